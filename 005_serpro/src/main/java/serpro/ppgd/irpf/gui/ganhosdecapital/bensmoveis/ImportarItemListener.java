/*
 * Forwards the Importar button's action event unchanged to the list panel's importar method,
 * holding no state besides that panel.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImportarItemListener implements ActionListener
{
  private PainelGCapBensMoveisLista2 lista;

  ImportarItemListener(PainelGCapBensMoveisLista2 lista)
  {
    this.lista = lista; 
  }

  @Override
  public final void actionPerformed(ActionEvent event)
  {
	  this.lista.importar(event);
  }
}
