/*
 * Orders table cells holding JPanels by the text of each panel's last component. A JLabel sorts
 * before any other component, and a null label text sorts before any text. Two texts are compared
 * with String.compareTo.
 */
package serpro.ppgd.irpf.gui;

import java.awt.Component;
import java.util.Comparator;

import javax.swing.JLabel;
import javax.swing.JPanel;

final class PanelComparator implements Comparator
{
    PanelComparator(final DeclarationListPanel tabela)
    {
    }

    @Override
    public final int compare(final Object o1, final Object o2)
    {
        final JPanel p1 = (JPanel)o1;
        final JPanel p2 = (JPanel)o2;
        // This is the index of the last component. An empty panel gives index 0, so each panel
        // needs at least one component or getComponent throws.
        int i1 = p1.getComponentCount() > 0 ? p1.getComponentCount() - 1 : p1.getComponentCount();
        int i2 = p2.getComponentCount() > 0 ? p2.getComponentCount() - 1 : p2.getComponentCount();
        final Component c1 = p1.getComponent(i1);
        final Component c2 = p2.getComponent(i2);

        int retorno = 0;

        if (c1 instanceof JLabel && c2 instanceof JLabel)
        {
            final String s1 = ((JLabel)c1).getText();
            final String s2 = ((JLabel)c2).getText();

            // Example: "123" against null returns 1, so in ascending order a panel whose last
            // label has text follows one whose last label has none.
            if (s1 != null && s2 != null)
            {
                retorno = s1.compareTo(s2);
            }
            else if (s1 == null && s2 == null)
            {
                retorno = 0;
            }
            else if (s1 != null)
            {
                return 1;
            }
            else
            {
                return -1;
            }
        }
        else if (c1 instanceof JLabel && !(c2 instanceof JLabel))
        {
            // Two components that are both not labels fall through and compare as 0.
            return -1;
        }
        else if (!(c1 instanceof JLabel) && c2 instanceof JLabel)
        {
            return 1;
        }

        return retorno;
    }
}
