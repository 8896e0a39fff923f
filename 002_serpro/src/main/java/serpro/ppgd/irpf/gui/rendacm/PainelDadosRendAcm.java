package serpro.ppgd.irpf.gui.rendacm;

import serpro.ppgd.irpf.gui.PainelFichaAusente;

/** The screen "Rendimentos Recebidos Acumuladamente" (ComandosTelas): not offered by this version yet. */
public class PainelDadosRendAcm extends PainelFichaAusente {

	private static final long serialVersionUID = 1L;

	public PainelDadosRendAcm() {
		super("Rendimentos Recebidos Acumuladamente", "/icones/png20px/DE_rendacumul.png");
	}
}
