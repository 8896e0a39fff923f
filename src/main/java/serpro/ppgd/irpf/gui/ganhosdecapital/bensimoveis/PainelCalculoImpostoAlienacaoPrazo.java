/*
 * Shows the tax calculation for a property sold in instalments: the amount received in earlier
 * years, a table filled from the item's CPGC collection, and a yes/no indicator with the date of
 * the final instalment. The no-argument constructor only creates, styles and lays out the Swing
 * components. The constructor taking an ItemDadosBemImovel calls it first, then binds the table
 * model and the three inputs to that item. It then hides the date row when the indicator holds
 * "N". The indicator is set disabled and its information read-only. getComponent exposes the
 * scroll pane that holds the table.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import java.awt.Color;
import java.awt.Font;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelCalculoImpostoAlienacaoPrazo extends PainelDemonstrativoAb {

    private JEditData campoDataRecebimento;
    /**
     * Yes/no indicator for the final instalment; its unformatted value decides whether the date
     * label and date field stay visible.
     */
    private JEditLogico campoIndRecebimento;
    private JEditValor campoValorAnosAnteriores;
    private JLabel labelValorAnosAnteriores;
    private JLabel labelDataUltimaParcela;
    private JLabel labelParcelaFinal;
    private JPanel painelDados;
    private JScrollPane scrollPane;
    private JLabel labelTitulo;
    /**
     * Table shown inside scrollPane; the item constructor replaces its model's collection with the
     * item's CPGC entries.
     */
    private serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias.TabelaCPGC tabelaCpgc;

    /**
     * Builds the whole component tree with no data bound, so a panel made this way shows empty
     * fields and whatever the table model starts with.
     */
    public PainelCalculoImpostoAlienacaoPrazo() {
        painelDados = new JPanel();
        scrollPane = new JScrollPane();
        tabelaCpgc = new serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias.TabelaCPGC();
        labelDataUltimaParcela = new JLabel();
        labelValorAnosAnteriores = new JLabel();
        campoValorAnosAnteriores = new JEditValor();
        labelParcelaFinal = new JLabel();
        campoIndRecebimento = new JEditLogico();
        campoDataRecebimento = new JEditData();
        labelTitulo = new JLabel();

        // The outer panel gets a light grey-blue background, while painelDados is white with a
        // thin border, so the data block stands apart from the title area.
        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));

        painelDados.setBackground(new Color(255, 255, 255));
        painelDados.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        // The table is the scroll pane's viewport view, so rows beyond the pane's fixed height
        // scroll instead of making the panel taller.
        scrollPane.setViewportView(tabelaCpgc);

        labelDataUltimaParcela.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelDataUltimaParcela.setForeground(new Color(89, 89, 89));
        labelDataUltimaParcela.setText("Data de Recebimento da Última Parcela:");
        labelDataUltimaParcela.setBorder(null);

        labelValorAnosAnteriores.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelValorAnosAnteriores.setForeground(new Color(89, 89, 89));
        labelValorAnosAnteriores.setText("Valor Recebido em Anos Anteriores - R$:");
        labelValorAnosAnteriores.setBorder(null);

        campoValorAnosAnteriores.setFont(new Font("Arial", 0, 11)); // NOI18N

        labelParcelaFinal.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelParcelaFinal.setForeground(new Color(89, 89, 89));
        // ANO_BASE is concatenated once, when the panel is built, so the question shows the base
        // year as it was at construction.
        labelParcelaFinal.setText("A Prestação/Parcela final foi recebida em " + ConstantesGlobais.ANO_BASE + "?");
        labelParcelaFinal.setBorder(null);

        campoIndRecebimento.setOrientacaoTexto(0);
        // Read-only background is set to white to match painelDados, because the indicator is
        // disabled on the next line and shown in that state.
        campoIndRecebimento.setCorBackgroundComponenteReadOnly(new Color(255, 255, 255));
        campoIndRecebimento.setEnabled(false);

        // Horizontally, three rows share one leading column. The first has the earlier-years label
        // (209 px) and its field (167 px). The second is the scroll pane, which starts at 677 px
        // and may grow without limit. The last has two stacked columns, question over indicator
        // and date label over date field, separated by a fixed 49-pixel gap.
        GroupLayout painelDadosLayout = new GroupLayout(painelDados);
        painelDados.setLayout(painelDadosLayout);
        painelDadosLayout.setHorizontalGroup(
            painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelDadosLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(painelDadosLayout.createSequentialGroup()
                                .add(labelValorAnosAnteriores, GroupLayout.PREFERRED_SIZE, 209, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(campoValorAnosAnteriores, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE))
                            .add(scrollPane, GroupLayout.DEFAULT_SIZE, 677, Short.MAX_VALUE)
                            .add(painelDadosLayout.createSequentialGroup()
                                .add(painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
                                    .add(labelParcelaFinal, GroupLayout.PREFERRED_SIZE, 262, GroupLayout.PREFERRED_SIZE)
                                    .add(campoIndRecebimento, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE))
                                .add(49, 49, 49)
                                .add(painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
                                    .add(campoDataRecebimento, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
                                    .add(labelDataUltimaParcela, GroupLayout.PREFERRED_SIZE, 231, GroupLayout.PREFERRED_SIZE))))
                        .addContainerGap())
        );
        // Vertically the scroll pane is held at exactly 296 px, with fixed gaps of 18 above and 25
        // below; the two bottom labels share a baseline, and the closing container gap absorbs
        // extra height.
        painelDadosLayout.setVerticalGroup(
            painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelDadosLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(painelDadosLayout.createParallelGroup(GroupLayout.TRAILING)
                            .add(labelValorAnosAnteriores)
                            .add(campoValorAnosAnteriores, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .add(18, 18, 18)
                        .add(scrollPane, GroupLayout.PREFERRED_SIZE, 296, GroupLayout.PREFERRED_SIZE)
                        .add(25, 25, 25)
                        .add(painelDadosLayout.createParallelGroup(GroupLayout.BASELINE)
                            .add(labelParcelaFinal)
                            .add(labelDataUltimaParcela))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(painelDadosLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(campoIndRecebimento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(campoDataRecebimento, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE))
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        campoValorAnosAnteriores.getAccessibleContext().setAccessibleName("Rendimento Isento e Não Tributável");

        labelTitulo.setFont(new Font("Arial", 1, 12)); // NOI18N
        labelTitulo.setForeground(new Color(0, 74, 106));
        labelTitulo.setText("Cálculo do Imposto - Alienação a Prazo");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                        .addContainerGap()
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                            .add(GroupLayout.TRAILING, painelDados, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(labelTitulo, GroupLayout.PREFERRED_SIZE, 232, GroupLayout.PREFERRED_SIZE))
                        .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                        .addContainerGap()
                        .add(labelTitulo)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(painelDados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(13, Short.MAX_VALUE))
        );
    }

    /**
     * Fills the panel from one property item: table collection first, then the three inputs, then
     * the visibility rule for the date row.
     */
    public PainelCalculoImpostoAlienacaoPrazo(ItemDadosBemImovel aoItemDadosBemImovel) {
        // this() must run first because it creates the fields. The cast assumes TabelaCPGC keeps a
        // ModeloCPGC as its model; any other model throws ClassCastException here.
        this();
        ((serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias.ModeloCPGC) tabelaCpgc.getModel()).setColecao(aoItemDadosBemImovel.getColCPGC());
        // Each setInformacao hands a field the item's corresponding value object to display.
        campoValorAnosAnteriores.setInformacao(aoItemDadosBemImovel.getValorRecebidoAnosAnteriores());
        campoDataRecebimento.setInformacao(aoItemDadosBemImovel.getDataRecebimentoUltimaParcela());
        campoIndRecebimento.setInformacao(aoItemDadosBemImovel.getIndRecebimentoUltimaParcela());
        // The pair of calls ends with the indicator's information marked read-only, matching the
        // disabled component set up in the no-argument constructor.
        campoIndRecebimento.getInformacao().setReadOnly(false);
        campoIndRecebimento.getInformacao().setReadOnly(true);

        // getRadios() yields the indicator's radio buttons as map values; each one is made
        // non-opaque so the white painelDados background shows behind it instead of the button's
        // own fill.
        Collection radios = campoIndRecebimento.getRadios().values();

        for (Iterator radio = radios.iterator(); radio.hasNext();) {
            JRadioButton ojRadio = (JRadioButton) radio.next();
            ojRadio.setOpaque(false);
        }

        // Only the exact unformatted value "N" hides the date label and field; any other value
        // leaves both visible, as the no-argument constructor built them.
        if (campoIndRecebimento.getInformacao().naoFormatado().equals("N")) {
            labelDataUltimaParcela.setVisible(false);
            campoDataRecebimento.setVisible(false);
        }
    }

    /**
     * Returns the scroll pane around the table rather than the panel itself; final keeps
     * subclasses from changing which component the base class receives.
     */
    @Override
    public final JComponent getComponent() {
        return scrollPane;
    }
}
