package serpro.ppgd.irpf.gui;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import classes.Tabular;

/**
 * The Incluir, Alterar and Excluir buttons under a list screen's table. It follows the table's
 * selection: Alterar and Excluir are enabled only with a row selected.
 */
public class JIRPFToolbar extends JPanel implements ListSelectionListener {

	private static final long serialVersionUID = 1L;

	private final JButton botaoIncluir = new JButton();

	private final JButton botaoAlterar = new JButton();

	private final JButton botaoExcluir = new JButton();

	private Tabular painel;

	public JIRPFToolbar() {
		setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 0));
		setOpaque(false);
		configurar(botaoIncluir, "Incluir", 'I');
		configurar(botaoAlterar, "Alterar", 'A');
		configurar(botaoExcluir, "Excluir", 'E');
		botaoIncluir.addActionListener(new JIRPFToolbarFirstActionListener(this));
		botaoAlterar.addActionListener(new JIRPFToolbarSecondActionListener(this));
		botaoExcluir.addActionListener(new ToolbarActionHandler(this));
		botaoAlterar.setEnabled(false);
		botaoExcluir.setEnabled(false);
		add(botaoIncluir);
		add(botaoAlterar);
		add(botaoExcluir);
	}

	private static void configurar(JButton botao, String texto, char mnemonico) {
		botao.setText(texto);
		botao.setToolTipText(texto);
		botao.setMnemonic(mnemonico);
		botao.setForeground(new Color(0, 74, 106));
	}

	/** The screen whose commands the buttons run. */
	public void setPainel(Tabular painel) {
		this.painel = painel;
	}

	public JButton getBotaoIncluir() {
		return botaoIncluir;
	}

	public JButton getBotaoAlterar() {
		return botaoAlterar;
	}

	public JButton getBotaoExcluir() {
		return botaoExcluir;
	}

	/** The component that gets the focus when the screen is shown. */
	public JComponent getComponentePrincipal() {
		return botaoIncluir;
	}

	/** Incluir: adds an item. */
	static void incluirActionPerformed(JIRPFToolbar toolbar, ActionEvent evento) {
		if (toolbar.painel != null) {
			toolbar.painel.incluir(evento);
		}
	}

	/** Alterar: edits the selected item. */
	static void alterarActionPerformed(JIRPFToolbar toolbar, ActionEvent evento) {
		if (toolbar.painel != null) {
			toolbar.painel.editar();
		}
	}

	/** Excluir: deletes the selected items. */
	final void buttonsActionedPerformed(ActionEvent evento) {
		if (painel != null) {
			painel.excluir();
		}
	}

	@Override
	public void valueChanged(ListSelectionEvent evento) {
		boolean selecionado = painel != null && painel.getOptions() != null && painel.getOptions().getSelectedRowCount() > 0;
		botaoAlterar.setEnabled(selecionado);
		botaoExcluir.setEnabled(selecionado);
	}
}
