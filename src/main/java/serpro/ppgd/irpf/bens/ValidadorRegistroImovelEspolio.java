/*
 * Runs the inherited Validacao check only for an espólio declaration whose Bem is a registrable
 * property marked Bem.IMOVEL_REGISTRADO_SIM. Other cases return a code-0 RetornoValidacao.
 */
package serpro.ppgd.irpf.bens;

import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

public final class ValidadorRegistroImovelEspolio extends Validacao {
    
    private IdentificadorDeclaracao identificador;
    private Bem bem;
    
    /**
     * Construtor da classe
     * 
     * @param severidade
     * @param identificador
     * @param bem
     */
    public ValidadorRegistroImovelEspolio(byte severidade,IdentificadorDeclaracao identificador,Bem bem){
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
        // The registration flag is required as well, so a registrable property not marked with
        // IMOVEL_REGISTRADO_SIM skips the inherited check entirely.
        if(identificador.isEspolio() && bem.isBemImovelRegistravel() && bem.getRegistrado().asString().equals(Bem.IMOVEL_REGISTRADO_SIM)) {
            return super.validarImplementado();    
        }
        else {
            return new RetornoValidacao((byte)0);
        }        
    }

}
