/*
 * Walks the titular's alimony auxiliary table and reports the first row whose alimentando is
 * filled in but not found by name among the declaration's alimentandos. Blank rows and rows
 * holding "-1" are skipped here, so this check only covers names that were actually chosen; an
 * empty table yields null.
 */
package serpro.ppgd.irpf.rendacm;

import java.util.Iterator;

import classes.Mensagens;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ItemQuadroPensaoAlimenticia;
import serpro.ppgd.irpf.alimentandos.Alimentandos;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * O alimentando do quadro de pensão alimentícia deve estar na lista de alimentandos.
 */
final class ValidadorPensaoAlimentandoInexistente extends ValidadorDefault {

	private RendAcmTitular titular = null;
	
	ValidadorPensaoAlimentandoInexistente(RendAcmTitular titular, byte codigo) {
		super((byte) 3);
		this.titular = titular;
	}

	public final RetornoValidacao validarImplementado() {
		RetornoValidacao retorno = null;
		
		Alimentandos alimentandos = ((DeclaracaoIRPF)titular.weakDec.get()).getAlimentandos();
		
		Iterator it = this.titular.getPensaoAlimenticiaQuadroAuxiliar().recuperarLista().iterator();
		while (it.hasNext()) {
			ItemQuadroPensaoAlimenticia itemPensao = (ItemQuadroPensaoAlimenticia) it.next();
			// All three conditions must hold; break stops at the first unmatched name so at most
			// one result is returned.
			if(		!itemPensao.getAlimentando().isVazio() 
					&& !itemPensao.getAlimentando().asString().equals("-1")
					&& !alimentandos.isExisteNome(itemPensao.getAlimentando().asString()) ){
				retorno = new RetornoValidacao(Mensagens.getMensagem("rendacm_alimentando_nao_existe"), getSeveridade());
				break;
			}		
		}
		
		return retorno;
	}
  
  
}
