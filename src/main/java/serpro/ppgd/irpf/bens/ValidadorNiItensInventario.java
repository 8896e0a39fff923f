/*
 * Reports the first inventory participation item of a Bem whose NI is empty. It returns null when
 * every item has an NI or the list is empty.
 */
package serpro.ppgd.irpf.bens;

import classes.Mensagens;

import java.util.List;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorNiItensInventario extends Validacao {
    
    private Bem bem;
    
    /**
     * Construtor da classe
     * 
     * @param bem
     * @param severidade
     */
    ValidadorNiItensInventario(Bem bem,byte severidade){
        super((byte) 3);
        this.bem = bem;
    }

    /** 
     * {@inheritDoc}
     * @see serpro.ppgd.irpf.Validacao#validarImplementado()
     */
    @Override
    public final RetornoValidacao validarImplementado() {        
        // The counter is 1-based, so a blank NI in the third entry produces the cpf_cnpj_branco
        // message followed by " - Item 3".
        int i = 1;
        // The raw list is cast through List to the typed element, so an element of another type
        // would fail with ClassCastException inside the loop.
        for(ItemPercentualParticipacaoInventario inventario: (List<ItemPercentualParticipacaoInventario>) (List) bem.participacoesInventario.recuperarLista()) {
            if(inventario.getNi().isVazio()) {
                return new RetornoValidacao(Mensagens.getMensagem("cpf_cnpj_branco") + " - Item " + i,getSeveridade());
            }
            i++;
        }

        return null;
    }
}
