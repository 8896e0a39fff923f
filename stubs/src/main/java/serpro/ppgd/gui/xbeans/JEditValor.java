/* Stand-in for the platform library: edits an amount (Valor), right-aligned in Brazilian format
 * ("1.234,56"); negative amounts only where allowed. */
package serpro.ppgd.gui.xbeans;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

public class JEditValor extends JEditTexto {

	private static final long serialVersionUID = 1L;

	private boolean aceitaNumerosNegativos;

	public JEditValor() {
		this(new Valor());
	}

	public JEditValor(Informacao informacao) {
		super(informacao);
	}

	@Override
	protected JTextComponent criaEditor() {
		final JTextComponent campoTexto = super.criaEditor();
		((JTextField) campoTexto).setHorizontalAlignment(JTextField.RIGHT);
		campoTexto.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				SwingUtilities.invokeLater(campoTexto::selectAll);
			}
		});
		return campoTexto;
	}

	public void setAceitaNumerosNegativos(boolean aceita) {
		this.aceitaNumerosNegativos = aceita;
	}

	@Override
	protected boolean aceitaCaractere(char c) {
		return Character.isDigit(c) || c == ',' || c == '.' || c == '-' && aceitaNumerosNegativos;
	}

	@Override
	protected int getTamanhoMaximo() {
		if (campo instanceof Valor) {
			Valor v = (Valor) campo;
			int inteiros = v.getMaximoDigitosParteInteira();
			return inteiros + (inteiros - 1) / 3 + (v.getCasasDecimais() > 0 ? v.getCasasDecimais() + 1 : 0)
					+ (aceitaNumerosNegativos ? 1 : 0);
		}
		return 0;
	}
}
