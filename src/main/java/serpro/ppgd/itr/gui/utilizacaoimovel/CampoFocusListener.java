/*
 * When the listened field loses focus, asks the open declaration's land-use data to run
 * verificaADAIbamaHabilitado; gaining focus does nothing, and the panel argument is not kept.
 */
package serpro.ppgd.itr.gui.utilizacaoimovel;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import serpro.ppgd.itr.ITRFacade;

final class CampoFocusListener implements FocusListener {
    CampoFocusListener(PainelUtilizacaoImovel painel){
    }
    @Override
    public final void focusGained(FocusEvent focusevent) {
    }
    @Override
    public final void focusLost(FocusEvent focusevent) {
        ITRFacade.getDeclaracaoAberta().getUtilizacaoImovel().verificaADAIbamaHabilitado();
    }
}
