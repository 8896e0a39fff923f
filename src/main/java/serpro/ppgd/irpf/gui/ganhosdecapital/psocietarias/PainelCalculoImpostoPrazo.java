/*
 * Shows the installment-sale part of a capital-gain item: the amount received in earlier years, a
 * TabelaCPGC table of installments inside a scroll pane, a yes/no indicator for whether the final
 * installment came in the base year, and the date of that installment. The no-argument constructor
 * builds and lays out the components. The item constructor then loads the item's CPGC collection
 * into the table model, binds the three editors, leaves the indicator read-only and hides the date
 * row when the indicator holds "N". getComponent returns the scroll pane that holds the table.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelCalculoImpostoPrazo extends PainelDemonstrativoAb {
    private JEditData dataRecebimentoUltimaParcela;
    private JEditLogico indRecebimentoUltimaParcela;
    private JEditValor valorRecebidoAnosAnteriores;
    private JLabel labelValorAnosAnteriores;
    private JLabel labelDataUltimaParcela;
    private JLabel labelRecebimentoFinal;
    private JPanel panel;
    private JScrollPane scrollPane;
    private JLabel titulo;
    /**
     * The table's model is cast to ModeloCPGC by the item constructor to load its rows.
     */
    private TabelaCPGC tabela;

    public PainelCalculoImpostoPrazo() {
        this.panel = new JPanel();
        this.scrollPane = new JScrollPane();
        this.tabela = new TabelaCPGC();
        this.labelDataUltimaParcela = new JLabel();
        this.labelValorAnosAnteriores = new JLabel();
        this.valorRecebidoAnosAnteriores = new JEditValor();
        this.labelRecebimentoFinal = new JLabel();
        this.indRecebimentoUltimaParcela = new JEditLogico();
        this.dataRecebimentoUltimaParcela = new JEditData();
        this.titulo = new JLabel();
        this.setBackground(new Color(241, 245, 249));
        this.setForeground(new Color(255, 255, 255));
        this.panel.setBackground(new Color(255, 255, 255));
        this.panel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        // The table sits inside the scroll pane, so a long list of installments scrolls inside it
        // and does not stretch the panel.
        this.scrollPane.setViewportView(this.tabela);
        this.labelDataUltimaParcela.setFont(new Font("Arial", 0, 11));
        this.labelDataUltimaParcela.setForeground(new Color(89, 89, 89));
        this.labelDataUltimaParcela.setText("Data de Recebimento da Última Parcela:");
        this.labelDataUltimaParcela.setBorder(null);
        this.labelValorAnosAnteriores.setFont(new Font("Arial", 0, 11));
        this.labelValorAnosAnteriores.setForeground(new Color(89, 89, 89));
        this.labelValorAnosAnteriores.setText("Valor Recebido em Anos Anteriores:");
        this.labelValorAnosAnteriores.setBorder(null);
        this.valorRecebidoAnosAnteriores.setFont(new Font("Arial", 0, 11));
        this.labelRecebimentoFinal.setFont(new Font("Arial", 0, 11));
        this.labelRecebimentoFinal.setForeground(new Color(89, 89, 89));
        // The question text is built from ConstantesGlobais.ANO_BASE when the panel is
        // constructed, so it shows whatever base year that constant holds at that moment.
        this.labelRecebimentoFinal.setText("A Prestação/Parcela final foi recebida em " + ConstantesGlobais.ANO_BASE + "?");
        this.labelRecebimentoFinal.setBorder(null);
        this.indRecebimentoUltimaParcela.setOrientacaoTexto(0);
        // A white read-only background lets the indicator blend into the white inner panel once it
        // is made read-only.
        this.indRecebimentoUltimaParcela.setCorBackgroundComponenteReadOnly(new Color(255, 255, 255));
        GroupLayout panelLayout = new GroupLayout(this.panel);
        this.panel.setLayout(panelLayout);
        // Horizontally, the scroll pane spans the full width (preferred 677, can grow). Below it,
        // the indicator and its question form one column and the date with its label a second
        // column, with a fixed 49-pixel gap between them.
        panelLayout.setHorizontalGroup(panelLayout.createParallelGroup(1).add(panelLayout.createSequentialGroup().addContainerGap().add(panelLayout.createParallelGroup(1).add(this.scrollPane, -1, 677, 32767).add(panelLayout.createSequentialGroup().add(this.labelValorAnosAnteriores, -2, 209, -2).addPreferredGap(0).add(this.valorRecebidoAnosAnteriores, -2, 167, -2)).add(panelLayout.createSequentialGroup().add(panelLayout.createParallelGroup(1).add(this.labelRecebimentoFinal, -2, 262, -2).add(this.indRecebimentoUltimaParcela, -2, 167, -2)).add(49, 49, 49).add(panelLayout.createParallelGroup(1).add(this.dataRecebimentoUltimaParcela, -2, 115, -2).add(this.labelDataUltimaParcela, -2, 231, -2)))).addContainerGap()));
        // Vertical order: the earlier-years value row, a fixed 18-pixel gap, the table (preferred
        // 341, can grow), a row of the two labels aligned on their baselines (group alignment 3),
        // then the indicator and the 21-pixel-high date editor.
        panelLayout.setVerticalGroup(panelLayout.createParallelGroup(1).add(panelLayout.createSequentialGroup().addContainerGap().add(panelLayout.createParallelGroup(2).add(this.labelValorAnosAnteriores).add(this.valorRecebidoAnosAnteriores, -2, -1, -2)).add(18, 18, 18).add(this.scrollPane, -1, 341, 32767).addPreferredGap(1).add(panelLayout.createParallelGroup(3).add(this.labelRecebimentoFinal).add(this.labelDataUltimaParcela)).addPreferredGap(0).add(panelLayout.createParallelGroup(1).add(this.indRecebimentoUltimaParcela, -2, -1, -2).add(this.dataRecebimentoUltimaParcela, -2, 21, -2)).addContainerGap()));
        this.valorRecebidoAnosAnteriores.getAccessibleContext().setAccessibleName("Rendimento Isento e Não Tributável");
        this.titulo.setFont(new Font("Arial", 1, 12));
        this.titulo.setForeground(new Color(0, 74, 106));
        this.titulo.setText("Cálculo do Imposto - Alienação a Prazo");
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(1).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(1).add(2, this.panel, -1, -1, 32767).add(this.titulo, -2, 232, -2)).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(1).add(layout.createSequentialGroup().addContainerGap().add(this.titulo).addPreferredGap(0).add(this.panel, -2, -1, -2).addContainerGap(-1, 32767)));
    }

    /**
     * Needs a non-null item. The cast on the next line throws ClassCastException if the table's
     * model is anything other than a ModeloCPGC.
     */
    public PainelCalculoImpostoPrazo(final ItemDadosPSocietarias itemDadosPSocietarias) {
        this();
        ((ModeloCPGC) this.tabela.getModel()).setColecao(itemDadosPSocietarias.getColCPGC());
        this.valorRecebidoAnosAnteriores.setInformacao(itemDadosPSocietarias.getValorRecebidoAnosAnteriores());
        this.dataRecebimentoUltimaParcela.setInformacao(itemDadosPSocietarias.getDataRecebimentoUltimaParcela());
        this.indRecebimentoUltimaParcela.setInformacao(itemDadosPSocietarias.getIndRecebimentoUltimaParcela());
        // Leaves the item's indicator read-only once it is bound to the editor. Passing through
        // false first makes the last call a change from editable to read-only, whatever the
        // earlier state was.
        itemDadosPSocietarias.getIndRecebimentoUltimaParcela().setReadOnly(false);
        itemDadosPSocietarias.getIndRecebimentoUltimaParcela().setReadOnly(true);
        // getRadios gives the editor's radio buttons, typed as Object here, hence the cast; making
        // them non-opaque lets the white panel show through behind them.
        for (final Object radioButton : this.indRecebimentoUltimaParcela.getRadios().values()) {
            ((JRadioButton) radioButton).setOpaque(false);
        }
        // the date of the last installment only applies when it was received in the base year
        if (this.indRecebimentoUltimaParcela.getInformacao().naoFormatado().equals("N")) {
            // Only the exact value "N" hides the date label and editor; any other value keeps them
            // visible. The check runs once, in this constructor.
            this.labelDataUltimaParcela.setVisible(false);
            this.dataRecebimentoUltimaParcela.setVisible(false);
        }
    }

    /**
     * Returns the scroll pane, so the table area is the component handed to the base class.
     */
    @Override
    public final JComponent getComponent() {
        return this.scrollPane;
    }
}
