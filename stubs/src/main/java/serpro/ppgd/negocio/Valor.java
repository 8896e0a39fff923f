/* Stand-in for the platform library: a decimal amount in Brazilian format ("1.234,56"), kept as a
 * whole number of its smallest unit (cents by default), with the arithmetic the program uses. */
package serpro.ppgd.negocio;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Valor extends Informacao {

	/** Extra decimals are cut off (the default). */
	public static final int TRUNCA = 0;

	/** Extra decimals are rounded half up. */
	public static final int ARREDONDA = 1;

	/** The amount times 10 to the power casasDecimais. */
	protected long conteudo;

	private long conteudoAnterior;

	private int casasDecimais = 2;

	private int maximoDigitosParteInteira = 13;

	private int tratamentoCasasDecimais = TRUNCA;

	public Valor() {
		super();
	}

	public Valor(String conteudo) {
		super();
		casasDecimais = Math.max(2, decimaisDe(conteudo));
		setConteudo(conteudo);
	}

	public Valor(Long inteiro) {
		super();
		setConteudo(BigDecimal.valueOf(inteiro));
	}

	public Valor(ObjetoNegocio owner, String nomeCampo) {
		super(owner, nomeCampo);
	}

	public Valor(ObjetoNegocio owner, String nomeCampo, int maximoDigitosParteInteira, int casasDecimais) {
		super(owner, nomeCampo);
		this.maximoDigitosParteInteira = maximoDigitosParteInteira;
		this.casasDecimais = casasDecimais;
	}

	private static int decimaisDe(String texto) {
		if (texto == null) {
			return 0;
		}
		int virgula = texto.indexOf(',');
		return virgula < 0 ? 0 : texto.length() - virgula - 1;
	}

	/** Reads "1.234,56", "1234,56", "-12" or "" (zero); dots group thousands, the comma marks decimals. */
	public static BigDecimal parse(String texto) {
		if (texto == null) {
			return BigDecimal.ZERO;
		}
		String t = texto.trim().replace(".", "").replace(',', '.').replace(" ", "");
		if (t.isEmpty() || t.equals("-") || t.equals("+")) {
			return BigDecimal.ZERO;
		}
		try {
			return new BigDecimal(t);
		} catch (NumberFormatException e) {
			return BigDecimal.ZERO;
		}
	}

	private RoundingMode modo() {
		return tratamentoCasasDecimais == ARREDONDA ? RoundingMode.HALF_UP : RoundingMode.DOWN;
	}

	private long escala(BigDecimal valor) {
		return valor.setScale(casasDecimais, modo()).unscaledValue().longValue();
	}

	/** The amount as a decimal number. */
	public BigDecimal getConteudo() {
		return BigDecimal.valueOf(conteudo, casasDecimais);
	}

	public BigDecimal getConteudoAbsoluto() {
		return getConteudo().abs();
	}

	public Valor getValorAbsoluto() {
		Valor v = copia();
		v.conteudo = Math.abs(conteudo);
		return v;
	}

	private Valor copia() {
		Valor v = new Valor();
		v.casasDecimais = casasDecimais;
		v.maximoDigitosParteInteira = maximoDigitosParteInteira;
		v.tratamentoCasasDecimais = tratamentoCasasDecimais;
		v.conteudo = conteudo;
		return v;
	}

	private void altera(long novo) {
		long antigo = conteudo;
		if (novo == antigo) {
			return;
		}
		String textoAntigo = naoFormatado();
		conteudoAnterior = antigo;
		conteudo = novo;
		disparaObservadores(textoAntigo, naoFormatado());
	}

	public void setConteudo(BigDecimal valor) {
		altera(escala(valor == null ? BigDecimal.ZERO : valor));
	}

	@Override
	public void setConteudo(String texto) {
		setConteudo(parse(texto));
	}

	@Override
	public void setConteudo(Informacao outra) {
		if (outra instanceof Valor) {
			setConteudo(((Valor) outra).getConteudo());
		} else {
			setConteudo(outra == null ? "" : outra.naoFormatado());
		}
	}

	public void setConteudo(long inteiro) {
		setConteudo(BigDecimal.valueOf(inteiro));
	}

	@Override
	public String naoFormatado() {
		return getConteudo().toPlainString().replace('.', ',');
	}

	@Override
	public String getConteudoFormatado() {
		DecimalFormatSymbols simbolos = new DecimalFormatSymbols(new Locale("pt", "BR"));
		StringBuilder padrao = new StringBuilder("#,##0");
		if (casasDecimais > 0) {
			padrao.append('.');
			for (int i = 0; i < casasDecimais; i++) {
				padrao.append('0');
			}
		}
		DecimalFormat formato = new DecimalFormat(padrao.toString(), simbolos);
		return formato.format(getConteudo());
	}

	@Override
	public String getConteudoAntigo() {
		return BigDecimal.valueOf(conteudoAnterior, casasDecimais).toPlainString().replace('.', ',');
	}

	@Override
	public Integer asInteger() {
		return getConteudo().intValue();
	}

	/** Digits with no separators, integer part then decimals, with a leading minus when negative. */
	public String asTxt() {
		return (conteudo < 0 ? "-" : "") + getParteInteira() + getParteDecimal();
	}

	public String getParteInteira() {
		return getConteudo().abs().toBigInteger().toString();
	}

	public String getParteDecimal() {
		if (casasDecimais == 0) {
			return "";
		}
		String s = String.valueOf(Math.abs(conteudo) % (long) Math.pow(10, casasDecimais));
		while (s.length() < casasDecimais) {
			s = "0" + s;
		}
		return s;
	}

	@Override
	public boolean isVazio() {
		return conteudo == 0;
	}

	@Override
	public void clear() {
		altera(0);
	}

	private static BigDecimal valorDe(Object operando) {
		if (operando instanceof Valor) {
			return ((Valor) operando).getConteudo();
		}
		if (operando instanceof BigDecimal) {
			return (BigDecimal) operando;
		}
		if (operando instanceof Number) {
			return new BigDecimal(operando.toString());
		}
		if (operando instanceof Informacao) {
			return parse(((Informacao) operando).naoFormatado());
		}
		return parse(operando == null ? null : operando.toString());
	}

	private BigDecimal calcula(char operador, Object operando) {
		BigDecimal a = getConteudo();
		BigDecimal b = valorDe(operando);
		switch (operador) {
		case '+':
			return a.add(b);
		case '-':
			return a.subtract(b);
		case '*':
			return a.multiply(b);
		case '/':
			if (b.signum() == 0) {
				return BigDecimal.ZERO;
			}
			return a.divide(b, casasDecimais + 10, RoundingMode.DOWN);
		default:
			throw new IllegalArgumentException("operador " + operador);
		}
	}

	/** This amount combined with another ('+', '-', '*', '/'), as a new Valor; this one is unchanged. */
	public Valor operacao(char operador, Valor outro) {
		return resultado(calcula(operador, outro));
	}

	public Valor operacao(char operador, String outro) {
		return resultado(calcula(operador, outro));
	}

	private Valor resultado(BigDecimal valor) {
		Valor v = copia();
		v.conteudo = v.escala(valor);
		return v;
	}

	/** Combines another amount into this one ('+', '-', '*', '/') and notifies the observers. */
	public void append(char operador, Valor outro) {
		altera(escala(calcula(operador, outro)));
	}

	public void append(char operador, String outro) {
		altera(escala(calcula(operador, outro)));
	}

	/** Compares with another amount: "=", "!=", "<>", "<", "<=", ">", ">=". */
	public boolean comparacao(String operador, Valor outro) {
		return compara(operador, valorDe(outro));
	}

	public boolean comparacao(String operador, String outro) {
		return compara(operador, valorDe(outro));
	}

	private boolean compara(String operador, BigDecimal b) {
		int c = getConteudo().compareTo(b);
		switch (operador.trim()) {
		case "=":
		case "==":
			return c == 0;
		case "!=":
		case "<>":
			return c != 0;
		case "<":
			return c < 0;
		case "<=":
			return c <= 0;
		case ">":
			return c > 0;
		case ">=":
			return c >= 0;
		default:
			throw new IllegalArgumentException("operador " + operador);
		}
	}

	@Override
	public int compareTo(Object outro) {
		return getConteudo().compareTo(valorDe(outro));
	}

	public int getCasasDecimais() {
		return casasDecimais;
	}

	/** Changes the number of decimals, keeping the amount (cut or rounded as this Valor treats decimals). */
	public void setCasasDecimais(int casas) {
		BigDecimal atual = getConteudo();
		casasDecimais = casas;
		conteudo = escala(atual);
	}

	public void converteQtdCasasDecimais(int casas) {
		setCasasDecimais(casas);
	}

	public int getMaximoDigitosParteInteira() {
		return maximoDigitosParteInteira;
	}

	public void setMaximoDigitosParteInteira(int maximo) {
		this.maximoDigitosParteInteira = maximo;
	}

	public void setTratamentocasasDecimais(int tratamento) {
		this.tratamentoCasasDecimais = tratamento;
	}
}
