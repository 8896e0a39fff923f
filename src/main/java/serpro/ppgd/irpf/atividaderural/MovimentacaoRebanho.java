package serpro.ppgd.irpf.atividaderural;

import serpro.ppgd.negocio.ObjetoNegocio;

/** The year's movement of the livestock, by kind. */
public class MovimentacaoRebanho extends ObjetoNegocio {

	private ItemRebanho bovinos = new ItemRebanho();

	private ItemRebanho suinos = new ItemRebanho();

	private ItemRebanho caprinos = new ItemRebanho();

	private ItemRebanho ovinos = new ItemRebanho();

	private ItemRebanho outros = new ItemRebanho();

	public ItemRebanho getBovinos() {
		return bovinos;
	}

	public ItemRebanho getSuinos() {
		return suinos;
	}

	public ItemRebanho getCaprinos() {
		return caprinos;
	}

	public ItemRebanho getOvinos() {
		return ovinos;
	}

	public ItemRebanho getOutros() {
		return outros;
	}

	@Override
	public boolean isVazio() {
		return bovinos.isVazio() && suinos.isVazio() && caprinos.isVazio() && ovinos.isVazio() && outros.isVazio();
	}
}
