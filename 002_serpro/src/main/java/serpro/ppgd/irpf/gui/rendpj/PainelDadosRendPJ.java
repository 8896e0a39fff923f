package serpro.ppgd.irpf.gui.rendpj;

import serpro.ppgd.irpf.gui.PainelFichaAusente;

/** The screen "Rendimentos Tribut\u00e1veis Recebidos de Pessoa Jur\u00eddica" (ComandosTelas): not offered by this version yet. */
public class PainelDadosRendPJ extends PainelFichaAusente {

	private static final long serialVersionUID = 1L;

	public PainelDadosRendPJ() {
		super("Rendimentos Tribut\u00e1veis Recebidos de Pessoa Jur\u00eddica", "/icones/png20px/DE_rend_pj.png");
	}
}
