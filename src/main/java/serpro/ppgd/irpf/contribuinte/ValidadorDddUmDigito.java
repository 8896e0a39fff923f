/*
 * Flags an area code (DDD) that has exactly one character after trimming.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorDddUmDigito extends ValidadorDefault {
	
	private Contribuinte contribuinte;
	
	ValidadorDddUmDigito(final Contribuinte contribuinte, final byte severidade) {
		super((byte) 3);
		this.contribuinte = contribuinte;
	}
	
	public final RetornoValidacao validarImplementado() {
		// For example "6" gives the ddd_um_digito error, while "61" or a blank field passes.
		if (this.contribuinte.getDdd().getConteudoFormatado().trim().length() != 1) {
			return null;
		}
		return new RetornoValidacao(Mensagens.getMensagem("ddd_um_digito"), this.getSeveridade());
	}
	
}
