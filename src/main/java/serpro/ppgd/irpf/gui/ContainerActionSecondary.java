package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** The Cancel button of the screen container: runs the screen's secondary action. */
final class ContainerActionSecondary extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private final transient ContainerTab tela;

	ContainerActionSecondary(PainelContainer container, String nome, ContainerTab tela) {
		super(nome);
		this.tela = tela;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		try {
			tela.onSecondaryAction();
		} catch (Exception erro) {
			DeclarationSaver.handleError(erro);
		}
	}
}
