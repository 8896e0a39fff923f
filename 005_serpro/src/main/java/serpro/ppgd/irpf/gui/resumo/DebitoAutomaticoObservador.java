/*
 * Observer that shows an information dialog over the main window when the declaration's
 * getDebitoAutomatico value reads "autorizado". It acts only while
 * ControleAlertas.alertasHabilitados is on and the panel's campoDebitoAutomatico is on screen.
 */
package serpro.ppgd.irpf.gui.resumo;

import classes.Mensagens;

import javax.swing.JOptionPane;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.ControleAlertas;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.negocio.Observador;

final class DebitoAutomaticoObservador extends Observador {
    private PainelAbaParcelamento painel;

    DebitoAutomaticoObservador(PainelAbaParcelamento painelAbaParcelamento) {
        this.painel = painelAbaParcelamento;
    }

    public final void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
        if (ControleAlertas.alertasHabilitados) {
            DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();
            // All four conditions must hold: the field is showing, a declaration is open, the
            // event is named exactly "Débito automático", and the stored value's string matches.
            // propriedade is dereferenced here, so it must be non-null once the first two checks
            // pass.
            if (this.painel.campoDebitoAutomatico.isShowing() && declaracao != null && propriedade.equals("Débito automático")
                    && declaracao.getResumo().getCalculoImposto().getDebitoAutomatico().asString().equals("autorizado")) {
                // Message type 1 is JOptionPane.INFORMATION_MESSAGE.
                JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                        Mensagens.getMensagem("info_debito_automatico"), "Informação", 1);
            }

        }
    }
}
