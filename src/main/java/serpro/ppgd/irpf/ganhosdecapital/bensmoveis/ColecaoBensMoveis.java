/*
 * Holds ItemDadosBemMovel entries and hands each inserted item the owning declaration so it can
 * attach its validators. A WeakReference keeps the collection from holding the declaration alive.
 */
package serpro.ppgd.irpf.ganhosdecapital.bensmoveis;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;

public class ColecaoBensMoveis extends Colecao {

    private WeakReference declaracaoRef = null;

    public ColecaoBensMoveis(DeclaracaoIRPF declaracao) {
        super(ItemDadosBemMovel.class.getName());
        declaracaoRef = new WeakReference(declaracao);
    }

    public void objetoInserido(Object o) {
        ItemDadosBemMovel item = (ItemDadosBemMovel) o;
        item.addValidador((DeclaracaoIRPF) declaracaoRef.get());
    }
}
