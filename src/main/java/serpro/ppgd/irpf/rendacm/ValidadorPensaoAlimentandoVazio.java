/*
 * Scans the titular's alimony auxiliary table and returns a result for the first row with no
 * alimentando, or null when every row has one or the table is empty.
 */
package serpro.ppgd.irpf.rendacm;

import java.util.Iterator;

import classes.Mensagens;
import serpro.ppgd.irpf.ItemQuadroPensaoAlimenticia;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * O alimentando do quadro de pensão alimentícia não pode estar em branco.
 */
final class ValidadorPensaoAlimentandoVazio extends ValidadorDefault {

	private RendAcmTitular titular = null;
	
	ValidadorPensaoAlimentandoVazio(RendAcmTitular titular, byte codigo) {
		super((byte) 3);
		this.titular = titular;
	}

	public final RetornoValidacao validarImplementado() {
		RetornoValidacao retorno = null;
		
		Iterator it = this.titular.getPensaoAlimenticiaQuadroAuxiliar().recuperarLista().iterator();
		while (it.hasNext()) {
			ItemQuadroPensaoAlimenticia itemPensao = (ItemQuadroPensaoAlimenticia) it.next();
			// A value of "-1" counts as blank here, matching the skip in the
			// nonexistent-alimentando check, so each row fails at most one of the two.
			if(itemPensao.getAlimentando().isVazio() || itemPensao.getAlimentando().asString().equals("-1")){
				retorno = new RetornoValidacao(Mensagens.getMensagem("rendacm_alimentando_nao_informado"), getSeveridade());
				break;
			}		
		}
		
		return retorno;
	}
  
  
}
