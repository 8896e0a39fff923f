package serpro.ppgd.irpf.gui.rendpf;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.rendpf.MesRendPF;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.negocio.Informacao;

/**
 * The months of income from persons and from abroad (RendPF) as a grid: one row per month and a
 * last row of totals; column 0 names the row, columns 1 to 7 are the month's values (income from
 * persons, from abroad, official pension, dependents, alimony, cash book, DARF paid). Only the
 * months' values are typed.
 */
final class ModeloRendPF extends ColecaoTableModel {

    private static final long serialVersionUID = 1L;

    private static final String[] MESES = { "Janeiro", "Fevereiro", "Mar\u00e7o", "Abril", "Maio", "Junho", "Julho",
            "Agosto", "Setembro", "Outubro", "Novembro", "Dezembro", "Total" };

    private final JPanel[] rotulos = new JPanel[MESES.length];

    ModeloRendPF(RendPF rendPF) {
        super(rendPF);
        for (int i = 0; i < MESES.length; i++) {
            rotulos[i] = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 1));
            rotulos[i].add(new JLabel(MESES[i]));
        }
    }

    @Override
    public int getRowCount() {
        return MESES.length;
    }

    @Override
    public int getColumnCount() {
        return 8;
    }

    @Override
    public Object getValueAt(int linha, int coluna) {
        return coluna == 0 ? rotulos[linha] : getInformacao(linha, coluna);
    }

    @Override
    public Informacao getInformacao(int linha, int coluna) {
        RendPF rendPF = (RendPF) getColecao();
        if (rendPF == null || coluna < 1 || coluna > 7) {
            return null;
        }
        if (linha == 12) {
            switch (coluna) {
            case 1: return rendPF.getTotalPessoaFisica();
            case 2: return rendPF.getTotalExterior();
            case 3: return rendPF.getTotalPrevidencia();
            case 4: return rendPF.getTotalDependentes();
            case 5: return rendPF.getTotalPensao();
            case 6: return rendPF.getTotalLivroCaixa();
            default: return rendPF.getTotalDarfPago();
            }
        }
        MesRendPF mes = rendPF.getMesRendPFPorIndice(linha);
        switch (coluna) {
        case 1: return mes.getPessoaFisica();
        case 2: return mes.getExterior();
        case 3: return mes.getPrevidencia();
        case 4: return mes.getDependentes();
        case 5: return mes.getPensao();
        case 6: return mes.getLivroCaixa();
        default: return mes.getDarfPago();
        }
    }

    @Override
    public boolean isCellEditable(int linha, int coluna) {
        return coluna > 0 && linha < 12;
    }
}
