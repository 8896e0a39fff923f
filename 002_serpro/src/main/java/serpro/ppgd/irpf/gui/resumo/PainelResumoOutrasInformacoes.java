package serpro.ppgd.irpf.gui.resumo;

import serpro.ppgd.irpf.gui.PainelFichaAusente;

/** The screen "Outras Informa\u00e7\u00f5es" (ComandosTelas): not offered by this version yet. */
public class PainelResumoOutrasInformacoes extends PainelFichaAusente {

	private static final long serialVersionUID = 1L;

	public PainelResumoOutrasInformacoes() {
		super("Outras Informa\u00e7\u00f5es", "/icones/png20px/RE_info.png");
	}
}
