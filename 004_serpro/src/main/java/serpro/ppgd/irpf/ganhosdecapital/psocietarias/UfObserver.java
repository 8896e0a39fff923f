/*
 * Observer that, whenever the UF changes, reloads the municipality table with the selected UF's
 * municipalities and copies the UF entry's value at index 1 into nomeUf.
 */
package serpro.ppgd.irpf.ganhosdecapital.psocietarias;

import classes.TabelaLocalidades;

import serpro.ppgd.negocio.Observador;

final class UfObserver extends Observador {

	private ItemDadosPSocietarias item;

	UfObserver(ItemDadosPSocietarias item) {
		super();
		this.item = item;
	}
	public final void notifica(Object origem, String propriedade, Object valorAnterior, Object valorNovo) {
		
			String codUf = item.getUf().getConteudoAtual(0);
			
			// The current UF entry's value at index 0 is the key for the municipality lookup, so
			// the municipality list always matches the chosen UF.
			item.getMunicipio().setColecaoElementoTabela(TabelaLocalidades.getMunicipios(codUf,1));
			
			item.getNomeUf().setConteudo(item.getUf().getConteudoAtual(1));
		
	}

}
