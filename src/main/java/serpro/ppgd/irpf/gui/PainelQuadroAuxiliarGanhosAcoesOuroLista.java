/*
 * Lists the items of a ColecaoItemQuadroGanhosAcoesOuro in a sortable table and lets the user add,
 * change and remove them. Adding and changing go through PainelEdicaoItemQuadroBeneficiario
 * dialogs. The base class constructor calls criarModelo and criarTabela, so the table model is
 * built from the collection passed to this constructor, together with the collection's totals.
 * incluir and editar end by calling fireTableDataChanged on the table model, and excluir does so
 * after a confirmed removal, so the rows are redrawn from the collection.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;

import javax.swing.table.TableRowSorter;

import classes.IconLoader;
import serpro.ppgd.irpf.ColecaoItemQuadroGanhosAcoesOuro;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ItemQuadroGanhosAcoesOuro;
import serpro.ppgd.negocio.Colecao;

/**
 * Painel que implementa o quadro auxiliar de lista
 */
public class PainelQuadroAuxiliarGanhosAcoesOuroLista extends PainelQuadroAuxiliarListaAb
{
	public PainelQuadroAuxiliarGanhosAcoesOuroLista(ColecaoItemQuadroGanhosAcoesOuro colecao, String textoAjuda)
	{
		super(colecao, textoAjuda);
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
	protected final SortableTable criarTabela(InformacaoTableModel model, int idQuadro, Integer[] colunasVisiveis)
	{
		return new TabelaQuadroAuxiliarPadrao(model, idQuadro, colunasVisiveis);
	}

	@Override
	protected final InformacaoTableModel criarModelo()
	{
		// This relies on the base constructor storing the collection before it calls this method.
		// The totals object goes to the model alongside the item list.
		ColecaoItemQuadroGanhosAcoesOuro colecao = (ColecaoItemQuadroGanhosAcoesOuro) this.getColecao();
		return new ModeloQuadroBeneficiario(colecao, colecao.getTotais());
	}

	@Override
	public final void incluir(ActionEvent e)
	{
		ColecaoItemQuadroGanhosAcoesOuro colecao = (ColecaoItemQuadroGanhosAcoesOuro) this.getColecao();
		// The new item is built with the collection's declaration and with the collection itself,
		// but it is not added here. The edit panel gets the flag false, where editar passes true
		// for an existing item.
		ItemQuadroGanhosAcoesOuro itemGanhosAcoesOuro = new ItemQuadroGanhosAcoesOuro(((DeclaracaoIRPF) colecao.getDec().get()), colecao);
		IconLoader.exibirDialogo(new PainelEdicaoItemQuadroBeneficiario(colecao, itemGanhosAcoesOuro, false), true, "Rendimentos", false);
		((ModeloQuadroBeneficiario) this.getOptions().getModel()).fireTableDataChanged();
		return;
	}

	@Override
	public final void editar()
	{
		ColecaoTableModel tableModel = (ColecaoTableModel) this.getOptions().getModel();
		// The selected view row must be at least 0 and below the last row. With 4 rows, selections
		// 0 to 2 pass, while row 3 or no selection (-1) shows the ErroSelecioneItem message.
		if (this.getOptions().getSelectedRow() >=0 && this.getOptions().getSelectedRow() < this.getOptions().getRowCount()-1){
			int index = this.getOptions().getSelectedRow();
			// The table is sortable, so the view index is mapped to the model index before the
			// collection list is indexed. Without this, a sorted table would edit the wrong item.
			index = ((TableRowSorter<?>) this.getOptions().getRowSorter()).convertRowIndexToModel(index);
			Colecao colecao = (Colecao) tableModel.getColecao();
			ItemQuadroGanhosAcoesOuro itemGanhosAcoesOuro = (ItemQuadroGanhosAcoesOuro) colecao.recuperarLista().get(index);
			IconLoader.exibirDialogo(new PainelEdicaoItemQuadroBeneficiario((ColecaoItemQuadroGanhosAcoesOuro) this.getColecao(), itemGanhosAcoesOuro, true), true, "Rendimentos", false);
			tableModel.fireTableDataChanged();
		}
		else
		{
			IconLoader.exibirMensagemErro("ErroSelecioneItem");
		}
	}

	@Override
	public final void excluir()
	{
		if ((this.getOptions().getSelectedRow() >=0 && this.getOptions().getSelectedRow() < this.getOptions().getRowCount()-1))
			{
				int index = this.getOptions().getSelectedRow();
				index = ((TableRowSorter<?>) this.getOptions().getRowSorter()).convertRowIndexToModel(index);
				ColecaoTableModel tableModel = (ColecaoTableModel) this.getOptions().getModel();
				Colecao colecao = (Colecao) tableModel.getColecao();
				// Removal happens only after the user confirms, and it removes the object found at
				// the model index.
				if (IconLoader.confirmar("ConfirmaExcluirItens1", new String[] {"item"}))
				{
					colecao.remove(colecao.recuperarLista().get(index));
					tableModel.fireTableDataChanged();
				}
			}else
			{
				IconLoader.exibirMensagemErro("ErroSelecioneItem");
			}
		}
}
