/* Stand-in for the platform library: text helpers (accents, masks, line breaks). */
package serpro.ppgd.negocio.util;

import java.text.Normalizer;

public final class UtilitariosString {

	private UtilitariosString() {
	}

	public static String removeAcentos(String texto) {
		if (texto == null) {
			return null;
		}
		return Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}

	/** Removes accents and keeps only letters, digits, spaces and common punctuation. */
	public static String retiraCaracteresEspeciais(String texto) {
		if (texto == null) {
			return null;
		}
		return removeAcentos(texto).replaceAll("[^A-Za-z0-9 .,;:/()\\-]", "");
	}

	public static String retiraMascara(String texto) {
		return texto == null ? null : texto.replaceAll("[^0-9A-Za-z]", "");
	}

	private static String mascara(String digitos, String mascara) {
		StringBuilder s = new StringBuilder();
		int j = 0;
		for (int i = 0; i < mascara.length() && j < digitos.length(); i++) {
			s.append(mascara.charAt(i) == '#' ? digitos.charAt(j++) : mascara.charAt(i));
		}
		return s.toString();
	}

	public static String formataCPF(String cpf) {
		String d = retiraMascara(cpf);
		return d.length() == 11 ? mascara(d, "###.###.###-##") : cpf;
	}

	public static String formataCNPJ(String cnpj) {
		String d = retiraMascara(cnpj);
		return d.length() == 14 ? mascara(d, "##.###.###/####-##") : cnpj;
	}

	public static String formataNI(String ni) {
		String d = retiraMascara(ni);
		return d.length() == 11 ? formataCPF(d) : formataCNPJ(d);
	}

	public static String formataNIRF(String nirf) {
		String d = retiraMascara(nirf);
		return d.length() == 8 ? mascara(d, "#.###.###-#") : nirf;
	}

	/** Separates the text into groups of the given size with dots: ("ABCDEF", 2) gives "AB.CD.EF". */
	public static String formataComPontos(String texto, int tamanhoGrupo) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < texto.length(); i += tamanhoGrupo) {
			if (i > 0) {
				s.append('.');
			}
			s.append(texto, i, Math.min(texto.length(), i + tamanhoGrupo));
		}
		return s.toString();
	}

	/** Breaks the text with the given separator so no line is longer than the width, at spaces where possible. */
	public static String insereQuebraDeLinha(String texto, int largura, String quebra) {
		if (texto == null) {
			return null;
		}
		StringBuilder s = new StringBuilder();
		int linha = 0;
		for (String palavra : texto.split(" ", -1)) {
			if (linha > 0 && linha + 1 + palavra.length() > largura) {
				s.append(quebra);
				linha = 0;
			} else if (s.length() > 0) {
				s.append(' ');
				linha++;
			}
			while (palavra.length() > largura) {
				s.append(palavra, 0, largura).append(quebra);
				palavra = palavra.substring(largura);
			}
			s.append(palavra);
			linha += palavra.length();
		}
		return s.toString();
	}
}
