package serpro.ppgd.irpf.bens;

import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNI;

/** An heir's share of an asset of the estate: the heir's CPF or CNPJ and the percentage. */
public class ItemPercentualParticipacaoInventario extends ObjetoNegocio {

	private NI ni = new NI(this, "CPF/CNPJ do herdeiro");

	private Valor percentual = new Valor(this, "Percentual de participa\u00e7\u00e3o");

	public ItemPercentualParticipacaoInventario() {
		ni.addValidador(new ValidadorNI((byte) 3));
	}

	public NI getNi() {
		return ni;
	}

	public Valor getPercentual() {
		return percentual;
	}
}
