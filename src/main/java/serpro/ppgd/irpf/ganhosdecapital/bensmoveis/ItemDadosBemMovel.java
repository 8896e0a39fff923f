/*
 * Models one capital-gain entry for a sold movable good on top of ItemDadosBem, adding the nature
 * of operation, flags and tax amounts. The constructor gives the Sim/Não options to the three
 * Logico flags, hooks DataAlienacaoObservador on the apuração sale date and NaturezaObservador on
 * the nature code, then makes computed fields read-only. Once the item enters a declaration's
 * collection, addValidador stores the declaration weakly and attaches the CPF rule plus a
 * sale-date rule chosen by declaration type.
 */
package serpro.ppgd.irpf.ganhosdecapital.bensmoveis;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.CampoValor;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosBem;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Logico;

public class ItemDadosBemMovel extends ItemDadosBem {

	/**
	 * Filled lazily by getListaNaturezaOperacao. It must be declared above naturezaOperacao,
	 * because field initializers run in textual order and that field's initializer already calls
	 * the getter.
	 */
	protected List listaNaturezaOperacao = new ArrayList();
	/**
	 * Codes kept in column 0 of the nature table, each paired with the label that
	 * getListaNaturezaOperacao puts in column 1.
	 */
	public static final String NATUREZA_VENDA = "1";
	public static final String NATUREZA_DESAPROPRIACAO = "2";
	public static final String NATUREZA_DOACAO_PAGAMENTO = "3";
	public static final String NATUREZA_DOACAO = "4";
	public static final String NATUREZA_PROC_CAUSA_PROPRIA = "5";
	public static final String NATUREZA_PROM_COMPRA_VENDA = "6";
	public static final String NATUREZA_CESSAO_DIREITOS = "7";
	public static final String NATUREZA_OUTROS = "8";
	private Codigo naturezaOperacao = new Codigo(this, "", getListaNaturezaOperacao());
	private Alfa nomeNaturezaOperacao = new Alfa(this, "");
	private Logico indAlienacaoPrazo = new Logico(this, "");
	private CampoValor resultado2 = new CampoValor(this, "");
	private CampoValor impostoDevido = new CampoValor(this, "");
	private CampoValor impostoPago = new CampoValor(this, "");
	private Logico indAlienacaoAnoAnterior = new Logico(this, "");
	/**
	 * Package-visible so the validators in this package can reach the declaration; it stays null
	 * until addValidador runs.
	 */
	WeakReference declaracaoRef = null;
	private Logico indConjuntoBensSuperiorAoLimiteIsencao = new Logico(this, "");

	public ItemDadosBemMovel() {
		getIndAlienacaoPrazo().addOpcao("S", "Sim");
		getIndAlienacaoPrazo().addOpcao("N", "N\u00E3o");
		getIndAlienacaoAnoAnterior().addOpcao("S", "Sim");
		getIndAlienacaoAnoAnterior().addOpcao("N", "N\u00E3o");
		getIndConjuntoBensSuperiorAoLimiteIsencao().addOpcao("S", "Sim");
		getIndConjuntoBensSuperiorAoLimiteIsencao().addOpcao("N", "N\u00E3o");
		// Attached here so that every instance derives indAlienacaoAnoAnterior and
		// nomeNaturezaOperacao from their sources from the start.
		getDadosApuracao().getDataAlienacao().addObservador(new DataAlienacaoObservador(this));
		getNaturezaOperacao().addObservador(new NaturezaObservador(this));
		desabilitaCampos();
		setFicha("Ganho de Capital - Bens M\u00F3veis");
	}

	public void addValidador(DeclaracaoIRPF declaracao) {
		declaracaoRef = new WeakReference(declaracao);
		// declaracaoRef must already be set when this validator runs, since it reads the
		// declaration through it.
		getCpf().addValidador(new CpfBemMovelValidador(this, (byte) 3));
		// the sale must fall before the partition (espólio) or inside the residence period (saída)
		if (declaracao.getIdentificadorDeclaracao().isEspolio()) {
			getDadosApuracao().getDataAlienacao().addValidador(new ValidadorDataAlienacaoEspolio(this, (byte) 3));
		} else if (declaracao.getIdentificadorDeclaracao().isSaida()) {
			getDadosApuracao().getDataAlienacao().addValidador(new ValidadorDataAlienacaoResidencia(this, (byte) 3));
		}
	}
	
