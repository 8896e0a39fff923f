/*
 * Requires the attorney CPF once an attorney name or address has been entered; when neither is
 * filled, or the CPF is present, validation passes.
 */
package serpro.ppgd.irpf.saida;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ProcuradorCpfValidator extends ValidadorNaoNulo {

	private Saida saida;

	ProcuradorCpfValidator(Saida saida, byte severidade) {
		// The severity argument is ignored, and errors are reported through getSeveridade(), which
		// is set to 3 here.
		super((byte) 3);
		this.saida = saida;
	}

	/* (sem Javadoc)
	 * @see ValidadorNaoNulo#validarImplementado()
	 */
	@Override
	public final RetornoValidacao validarImplementado() {

		if (!saida.getNomeProcurador().isVazio() || !saida.getEndProcurador().isVazio()) {
			if (saida.getCpfProcurador().isVazio()) {
				return new RetornoValidacao(Mensagens.getMensagem("saida_cpf_procurador_branco"), getSeveridade());
			} else {
				return null;
			}
		} else {
			return null;
		}
	}
}
