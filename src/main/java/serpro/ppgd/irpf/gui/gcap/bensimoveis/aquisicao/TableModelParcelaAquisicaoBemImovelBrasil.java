package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import serpro.ppgd.irpf.gui.basica.TableListaModel;
import serpro.ppgd.irpf.negocio.gcap.aquisicao.ColecaoParcelaAquisicao;
import serpro.ppgd.irpf.negocio.gcap.aquisicao.ParcelaAquisicao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/** The instalments of the acquisition cost of a property in Brazil: date and value in reais. */
public class TableModelParcelaAquisicaoBemImovelBrasil extends TableListaModel {

	private static final long serialVersionUID = 1L;

	private static final String[] TITULOS = { "", "Data", "Valor (R$)" };

	public TableModelParcelaAquisicaoBemImovelBrasil(ColecaoParcelaAquisicao parcelas) {
		super(parcelas);
	}

	@Override
	protected String[] getTitulos() {
		return TITULOS;
	}

	@Override
	protected Informacao getInformacao(ObjetoNegocio item, int coluna) {
		ParcelaAquisicao parcela = (ParcelaAquisicao) item;
		return coluna == 1 ? parcela.getData() : parcela.getValor();
	}
}
