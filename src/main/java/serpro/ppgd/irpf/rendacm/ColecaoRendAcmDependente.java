package serpro.ppgd.irpf.rendacm;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.ObjetoNegocio;

/** The dependents' income received accumulatedly (RRA), with the same totals as the holder's. */
public class ColecaoRendAcmDependente extends ColecaoRendAcmTitular {

	public ColecaoRendAcmDependente(DeclaracaoIRPF declaracao) {
		super(declaracao, RendAcmDependente.class.getName());
		setFicha("Rendimentos Recebidos Acumuladamente - Dependentes");
	}

	@Override
	public ObjetoNegocio instanciaNovoObjeto() {
		return new RendAcmDependente(declaracaoRef.get(), this);
	}
}
