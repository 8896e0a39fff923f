package serpro.ppgd.irpf;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * An amount or a percentage of the capital gains data (GCAP), as the capital gains program
 * computed it; a percentage has more decimals.
 */
public class P extends Valor {

	public P(ObjetoNegocio dono, String nome) {
		super(dono, nome);
	}

	public P(ObjetoNegocio dono, String nome, int maximoDigitosParteInteira, int casasDecimais) {
		super(dono, nome, maximoDigitosParteInteira, casasDecimais);
	}
}
