package serpro.ppgd.irpf.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import classes.IconLoader;
import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.DeclarationListPanel;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Backup copy, step 2: the program's declarations; "Gravar" (or a double click) asks for the
 * destination folder and writes a copy of each declaration selected there (BackupWriter).
 */
public class PainelGravarCopiaSegurancaPasso2 extends JPanel {

	private static final long serialVersionUID = 1L;

	final DeclarationListPanel table = new DeclarationListPanel();

	final JButton saveButton = new JButton("Gravar");

	public PainelGravarCopiaSegurancaPasso2() {
		setLayout(new BorderLayout(0, 8));
		setBackground(new Color(241, 245, 249));
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		JLabel instrucao = new JLabel("Selecione as declara\u00e7\u00f5es das quais deseja gravar c\u00f3pia de seguran\u00e7a:");
		instrucao.setFont(new Font("Arial", Font.PLAIN, 11));
		instrucao.setForeground(new Color(0, 74, 106));
		add(instrucao, BorderLayout.NORTH);

		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		table.addSelectionListener(new SelectionEnabledListener(this));
		table.addMouseListener(new Passo2TableClickListener(this));
		JScrollPane rolagem = new JScrollPane(table);
		rolagem.setPreferredSize(new Dimension(700, 240));
		add(rolagem, BorderLayout.CENTER);

		saveButton.setMnemonic('G');
		saveButton.setEnabled(false);
		saveButton.addActionListener(new Passo2SaveListener(this));
		JButton cancelar = new JButton("Cancelar");
		cancelar.setMnemonic('C');
		cancelar.addActionListener(new Passo2ActionListener(this));
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		botoes.add(saveButton);
		botoes.add(cancelar);
		add(botoes, BorderLayout.SOUTH);
		PlataformaPPGD.getPlataforma().setHelpID(this, "conteudo");
		if (table.getRowCount() > 0) {
			table.setRowSelectionInterval(0, 0);
		}
	}

	/** The declarations selected, in the order shown. */
	IdentificadorDeclaracao[] getSelecionadas() {
		int[] linhas = table.getSelectedRows();
		IdentificadorDeclaracao[] ids = new IdentificadorDeclaracao[linhas.length];
		for (int i = 0; i < linhas.length; i++) {
			ids[i] = table.getDeclaracao(table.convertRowIndexToModel(linhas[i]));
		}
		return ids;
	}

	/**
	 * Gravar: asks for the destination folder; once one is chosen the dialog closes and the copies
	 * are written (Passo2SaveTask).
	 */
	static void gravarActionPerformed(PainelGravarCopiaSegurancaPasso2 painel, ActionEvent evento) {
		JFileChooser chooser = UtilitariosGUI.setFileChooserProperties("Grava\u00e7\u00e3o de C\u00f3pia de Seguran\u00e7a", "Procurar em:",
				"Gravar", "Gravar as c\u00f3pias de seguran\u00e7a na pasta escolhida");
		chooser.setMultiSelectionEnabled(false);
		chooser.setDialogType(JFileChooser.SAVE_DIALOG);
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		chooser.setCurrentDirectory(new java.io.File(UtilitariosArquivo.getPathUsuario()));
		int modo = chooser.showDialog(painel, "Gravar");
		if (modo == JFileChooser.APPROVE_OPTION) {
			IconLoader.fecharPainel(painel);
		}
		ProcessoSwing.executa(new Passo2SaveTask(painel, modo, chooser));
	}

	/** Cancelar: closes without copying. */
	static void cancelarActionPerformed(PainelGravarCopiaSegurancaPasso2 painel, ActionEvent evento) {
		IconLoader.fecharPainel(painel);
	}
}
