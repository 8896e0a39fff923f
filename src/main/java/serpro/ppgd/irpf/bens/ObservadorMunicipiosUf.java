/*
 * Keeps the municipality field's selectable table in step with the state field of a Bem. On each
 * notification it empties that table when the state is blank or "EX"; otherwise it loads that
 * state's municipalities from Tabelas.MUNICIPIOS.
 */
package serpro.ppgd.irpf.bens;

import classes.Tabelas;

import java.util.Vector;

import serpro.ppgd.negocio.Observador;

final class ObservadorMunicipiosUf extends Observador {
    private Bem bem;
    
    /**
     * Construtor da classe
     * 
     * @param bem
     */
    ObservadorMunicipiosUf(Bem bem){
        super();
        this.bem = bem;
    }    

    /**
     * para alimentar a tabela Municipios
     */
    public final void notifica(Object elementoObservadoPai,String nomePropriedade,Object valorAtual,Object valorAnterior) {
        if(bem.uf.isVazio() || bem.uf.asString().equals("EX")) {
            bem.municipio.setColecaoElementoTabela(new Vector());    
        }
        else {
            String uf;
            
            // Column 0 of the current state entry is the key passed to Tabelas.obterMunicipios.
            uf = bem.uf.getConteudoAtual(0);
            bem.municipio.setColecaoElementoTabela(Tabelas.obterMunicipios(uf,Tabelas.MUNICIPIOS));    
        }
        
    }
}
