/*
 * Observer that copies the label of the selected species option into nomeEspecie whenever the
 * species code changes; for example, "A" gives "Ações".
 */
package serpro.ppgd.irpf.ganhosdecapital.psocietarias;

import serpro.ppgd.negocio.Observador;

final class EspecieObserver extends Observador {

	private ItemDadosPSocietarias item;

	EspecieObserver(ItemDadosPSocietarias item) {
		super();
		this.item = item;
	}
	public final void notifica(Object origem, String propriedade, Object valorAnterior, Object valorNovo) {
		
			item.getNomeEspecie().setConteudo(item.getEspecie().getLabelOpcao(item.getEspecie().asString()));
		
	}

}
