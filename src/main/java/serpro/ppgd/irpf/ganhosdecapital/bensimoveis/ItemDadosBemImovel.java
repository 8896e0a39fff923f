/*
 * Holds one real-estate capital-gain entry and keeps its derived text fields in step with the
 * codes the user picks. The constructor fills the indicator option lists, marks calculated and
 * name fields read-only, and registers observers. Picking a state, municipality or operation type
 * makes an observer copy the matching label into a read-only name field; a state change also
 * reloads the municipality table. Validation is attached later by addValidador, which stores the
 * weak declaration reference that ValidadorCpf reads back.
 */
package serpro.ppgd.irpf.ganhosdecapital.bensimoveis;

import classes.Tabelas;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Vector;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.P;
import serpro.ppgd.irpf.ganhosdecapital.ColecaoReforma;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosBem;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CEP;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Logico;

/**
 * Builds on ItemDadosBem, whose inherited fields (CPF, description, acquisition cost, first
 * result, sale date) are used here only through their getters.
 */
public class ItemDadosBemImovel extends ItemDadosBem {
	
	/**
	 * Field initializers run before this body, so every getter used here already returns a built
	 * field; the observers are attached last, after the option lists and read-only flags are set.
	 */
	public ItemDadosBemImovel() {
        super();
        
        getIndMP252().addOpcao("S", "Sim");
        getIndMP252().addOpcao("N", "Não");
        // Unlike the other indicators, this one accepts a third answer, P, besides S and N.
        getIndMP252().addOpcao("P", "Parcialmente");
        
        getIndAlienacaoPrazo().addOpcao("S","Sim");
        getIndAlienacaoPrazo().addOpcao("N","Não");
        
        getIndReforma().addOpcao("S", "Sim");
        getIndReforma().addOpcao("N", "Não");
        
        getIndConjuntoBensSuperiorAoLimiteIsencao().addOpcao("S", "Sim");
        getIndConjuntoBensSuperiorAoLimiteIsencao().addOpcao("N", "Não");
        
        getIndPropriedadeOutroImov().addOpcao("S", "Sim");
        getIndPropriedadeOutroImov().addOpcao("N", "Não");
        
        getIndOutraAlienacao().addOpcao("S", "Sim");
        getIndOutraAlienacao().addOpcao("N", "Não");
        
        desabilitaCampos();
    
        setFicha("Ganho de Capital - Bens Imóveis");
    
        // Nothing else in these classes writes enderecoNomeUF, enderecoNomeMunicipio or
        // nomeNaturezaOperacao, which desabilitaCampos has just made read-only.
        getEnderecoUF().addObservador(new ObservadorUf(this));
        getEnderecoMunicipio().addObservador(new ObservadorMunicipio(this));
        getNaturezaOperacao().addObservador(new ObservadorNaturezaOperacao(this));
	}

//NATUREZAS DE OPERACAO
	public static final String NATUREZA_VENDA = "1";
	public static final String NATUREZA_PERMUTA = "2";
	public static final String NATUREZA_DESAPROPRIACAO = "3";
	public static final String NATUREZA_DOACAO_PAGAMENTO = "4";
	public static final String NATUREZA_DOACAO = "5";
	public static final String NATUREZA_PROC_CAUSA_PROPRIA = "6";
	public static final String NATUREZA_PROM_COMPRA_VENDA = "7";
	public static final String NATUREZA_CESSAO_DIREITOS = "8";
	public static final String NATUREZA_RESGATE_APLIC = "9";
	public static final String NATUREZA_OUTROS = "10";

