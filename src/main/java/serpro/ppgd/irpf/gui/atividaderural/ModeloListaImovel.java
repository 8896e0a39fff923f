package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.irpf.atividaderural.ImovelAR;
import serpro.ppgd.irpf.atividaderural.brasil.ImovelARBrasil;
import serpro.ppgd.irpf.gui.basica.TableListaModel;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * The explored properties of the rural activity: item, code, name, location and, for the
 * properties in Brazil, the Nirf. The list is edited in the detail screen, not in the table.
 */
public class ModeloListaImovel extends TableListaModel {

	private static final long serialVersionUID = 1L;

	private final boolean comNirf;

	public ModeloListaImovel(Colecao<? extends ObjetoNegocio> imoveis, boolean comNirf) {
		super(imoveis);
		this.comNirf = comNirf;
	}

	@Override
	protected String[] getTitulos() {
		return comNirf ? new String[] { "Item", "C\u00f3digo", "Nome", "Localiza\u00e7\u00e3o", "Nirf" }
				: new String[] { "Item", "C\u00f3digo", "Nome", "Localiza\u00e7\u00e3o" };
	}

	@Override
	protected Informacao getInformacao(ObjetoNegocio item, int coluna) {
		ImovelAR imovel = (ImovelAR) item;
		switch (coluna) {
		case 1:
			return imovel.getCodigo();
		case 2:
			return imovel.getNome();
		case 3:
			return imovel.getLocalizacao();
		default:
			return ((ImovelARBrasil) imovel).getNirf();
		}
	}

	@Override
	public boolean isCellEditable(int linha, int coluna) {
		return false;
	}
}
