package serpro.ppgd.irpf.gui.eca;

import serpro.ppgd.irpf.gui.PainelFichaAusente;

/** The screen "Doa\u00e7\u00f5es Diretamente na Declara\u00e7\u00e3o - ECA" (ComandosTelas): not offered by this version yet. */
public class PainelEstatutoCriancaAdolescenteLista extends PainelFichaAusente {

	private static final long serialVersionUID = 1L;

	public PainelEstatutoCriancaAdolescenteLista() {
		super("Doa\u00e7\u00f5es Diretamente na Declara\u00e7\u00e3o - ECA", "/icones/png20px/DE_estatuto.png");
	}
}
