package serpro.ppgd.itr.declaracao;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/** When the legal representative's CPF is given, his name is required. */
public class ValidadorNomeRepresentante extends ValidadorDefault {

	private final DeclaracaoITR declaracao;

	public ValidadorNomeRepresentante(DeclaracaoITR declaracao, byte severidade) {
		super(severidade);
		this.declaracao = declaracao;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		if (getInformacao().isVazio() && !declaracao.getContribuinte().getCpfRepresentante().isVazio()) {
			return new RetornoValidacao(Mensagens.getMensagem("representante_nome_obrigatorio"), getSeveridade());
		}
		return null;
	}
}
