/*
 * Reports a level-3 "income not informed" message when all seven total fields in a dependent
 * item's rendimentos are empty, and returns null otherwise.
 */
package serpro.ppgd.irpf.rendpf;

import classes.Mensagens;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Todos os campos prenchiveis na parte de rendimentos do dependente estão vazios.
 */
public final class RendimentosVazioValidator extends Validacao {

    /**
     * Held as a weak reference, so this validator does not by itself keep the dependent item
     * reachable.
     */
    private WeakReference dependenteRef;

    public RendimentosVazioValidator(byte nivel, ItemRendPFDependente dependente) {
        super((byte) 3);
        
        this.dependenteRef = new WeakReference(dependente);
    }

    @Override
    public final RetornoValidacao validarImplementado() {
    	ItemRendPFDependente dependente = (ItemRendPFDependente) dependenteRef.get();
    	
        // The && chain stops at the first total that is not empty, so a single filled total is
        // enough to pass.
        if (dependente.getRendimentos().getTotalDarfPago().isVazio() && 
        		dependente.getRendimentos().getTotalDependentes().isVazio() &&
				dependente.getRendimentos().getTotalExterior().isVazio() &&
				dependente.getRendimentos().getTotalLivroCaixa().isVazio() &&
				dependente.getRendimentos().getTotalPensao().isVazio() &&
				dependente.getRendimentos().getTotalPessoaFisica().isVazio() &&
				dependente.getRendimentos().getTotalPrevidencia().isVazio()) {

	    	return new RetornoValidacao(Mensagens.getMensagem("rend_nao_informado"), (byte) 3);
	    }
        else
            return null;
    }
}
