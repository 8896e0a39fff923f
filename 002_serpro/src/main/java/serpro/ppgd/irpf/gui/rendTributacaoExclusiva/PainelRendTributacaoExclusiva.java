package serpro.ppgd.irpf.gui.rendTributacaoExclusiva;

import serpro.ppgd.irpf.gui.PainelFichaAusente;

/** The screen "Rendimentos Sujeitos \u00e0 Tributa\u00e7\u00e3o Exclusiva/Definitiva" (ComandosTelas): not offered by this version yet. */
public class PainelRendTributacaoExclusiva extends PainelFichaAusente {

	private static final long serialVersionUID = 1L;

	public PainelRendTributacaoExclusiva() {
		super("Rendimentos Sujeitos \u00e0 Tributa\u00e7\u00e3o Exclusiva/Definitiva", "/icones/png20px/DE_rend_excl.png");
	}
}
