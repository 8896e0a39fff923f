/*
 * Lists ColecaoItemQuadroTransporteDetalhado items in a sortable table backed by
 * DetailedTransportTableModel. Items are edited through PainelEdicaoItemTransporteDetalhado
 * dialogs. incluir is the only action left non-final, so a subclass can supply another item type
 * while reusing editar, excluir and the table setup. The base constructor builds the model and
 * table through criarModelo and criarTabela, reading the collection it has already stored.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;

import javax.swing.table.TableRowSorter;

import classes.IconLoader;
import serpro.ppgd.irpf.ColecaoItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;
import serpro.ppgd.negocio.Colecao;

public class PainelQuadroAuxiliarValorDetalhadoLista extends PainelQuadroAuxiliarListaAb {

	public PainelQuadroAuxiliarValorDetalhadoLista( ColecaoItemQuadroTransporteDetalhado lista, String textoAjuda) {
		super(lista, textoAjuda);
	}

	public final boolean isQuadroAuxiliar()
	{
		return true;
	}

	@Override
	protected final String getHelpId()
	{
		return "";
	}
	
	@Override
	protected final Integer[] getColunasVisiveis()
	{
		return new Integer[] {0};
	}
	
	@Override
	protected final InformacaoTableModel criarModelo()
	{
		return new DetailedTransportTableModel((ColecaoItemQuadroTransporteDetalhado) this.getColecao());
	}

	@Override
	protected final SortableTable criarTabela(InformacaoTableModel model, int idQuadro, Integer[] colunasVisiveis)
	{
		return new TabelaQuadroAuxiliarPadrao(model, idQuadro, colunasVisiveis);
	}


	@Override
	public void incluir(ActionEvent arg0) {
		ColecaoItemQuadroTransporteDetalhado colecao = (ColecaoItemQuadroTransporteDetalhado) this.getColecao();
		// Builds the new item from the collection's declaration and passes it to the dialog with
		// false. This method does not add it to the collection.
		ItemQuadroTransporteDetalhado itemDetalhado = new ItemQuadroTransporteDetalhado((DeclaracaoIRPF) colecao.getDec().get());
		PainelEdicaoItemTransporteDetalhado tabela = new PainelEdicaoItemTransporteDetalhado(colecao, itemDetalhado, false);
		IconLoader.exibirDialogo(tabela, true, "Rendimentos", false);
		((DetailedTransportTableModel) this.getOptions().getModel()).fireTableDataChanged();
	}

	@Override
	public final void editar() {
		ColecaoTableModel tableModel = (ColecaoTableModel) this.getOptions().getModel();
		// Accepts only view rows 0 to rowCount-2. With 2 rows, row 0 is the only valid selection.
		if (this.getOptions().getSelectedRow() >=0 && this.getOptions().getSelectedRow() < this.getOptions().getRowCount()-1){
			int iLinhaField = this.getOptions().getSelectedRow();
			// Maps the sorted view row to the model row before reading recuperarLista, so the edit
			// applies to the clicked row.
			iLinhaField = ((TableRowSorter<?>) this.getOptions().getRowSorter()).convertRowIndexToModel(iLinhaField);
			Colecao colecao = (Colecao) tableModel.getColecao();
			ItemQuadroTransporteDetalhado item = (ItemQuadroTransporteDetalhado) colecao.recuperarLista().get(iLinhaField);
			// The existing item goes to the dialog with true, the flag that incluir sets to false.
			PainelEdicaoItemTransporteDetalhado tabela = new PainelEdicaoItemTransporteDetalhado((ColecaoItemQuadroTransporteDetalhado) this.getColecao(), item, true);
			IconLoader.exibirDialogo(tabela, true, "Rendimentos", false);
			tableModel.fireTableDataChanged();
		}else
		{
			IconLoader.exibirMensagemErro("ErroSelecioneItem");
		}	
	}

	@Override
	public final void excluir() {
		if ((this.getOptions().getSelectedRow() >=0 && this.getOptions().getSelectedRow() < this.getOptions().getRowCount()-1))
		{
			int iLinhaField = this.getOptions().getSelectedRow();
			iLinhaField = ((TableRowSorter<?>) this.getOptions().getRowSorter()).convertRowIndexToModel(iLinhaField);
			ColecaoTableModel tableModel = (ColecaoTableModel) this.getOptions().getModel();
			Colecao colecao = (Colecao) tableModel.getColecao();
			// Removes the item only after confirmation, taking the object at the converted model
			// index.
			if (IconLoader.confirmar("ConfirmaExcluirItens1", new String[] {"item"})){
				colecao.remove(colecao.recuperarLista().get(iLinhaField));
				tableModel.fireTableDataChanged();	
			}
		}else
		{
			IconLoader.exibirMensagemErro("ErroSelecioneItem");
		}		
	}

}
