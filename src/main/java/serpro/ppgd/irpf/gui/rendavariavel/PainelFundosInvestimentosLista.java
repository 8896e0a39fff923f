/*
 * Swing table showing twelve month rows of investment-fund figures across eight columns, backed by
 * a RendaVariavelMensalTableModel. criarModelo binds that model to one FundosInvestimentos held in
 * a static field, so every instance shows and edits the same data. configurarCabecalho installs a
 * TabelaColunasModel and a CabecalhoTabela built on it. configurarLarguraColunas casts the column
 * model back to that type to set widths and a taller header, so it relies on configurarCabecalho
 * having run first. avancarCelula handles moving from cell to cell while editing.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import classes.CabecalhoTabela;
import classes.SelectionAwareCellRenderer;
import classes.TabelaColunasModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JPanel;

import serpro.ppgd.irpf.gui.TabelaPadrao;
import serpro.ppgd.irpf.rendavariavel.FundosInvestimentos;
import serpro.ppgd.negocio.Informacao;

public final class PainelFundosInvestimentosLista extends TabelaPadrao {
    /**
     * Static, so it is created on the first criarModelo call and reused by every later panel.
     */
    private static FundosInvestimentos fundosInvestimentos = null;
    
    public PainelFundosInvestimentosLista() {
        // Eight titles, the first blank for the month column, matching the model's eight columns;
        // the row labels are the twelve months.
        this.nomesColunas = new String[] {
            "", "Resultado l\u00edquido do m\u00eas", "Resultado negativo at\u00e9 o m\u00eas anterior", "Base de c\u00e1lculo do imposto", "Preju\u00edzo a compensar", "Al\u00edquota do imposto", "Imposto devido", "Imposto pago"
        };
        this.nomesLinhas = new String[] {
            "Janeiro", "Fevereiro", "Mar\u00e7o", "Abril", "Maio", "Junho", "Julho", "Agosto", "Setembro", "Outubro", "Novembro", "Dezembro"
        };
    }
    
    @Override
    protected final void criarModelo() {
        if(fundosInvestimentos == null) {
            fundosInvestimentos = new FundosInvestimentos();
        }
        this.setModel(new RendaVariavelMensalTableModel(fundosInvestimentos));
    }
    
    @Override
    protected final void configurarRenderers() {
        this.setDefaultRenderer(JPanel.class, new SelectionAwareCellRenderer());
        this.setDefaultRenderer(Informacao.class, new InformacaoCellRenderer());
    }
    
    @Override
    protected final void configurarLarguraColunas() {
        super.configurarLarguraColunas();
        // The cast needs the TabelaColunasModel installed by configurarCabecalho; any other column
        // model throws ClassCastException.
        TabelaColunasModel colunas = (TabelaColunasModel)this.getColumnModel();
        // The month column is 30 pixels and each of the seven value columns 85, for 625 in total.
        colunas.getColumn(0).setPreferredWidth(30);
        colunas.getColumn(1).setPreferredWidth(85);
        colunas.getColumn(2).setPreferredWidth(85);
        colunas.getColumn(3).setPreferredWidth(85);
        colunas.getColumn(4).setPreferredWidth(85);
        colunas.getColumn(5).setPreferredWidth(85);
        colunas.getColumn(6).setPreferredWidth(85);
        colunas.getColumn(7).setPreferredWidth(85);
        // The titles wrap in their narrow columns: up to four lines, with room for the margins.
        int altura = this.getTableHeader().getFontMetrics(this.getTableHeader().getFont()).getHeight() * 5;
        // Header width follows the summed column widths; with a 14-pixel line height the header
        // becomes 70 pixels tall.
        this.getTableHeader().setPreferredSize(new Dimension(colunas.getTotalColumnWidth(), altura));
    }
    
    // Moves to the next cell; after the last column it wraps to the next month
    @Override
    public final void avancarCelula(int linha, int coluna) {
        // Column 7 is the last. Every wrap lands on column 1, skipping the month-name column, and
        // December wraps back to January. Example: (linha 4, coluna 7) moves to row 5, column 1,
        // while (linha 4, coluna 2) moves to column 3. posicionarCelula takes the column first,
        // editarCelula the row first.
        if(coluna == 7 && linha == 11) {
            this.posicionarCelula(1, 0);
            this.editarCelula(0, 1);
        } else if(coluna == 7) {
            this.posicionarCelula(1, linha + 1);
            this.editarCelula(linha + 1, 1);
        } else {
            this.posicionarCelula(coluna + 1, linha);
            this.editarCelula(linha, coluna + 1);
        }
    }
    
    @Override
    protected final void configurarCabecalho() {
        super.configurarCabecalho();
        // The header is rebuilt on the new column model so that header and table share one
        // TabelaColunasModel.
        this.setColumnModel(new TabelaColunasModel());
        this.setTableHeader(new CabecalhoTabela((TabelaColunasModel)this.getColumnModel()));
        this.getTableHeader().setForeground(new Color(0, 74, 106));
        // Style 1 is Font.BOLD.
        this.getTableHeader().setFont(new Font("Arial", 1, 11));
    }
}
