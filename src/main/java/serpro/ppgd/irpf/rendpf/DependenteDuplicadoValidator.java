/*
 * Flags a dependent income item whose CPF text occurs more than once in the declaration's
 * RendPFDependente list. It returns a level-3 message in that case and null otherwise.
 */
package serpro.ppgd.irpf.rendpf;

import classes.Mensagens;

import java.util.Iterator;
import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * O CPF do dependente não pode aparecer mais de uma vez na lista.
 */
final class DependenteDuplicadoValidator extends ValidadorDefault {

    private ItemRendPFDependente dependente;

    DependenteDuplicadoValidator(ItemRendPFDependente item, byte nivel) {
        super((byte) 3);
        dependente = item;
    }

    public final RetornoValidacao validarImplementado() {
    	List all;
    	int qtde=0;
    	    	
    	DeclaracaoIRPF irpf = (DeclaracaoIRPF) dependente.declaracaoRef.get();
        all = irpf.getRendPFDependente().recuperarLista();
        for (Iterator i = all.iterator(); i.hasNext();) {
        	ItemRendPFDependente outro = (ItemRendPFDependente) i.next();
        	// Matching compares asString text, so two items with the same empty CPF text also
        	// count as a match.
        	if (outro.getCpf().asString().equals(dependente.getCpf().asString()))
        		qtde++;
        }
        // If the validated item is in the list, it matches itself, which is why the limit is above
        // one. For example, CPFs A, B, A give a count of 2 for either A.
        if (qtde > 1)
    		return new RetornoValidacao(Mensagens.getMensagem("rendpf_dependente_duplicado"), (byte) 3);
    	else
    		return null;
    }

}
