/*
 * On every notification, whatever the property, copies column 1 of the current country entry into
 * the Bem's country-name field, so the stored name follows the selected country.
 */
package serpro.ppgd.irpf.bens;

import serpro.ppgd.negocio.Observador;

final class ObservadorNomePais extends Observador {
    
    private Bem bem;
    
    /**
     * Construtor da classe
     * 
     * @param bem
     */
    ObservadorNomePais(Bem bem){
        
        super();
        this.bem = bem;
    }

    /** 
     * @see serpro.ppgd.negocio.Observador#notifica(java.lang.Object, java.lang.String, java.lang.Object, java.lang.Object)
     */
    public final void notifica(Object elementoObservadoPai,String nomePropriedade,Object valorAtual,Object valorAnterior) {
        bem.getNomePais().setConteudo(bem.getPais().getConteudoAtual(1));
    }
}
