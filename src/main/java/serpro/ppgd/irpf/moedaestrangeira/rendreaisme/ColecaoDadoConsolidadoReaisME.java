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

    /**
     * Consolidates every row: its consolidated tax is the tax on the part received in reais plus
     * the tax on the part received in foreign currency. Runs after the rows are filled, as when a
     * declaration is read from its file.
     */
    public void calculaTotal(DeclaracaoIRPF declaracao)
    {
        for (Object objeto : recuperarLista())
        {
            DadoConsolidadoReaisME dado = (DadoConsolidadoReaisME) objeto;
            dado.getImpostoConsolidado().setConteudo(dado.getImposto1().operacao('+', dado.getImposto2()));
        }
    }
}