	/**
	 * Must be declared above naturezaOperacao: that field's initializer calls
	 * getListaNaturezaOperacao, which would otherwise find this field still null.
	 */
	private List listaNaturezaOperacao = new Vector();

	
	private Codigo naturezaOperacao = new Codigo(this, "", getListaNaturezaOperacao());
	private Alfa nomeNaturezaOperacao = new Alfa(this, "");
	private Alfa tipoLogradouro = new Alfa(this, "");
	private Alfa enderecoLogradouro = new Alfa(this, "");
	private Alfa enderecoNumero = new Alfa(this, "");
	private Alfa enderecoComplemento = new Alfa(this, "");
	private Alfa enderecoBairro = new Alfa(this, "");
	private CEP enderecoCEP = new CEP(this, "");
	private Alfa enderecoNomeMunicipio = new Alfa(this, "");
	private Alfa enderecoNomeUF = new Alfa(this, "");
	/**
	 * Starts with an empty table, so municipality choices exist only after a state is picked and
	 * ObservadorUf loads that state's municipalities.
	 */
	private Codigo enderecoMunicipio = new Codigo(this, "", new Vector());
	/**
	 * Column 0 of each state entry is the code that ObservadorUf uses for the municipality lookup,
	 * and column 1 is the name it copies into enderecoNomeUF.
	 */
	private Codigo enderecoUF = new Codigo(this,"",Tabelas.obterTabela(1));
	private P percentualReducao7713 = new P(this, "", 3, 6);
	private P valorReducao7713 = new P(this, "");

	
	private P resultado2 = new P(this, "");
	

	private Logico indAlienacaoPrazo = new Logico(this,"");
	private P impostoDevido = new P(this, "");
	private P impostoPago = new P(this, "");
	private Logico indConjuntoBensSuperiorAoLimiteIsencao = new Logico(this, "");
	private Logico indMP252 = new Logico(this, "");
	private Logico indReforma= new Logico(this, "");
	
	
	/* Percentual de redução para a forma de aplicação de reinvestimento */
	private P percentualReducaoFR1 = new P(this, "", 3, 6);
	/** Valor de redução para a forma de aplicação de reinvestimento */
	private P valorReducaoFR1 = new P(this, "");
	private P resultado3 = new P(this, "");
	/* Percentual de redução para a forma de aplicação de depósito */
	private P percentualReducaoFR2 = new P(this, "", 3, 6);
	/* Valor de redução para a forma de aplicação de depósito */
	private P valorReducaoFR2 = new P(this, "");
	/** Resultado */
	private P resultado4 = new P(this, "");
	
	private P valorAplicado = new P(this, "");
	private P percentualAplicado = new P(this, "", 3, 6);
	private P valorReducaoValorAlienacao = new P(this, "");
	private P resultado5 = new P(this, "");
	
	/**
	 * Starts as an empty collection and can be replaced wholesale by setColReforma.
	 */
	private ColecaoReforma colCustoAquisicao = new ColecaoReforma();
	
