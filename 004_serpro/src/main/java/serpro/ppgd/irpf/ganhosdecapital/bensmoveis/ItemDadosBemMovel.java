/*
 * Holds one movable-asset capital-gains entry: the nature-of-operation code with its display name,
 * several Sim/Não indicators, tax values, and validators tied to the owning declaration. The
 * constructor wires two observers and then marks some fields read-only. One observer keeps
 * indAlienacaoAnoAnterior in step with the alienation date, and the other copies the chosen nature
 * code's name into nomeNaturezaOperacao. addValidador must run before any validation, because the
 * CPF and date validators reach the declaration through declaracaoRef. The nature list is built
 * lazily and handed to the Codigo field when it is created.
 */
package serpro.ppgd.irpf.ganhosdecapital.bensmoveis;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ValorMonetario;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosBem;
import serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis.PainelGCapBensMoveisLista;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoFicha;

public class ItemDadosBemMovel extends ItemDadosBem implements ObjetoFicha {
	public static final String NATUREZA_VENDA = "1";
    public static final String NATUREZA_DESAPROPRIACAO = "2";
    public static final String NATUREZA_DACAO_PAGAMENTO = "3";
    public static final String NATUREZA_DOACAO = "4";
    public static final String NATUREZA_PROC_CAUSA_PROPRIA = "5";
    public static final String NATUREZA_PROM_COMPRA_VENDA = "6";
    public static final String NATUREZA_CESSAO_DIREITOS = "7";
    public static final String NATUREZA_OUTROS = "8";
    public static final String NATUREZA_RESGATE_APLIC = "10";
    public static final String NATUREZA_DISSOLUCAO_CONJUGAL = "11";
    
	
    /**
     * Must stay above naturezaOperacao. Field initializers run in textual order, so
     * getListaNaturezaOperacao on the next line finds this list already created; swapping the two
     * lines would make it call isEmpty on null.
     */
    protected List listaNaturezaOperacao = new ArrayList();
	/**
	 * Options come from getListaNaturezaOperacao, where column 0 holds the code and column 1 the
	 * name that ObservadorNaturezaOperacao copies into nomeNaturezaOperacao.
	 */
	private Codigo naturezaOperacao = new Codigo(this, "", getListaNaturezaOperacao());
	//campo auxiliar, armazena o nome que corresponde ao código do campo naturezaOperacao
	private Alfa nomeNaturezaOperacao = new Alfa(this, "");
	private Logico indAlienacaoPrazo = new Logico(this, "");
	
	
	private ValorMonetario resultado2 = new ValorMonetario(this, "");
	private ValorMonetario impostoDevido = new ValorMonetario(this, "");
	private ValorMonetario impostoPago = new ValorMonetario(this, "");
	
	/**
	 * Set to S or N by ObservadorDataAlienacao whenever the alienation date changes. It is S only
	 * when the date is filled and its year is below ConstantesGlobais.EXERCICIO_ANTERIOR.
	 */
	private Logico indAlienacaoAnoAnterior = new Logico(this, "");

	//Referência utilizada pelos validadores de CPF e de data de alienação
	WeakReference declaracaoRef = null;	
	
	private Logico indConjuntoBensSuperiorAoLimiteIsencao = new Logico(this, "");
	
	private Logico flagSemRegistroPublico = new Logico(this, "");
	
	/**
	 * Each of the four Logico indicators accepts only S or N. The two observers attached next
	 * react to later edits of the alienation date and of the nature code.
	 */
	public ItemDadosBemMovel() {
		getIndAlienacaoPrazo().addOpcao("S", "Sim");
		getIndAlienacaoPrazo().addOpcao("N", "Não");
		getIndAlienacaoAnoAnterior().addOpcao("S", "Sim");
		getIndAlienacaoAnoAnterior().addOpcao("N", "Não");
		getIndConjuntoBensSuperiorAoLimiteIsencao().addOpcao("S", "Sim");
		getIndConjuntoBensSuperiorAoLimiteIsencao().addOpcao("N", "Não");
		getFlagSemRegistroPublico().addOpcao("S", "Sim");
		getFlagSemRegistroPublico().addOpcao("N", "Não");
		
		getDadosApuracao().getDataAlienacao().addObservador(new ObservadorDataAlienacao(this));
		getNaturezaOperacao().addObservador(new ObservadorNaturezaOperacao(this));
				
		desabilitaCampos();
		this.setFicha("Ganhos de Capital - Bens Móveis");
	}
	
	/**
	 * The validators added here read the declaration back through declaracaoRef.get(). The date
	 * validator depends on the declaration type: espólio gets the check against the court decision
	 * or deed date, saída gets the residence-period check, and any other type gets no date
	 * validator at all.
	 */
	public void addValidador(DeclaracaoIRPF declaracao) {
		declaracaoRef = new WeakReference(declaracao);
		getCpf().addValidador(new ValidadorCpfDependente(this, (byte) 3));
		
		if (declaracao.getIdentificadorDeclaracao().isEspolio()) {
			getDadosApuracao().getDataAlienacao().addValidador(new ValidadorDataAlienacaoEspolio(this, (byte) 3));
		} else if (declaracao.getIdentificadorDeclaracao().isSaida()) {
			getDadosApuracao().getDataAlienacao().addValidador(new ValidadorDataAlienacaoResidencia(this, (byte) 3));
		}
	}
	
