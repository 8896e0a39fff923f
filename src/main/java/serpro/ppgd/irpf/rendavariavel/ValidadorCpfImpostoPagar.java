package serpro.ppgd.irpf.rendavariavel;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * The CPF of an item of the imposto a pagar table must be the declarant's or a dependent's; an
 * empty CPF is left to the CPF's own checks.
 */
final class ValidadorCpfImpostoPagar extends ValidadorDefault {

	private ItemImpostoPagar item;

	ValidadorCpfImpostoPagar(ItemImpostoPagar item, byte severidade) {
		super(severidade);
		this.item = item;
	}

	public RetornoValidacao validarImplementado() {
		DeclaracaoIRPF declaracao = (DeclaracaoIRPF) item.declaracaoRef.get();
		String cpf = item.getCpf().asString();
		if (declaracao == null || cpf.trim().length() == 0) {
			return null;
		}
		if (declaracao.getDependentes().isExisteCpf(cpf)
				|| cpf.equals(declaracao.getIdentificadorDeclaracao().getCpf().asString())) {
			return null;
		}
		return new RetornoValidacao(Mensagens.getMensagem("cpf_nao_existe"), getSeveridade());
	}
}
