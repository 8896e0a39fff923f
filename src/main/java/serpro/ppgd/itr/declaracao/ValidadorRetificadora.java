package serpro.ppgd.itr.declaracao;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/** A retificadora gives the receipt number of the declaration it corrects. */
public class ValidadorRetificadora extends ValidadorDefault {

	private final Logico retificadora;

	public ValidadorRetificadora(DeclaracaoITR declaracao, byte severidade, Logico retificadora, String mensagem) {
		super(severidade);
		this.retificadora = retificadora;
		setMensagemValidacao(mensagem);
	}

	@Override
	public RetornoValidacao validarImplementado() {
		if (Logico.SIM.equals(retificadora.asString()) && getInformacao().isVazio()) {
			return new RetornoValidacao(getMensagemValidacao(), getSeveridade());
		}
		return null;
	}
}
