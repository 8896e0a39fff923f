package serpro.ppgd.irpf.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import serpro.ppgd.irpf.IdentificadorDeclaracao;

/**
 * A dialog panel over the list of saved declarations, with Ok (enabled while a declaration is
 * selected; a double click does the same) and Cancelar. Subclasses say what Ok does.
 */
abstract class PainelListaDeclaracoesAb extends JPanel {

	private static final long serialVersionUID = 1L;

	final ModeloListaDeclaracoes modelo = new ModeloListaDeclaracoes();

	final JTable declarationTable = new JTable(modelo);

	final JButton okButton = new JButton();

	private final JButton cancelButton = new JButton();

	PainelListaDeclaracoesAb(String instrucao, int modoSelecao) {
		setLayout(new BorderLayout(5, 5));
		setBackground(new Color(241, 245, 249));
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));

		JLabel rotulo = new JLabel(instrucao);
		rotulo.setFont(new Font("Arial", Font.PLAIN, 11));
		rotulo.setForeground(new Color(0, 74, 106));

		declarationTable.setSelectionMode(modoSelecao);
		declarationTable.setAutoCreateRowSorter(true);
		declarationTable.setRowHeight(22);
		declarationTable.getTableHeader().setReorderingAllowed(false);
		declarationTable.getColumnModel().getColumn(0).setPreferredWidth(110);
		declarationTable.getColumnModel().getColumn(1).setPreferredWidth(260);
		declarationTable.getColumnModel().getColumn(2).setPreferredWidth(110);
		declarationTable.getColumnModel().getColumn(3).setPreferredWidth(90);
		declarationTable.getSelectionModel().addListSelectionListener(new AbrirDeclaracaoRowSelectionListener(this));
		declarationTable.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && declarationTable.getSelectedRowCount() > 0) {
					okButton.doClick();
				}
			}
		});
		JScrollPane rolagem = new JScrollPane(declarationTable);
		rolagem.setPreferredSize(new Dimension(600, 220));

		okButton.setText("Ok");
		okButton.setMnemonic('O');
		okButton.setEnabled(false);
		okButton.addActionListener(e -> confirmar());
		cancelButton.setText("Cancelar");
		cancelButton.setMnemonic('C');
		cancelButton.addActionListener(e -> classes.IconLoader.fecharPainel(this));
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		botoes.add(okButton);
		botoes.add(cancelButton);

		add(rotulo, BorderLayout.NORTH);
		add(rolagem, BorderLayout.CENTER);
		add(botoes, BorderLayout.SOUTH);
		if (modelo.getRowCount() > 0) {
			declarationTable.setRowSelectionInterval(0, 0);
		}
	}

	/** The declarations selected, in the order of the list shown. */
	final IdentificadorDeclaracao[] getSelecionadas() {
		int[] linhas = declarationTable.getSelectedRows();
		IdentificadorDeclaracao[] ids = new IdentificadorDeclaracao[linhas.length];
		for (int i = 0; i < linhas.length; i++) {
			ids[i] = modelo.getDeclaracao(declarationTable.convertRowIndexToModel(linhas[i]));
		}
		return ids;
	}

	/** What Ok does with the selection. */
	abstract void confirmar();

	static int selecaoUnica() {
		return ListSelectionModel.SINGLE_SELECTION;
	}

	static int selecaoMultipla() {
		return ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
	}
}
