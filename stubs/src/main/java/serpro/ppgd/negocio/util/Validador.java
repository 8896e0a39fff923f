/* Stand-in for the platform library: check-digit and format checks shared by the validators. */
package serpro.ppgd.negocio.util;

import java.util.List;
import java.util.regex.Pattern;

import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.RetornoValidacao;

public final class Validador {

	private Validador() {
	}

	/**
	 * Modulo 11 check digit of the digits, weights 2, 3, ... from the right (restarting after 9
	 * when pesoMaximo is given as 9); a remainder under 2 gives 0.
	 */
	public static int calcularModulo11(String numero, int[] pesos, int pesoInicial) {
		int soma = 0;
		int peso = pesoInicial;
		for (int i = numero.length() - 1, k = 0; i >= 0; i--, k++) {
			int p = pesos != null && k < pesos.length ? pesos[k] : peso++;
			soma += Character.digit(numero.charAt(i), 10) * p;
			if (pesos == null && peso > 9) {
				peso = 2;
			}
		}
		int resto = soma % 11;
		return resto < 2 ? 0 : 11 - resto;
	}

	private static boolean repetido(String d) {
		return d.chars().distinct().count() == 1;
	}

	public static boolean validarCPF(String cpf) {
		String d = cpf == null ? "" : cpf.replaceAll("[^0-9]", "");
		if (d.length() != 11 || repetido(d)) {
			return false;
		}
		int[] pesos1 = { 2, 3, 4, 5, 6, 7, 8, 9, 10 };
		int[] pesos2 = { 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 };
		int d1 = calcularModulo11(d.substring(0, 9), pesos1, 2);
		int d2 = calcularModulo11(d.substring(0, 9) + d1, pesos2, 2);
		return d.equals(d.substring(0, 9) + d1 + d2);
	}

	/** Null when the text is a valid CNPJ; otherwise the error. */
	public static RetornoValidacao validarCNPJ(String cnpj) {
		return cnpjValido(cnpj) ? null : new RetornoValidacao("CNPJ inv\u00e1lido.", (byte) 3);
	}

	static boolean cnpjValido(String cnpj) {
		String d = cnpj == null ? "" : cnpj.replaceAll("[^0-9]", "");
		if (d.length() != 14 || repetido(d)) {
			return false;
		}
		int d1 = calcularModulo11(d.substring(0, 12), null, 2);
		int d2 = calcularModulo11(d.substring(0, 12) + d1, null, 2);
		return d.equals(d.substring(0, 12) + d1 + d2);
	}

	/** Null when the text is a valid CPF or CNPJ; otherwise the error. */
	public static RetornoValidacao validarNI(String ni) {
		String d = ni == null ? "" : ni.replaceAll("[^0-9]", "");
		boolean ok = d.length() == 11 ? validarCPF(d) : d.length() == 14 && cnpjValido(d);
		return ok ? null : new RetornoValidacao("CPF/CNPJ inv\u00e1lido.", (byte) 3);
	}

	/** A NIT/PIS number: 11 digits with a modulo 11 check digit (weights 3,2,9,8,7,6,5,4,3,2). */
	public static boolean validarNIT(String nit) {
		String d = nit == null ? "" : nit.replaceAll("[^0-9]", "");
		if (d.length() != 11 || repetido(d)) {
			return false;
		}
		int[] pesos = { 2, 3, 4, 5, 6, 7, 8, 9, 2, 3 };
		int dv = 11 - (somaPesos(d.substring(0, 10), pesos) % 11);
		return Character.digit(d.charAt(10), 10) == (dv >= 10 ? 0 : dv);
	}

	private static int somaPesos(String d, int[] pesosDaDireita) {
		int soma = 0;
		for (int i = d.length() - 1, k = 0; i >= 0; i--, k++) {
			soma += Character.digit(d.charAt(i), 10) * pesosDaDireita[k];
		}
		return soma;
	}

	/** A voter card number: 12 digits; digits 9-10 are the state (01-28), 11-12 check digits. */
	public static boolean validarTituloEleitor(String titulo) {
		String d = titulo == null ? "" : titulo.replaceAll("[^0-9]", "");
		if (d.length() != 12) {
			return false;
		}
		int uf = Integer.parseInt(d.substring(8, 10));
		if (uf < 1 || uf > 28) {
			return false;
		}
		int soma = 0;
		for (int i = 0; i < 8; i++) {
			soma += Character.digit(d.charAt(i), 10) * (i + 2);
		}
		int dv1 = soma % 11;
		if (dv1 == 10) {
			dv1 = 0;
		}
		int dv2 = (Character.digit(d.charAt(8), 10) * 7 + Character.digit(d.charAt(9), 10) * 8 + dv1 * 9) % 11;
		if (dv2 == 10) {
			dv2 = 0;
		}
		return Character.digit(d.charAt(10), 10) == dv1 && Character.digit(d.charAt(11), 10) == dv2;
	}

	/** A receipt number: 12 digits, or 10 plus a modulo 11 check pair. */
	public static boolean validarNrRecibo(String recibo) {
		String d = recibo == null ? "" : recibo.replaceAll("[^0-9]", "");
		if (d.length() != 12 || repetido(d)) {
			return false;
		}
		int d1 = calcularModulo11(d.substring(0, 10), null, 2);
		int d2 = calcularModulo11(d.substring(0, 10) + d1, null, 2);
		return d.endsWith("" + d1 + d2);
	}

	/** Null when the text is a real date dd/mm/aaaa up to the year limit; otherwise the error. */
	public static RetornoValidacao validarData(String data, int anoLimite, boolean obrigatoria) {
		String d = data == null ? "" : data.replaceAll("[^0-9]", "");
		if (d.isEmpty()) {
			return obrigatoria ? new RetornoValidacao("Data n\u00e3o informada.", (byte) 3) : null;
		}
		serpro.ppgd.negocio.Data campo = new serpro.ppgd.negocio.Data();
		campo.setConteudo(d);
		if (!campo.isDataValida() || Integer.parseInt(campo.getAno()) > anoLimite) {
			return new RetornoValidacao("Data inv\u00e1lida.", (byte) 3);
		}
		return null;
	}

	/**
	 * Null when the text is empty (a blank field is ValidadorNaoNulo's concern) or is the code
	 * (column 0) or the description (column 1) of a row; otherwise the message.
	 */
	public static RetornoValidacao validarElementoTabela(String conteudo, List tabela, String mensagem) {
		if (conteudo == null || conteudo.trim().isEmpty()) {
			return null;
		}
		for (Object o : tabela) {
			ElementoTabela e = (ElementoTabela) o;
			if (e.getConteudo(0).equals(conteudo) || e.getConteudo(1).equals(conteudo)) {
				return null;
			}
		}
		return new RetornoValidacao(mensagem, (byte) 3);
	}

	public static boolean validarString(String texto, String expressao) {
		return texto != null && Pattern.matches(expressao, texto);
	}
}
