/*
 * Holds the ItemDadosRendReais entries of a declaration. It keeps that declaration only through a
 * weak reference, so it does not hold the declaration in memory.
 */
package serpro.ppgd.irpf.moedaestrangeira.rendreais;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;

public class ColecaoRendReais extends Colecao {
    
    /**
     * Atributo: refer&ecirc;ncia fraca &agrave; declara&ccedil;&atilde;o.
     */
    private WeakReference weakDec;
    
    /**
     * Construtor da classe serpro.ppgd.irpf.moedaestrangeira.rendreais.ColecaoRendReais
     */
    public ColecaoRendReais(DeclaracaoIRPF dec) {
        super(ItemDadosRendReais.class.getName());
        this.weakDec = new WeakReference(dec);
    }
    
    /**
     * @see serpro.ppgd.negocio.Colecao#instanciaNovoObjeto()
     */
    @Override
    public ObjetoNegocio instanciaNovoObjeto() {
        // Each new item gets the referenced declaration. That object then reaches DadoReais and
        // its CPF validator.
        return new ItemDadosRendReais((DeclaracaoIRPF)weakDec.get());
    }
}
