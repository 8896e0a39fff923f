/*
 * Shows a hint icon on the dependents detail panel while its dependent field has focus and is
 * empty. It hides the icon again whenever the field loses focus.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.Mensagens;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

final class DependentesDetalheFocusListener implements FocusListener {
  private PainelAbaRendPFDependentesDetalhe detalhe;

  DependentesDetalheFocusListener(PainelAbaRendPFDependentesDetalhe detalhe) {
    this.detalhe = detalhe;
  }

  @Override
  public final void focusGained(FocusEvent event) {
    // The hint appears only when the field's text is exactly empty. A field with any content, even
    // a single space, gains focus without the hint.
    if (this.detalhe.campoDependente.getInformacao().asString().equals("")) {
      this.detalhe.labelIcone.setVisible(true);
      this.detalhe.labelIcone.setToolTipText(Mensagens.getMensagem("info_listagem", new String[] { "Dependentes" }));
    }
  }

  @Override
  public final void focusLost(FocusEvent event)
  {
    // Hides the icon and clears its tooltip unconditionally, so a hint shown on focus never
    // outlasts it.
    this.detalhe.labelIcone.setVisible(false);
    this.detalhe.labelIcone.setToolTipText("");
  }
}
