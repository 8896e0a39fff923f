/*
 * Scans the titular's alimony auxiliary table and returns a result for the first row whose value
 * is blank, or null when all rows have values or the table is empty.
 */
package serpro.ppgd.irpf.rendacm;

import java.util.Iterator;

import classes.Mensagens;
import serpro.ppgd.irpf.ItemQuadroPensaoAlimenticia;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * O valor da pensão alimentícia não pode estar em branco.
 */
final class ValidadorPensaoValorVazio extends ValidadorDefault {

	private RendAcmTitular titular = null;
	
	ValidadorPensaoValorVazio(RendAcmTitular titular, byte codigo) {
		super((byte) 3);
		this.titular = titular;
	}

	public final RetornoValidacao validarImplementado() {
		RetornoValidacao retorno = null;
		
		Iterator it = this.titular.getPensaoAlimenticiaQuadroAuxiliar().recuperarLista().iterator();
		while (it.hasNext()) {
			ItemQuadroPensaoAlimenticia itemPensao = (ItemQuadroPensaoAlimenticia) it.next();
			// The loop breaks at the first blank row, so one result is returned however many rows
			// lack a value.
			if(itemPensao.getValor().isVazio()){
				retorno = new RetornoValidacao(Mensagens.getMensagem("rendacm_valor_nao_informado"), getSeveridade());
				break;
			}		
		}
		
		return retorno;
	}
  
  
}
