/*
 * Lists ColecaoItemQuadroPensaoAlimenticia items in a sortable table backed by
 * ModeloPensaoAlimenticia. Items are edited through PainelEdicaoItemQuadroPensaoAlimenticia
 * dialogs titled Pagamento. The constructor forwards the collection and help text to the base
 * class, which builds the model and table by calling back into criarModelo and criarTabela.
 * getTextoAjuda is overridden with a fixed HTML message, and that message is what the base
 * constructor puts in the help label.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;

import javax.swing.table.TableRowSorter;

import classes.IconLoader;
import serpro.ppgd.irpf.ColecaoItemQuadroPensaoAlimenticia;
import serpro.ppgd.irpf.ItemQuadroPensaoAlimenticia;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

public class PainelQuadroAuxiliarPensaoAlimenticiaLista extends PainelQuadroAuxiliarListaAb {

	public PainelQuadroAuxiliarPensaoAlimenticiaLista(Valor vlImpostoAnterior, ColecaoItemQuadroPensaoAlimenticia colecao, String textoAjuda) {
		super(colecao,textoAjuda);
	}
	
	/**
	 * The empty body means the primary action does nothing on this panel.
	 */
	@Override
	public final void onPrimaryAction() {
	}

	public final boolean isQuadroAuxiliar() {
		return true;
	}

	@Override
	protected final String getHelpId() {
		return "";
	}

	@Override
	protected final Integer[] getColunasVisiveis() {
		return new Integer[]{0};
	}

	@Override
	protected final SortableTable criarTabela(InformacaoTableModel model, int idQuadro, Integer[] colunasVisiveis) {
		return new TabelaQuadroAuxiliarPadrao(model, idQuadro, colunasVisiveis);
	}
	
	@Override
	protected final InformacaoTableModel criarModelo(){
		return new ModeloPensaoAlimenticia((ColecaoItemQuadroPensaoAlimenticia)getColecao());
	}
	
	@Override
	public final void editar(){
		// Rejects no selection and also the last view row. With 3 rows, only rows 0 and 1 open the
		// editor.
		if ((getOptions().getSelectedRow() >=0) && (getOptions().getSelectedRow() < getOptions().getRowCount()-1)){
			int iLinhaField = getOptions().getSelectedRow();			
			// The row sorter maps the clicked view row to its model position, which is then used
			// to index recuperarLista.
			iLinhaField = ((TableRowSorter<?>) getOptions().getRowSorter()).convertRowIndexToModel(iLinhaField);
			ColecaoTableModel tableModel = (ColecaoTableModel)getOptions().getModel();
			ItemQuadroPensaoAlimenticia item = (ItemQuadroPensaoAlimenticia) ((Colecao) tableModel.getColecao()).recuperarLista().get(iLinhaField);
			PainelEdicaoItemQuadroPensaoAlimenticia tabela = new PainelEdicaoItemQuadroPensaoAlimenticia(
					(ColecaoItemQuadroPensaoAlimenticia) getColecao(), item, true);
			IconLoader.exibirDialogo(tabela, true, "Pagamento", false);
			tableModel.fireTableDataChanged();
		}else{
			IconLoader.exibirMensagemErro("ErroSelecioneItem");
		}			
	}
	
	@Override
	public final void excluir(){
		if ((getOptions().getSelectedRow() >=0) && (getOptions().getSelectedRow() < getOptions().getRowCount()-1)){
			BaseTable jTabelaItem = getOptions();
			int iLinhaField = jTabelaItem.getSelectedRow();
			iLinhaField = ((TableRowSorter<?>) jTabelaItem.getRowSorter()).convertRowIndexToModel(iLinhaField);
			ColecaoTableModel tableModel = (ColecaoTableModel) jTabelaItem.getModel();
			Colecao colecao = (Colecao) tableModel.getColecao();
			if (IconLoader.confirmar("ConfirmaExcluirItens1", new String[] {"item"})){
				colecao.remove(colecao.recuperarLista().get(iLinhaField));
				tableModel.fireTableDataChanged();
			}
		}else{
			IconLoader.exibirMensagemErro("ErroSelecioneItem");
		}			
	}

	@Override
	public final void incluir(ActionEvent evt){
		// The new item is created without arguments and passed to the dialog with false. It is not
		// added to the collection in this method.
		ItemQuadroPensaoAlimenticia item = new ItemQuadroPensaoAlimenticia();
		PainelEdicaoItemQuadroPensaoAlimenticia tabela = new PainelEdicaoItemQuadroPensaoAlimenticia(
				(ColecaoItemQuadroPensaoAlimenticia) getColecao(), item, false);
		IconLoader.exibirDialogo(tabela, true, "Pagamento", false);
		((ColecaoTableModel)getOptions().getModel()).fireTableDataChanged();

	}

	/**
	 * This runs from the base constructor, before this class's constructor body runs. It returns a
	 * constant, so it needs no instance state.
	 */
	@Override
	protected final String getTextoAjuda() {
		return "<HTML><P>Os dados informados neste quadro não são aproveitados na gravação da declaração e na sua impressão. " +
			   "Somente o valor TOTAL é transportado.</P></HTML>";
	}

}
