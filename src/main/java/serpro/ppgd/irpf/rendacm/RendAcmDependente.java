package serpro.ppgd.irpf.rendacm;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

/** Income received accumulatedly (RRA) by a dependent. */
public class RendAcmDependente extends RendAcmTitular {

	private CPF cpfDependente = new CPF(this, "CPF do dependente");

	public RendAcmDependente(DeclaracaoIRPF declaracao, ColecaoRendAcmDependente colecao) {
		super(declaracao, colecao);
		cpfDependente.addValidador(new ValidadorCPF((byte) 3));
	}

	public CPF getCpfDependente() {
		return cpfDependente;
	}

	@Override
	public String getNomeAba() {
		return "Dependentes";
	}
}
