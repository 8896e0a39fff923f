package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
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
        configurarTitulos();
        configurarLargurasColunas();
        // Enter moves on to the next cell (avancarCelula).
        this.getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "avancarCelula");
        this.getActionMap().put("avancarCelula", new AbstractAction() {
            public void actionPerformed(ActionEvent evento) {
                if (isEditing()) {
                    getCellEditor().stopCellEditing();
                }
                if (getSelectedRow() >= 0 && getSelectedColumn() >= 0) {
                    avancarCelula(getSelectedRow(), getSelectedColumn());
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
    }
}