	/**
	 * Locks the fields that code fills, such as the nature name written by NaturezaObservador,
	 * along with the term flag, cost, first result and both tax amounts.
	 */
	private void desabilitaCampos() {
		getDescricao().setReadOnly(true);
		getNomeNaturezaOperacao().setReadOnly(true);
		getIndAlienacaoPrazo().setReadOnly(true);
		getCustoAquisicao().setReadOnly(true);
		getResultado1().setReadOnly(true);
		getImpostoDevido().setReadOnly(true);
		getImpostoPago().setReadOnly(true);
	}

	/**
	 * Builds the eight code/label rows only on a call that finds the list empty, and afterwards
	 * returns the same list. Column 0 holds the code and column 1 the label that
	 * NaturezaObservador copies.
	 */
	protected List getListaNaturezaOperacao() {
		if (listaNaturezaOperacao.isEmpty()) {
			ElementoTabela elementoTabela = new ElementoTabela();
			elementoTabela.setConteudo(0, NATUREZA_VENDA);
			elementoTabela.setConteudo(1, "Venda");
			listaNaturezaOperacao.add(elementoTabela);
			
			ElementoTabela elementoTabela2 = new ElementoTabela();
			elementoTabela2.setConteudo(0, NATUREZA_DESAPROPRIACAO);
			elementoTabela2.setConteudo(1, "Desapropria\u00E7\u00E3o");
			listaNaturezaOperacao.add(elementoTabela2);
			
			ElementoTabela elementoTabela3 = new ElementoTabela();
			elementoTabela3.setConteudo(0, NATUREZA_DOACAO_PAGAMENTO);
			elementoTabela3.setConteudo(1, "Da\u00E7\u00E3o em Pagamento");
			listaNaturezaOperacao.add(elementoTabela3);
			
			ElementoTabela elementoTabela4 = new ElementoTabela();
			elementoTabela4.setConteudo(0, NATUREZA_DOACAO);
			elementoTabela4.setConteudo(1, "Doa\u00E7\u00E3o");
			listaNaturezaOperacao.add(elementoTabela4);
			
			ElementoTabela elementoTabela5 = new ElementoTabela();
			elementoTabela5.setConteudo(0, NATUREZA_PROC_CAUSA_PROPRIA);
			elementoTabela5.setConteudo(1, "Proc. Causa Pr\u00F3pria");
			listaNaturezaOperacao.add(elementoTabela5);

			ElementoTabela elementoTabela6 = new ElementoTabela();
			elementoTabela6.setConteudo(0, NATUREZA_PROM_COMPRA_VENDA);
			elementoTabela6.setConteudo(1, "Prom. Compra e Venda");
			listaNaturezaOperacao.add(elementoTabela6);
			
			ElementoTabela elementoTabela7 = new ElementoTabela();
			elementoTabela7.setConteudo(0, NATUREZA_CESSAO_DIREITOS);
			elementoTabela7.setConteudo(1, "Cess\u00E3o de Direitos");
			listaNaturezaOperacao.add(elementoTabela7);

			ElementoTabela elementoTabela8 = new ElementoTabela();
			elementoTabela8.setConteudo(0, NATUREZA_OUTROS);
			elementoTabela8.setConteudo(1, "Outros");
			listaNaturezaOperacao.add(elementoTabela8);			
		}
		return listaNaturezaOperacao;
	}
	
	public CampoValor getImpostoDevido() {
		return impostoDevido;
	}

	public CampoValor getImpostoPago() {
		return impostoPago;
	}

	public Logico getIndAlienacaoPrazo() {
		return indAlienacaoPrazo;
	}
	
	public Logico getIndAlienacaoAnoAnterior() {
		return indAlienacaoAnoAnterior;
	}

	public CampoValor getResultado2() {
		return resultado2;
	}

	/**
	 * Adds the CPF to the fields the parent reports as pending, so a failing CPF check is listed
	 * with them.
	 */
	protected List recuperarListaCamposPendencia() {
		List lc = super.recuperarListaCamposPendencia();
		lc.add(getCpf());
		return lc;
	}

	public Codigo getNaturezaOperacao() {
		return naturezaOperacao;
	}
	
	public Logico getIndConjuntoBensSuperiorAoLimiteIsencao() {
		return indConjuntoBensSuperiorAoLimiteIsencao;
	}

	public Alfa getNomeNaturezaOperacao() {
		return nomeNaturezaOperacao;
	}
	
}
