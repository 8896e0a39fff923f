package serpro.ppgd.itr.declaracao;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.Validador;

/** The legal representative: when his name is given, his CPF is required; a CPF given must be valid. */
public class ValidadorCpfRepresentante extends ValidadorDefault {

	private final DeclaracaoITR declaracao;

	public ValidadorCpfRepresentante(DeclaracaoITR declaracao, byte severidade) {
		super(severidade);
		this.declaracao = declaracao;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		String cpf = getInformacao().naoFormatado();
		if (cpf.trim().isEmpty()) {
			if (!declaracao.getContribuinte().getNomeRepresentante().isVazio()) {
				return new RetornoValidacao(Mensagens.getMensagem("representante_cpf_obrigatorio"), getSeveridade());
			}
			return null;
		}
		if (!Validador.validarCPF(cpf)) {
			return new RetornoValidacao(Mensagens.getMensagem("cpf_invalido"), getSeveridade());
		}
		return null;
	}
}
