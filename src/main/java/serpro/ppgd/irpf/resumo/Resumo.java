package serpro.ppgd.irpf.resumo;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.ObjetoNegocio;

/** The Resumo ficha: the tax calculation under the model the declaration follows. */
public class Resumo extends ObjetoNegocio {

	private CalculoImposto calculoImposto = new CalculoImposto();

	public Resumo(DeclaracaoIRPF declaracao) {
		setFicha("Resumo");
	}

	public CalculoImposto getCalculoImposto() {
		return calculoImposto;
	}
}
