package serpro.ppgd.itr.declaracao;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.Validador;

/** A receipt number given has 12 digits, the last two being its modulo 11 check digits. */
public class ValidadorNumeroReciboAnterior extends ValidadorDefault {

	public ValidadorNumeroReciboAnterior(DeclaracaoITR declaracao, byte severidade, String mensagem) {
		super(severidade);
		setMensagemValidacao(mensagem);
	}

	@Override
	public RetornoValidacao validarImplementado() {
		String recibo = getInformacao().naoFormatado();
		if (recibo.trim().isEmpty() || Validador.validarNrRecibo(recibo)) {
			return null;
		}
		return new RetornoValidacao(getMensagemValidacao(), getSeveridade());
	}
}
