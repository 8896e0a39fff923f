package serpro.ppgd.itr.areanaoutilizada;

import serpro.ppgd.itr.ValorNumericoFixo;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;

/**
 * Items 27 to 29, filled only for an enquadrado property: the pasture and extractive areas declared
 * beyond what the livestock and extractive indices accept, and their sum.
 */
public class AreasNaoAceitas extends ObjetoNegocio {

	private ValorNumericoFixo areaPastagem = new ValorNumericoFixo(this, "27. Área de pastagem não aceita");

	private ValorNumericoFixo areaExploracaoExtrativa = new ValorNumericoFixo(this, "28. Área de exploração extrativa não aceita");

	private ValorNumericoFixo areaTotalNaoAceita = new ValorNumericoFixo(this, "29. ÁREA TOTAL NÃO ACEITA");

	public AreasNaoAceitas() {
		areaPastagem.setReadOnly(true);
		areaExploracaoExtrativa.setReadOnly(true);
		areaTotalNaoAceita.setReadOnly(true);
		Observador soma = new Observador() {
			@Override
			public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
				ValorNumericoFixo total = new ValorNumericoFixo();
				total.append('+', areaPastagem);
				total.append('+', areaExploracaoExtrativa);
				areaTotalNaoAceita.setConteudo(total);
			}
		};
		areaPastagem.addObservador(soma);
		areaExploracaoExtrativa.addObservador(soma);
		setFicha("Área Não Utilizada");
	}

	public ValorNumericoFixo getAreaPastagem() {
		return areaPastagem;
	}

	public ValorNumericoFixo getAreaExploracaoExtrativa() {
		return areaExploracaoExtrativa;
	}

	public ValorNumericoFixo getAreaTotalNaoAceita() {
		return areaTotalNaoAceita;
	}
}
