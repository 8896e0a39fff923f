package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Inteiro;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.PreenchedorCodigo;

/**
 * One payer's line of an income statement of income received accumulatedly (RRA): the amounts,
 * the month of receipt and the number of months it refers to, the legal costs, the part exempt
 * for serious illness and the alimony paid out of it.
 */
public class ItemRendAcm extends ObjetoNegocio {

	private static final String[] MESES = { "Janeiro", "Fevereiro", "Mar\u00e7o", "Abril", "Maio", "Junho", "Julho", "Agosto",
			"Setembro", "Outubro", "Novembro", "Dezembro" };

	private Valor rendRecebidos = new Valor(this, "Rendimentos recebidos");

	private Valor contribuicaoPrevOficial = new Valor(this, "Contribui\u00e7\u00e3o previdenci\u00e1ria oficial");

	private Valor impostoRetidoFonte = new Valor(this, "Imposto sobre a renda retido na fonte");

	/** The month of receipt: code "01" to "12", column 1 its name. */
	private Codigo mesRecebimento = new Codigo(this, "M\u00eas do recebimento", null);

	private Inteiro numMeses = new Inteiro(this, "N\u00famero de meses");

	private Valor despesaJudicial = new Valor(this, "Despesa com a\u00e7\u00e3o judicial");

	private Valor valorRRAMolestiaGrave = new Valor(this, "Valor RRA mol\u00e9stia grave");

	private Colecao<ItemPensaoAlimenticiaRendAcm> pensaoAlimenticiaQuadroAuxiliar = new Colecao<ItemPensaoAlimenticiaRendAcm>(
			ItemPensaoAlimenticiaRendAcm.class.getName());

	public ItemRendAcm() {
		PreenchedorCodigo meses = new PreenchedorCodigo(mesRecebimento);
		for (int i = 0; i < MESES.length; i++) {
			meses.add(String.format("%02d", i + 1)).add(MESES[i]).EOL();
		}
		meses.aplicaAlteracoes();
	}

	public Valor getRendRecebidos() {
		return rendRecebidos;
	}

	public Valor getContribuicaoPrevOficial() {
		return contribuicaoPrevOficial;
	}

	public Valor getImpostoRetidoFonte() {
		return impostoRetidoFonte;
	}

	public Codigo getMesRecebimento() {
		return mesRecebimento;
	}

	public Inteiro getNumMeses() {
		return numMeses;
	}

	public Valor getDespesaJudicial() {
		return despesaJudicial;
	}

	public Valor getValorRRAMolestiaGrave() {
		return valorRRAMolestiaGrave;
	}

	public Colecao<ItemPensaoAlimenticiaRendAcm> getPensaoAlimenticiaQuadroAuxiliar() {
		return pensaoAlimenticiaQuadroAuxiliar;
	}
}
