package serpro.ppgd.irpf.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * <p>
 * Classe que representa o componente utilizado nas telas de importação, quando o contribuinte pode 
 * selecionar os itens que serão importados em cada tela. 
 * </p>
 */
public class PainelConfirmacaoImportacao extends PainelDemonstrativoAb {

	private JLabel label;
	JTable table;
	JButton btnOk;
	private JButton btnSelectAll;
	
	List selectedItems = new ArrayList();
	
	/**
	 * Construtor default.
	 * 
	 * @param tableModel O modelo de tabela.
	 * @param title Texto exibido acima da tabela.
	 */
	public PainelConfirmacaoImportacao(CheckboxTableModel tableModel, String title) {
		super();
		
		label = new JLabel();
		scrollPane = new JScrollPane();
		table = new JTable();
		btnOk = new JButton();
		btnSelectAll = new JButton();
		btnNotImport = new JButton();

		this.setBackground(new Color(241, 245, 249));

		label.setFont(new Font("Arial", Font.BOLD, 12));
		label.setForeground(new Color(0, 74, 106));
		label.setText("Selecione os itens que deseja importar");

		// Empty placeholder model; the real model is set at the end of the constructor.
		table.setModel(new DefaultTableModel(new Object [][] {
		        
		    },
		    new String [] {
		        
		    }
		));
		scrollPane.setViewportView(table);

		btnOk.setMnemonic('o');
		btnOk.setText("OK");
		// OK starts disabled, and this constructor never enables it.
		btnOk.setEnabled(false);
		btnOk.addActionListener(new ImportacaoBotaoOkListener(this));

		btnSelectAll.setMnemonic('s');
		btnSelectAll.setText("Selecionar Tudo");
		btnSelectAll.addActionListener(new ImportacaoBotaoSelecionarTudoListener(this));

		btnNotImport.setMnemonic('n');
		btnNotImport.setText("Não Importar");
		btnNotImport.addActionListener(new ImportacaoBotaoNaoImportarListener(this));

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addContainerGap()
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 637, Short.MAX_VALUE)
							.addGroup(layout.createSequentialGroup()
									.addComponent(btnSelectAll)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(btnOk, GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 309, Short.MAX_VALUE)
								.addComponent(btnNotImport, GroupLayout.PREFERRED_SIZE, 112, GroupLayout.PREFERRED_SIZE))
								.addComponent(label, GroupLayout.DEFAULT_SIZE, 637, Short.MAX_VALUE))
						.addContainerGap()));
				

		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addContainerGap()
						.addComponent(label)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 207, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
							.addComponent(btnSelectAll)
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(btnOk)
							.addComponent(btnNotImport)))
							.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		
		// The header is built on the table's column model. JTable keeps that model when setModel
		// recreates the columns, so the header also serves the model installed below.
		table.setTableHeader(new ImportacaoTableHeader(this, table.getColumnModel()));
		table.getTableHeader().setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));
		// The listener is attached to the model before the model is installed on the table.
		tableModel.addTableModelListener(new SelecaoTableModelListener(this));
		table.setModel(tableModel);
		// The title replaces the default label text set above.
		label.setText(title);
	}

	/**
	 * Retorna o componente com o foco padrão neste tela. 
	 * 
	 * @return
	 *        Componente com o foco padrão na tela.
	 */
	@Override
	public final JComponent getComponent() {
		// This is also the component that setTabEnabled focuses when this panel is the selected
		// tab.
		return btnOk;
	}

	/**
	 * Fecha a dialog pai desde o container.
	 */
	final void closeDialog () {
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}
	
	/**
	 * Retorna a tabela que exibe os valores que podem ser selecionados para serem selecionados para a 
	 * importação. 
	 * 
	 * @return
	 *        Tabela com os valores que podem ser selecionados para importação.
	 */
	public final JTable getTable() {
		return table;
	}
	
	/**
	 * @return the selectedItems
	 */
	public final List getSelectedItems() {
		return selectedItems;
	}

	/**
	 * Guarda as linhas marcadas na tabela e fecha a dialog.
	 */
	void btnOkActionPerformed(ActionEvent evt) {
		// Rebuilds the list from scratch, so a list obtained earlier from getSelectedItems keeps
		// the old rows. Entries are the row indices whose flag is true, in the map's key order. A
		// null flag throws on unboxing.
		Map selecao = ((CheckboxTableModel) table.getModel()).getSelecao();
		selectedItems = new ArrayList(selecao.size());
		for (Integer linha : (Set<Integer>) selecao.keySet()) {
			if ((Boolean) selecao.get(linha)) {
				selectedItems.add(linha);
			}
		}
		closeDialog();
	}

	/**
	 * Marca todas as linhas da tabela.
	 */
	void btnSelectAllActionPerformed(ActionEvent evt) {
		// Only rows present in the selection map are marked, through column 0 of the model.
		Map selecao = ((CheckboxTableModel) table.getModel()).getSelecao();
		for (Integer linha : (Set<Integer>) selecao.keySet()) {
			table.getModel().setValueAt(true, linha, 0);
		}
		table.updateUI();
	}

	/**
	 * Fecha a dialog sem importar.
	 */
	void btnNotImportActionPerformed(ActionEvent evt) {
		// selectedItems is left as it is: empty if OK was never pressed, otherwise the rows last
		// confirmed.
		closeDialog();
	}
	
	private JButton btnNotImport;
	private JScrollPane scrollPane;
}
