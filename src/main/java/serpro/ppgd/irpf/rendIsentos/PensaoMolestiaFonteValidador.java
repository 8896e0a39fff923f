/*
 * Reports a missing paying-source name in the serious-illness pension auxiliary table. It returns
 * at the first item with an empty source name, so one result covers all such items. An empty table
 * or fully named items give null.
 */
package serpro.ppgd.irpf.rendIsentos;

import classes.Mensagens;

import java.util.Iterator;

import serpro.ppgd.irpf.ItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class PensaoMolestiaFonteValidador extends ValidadorDefault {
    private RendIsentos rendIsentos;

    PensaoMolestiaFonteValidador(RendIsentos rendIsentos, byte severidade) {
        super((byte) 2);
        this.rendIsentos = rendIsentos;
    }

    public final RetornoValidacao validarImplementado() {

    	Iterator it = rendIsentos.pensaoQuadroAuxiliar.recuperarLista().iterator();
        
    	while (it.hasNext()) {
        	ItemQuadroPensaoMolestiaGrave item = (ItemQuadroPensaoMolestiaGrave) it.next();
        	if (item.getNomeFonte().isVazio()) {
                return new RetornoValidacao(Mensagens.getMensagem("rendisentos_nome_fonte_pagadora_ausente"), getSeveridade());
            }
        }

        return null;
    }
}
