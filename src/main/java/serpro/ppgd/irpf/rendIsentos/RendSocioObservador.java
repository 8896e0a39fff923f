/*
 * Copies each notified new value into the held RendIsentos' partner-income field; a non-String
 * value fails the cast.
 */
package serpro.ppgd.irpf.rendIsentos;

import serpro.ppgd.negocio.Observador;

final class RendSocioObservador extends Observador {
    private RendIsentos rendIsentos;

    RendSocioObservador(RendIsentos rendIsentos) {
        this.rendIsentos = rendIsentos;
    }

    public final void notifica(Object origem, String janela, Object conteudoVelho, Object conteudoNovo) {
        rendIsentos.getRendSocio().setConteudo((String) conteudoNovo);
    }
}
