/*
 * Orders DeclarationCell objects by their sort keys. The constructor ignores the panel it is
 * given, and any other element type throws ClassCastException.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.util.Comparator;

import serpro.ppgd.itr.gui.DeclarationCell;

final class FileEntryComparator implements Comparator
{
    FileEntryComparator(PainelTransmitirDeclaracao transmitPanel) {}

    @Override
    public final int compare(Object first, Object second) 
    {
        return ((DeclarationCell) first).getSortKey().compareTo(((DeclarationCell) second).getSortKey());
    }
}
