package serpro.ppgd.itr.declaracao;

import serpro.ppgd.itr.imovel.Imovel;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/** A pessoa física gives a valid birth date. */
public class ValidadorDataNascimento extends ValidadorDefault {

	private final DeclaracaoITR declaracao;

	public ValidadorDataNascimento(DeclaracaoITR declaracao, byte severidade, String mensagem) {
		super(severidade);
		this.declaracao = declaracao;
		setMensagemValidacao(mensagem);
	}

	@Override
	public RetornoValidacao validarImplementado() {
		if (!Imovel.PESSOA_FISICA.equals(declaracao.getImovel().getPessoaFisica().asString())) {
			return null;
		}
		if (!((Data) getInformacao()).isDataValida()) {
			return new RetornoValidacao(getMensagemValidacao(), getSeveridade());
		}
		return null;
	}
}
