/*
 * Observer that copies the current municipality entry's value at index 1 into nomeMunicipio
 * whenever the municipality code changes.
 */
package serpro.ppgd.irpf.ganhosdecapital.psocietarias;

import serpro.ppgd.negocio.Observador;

final class MunicipioObserver extends Observador {

	private ItemDadosPSocietarias item;

	MunicipioObserver(ItemDadosPSocietarias item) {
		super();
		this.item = item;
	}
	public final void notifica(Object origem, String propriedade, Object valorAnterior, Object valorNovo) {
		
		item.getNomeMunicipio().setConteudo(item.getMunicipio().getConteudoAtual(1));
		
	}

}
