/*
 * Shows a table of the tax-payable items in a ColecaoItemImpostoPagar. Items are added and edited
 * through a PanelItemImpostoPagar2010 dialog and removed after a confirmation. All items can also
 * be replaced by one item carrying the open declaration's CPF and the whole tax value. The table
 * model wraps this same collection, so every change is made to the collection's list first and the
 * table is then refreshed with fireTableDataChanged. The toolbar is tied to this panel and to the
 * table's selection, and Ok closes the enclosing window.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import classes.TabelaUtil;
import classes.AppUtil;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.gui.TabelaItens;
import serpro.ppgd.irpf.gui.TabelaItensPadrao;
import serpro.ppgd.irpf.gui.JIRPFToolbar;
import serpro.ppgd.irpf.gui.PainelPrincipalAb;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.irpf.gui.ModeloTabelaColecao;
import serpro.ppgd.irpf.rendavariavel.ColecaoItemImpostoPagar;
import serpro.ppgd.irpf.rendavariavel.ItemImpostoPagar;
import serpro.ppgd.irpf.CampoValorTransporte;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.negocio.Colecao;

public class PainelQuadroAuxiliarImpostoPago extends PainelPrincipalAb {

	/**
	 * Collection shown by the table; it is handed to the model in initComponents and to each item
	 * dialog, which adds new items to it.
	 */
	ColecaoItemImpostoPagar colecao = null;
	/**
	 * Total tax value that botaoTodoTitularActionPerformed copies into the single item it creates.
	 */
	CampoValorTransporte imposto;

	private String titulo;

	public PainelQuadroAuxiliarImpostoPago(CampoValorTransporte campo, ColecaoItemImpostoPagar icolecao, String iTitulo) {
		colecao = icolecao;
		imposto = campo;
		titulo = iTitulo;

		// initComponents must run first, because it creates tabela and toolbar, which the
		// following lines use.
		initComponents();
		TabelaUtil.configurar(tabela, this);
		tabela.getSelectionModel().addListSelectionListener(toolbar);
		// A cell is pre-selected only when the model has rows, so an empty collection leaves
		// nothing selected.
		if (tabela.getModel().getRowCount() > 0) {
			tabela.selecionarCelula(1, 0);
		}
	}

	@Override
	public final boolean isSomenteLeitura() {
		return true;
	}

	@Override
	public final BaseTable getTabela() {
		return tabela;
	}

	@Override
	public final JComponent getToolbarComponent() {
		return toolbar.getComponente();
	}

	@Override
	public final void editarItem() {
		ModeloTabelaColecao model = (ModeloTabelaColecao)tabela.getModel();
		int row = -1;

		// Only rows 0 up to the second-to-last row are accepted; with no selection (-1) or with
		// the last row selected, ErroSelecioneItem is shown and nothing opens. For example, with 4
		// rows, rows 0 to 2 are accepted.
		if (tabela.getSelectedRow() >= 0 && tabela.getSelectedRow() < tabela.getRowCount() - 1) {
			int i = tabela.getSelectedRow();
			// Converts the view index to the model index, since sorting can reorder the displayed
			// rows and the list is read by model position.
			row = ((TableRowSorter<?>) tabela.getRowSorter()).convertRowIndexToModel(i);
		} else {
			AppUtil.mostrarMensagem("ErroSelecioneItem");
			return;
		}

		Colecao colecao = (Colecao) model.getColecao();
		ItemImpostoPagar item = (ItemImpostoPagar)colecao.recuperarLista().get(row);
		// The existing item is passed with edit mode on, so the dialog's Ok validates it without
		// adding it to the collection a second time.
		PanelItemImpostoPagar2010 dialog = new PanelItemImpostoPagar2010(((ColecaoItemImpostoPagar)this.colecao), item, true);
		AppUtil.exibirDialogo(dialog, true, "Rendimentos", false);
		
		// Refreshes the table once the dialog call returns, so changes to the item are shown.
		model.fireTableDataChanged();
	}
	
	@Override
	public final void excluirItem() {
		BaseTable tabela = this.tabela;
		if (tabela.getSelectedRow() >= 0 && tabela.getSelectedRow() < tabela.getRowCount() - 1) {
			int i = tabela.getSelectedRow();
			// Uses the model index, as editarItem does, so the list entry removed matches the
			// selected row even when the table is sorted.
			int row = ((TableRowSorter<?>) tabela.getRowSorter()).convertRowIndexToModel(i);
			
			ModeloTabelaColecao model = (ModeloTabelaColecao)tabela.getModel();
			Colecao colecao = (Colecao) model.getColecao();

			if (AppUtil.confirmar("ConfirmaExcluirItens1", new String[] { "item"})) {
				colecao.recuperarLista().remove(row);
				model.fireTableDataChanged();
			}
		} else {
			AppUtil.mostrarMensagem("ErroSelecioneItem");
			return;
		}
	}
	
	@Override
	public final void adicionarItem(ActionEvent event) {
		ItemImpostoPagar item = new ItemImpostoPagar();
		// With edit mode off, the dialog adds the new item only when its CPF is filled and valid
		// and its value is filled; cancelling adds nothing.
		PanelItemImpostoPagar2010 dialog = new PanelItemImpostoPagar2010((ColecaoItemImpostoPagar)this.colecao,item, false);
		AppUtil.exibirDialogo(dialog, true, "Rendimentos", false);
		
		CloseDialogListener model = (CloseDialogListener)tabela.getModel();
		model.fireTableDataChanged();
	}

	@Override
	public final void aoSair() {
	}

	void botaoOkActionPerformed(ActionEvent event) {
		AppUtil.fecharJanela(this);
	}

	// Substitui os itens por um único item do titular com o valor total do imposto.
	void botaoTodoTitularActionPerformed(ActionEvent event) {
		// The list is emptied and the table refreshed before the new item is built. If imposto
		// turns out empty, nothing is added and the table is left empty.
		colecao.recuperarLista().clear();
		((ModeloTabelaColecao) tabela.getModel()).fireTableDataChanged();

		ItemImpostoPagar item = new ItemImpostoPagar();
		// The single item gets type code T, the CPF of the open declaration and the whole value of
		// imposto.
		item.getTipo().setConteudo("T");
		item.getCpf().setConteudo(IRPFFacade.getInstancia().getIdDeclaracaoAberto().getCpf().asString());
		item.getValor().setConteudo(imposto);
		if (!item.getValor().isVazio()) {
			colecao.recuperarLista().add(item);
			((ModeloTabelaColecao) tabela.getModel()).fireTableDataChanged();
		}
	}
	
	TabelaItens tabela = null;
	private JLabel labelTitulo;
	private JButton botaoOk;
	private JButton botaoTodoTitular;
	private JIRPFToolbar toolbar = null;
	private JScrollPane scrollPane;

	private void initComponents() {
		toolbar = new JIRPFToolbar();
		scrollPane = new JScrollPane();
		// The model wraps the same collection the panel edits, so list changes appear once
		// fireTableDataChanged is called.
		CloseDialogListener modelRend = new CloseDialogListener(this.colecao);
		tabela = new TabelaItensPadrao(modelRend, 0, null);
		labelTitulo = new JLabel();
		botaoOk = new JButton();
		botaoTodoTitular = new JButton();

		org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
		setBackground(new Color(212, 212, 212));
		toolbar.setPainel(this);
		scrollPane.setViewportView(tabela);
		labelTitulo.setText(titulo);
		botaoOk.setMnemonic('o');
		botaoOk.setText("Ok");
		botaoOk.addActionListener(new ImpostoPagoOkListener(this));
		botaoTodoTitular.setText("<html>Imposto todo do titular</html>");
		botaoTodoTitular.addActionListener(new ImpostoTodoTitularListener(this));

		setLayout(layout);
		// The title, the button and the table stretch with the width from a preferred 578 px, and
		// Ok and the toolbar sit together on the right.
		layout.setHorizontalGroup(
			layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.addContainerGap()
				.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
					.add(labelTitulo, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 578, Short.MAX_VALUE)
					.add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
						.add(botaoOk, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 90, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
						.add(toolbar, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
					.add(botaoTodoTitular, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 190, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
					.add(scrollPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 578, Short.MAX_VALUE))
				.addContainerGap())
		);
		// From top to bottom come the title, the button and the table at a fixed 277 px height,
		// followed by a stretching gap that keeps Ok and the toolbar at the bottom.
		layout.setVerticalGroup(
			layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
			.add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
				.addContainerGap()
				.add(labelTitulo)
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
				.add(botaoTodoTitular, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
				.add(scrollPane, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 277, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.CENTER)
					.add(botaoOk, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 25, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
					.add(toolbar, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
			)
		);
	}
}
