package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** The OK button of the screen container: runs the screen's primary action. */
final class ContainerActionPrimary extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private final transient ContainerTab tela;

	ContainerActionPrimary(PainelContainer container, String nome, ContainerTab tela) {
		super(nome);
		this.tela = tela;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		try {
			tela.onPrimaryAction();
		} catch (Exception erro) {
			DeclarationSaver.handleError(erro);
		}
	}
}
