/*
 * Requires the validated field to be filled for a registrable property, but only in an espólio
 * declaration. An empty value or "2" yields the bem_indicacao_registro_cartorio_branco message.
 */
package serpro.ppgd.irpf.bens;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorCartorioEspolio extends ValidadorDefault {
	
    private Bem bem;
    
    ValidadorCartorioEspolio(Bem bem,byte severidade){
        super((byte) 2);
        this.bem = bem;
    }
    
    /** 
     * @see serpro.ppgd.negocio.ValidadorDefault#validarImplementado()
     */
    public final RetornoValidacao validarImplementado() {
        if(!bem.id.isEspolio()) {
            // Non-espólio declarations and values that pass both return a RetornoValidacao with
            // code 0, not null.
            return new RetornoValidacao((byte) 0);
        }

        if(bem.isBemImovelRegistravel()) {
            if(getInformacao().isVazio() || getInformacao().asString().equals("2")) {
                return new RetornoValidacao(Mensagens.getMensagem("bem_indicacao_registro_cartorio_branco"));
            }
        }

        return new RetornoValidacao((byte) 0);
    }
}
