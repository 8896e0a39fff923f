/*
 * "Select all" handler: it copies the selected state of the panel's selectAll checkbox onto every
 * other JCheckBox placed directly in panelItems.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

final class SelecaoTipoImpressaoSelectAllListener
  implements ActionListener
{
  private PainelSelecaoTipoImpressaoNova2 panel;
  
  SelecaoTipoImpressaoSelectAllListener(PainelSelecaoTipoImpressaoNova2 panel)
  {
    this.panel = panel;
  }
  
  public final void actionPerformed(ActionEvent evt)
  {
    boolean isCheckboxSelected = this.panel.selectAll.isSelected();
    int qntComponent = this.panel.panelItems.getComponentCount();
    for (int j = 0; j < qntComponent; j++)
    {
      Component c = this.panel.panelItems.getComponent(j);
      // Components that are not checkboxes are left alone. The selectAll box is skipped so that
      // its own state stays the source value, and nested containers are not searched.
      if (((c instanceof JCheckBox)) && (!c.equals(this.panel.selectAll))) {
        ((JCheckBox)c).setSelected(isCheckboxSelected);
      }
    }
  }
}
