package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.table.TableColumnModel;

import serpro.ppgd.irpf.gui.TabelaPadrao;
import serpro.ppgd.irpf.rendavariavel.FundosInvestimentos;
import serpro.ppgd.negocio.Informacao;

public final class PainelFundosInvestimentosLista extends TabelaPadrao {
    /**
     * Static, so every instance of this panel shares one FundosInvestimentos, created on first
     * use.
     */
    private static FundosInvestimentos fundosInvestimentos = null;
    
    public PainelFundosInvestimentosLista() {
        // The month names and column titles come from the model (RendaVariavelMensalTableModel).
        super(modeloInicial());
        configurarLargurasColunas();
        configurarTitulos();
        // Enter in a cell being typed moves on to the next cell (avancarCelula).
        JComponent campo = (JComponent) ((DefaultCellEditor) this.getDefaultEditor(Object.class)).getComponent();
        campo.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "avancarCelula");
        campo.getActionMap().put("avancarCelula", new AbstractAction() {
            public void actionPerformed(ActionEvent evento) {
                int linha = getEditingRow();
                int coluna = getEditingColumn();
                if (getCellEditor() != null && getCellEditor().stopCellEditing() && linha >= 0 && coluna >= 0) {
                    avancarCelula(linha, coluna);
                }
            }
        });
    }
    
    private static RendaVariavelMensalTableModel modeloInicial() {
        if(fundosInvestimentos == null) {
            fundosInvestimentos = new FundosInvestimentos();
        }
        return new RendaVariavelMensalTableModel(fundosInvestimentos);
    }
    
    @Override
    protected final void configureRenderers() {
        this.setDefaultRenderer(Informacao.class, new InformacaoCellRenderer());
    }
    
    private void configurarLargurasColunas() {
        TableColumnModel colunas = this.getColumnModel();
        // The month column is narrow and each of the seven value columns takes 85, so the
        // preferred total is 30 + 7 × 85 = 625.
        colunas.getColumn(0).setPreferredWidth(30);
        colunas.getColumn(1).setPreferredWidth(85);
        colunas.getColumn(2).setPreferredWidth(85);
        colunas.getColumn(3).setPreferredWidth(85);
        colunas.getColumn(4).setPreferredWidth(85);
        colunas.getColumn(5).setPreferredWidth(85);
        colunas.getColumn(6).setPreferredWidth(85);
        colunas.getColumn(7).setPreferredWidth(85);
    }
    
    // Moves to the next cell; after the last column it wraps to the next month
    public final void avancarCelula(int linha, int coluna) {
        // From the last column of December the cursor wraps back to January's first value column.
        if(coluna == 7 && linha == 11) {
            this.ajustarSelecao(0, 1);
            this.editCellAt(0, 1);
        } else if(coluna == 7) {
            this.ajustarSelecao(linha + 1, 1);
            this.editCellAt(linha + 1, 1);
        } else {
            this.ajustarSelecao(linha, coluna + 1);
            this.editCellAt(linha, coluna + 1);
        }
    }
    
    private void configurarTitulos() {
        this.getTableHeader().setForeground(new Color(0, 74, 106));
        this.getTableHeader().setFont(new Font("Arial", 1, 11));
        // The titles take up to four lines (RendaVariavelMensalTableModel.getColumnName).
        int altura = this.getTableHeader().getFontMetrics(this.getTableHeader().getFont()).getHeight() * 4 + 6;
        this.getTableHeader().setPreferredSize(new Dimension(this.getColumnModel().getTotalColumnWidth(), altura));
    }
}
