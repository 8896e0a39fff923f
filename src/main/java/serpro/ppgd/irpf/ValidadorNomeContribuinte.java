package serpro.ppgd.irpf;

import java.text.Normalizer;
import java.util.StringTokenizer;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * A person's name as the declaration records it: not with the word ESPÓLIO, since an estate
 * declaration is made in the deceased's own name.
 */
public class ValidadorNomeContribuinte extends ValidadorDefault {

	public ValidadorNomeContribuinte(byte severidade) {
		super(severidade);
	}

	public RetornoValidacao validarImplementado() {
		String nome = getInformacao().naoFormatado().trim();
		String semAcentos = Normalizer.normalize(nome, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toUpperCase();
		StringTokenizer palavras = new StringTokenizer(semAcentos, " ");
		while (palavras.hasMoreTokens()) {
			if (palavras.nextToken().equals("ESPOLIO")) {
				return new RetornoValidacao("Deve ser informado o nome sem a palavra ESP\u00d3LIO.", getSeveridade());
			}
		}
		return null;
	}
}
