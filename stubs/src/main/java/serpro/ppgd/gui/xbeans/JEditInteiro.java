/* Stand-in for the platform library: edits a whole number (Inteiro). */
package serpro.ppgd.gui.xbeans;

import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Inteiro;

public class JEditInteiro extends JEditTexto {

	private static final long serialVersionUID = 1L;

	public JEditInteiro() {
		this(new Inteiro());
	}

	public JEditInteiro(Informacao informacao) {
		super(informacao);
	}

	@Override
	protected JTextComponent criaEditor() {
		JTextComponent campoTexto = super.criaEditor();
		((JTextField) campoTexto).setHorizontalAlignment(JTextField.RIGHT);
		return campoTexto;
	}

	@Override
	protected boolean aceitaCaractere(char c) {
		return Character.isDigit(c) || c == '-' && campo instanceof Inteiro && ((Inteiro) campo).getLimiteMinimo() < 0;
	}

	@Override
	protected int getTamanhoMaximo() {
		if (campo instanceof Inteiro && ((Inteiro) campo).getLimiteMaximo() < Integer.MAX_VALUE) {
			return String.valueOf(((Inteiro) campo).getLimiteMaximo()).length();
		}
		return super.getTamanhoMaximo();
	}
}
