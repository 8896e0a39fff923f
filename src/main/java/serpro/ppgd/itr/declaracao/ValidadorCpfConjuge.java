package serpro.ppgd.itr.declaracao;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.Validador;

/** The spouse's CPF, when given, must be valid and differ from the contribuinte's. */
public class ValidadorCpfConjuge extends ValidadorDefault {

	private final DeclaracaoITR declaracao;

	public ValidadorCpfConjuge(DeclaracaoITR declaracao, byte severidade, String mensagem) {
		super(severidade);
		this.declaracao = declaracao;
		setMensagemValidacao(mensagem);
	}

	@Override
	public RetornoValidacao validarImplementado() {
		String cpf = getInformacao().naoFormatado();
		if (cpf.trim().isEmpty()) {
			return null;
		}
		if (!Validador.validarCPF(cpf)) {
			return new RetornoValidacao(Mensagens.getMensagem("cpf_invalido"), getSeveridade());
		}
		if (cpf.equals(declaracao.getContribuinte().getNi().naoFormatado())) {
			return new RetornoValidacao(getMensagemValidacao(), getSeveridade());
		}
		return null;
	}
}
