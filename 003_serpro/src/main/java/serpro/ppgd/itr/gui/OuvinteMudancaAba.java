/*
 * Calls refresh on the panel it was built with whenever it receives a change event.
 */
package serpro.ppgd.itr.gui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class OuvinteMudancaAba implements ChangeListener
{
    private PainelComAbasAb painel;

    OuvinteMudancaAba(PainelComAbasAb ab)
    {
        super();
        painel = ab;
    }

    public final void stateChanged(ChangeEvent changeEvent)
    {
        painel.refresh();
    }
}
