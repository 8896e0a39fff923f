/*
 * Splits the field's formatted content into whitespace-separated words and examines those of three
 * or more characters for equal adjacent characters. The method returns null in every case.
 */
package serpro.ppgd.irpf.contribuinte;

import java.util.StringTokenizer;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

public class RepeatedDigitsValidator extends ValidadorDefault {

    public RepeatedDigitsValidator(byte severidade) {
        super(severidade);
    }

    public RetornoValidacao validarImplementado() {
        // An empty field returns null before tokenizing.
        if(this.getInformacao().isVazio()) {
            return null;
        }
        // Percorre as palavras com três ou mais caracteres; a verificação não gera retorno.
        StringTokenizer tokenizer = new StringTokenizer(this.getInformacao().getConteudoFormatado());
        while(tokenizer.hasMoreTokens()) {
            String palavra;
            if((palavra = tokenizer.nextToken()).length() >= 3) {
                checkRepeatedDigits(palavra);
            }
        }

        return null;
    }

    /**
     * Compares each character with the one before it, starting at index 1; for "1123" the pair at
     * index 1 matches and is checked with Character.isDigit. The method always returns null.
     */
    private static RetornoValidacao checkRepeatedDigits(String palavra) {
        for(int i = 1; i < palavra.length(); i++) {
            if(palavra.charAt(i) == palavra.charAt(i - 1)) {
                Character.isDigit(palavra.charAt(i));
            }
        }

        return null;
    }
}
