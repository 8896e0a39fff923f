/*
 * Shows twelve months plus a Total row across eight columns: a label column, two income columns,
 * four deduction columns and a Carnê-Leão DARF column. Grouped two-level headers sit over the
 * value columns. The model wraps a RendPF held in a static field, which is created once and shared
 * by every TabelaRendPF. The table also holds the Dependentes column to whole multiples of a fixed
 * step and moves the cursor across columns 1 to 7, row by row.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.CabecalhoTabela;
import classes.ColumnHeaderGroup;
import classes.TabelaColunasModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.TabelaPadrao;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

public final class TabelaRendPF extends TabelaPadrao {

    /**
     * The pt-BR format makes the comma the decimal separator when values are parsed.
     */
    private static final NumberFormat formatador = DecimalFormat.getInstance(new Locale("pt", "BR"));
    private static RendPF rendPF = null;

    public TabelaRendPF() {
        this.nomesColunas = new String[]{
            "", "Pessoa Física", "Exterior",
            "Previdência oficial", "Dependentes",
            "Pensão Alimentícia", "Livro Caixa",
            "Darf pago cód. 0190"
        };
        this.nomesLinhas = new String[]{
            "Janeiro", "Fevereiro", "Março",
            "Abril", "Maio", "Junho",
            "Julho", "Agosto", "Setembro",
            "Outubro", "Novembro", "Dezembro", "Total"
        };
    }

    @Override
    protected final void criarModelo() {
        if (rendPF == null) {
            rendPF = new RendPF();
        }
        this.setModel(new ModeloRendPF(rendPF));
    }

    @Override
    protected final void configurarRenderers() {
        this.setDefaultRenderer(JPanel.class, new TotalRowRenderer());
        this.setDefaultRenderer(Informacao.class, new InformacaoCellRenderer());
    }

    @Override
    protected final void configurarLarguraColunas() {
        // configurarCabecalho installs the TabelaColunasModel this method casts to, so that must
        // already have happened here.
        super.configurarLarguraColunas();
        TabelaColunasModel columnModel;
        (columnModel = (TabelaColunasModel) this.getColumnModel()).getColumn(0).setPreferredWidth(45);
        columnModel.getColumn(1).setPreferredWidth(85);
        columnModel.getColumn(2).setPreferredWidth(85);
        columnModel.getColumn(3).setPreferredWidth(85);
        columnModel.getColumn(4).setPreferredWidth(85);
        columnModel.getColumn(5).setPreferredWidth(85);
        columnModel.getColumn(6).setPreferredWidth(85);
        columnModel.getColumn(7).setPreferredWidth(85);
        // Header groups: Rendimentos spans columns 1 and 2, Deduções spans 3 to 6, and Carnê-Leão
        // spans column 7.
        ColumnHeaderGroup grupo = new ColumnHeaderGroup(new SortableHeaderRenderer(), "");
        ColumnHeaderGroup grupoRendimentos;
        (grupoRendimentos = new ColumnHeaderGroup(new SortableHeaderRenderer(), "<HTML><CENTER>Rendimentos</CENTER></HTML>")).addChild(columnModel.getColumn(1));
        grupoRendimentos.addChild(columnModel.getColumn(2));
        ColumnHeaderGroup grupoDeducoes;
        (grupoDeducoes = new ColumnHeaderGroup(new SortableHeaderRenderer(), "<HTML><CENTER>Deduções</CENTER></HTML>")).addChild(columnModel.getColumn(3));
        grupoDeducoes.addChild(columnModel.getColumn(4));
        grupoDeducoes.addChild(columnModel.getColumn(5));
        grupoDeducoes.addChild(columnModel.getColumn(6));
        ColumnHeaderGroup grupoCarne;
        (grupoCarne = new ColumnHeaderGroup(new SortableHeaderRenderer(), "<HTML><CENTER>Carnê-Leão</CENTER></HTML>")).addChild(columnModel.getColumn(7));
        columnModel.adicionarGrupo(grupo);
        columnModel.adicionarGrupo(grupoRendimentos);
        columnModel.adicionarGrupo(grupoDeducoes);
        columnModel.adicionarGrupo(grupoCarne);
        // A 52-pixel header leaves room for the group row above the column names.
        this.getTableHeader().setPreferredSize(new Dimension(this.getTableHeader().getWidth(), 52));
    }

    @Override
    protected final void validarValor(int coluna, int linha) {
        Valor valor;
        // the dependents column only accepts whole multiples of the per-dependent deduction
        if (coluna == 4 && !(valor = (Valor) ((InformacaoTableModel) this.getModel()).getInformacao(linha, coluna)).isVazio()) {
            try {
                // Both sides are compared in cents. 329,12 becomes 32912, and 32912 % 16456 is 0,
                // so it is kept. 200,00 becomes 20000 with remainder 3544, so the old content is
                // restored and ReposicaoCelula is queued on the event thread.
                if (Math.round(formatador.parse(valor.getConteudoFormatado()).doubleValue() * 100) % Math.round(formatador.parse("164,56").doubleValue() * 100) == 0) {
                    return;
                }
                valor.setConteudo(valor.getConteudoAntigo());
                SwingUtilities.invokeLater(new ReposicaoCelula(this, coluna, linha));
                return;
            } catch (Exception e) {
                Exception erro = e;
                DeclarationSaver.handleError(e);
                return;
            }
        }
    }

    @Override
    public final void avancarCelula(int linha, int coluna) {
        // Column 7 is the last column and row 11 is December, so from December's last cell the
        // cursor wraps to January's Pessoa Física cell.
        if (coluna == 7 && linha == 11) {
            this.posicionarCelula(1, 0);
            this.editarCelula(0, 1);
            return;
        }
        // From any other row, column 7 leads to column 1 of the next row; for example, April's
        // column 7 goes to May's column 1. posicionarCelula is called with the column first and
        // editarCelula with the row first.
        if (coluna == 7) {
            this.posicionarCelula(1, linha + 1);
            this.editarCelula(linha + 1, 1);
            return;
        }
        this.posicionarCelula(coluna + 1, linha);
        this.editarCelula(linha, coluna + 1);
    }

    @Override
    protected final void configurarCabecalho() {
        super.configurarCabecalho();
        // Swaps in the grouping-aware column model and the header built on it.
        this.setColumnModel(new TabelaColunasModel());
        this.setTableHeader(new CabecalhoTabela((TabelaColunasModel) this.getColumnModel()));
        this.getTableHeader().setForeground(new Color(0, 74, 106));
        this.getTableHeader().setFont(new Font("Arial", 1, 11));
    }
}
