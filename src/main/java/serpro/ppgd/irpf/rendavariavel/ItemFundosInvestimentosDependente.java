package serpro.ppgd.irpf.rendavariavel;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

/** A dependent's year of operations with real-estate investment fund quotas, by the dependent's CPF. */
public class ItemFundosInvestimentosDependente extends ObjetoNegocio {

	private CPF cpf = new CPF(this, "CPF do dependente");

	private FundosInvestimentos fundosInvestimentos = new FundosInvestimentos();

	public ItemFundosInvestimentosDependente(DeclaracaoIRPF declaracao) {
		cpf.addValidador(new ValidadorCPF((byte) 3));
	}

	public CPF getCpf() {
		return cpf;
	}

	public FundosInvestimentos getFundosInvestimentos() {
		return fundosInvestimentos;
	}

	@Override
	public boolean isVazio() {
		return cpf.isVazio() && fundosInvestimentos.isVazio();
	}
}
