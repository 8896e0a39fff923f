/*
 * Expands a year typed with two digits into a full year, using the four-digit base year given at
 * construction as the pivot. The zero-padded result is written back into the observed Informacao,
 * with its observers switched off during the write.
 */
package serpro.ppgd.irpf;

import java.text.DecimalFormat;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Observador;

public final class ObservadorAnoDoisDigitos extends Observador {

    private String anoBase;

    public ObservadorAnoDoisDigitos(String anoBase) {
        this.anoBase = anoBase;
    }

    public void notifica(Object source, String eventChange, Object oldValue, Object currentValue) {
        String anoDoisDigitos = (String) currentValue;
        // Blank or non-numeric input leaves the field unchanged.
        if (anoDoisDigitos.trim().equals("")) return;
        int anoDoisDigitosInt = 0;
        try {
            anoDoisDigitosInt = Integer.parseInt(anoDoisDigitos);
        } catch (Exception e1) {
            return;
        }
        int anoBaseInt = 0;
        int anoBaseDoisDigInt = 0;
        try {
            // A base year that is not exactly four numeric characters also leaves the field
            // unchanged.
            if (this.anoBase == null || this.anoBase.length() != 4) return;
            anoBaseInt = Integer.parseInt(this.anoBase);
            anoBaseDoisDigInt = Integer.parseInt(this.anoBase.substring(2));
        } catch (Exception e2) {
            return;
        }

        int anoDigitado = 0;
        // With base 2008 (pivot 8), 05 gives 5+2008-8 = 2005, 45 gives 45+2008-8-100 = 1945, and
        // 1999 is kept as typed.
        if (anoDoisDigitosInt <= anoBaseDoisDigInt) {
            anoDigitado = anoDoisDigitosInt + anoBaseInt - anoBaseDoisDigInt;
        } else if (anoDoisDigitosInt < 100) {
            anoDigitado = anoDoisDigitosInt + anoBaseInt - anoBaseDoisDigInt - 100;
        } else {
            anoDigitado = anoDoisDigitosInt;
        }

        DecimalFormat df = new DecimalFormat("0000");
        String anoCompleto = df.format(anoDigitado);

        ((Informacao) source).setObservadoresAtivos(false);
        ((Informacao) source).setConteudo(anoCompleto);
        ((Informacao) source).setObservadoresAtivos(true);
    }

}
