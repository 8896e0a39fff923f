package serpro.ppgd.itr.declaracao;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

/**
 * The usable area cannot be negative: the areas not subject to the tax and the occupied area
 * together cannot exceed the total area.
 */
public class ValidadorAreaAproveitavel extends ValidadorDefault {

	public ValidadorAreaAproveitavel(DeclaracaoITR declaracao, byte severidade) {
		super(severidade);
	}

	@Override
	public RetornoValidacao validarImplementado() {
		if (((Valor) getInformacao()).getConteudo().signum() < 0) {
			return new RetornoValidacao(Mensagens.getMensagem("area_aproveitavel_negativa"), getSeveridade());
		}
		return null;
	}
}
