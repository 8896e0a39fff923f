/*
 * Copies each notified new value into the capital-reserve incorporation field of the held
 * RendIsentos; a non-String value fails the cast.
 */
package serpro.ppgd.irpf.rendIsentos;

import serpro.ppgd.negocio.Observador;

final class IncorporacaoReservaObservador extends Observador {
    private RendIsentos rendIsentos;

    IncorporacaoReservaObservador(RendIsentos rendIsentos) {
        this.rendIsentos = rendIsentos;
    }

    public final void notifica(Object origem, String janela, Object conteudoVelho, Object conteudoNovo) {
        rendIsentos.getIncorporacaoReservaCapital().setConteudo((String) conteudoNovo);
    }
}
