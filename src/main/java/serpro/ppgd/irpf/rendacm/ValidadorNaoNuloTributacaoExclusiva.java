/*
 * Applies the inherited non-null check only when the holder's taxation option is "E"; for any
 * other option the field may be blank and null is returned.
 */
package serpro.ppgd.irpf.rendacm;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ValidadorNaoNuloTributacaoExclusiva extends ValidadorNaoNulo {

	private RendAcmTitular titular = null;

	ValidadorNaoNuloTributacaoExclusiva(RendAcmTitular t, byte pSeveridade, String descCampo) {
		super((byte) 3, descCampo);
		titular = t;
	}

	@Override
	public final RetornoValidacao validarImplementado() {
		if (titular.getOpcaoTributacao().asString().equals("E"))
			return super.validarImplementado();

		return null;
	}

}
