package serpro.ppgd.itr.declaracao;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.Validador;

/**
 * The estate's administrator (inventariante) of a deceased pessoa física: when his name is given,
 * his CPF is required; a CPF given must be valid and differ from the contribuinte's.
 */
public class ValidadorCpfInventariante extends ValidadorDefault {

	private final DeclaracaoITR declaracao;

	public ValidadorCpfInventariante(DeclaracaoITR declaracao, byte severidade) {
		super(severidade);
		this.declaracao = declaracao;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		String cpf = getInformacao().naoFormatado();
		if (cpf.trim().isEmpty()) {
			if (!declaracao.getContribuinte().getNomeInventariante().isVazio()) {
				return new RetornoValidacao(Mensagens.getMensagem("inventariante_cpf_obrigatorio"), getSeveridade());
			}
			return null;
		}
		if (!Validador.validarCPF(cpf)) {
			return new RetornoValidacao(Mensagens.getMensagem("cpf_invalido"), getSeveridade());
		}
		if (cpf.equals(declaracao.getContribuinte().getNi().naoFormatado())) {
			return new RetornoValidacao(Mensagens.getMensagem("inventariante_cpf_igual_contribuinte"), getSeveridade());
		}
		return null;
	}
}
