package serpro.ppgd.irpf.gui.resumo;

import serpro.ppgd.irpf.gui.PainelFichaAusente;

/** The screen "C\u00e1lculo do Imposto" (ComandosTelas): not offered by this version yet. */
public class PainelCalculoImposto extends PainelFichaAusente {

	private static final long serialVersionUID = 1L;

	public PainelCalculoImposto() {
		super("C\u00e1lculo do Imposto", "/icones/png20px/RE_calc.png");
	}
}
