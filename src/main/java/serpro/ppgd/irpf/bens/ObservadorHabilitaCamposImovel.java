package serpro.ppgd.irpf.bens;

import serpro.ppgd.negocio.Observador;

final class ObservadorHabilitaCamposImovel extends Observador {
    
    private Bem bem;
    
    /**
     * Construtor da classe
     * 
     * @param bem
     */
    ObservadorHabilitaCamposImovel(Bem bem){
        super();
        this.bem = bem;
    }    
    
    /** 
     * Habilita/desabilita campos de acordo com o tipo de imóvel e a
     * propriedade de Localização
     * 
     * @see serpro.ppgd.negocio.Observador#notifica(java.lang.Object, java.lang.String, java.lang.Object, java.lang.Object)
     */
    public final void notifica(Object elementoObservadoPai,String nomePropriedade,Object valorAtual,Object valorAnterior) {
        // Bem type is handled before location; both are rerun on every notification whatever the
        // property.
        bem.habilitaCamposBemImovel();        
        bem.habilitaCamposLocalizacaoImovel();
    }
}
