package serpro.ppgd.irpf.atividaderural.brasil;

import serpro.ppgd.irpf.atividaderural.DividaAR;
import serpro.ppgd.negocio.Colecao;

/** The debts of the rural activity in Brazil. */
public class ColecaoDividasARBrasil extends Colecao {

	public ColecaoDividasARBrasil() {
		super(DividaAR.class.getName());
		setFicha("Atividade Rural - Brasil - D\u00edvidas Vinculadas \u00e0 Atividade Rural");
	}
}
