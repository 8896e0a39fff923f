/*
 * Copies each notified new value into the held RendIsentos' transfers field; a non-String value
 * fails the cast.
 */
package serpro.ppgd.irpf.rendIsentos;

import serpro.ppgd.negocio.Observador;

final class TransferenciasObservador extends Observador {
    private RendIsentos rendIsentos;

    TransferenciasObservador(RendIsentos rendIsentos) {
        this.rendIsentos = rendIsentos;
    }

    public final void notifica(Object origem, String janela, Object conteudoVelho, Object conteudoNovo) {
        rendIsentos.getTransferencias().setConteudo((String) conteudoNovo);
    }
}