	private Logico indPropriedadeOutroImov = new Logico(this, "");
	private Logico indOutraAlienacao = new Logico(this, "");
	

	
	/**
	 * Package-private so ValidadorCpf can read the declaration; it stays null until addValidador
	 * runs, and being weak it does not keep the declaration from being collected.
	 */
	WeakReference declaracaoRef = null;
	
	
	/**
	 * Builds the operation-type table on the first call and returns the same list afterwards; each
	 * entry holds the code in column 0 and the label in column 1, which ObservadorNaturezaOperacao
	 * copies into nomeNaturezaOperacao.
	 */
	@SuppressWarnings("unchecked")
	protected List getListaNaturezaOperacao() {
		// The emptiness check makes the fill run once, so repeated calls do not duplicate entries.
		if (listaNaturezaOperacao.isEmpty()) {
			ElementoTabela item = new ElementoTabela();
			item.setConteudo(0, NATUREZA_VENDA);
			item.setConteudo(1, "Venda");
			listaNaturezaOperacao.add(item);
			item = new ElementoTabela();
			item.setConteudo(0, NATUREZA_DESAPROPRIACAO);
			item.setConteudo(1, "Desapropriação");
			listaNaturezaOperacao.add(item);
			item = new ElementoTabela();
			item.setConteudo(0, NATUREZA_DOACAO_PAGAMENTO);
			item.setConteudo(1, "Dação em Pagamento");
			listaNaturezaOperacao.add(item);
			item = new ElementoTabela();
			item.setConteudo(0, NATUREZA_DOACAO);
			item.setConteudo(1, "Doação");
			listaNaturezaOperacao.add(item);
			item = new ElementoTabela();
			item.setConteudo(0, NATUREZA_PROC_CAUSA_PROPRIA);
			item.setConteudo(1, "Proc. Causa Própria");
			listaNaturezaOperacao.add(item);
			item = new ElementoTabela();
			item.setConteudo(0, NATUREZA_PROM_COMPRA_VENDA);
			item.setConteudo(1, "Prom. Compra e Venda");
			listaNaturezaOperacao.add(item);
			item = new ElementoTabela();
			item.setConteudo(0, NATUREZA_CESSAO_DIREITOS);
			item.setConteudo(1, "Cessão de Direitos");
			listaNaturezaOperacao.add(item);
			item = new ElementoTabela();
			// Permuta, code 2, is added after code 8, so the table order is 1, 3, 4, 5, 6, 7, 8,
			// 2, 10 rather than numeric.
			item.setConteudo(0, NATUREZA_PERMUTA);
			item.setConteudo(1, "Permuta com recebimento de torna");
			listaNaturezaOperacao.add(item);
			item = new ElementoTabela();
			item.setConteudo(0, NATUREZA_OUTROS);
			item.setConteudo(1, "Outros");
			listaNaturezaOperacao.add(item);
		}

		return listaNaturezaOperacao;
	}
	
	
	/**
	 * Called by ColecaoBensImoveis when the entry is inserted. It keeps a weak reference to the
	 * declaration for ValidadorCpf and always adds the CPF validator. It adds a sale-date
	 * validator only for an espólio or a saída declaration, checking espólio first; other
	 * declaration types get no sale-date validator here.
	 */
	public void addValidador(DeclaracaoIRPF irpf) {
		// Set before the validators are added, since ValidadorCpf reads it back when it runs.
		declaracaoRef = new WeakReference(irpf);
		this.getCpf().addValidador(new ValidadorCpf(this,(byte) 3));
		// the sale must fall before the partition (espólio) or inside the residence period (saída)
		if (irpf.getIdentificadorDeclaracao().isEspolio()) {
			getDadosApuracao().getDataAlienacao().addValidador(new ValidadorDataAlienacaoEspolio(this, (byte) 3));
		} else if (irpf.getIdentificadorDeclaracao().isSaida()) {
			getDadosApuracao().getDataAlienacao().addValidador(new ValidadorDataAlienacaoSaida(this, (byte) 3));
		}
		
	}
	/**
	 * Marks read-only the address parts, the three name fields the observers fill, the term-sale
	 * and reform indicators, and every result, reduction, tax and applied-value field. CPF, state,
	 * municipality, operation type and the other indicators are not touched here.
	 */
	private void desabilitaCampos(){
		getEnderecoBairro().setReadOnly(true);
		getEnderecoCEP().setReadOnly(true);
		getEnderecoComplemento().setReadOnly(true);
		getNomeNaturezaOperacao().setReadOnly(true);
		getDescricao().setReadOnly(true);
		getIndAlienacaoPrazo().setReadOnly(true);
		getIndReforma().setReadOnly(true);
        getEnderecoNomeMunicipio().setReadOnly(true);
        getEnderecoNumero().setReadOnly(true);
        getTipoLogradouro().setReadOnly(true);
        getEnderecoLogradouro().setReadOnly(true);
        getEnderecoNomeUF().setReadOnly(true);
        getCustoAquisicao().setReadOnly(true);
        
        getResultado1().setReadOnly(true);
        getResultado2().setReadOnly(true);
        getResultado4().setReadOnly(true);
        getResultado3().setReadOnly(true);
        
        getPercentualReducaoFR2().setReadOnly(true);
        getPercentualReducaoFR1().setReadOnly(true);
        getValorReducaoFR2().setReadOnly(true);
        getValorReducaoFR1().setReadOnly(true);
        getPercentualReducao7713().setReadOnly(true);
        getValorReducao7713().setReadOnly(true);
        
        getImpostoDevido().setReadOnly(true);
        getImpostoPago().setReadOnly(true);
        getPercentualAplicado().setReadOnly(true);
        getResultado5().setReadOnly(true);
        getValorAplicado().setReadOnly(true);
        getValorReducaoValorAlienacao().setReadOnly(true);      
       
	}
	/**
	 * Retorna o valor de Codigo NaturezaOperacao.
	 *
	 * @return Codigo.
	 */
	public Codigo getNaturezaOperacao() {
		return naturezaOperacao;
	};

	
	
	
	