	/**
	 * Locks description, nature name, term indicator, cost, results, taxes and the public-registry
	 * flag against direct user edits. nomeNaturezaOperacao is filled by ObservadorNaturezaOperacao
	 * instead.
	 */
	private void desabilitaCampos() {
		getDescricao().setReadOnly(true);		
		getNomeNaturezaOperacao().setReadOnly(true);
		getIndAlienacaoPrazo().setReadOnly(true);
		getCustoAquisicao().setReadOnly(true);
		getResultado1().setReadOnly(true);
		getImpostoDevido().setReadOnly(true);
		getImpostoPago().setReadOnly(true);
		getFlagSemRegistroPublico().setReadOnly(true);
	}
	/**
	 * Fills the list only while it is empty, so later calls return the same populated list. Each
	 * ElementoTabela row has the code in column 0 and the label in column 1. Code 11 is added
	 * before code 8, so Outros ends up as the last entry.
	 */
	protected List getListaNaturezaOperacao() {
		if (listaNaturezaOperacao.isEmpty()) {
			ElementoTabela e = new ElementoTabela();
			e.setConteudo(0, NATUREZA_VENDA);
			e.setConteudo(1, "Venda");
			listaNaturezaOperacao.add(e);
			
			e = new ElementoTabela();
			e.setConteudo(0, NATUREZA_DESAPROPRIACAO);
			e.setConteudo(1, "Desapropriação");
			listaNaturezaOperacao.add(e);
			
			e = new ElementoTabela();
			e.setConteudo(0, NATUREZA_DACAO_PAGAMENTO);
			e.setConteudo(1, "Dação em Pagamento");
			listaNaturezaOperacao.add(e);
			
			e = new ElementoTabela();
			e.setConteudo(0, NATUREZA_DOACAO);
			e.setConteudo(1, "Doação");
			listaNaturezaOperacao.add(e);
			
			e = new ElementoTabela();
			e.setConteudo(0, NATUREZA_PROC_CAUSA_PROPRIA);
			e.setConteudo(1, "Proc. Causa Própria");
			listaNaturezaOperacao.add(e);
			
			e = new ElementoTabela();
			e.setConteudo(0, NATUREZA_PROM_COMPRA_VENDA);
			e.setConteudo(1, "Prom. Compra e Venda");
			listaNaturezaOperacao.add(e);
			
			e = new ElementoTabela();
			e.setConteudo(0, NATUREZA_CESSAO_DIREITOS);
			e.setConteudo(1, "Cessão de Direitos/Créditos");
			listaNaturezaOperacao.add(e);
			
			e = new ElementoTabela();
			e.setConteudo(0, NATUREZA_DISSOLUCAO_CONJUGAL);
			e.setConteudo(1, "Dissolução soc. conjugal ou união estável");
			listaNaturezaOperacao.add(e);
			
			e = new ElementoTabela();
			e.setConteudo(0, NATUREZA_OUTROS);
			e.setConteudo(1, "Outros");
			listaNaturezaOperacao.add(e);
		}
		
		return listaNaturezaOperacao;
	}
	/**
	 * @return Returns the impostoDevido.
	 */
	public ValorMonetario getImpostoDevido() {
		return impostoDevido;
	}
	/**
	 * @return Returns the impostoPago.
	 */
	public ValorMonetario getImpostoPago() {
		return impostoPago;
	}
	/**
	 * @return Returns the indAlienacaoPrazo.
	 */
	public Logico getIndAlienacaoPrazo() {
		return indAlienacaoPrazo;
	}
	/**
	 * @return Returns the indAlienacaoAnoAnterior.
	 */
	public Logico getIndAlienacaoAnoAnterior() {
		return indAlienacaoAnoAnterior;
	}
	/**
	 * @return Returns the resultado2.
	 */
	public ValorMonetario getResultado2() {
		return resultado2;
	}
	/**
	 * Adds the CPF and the alienation date, the two fields that receive validators in
	 * addValidador, to the inherited pendency list.
	 */
	@Override
	protected List recuperarListaCamposPendencia() {
		List lista = super.recuperarListaCamposPendencia();
		lista.add(getCpf());
		lista.add(getDadosApuracao().getDataAlienacao());
		return lista;
	}
	
	
    /**
     * Retorna o campo.
     * @return Código
     */
	public Codigo getNaturezaOperacao() {
		return naturezaOperacao;
	}
	
	public Logico getIndConjuntoBensSuperiorAoLimiteIsencao() {
		return this.indConjuntoBensSuperiorAoLimiteIsencao; 
	}
	
    /**
     * Gives no tab name; callers receive null.
     */
    public String getNomeAba() {
        return null;
    }
	
	public Alfa getNomeNaturezaOperacao() {
		return nomeNaturezaOperacao;
	}

	public Logico getFlagSemRegistroPublico() {
		return flagSemRegistroPublico;
	}

	/**
	 * Returns the fully qualified name of the list panel class for this ficha.
	 */
	@Override
	public String getClasseFicha() {
		return PainelGCapBensMoveisLista.class.getName();
	}
}
