/* Stand-in for the platform library: edits a text field through a mask. In the mask '#' is a
 * digit, '*' any accepted character, 'U'/'L' a letter (shown in upper/lower case), 'A' a letter or
 * digit, '?' a letter, 'H' a hexadecimal digit, and ''' makes the next character literal; other
 * characters are literals shown between the typed ones. The field keeps only the typed characters
 * (the literals are not stored; trailing spaces are dropped). */
package serpro.ppgd.gui.xbeans;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Informacao;

public class JEditMascara extends JEditAlfa {

	private static final long serialVersionUID = 1L;

	/** The mask as slots: a placeholder letter, or a literal when literal[i] is true. */
	private char[] posicoes;

	private boolean[] literal;

	private String mascara;

	private String caracteresValidos;

	public JEditMascara() {
		this(new Alfa());
	}

	public JEditMascara(Informacao informacao) {
		super(informacao);
	}

	/** Sets the mask (null or empty: none) and shows the content through it. */
	public void setMascara(String mascara) {
		this.mascara = mascara;
		if (mascara == null || mascara.isEmpty()) {
			posicoes = null;
			literal = null;
		} else {
			StringBuilder p = new StringBuilder();
			StringBuilder l = new StringBuilder();
			for (int i = 0; i < mascara.length(); i++) {
				char c = mascara.charAt(i);
				if (c == '\'') {
					if (i + 1 < mascara.length()) {
						p.append(mascara.charAt(++i));
						l.append('1');
					}
				} else {
					p.append(c);
					l.append("#*ULA?H".indexOf(c) >= 0 ? '0' : '1');
				}
			}
			posicoes = p.toString().toCharArray();
			literal = new boolean[posicoes.length];
			for (int i = 0; i < posicoes.length; i++) {
				literal[i] = l.charAt(i) == '1';
			}
		}
		informacaoModificada();
	}

	/** Only these characters may be typed in the mask's places (null: any the mask allows). */
	public void setCaracteresValidos(String caracteresValidos) {
		this.caracteresValidos = caracteresValidos;
	}

	private int quantidadeLugares() {
		int n = 0;
		for (boolean l : literal) {
			n += l ? 0 : 1;
		}
		return n;
	}

	private boolean ehLiteralDaMascara(char c) {
		if (posicoes == null) {
			return false;
		}
		for (int i = 0; i < posicoes.length; i++) {
			if (literal[i] && posicoes[i] == c) {
				return true;
			}
		}
		return false;
	}

	private static boolean cabeNoLugar(char lugar, char c) {
		switch (lugar) {
		case '#':
			return Character.isDigit(c);
		case 'U':
		case 'L':
		case '?':
			return Character.isLetter(c);
		case 'A':
			return Character.isLetterOrDigit(c);
		case 'H':
			return Character.digit(c, 16) >= 0;
		default:
			return true;
		}
	}

	/** Whether the character may stand in one of the mask's places. */
	private boolean valido(char c) {
		if (caracteresValidos != null) {
			return caracteresValidos.indexOf(c) >= 0;
		}
		if (posicoes == null) {
			return c >= ' ';
		}
		if (ehLiteralDaMascara(c)) {
			return false;
		}
		for (int i = 0; i < posicoes.length; i++) {
			if (!literal[i] && cabeNoLugar(posicoes[i], c)) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean aceitaCaractere(char c) {
		return valido(c) || ehLiteralDaMascara(c);
	}

	@Override
	protected int getTamanhoMaximo() {
		return posicoes != null ? posicoes.length : super.getTamanhoMaximo();
	}

	/** The typed characters without the mask's literals. */
	protected String extrai(String texto) {
		StringBuilder s = new StringBuilder();
		for (char c : texto.toCharArray()) {
			if (valido(c)) {
				s.append(c);
			}
		}
		String r = s.toString();
		if (posicoes != null && r.length() > quantidadeLugares()) {
			r = r.substring(0, quantidadeLugares());
		}
		int fim = r.length();
		while (fim > 0 && r.charAt(fim - 1) == ' ') {
			fim--;
		}
		return r.substring(0, fim);
	}

	/** The content shown through the mask (literals up to the last typed character). */
	protected String aplicaMascara(String conteudo) {
		if (posicoes == null || conteudo.isEmpty()) {
			return conteudo;
		}
		StringBuilder s = new StringBuilder();
		int j = 0;
		for (int i = 0; i < posicoes.length && j < conteudo.length(); i++) {
			if (literal[i]) {
				s.append(posicoes[i]);
			} else {
				char c = conteudo.charAt(j++);
				s.append(posicoes[i] == 'U' ? Character.toUpperCase(c) : posicoes[i] == 'L' ? Character.toLowerCase(c) : c);
			}
		}
		return s.toString();
	}

	@Override
	protected String textoDe(Informacao informacao) {
		return posicoes == null ? super.textoDe(informacao) : aplicaMascara(informacao.naoFormatado());
	}

	@Override
	protected String conteudoDe(String texto) {
		return extrai(texto);
	}

	@Override
	protected Object proximoConteudoDe(String texto) {
		return extrai(texto);
	}
}
