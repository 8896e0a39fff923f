/*
 * Shows a hand cursor on the main window's glass pane while the mouse is over the listened
 * component, and restores the default cursor when the mouse leaves. The cursor is set on the glass
 * pane of the window returned by PlataformaPPGD, not on the component itself.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

final class CursorHoverListener extends MouseAdapter
{
    CursorHoverListener(final IRPFBemVindos bemVindos)
    {
    }

    @Override
    public final void mouseEntered(final MouseEvent e)
    {
        final JFrame app = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
        app.getGlassPane().setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.HAND_CURSOR));
    }

    @Override
    public final void mouseExited(final MouseEvent e)
    {
        final JFrame app = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
        app.getGlassPane().setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
    }
}
