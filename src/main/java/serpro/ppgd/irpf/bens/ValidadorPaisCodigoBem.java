/*
 * Rejects a Bem whose code conflicts with its country: with country "105" the code "62" is
 * refused, and with any other country the code "61" is refused. Both cases use
 * bem_pais_incompativel at severity 3, and compatible pairs return null.
 */
package serpro.ppgd.irpf.bens;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorPaisCodigoBem extends ValidadorDefault {
    
    private Bem bem;
    
    /**
     * Construtor da classe
     * 
     * @param bem
     * @param severidade
     */
    ValidadorPaisCodigoBem(Bem bem,byte severidade){
        super((byte) 3);
        this.bem = bem;
    }

    /** 
     * {@inheritDoc}
     * @see serpro.ppgd.negocio.ValidadorDefault#validarImplementado()
     */
    public final RetornoValidacao validarImplementado() {
       
        // The country is compared through its formatted content, while the code uses column 0 of
        // its current entry.
        if(bem.getPais().getConteudoFormatado().equals("105")){
        	
        	if(bem.getCodigo().getConteudoAtual(0).equals("62")) {
        		return new RetornoValidacao(Mensagens.getMensagem("bem_pais_incompativel"),(byte) 3);	
        	}
        }
        else {
        	// Example: a country other than "105" with code "61" fails, while the same country
        	// with code "62" passes.
        	if(bem.getCodigo().getConteudoAtual(0).equals("61")) {
        		return new RetornoValidacao(Mensagens.getMensagem("bem_pais_incompativel"),(byte) 3);	
        	}
        	
        }

        return null;
    }
}
