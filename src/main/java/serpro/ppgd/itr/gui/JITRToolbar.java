package serpro.ppgd.itr.gui;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import classes.IconLoader;

/**
 * Botões Incluir, Editar e Excluir de uma lista da declaração; editar e excluir só com uma linha
 * selecionada, incluir até o limite de registros da lista.
 */
public class JITRToolbar extends JPanel implements ListSelectionListener {

	private static final long serialVersionUID = 1L;

	private final JButton botaoIncluir = new JButton("Incluir");

	private final JButton botaoEditar = new JButton("Editar");

	private final JButton botaoExcluir = new JButton("Excluir");

	private PainelPrincipalAb painel;

	public JITRToolbar() {
		super(new FlowLayout(FlowLayout.RIGHT, 5, 0));
		setOpaque(false);
		add(botaoIncluir);
		add(botaoEditar);
		add(botaoExcluir);
		botaoEditar.setEnabled(false);
		botaoExcluir.setEnabled(false);
		botaoIncluir.addActionListener(e -> {
			if (painel.permiteInclusao() && botaoIncluir.isEnabled()) {
				painel.incluirCondomino();
			} else {
				IconLoader.exibirMensagem(painel.getMensagemLimite());
			}
		});
		botaoEditar.addActionListener(e -> painel.editarCondomino());
		botaoExcluir.addActionListener(e -> painel.excluirCondomino());
	}

	public void setPainel(PainelPrincipalAb painel) {
		this.painel = painel;
	}

	public JButton getBotaoIncluir() {
		return botaoIncluir;
	}

	public void valueChanged(ListSelectionEvent evento) {
		boolean selecionada = painel != null && painel.getTabela().getSelectedRow() >= 0;
		botaoEditar.setEnabled(selecionada);
		botaoExcluir.setEnabled(selecionada);
	}
}
