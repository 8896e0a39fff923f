/*
 * Reports a missing paying-source name in the profits-received auxiliary table. The loop only
 * records whether some item has an empty source name, breaking at the first one, and the result is
 * built after the loop. It gives one message no matter how many items lack a name, or null for an
 * empty table or when every item is named.
 */
package serpro.ppgd.irpf.rendIsentos;

import classes.Mensagens;

import java.util.Iterator;

import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class LucroRecebidoFonteValidador extends ValidadorDefault {
    private RendIsentos rendIsentos;

    LucroRecebidoFonteValidador(RendIsentos rendIsentos, byte severidade) {
        super((byte) 2);
        this.rendIsentos = rendIsentos;
    }

    public final RetornoValidacao validarImplementado() {
        boolean nomeFontePagadoraVazio = false;
        RetornoValidacao retorno = null;

        for (Iterator it = rendIsentos.lucroRecebidoQuadroAuxiliar.recuperarLista().iterator(); it.hasNext();) {
            ItemQuadroTransporteDetalhado i = (ItemQuadroTransporteDetalhado) it.next();
            if (i.getNomeFonte().isVazio()) {
                nomeFontePagadoraVazio = true;
                break;
            }
        }

        if (nomeFontePagadoraVazio) {
            retorno = new RetornoValidacao(Mensagens.getMensagem("rendisentos_nome_fonte_pagadora_ausente"), getSeveridade());
        }

        return retorno;
    }
}
