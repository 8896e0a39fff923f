package serpro.ppgd.irpf.gui;

import serpro.ppgd.irpf.ColecaoItemQuadroPensaoAlimenticia;
import serpro.ppgd.irpf.ItemQuadroPensaoAlimenticia;
import serpro.ppgd.negocio.Informacao;

/** Table of the pensão alimentícia quadro: alimentando and value; the last row, the total. */
public final class ModeloPensaoAlimenticia extends BaseColecaoTableModel {

	private static final long serialVersionUID = 1L;

	public ModeloPensaoAlimenticia(ColecaoItemQuadroPensaoAlimenticia colecao) {
		super(colecao);
	}

	@Override
	public int getColumnCount() {
		return 2;
	}

	@Override
	public String getColumnName(int coluna) {
		switch (coluna) {
		case 0: return "Alimentando";
		case 1: return "Valor";
		default: return "";
		}
	}

	@Override
	public Informacao getCellValue(int linha, int coluna) {
		ColecaoItemQuadroPensaoAlimenticia colecao = (ColecaoItemQuadroPensaoAlimenticia) getColecao();
		if (linha < getRowCount() - 1) {
			ItemQuadroPensaoAlimenticia item = (ItemQuadroPensaoAlimenticia) colecao.recuperarLista().get(linha);
			switch (coluna) {
			case 0: return item.getAlimentando();
			case 1: return item.getValor();
			}
		} else {
			switch (coluna) {
			case 0: return rotuloTotal;
			case 1: return colecao.getTotais();
			}
		}
		return null;
	}
}
