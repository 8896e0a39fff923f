/*
 * Adapts a Colecao of Condomino entries to a four-column table. The first column is left to
 * ModeloColecao, and the other three expose each entry's NI, name and percentage as Informacao
 * objects read live from the list.
 */
package serpro.ppgd.itr.gui.demaiscondominos;

import serpro.ppgd.itr.demaiscondominos.Condomino;
import serpro.ppgd.itr.gui.ModeloColecao;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

public final class CondominosTableModel extends ModeloColecao{
	public CondominosTableModel(ObjetoNegocio colecao){
		super(colecao);
	}

	@Override
	public final int getColumnCount() {
		return 4;
	}

	@Override
	public final String getColumnName(int column) {
		// Headers use HTML so Swing centers them, and the name header wraps onto two lines at the
		// br tag.
		switch (column) {
			case 0:
				return super.getColumnName(0);
			case 1:
				return "<html><center>CPF ou CNPJ</center></html>";
			case 2:
				return "<html><center>Nome da Pessoa Física ou<br>Nome empresarial</center></html>";
			case 3:
				return "<html><center>Percentual (%)</center></html>";
		}
		return "";
	}

	@Override
	public final Informacao getValorCelula(int rowIndex, int columnIndex) {
		// rowIndex is used directly as the list position, so a caller with a sorted view must
		// convert a view row first; columns outside 0 to 3 give null.
		Colecao colecao = (Colecao)getObjetoNegocio();
		Condomino condomino = (Condomino)colecao.recuperarLista().get(rowIndex);

		switch (columnIndex) {
			case 0:
				return super.getValorCelula(rowIndex, columnIndex);
			case 1:
				return condomino.getNi();
			case 2:
				return condomino.getNome();
			case 3:
				return condomino.getPercentual();
		}
		return null;
	}
}
