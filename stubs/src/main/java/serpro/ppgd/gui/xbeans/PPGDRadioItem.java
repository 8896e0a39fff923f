/* Stand-in for the platform library: a radio button of a JButtonGroupPanel; choosing it sets the
 * group's field to its value. */
package serpro.ppgd.gui.xbeans;

import javax.swing.JRadioButton;

public class PPGDRadioItem extends JRadioButton {

	private static final long serialVersionUID = 1L;

	private String valorSelecionadoTrue;

	public PPGDRadioItem() {
		super();
	}

	/** The field's content when this button is chosen. */
	public String getValorSelecionadoTrue() {
		return valorSelecionadoTrue;
	}

	public void setValorSelecionadoTrue(String valor) {
		this.valorSelecionadoTrue = valor;
	}
}
