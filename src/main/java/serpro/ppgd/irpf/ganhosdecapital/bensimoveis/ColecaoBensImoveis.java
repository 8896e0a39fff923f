/*
 * Collection of real-estate entries for one declaration; each inserted entry receives the
 * declaration's validators, which is reached through a weak reference so the collection does not
 * keep the declaration alive.
 */
package serpro.ppgd.irpf.ganhosdecapital.bensimoveis;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;

public class ColecaoBensImoveis extends Colecao {
	
	private WeakReference declaracaoRef = null;
	
	public ColecaoBensImoveis(DeclaracaoIRPF irpf){
		super(ItemDadosBemImovel.class.getName());
		this.declaracaoRef = new WeakReference(irpf);
	}
	/*
	 *  (non-Javadoc)
	 * @see serpro.ppgd.negocio.Colecao#objetoInserido(java.lang.Object)
	 */
	public void objetoInserido(Object objeto) {
		ItemDadosBemImovel imovel = (ItemDadosBemImovel)objeto;
		// addValidador dereferences the declaration, so insertion relies on the declaration still
		// being reachable.
		imovel.addValidador((DeclaracaoIRPF)declaracaoRef.get());
	}

}
