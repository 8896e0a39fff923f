/*
 * Copies each notified new value into the medical-residents field of the held RendIsentos; a
 * non-String value fails the cast.
 */
package serpro.ppgd.irpf.rendIsentos;

import serpro.ppgd.negocio.Observador;

final class MedicosResidentesObservador extends Observador {
    private RendIsentos rendIsentos;

    MedicosResidentesObservador(RendIsentos rendIsentos) {
        this.rendIsentos = rendIsentos;
    }

    public final void notifica(Object origem, String janela, Object conteudoVelho, Object conteudoNovo) {
        rendIsentos.getMedicosResidentes().setConteudo((String) conteudoNovo);
    }
}
