/*
 * Checks the inventory participation of a Bem. When either yearly value is filled, at least one
 * participation item is required, and whenever items exist their total must equal 100.
 */
package serpro.ppgd.irpf.bens;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.Valor;

final class ValidadorPercentualTotalBem extends Validacao {
    
    private Bem bem;
    
    /**
     * Construtor da classe
     * 
     * @param bem
     * @param severidade
     */
    ValidadorPercentualTotalBem(Bem bem,byte severidade){
        super((byte) 3);
        this.bem = bem;
    }

    /** 
     * {@inheritDoc}
     * @see serpro.ppgd.irpf.Validacao#validarImplementado()
     */
    @Override
    public final RetornoValidacao validarImplementado() {
    	// Example: valorExercicioAtual filled with no items gives bem_participacao_nao_informada;
    	// items totalling 90 give bem_percentual_total_diferente_100; both values empty with no
    	// items gives null.
    	if((bem.valorExercicioAnterior.isVazio() && bem.valorExercicioAtual.isVazio()) || !bem.participacoesInventario.recuperarLista().isEmpty()){
            // This branch is also entered with an empty list when both values are empty, hence the
            // repeated emptiness test.
            if(!bem.participacoesInventario.recuperarLista().isEmpty() && bem.participacoesInventario.getTotais().comparacao("!=",new Valor(Long.valueOf(100L)))) {
                return new RetornoValidacao(Mensagens.getMensagem("bem_percentual_total_diferente_100"),getSeveridade());
            }
            return null;
        }
    	
    	return new RetornoValidacao(Mensagens.getMensagem("bem_participacao_nao_informada"),getSeveridade());
    }
}
