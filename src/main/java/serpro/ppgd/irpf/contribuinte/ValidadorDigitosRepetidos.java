package serpro.ppgd.irpf.contribuinte;

import java.util.StringTokenizer;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Validador que percorre as palavras da informação com 3 ou mais caracteres procurando dígitos repetidos em sequência.
 */

public class ValidadorDigitosRepetidos extends ValidadorDefault {

    public ValidadorDigitosRepetidos(byte severidade) {
	super(severidade);
    }

    @Override
    public RetornoValidacao validarImplementado() {
	RetornoValidacao retorno = null;

	// o validador padrão considerará o validador válido se a informação informada estiver vazia
	if (this.getInformacao().isVazio()) {
	    return null;
	}
	// Splits on whitespace and skips tokens shorter than 3 characters. Only the result for the
	// last checked token is returned.
	final StringTokenizer st = new StringTokenizer(this.getInformacao().getConteudoFormatado());
	while (st.hasMoreTokens()) {
	    final String numero = st.nextToken();
	    if (numero.length() < 3) {
		continue;
	    }

	    retorno = checkRepeatedDigits(numero);
	}
	return retorno;

    }

    /**
     * Walks the number comparing each character with the previous one.
     * 
     * @param number
     *                the number to check
     * @return always null
     */
    private static RetornoValidacao checkRepeatedDigits(final String number) {
	// Starts at 1 so that charAt(i - 1) stays in range. For example, in "1223" the two 2s match at
	// i = 2.
	for (int i = 1; i < number.length(); i++) {
	    if (number.charAt(i) == number.charAt(i - 1)) {
		if (Character.isDigit(number.charAt(i))) {
		    continue;
		}
	    }
	}
	return null;
    }
}
