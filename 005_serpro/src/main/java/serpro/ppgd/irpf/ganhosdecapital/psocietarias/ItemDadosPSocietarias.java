package serpro.ppgd.irpf.ganhosdecapital.psocietarias;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.irpf.CampoValorTransporte;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ganhosdecapital.ColecaoCPGC;
import serpro.ppgd.irpf.ganhosdecapital.ColecaoGCapQuota;
import serpro.ppgd.irpf.ganhosdecapital.ItemGanhoCapital;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CNPJ;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Item of the societary participation capital gains form. Through ItemGanhoCapital, generic code
 * reaches it by getCpf, getNumeroItem and getDescricao.
 */
public class ItemDadosPSocietarias extends ObjetoNegocio implements ItemGanhoCapital {
    private CPF cpf = new CPF(this, "");
    private Alfa numeroItem = new Alfa(this, "");
    private NI CGCCPFAdquirente = new NI(this, "");
    private Alfa nomeAdquirente = new Alfa(this, "");
    private CNPJ CNPJSociedade = new CNPJ(this, "");
    private Alfa nomeSociedade = new Alfa(this, "");
    private Alfa cidadeSociedade = new Alfa(this, "");
    /**
     * The state code starts with an empty option list. No values are registered here.
     */
    private Codigo siglaUF = new Codigo(this, "", new ArrayList());
    private Data dataAlienacao = new Data(this, "");
    private CampoValorTransporte alienacao = new CampoValorTransporte(this, "");
    private CampoValorTransporte impostoDevido = new CampoValorTransporte(this, "");
    private CampoValorTransporte custo = new CampoValorTransporte(this, "");
    private CampoValorTransporte resultado1 = new CampoValorTransporte(this, "");
    private Logico indAlienacaoPrazo = new Logico(this, "") ; //S-se alienação a prazo ou N-se alienação a vista
    private CampoValorTransporte resultado2 = new CampoValorTransporte(this, "");
    private CampoValorTransporte ganhoCapital = new CampoValorTransporte(this, "");
    private CampoValorTransporte impostoRendaFonte = new CampoValorTransporte(this, "");
    private CampoValorTransporte impostoAposComp = new CampoValorTransporte(this, "");
    private CampoValorTransporte isento = new CampoValorTransporte(this, "");
    private CampoValorTransporte exclusivo = new CampoValorTransporte(this, "");
    private CampoValorTransporte impostoPago = new CampoValorTransporte(this, "");
    private Logico indConjuntoBensBaixoVlr = new Logico(this, ""); //S-se conjunto bens de baixo valor ou N-se nao
    private Logico indBemIsentoPeqValor = new Logico(this, ""); //S-se bem isento de pequeno valor ou N-se nao
    private Logico indFichaIdentif = new Logico(this, ""); //S-se item pertencente a ficha identificacao ou N-se nao
    private Logico indFichaCusto = new Logico(this, ""); //S-se item pertencente a ficha custo ou N-se nao
    private Logico indFichaApuracao = new Logico(this, ""); //S-se item pertencente a ficha apuracao ou N-se nao
    private Logico indFichaPrazo = new Logico(this, ""); //S-se item pertencente a ficha prazo ou N-se nao
    private Logico indFichaCalculo = new Logico(this, ""); //S-se item pertencente a ficha calculo ou N-se nao
    /**
     * Although typed Logico, this field takes three options (A, F, Q) instead of S/N.
     */
    private Logico especie = new Logico(this, ""); //A-acoes ou F-FII ou Q-quotas
    private ColecaoCPGC colCPGC = new ColecaoCPGC();
    private ColecaoGCapQuota colGCapQuota = new ColecaoGCapQuota() ;

    /**
     * Set only by addValidador and null until then. The CPF validator reads the declaration
     * through it. It is weak so this item does not keep the declaration reachable.
     */
    WeakReference declaracaoRef = null;

    /**
     * Construtor da classe.
     */
    public ItemDadosPSocietarias() {
        super();
        // Registers "S" and "N" as the options of each yes/no indicator, matching the field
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
        this.getIndFichaCusto().addOpcao("S","Sim");
        this.getIndFichaCusto().addOpcao("N","Não");
        // Especie gets its three options here, and desabilitaCampos then makes it read-only.
        this.getEspecie().addOpcao("A","Ações");
        this.getEspecie().addOpcao("F","F.I.I");
        this.getEspecie().addOpcao("Q","Quotas/Outros");
        // Runs after the options are registered. Company, acquirer, sale and tax fields become
        // read-only. cpf, numeroItem, resultado2 and the indicators other than indAlienacaoPrazo
        // stay editable.
        desabilitaCampos();
        // Form name attached to this item's fields.
        setFicha("Ganho de Capital - Participações Societárias");
    }

