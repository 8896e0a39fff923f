/*
 * Forwards every action event it receives to the static
 * PainelAbaRendPFDependentesDetalhe.executarAcao, together with the detail panel given at
 * construction, so that panel holds all the handling logic.
 */
package serpro.ppgd.irpf.gui.rendpf;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DependentesDetalheActionListener implements ActionListener {
  private PainelAbaRendPFDependentesDetalhe detalhe;

  DependentesDetalheActionListener(PainelAbaRendPFDependentesDetalhe detalhe) {
    this.detalhe = detalhe;
  }

  @Override
  public final void actionPerformed(ActionEvent event) {
    PainelAbaRendPFDependentesDetalhe.executarAcao(this.detalhe, event);
  }
}
