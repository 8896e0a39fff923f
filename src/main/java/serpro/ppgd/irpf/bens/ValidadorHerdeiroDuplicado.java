package serpro.ppgd.irpf.bens;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Classe responsável por validar a duplicidade do CPF informado para os herdeiros.
 * 
 */
final class ValidadorHerdeiroDuplicado extends ValidadorDefault {
	
    private ColecaoItemPercentualParticipacaoInventario colecao;
    
    /**
     * Construtor da classe
     * @param colecao
     * @param severidade
    */
    ValidadorHerdeiroDuplicado(ColecaoItemPercentualParticipacaoInventario colecao,byte severidade){
         super((byte) 3);
         this.colecao = colecao;
    }
    
    /** 
     * @see serpro.ppgd.negocio.ValidadorDefault#validarImplementado()
     */
    public final RetornoValidacao validarImplementado() {        
        // Delegates the duplicate search for this value to the collection; a duplicate yields
        // severity 3 regardless of the constructor argument.
        boolean duplicada = colecao.isHerdeiroDuplicado(getInformacao().asString());

        if(duplicada) {
            return new RetornoValidacao(Mensagens.getMensagem("bem_participacao_duplicada"), (byte) 3);
        }

        // Null means the value passed.
        return null;
    }
}