    public void addValidador(DeclaracaoIRPF dec) {
        // Called by ColecaoPSocietarias on each insertion. A repeated call replaces the reference
        // but adds another CPF validator.
        this.declaracaoRef = new WeakReference(dec);
        // The CPF must be the declarant's or a dependent's. See SocietariasCpfValidator.
        getCpf().addValidador(new SocietariasCpfValidator(this, (byte) 3));
    }

    /**
     * Tarefa que desabilita campos desta Ficha.
     */
    private void desabilitaCampos() {
        /* apuração dos ganhos de capital */
        this.getCusto().setReadOnly(true) ;
        this.getIsento().setReadOnly(true) ;
        this.getExclusivo().setReadOnly(true) ;
        this.getCNPJSociedade().setReadOnly(true) ;
        this.getCGCCPFAdquirente().setReadOnly(true) ;
        this.getDataAlienacao().setReadOnly(true) ;
        this.getEspecie().setReadOnly(true) ;
        this.getIndAlienacaoPrazo().setReadOnly(true) ;
        this.getCidadeSociedade().setReadOnly(true) ;
        this.getNomeAdquirente().setReadOnly(true) ;
        this.getNomeSociedade().setReadOnly(true) ;
        this.getSiglaUF().setReadOnly(true) ;
        this.getAlienacao().setReadOnly(true) ;
        this.getIndAlienacaoPrazo().setReadOnly(true) ;
        this.getGanhoCapital().setReadOnly(true) ;
        this.getResultado1().setReadOnly(true) ;
        this.getImpostoDevido().setReadOnly(true) ;
        this.getImpostoAposComp().setReadOnly(true) ;
        this.getImpostoPago().setReadOnly(true) ;
        this.getImpostoRendaFonte().setReadOnly(true) ;
        this.getIsento().setReadOnly(true) ;
    }

    /**
     * @return Retorna o campo Alienacao
     */
    public CampoValorTransporte getAlienacao() {
        return alienacao;
    }

    /**
     * @return Retorna o campo CGCCPFAdquirente
     */
    public NI getCGCCPFAdquirente() {
        return CGCCPFAdquirente;
    }

    /**
     * @return Retorna o campo cidadeSociedade
     */
    public Alfa getCidadeSociedade() {
        return cidadeSociedade;
    }

    /**
     * @return Retorna o campo CNPJSociedade
     */
    public CNPJ getCNPJSociedade() {
        return CNPJSociedade;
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
     * @return Retorna o campo dataAlienacao
     */
    public Data getDataAlienacao() {
        return dataAlienacao;
    }

    /**
     * @return Retorna o campo Especie (A-ações ou F-FII ou Q-quotas)
     */
    public Logico getEspecie() {
        return especie;
    }

    /**
     * @return Retorna o campo Exclusivo
     */
    public CampoValorTransporte getExclusivo() {
        return exclusivo;
    }

    /**
     * @return Retorna o campo Ganho de Captial
     */
    public CampoValorTransporte getGanhoCapital() {
        return ganhoCapital;
    }

    /**
     * @return Retorna o campo impostoAposComp
     */
    public CampoValorTransporte getImpostoAposComp() {
        return impostoAposComp;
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
     * @return Retorna o campo impostoRendaNaFonte
     */
    public CampoValorTransporte getImpostoRendaFonte() {
        // ColecaoPSocietarias observes this field, so changing it recomputes the declaration's
        // total withholding tax.
        return impostoRendaFonte;
    }

    /**
     * @return Retorna o campo Alienacao a Prazo?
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
     * @return Retorna o campo Ficha Custo
     */
    public Logico getIndFichaCusto() {
        return indFichaCusto;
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
     * @return Retorna o campo nomeSociedade
     */
    public Alfa getNomeSociedade() {
        return nomeSociedade;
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
     * @return Retorna o campo siglaUF
     */
    public Codigo getSiglaUF() {
        return siglaUF;
    }

    /**
     * @see serpro.ppgd.irpf.ganhosdecapital.ItemGanhoCapital#getDescricao()
     */
    @Override
    public Alfa getDescricao() {
        // For this item type the generic description is the acquirer's name, not a description
        // text.
        return getNomeAdquirente();
    }

    /**
     * Replaces the collection created at construction. The previous instance is no longer
     * reachable from this item.
     */
    public void setColCPGC(ColecaoCPGC colCPGC) {
        this.colCPGC = colCPGC;
    }

    public ColecaoCPGC getColCPGC() {
        return colCPGC;
    }

    /**
     * Replaces the collection created at construction. The previous instance is no longer
     * reachable from this item.
     */
    public void setColGCapQuota(ColecaoGCapQuota colGCapQuota) {
        this.colGCapQuota = colGCapQuota;
    }

    public ColecaoGCapQuota getColGCapQuota() {
        return colGCapQuota;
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
