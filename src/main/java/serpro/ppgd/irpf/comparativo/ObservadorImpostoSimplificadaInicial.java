/*
 * On any notification, whatever the property or values, calls
 * verificarImpostoPagarRestituirSimplificada on the shared Comparativo.
 */
package serpro.ppgd.irpf.comparativo;

import serpro.ppgd.negocio.Observador;

final class ObservadorImpostoSimplificadaInicial extends Observador {
    private Comparativo comparativo;
    
    ObservadorImpostoSimplificadaInicial(Comparativo comparativo) {
        super();
        this.comparativo = comparativo;
    }

    /**
     * The body is identical to ObservadorImpostoSimplificadaFinal's handler.
     */
    public final void notifica(Object elementoObservadoPai,String nomePropriedade,Object valorAtual,Object valorAnterior) {
        comparativo.verificarImpostoPagarRestituirSimplificada();
}
}
