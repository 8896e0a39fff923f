/*
 * Makes a declaration label act like a link. Hovering sets a hand cursor and a white background,
 * and leaving restores the default cursor and a light blue background. A click opens the
 * declaration whose CPF starts the label's text, looking it up in IRPFFacade's identifier list and
 * handing it to DeclarationSaver.abrirDeclaracao.
 */
package serpro.ppgd.irpf.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.ColecaoIdDeclaracao;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.ObjetoNegocio;

final class DeclarationLabelMouseListener extends MouseAdapter
{
    /**
     * This is the label recoloured on hover, while clicks use the event source instead.
     */
    private final JLabel label;

    DeclarationLabelMouseListener(final IRPFBemVindos bemVindos, final JLabel label)
    {
        this.label = label;
    }

    @Override
    public final void mouseClicked(final MouseEvent e)
    {
        final JLabel label = (JLabel)e.getSource();

        // Clicks are ignored while the label's parent container is disabled.
        if (label.getParent().isEnabled())
        {
            // The text must start with the CPF exactly as getConteudoFormatado() returns it and
            // must be at least 14 characters long, or substring throws.
            final String cpf = label.getText().substring(0, 14);
            // encontra a declaração que foi clicada com base no CPF
            ColecaoIdDeclaracao cids = IRPFFacade.getListaIdDeclaracoes();
            IdentificadorDeclaracao id = null;
            // If no CPF matches, the loop leaves id at the last list entry. With an empty list, id
            // stays null.
            for (ObjetoNegocio on : cids.recuperarLista())
            {
                id = (IdentificadorDeclaracao)on;

                if (id.getCpf().getConteudoFormatado().equals(cpf))
                {
                    break;
                }
            }
            // Clears the hand cursor set on entry before the declaration is opened.
            final JFrame app = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
            app.getGlassPane().setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
            DeclarationSaver.abrirDeclaracao(id, true);
        }
    }

    @Override
    public final void mouseEntered(final MouseEvent e)
    {
        final JFrame app = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
        app.getGlassPane().setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.HAND_CURSOR));
        label.setBackground(Color.white);
    }

    @Override
    public final void mouseExited(final MouseEvent e)
    {
        final JFrame app = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
        app.getGlassPane().setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
        label.setBackground(new Color(227, 239, 251));
    }
}
