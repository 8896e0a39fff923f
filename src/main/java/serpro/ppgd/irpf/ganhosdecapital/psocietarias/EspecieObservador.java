/*
 * Mirrors the label of the chosen especie option into nomeEspecie. For example, A becomes Ações,
 * as registered in ItemDadosPSocietarias.
 */
package serpro.ppgd.irpf.ganhosdecapital.psocietarias;

import serpro.ppgd.negocio.Observador;

final class EspecieObservador extends Observador {
    private ItemDadosPSocietarias item;

    EspecieObservador(ItemDadosPSocietarias item) {
        this.item = item;
    }

    public final void notifica(Object object, String str, Object oldValue, Object newValue) {
        item.getNomeEspecie().setConteudo(item.getEspecie().getLabelOpcao(item.getEspecie().asString()));
    }
}
