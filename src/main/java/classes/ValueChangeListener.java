/*
 * On any property change, makes the owner ConversorArea convert using the current column 1 value
 * of its nomeUnidade.
 */
package classes;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

final class ValueChangeListener implements PropertyChangeListener {

  private ConversorArea owner;

  ValueChangeListener(ConversorArea owner) {
    this.owner = owner;
  }

  @Override
  public final void propertyChange(PropertyChangeEvent e) {

    owner.converter(owner.nomeUnidade.getConteudoAtual(1));

  }

}
