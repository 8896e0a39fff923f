package serpro.ppgd.itr.declaracao;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

/**
 * Once the usable area is being distributed, the area used in the rural activity (item 19) plus
 * the area not used and not accepted (item 30) is the usable area (item 11).
 */
public class ValidadorAreaNaoUtilizada extends ValidadorDefault {

	private final Valor areaUtilizadaPelaAR;

	private final Valor areaAproveitavel;

	private final Valor areaTotalNaoUtilizada;

	public ValidadorAreaNaoUtilizada(byte severidade, Valor areaUtilizadaPelaAR, Valor areaAproveitavel, Valor areaTotalNaoUtilizada) {
		super(severidade);
		this.areaUtilizadaPelaAR = areaUtilizadaPelaAR;
		this.areaAproveitavel = areaAproveitavel;
		this.areaTotalNaoUtilizada = areaTotalNaoUtilizada;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		if (areaUtilizadaPelaAR.isVazio() && areaTotalNaoUtilizada.isVazio()) {
			return null;
		}
		if (!areaUtilizadaPelaAR.operacao('+', areaTotalNaoUtilizada).comparacao("=", areaAproveitavel)) {
			return new RetornoValidacao(Mensagens.getMensagem("area_distribuida_diferente_aproveitavel"), getSeveridade());
		}
		return null;
	}
}
