package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

/** Ajuda mostra o tópico da abertura de declarações. */
final class AbrirDeclaracaoHelpAction implements ActionListener {

	AbrirDeclaracaoHelpAction(PainelAbrirDeclaracao painel) {
	}

	public void actionPerformed(ActionEvent e) {
		PlataformaPPGD.getPlataforma().getHelp().exibe("Abrir uma Declaração");
	}
}
