/*
 * On any change to the nature code, copies column 1 of the chosen entry into nomeNaturezaOperacao;
 * with code "4" selected, the name becomes "Doação".
 */
package serpro.ppgd.irpf.ganhosdecapital.bensimoveis;

import serpro.ppgd.negocio.Observador;

final class ObservadorNaturezaOperacao extends Observador {
	private ItemDadosBemImovel itemDadosBemImovel;

	ObservadorNaturezaOperacao(ItemDadosBemImovel itemDadosBemImovel) {
		super();
		this.itemDadosBemImovel = itemDadosBemImovel;
	}

	public final void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
		itemDadosBemImovel.getNomeNaturezaOperacao().setConteudo(itemDadosBemImovel.getNaturezaOperacao().getConteudoAtual(1));
	}
   
}
