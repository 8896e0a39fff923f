package serpro.ppgd.irpf.ganhosdecapital.bensmoveis;

import java.lang.ref.WeakReference;
import java.util.List;

import serpro.ppgd.irpf.CampoValorTransporte;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ganhosdecapital.ColecaoCPGC;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosApuracao;
import serpro.ppgd.irpf.ganhosdecapital.ItemGanhoCapital;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Item of the movable-assets capital gains form. Every field is created with this object as its
 * owner. Through ItemGanhoCapital, generic code reaches the item by getCpf, getNumeroItem and
 * getDescricao.
 */
public class ItemDadosBemMovel extends ObjetoNegocio implements ItemGanhoCapital {
    private CPF cpf = new CPF(this, "");
    private Alfa numeroItem = new Alfa(this, "");
    private NI CGCCPFAdquirente = new NI(this, "");
    private Alfa nomeAdquirente = new Alfa(this, "");
    private Alfa descricaoBem = new Alfa(this, "");
    private Alfa descricaoOperacao = new Alfa(this, "");
    private CampoValorTransporte custo = new CampoValorTransporte(this, "");
    private CampoValorTransporte resultado1 = new CampoValorTransporte(this, "");
    private Logico indAlienacaoPrazo = new Logico(this, "") ; //S-se alienação a prazo ou N-se alienação a vista
    private CampoValorTransporte resultado2 = new CampoValorTransporte(this, "");
    private CampoValorTransporte ganhoCapital = new CampoValorTransporte(this, "");
    private CampoValorTransporte impostoDevido = new CampoValorTransporte(this, "");
    private CampoValorTransporte isento = new CampoValorTransporte(this, "");
    private CampoValorTransporte exclusivo = new CampoValorTransporte(this, "");
    private CampoValorTransporte impostoPago = new CampoValorTransporte(this, "");
    private Logico indConjuntoBensBaixoVlr = new Logico(this, ""); //S-se conjunto bens de baixo valor ou N-se nao
    private Logico indBemIsentoPeqValor = new Logico(this, ""); //S-se bem isento de pequeno valor ou N-se nao
    private Logico indFichaIdentif = new Logico(this, ""); //S-se item pertencente a ficha identificacao ou N-se nao
    private Logico indFichaApuracao = new Logico(this, ""); //S-se item pertencente a ficha apuracao ou N-se nao
    private Logico indFichaPrazo = new Logico(this, ""); //S-se item pertencente a ficha prazo ou N-se nao
    private Logico indFichaCalculo = new Logico(this, ""); //S-se item pertencente a ficha calculo ou N-se nao
    private ColecaoCPGC colCPGC = new ColecaoCPGC();
    private ItemDadosApuracao dadosApuracao = new ItemDadosApuracao();

    /**
     * Set only by addValidador and null until then. The CPF validator reads the declaration
     * through it at validation time. It is weak so this item does not keep the declaration
     * reachable.
     */
    WeakReference declaracaoRef = null;

    /**
     * Construtor da classe.
     */
    public ItemDadosBemMovel() {
        super();
        // Registers "S" and "N" as the only options of each yes/no indicator, matching the field
        // comments above.
        this.getIndAlienacaoPrazo().addOpcao("S","Sim");
        this.getIndAlienacaoPrazo().addOpcao("N","Não");
        this.getIndFichaPrazo().addOpcao("S","Sim");
        this.getIndFichaPrazo().addOpcao("N","Não");
        this.getIndConjuntoBensBaixoVlr().addOpcao("S","Sim");
        this.getIndConjuntoBensBaixoVlr().addOpcao("N","Não");
        this.getIndBemIsentoPeqValor().addOpcao("S","Sim");
        this.getIndBemIsentoPeqValor().addOpcao("N","Não");
        this.getIndFichaIdentif().addOpcao("S","Sim");
        this.getIndFichaIdentif().addOpcao("N","Não");
        this.getIndFichaApuracao().addOpcao("S","Sim");
        this.getIndFichaApuracao().addOpcao("N","Não");
        this.getIndFichaCalculo().addOpcao("S","Sim");
        this.getIndFichaCalculo().addOpcao("N","Não");
        // Called after the options are added. Identification and calculation fields become
        // read-only. cpf, numeroItem, resultado2 and the indicators other than indAlienacaoPrazo
        // stay editable.
        desabilitaCampos();
        // Form name attached to this item's fields.
        setFicha("Ganho de Capital - Bens Móveis");
    }

    /**
     * Metodo que realiza a vinculacao da classe DeclaracaoIRPF para extracao de dados necessarios a validacao.
     *
     * @param irpf
     */
    public void addValidador(DeclaracaoIRPF irpf) {
        // Calling this again replaces the reference but adds a second CPF validator, so each call
        // stacks one more check on cpf.
        this.declaracaoRef = new WeakReference(irpf);
        // The CPF must be the declarant's or a dependent's. See BemMovelCpfValidator.
        getCpf().addValidador(new BemMovelCpfValidator(this, (byte) 3));
    }

