package serpro.ppgd.itr.declaracao;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

/**
 * The area used in the rural activity (item 19) cannot exceed the usable area (item 11); how item
 * 19 and the area not used (item 30) add up is checked on item 26.
 */
public class ValidadorAreaUtilizadaPelaAR extends ValidadorDefault {

	private final Valor areaAproveitavel;

	public ValidadorAreaUtilizadaPelaAR(DeclaracaoITR declaracao, byte severidade, Valor areaTotalNaoUtilizada, Valor areaAproveitavel) {
		super(severidade);
		this.areaAproveitavel = areaAproveitavel;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		Valor utilizada = (Valor) getInformacao();
		if (utilizada.comparacao(">", areaAproveitavel)) {
			return new RetornoValidacao(Mensagens.getMensagem("area_utilizada_maior_aproveitavel"), getSeveridade());
		}
		return null;
	}
}