	public Alfa getEnderecoBairro() {
		return enderecoBairro;
	}
	
	public CEP getEnderecoCEP() {
		return enderecoCEP;
	}
	
	public Alfa getEnderecoComplemento() {
		return enderecoComplemento;
	}
	public Alfa getEnderecoLogradouro() {
		return enderecoLogradouro;
	}
	public Codigo getEnderecoMunicipio() {
		return enderecoMunicipio;
	}
	public Alfa getEnderecoNumero() {
		return enderecoNumero;
	}
	public Codigo getEnderecoUF() {
		return enderecoUF;
	}
	
	
	public P getPercentualReducaoFR2() {
		return percentualReducaoFR2;
	}
	public P getPercentualReducaoFR1() {
	    return percentualReducaoFR1;
	}
	public P getImpostoDevido() {
		return impostoDevido;
	}
	public P getImpostoPago() {
		return impostoPago;
	}
	public Logico getIndAlienacaoPrazo() {
		return indAlienacaoPrazo;
	}
	public Logico getIndConjuntoBensSuperiorAoLimiteIsencao() {
		return indConjuntoBensSuperiorAoLimiteIsencao;
	}
	public Logico getIndMP252() {
		return indMP252;
	}
	public Logico getIndReforma() {
		return indReforma;
	}
	public P getPercentualAplicado() {
		return percentualAplicado;
	}
	public P getPercentualReducao7713() {
		return percentualReducao7713;
	}
	

	public P getResultado2() {
		return resultado2;
	}

	

	public P getValorReducao7713() {
		return valorReducao7713;
	}
	public P getValorAplicado() {
		return valorAplicado;
	}
	public P getResultado5() {
		return resultado5;
	}
	public P getValorReducaoFR2() {
		return valorReducaoFR2;
	}
	public P getValorReducaoFR1() {
		return valorReducaoFR1;
	}
	public P getResultado4() {
		return resultado4;
	}
	
	public P getResultado3() {
		return resultado3;
	}
	
	/**
	 * Replaces the collection returned by getColCustoAquisicao; the method name differs from the
	 * field name, but both refer to the same field.
	 */
	public void setColReforma(ColecaoReforma c){
		this.colCustoAquisicao = c;
	}

	public ColecaoReforma getColCustoAquisicao() {
		return colCustoAquisicao;
	}
	/**
	 * Adds the inherited CPF to the superclass's pending-field list, changing it in place, so that
	 * list must accept add.
	 */
	@Override
	protected List recuperarListaCamposPendencia() {
	    List list = super.recuperarListaCamposPendencia();
	    list.add(getCpf());
	    return list;
	}
	public Alfa getTipoLogradouro() {
		return tipoLogradouro;
	}

	public P getValorReducaoValorAlienacao() {
		return valorReducaoValorAlienacao;
	}

	public Logico getIndPropriedadeOutroImov() {
		return indPropriedadeOutroImov;
	}

	public Logico getIndOutraAlienacao() {
		return indOutraAlienacao;
	}
	
	/**
	 * Retorna o valor de Alfa EnderecoNomeMunicipio.
	 * 
	 * @return Alfa.
	 */
	public Alfa getEnderecoNomeMunicipio() {
	    return enderecoNomeMunicipio;
	}

	/**
	 * Retorna o valor de Alfa NomeNaturezaOperacao.
	 * 
	 * @return Alfa.
	 */
	public Alfa getNomeNaturezaOperacao() {
	    return nomeNaturezaOperacao;
	}

	/**
	 * Retorna o valor de Alfa EnderecoNomeUF.
	 * 
	 * @return Alfa.
	 */
	public Alfa getEnderecoNomeUF() {
	    return enderecoNomeUF;
	}
	
	
	
	
	
}
