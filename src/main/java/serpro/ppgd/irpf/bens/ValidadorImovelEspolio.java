/*
 * Limits the generic Validacao check to property goods in an espólio declaration. Every other case
 * gets a code-0 RetornoValidacao without running the inherited check.
 */
package serpro.ppgd.irpf.bens;

import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

public final class ValidadorImovelEspolio extends Validacao {
    
    /**
     * Supplies the isEspolio flag that gates the check; it is passed in separately rather than
     * read through the Bem.
     */
    private IdentificadorDeclaracao identificador;
    private Bem bem;
    
    /**
     * Construtor da classe
     * 
     * @param severidade
     * @param identificador
     * @param bem
     */
    public ValidadorImovelEspolio(byte severidade,IdentificadorDeclaracao identificador,Bem bem){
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
        if(identificador.isEspolio() && bem.isBemImovel()) {
            // The inherited rule's result is returned unchanged, so its message and severity apply
            // as-is.
            return super.validarImplementado();    
        }
        else {
            return new RetornoValidacao((byte)0);
        }        
    }

}
