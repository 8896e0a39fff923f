package serpro.ppgd.irpf.gui.resumo;

import serpro.ppgd.irpf.gui.PainelFichaAusente;

/** The screen "Rendimentos Tribut\u00e1veis e Dedu\u00e7\u00f5es" (ComandosTelas): not offered by this version yet. */
public class PainelRendimentosTributaveisDeducoes extends PainelFichaAusente {

	private static final long serialVersionUID = 1L;

	public PainelRendimentosTributaveisDeducoes() {
		super("Rendimentos Tribut\u00e1veis e Dedu\u00e7\u00f5es", "/icones/png20px/RE_rend.png");
	}
}
