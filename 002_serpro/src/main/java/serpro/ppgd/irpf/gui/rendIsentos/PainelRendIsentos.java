package serpro.ppgd.irpf.gui.rendIsentos;

import serpro.ppgd.irpf.gui.PainelFichaAusente;

/** The screen "Rendimentos Isentos e N\u00e3o Tribut\u00e1veis" (ComandosTelas): not offered by this version yet. */
public class PainelRendIsentos extends PainelFichaAusente {

	private static final long serialVersionUID = 1L;

	public PainelRendIsentos() {
		super("Rendimentos Isentos e N\u00e3o Tribut\u00e1veis", "/icones/png20px/DE_rend_isent.png");
	}
}
