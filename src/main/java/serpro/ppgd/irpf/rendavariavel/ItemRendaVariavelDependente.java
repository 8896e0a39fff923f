package serpro.ppgd.irpf.rendavariavel;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

/** A dependent's year of variable income, by the dependent's CPF. */
public class ItemRendaVariavelDependente extends ObjetoNegocio {

	private CPF cpf = new CPF(this, "CPF do dependente");

	private RendaVariavel rendaVariavel = new RendaVariavel();

	public ItemRendaVariavelDependente(DeclaracaoIRPF declaracao) {
		cpf.addValidador(new ValidadorCPF((byte) 3));
	}

	public CPF getCpf() {
		return cpf;
	}

	public RendaVariavel getRendaVariavel() {
		return rendaVariavel;
	}

	@Override
	public boolean isVazio() {
		return cpf.isVazio() && rendaVariavel.isVazio();
	}
}
