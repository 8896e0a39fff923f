/*
 * Validator for the date the partition decision became final, checked only once the decision date
 * is filled.
 */
package serpro.ppgd.irpf.espolio;

import classes.FocoUtil;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorDataTransito extends Validacao {
	private Espolio espolio;

	ValidadorDataTransito(final Espolio espolio, final byte severidade) {
		super((byte) 3);
		this.espolio = espolio;	
	}

	@Override
	public final RetornoValidacao validarImplementado(){
		
		if (!espolio.getDtDecisaoJud().isVazio()) {
			// The message is set on each call before delegating to FocoUtil.validarData with the
			// formatted transit date and the limit 9999.
			setMensagemValidacao("Data inv\u00e1lida");
			return FocoUtil.validarData(this.espolio.getDtTransito().formatado(), Integer.parseInt("9999"));
		}
		
		return null;
	}
}
