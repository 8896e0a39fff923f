package classes;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/** A new area to convert is converted with the unit currently selected. */
final class AreaOriginalListener implements PropertyChangeListener {

  private ConversorArea owner;

  AreaOriginalListener(ConversorArea owner) {
    this.owner = owner;
  }

  @Override
  public final void propertyChange(PropertyChangeEvent e) {
    owner.converter(owner.nomeUnidade.getConteudoAtual(1));
  }

}
