/* Stand-in for the platform library: one field of a text record. Text fields (A) are
 * left-aligned and space-filled; number fields (N) and amounts (V, with implied decimals) are
 * right-aligned and zero-filled. A value longer than the field is cut to fit. */
package serpro.ppgd.formatosexternos.txt;

import java.math.BigDecimal;
import java.math.RoundingMode;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.UtilitariosString;

public class CampoTxt {

	private final Leiaute.Campo definicao;

	/** The field's text, always of the field's width. */
	private String conteudo;

	CampoTxt(Leiaute.Campo definicao) {
		this.definicao = definicao;
		clear();
	}

	public String getNome() {
		return definicao.nome;
	}

	/** A (text), N (number) or V (amount). */
	public char getTipo() {
		return definicao.tipo;
	}

	public int getTamanho() {
		return definicao.tamanho;
	}

	/** Blank text or zeros. */
	public void clear() {
		conteudo = definicao.tipo == 'A' ? repete(' ', definicao.tamanho) : repete('0', definicao.tamanho);
	}

	private static String repete(char c, int n) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < n; i++) {
			s.append(c);
		}
		return s.toString();
	}

	/** The field's text as it stands in the line. */
	String getTextoNaLinha() {
		return conteudo;
	}

	/** Takes the field's text from a line (as it stands there). */
	void setTextoNaLinha(String texto) {
		StringBuilder s = new StringBuilder(texto);
		while (s.length() < definicao.tamanho) {
			s.append(definicao.tipo == 'A' ? ' ' : '0');
		}
		conteudo = s.substring(0, definicao.tamanho);
	}

	private String alinhaNumero(String digitos) {
		boolean negativo = digitos.startsWith("-");
		String d = negativo ? digitos.substring(1) : digitos;
		int largura = definicao.tamanho - (negativo ? 1 : 0);
		if (d.length() > largura) {
			d = d.substring(d.length() - largura);
		}
		return (negativo ? "-" : "") + repete('0', largura - d.length()) + d;
	}

	private void setNumero(BigDecimal valor) {
		BigDecimal v = valor.setScale(definicao.decimais, RoundingMode.HALF_UP);
		conteudo = alinhaNumero(v.unscaledValue().toString());
	}

	/**
	 * Sets the field from text: cut to fit when text; a number in Brazilian format (with a comma)
	 * by its value; digits alone as they stand in the field (an amount's decimals implied).
	 */
	public void set(String valor) {
		if (valor == null) {
			clear();
		} else if (definicao.tipo == 'A') {
			String t = UtilitariosString.removeAcentos(valor).replaceAll("[^\\x20-\\x7E]", "?");
			conteudo = (t + repete(' ', definicao.tamanho)).substring(0, definicao.tamanho);
		} else if (valor.indexOf(',') >= 0) {
			setNumero(Valor.parse(valor));
		} else {
			String d = valor.trim().replaceAll("[^0-9-]", "");
			conteudo = alinhaNumero(d.isEmpty() ? "0" : d);
		}
	}

	/** Sets the field from text, cut to the field's width (for values of unknown length). */
	public void setLimitado(String valor) {
		set(valor);
	}

	public void set(int valor) {
		set((long) valor);
	}

	public void set(long valor) {
		if (definicao.tipo == 'A') {
			set(String.valueOf(valor));
		} else {
			setNumero(BigDecimal.valueOf(valor));
		}
	}

	/** Sets the field from a business field: an amount by its value, anything else by its unformatted content. */
	public void set(Informacao informacao) {
		if (informacao == null) {
			clear();
		} else if (informacao instanceof Valor && definicao.tipo != 'A') {
			setNumero(((Valor) informacao).getConteudo());
		} else {
			set(informacao.naoFormatado());
		}
	}

	/** The content: text without its trailing spaces; numbers with their zeros. */
	public String asString() {
		if (definicao.tipo == 'A') {
			int fim = conteudo.length();
			while (fim > 0 && conteudo.charAt(fim - 1) == ' ') {
				fim--;
			}
			return conteudo.substring(0, fim);
		}
		return conteudo;
	}

	private BigDecimal numero() {
		String t = conteudo.trim();
		if (definicao.tipo == 'A') {
			return Valor.parse(t);
		}
		try {
			return new BigDecimal(new java.math.BigInteger(t.isEmpty() || t.equals("-") ? "0" : t), definicao.decimais);
		} catch (NumberFormatException e) {
			return BigDecimal.ZERO;
		}
	}

	/** The content as an amount (with the field's decimals, at least two). */
	public Valor asValor() {
		Valor v = new Valor();
		v.setCasasDecimais(Math.max(2, definicao.decimais));
		v.setConteudo(numero());
		return v;
	}

	public Integer asInteger() {
		return numero().intValue();
	}

	public String toString() {
		return asString();
	}
}
