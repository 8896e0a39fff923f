/*
 * For espólio declarations, requires the validated field to be filled when the Bem is a
 * registrable property marked Bem.IMOVEL_REGISTRADO_SIM. An empty value or "2" is rejected.
 */
package serpro.ppgd.irpf.bens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorInformacaoRegistroEspolio extends ValidadorDefault {
	
    private Bem bem;
    
    ValidadorInformacaoRegistroEspolio(Bem bem,byte severidade){
        super((byte) 3);
        this.bem = bem;
    }

    /** 
     * @see serpro.ppgd.negocio.ValidadorDefault#validarImplementado()
     */
    public final RetornoValidacao validarImplementado() {
        if(!bem.id.isEspolio()) {
            return new RetornoValidacao((byte) 0);
        }


        if(bem.isBemImovelRegistravel() && bem.getRegistrado().asString().equals(Bem.IMOVEL_REGISTRADO_SIM)) {            
            if(getInformacao().isVazio() || getInformacao().asString().equals("2")) {
                // The message is built from the field's own name, so the same class can report
                // whichever registration field it validates.
                return new RetornoValidacao("\"" + getInformacao().getNomeCampo() + "\" está em branco.");
            }
        }

        return new RetornoValidacao((byte) 0);
    }
}
