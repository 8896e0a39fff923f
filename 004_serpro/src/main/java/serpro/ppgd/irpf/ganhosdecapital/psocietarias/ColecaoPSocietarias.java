/*
 * Keeps the list of capital-gain entries for corporate holdings and keeps the declaration's total
 * income tax withheld at source in step with it. One TotalImpostoObserver is registered on the
 * collection itself and, on each insertion, on the new item's withheld-tax field. calculaTotal
 * runs the same observer directly, with the declaration as origin.
 */
package serpro.ppgd.irpf.ganhosdecapital.psocietarias;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;

public class ColecaoPSocietarias extends Colecao {
	
	WeakReference declaracaoRef = null;
	private TotalImpostoObserver calculaTotal = new TotalImpostoObserver(this);
	
	public ColecaoPSocietarias(DeclaracaoIRPF irpf){
		super(ItemDadosPSocietarias.class.getName());
		declaracaoRef = new WeakReference(irpf);
		addObservador(calculaTotal);
	}
	
	public void objetoInserido(Object objeto) {
		ItemDadosPSocietarias itemAdicionado = (ItemDadosPSocietarias) objeto;
		itemAdicionado.getImpostoRendaFonte().addObservador(calculaTotal);
		// Each inserted item receives the declaration, read through the weak reference, and the
		// validators that depend on it.
		itemAdicionado.addValidador((DeclaracaoIRPF) declaracaoRef.get());
	}


	public void objetoRemovido(Object objeto) {
		ItemDadosPSocietarias itemRemovido = (ItemDadosPSocietarias) objeto;
		itemRemovido.getImpostoRendaFonte().addObservador(calculaTotal);
	}
	
	public void calculaTotal(DeclaracaoIRPF irpf){
		calculaTotal.notifica(irpf, null, null, null);
	}
}
