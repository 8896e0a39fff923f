package serpro.ppgd.itr.areanaoutilizada;

import serpro.ppgd.itr.ValorNumericoFixo;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;

/**
 * Items 21 to 26: how the area not used in the rural activity is distributed; item 26 is the sum
 * of items 21 to 25.
 */
public class DistribuicaoAR extends ObjetoNegocio {

	private ValorNumericoFixo demaisBenfeitorias = new ValorNumericoFixo(this, "21. Área ocupada com demais benfeitorias");

	private ValorNumericoFixo mineracao = new ValorNumericoFixo(this, "22. Área com exploração mineral");

	private ValorNumericoFixo imprestaveis = new ValorNumericoFixo(this, "23. Área imprestável para a atividade rural");

	private ValorNumericoFixo inexploradas = new ValorNumericoFixo(this, "24. Área inexplorada");

	private ValorNumericoFixo outras = new ValorNumericoFixo(this, "25. Outras áreas não utilizadas");

	private ValorNumericoFixo areaNaoUtilizada = new ValorNumericoFixo(this, "26. ÁREA NÃO UTILIZADA NA ATIVIDADE RURAL");

	public DistribuicaoAR() {
		areaNaoUtilizada.setReadOnly(true);
		Observador soma = new Observador() {
			@Override
			public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
				ValorNumericoFixo total = new ValorNumericoFixo();
				total.append('+', demaisBenfeitorias);
				total.append('+', mineracao);
				total.append('+', imprestaveis);
				total.append('+', inexploradas);
				total.append('+', outras);
				areaNaoUtilizada.setConteudo(total);
			}
		};
		demaisBenfeitorias.addObservador(soma);
		mineracao.addObservador(soma);
		imprestaveis.addObservador(soma);
		inexploradas.addObservador(soma);
		outras.addObservador(soma);
		setFicha("Área Não Utilizada");
	}

	public void zera() {
		demaisBenfeitorias.clear();
		mineracao.clear();
		imprestaveis.clear();
		inexploradas.clear();
		outras.clear();
	}

	public ValorNumericoFixo getDemaisBenfeitorias() {
		return demaisBenfeitorias;
	}

	public ValorNumericoFixo getMineracao() {
		return mineracao;
	}

	public ValorNumericoFixo getImprestaveis() {
		return imprestaveis;
	}

	public ValorNumericoFixo getInexploradas() {
		return inexploradas;
	}

	public ValorNumericoFixo getOutras() {
		return outras;
	}

	public ValorNumericoFixo getAreaNaoUtilizada() {
		return areaNaoUtilizada;
	}
}
