package serpro.ppgd.irpf.moedaestrangeira;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.moedaestrangeira.especie.ColecaoEspecie;
import serpro.ppgd.irpf.moedaestrangeira.rendme.ColecaoRendME;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ColecaoRendReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreaisme.ColecaoDadoConsolidadoReaisME;
import serpro.ppgd.irpf.moedaestrangeira.rendreaisme.ColecaoRendReaisME;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * The gains on assets acquired in foreign currency imported from GCME: income received in reais,
 * in reais and foreign currency, the consolidated data of all items, and the gains on foreign
 * currency in cash (espécie).
 */
public class MoedaEstrangeira extends ObjetoNegocio {

	private ColecaoRendReais rendAuferidosReais;

	private ColecaoRendReaisME rendAuferidosReaisMoedaEstrangeira;

	private ColecaoRendME rendAuferidosMoedaEstrangeira;

	private ColecaoDadoConsolidadoReaisME colecaoDadoConsolidadoGeral;

	private ColecaoEspecie especie;

	public MoedaEstrangeira(DeclaracaoIRPF declaracao) {
		setFicha("Ganhos de Capital em Moeda Estrangeira");
		rendAuferidosReais = new ColecaoRendReais(declaracao);
		rendAuferidosReaisMoedaEstrangeira = new ColecaoRendReaisME(declaracao);
		rendAuferidosMoedaEstrangeira = new ColecaoRendME(declaracao);
		colecaoDadoConsolidadoGeral = new ColecaoDadoConsolidadoReaisME(declaracao);
		especie = new ColecaoEspecie();
	}

	@Override
	public boolean isVazio() {
		return rendAuferidosReais.isVazio() && rendAuferidosReaisMoedaEstrangeira.isVazio() && rendAuferidosMoedaEstrangeira.isVazio()
				&& colecaoDadoConsolidadoGeral.isVazio() && especie.isVazio();
	}

	/** Removes every item imported. */
	@Override
	public void clear() {
		rendAuferidosReais.clear();
		rendAuferidosReaisMoedaEstrangeira.clear();
		rendAuferidosMoedaEstrangeira.clear();
		colecaoDadoConsolidadoGeral.clear();
		especie.clear();
	}

	public ColecaoRendReais getRendAuferidosReais() {
		return rendAuferidosReais;
	}

	public ColecaoRendReaisME getRendAuferidosReaisMoedaEstrangeira() {
		return rendAuferidosReaisMoedaEstrangeira;
	}

	public ColecaoRendME getRendAuferidosMoedaEstrangeira() {
		return rendAuferidosMoedaEstrangeira;
	}

	public ColecaoDadoConsolidadoReaisME getColecaoDadoConsolidadoGeral() {
		return colecaoDadoConsolidadoGeral;
	}

	public ColecaoEspecie getEspecie() {
		return especie;
	}
}
