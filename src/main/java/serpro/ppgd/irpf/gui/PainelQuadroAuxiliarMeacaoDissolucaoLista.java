/*
 * Lists ColecaoItemQuadroMeacaoDissolucao items in a sortable table. It opens a
 * PainelEdicaoItemQuadroBeneficiario dialog to add or change an item, and asks for confirmation
 * before deleting one. The base constructor calls criarModelo, which wraps the collection and its
 * totals in a ModeloQuadroBeneficiario. It also calls criarTabela, which builds a
 * TabelaQuadroAuxiliarPadrao showing column 0. After each dialog or confirmed removal, the model
 * is told its data changed so the table is redrawn.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;

import javax.swing.table.TableRowSorter;

import classes.IconLoader;
import serpro.ppgd.irpf.ColecaoItemQuadroMeacaoDissolucao;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ItemQuadroMeacaoDissolucao;
import serpro.ppgd.negocio.Colecao;

/**
 * Implementação da Tela de Lista para Meaçações e Dissoluções de Sociedades Conjugais.
 */
@SuppressWarnings("serial")
public class PainelQuadroAuxiliarMeacaoDissolucaoLista extends PainelQuadroAuxiliarListaAb
{
	public PainelQuadroAuxiliarMeacaoDissolucaoLista(ColecaoItemQuadroMeacaoDissolucao lista, String textoAjuda)
	{
		super(lista,textoAjuda);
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
		ColecaoItemQuadroMeacaoDissolucao colecao = (ColecaoItemQuadroMeacaoDissolucao) this.getColecao();
		return new ModeloQuadroBeneficiario(colecao, colecao.getTotais());
	}

	@Override
	protected final SortableTable criarTabela(InformacaoTableModel model, int idQuadro, Integer[] colunasVisiveis)
	{
		return new TabelaQuadroAuxiliarPadrao(model, idQuadro, colunasVisiveis);
	}

	@Override
	public final void incluir(ActionEvent evt)
	{
		ColecaoItemQuadroMeacaoDissolucao colecao = (ColecaoItemQuadroMeacaoDissolucao) this.getColecao();
		// The new item gets only the collection's declaration, not the collection. It goes to the
		// dialog with false and is not added to the collection in this method.
		ItemQuadroMeacaoDissolucao itemMeacao = new ItemQuadroMeacaoDissolucao((DeclaracaoIRPF) colecao.getDec().get());
		IconLoader.exibirDialogo(new PainelEdicaoItemQuadroBeneficiario(colecao, itemMeacao, false), true, "Rendimentos", false);
		((ModeloQuadroBeneficiario) this.getOptions().getModel()).fireTableDataChanged();
	}

	@Override
	public final void editar()
	{
		ColecaoTableModel tableModel = (ColecaoTableModel) this.getOptions().getModel();
		// Accepts view rows 0 through rowCount-2. With 5 rows, selecting row 4 or nothing (-1)
		// shows ErroSelecioneItem.
		if (this.getOptions().getSelectedRow() >=0 && this.getOptions().getSelectedRow() < this.getOptions().getRowCount()-1){
			int iLinhaField = this.getOptions().getSelectedRow();
			// Converts the sorted view row to the model row, so the item taken from recuperarLista
			// matches the row the user clicked.
			iLinhaField = ((TableRowSorter<?>) this.getOptions().getRowSorter()).convertRowIndexToModel(iLinhaField);
			Colecao colecao = (Colecao) tableModel.getColecao();
			ItemQuadroMeacaoDissolucao itemMeacao = (ItemQuadroMeacaoDissolucao) colecao.recuperarLista().get(iLinhaField);
			IconLoader.exibirDialogo(new PainelEdicaoItemQuadroBeneficiario((ColecaoItemQuadroMeacaoDissolucao) this.getColecao(), itemMeacao, true), true, "Rendimentos", false);
			tableModel.fireTableDataChanged();
		}else
		{
			IconLoader.exibirMensagemErro("ErroSelecioneItem");
		}
	}

	@Override
	public final void excluir()
	{
		if ((this.getOptions().getSelectedRow() >=0 && this.getOptions().getSelectedRow() < this.getOptions().getRowCount()-1))
		{
			int iLinhaField = this.getOptions().getSelectedRow();
			iLinhaField = ((TableRowSorter<?>) this.getOptions().getRowSorter()).convertRowIndexToModel(iLinhaField);
			ColecaoTableModel tableModel = (ColecaoTableModel) this.getOptions().getModel();
			Colecao colecao = (Colecao) tableModel.getColecao();
			// Only a confirmed deletion removes the item and refreshes the table; declining leaves
			// both unchanged.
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
