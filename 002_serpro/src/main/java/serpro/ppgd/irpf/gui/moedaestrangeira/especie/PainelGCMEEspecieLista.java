package serpro.ppgd.irpf.gui.moedaestrangeira.especie;

import serpro.ppgd.irpf.gui.PainelFichaAusente;

/** The screen "Moeda Estrangeira - Esp\u00e9cie" (ComandosTelas): not offered by this version yet. */
public class PainelGCMEEspecieLista extends PainelFichaAusente {

	private static final long serialVersionUID = 1L;

	public PainelGCMEEspecieLista() {
		super("Moeda Estrangeira - Esp\u00e9cie", "/icones/png20px/ME_especie.png");
	}
}
