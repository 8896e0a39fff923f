/*
 * Switches the declaration between the complete and simplified models whenever the
 * declaration-type field reports a change. A value of "0" selects the complete model and enables
 * the foreign tax paid field and the rural-activity prior-year loss fields for Brazil and abroad.
 * Any other value selects the simplified model and disables and clears those same three fields.
 * Both branches then re-fire observers on the rectifying-declaration and automatic-debit fields,
 * and the complete model also re-fires the rural revenue totals.
 */
package serpro.ppgd.irpf;

import java.lang.ref.WeakReference;

import serpro.ppgd.negocio.Observador;

public final class ObservadorModeloDeclaracao extends Observador {

    /**
     * Held through a WeakReference, so this observer does not by itself keep the declaration
     * reachable; notifica dereferences it afresh on each use.
     */
    private WeakReference declaracaoRef = null;

    public static boolean ativo = true;

    public ObservadorModeloDeclaracao(DeclaracaoIRPF declaracao) {
        declaracaoRef = new WeakReference(declaracao);
    }

    public void notifica(Object source, String eventChange, Object oldValue, Object currentValue) {

        IdentificadorDeclaracao id;

        id = ((DeclaracaoIRPF)declaracaoRef.get()).getIdentificadorDeclaracao();

        // Only changes coming from the declaration's own type field are acted on; any other
        // source, or a null one, is ignored.
        if ((source != null) && (source.equals(id.getTipoDeclaracao()))) {

            // The model is set before the fields are toggled, and the forced observer runs come
            // last, so they run against the updated model and fields.
            if (id.getTipoDeclaracao().asString().equals("0")) {
                ((DeclaracaoIRPF)declaracaoRef.get()).setModeloCompleta();
                //Habilitando campo
                ((DeclaracaoIRPF)declaracaoRef.get()).getImpostoPago().getImpostoPagoExterior().setHabilitado(true);
                ((DeclaracaoIRPF)declaracaoRef.get()).getAtividadeRural().getBrasil().getApuracaoResultado().getPrejuizoExercicioAnterior().setHabilitado(true);
                ((DeclaracaoIRPF)declaracaoRef.get()).getAtividadeRural().getExterior().getApuracaoResultado().getPrejuizoExercicioAnterior().setHabilitado(true);

                ((DeclaracaoIRPF)declaracaoRef.get()).getAtividadeRural().getBrasil().getReceitasDespesas().getTotalReceita().forcaDisparoObservadores();
                ((DeclaracaoIRPF)declaracaoRef.get()).getAtividadeRural().getExterior().getReceitasDespesas().getTotais().forcaDisparoObservadores();
                ((DeclaracaoIRPF)declaracaoRef.get()).getContribuinte().getDeclaracaoRetificadora().forcaDisparoObservadores();
                ((DeclaracaoIRPF)declaracaoRef.get()).getResumo().getCalculoImposto().getDebitoAutomatico().forcaDisparoObservadores();

            } else {
                ((DeclaracaoIRPF)declaracaoRef.get()).setModeloSimplificada();
                ((DeclaracaoIRPF)declaracaoRef.get()).getImpostoPago().getImpostoPagoExterior().setHabilitado(false);
                ((DeclaracaoIRPF)declaracaoRef.get()).getImpostoPago().getImpostoPagoExterior().clear();
                ((DeclaracaoIRPF)declaracaoRef.get()).getAtividadeRural().getBrasil().getApuracaoResultado().getPrejuizoExercicioAnterior().setHabilitado(false);
                ((DeclaracaoIRPF)declaracaoRef.get()).getAtividadeRural().getBrasil().getApuracaoResultado().getPrejuizoExercicioAnterior().clear();
                ((DeclaracaoIRPF)declaracaoRef.get()).getAtividadeRural().getExterior().getApuracaoResultado().getPrejuizoExercicioAnterior().setHabilitado(false);
                ((DeclaracaoIRPF)declaracaoRef.get()).getAtividadeRural().getExterior().getApuracaoResultado().getPrejuizoExercicioAnterior().clear();

                ((DeclaracaoIRPF)declaracaoRef.get()).getContribuinte().getDeclaracaoRetificadora().forcaDisparoObservadores();
                ((DeclaracaoIRPF)declaracaoRef.get()).getResumo().getCalculoImposto().getDebitoAutomatico().forcaDisparoObservadores();
            }

        }
    }
}
