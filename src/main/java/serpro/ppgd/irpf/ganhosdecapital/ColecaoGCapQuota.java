package serpro.ppgd.irpf.ganhosdecapital;

import serpro.ppgd.negocio.Colecao;

/** The kinds of quotas or shares sold in a GCAP disposal of participations. */
public class ColecaoGCapQuota extends Colecao {

	public ColecaoGCapQuota() {
		super(ItemDadosGCapQuota.class.getName());
	}
}
