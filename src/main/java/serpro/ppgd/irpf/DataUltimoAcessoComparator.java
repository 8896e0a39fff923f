/*
 * Sorts IdentificadorDeclaracao entries by last-access date; both arguments are cast unchecked, so
 * any other type throws ClassCastException.
 */
package serpro.ppgd.irpf;

import java.util.Comparator;
import java.util.Date;

// Most recent last access first; declarations without a date go to the end.
final class DataUltimoAcessoComparator implements Comparator {
    public final int compare(Object objeto1, Object objeto2) {
        IdentificadorDeclaracao dec1 = (IdentificadorDeclaracao)objeto1;
        IdentificadorDeclaracao dec2 = (IdentificadorDeclaracao)objeto2;
        Date date1 = dec1.getDataUltimoAcesso().asDate();
        Date date2 = dec2.getDataUltimoAcesso().asDate();
        if (date1 == null || date2 == null) {
            // Both dates missing gives 0. Only date1 missing gives 1, placing it after the dated
            // entry; only date2 missing gives -1.
            return date1 == null && date2 == null ? 0 : (date1 == null ? 1 : -1);
        }
        // Comparing date2 to date1 reverses natural order: if dec1 is newer, the result is
        // negative and dec1 sorts first.
        return dec2.getDataUltimoAcesso().asDate().compareTo(dec1.getDataUltimoAcesso().asDate());
    }
}
