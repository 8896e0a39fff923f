package serpro.ppgd.itr.declaracao;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

/** A value of crops, pastures and planted forests goes with an area used in the rural activity. */
public class ValidadorValorCulturas extends ValidadorDefault {

	private final Valor areaUtilizadaPelaAR;

	public ValidadorValorCulturas(byte severidade, Valor areaUtilizadaPelaAR) {
		super(severidade);
		this.areaUtilizadaPelaAR = areaUtilizadaPelaAR;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		if (!getInformacao().isVazio() && areaUtilizadaPelaAR.isVazio()) {
			return new RetornoValidacao(Mensagens.getMensagem("culturas_sem_area"), getSeveridade());
		}
		return null;
	}
}
