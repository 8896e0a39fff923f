package serpro.ppgd.itr.declaracao;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

/** A value of buildings and improvements goes with an area occupied by them (item 10 or item 21). */
public class ValidadorBenfeitorias extends ValidadorDefault {

	private final Valor areaOcupada;

	private final Valor demaisBenfeitorias;

	public ValidadorBenfeitorias(byte severidade, Valor areaOcupada, Valor demaisBenfeitorias) {
		super(severidade);
		this.areaOcupada = areaOcupada;
		this.demaisBenfeitorias = demaisBenfeitorias;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		if (!getInformacao().isVazio() && areaOcupada.isVazio() && demaisBenfeitorias.isVazio()) {
			return new RetornoValidacao(Mensagens.getMensagem("benfeitorias_sem_area"), getSeveridade());
		}
		return null;
	}
}
