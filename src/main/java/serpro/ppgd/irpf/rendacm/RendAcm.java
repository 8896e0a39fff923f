package serpro.ppgd.irpf.rendacm;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.ObjetoNegocio;

/** The ficha of income received accumulatedly (RRA): the holder's and the dependents'. */
public class RendAcm extends ObjetoNegocio {

	private ColecaoRendAcmTitular colecaoRendAcmTitular;

	private ColecaoRendAcmDependente colecaoRendAcmDependente;

	public RendAcm(DeclaracaoIRPF declaracao) {
		colecaoRendAcmTitular = new ColecaoRendAcmTitular(declaracao);
		colecaoRendAcmDependente = new ColecaoRendAcmDependente(declaracao);
	}

	public ColecaoRendAcmTitular getColecaoRendAcmTitular() {
		return colecaoRendAcmTitular;
	}

	public ColecaoRendAcmDependente getColecaoRendAcmDependente() {
		return colecaoRendAcmDependente;
	}
}
