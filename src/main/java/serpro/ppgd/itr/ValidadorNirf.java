package serpro.ppgd.itr;

import classes.Mensagens;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.Validador;

/**
 * A filled NIRF has 8 digits, the last being the modulo 11 check digit of the first 7 (weights 8
 * to 2). An empty NIRF is left to the required-field validator.
 */
public class ValidadorNirf extends ValidadorDefault {

	/** The owner is the identifier whose NIRF is checked. */
	public ValidadorNirf(ObjetoNegocio owner, byte severidade) {
		super(severidade);
		setMensagemValidacao(Mensagens.getMensagem("nirf_invalido"));
	}

	public static boolean isNirfValido(String nirf) {
		String d = nirf == null ? "" : nirf.replaceAll("[^0-9]", "");
		if (d.length() != 8 || d.chars().distinct().count() == 1) {
			return false;
		}
		return Character.digit(d.charAt(7), 10) == Validador.calcularModulo11(d.substring(0, 7), null, 2);
	}

	@Override
	public RetornoValidacao validarImplementado() {
		String nirf = getInformacao().naoFormatado();
		if (nirf.trim().isEmpty() || isNirfValido(nirf)) {
			return null;
		}
		return new RetornoValidacao(getMensagemValidacao(), getSeveridade());
	}
}
