package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * One line of an income statement of exempt and non-taxable income, or of income taxed
 * exclusively at source: the code of the line of the ficha it goes to and the value.
 */
public class ItemRendIsentoOuTributacaoExclusiva extends ObjetoNegocio {

	/** Index of the lines of the ficha Rendimentos Isentos e Não Tributáveis. */
	public static final int ISENTOS = 0;

	/** Index of the lines of the ficha Rendimentos Sujeitos à Tributação Exclusiva/Definitiva. */
	public static final int TRIBUTACAO_EXCLUSIVA = 1;

	/** The lines of the two fichas, in the order of their codes (01, 02, ...). */
	private static final String[][] LINHAS = {
			{ "Bolsas de estudo e de pesquisa", "Capital das ap\u00f3lices de seguro ou pec\u00falio",
					"Indeniza\u00e7\u00f5es por rescis\u00e3o de contrato de trabalho, PDV e FGTS", "Lucro na aliena\u00e7\u00e3o de bens",
					"Lucros e dividendos recebidos", "Outros", "Parcela isenta de aposentadoria de maiores de 65 anos",
					"Parcela isenta da atividade rural", "Pens\u00e3o e aposentadoria por mol\u00e9stia grave",
					"Rendimentos de poupan\u00e7a e letras hipotec\u00e1rias", "Rendimentos dos dependentes",
					"Rendimentos de s\u00f3cio ou titular de microempresa", "Transfer\u00eancias patrimoniais",
					"Imposto de anos anteriores compensado judicialmente", "Rendimentos de assalariados em moeda estrangeira",
					"Incorpora\u00e7\u00e3o de reservas ao capital", "M\u00e9dicos residentes", "Volunt\u00e1rios da Copa",
					"Mea\u00e7\u00e3o e dissolu\u00e7\u00e3o da sociedade conjugal", "Ganhos l\u00edquidos em opera\u00e7\u00f5es com a\u00e7\u00f5es",
					"Ganhos de capital com ouro ativo financeiro", "Recupera\u00e7\u00e3o de preju\u00edzos em bolsa de valores",
					"Transportador de cargas", "Transportador de passageiros", "Restitui\u00e7\u00e3o do imposto de renda de anos anteriores" },
			{ "13\u00ba sal\u00e1rio", "13\u00ba sal\u00e1rio recebido pelos dependentes", "Ganhos de capital",
					"Ganhos de capital na aliena\u00e7\u00e3o de moeda estrangeira em esp\u00e9cie",
					"Ganhos de capital na aliena\u00e7\u00e3o de bens e direitos adquiridos em moeda estrangeira",
					"Ganhos l\u00edquidos em renda vari\u00e1vel", "Rendimentos de aplica\u00e7\u00f5es financeiras", "Outros",
					"Rendimentos recebidos pelos dependentes", "Rendimentos recebidos acumuladamente pelo titular",
					"Rendimentos recebidos acumuladamente pelos dependentes" } };

	private Alfa codigo = new Alfa(this, "C\u00f3digo", 2);

	private Valor valor = new Valor(this, "Valor");

	public Alfa getCodigo() {
		return codigo;
	}

	public Valor getValor() {
		return valor;
	}

	/**
	 * The code and description of the line this item goes to in the ficha given (ISENTOS or
	 * TRIBUTACAO_EXCLUSIVA), e.g. "01 - Bolsas de estudo e de pesquisa"; the code alone when the
	 * ficha has no such line.
	 */
	public String getDescricaoPorCodigo(int ficha) {
		String cod = codigo.naoFormatado().trim();
		int linha;
		try {
			linha = Integer.parseInt(cod);
		} catch (NumberFormatException e) {
			return cod;
		}
		if (ficha < 0 || ficha >= LINHAS.length || linha < 1 || linha > LINHAS[ficha].length) {
			return cod;
		}
		return String.format("%02d - %s", linha, LINHAS[ficha][linha - 1]);
	}
}
