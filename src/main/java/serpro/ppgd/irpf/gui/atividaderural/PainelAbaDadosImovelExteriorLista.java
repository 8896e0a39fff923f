/*
 * Lists the rural-activity properties located abroad in a sortable table and lets the user add,
 * edit or delete them. The model wraps the Exterior identification collection obtained from
 * IRPFFacade. Adding and editing open PainelAbaDadosImovelExteriorDetalhe on an ImovelAR taken
 * from that collection, and deleting removes the selected entry from it.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.atividaderural.ImovelAR;
import serpro.ppgd.irpf.gui.AbaPainel;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.SortableTable;
import serpro.ppgd.negocio.Colecao;

public class PainelAbaDadosImovelExteriorLista extends PainelListaAb implements AbaPainel  {

	public PainelAbaDadosImovelExteriorLista(ContainerTab container) {
		super();
	}

	@Override
	protected final String getHelpId() {
		return "ARImovel";
	}

	@Override
	protected final int getTipo() {
		return 1;
	}

	@Override
	protected final Integer[] getHiddenColumns() {
		// Model columns 0 and 1 are not displayed.
		return new Integer[] { 0, 1 };
	}

	@Override
	protected final InformacaoTableModel createModel() {
		// Passes false here, where the Brazil list passes true for the same constructor argument.
		return new ModeloListaImovel(IRPFFacade.getInstancia().getAtividadeRural().getExterior().getIdentificacaoImovel(), false);
	}

	@Override
	protected final SortableTable createTable(InformacaoTableModel model, int defaultSortColumn, Integer[] hiddenColumns) {
		SortableTable  table  = new SortableTable(model, defaultSortColumn, hiddenColumns);
		// Four titles with no Nirf column, matching the fields of the Exterior detail form.
		String[] names = {"Item", "Código", "Nome", "Localização"};
		table.columnTitles = names;
		return table;
	}	

	@Override
	protected final void setColumnWidths() {
	}

	@Override
	public final void incluir(ActionEvent ev) {
		BaseTable table = getOptions();
		ColecaoTableModel model = (ModeloListaImovel) table.getModel();
		ImovelAR imovel = new ImovelAR();
		// The property is added to the declaration's collection before its form opens, so the form
		// works on an object that is already stored.
		IRPFFacade.getInstancia().getAtividadeRural().getExterior().getIdentificacaoImovel().add(imovel);
		PainelAbaDadosImovelExteriorDetalhe dialog = new PainelAbaDadosImovelExteriorDetalhe(imovel);
		DeclarationSaver.exibirPainel(dialog);
		// Once exibirPainel returns, every row is refreshed so the new property appears.
		model.fireTableDataChanged();
	}

	@Override
	public final void editar() {
		ColecaoTableModel model;
		BaseTable table = getOptions();
		// With nothing selected, getSelectedRow returns -1 and the error message is shown instead.
		if (table.getSelectedRow() >= 0) {
			int selectedIndex = table.getSelectedRow();
			// Converts the view row to a model row before indexing the collection. Under sorting,
			// view row 0 may be model row 3, so using the view index directly would open the wrong
			// property.
			int tableIndex = ((TableRowSorter) table.getRowSorter()).convertRowIndexToModel(selectedIndex);
			model = (ColecaoTableModel) table.getModel();
			Colecao identificacaoImovel  = (Colecao) model.getColecao();
			ImovelAR imovel = (ImovelAR) identificacaoImovel.recuperarLista().get(tableIndex);
			PainelAbaDadosImovelExteriorDetalhe dialog =
				new PainelAbaDadosImovelExteriorDetalhe(imovel);
			DeclarationSaver.exibirPainel(dialog);
		}
		else {
			IconLoader.exibirMensagemErro("ErroSelecioneItem");
		}
	}

	@Override
	public final void excluir() {		
		BaseTable t = getOptions();
		if (t.getSelectedRow() >= 0) {
			int selectedIndex = t.getSelectedRow();
			int tableIndex = ((TableRowSorter) t.getRowSorter()).convertRowIndexToModel(selectedIndex);
			InformacaoTableModel model  = (InformacaoTableModel) t.getModel();
			Colecao identificacaoImovel  = (Colecao) model.getColecao();
			// The property is deleted only if the user confirms; "imóvel" is passed to the
			// confirmation message.
			if (IconLoader.confirmar("ConfirmaExcluirItens1", new String[]{"imóvel"})) {
				identificacaoImovel.remove(identificacaoImovel.recuperarLista().get(tableIndex));
			}
		}
		else {
			IconLoader.exibirMensagemErro("ErroSelecioneItem");
		}
	}

	@Override
	public final ImageIcon getIcon() {
		// No icon for this tab; its label comes from getText.
		return null;
	}

	@Override
	public final String getText() {
		return "Exterior";
	}
}
