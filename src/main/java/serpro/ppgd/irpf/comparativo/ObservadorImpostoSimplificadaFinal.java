/*
 * On any notification, whatever the property or values, calls
 * verificarImpostoPagarRestituirSimplificada on the shared Comparativo.
 */
package serpro.ppgd.irpf.comparativo;

import serpro.ppgd.negocio.Observador;

final class ObservadorImpostoSimplificadaFinal extends Observador {
    private Comparativo comparativo;
    
    ObservadorImpostoSimplificadaFinal(Comparativo comparativo) {
        super();
        this.comparativo = comparativo;
    }

    
    /**
     * The body is identical to ObservadorImpostoSimplificadaInicial's handler.
     */
    public final void notifica(Object elementoObservadoPai,String nomePropriedade,Object valorAtual,Object valorAnterior) {
        comparativo.verificarImpostoPagarRestituirSimplificada();
}
}
