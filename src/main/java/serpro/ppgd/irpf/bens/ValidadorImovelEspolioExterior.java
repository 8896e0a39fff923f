/*
 * Limits the generic Validacao check to property goods of an espólio declaration whose country
 * code is anything other than "105". Other cases return a code-0 RetornoValidacao without running
 * the inherited check.
 */
package serpro.ppgd.irpf.bens;

import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

public final class ValidadorImovelEspolioExterior extends Validacao {
    
    private IdentificadorDeclaracao identificador;
    private Bem bem;
    
    /**
     * Construtor da classe
     * 
     * @param severidade
     * @param identificador
     * @param bem
     */
    public ValidadorImovelEspolioExterior(byte severidade,IdentificadorDeclaracao identificador,Bem bem){
        super((byte) 2);
        this.identificador = identificador;
        this.bem = bem;
    }

    /** 
     * {@inheritDoc}
     * @see serpro.ppgd.irpf.Validacao#validarImplementado()
     */
    @Override
    public final RetornoValidacao validarImplementado() {
        // This mirrors ValidadorImovelEspolioBrasil: a property with country "105" goes there, and
        // any other country code comes here.
        if(identificador.isEspolio() && bem.isBemImovel() && !bem.getPais().asString().equals("105")) {
            return super.validarImplementado();    
        }
        else {
            return new RetornoValidacao((byte)0);
        }        
    }

}
