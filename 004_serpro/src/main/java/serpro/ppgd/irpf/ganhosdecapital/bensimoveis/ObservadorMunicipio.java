/*
 * Whenever the municipality code notifies a change, copies column 1 of its selected entry into
 * enderecoNomeMunicipio; the notification arguments are ignored.
 */
package serpro.ppgd.irpf.ganhosdecapital.bensimoveis;

import serpro.ppgd.negocio.Observador;

final class ObservadorMunicipio extends Observador {
	private ItemDadosBemImovel itemDadosBemImovel;

	ObservadorMunicipio(ItemDadosBemImovel itemDadosBemImovel) {
		super();
		this.itemDadosBemImovel = itemDadosBemImovel;
	}

	public final void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
		itemDadosBemImovel.getEnderecoNomeMunicipio().setConteudo(itemDadosBemImovel.getEnderecoMunicipio().getConteudoAtual(1));
	}
   
}
