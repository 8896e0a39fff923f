package serpro.ppgd.irpf.gui.pagamentos;

import serpro.ppgd.irpf.gui.PainelFichaAusente;

/** The screen "Pagamentos Efetuados" (ComandosTelas): not offered by this version yet. */
public class PainelPagamentosLista extends PainelFichaAusente {

	private static final long serialVersionUID = 1L;

	public PainelPagamentosLista() {
		super("Pagamentos Efetuados", "/icones/png20px/DE_pagamentos.png");
	}
}
