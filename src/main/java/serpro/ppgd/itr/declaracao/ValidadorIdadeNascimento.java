package serpro.ppgd.itr.declaracao;

import java.util.Date;

import classes.Mensagens;

import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/** A birth date cannot be later than today. */
public class ValidadorIdadeNascimento extends ValidadorDefault {

	public ValidadorIdadeNascimento(DeclaracaoITR declaracao, byte severidade) {
		super(severidade);
	}

	@Override
	public RetornoValidacao validarImplementado() {
		Date nascimento = ((Data) getInformacao()).asDate();
		if (nascimento != null && nascimento.after(new Date())) {
			return new RetornoValidacao(Mensagens.getMensagem("data_nascimento_futura"), getSeveridade());
		}
		return null;
	}
}
