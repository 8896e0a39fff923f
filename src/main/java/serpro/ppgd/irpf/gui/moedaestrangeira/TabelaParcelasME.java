/*
 * Table model for the parcels of one foreign-currency demonstrative. Each parcel row has thirteen
 * cells: the US$ amounts, the dollar rate, and the R$ amounts that follow. Rows past the last
 * parcel show the demonstrative's totals, read from the DadoME given to setDadoME. getCellValue,
 * getColumnName and getColumnCount share one column order, which must stay aligned across all
 * three.
 */
package serpro.ppgd.irpf.gui.moedaestrangeira;

import serpro.ppgd.irpf.gui.BaseColecaoTableModel;
import serpro.ppgd.irpf.moedaestrangeira.rendme.ColecaoParcelaApuracaoME;
import serpro.ppgd.irpf.moedaestrangeira.rendme.DadoME;
import serpro.ppgd.irpf.moedaestrangeira.rendme.ParcelaApuracaoME;
import serpro.ppgd.negocio.Informacao;

public final class TabelaParcelasME extends BaseColecaoTableModel {
    
    /**
     * Starts null, so setDadoME must be called before any totals row is read; otherwise
     * getCellValue dereferences null.
     */
    private DadoME dadoME = null;
    
    public TabelaParcelasME(ColecaoParcelaApuracaoME colecao) {
        super(colecao);
    }
    
    // Linhas além das parcelas exibem os totais do demonstrativo
    @Override
    public Informacao getCellValue(int linha, int coluna) {
        // The list is fetched again for every cell, so the row where totals begin follows the
        // collection's current size.
        ColecaoParcelaApuracaoME colecao = (ColecaoParcelaApuracaoME) getColecao();
        Informacao info = null;
        
        // With 3 parcels, rows 0 to 2 show parcels and any row from 3 on shows totals.
        if (linha < colecao.recuperarLista().size()) {
            ParcelaApuracaoME p = (ParcelaApuracaoME)colecao.recuperarLista().get(linha);
            switch (coluna) {
                case 0:
                    // The column order must match getColumnName: date, then received, cost and
                    // gain 1 in US$, then the rate, then gain 1 and every later value in R$.
                    info = p.getDataRecebimentoParcela();
                    break;
                case 1:
                    info = p.getRecebidoParcela();
                    break;
                case 2:
                    info = p.getCustoParcela();
                    break;
                case 3:
                    info = p.getGanhoCapital1Parcela();
                    break;
                case 4:
                    info = p.getCotacaoDolar();
                    break;
                case 5:
                    info = p.getGanhoCapital1Real();
                    break;
                case 6:
                    info = p.getReducaoParcela();
                    break;
                case 7:
                    info = p.getReducaoParcelaMP252();
                    break;
                case 8:
                    info = p.getGanhoCapital2Parcela();
                    break;
                case 9:
                    info = p.getCompensacaoParcelaMP252();
                    break;
                case 10:
                    info = p.getGanhoCapital3Parcela();
                    break;
                case 11:
                    info = p.getImpostoDevidoParcela();
                    break;
                case 12:
                    info = p.getImpostoPagoParcela();
                    break;
            }
        } else {
            // An unknown column index leaves info null in either branch.
            switch (coluna) {
                case 0:
                    // rotuloTotal comes from the base model and marks the totals row in the date
                    // column.
                    info = rotuloTotal;
                    break;
                case 1:
                    info = dadoME.getTotalRecebidoParcelas();
                    break;
                case 2:
                    info = dadoME.getTotalCustoParcelas();
                    break;
                case 3:
                    info = dadoME.getGanhoCapital1();
                    break;
                case 4:
                    // There is no totals value for the rate column, so that cell is null while
                    // every other column reads its total from dadoME.
                    info = null;
                    break;
                case 5:
                    // The totals keep the same column positions as the parcel cells, e.g. column 5
                    // holds gain 1 in R$ both per parcel and in total.
                    info = dadoME.getGanhoCapital1Reais();
                    break;
                case 6:
                    info = dadoME.getReducao7713();
                    break;
                case 7:
                    info = dadoME.getReducaoMP252();
                    break;
                case 8:
                    info = dadoME.getGanhoCapital2();
                    break;
                case 9:
                    info = dadoME.getCompensacaoMP252();
                    break;
                case 10:
                    info = dadoME.getGanhoCapital3();
                    break;
                case 11:
                    info = dadoME.getTotalImpostoDevido();
                    break;
                case 12:
                    info = dadoME.getTotalImpostoPago();
                    break;
            }
        }
        
        return info;
    }
    
    @Override
    public int getColumnCount() {
        // Must be one more than the highest case in both switches and in getColumnName; a
        // fourteenth column needs a new case in all three.
        return 13;
    }
    
    @Override
    public String getColumnName(int colIndex) {	        
        String nomeColuna = null;
        switch (colIndex) {
            case 0:
                // The headers are HTML, so each title wraps onto several short lines at the br
                // tags and stays centered.
                nomeColuna = "<html><center>Data do <br>Receb.,<br>Liquid. ou<br>Resgate</center></html>";
                break;
            case 1:
                nomeColuna = "<html><center>Valor da<br>Parcela<br>Recebida<br>US$</center></html>";
                break;
            case 2:
                nomeColuna = "<html><center>Custo de <br>Aquisição<br>ou Valor<br>US$ Original</center></html>";
                break;
            case 3:
                nomeColuna = "<html><center>Ganho de<br>Capital 1<br>US$</center></html>";
                break;
            case 4:
                nomeColuna = "<html><center>Cotação<br>US$/R$</center></html>";
                break;
            case 5:
                nomeColuna = "<html><center>Ganho de<br>Capital 1<br>R$</center></html>";
                break;
            case 6:
                nomeColuna = "<html><center>Valor da<br>Redução<br>Lei 7.713<br>/1988 R$</center></html>";
                break;
            case 7:
            	nomeColuna = "<html><center>Valor da<br>Redução<br>Lei 11.196<br>/2005 R$</center></html>";
            	break;
            case 8:
                nomeColuna = "<html><center>Ganho de<br>Capital 2<br>R$</center></html>";
                break;
            case 9:
                nomeColuna = "<html><center>Isenção<br>Aquisição<br>Imóvel<br>Residencial R$</center></html>";
                break;
            case 10:
                nomeColuna = "<html><center>Ganho de<br>Capital 3<br>R$</center></html>";
                break;
            case 11:
                nomeColuna = "<html><center>Imposto<br>Devido<br>R$</center></html>";
                break;
            case 12:
                nomeColuna = "<html><center>Imposto<br>Pago<br>R$</center></html>";
                break;
        }
        return nomeColuna;
    }
    
    /**
     * Totals are read from this object on every call, so replacing it changes the totals row the
     * next time cells are read.
     */
    public void setDadoME(DadoME dadoME) {
        this.dadoME = dadoME;
    }
    
}
