/*
 * Keeps the bank-data and first-quota fields of a CalculoImposto consistent with whether there is
 * a refund or, with a balance due, whether automatic debit is authorized. Every notification not
 * named "habilitado" runs atualizarCampos, which toggles editability, clears fields and swaps the
 * bank table between refund banks and debit banks. The previous refund state is remembered so that
 * switching into a refund wipes debit data entered earlier.
 */
package serpro.ppgd.irpf.resumo;

import classes.Tabelas;

import java.lang.ref.WeakReference;

import serpro.ppgd.negocio.Observador;

public final class DebitoAutomaticoObservador extends Observador {
    /**
     * Weak reference, so this observer does not keep the calculation alive; once it has been
     * collected, updates do nothing.
     */
    private WeakReference impostoRef = null;
    /**
     * Null until the first update, so the first refund pass never clears fields.
     */
    private Boolean anteriorImpostoRestituir = null;
    
    public DebitoAutomaticoObservador(CalculoImposto imposto) {
        this.impostoRef = new WeakReference(imposto);
    }

    public final void notifica(Object origem, String nome, Object valorAntigo, Object valorNovo) {
        if (!"habilitado".equals(nome)) {
            atualizarCampos();
        }
    }
    
    public final void atualizarCampos() {    
        CalculoImposto imposto;
        if ((imposto = (CalculoImposto)impostoRef.get()) != null) {
            boolean autorizarDebitoHabilitado = imposto.getDebitoAutomatico().asString().equals("autorizado");
            boolean positivoAtual = imposto.getImpostoRestituir().comparacao(">", "0,00");

            if (positivoAtual) {
                imposto.getBanco().setHabilitado(true);
                imposto.getAgencia().setReadOnly(false);
                imposto.getDvAgencia().setReadOnly(false);
                imposto.getContaCredito().setReadOnly(false);
                imposto.getDvContaCredito().setReadOnly(false);
                imposto.getIndicadorPrimeiraQuota().setReadOnly(true);
                // With a refund, automatic debit is forced to "N" and the quota indicator is
                // locked while the bank fields stay editable.
                imposto.getDebitoAutomatico().setConteudo("N");                
                
                // Clears only on a transition from a recorded non-refund state into a refund, for
                // example a balance due becoming a refund; repeated refund updates keep the
                // entered account.
                if ((anteriorImpostoRestituir != null) && !anteriorImpostoRestituir.booleanValue()) {
                    imposto.getBanco().clear();
                    imposto.getAgencia().clear();
                    imposto.getDvAgencia().clear();
                    imposto.getContaCredito().clear();
                    imposto.getDvContaCredito().clear();
                    imposto.getIndicadorPrimeiraQuota().setConteudo("2");
                }
                
                imposto.getBanco().setColecaoElementoTabela(Tabelas.obterBancosRestituicao());
            } else {                
                // Permite editar o indicador da quota se o debito automatico
                // estiver habilitado.
                imposto.getIndicadorPrimeiraQuota().setReadOnly(!autorizarDebitoHabilitado);
                imposto.getBanco().setHabilitado(autorizarDebitoHabilitado);
                imposto.getAgencia().setReadOnly(!autorizarDebitoHabilitado);
                imposto.getDvAgencia().setReadOnly(!autorizarDebitoHabilitado);
                imposto.getContaCredito().setReadOnly(!autorizarDebitoHabilitado);
                imposto.getDvContaCredito().setReadOnly(!autorizarDebitoHabilitado);
                
                // Ao habilitar ou desabilitar o DEBITO AUTOMATICO garantimos a consistencia dos campos.
                if (!autorizarDebitoHabilitado) {
                    imposto.getBanco().clear();
                    imposto.getAgencia().clear();
                    imposto.getDvAgencia().clear();
                    imposto.getContaCredito().clear();
                    imposto.getDvContaCredito().clear();
                    imposto.getIndicadorPrimeiraQuota().setConteudo("2");
                }         

                if(autorizarDebitoHabilitado) {
                    imposto.getBanco().setColecaoElementoTabela(
                        Tabelas.obterBancosDebito()); 
                }
            }

            // Recorded last so the next call can detect a switch into refund.
            anteriorImpostoRestituir = Boolean.valueOf(positivoAtual);
        }
    }
}
