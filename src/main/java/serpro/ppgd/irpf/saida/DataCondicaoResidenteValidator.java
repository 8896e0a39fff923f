package serpro.ppgd.irpf.saida;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Valida se a data da condição de residente não é posterior à data da condição de não residente.
 */
final class DataCondicaoResidenteValidator extends ValidadorDefault {
	private Saida saida;

	DataCondicaoResidenteValidator(Saida saida, byte severidade) {
		super((byte) 3);
		this.saida = saida;
	}


	/* (sem Javadoc)
	 * @see ValidadorDefault#validarImplementado()
	 */
	public final RetornoValidacao validarImplementado() {
		// Checked only when both dates are filled.
		if (!saida.dtCondicaoNaoResidente.isVazio() && !saida.dtCondicaoResidente.isVazio()) {
			// Equal dates pass; only a residence date strictly later than the non-residence date
			// is rejected.
			if (saida.dtCondicaoResidente.maisNova(saida.dtCondicaoNaoResidente)) {
				return new RetornoValidacao(Mensagens.getMensagem("saida_dt_condicao_residente_posterior"),(byte) 3);
			}
		}
		return null;
	}
}
