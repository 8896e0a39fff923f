package serpro.ppgd.itr.atividadepecuaria;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Items 01 to 03 of "Atividade Pecuária": large animals count one to one, medium animals a quarter
 * each; item 03 is the adjusted total.
 */
public class Rebanho extends ObjetoNegocio {

	private ItemRebanho itemRebanhoGP = new ItemRebanho("1,00");

	private ItemRebanho itemRebanhoMP = new ItemRebanho("0,25");

	private Valor totalRebanhoAjustado = new Valor(this, "03. Quantidade total de cabeças do rebanho ajustada", 9, 2);

	public Rebanho() {
		totalRebanhoAjustado.setReadOnly(true);
		Observador soma = new Observador() {
			@Override
			public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
				totalRebanhoAjustado.setConteudo(itemRebanhoGP.getQtdCabecasAjustado().operacao('+', itemRebanhoMP.getQtdCabecasAjustado()));
			}
		};
		itemRebanhoGP.getQtdCabecasAjustado().addObservador(soma);
		itemRebanhoMP.getQtdCabecasAjustado().addObservador(soma);
	}

	public ItemRebanho getItemRebanhoGP() {
		return itemRebanhoGP;
	}

	public ItemRebanho getItemRebanhoMP() {
		return itemRebanhoMP;
	}

	public Valor getTotalRebanhoAjustado() {
		return totalRebanhoAjustado;
	}
}
