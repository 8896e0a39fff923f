/*
 * Tab listing the debts in the Exterior part of rural activity, backed by a DividaTableModel over
 * the Exterior debt collection from IRPFFacade. Adding appends a new DividaAR and opens
 * PainelAbaDividasExteriorDetalhe for it. Editing and deleting first map the selected view row to
 * a model row through the row sorter, so they act on the debt actually chosen in a sorted table.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import javax.swing.JTable;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.atividaderural.DividaAR;
import serpro.ppgd.irpf.atividaderural.exterior.ColecaoDividasARExterior;
import serpro.ppgd.irpf.gui.AbaPainel;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.SortableTable;
import serpro.ppgd.negocio.Colecao;

public class PainelAbaDividasExteriorLista extends PainelListaAb implements
		AbaPainel {

	/**
	 * _ct is not used.
	 */
	public PainelAbaDividasExteriorLista(ContainerTab _ct) {
	}

	@Override
	protected final String getHelpId() {
		return "ARdividas";
	}

	@Override
	protected final int getTipo() {
		return 1;
	}

	@Override
	protected final Integer[] getHiddenColumns() {
		// Indices 0 and 1 are the columns hidden by SortableTable.
		return new Integer[] { 0, 1 };
	}

	@Override
	protected final InformacaoTableModel createModel() {
		return new DividaTableModel(IRPFFacade.getInstancia().getAtividadeRural().getExterior().getDividas());
	}

	@Override
	protected final SortableTable createTable(InformacaoTableModel _model, int _type, Integer[] _colunasOcultas) {
		SortableTable _tabela = new SortableTable(_model, _type, _colunasOcultas);
		// Columns 2 and 3 take their titles from a new model's column names with the HTML removed.
		// For example, "<html><center>A<br>B R$</center></html>" gives "A B ".
		_tabela.columnTitles = new String[] {
				"Item",
				"Discriminação",
				createModel().getColumnName(2).replace("<html><center>", "").replace("R$</center></html>", "").replace("<br>", " "),
				createModel().getColumnName(3).replace("<html><center>", "").replace("R$</center></html>", "").replace("<br>", " ") };
		return _tabela;
	}

	@Override
	protected final void setColumnWidths() {
	}

	@Override
	public final void incluir(ActionEvent _e) {
		ColecaoTableModel _colecao = (DividaTableModel) getOptions()
				.getModel();
		DividaAR valor = new DividaAR();
		// The blank debt joins the Exterior collection before its detail panel opens.
		// fireTableDataChanged runs afterwards.
		IRPFFacade.getInstancia().getAtividadeRural().getExterior().getDividas().add(valor);
		DeclarationSaver.exibirPainel(new PainelAbaDividasExteriorDetalhe(valor));
		((DividaTableModel) _colecao).fireTableDataChanged();
	}

	@Override
	public final void editar() {
		int _linha, _linhaModel;
		if (getOptions().getSelectedRow() >= 0) {
			_linha = getOptions().getSelectedRow();
			// The view index is converted to a model index so that the right debt is picked under
			// sorting.
			_linhaModel = ((TableRowSorter) getOptions().getRowSorter()).convertRowIndexToModel(_linha);
			ColecaoTableModel _colecao = (ColecaoTableModel) getOptions().getModel();
			DividaAR valor = (DividaAR) ((Colecao) _colecao.getColecao()).recuperarLista().get(_linhaModel);
			DeclarationSaver.exibirPainel(new PainelAbaDividasExteriorDetalhe(valor));
		} else {
			IconLoader.exibirMensagemErro("ErroSelecioneItem");
		}
	}

	@Override
	public final void excluir() {
		final BaseTable _tabela = getOptions();
		if (_tabela.getSelectedRow() >= 0) {
			final int _linhatabela=_tabela.getSelectedRow();
			final int _linha = ((TableRowSorter) _tabela.getRowSorter()).convertRowIndexToModel(_linhatabela);
			InformacaoTableModel _colecao = (InformacaoTableModel) _tabela.getModel();
			ColecaoDividasARExterior retirados = (ColecaoDividasARExterior) _colecao.getColecao();
			// Removal happens only when the user confirms, and it removes the debt object found at
			// the model row.
			if (IconLoader.confirmar(
					"ConfirmaExcluirItens1", new String[] { "dívida" })) {
				retirados.remove(retirados.recuperarLista().get(_linha));
			}
		} else {
			IconLoader.exibirMensagemErro("ErroSelecioneItem");
		}
	}

	@Override
	public final String getText() {
		return "Exterior";
	}

	@Override
	public final void refresh() {
		// Once the base refresh is done, each header is reset to the model's current column name
		// and the header is repainted.
		super.refresh();
		JTable tabela = getOptions();
		for (int col = 0; col < tabela.getColumnCount(); col++) {
			tabela.getColumnModel().getColumn(col).setHeaderValue(tabela.getModel().getColumnName(col));
		}
		tabela.getTableHeader().repaint();
	}
}
