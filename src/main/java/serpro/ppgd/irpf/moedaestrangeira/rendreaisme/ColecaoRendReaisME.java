/*
 * Keeps the rows of income received in reais and in foreign currency. Each new row is built with
 * the declaration passed at construction, which is held only weakly so the collection does not
 * keep it alive.
 */
package serpro.ppgd.irpf.moedaestrangeira.rendreaisme;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;

public class ColecaoRendReaisME extends Colecao
{
    private WeakReference weakDec;
    
    public ColecaoRendReaisME(DeclaracaoIRPF dec)
    {
        super(ItemDadosRendReaisME.class.getName());
                
		weakDec = new WeakReference(dec);
    }
    
    @Override
    public ObjetoNegocio instanciaNovoObjeto()
    {                    
        return new ItemDadosRendReaisME((DeclaracaoIRPF) weakDec.get());
    }
}
