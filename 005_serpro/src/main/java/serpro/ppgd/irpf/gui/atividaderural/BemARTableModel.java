/*
 * Adapts a collection of rural-activity assets to a numbered table with two layouts, picked by the
 * brasil flag. Brazil rows show code, description and value, and foreign rows put a country column
 * before them. getInformacaoAt and getColumnName map each column index to the same field. Column 0
 * is left to the numbered base class, and getValueAt replaces the country code with its
 * description text.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.irpf.atividaderural.BemAR;
import serpro.ppgd.irpf.atividaderural.exterior.BemARExterior;
import serpro.ppgd.irpf.gui.NumberedTableModel;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

public final class BemARTableModel extends NumberedTableModel {

	/**
	 * When true, the table has four columns (number, code, description, value). When false, it has
	 * five, with country at index 1.
	 */
	private boolean brasil = false;

	public BemARTableModel(final Colecao lista, final boolean brasil) {
		super(lista);
		this.brasil = brasil;
	}

	@Override
	public final int getColumnCount() {
		if (this.brasil) {
			return 4;
		}
		return 5;
	}

	@Override
	public final Informacao getInformacaoAt(final int rowIndex,
			final int columnIndex) {
		final Colecao lista = (Colecao) getLista();
		// In foreign mode each item must be a BemARExterior, since column 1 casts it to one to
		// read the country.
		final BemAR bemAR = (BemAR) lista.recuperarLista().get(rowIndex);
		switch (columnIndex) {
		case 0:
			return super.getInformacaoAt(rowIndex, columnIndex);
		case 1:
			if (this.brasil) {
				return bemAR.getCodigo();
			}
			return ((BemARExterior) bemAR).getPais();
		case 2:
			if (this.brasil) {
				return bemAR.getDiscriminacao();
			}
			return bemAR.getCodigo();
		case 3:
			if (this.brasil) {
				return bemAR.getValor();
			}
			return bemAR.getDiscriminacao();
		// Index 4 exists only in the five-column foreign layout, so Brazil mode returns null here.
		case 4:
			if (this.brasil) {
				return null;
			}
			return bemAR.getValor();
		}
		return null;
	}

	@Override
	public final String getColumnName(final int columnIndex) {
		switch (columnIndex) {
		case 0:
			return super.getColumnName(columnIndex);
		case 1:
			if (this.brasil) {
				return "<html><center>Cod.</center></html>";
			}
			return "<html><center>País</center></html>";
		case 2:
			if (this.brasil) {
				return "<html><center>Discriminação</center></html>";
			}
			return "<html><center>Cod.</center></html>";
		case 3:
			if (this.brasil) {
				return "<html><center>Valor</center></html>";
			}
			return "<html><center>Discriminação</center></html>";
		case 4:
			if (this.brasil) {
				return null;
			}
			return "<html><center>Valor</center></html>";
		}
		return "";
	}

	/**
	 * Método sobrescrito apenas para mostrar a descrição do país
	 */
	@Override
	public final Object getValueAt(final int rowIndex, final int columnIndex) {
		final Informacao informacao = getInformacaoAt(rowIndex, columnIndex);
		// For a foreign row, getInformacaoAt at column 1 yields the country Codigo, which is cast
		// here. A new Alfa is built on every call and is only returned, never stored in the asset.
		if (!this.brasil && columnIndex == 1) {
			final Alfa alfa = new Alfa();
			alfa.setConteudo(((Codigo) informacao).getDescricaoDefault());
			return alfa;
		}
		return super.getValueAt(rowIndex, columnIndex);
	}
}
