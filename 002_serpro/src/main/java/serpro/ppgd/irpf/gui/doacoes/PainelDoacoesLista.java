package serpro.ppgd.irpf.gui.doacoes;

import serpro.ppgd.irpf.gui.PainelFichaAusente;

/** The screen "Doa\u00e7\u00f5es Efetuadas" (ComandosTelas): not offered by this version yet. */
public class PainelDoacoesLista extends PainelFichaAusente {

	private static final long serialVersionUID = 1L;

	public PainelDoacoesLista() {
		super("Doa\u00e7\u00f5es Efetuadas", "/icones/png20px/DE_doacoes.png");
	}
}
