package serpro.ppgd.irpf.gui.impostopago;

import serpro.ppgd.irpf.gui.PainelFichaAusente;

/** The screen "Imposto Pago/Retido" (ComandosTelas): not offered by this version yet. */
public class PainelImpostoPago extends PainelFichaAusente {

	private static final long serialVersionUID = 1L;

	public PainelImpostoPago() {
		super("Imposto Pago/Retido", "/icones/png20px/DE_imposto_pago_mao.png");
	}
}
