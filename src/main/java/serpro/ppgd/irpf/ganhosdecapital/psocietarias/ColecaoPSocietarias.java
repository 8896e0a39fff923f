/*
 * Holds ItemDadosPSocietarias entries and keeps the declaration's total of tax withheld at source
 * current. One shared TotalImpostoObservador watches both the collection and the withheld-tax
 * field of each inserted item, so a change to either recomputes the sum.
 */
package serpro.ppgd.irpf.ganhosdecapital.psocietarias;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;

public class ColecaoPSocietarias extends Colecao {
	
	WeakReference declaracaoRef = null;
	
	private TotalImpostoObservador calculaTotal = new TotalImpostoObservador(this, (byte) 0); 

	public ColecaoPSocietarias(DeclaracaoIRPF declaracao) {
		super(ItemDadosPSocietarias.class.getName());
		declaracaoRef = new WeakReference(declaracao);
		this.addObservador(calculaTotal);
	}

	public void objetoInserido(Object item) {
		((ItemDadosPSocietarias)item).getImpostoRendaFonte().addObservador(calculaTotal);
    	 ((ItemDadosPSocietarias) item).addValidador((DeclaracaoIRPF) declaracaoRef.get());
    }
	
	public void objetoRemovido(Object item) {
		((ItemDadosPSocietarias)item).getImpostoRendaFonte().addObservador(calculaTotal);
	}
	
	/**
	 * Forces a recount with the given declaration as the model; that declaration receives the
	 * total when none is open.
	 */
	public void calculaTotal(DeclaracaoIRPF declaracao) {
		calculaTotal.notifica(declaracao, null, null, null);
	}
}
