/*
 * Copies each notified new value, cast to String, into the held RendIsentos' foreign-currency
 * salaried income field; the origin and the old value are ignored.
 */
package serpro.ppgd.irpf.rendIsentos;

import serpro.ppgd.negocio.Observador;

final class AssalariadosMoedaEstrangeiraObservador extends Observador {
    private RendIsentos rendIsentos;

    AssalariadosMoedaEstrangeiraObservador(RendIsentos rendIsentos) {
        this.rendIsentos = rendIsentos;
    }

    public final void notifica(Object origem, String janela, Object conteudoVelho, Object conteudoNovo) {
        rendIsentos.getRendAssalariadosMoedaEstrangeira().setConteudo((String) conteudoNovo);
    }
}
