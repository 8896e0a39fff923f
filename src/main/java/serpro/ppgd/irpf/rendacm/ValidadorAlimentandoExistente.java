/*
 * Checks that every alimentando named in the holder's auxiliary alimony table exists in the
 * declaration's alimentando collection, returning a validation result for the first failure and
 * null when all rows pass.
 */
package serpro.ppgd.irpf.rendacm;

import classes.Mensagens;

import java.util.Iterator;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ItemQuadroPensaoAlimenticia;
import serpro.ppgd.irpf.alimentandos.Alimentandos;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorAlimentandoExistente extends ValidadorDefault {

	private RendAcmTitular titular = null;

	ValidadorAlimentandoExistente(RendAcmTitular t, byte pSeveridade) {
		super((byte) 3);
		titular = t;
	}

	public final RetornoValidacao validarImplementado() {
		// Obtém a coleção de alimentandos
		Alimentandos alimentandos = ((DeclaracaoIRPF) titular.weakDec.get()).getAlimentandos();
		ItemQuadroPensaoAlimenticia item = null;

		// Valida nome do Alimentando
		for (Iterator iter = titular.getPensaoAlimenticiaQuadroAuxiliar().recuperarLista().iterator(); iter.hasNext();) {
			item = (ItemQuadroPensaoAlimenticia) iter.next();
			// Blank entries and "-1" are skipped here because ValidadorAlimentandoInformado
			// reports those, so this check only fires for a filled name missing from the
			// collection.
			if (!item.getAlimentando().isVazio() && !item.getAlimentando().asString().equals("-1")) {
				if (!alimentandos.isExisteNome(item.getAlimentando().asString()))
					return new RetornoValidacao(Mensagens.getMensagem("rendacm_alimentando_nao_existe"), getSeveridade());
			}
		}

		return null;
	}

}
