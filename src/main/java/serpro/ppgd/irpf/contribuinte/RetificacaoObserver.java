/*
 * Reacts to a change in the retification flag by clearing both receipt-number fields of the
 * Contribuinte. When the flag goes from NAO to SIM and the open declaration is an adjustment one,
 * it also shows the retificacao_nao_admitida message.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.IconLoader;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

public final class RetificacaoObserver extends Observador {

    /**
     * Held through a WeakReference, so this observer does not by itself keep the Contribuinte
     * reachable.
     */
    private WeakReference contribuinteRef;

    public RetificacaoObserver(Contribuinte contribuinte) {
        this.contribuinteRef = new WeakReference(contribuinte);
    }

    public final void notifica(Object observado, String propriedade, Object valorAntigo, Object valorNovo) {
        Contribuinte contribuinte = (Contribuinte)this.contribuinteRef.get();
        // The old and new values are cast to String, so the observed property must carry string
        // values.
        String anterior = (String)valorAntigo;
        String novo = (String)valorNovo;
        // Only the two real transitions act; a repeated value or any other pair of values changes
        // nothing.
        if(Logico.SIM.equals(novo) && Logico.NAO.equals(anterior)) {
            contribuinte.getNumReciboDecRetif().clear();
            contribuinte.getNumeroReciboDecAnterior().clear();
            // The receipts are cleared before this check, so they are emptied even when
            // retification is not allowed.
            if(IRPFFacade.getInstancia().getIdDeclaracaoAberto().isAjuste()) {
                IconLoader.exibirMensagem("retificacao_nao_admitida");
                return;
            }
        }else if(Logico.NAO.equals(novo) && Logico.SIM.equals(anterior)) {
            contribuinte.getNumReciboDecRetif().clear();
            contribuinte.getNumeroReciboDecAnterior().clear();
        }

    }
}
