/*
 * Table model for one year of investment-fund results: twelve fixed rows, one per month, and eight
 * columns. getValueAt shows the month label in column 0 and otherwise goes through getInformacao.
 * getInformacao picks the row's MesFundosInvestimentos from the FundosInvestimentos field, then
 * the column's Informacao. Edits arrive in setValueAt as text written into that Informacao, after
 * which all twelve rows are refreshed. setColecao swaps the backing object after detaching
 * JEditValor observers from the old one.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.rendavariavel.FundosInvestimentos;
import serpro.ppgd.irpf.rendavariavel.MesFundosInvestimentos;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

public final class RendaVariavelMensalTableModel extends ColecaoTableModel {
    /**
     * Source of every cell value; replaced only through setColecao.
     */
    private FundosInvestimentos fundos;
    
    /**
     * The same object goes to the superclass and to this field. getColecao and the month
     * lookup read only the field.
     */
    public RendaVariavelMensalTableModel(FundosInvestimentos fundos) {
        super(fundos);
        this.fundos = fundos;
    }
    
    @Override
    public final int getRowCount() {
        // Fixed at 12 whatever the backing object holds.
        return 12;
    }
    
    @Override
    public final int getColumnCount() {
        return 8;
    }
    
    @Override
    public final Object getValueAt(int linha, int coluna) {
        // Column 0 shows the month name from getRowLabel. Every other column comes from
        // getInformacao.
        return coluna == 0?this.getRowLabel(linha):this.getInformacao(linha, coluna);
    }
    
    @Override
    public final String getColumnName(int coluna) {
        // Titles start with <html>, so Swing renders them as HTML and each <br> breaks the header
        // text onto a new line.
        switch(coluna) {
            case 0:
                return "<html><center>M\u00eas</center></html>";
            case 1:
                return "<html><center>Resultado<br>l\u00edquido<br>do m\u00eas</center></html>";
            case 2:
                return "<html><center>Resultado<br>negativo<br>at\u00e9 o m\u00eas<br>anterior</center></html>";
            case 3:
                return "<html><center>Base de c\u00e1lculo<br>do imposto</center></html>";
            case 4:
                return "<html><center>Preju\u00edzo a<br>compensar</center></html>";
            case 5:
                return "<html><center>Al\u00edquota do<br>imposto</center></html>";
            case 6:
                return "<html><center>Imposto devido</center></html>";
            case 7:
                return "<html><center>Imposto pago</center></html>";
            default:
                return "";
        }
    }
    
    @Override
    public final Informacao getInformacao(int linha, int coluna) {
        MesFundosInvestimentos mes;
        // Row 0 is January through row 11 for December; any other row returns null before the
        // column is checked.
        switch(linha) {
            case 0:
                mes = this.fundos.getJan();
                break;
            
            case 1:
                mes = this.fundos.getFev();
                break;
            
            case 2:
                mes = this.fundos.getMar();
                break;
            
            case 3:
                mes = this.fundos.getAbr();
                break;
            
            case 4:
                mes = this.fundos.getMai();
                break;
            
            case 5:
                mes = this.fundos.getJun();
                break;
            
            case 6:
                mes = this.fundos.getJul();
                break;
            
            case 7:
                mes = this.fundos.getAgo();
                break;
            
            case 8:
                mes = this.fundos.getSet();
                break;
            
            case 9:
                mes = this.fundos.getOut();
                break;
            
            case 10:
                mes = this.fundos.getNov();
                break;
            
            case 11:
                mes = this.fundos.getDez();
                break;
            
            default:
                return null;
        }
        // Example: (linha 2, coluna 6) returns getMar().getImpostoDevido(). Column 0 has no
        // Informacao here and returns null, as does any column above 7.
        switch(coluna) {
            case 1:
                return mes.getResultLiquidoMes();
            
            case 2:
                return mes.getResultNegativoAnterior();
            
            case 3:
                return mes.getBaseCalcImposto();
            
            case 4:
                return mes.getPrejuizoCompensar();
            
            case 5:
                return mes.getAliquotaImposto();
            
            case 6:
                return mes.getImpostoDevido();
            
            case 7:
                return mes.getImpostoPago();
            
            default:
                return null;
        }
    }
    
    // Only the monthly result, the tax paid and January's previous negative result are editable
    @Override
    public final boolean isCellEditable(int linha, int coluna) {
        // Example: (0, 2) is editable and (3, 2) is not; columns 3 to 6 never are.
        return coluna != 0 && (coluna <= 1 || coluna >= 7 || coluna == 2 && linha == 0);
    }
    
    @Override
    public final void setValueAt(Object valor, int linha, int coluna) {
        // Expects a String value and a cell that maps to an Informacao; column 0 or a row outside
        // 0 to 11 gives null here.
        Informacao informacao = this.getInformacao(linha, coluna);
        informacao.setConteudo((String)valor);
        // The month's results and the following months' losses were recalculated.
        this.fireTableRowsUpdated(0, 11);
    }
    
    @Override
    public final ObjetoNegocio getColecao() {
        // Returns the field, so after setColecao it reports the new object.
        return this.fundos;
    }
    
    @Override
    public final void setColecao(ObjetoNegocio objetoNegocio) {
        // An argument that is not a FundosInvestimentos fails this cast with ClassCastException
        // before any state changes.
        FundosInvestimentos novosFundos = (FundosInvestimentos)objetoNegocio;
        if(this.fundos != null) {
            // JEditValor observers are detached from the outgoing object before the field is
            // replaced; with no previous object this step is skipped.
            this.fundos.removeObservadores(new Class[]{
                JEditValor.class
            });
        }
        this.fundos = novosFundos;
        // Tells listeners every cell may have changed, so the table rereads all twelve rows from
        // the new object.
        this.fireTableDataChanged();
    }
}
