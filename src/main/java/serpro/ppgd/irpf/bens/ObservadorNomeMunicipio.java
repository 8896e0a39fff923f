/*
 * Copies the chosen municipality's name into the Bem's nomeMunicipio field whenever the
 * "Município" property changes, reading it from the entry that the municipio field currently has
 * selected.
 */
package serpro.ppgd.irpf.bens;

import java.util.List;

import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Observador;

final class ObservadorNomeMunicipio extends Observador {
    
    private Bem bem;
    
    /**
     * Construtor da classe
     * 
     * @param bem
     */
    ObservadorNomeMunicipio(Bem bem){
        
        super();
        this.bem = bem;
    }

    /** 
     * @see serpro.ppgd.negocio.Observador#notifica(java.lang.Object, java.lang.String, java.lang.Object, java.lang.Object)
     */
    public final void notifica(Object elementoObservadoPai,String nomePropriedade,Object valorAtual,Object valorAnterior) {        
        // Other property names and a negative table index are ignored, so nomeMunicipio keeps its
        // previous value in those cases.
        if(nomePropriedade.equals("Município") && bem.municipio.getIndiceElementoTabela() >= 0) {
            List list = bem.municipio.getColecaoElementoTabela();
        
            // The index is applied to the collection that is current at this moment, and column 1
            // of that entry is the text copied.
            ElementoTabela et = (ElementoTabela) list.get(bem.municipio.getIndiceElementoTabela());                               
            bem.nomeMunicipio.setConteudo(et.getConteudo(1));            
        }
    }
}
