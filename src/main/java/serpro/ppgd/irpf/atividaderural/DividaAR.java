package serpro.ppgd.irpf.atividaderural;

import serpro.ppgd.irpf.ObservadorEspacosNormalizados;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/** A debt tied to the rural activity and its balance at the end of both years. */
public class DividaAR extends ObjetoNegocio {

	private Alfa discriminacao = new Alfa(this, "Discrimina\u00e7\u00e3o", 512);

	private Valor contraidasAteExercicioAnterior = new Valor(this, "Situa\u00e7\u00e3o em 31/12 do ano anterior");

	private Valor contraidasAteExercicioAtual = new Valor(this, "Situa\u00e7\u00e3o em 31/12 do ano-calend\u00e1rio");

	public DividaAR() {
		discriminacao.addObservador(new ObservadorEspacosNormalizados());
	}

	public Alfa getDiscriminacao() {
		return discriminacao;
	}

	public Valor getContraidasAteExercicioAnterior() {
		return contraidasAteExercicioAnterior;
	}

	public Valor getContraidasAteExercicioAtual() {
		return contraidasAteExercicioAtual;
	}
}
