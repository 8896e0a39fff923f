package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import serpro.ppgd.irpf.gui.basica.TableListaModel;
import serpro.ppgd.irpf.negocio.gcap.aquisicao.ColecaoParcelaAquisicao;
import serpro.ppgd.irpf.negocio.gcap.aquisicao.ParcelaAquisicao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * The instalments of the acquisition cost of a property abroad: the date and the values the origin
 * of the money asks for, by ORIGEM_* (national currency, foreign currency or both).
 */
public class TableModelParcelaAquisicaoBemImovelExterior extends TableListaModel {

	private static final long serialVersionUID = 1L;

	/** Values in reais and in dollars of money of national origin. */
	public static final int ORIGEM_NACIONAL = 1;

	/** Values in dollars of money of foreign origin. */
	public static final int ORIGEM_MOEDA_ESTRANGEIRA = 2;

	/** All three values. */
	public static final int ORIGEM_AMBAS = 3;

	private final int origem;

	public TableModelParcelaAquisicaoBemImovelExterior(ColecaoParcelaAquisicao parcelas, int origem) {
		super(parcelas);
		this.origem = origem;
	}

	@Override
	protected String[] getTitulos() {
		switch (origem) {
		case ORIGEM_NACIONAL:
			return new String[] { "", "Data", "Valor (R$)", "Valor (US$)" };
		case ORIGEM_MOEDA_ESTRANGEIRA:
			return new String[] { "", "Data", "Valor (US$)" };
		default:
			return new String[] { "", "Data", "Origem nacional (R$)", "Origem nacional (US$)", "Origem moeda estrangeira (US$)" };
		}
	}

	@Override
	protected Informacao getInformacao(ObjetoNegocio item, int coluna) {
		ParcelaAquisicao parcela = (ParcelaAquisicao) item;
		if (coluna == 1) {
			return parcela.getData();
		}
		if (origem == ORIGEM_MOEDA_ESTRANGEIRA) {
			return parcela.getValorMoedaEstrangeira();
		}
		switch (coluna) {
		case 2:
			return parcela.getValor();
		case 3:
			return parcela.getValorDolar();
		default:
			return parcela.getValorMoedaEstrangeira();
		}
	}
}