    /**
     * Tarefa que desabilita campos desta Ficha.
     */
    private void desabilitaCampos() {
        /* identificação do bem */
        this.getNomeAdquirente().setReadOnly(true);
        this.getCGCCPFAdquirente().setReadOnly(true);
        // getDescricao returns descricaoBem, so this disables the asset description field.
        this.getDescricao().setReadOnly(true);
        this.getDescricaoOperacao().setReadOnly(true);
        /* apuração dos ganhos de capital */
        this.getIndAlienacaoPrazo().setReadOnly(true);
        this.getCusto().setReadOnly(true);
        this.getResultado1().setReadOnly(true);
        this.getIsento().setReadOnly(true);
        this.getExclusivo().setReadOnly(true);
        this.getGanhoCapital().setReadOnly(true);
        this.getImpostoDevido().setReadOnly(true);
        this.getImpostoPago().setReadOnly(true);
    }

    /**
     * @return Retorna o campo CGCCPFAdquirente
     */
    public NI getCGCCPFAdquirente() {
        return CGCCPFAdquirente;
    }

    /**
     * @return Retorna o campo Cpf
     */
    @Override
    public CPF getCpf() {
        return cpf;
    }

    /**
     * @return Retorna o campo Custo
     */
    public CampoValorTransporte getCusto() {
        return custo;
    }

    /**
     * @return Retorna o campo Descrição do Bem
     */
    public Alfa getDescricaoBem() {
        return descricaoBem;
    }

    /**
     * @return Retorna o campo descricaoOperacao
     */
    public Alfa getDescricaoOperacao() {
        return descricaoOperacao;
    }

    /**
     * @return Retorna o campo Exclusivo
     */
    public CampoValorTransporte getExclusivo() {
        return exclusivo;
    }

    /**
     * @return Retorna o campo Ganho de Capital
     */
    public CampoValorTransporte getGanhoCapital() {
        return ganhoCapital;
    }

    /**
     * @return Retorna o campo Imposto Devido
     */
    public CampoValorTransporte getImpostoDevido() {
        return impostoDevido;
    }

    /**
     * @return Retorna o campo Imposto Pago
     */
    public CampoValorTransporte getImpostoPago() {
        return impostoPago;
    }

    /**
     * @return Retorna o campo alienacaoprazo
     */
    public Logico getIndAlienacaoPrazo() {
        return indAlienacaoPrazo;
    }

    /**
     * @return Retorna o campo Bem Isento de Pequeno Valor
     */
    public Logico getIndBemIsentoPeqValor() {
        return indBemIsentoPeqValor;
    }

    /**
     * @return Retorna o campo Conjunto de Bens de Baixo Valor ?
     */
    public Logico getIndConjuntoBensBaixoVlr() {
        return indConjuntoBensBaixoVlr;
    }

    /**
     * @return Retorna o campo Ficha Apuracao
     */
    public Logico getIndFichaApuracao() {
        return indFichaApuracao;
    }

    /**
     * @return Retorna o campo Ficha Calculo
     */
    public Logico getIndFichaCalculo() {
        return indFichaCalculo;
    }

    /**
     * @return Retorna o campo Ficha Identificacao
     */
    public Logico getIndFichaIdentif() {
        return indFichaIdentif;
    }

    /**
     * @return Retorna o campo Ficha Prazo
     */
    public Logico getIndFichaPrazo() {
        return indFichaPrazo;
    }

    /**
     * @return Retorna o campo Isento
     */
    public CampoValorTransporte getIsento() {
        return isento;
    }

    /**
     * @return Retorna o campo nomeAdquirente
     */
    public Alfa getNomeAdquirente() {
        return nomeAdquirente;
    }

    /**
     * @return Retorna o campo numeroItem
     */
    @Override
    public Alfa getNumeroItem() {
        return numeroItem;
    }

    /**
     * @return Retorna o campo Resultado1
     */
    public CampoValorTransporte getResultado1() {
        return resultado1;
    }

    /**
     * @return Retorna o campo Resultado2
     */
    public CampoValorTransporte getResultado2() {
        return resultado2;
    }

    /**
     * @see serpro.ppgd.irpf.ganhosdecapital.ItemGanhoCapital#getDescricao()
     */
    @Override
    public Alfa getDescricao() {
        // For a movable asset the generic description is the asset description text.
        return getDescricaoBem();
    }

    /**
     * Replaces the collection created at construction. Items held by the previous instance are not
     * carried over.
     */
    public void setColCPGC(ColecaoCPGC colCPGC) {
        this.colCPGC = colCPGC;
    }

    public ColecaoCPGC getColCPGC() {
        return colCPGC;
    }

    /**
     * Replaces the instance created at construction. The previous instance is no longer reachable
     * from this item.
     */
    public void setDadosApuracao(ItemDadosApuracao dadosApuracao) {
        this.dadosApuracao = dadosApuracao;
    }

    public ItemDadosApuracao getDadosApuracao() {
        return dadosApuracao;
    }

    @Override
    protected List recuperarListaCamposPendencia() {
        // Adds the CPF to the superclass's pending-field list, so it is checked for pending status
        // along with the inherited fields.
        List l = super.recuperarListaCamposPendencia();
        l.add(this.getCpf());
        return l;
    }
}
