/*
 * Reports a missing donor or estate name in the property-transfer auxiliary table. It returns at
 * the first item whose name is empty, so one result covers any number of such items. An empty
 * table or fully named items give null.
 */
package serpro.ppgd.irpf.rendIsentos;

import classes.Mensagens;

import java.util.Iterator;

import serpro.ppgd.irpf.ItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class TransferenciaDoadorEspolioValidador extends ValidadorDefault {
    private RendIsentos rendIsentos;

    TransferenciaDoadorEspolioValidador(RendIsentos rendIsentos, byte severidade) {
        super((byte) 2);
        this.rendIsentos = rendIsentos;
    }

    public final RetornoValidacao validarImplementado() {
        
    	Iterator it = rendIsentos.transferenciasQuadroAuxiliar.recuperarLista().iterator();
    	ItemQuadroTransferenciaPatrimonial item;
        
    	while (it.hasNext()) {
        	item = (ItemQuadroTransferenciaPatrimonial) it.next();
        	if (item.getNomeDoadorEspolio().isVazio()) {
        		return new RetornoValidacao(Mensagens.getMensagem("rendisentos_nome_doador_espolio_ausente"), getSeveridade());
        	}
        }

        return null;
    }
}
