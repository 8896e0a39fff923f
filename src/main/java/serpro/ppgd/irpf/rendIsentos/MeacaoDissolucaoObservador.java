/*
 * Copies each notified new value into the held RendIsentos' marital-share dissolution field; a
 * non-String value fails the cast.
 */
package serpro.ppgd.irpf.rendIsentos;

import serpro.ppgd.negocio.Observador;

final class MeacaoDissolucaoObservador extends Observador {
    private RendIsentos rendIsentos;

    MeacaoDissolucaoObservador(RendIsentos rendIsentos) {
        this.rendIsentos = rendIsentos;
    }

    public final void notifica(Object origem, String janela, Object conteudoVelho, Object conteudoNovo) {
        rendIsentos.getMeacaoDissolucao().setConteudo((String) conteudoNovo);
    }
}
