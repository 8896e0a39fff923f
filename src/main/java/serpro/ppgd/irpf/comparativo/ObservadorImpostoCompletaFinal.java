/*
 * On any notification, whatever the property or values, calls
 * verificarImpostoPagarRestituirCompleta on the shared Comparativo.
 */
package serpro.ppgd.irpf.comparativo;

import serpro.ppgd.negocio.Observador;

final class ObservadorImpostoCompletaFinal extends Observador {
    private Comparativo comparativo;
    
    ObservadorImpostoCompletaFinal(Comparativo comparativo) {
        super();
        this.comparativo = comparativo;
    }

    
    /**
     * The body is identical to ObservadorImpostoCompletaInicial's handler.
     */
    public final void notifica(Object elementoObservadoPai,String nomePropriedade,Object valorAtual,Object valorAnterior) {
        this.comparativo.verificarImpostoPagarRestituirCompleta();
}

}
