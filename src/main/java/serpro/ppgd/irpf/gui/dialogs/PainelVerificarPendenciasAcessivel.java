package serpro.ppgd.irpf.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import classes.IconLoader;
import serpro.ppgd.negocio.Pendencia;

/**
 * The pendencies in plain text for screen readers (Gravidade, Descrição; PendenciasTableModel on the
 * pendency table, NonEditableTable), in a dialog: "Ir para o Campo" closes it and goes to the ficha
 * and field of the selected pendency, "Fechar" closes it; a click on a pendency shows its ficha
 * behind the dialog, as in the pendency screen.
 */
public class PainelVerificarPendenciasAcessivel extends JPanel {

	private static final long serialVersionUID = 1L;

	private static final String IR = "ir";

	private final NonEditableTable tabela = new NonEditableTable();

	public PainelVerificarPendenciasAcessivel(List pendencias) {
		setLayout(new BorderLayout(0, 8));
		setBackground(new Color(241, 245, 249));
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		JLabel instrucao = new JLabel("Pend\u00eancias da declara\u00e7\u00e3o, os erros primeiro:");
		instrucao.setFont(new Font("Arial", Font.PLAIN, 12));
		instrucao.setLabelFor(tabela);
		add(instrucao, BorderLayout.NORTH);

		PendenciasTableModel modelo = new PendenciasTableModel();
		modelo.setPendencias(pendencias);
		tabela.setModel(modelo);
		tabela.getAccessibleContext().setAccessibleName("Pend\u00eancias da declara\u00e7\u00e3o");
		JScrollPane rolagem = new JScrollPane(tabela);
		rolagem.setPreferredSize(new Dimension(560, 300));
		add(rolagem, BorderLayout.CENTER);

		JButton ir = new JButton("Ir para o Campo");
		ir.setMnemonic('I');
		ir.setActionCommand(IR);
		ir.addActionListener(new PendenciasActionListener(this));
		JButton fechar = new JButton("Fechar");
		fechar.setMnemonic('F');
		fechar.addActionListener(new PendenciasActionListener(this));
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		botoes.add(ir);
		botoes.add(fechar);
		add(botoes, BorderLayout.SOUTH);
		if (tabela.getRowCount() > 1) {
			tabela.setRowSelectionInterval(1, 1);
		}
	}

	/** The buttons: go to the selected pendency's field (closing the dialog), or close. */
	void botaoActionPerformed(ActionEvent evento) {
		Pendencia p = IR.equals(evento.getActionCommand()) ? tabela.getPendenciaSelecionada() : null;
		if (IR.equals(evento.getActionCommand()) && p == null) {
			return;
		}
		IconLoader.fecharPainel(this);
		if (p != null) {
			tabela.selecionaPendencia(p);
		}
	}
}
