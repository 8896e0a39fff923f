/*
 * When the UF code changes, replaces the municipality table with the TabelaLocalidades entries for
 * the code in column 0 and copies column 1 into enderecoNomeUF, so the municipality choices always
 * follow the current UF.
 */
package serpro.ppgd.irpf.ganhosdecapital.bensimoveis;

import classes.TabelaLocalidades;

import serpro.ppgd.negocio.Observador;

final class ObservadorUF extends Observador {
	private ItemDadosBemImovel itemDadosBemImovel;

	ObservadorUF(ItemDadosBemImovel itemDadosBemImovel) {
		super();
		this.itemDadosBemImovel = itemDadosBemImovel;
	}

	public final void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
		String estado = itemDadosBemImovel.getEnderecoUF().getConteudoAtual(0);
		itemDadosBemImovel.getEnderecoMunicipio().setColecaoElementoTabela(TabelaLocalidades.obterLocalidades(estado, 1));
		itemDadosBemImovel.getEnderecoNomeUF().setConteudo(itemDadosBemImovel.getEnderecoUF().getConteudoAtual(1));
	}
   
}
