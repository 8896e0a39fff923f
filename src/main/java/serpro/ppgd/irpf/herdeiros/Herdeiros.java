package serpro.ppgd.irpf.herdeiros;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;

/** The heirs and legatees of an estate declaration. */
public class Herdeiros extends Colecao {

	public Herdeiros(DeclaracaoIRPF declaracao) {
		super(Herdeiro.class.getName());
		setFicha("Herdeiros");
	}
}
