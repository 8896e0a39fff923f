/*
 * Lists ColecaoItemQuadroTransferenciaPatrimonial items in a sortable table backed by
 * ModeloTransferenciaPatrimonial. Items are added and changed through
 * PainelEdicaoItemTransferenciaPatrimonial dialogs titled Rendimentos. Deletion asks for
 * confirmation first. After a dialog, or after a confirmed removal, fireTableDataChanged is called
 * on the model, so the table is rebuilt from the collection rather than patched row by row.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;

import javax.swing.table.TableRowSorter;

import classes.IconLoader;
import serpro.ppgd.irpf.ColecaoItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.negocio.Colecao;

/**
 * Painel que implementa o quadro auxiliar de lista
 */
public class PainelQuadroAuxiliarTransferenciaPatrimonialLista extends PainelQuadroAuxiliarListaAb
{
	public PainelQuadroAuxiliarTransferenciaPatrimonialLista(ColecaoItemQuadroTransferenciaPatrimonial colecao, String textoAjuda)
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
		// The model receives only the collection; no totals object is passed.
		return new ModeloTransferenciaPatrimonial((ColecaoItemQuadroTransferenciaPatrimonial) this.getColecao());
	}

	@Override
	public final void incluir(ActionEvent e)
	{
		ColecaoItemQuadroTransferenciaPatrimonial colecao = (ColecaoItemQuadroTransferenciaPatrimonial) this.getColecao();
		// The new item is built from the collection's declaration and opened with false; it is not
		// added to the collection here. The table is refreshed once exibirDialogo returns.
		ItemQuadroTransferenciaPatrimonial itemGanhosAcoesOuro = new ItemQuadroTransferenciaPatrimonial((DeclaracaoIRPF) colecao.getDec().get());
		IconLoader.exibirDialogo(new PainelEdicaoItemTransferenciaPatrimonial(colecao, itemGanhosAcoesOuro, false), true, "Rendimentos", false);
		((ModeloTransferenciaPatrimonial) this.getOptions().getModel()).fireTableDataChanged();
		return;
	}

	@Override
	public final void editar()
	{
		ColecaoTableModel tableModel = (ColecaoTableModel) this.getOptions().getModel();
		// Only view rows from 0 up to rowCount-2 count as a selection. With 6 rows, row 5 is
		// refused just like -1, and ErroSelecioneItem is shown.
		if (this.getOptions().getSelectedRow() >=0 && this.getOptions().getSelectedRow() < this.getOptions().getRowCount()-1){
			int index = this.getOptions().getSelectedRow();
			// Sorting reorders view rows, so the view index is converted before recuperarLista is
			// read. After sorting, view row 0 may be model row 4.
			index = ((TableRowSorter<?>) this.getOptions().getRowSorter()).convertRowIndexToModel(index);
			Colecao colecao = (Colecao) tableModel.getColecao();
			ItemQuadroTransferenciaPatrimonial itemGanhosAcoesOuro = (ItemQuadroTransferenciaPatrimonial) colecao.recuperarLista().get(index);
			IconLoader.exibirDialogo(new PainelEdicaoItemTransferenciaPatrimonial((ColecaoItemQuadroTransferenciaPatrimonial) this.getColecao(), itemGanhosAcoesOuro, true), true, "Rendimentos", false);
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
				// The confirmation message key receives the argument item. Removal and refresh run
				// only when the user answers yes.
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
