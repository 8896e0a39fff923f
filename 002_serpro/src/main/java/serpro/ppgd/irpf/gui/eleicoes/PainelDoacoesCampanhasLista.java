package serpro.ppgd.irpf.gui.eleicoes;

import serpro.ppgd.irpf.gui.PainelFichaAusente;

/** The screen "Doa\u00e7\u00f5es a Partidos Pol\u00edticos, Comit\u00eas Financeiros e Candidatos a Cargos Eletivos" (ComandosTelas): not offered by this version yet. */
public class PainelDoacoesCampanhasLista extends PainelFichaAusente {

	private static final long serialVersionUID = 1L;

	public PainelDoacoesCampanhasLista() {
		super("Doa\u00e7\u00f5es a Partidos Pol\u00edticos, Comit\u00eas Financeiros e Candidatos a Cargos Eletivos", "/icones/png20px/DE_doacoes_politicos.png");
	}
}
