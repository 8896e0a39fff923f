package serpro.ppgd.irpf.moedaestrangeira.rendreaisme;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;

public class ColecaoDadoConsolidadoReaisME extends Colecao
{
    /**
     * Weak reference so this collection does not keep the declaration alive. Once the declaration
     * is collected, get() returns null.
     */
    private WeakReference declaracaoRef = null;

    public ColecaoDadoConsolidadoReaisME(DeclaracaoIRPF declaracao)
    {
        super(DadoConsolidadoReaisME.class.getName());
        
        declaracaoRef = new WeakReference(declaracao);
    }
    
    /**
     * Every inserted row gets the CPF validator, bound to the declaration held here.
     */
    public void objetoInserido(Object objeto)
    {
        DadoConsolidadoReaisME dadoRendimentoReaisME = (DadoConsolidadoReaisME) objeto;
                
        dadoRendimentoReaisME.addValidador((DeclaracaoIRPF) declaracaoRef.get());
    }    
}
