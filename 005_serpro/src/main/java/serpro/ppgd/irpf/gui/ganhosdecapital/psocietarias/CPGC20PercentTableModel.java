/*
 * A variant of CPGCTableModel that differs only in its column titles: column 4's heading says 20%
 * where the parent's says 15%. Rows, values and the totals row all come unchanged from the parent.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoCPGC;

public final class CPGC20PercentTableModel extends CPGCTableModel {

    public CPGC20PercentTableModel(ColecaoCPGC colecaocpgc) {
        super(colecaocpgc);
    }

    @Override
    public final String getColumnName(int i) {
        switch (i) {
        case 0:
            return "<html><center>M\352s</html>";

        case 1:
            return "<html><center>Valor<br>recebido em<br>reais</center></html>";

        case 3:
            return "<html><center>Ganho de<br>capital<br>Resultado 2</center></html>";

        case 4:
            return "<html><center>Imposto<br>devido (Res. 2<br>x 20%)</center></html>";

        case 5:
            return "<html><center>Imp. renda na<br>fonte (Lei n\260<br>11.033,<br>de 2004)</center></html>";

        case 6:
            return "<html><center>Imposto<br>devido ap\363s<br>compensa\347\343o</center></html>";

        case 7:
            return "<html><center>Imposto pago<br>em Reais</center></html>";

        case 2:
            return "<html><center>Percentual<br>de diferimento<br>(%)</center></html>";
        }
        return null;
    }
}
