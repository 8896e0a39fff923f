/*
 * Shows the Brazilian rural assets held by IRPFFacade in a table and acts as its ControladorLista
 * for the include, edit and delete actions. Each action works directly on the collection's backing
 * list and opens PainelAbaBensBrasilDetalhe for the chosen BemAR. After the list changes, it calls
 * fireTableDataChanged so the table reads the list again. Edit and delete first map the selected
 * view row to a model row, so they find the right asset when the table is sorted.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.AppUtil;

import java.awt.event.ActionEvent;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.atividaderural.BemAR;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.irpf.gui.ComparativoUtil;
import serpro.ppgd.irpf.gui.ControladorLista;
import serpro.ppgd.irpf.gui.Contexto;
import serpro.ppgd.irpf.gui.ModeloDados;
import serpro.ppgd.irpf.gui.NumberedTableModel;
import serpro.ppgd.irpf.gui.PainelListaAb2;
import serpro.ppgd.irpf.gui.PainelTabela;
import serpro.ppgd.negocio.Colecao;

public class PainelAbaBensBrasilLista extends PainelListaAb2 implements
		ControladorLista {

	public PainelAbaBensBrasilLista(Contexto contexto) {
		super();
	}

	/**
	 * Identificador do tópico de ajuda associado a essa tabela
	 */
	@Override
	protected final String getIdAjuda() {
		return "ARBens";
	}

	/**
	 * Tipo da tabela
	 */
	@Override
	protected final int getTipo() {
		return 1;
	}

	/**
	 * Colunas visíveis da tabela
	 */
	@Override
	protected final Integer[] getColunasVisiveis() {
		return new Integer[] { 0, 1 };
	}

	/**
	 * Cria o modelo de dados da tabela com os bens rurais no Brasil
	 */
	@Override
	protected final NumberedTableModel criarModeloTabela() {
		// The second argument is true for the Brazilian list; the exterior list passes false.
		return new BemARTableModel(IRPFFacade.getInstancia()
				.getAtividadeRural().getBrasil().getBens(), true);
	}

	/**
	 * Cria o componente visual
	 */
	@Override
	protected final PainelTabela criarTabela(NumberedTableModel modelo, int tipo,
			Integer[] visiveis) {
		PainelTabela pTabela = new PainelTabela(modelo, tipo, visiveis);
		pTabela.nomesColunas = new String[] { "Item", "Código",
				"Discriminação", "Valor" };
		return pTabela;
	}

	/**
	 * Permite executar ações após a exibição da tabela
	 */
	@Override
	protected final void aoAtivar() {
	}	

	/**
	 * Appends a newly constructed BemAR to the collection before opening the form, so the form
	 * edits an asset that is already in the list. The table is refreshed afterwards so that it
	 * shows the extra row.
	 */
	@Override
	public final void incluirBem(ActionEvent e){
		// The cast assumes the table model is the BemARTableModel built by criarModeloTabela.
		ModeloDados modelo = (BemARTableModel) getTabela().getModel();
		
		BemAR item = new BemAR();
		IRPFFacade.getInstancia().getAtividadeRural().getBrasil().getBens().recuperarLista().add(item);
		ComparativoUtil.exibirPainel(new PainelAbaBensBrasilDetalhe(item));
		
		((BemARTableModel) modelo).fireTableDataChanged();
	}
	
	@Override
	public final void editarSelecionado() {
		// Verifica se há registro selecionado.
		if (getTabela().getSelectedRow() >= 0) {
			int row = getTabela().getSelectedRow();			
			// getSelectedRow returns a view index. With sorting active, view row 0 may be model
			// row 3, and using the index unconverted would open the wrong asset.
			row = ((TableRowSorter) getTabela().getRowSorter()).convertRowIndexToModel(row);
			
			ModeloDados modelo = (ModeloDados) getTabela().getModel();

			Colecao lista = (Colecao) modelo.getColecao();
			
			// Indexing recuperarLista with the model row assumes that the model rows follow the
			// list's order.
			BemAR item = (BemAR) lista.recuperarLista().get(row);
		
			ComparativoUtil.exibirPainel(new PainelAbaBensBrasilDetalhe(item));
		} else {
			AppUtil.mostrarMensagem("ErroSelecioneItem");
		}
	}
	
	@Override
	public final void excluirSelecionados() {
		// Verifica se há registro selecionado.
		BaseTable tabelaBase = getTabela();
		
		// getSelectedRow is -1 when nothing is selected, which leads to the error message. With
		// several rows selected it returns the first one, and only that row is removed.
		if (tabelaBase.getSelectedRow() >= 0) {
			int linhaSelecionada = tabelaBase.getSelectedRow();
			
			linhaSelecionada = ((TableRowSorter) tabelaBase.getRowSorter()).convertRowIndexToModel(linhaSelecionada);
			
			NumberedTableModel modelo = (NumberedTableModel) tabelaBase
					.getModel();
			
			Colecao lista = (Colecao) modelo.getColecao();
			
			String msg = "bem";
			if (AppUtil.confirmar("ConfirmaExcluirItens1", new String[] { msg })) {
				// The row is removed only when confirmar returns true; otherwise the list and the
				// table stay unchanged.
				lista.recuperarLista().remove(linhaSelecionada);
				((BemARTableModel) modelo).fireTableDataChanged();
			}
		} else {
			AppUtil.mostrarMensagem("ErroSelecioneItem");
		}
	}

	@Override
	public final String getLocalidade(){
		return "Brasil";
	}
}
