package serpro.ppgd.irpf.gui.dependentes;

import serpro.ppgd.irpf.gui.PainelFichaAusente;

/** The screen "Dependentes" (ComandosTelas): not offered by this version yet. */
public class PainelDependentesLista extends PainelFichaAusente {

	private static final long serialVersionUID = 1L;

	public PainelDependentesLista() {
		super("Dependentes", "/icones/png20px/DE_depend.png");
	}
}
