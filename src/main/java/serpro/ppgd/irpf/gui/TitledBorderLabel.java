/*
 * A label that takes the look and feel's titled-border title color and font each time its UI is
 * updated, so it follows border titles after a theme switch.
 */
package serpro.ppgd.irpf.gui;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.UIManager;

final class TitledBorderLabel extends JLabel
{
  private TitledBorderLabel() {}

  @Override
  public final void updateUI()
  {
    super.updateUI();

    Color color = UIManager.getColor("TitledBorder.titleColor");
    if (color != null) {
      setForeground(color);
    }
    setFont(UIManager.getFont("TitledBorder.font"));
  }

  TitledBorderLabel(byte b)
  {
    this();
  }
}
