package serpro.ppgd.irpf.moedaestrangeira.rendme;

import serpro.ppgd.negocio.Colecao;

/** The instalments received in foreign currency of one GCME item. */
public class ColecaoParcelaApuracaoME extends Colecao {

	public ColecaoParcelaApuracaoME() {
		super(ParcelaApuracaoME.class.getName());
	}
}
