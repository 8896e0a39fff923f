package serpro.ppgd.itr.gui.conversormedidas;

import javax.swing.JButton;

/** O botão que inicia o transporte da área convertida para um campo da ficha ("Transportar"). */
final class BotaoTransportar extends JButton {

	private static final long serialVersionUID = 1L;

	BotaoTransportar() {
		setActionCommand("Transportar");
	}
}
