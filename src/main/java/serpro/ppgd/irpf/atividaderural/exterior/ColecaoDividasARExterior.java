package serpro.ppgd.irpf.atividaderural.exterior;

import serpro.ppgd.irpf.atividaderural.DividaAR;
import serpro.ppgd.negocio.Colecao;

/** The debts of the rural activity abroad. */
public class ColecaoDividasARExterior extends Colecao {

	public ColecaoDividasARExterior() {
		super(DividaAR.class.getName());
		setFicha("Atividade Rural - Exterior - D\u00edvidas Vinculadas \u00e0 Atividade Rural");
	}
}
