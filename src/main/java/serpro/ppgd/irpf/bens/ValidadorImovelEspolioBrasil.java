/*
 * Limits the generic Validacao check to property goods of an espólio declaration whose country
 * code is "105". Every other combination returns a code-0 RetornoValidacao without running the
 * inherited check.
 */
package serpro.ppgd.irpf.bens;

import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

public final class ValidadorImovelEspolioBrasil extends Validacao {
    
    private IdentificadorDeclaracao identificador;
    private Bem bem;
    
    /**
     * Construtor da classe
     * 
     * @param severidade
     * @param identificador
     * @param bem
     */
    public ValidadorImovelEspolioBrasil(byte severidade,IdentificadorDeclaracao identificador,Bem bem){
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
        // ValidadorImovelEspolioExterior uses the negated country test, so for a given espólio
        // property exactly one of the two runs its inherited check.
        if(identificador.isEspolio() && bem.isBemImovel() && bem.getPais().asString().equals("105")) {
            return super.validarImplementado();    
        }
        else {
            return new RetornoValidacao((byte)0);
        }        
    }

}
