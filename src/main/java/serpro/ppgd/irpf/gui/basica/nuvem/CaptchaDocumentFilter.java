package serpro.ppgd.irpf.gui.basica.nuvem;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Filter of the field where the captcha's characters are typed: letters and digits only, in upper
 * case, at most MAXIMO_CARACTERES of them.
 */
public class CaptchaDocumentFilter extends DocumentFilter {

	public static final int MAXIMO_CARACTERES = 10;

	@Override
	public void insertString(FilterBypass fb, int offset, String texto, AttributeSet atributos) throws BadLocationException {
		replace(fb, offset, 0, texto, atributos);
	}

	@Override
	public void replace(FilterBypass fb, int offset, int tamanho, String texto, AttributeSet atributos) throws BadLocationException {
		StringBuilder aceito = new StringBuilder();
		if (texto != null) {
			for (char c : texto.toCharArray()) {
				if (Character.isLetterOrDigit(c)) {
					aceito.append(Character.toUpperCase(c));
				}
			}
		}
		int cabe = MAXIMO_CARACTERES - (fb.getDocument().getLength() - tamanho);
		if (aceito.length() > cabe) {
			aceito.setLength(Math.max(0, cabe));
		}
		super.replace(fb, offset, tamanho, aceito.toString(), atributos);
	}
}
