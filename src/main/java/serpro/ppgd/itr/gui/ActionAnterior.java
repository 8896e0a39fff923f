/*
 * Swing action labelled with the given text; performing it calls voltar on the panel it was built
 * with.
 */
package serpro.ppgd.itr.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ActionAnterior extends AbstractAction
{

    private final Painel visao;

    ActionAnterior(final PainelContainer container, final String s, final Painel p)
    {
        super(s);
        visao = p;
    }

    public final void actionPerformed(final ActionEvent actionevent)
    {
        visao.voltar();
    }
}
