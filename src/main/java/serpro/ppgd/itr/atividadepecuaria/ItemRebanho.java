package serpro.ppgd.itr.atividadepecuaria;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/** One category of the herd: the average number of head, its adjustment factor and the adjusted number. */
public class ItemRebanho extends ObjetoNegocio {

	private Valor qtdCabecas = new Valor(this, "Quantidade de cabeças (média anual)", 9, 0);

	private Valor fatorAjuste = new Valor(this, "Fator de ajuste", 1, 2);

	private Valor qtdCabecasAjustado = new Valor(this, "Quantidade de cabeças ajustada", 9, 2);

	public ItemRebanho(String fator) {
		fatorAjuste.setConteudo(fator);
		fatorAjuste.setReadOnly(true);
		qtdCabecasAjustado.setReadOnly(true);
		qtdCabecas.addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
				qtdCabecasAjustado.setConteudo(qtdCabecas.getConteudo().multiply(fatorAjuste.getConteudo()));
			}
		});
	}

	public Valor getQtdCabecas() {
		return qtdCabecas;
	}

	public Valor getFatorAjuste() {
		return fatorAjuste;
	}

	public Valor getQtdCabecasAjustado() {
		return qtdCabecasAjustado;
	}
}
