/*
 * Lists the rural-activity properties located in Brazil in a sortable table and lets the user add,
 * edit or delete them. The table model wraps the Brazil identification collection obtained from
 * IRPFFacade. Both adding and editing open PainelAbaDadosImovelBrasilDetalhe on an ImovelARBrasil
 * from that collection, and deleting removes the selected entry from the same collection.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.atividaderural.brasil.ImovelARBrasil;
import serpro.ppgd.irpf.gui.AbaPainel;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.SortableTable;
import serpro.ppgd.negocio.Colecao;

public class PainelAbaDadosImovelBrasilLista extends PainelListaAb implements AbaPainel {

	public PainelAbaDadosImovelBrasilLista(ContainerTab container) {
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
		// Model columns 0 and 1 are kept out of view.
		return new Integer[] { 0, 1 };
	}

	@Override
	protected final InformacaoTableModel createModel() {
		// Passes true here, where the Exterior list passes false for the same constructor
		// argument.
		return new ModeloListaImovel(IRPFFacade.getInstancia().getAtividadeRural().getBrasil().getIdentificacaoImovel(), true);
	}

	@Override
	protected final SortableTable createTable(InformacaoTableModel model, int defaultSortColumn, Integer[] hiddenColumns) {
		SortableTable  table  = new SortableTable(model, defaultSortColumn, hiddenColumns);						
		// Five titles, the last of them for Nirf, a column that only the Brazil list names.
		String[] names = {"Item", "Código", "Nome", "Localização", "Nirf"};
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
		ImovelARBrasil imovel = new ImovelARBrasil();
		// The new property joins the declaration's collection before its form opens, so the form
		// edits an object that is already stored.
		IRPFFacade.getInstancia().getAtividadeRural().getBrasil().getIdentificacaoImovel().add(imovel);
		PainelAbaDadosImovelBrasilDetalhe dialog = new PainelAbaDadosImovelBrasilDetalhe(imovel);
		DeclarationSaver.exibirPainel(dialog);
		// Refreshes every row once exibirPainel returns, so the added property shows up in the
		// table.
		model.fireTableDataChanged();
	}

	@Override
	public final void editar() {
		ColecaoTableModel model;
		BaseTable table = getOptions();
		// getSelectedRow returns -1 when no row is selected; that case goes to the error message
		// instead.
		if (table.getSelectedRow() >= 0) {
			int selectedIndex = table.getSelectedRow();
			// The selection is a view index. With the table sorted, say by name, view row 0 may be
			// model row 3, so the index is converted before it is used on the collection's list.
			int tableIndex = ((TableRowSorter) table.getRowSorter()).convertRowIndexToModel(selectedIndex);
			model = (ColecaoTableModel) table.getModel();
			Colecao identificacaoImovel  = (Colecao) model.getColecao();
			ImovelARBrasil imovel = (ImovelARBrasil) identificacaoImovel.recuperarLista().get(tableIndex);
			PainelAbaDadosImovelBrasilDetalhe dialog = new PainelAbaDadosImovelBrasilDetalhe(imovel);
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
			// The property is removed only after the user confirms; the message receives "imóvel"
			// as its parameter.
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
		// This tab has no icon; getText supplies its label.
		return null;
	}

	@Override
	public final String getText() {
		return "Brasil";
	}
}
