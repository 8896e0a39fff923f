/*
 * Table model for the parcels of one reais demonstrative, with eleven columns. Rows beyond the
 * last parcel show totals from a DadoReais. The layout follows the foreign-currency parcel table
 * without the US$ columns and the rate, so ME columns 6 to 12 line up with columns 4 to 10 here.
 * Until setDadoReais is called, totals come from a new DadoReais built for the current declaration
 * when the model is created.
 */
package serpro.ppgd.irpf.gui.moedaestrangeira;

import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.BaseColecaoTableModel;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ColecaoParcelaApuracaoReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.DadoReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ParcelaApuracaoReais;
import serpro.ppgd.negocio.Informacao;

public final class TabelaParcelasReais extends BaseColecaoTableModel {
    
    /**
     * Built from the declaration that DeclarationSaver holds when the model is created, so the
     * field is never null before setDadoReais is called.
     */
    private DadoReais dadoReais = new DadoReais(DeclarationSaver.getDeclaracao());
    
    public TabelaParcelasReais(ColecaoParcelaApuracaoReais colecao) {
        super(colecao);
    }
    
    // Linhas além das parcelas exibem os totais do demonstrativo
    @Override
    public Informacao getCellValue(int linha, int coluna) {
        // Fetched on every call, so adding or removing a parcel moves the row where the totals
        // begin.
        ColecaoParcelaApuracaoReais colecao = (ColecaoParcelaApuracaoReais) getColecao();
        Informacao info = null;
        
        // With 2 parcels, rows 0 and 1 show parcels and row 2 shows totals.
        if (linha < colecao.recuperarLista().size()) {
            ParcelaApuracaoReais p = (ParcelaApuracaoReais)colecao.recuperarLista().get(linha);
            switch (coluna) {
                case 0:
                    // Same order as getColumnName: date, received, cost, gain 1, the two
                    // reductions, gain 2, the residential exemption, gain 3, tax due and tax paid.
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
                    info = p.getReducaoParcela();
                    break;
                case 5:
                    info = p.getReducaoParcelaMP252();
                    break;
                case 6:
                    info = p.getGanhoCapital2Parcela();
                    break;
                case 7:
                    info = p.getCompensacaoParcelaMP252();
                    break;
                case 8:
                    info = p.getGanhoCapital3Parcela();
                    break;
                case 9:
                    info = p.getImpostoDevidoParcela();
                    break;
                case 10:
                    info = p.getImpostoPagoParcela();
                    break;
            }
        } else {
            switch (coluna) {
                case 0:
                    // The label inherited from the base model fills the date column of the totals
                    // row; every other column reads the matching total from dadoReais.
                    info = rotuloTotal;
                    break;
                case 1:
                    // Each total sits under its per-parcel counterpart (column 1 received, column
                    // 2 cost), so a new column needs a case in both switches at the same index.
                    info = dadoReais.getTotalRecebidoParcelas();
                    break;
                case 2:
                    info = dadoReais.getTotalCustoParcelas();
                    break;
                case 3:
                    info = dadoReais.getGanhoCapital1();
                    break;
                case 4:
                    info = dadoReais.getReducao7713();
                    break;
                case 5:
                    info = dadoReais.getReducaoMP252();
                    break;
                case 6:
                    info = dadoReais.getGanhoCapital2();
                    break;
                case 7:
                    info = dadoReais.getCompensacaoMP252();
                    break;
                case 8:
                    info = dadoReais.getGanhoCapital3();
                    break;
                case 9:
                    info = dadoReais.getTotalImpostoDevido();
                    break;
                case 10:
                    info = dadoReais.getTotalImpostoPago();
                    break;
            }
        }
        
        return info;
    }
    
    @Override
    public int getColumnCount() {
        // Must be one more than the highest case in getCellValue and getColumnName.
        return 11;
    }
    
    @Override
    public String getColumnName(int colIndex) {	        
        String nomeColuna = null;
        switch (colIndex) {
            case 0:
                // HTML with br tags lets each header wrap into short centered lines.
                nomeColuna = "<html><center>Data do <br>Receb.,<br>Liquid.<br>ou<br>Resgate</center></html>";
                break;
            case 1:
                nomeColuna = "<html><center>Valor da<br>Parcela<br>Recebida</center></html>";
                break;
            case 2:
                nomeColuna = "<html><center>Custo de<br>Aquisição<br>ou Valor<br>Original</center></html>";
                break;
            case 3:
                nomeColuna = "<html><center>Ganho de<br>Capital 1</center></html>";
                break;
            case 4:
                nomeColuna = "<html><center>Valor da<br>Redução<br>Lei<br>7.713<br>/1988</center></html>";
                break;
            case 5:
            	nomeColuna = "<html><center>Valor da<br>Redução<br>Lei<br>11.196<br>/2005</center></html>";
            	break;
            case 6:
                nomeColuna = "<html><center>Ganho de<br>Capital 2</center></html>";
                break;
            case 7:
                nomeColuna = "<html><center>Isenção<br>Aquisição<br>Imóvel<br>Residencial</center></html>";
                break;
            case 8:
                nomeColuna = "<html><center>Ganho de<br>Capital 3</center></html>";
                break;
            case 9:
                nomeColuna = "<html><center>Imposto<br>Devido</center></html>";
                break;
            case 10:
                nomeColuna = "<html><center>Imposto<br>Pago</center></html>";
                break;
        }
        return nomeColuna;
    }
    
    /**
     * Replaces the default object, so later totals cells read from the one given here; passing
     * null would make the next totals cell fail.
     */
    public void setDadoReais(DadoReais dadoReais) {
        this.dadoReais = dadoReais;
    }
    
}
