/*
 * Flags a property in an espólio declaration whose country code is "105" and whose CEP reads
 * "00000000", using the cep_invalido message. Every other case returns null.
 */
package serpro.ppgd.irpf.bens;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorCepEspolio extends ValidadorDefault {
	
    private Bem bem;
    
    ValidadorCepEspolio(Bem bem,byte severidade){
        super((byte) 2);
        this.bem = bem;
    }
    
    /** 
     * {@inheritDoc}
     * @see serpro.ppgd.negocio.ValidadorDefault#validarImplementado()
     */
    public final RetornoValidacao validarImplementado() {
        
        // All four conditions must hold, and only the exact string "00000000" triggers the
        // message.
        if(bem.id.isEspolio() && bem.isBemImovel() && bem.getPais().asString().equals("105")  && bem.getCep().asString().equals("00000000")) {
            return new RetornoValidacao(Mensagens.getMensagem("cep_invalido"));
        }
        
        return null;
    }
}
