package serpro.ppgd.irpf.gui.rendpjexigsuspensa;

import serpro.ppgd.irpf.gui.PainelFichaAusente;

/** The screen "Rendimentos Tribut\u00e1veis de PJ (Imposto com Exigibilidade Suspensa)" (ComandosTelas): not offered by this version yet. */
public class PainelDadosRendPJComExigibilidade extends PainelFichaAusente {

	private static final long serialVersionUID = 1L;

	public PainelDadosRendPJComExigibilidade() {
		super("Rendimentos Tribut\u00e1veis de PJ (Imposto com Exigibilidade Suspensa)", "/icones/png20px/DE_rend_pj_susp.png");
	}
}
