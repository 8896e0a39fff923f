/*
 * Reports a missing alimentando by walking the holder's auxiliary alimony table and failing on the
 * first row whose alimentando is blank or "-1"; an empty table yields null.
 */
package serpro.ppgd.irpf.rendacm;

import classes.Mensagens;

import java.util.Iterator;

import serpro.ppgd.irpf.ItemQuadroPensaoAlimenticia;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorAlimentandoInformado extends ValidadorDefault {

	private RendAcmTitular titular = null;

	ValidadorAlimentandoInformado(RendAcmTitular t, byte pSeveridade) {
		super((byte) 3);
		titular = t;
	}

	public final RetornoValidacao validarImplementado() {
		ItemQuadroPensaoAlimenticia item = null;

		// Valida se o nome alimentando foi preenchido
		for (Iterator iter = titular.getPensaoAlimenticiaQuadroAuxiliar().recuperarLista().iterator(); iter.hasNext();) {
			item = (ItemQuadroPensaoAlimenticia) iter.next();

			// Returning on the first hit means only one message is produced, however many rows are
			// unfilled.
			if (item.getAlimentando().isVazio() || item.getAlimentando().asString().equals("-1"))
				return new RetornoValidacao(Mensagens.getMensagem("rendacm_alimentando_nao_informado"), getSeveridade());
		}

		return null;
	}

}
