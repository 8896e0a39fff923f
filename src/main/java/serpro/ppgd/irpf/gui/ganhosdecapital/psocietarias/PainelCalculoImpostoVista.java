/*
 * Shows the tax calculation of a capital-gain item as labelled rows under a bold title: gain,
 * rate, tax due, tax withheld at source, tax due after compensation and tax paid. The no-argument
 * constructor creates and lays out the labels and value editors. The item constructor runs it,
 * binds each editor to the item's matching value, and then shows the withholding and
 * after-compensation rows only when the item's species is "A". getComponent returns the gain
 * editor, which heads the list.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelCalculoImpostoVista extends PainelDemonstrativoAb {
    private JEditValor aliquota;
    private JEditValor ganhoCapital;
    private JEditValor impostoDevido;
    /**
     * The withholding and after-compensation editors, with their labels, are the four components
     * that the item constructor shows or hides by species.
     */
    private JEditValor impostoAposCompensacao;
    private JEditValor impostoPago;
    private JEditValor impostoRendaFonte;
    private JPanel panel;
    private JLabel labelAliquota;
    private JLabel labelGanhoCapital;
    private JLabel labelImpostoDevido;
    private JLabel labelImpostoAposCompensacao;
    private JLabel labelImpostoPago;
    private JLabel labelImpostoRendaFonte;
    private JLabel titulo;

    /**
     * Builds the six rows without data; each editor stays unbound until the item constructor binds
     * it.
     */
    public PainelCalculoImpostoVista() {
        this.panel = new JPanel();
        this.labelGanhoCapital = new JLabel();
        this.ganhoCapital = new JEditValor();
        this.labelAliquota = new JLabel();
        this.aliquota = new JEditValor();
        this.labelImpostoDevido = new JLabel();
        this.impostoDevido = new JEditValor();
        this.labelImpostoRendaFonte = new JLabel();
        this.impostoRendaFonte = new JEditValor();
        this.labelImpostoAposCompensacao = new JLabel();
        this.impostoAposCompensacao = new JEditValor();
        this.labelImpostoPago = new JLabel();
        this.impostoPago = new JEditValor();
        this.titulo = new JLabel();
        this.setBackground(new Color(241, 245, 249));
        // A white foreground on the panel itself does not reach the labels, because each label
        // sets its own grey foreground.
        this.setForeground(new Color(255, 255, 255));
        this.panel.setBackground(new Color(255, 255, 255));
        this.panel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        this.labelGanhoCapital.setFont(new Font("Arial", 0, 11));
        this.labelGanhoCapital.setForeground(new Color(89, 89, 89));
        this.labelGanhoCapital.setText("Ganho de Capital - R$");
        // Each label gets the same one-pixel light grey underline; the inset order is top, left,
        // bottom, right.
        this.labelGanhoCapital.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        this.ganhoCapital.setFont(new Font("Arial", 0, 11));
        this.labelAliquota.setFont(new Font("Arial", 0, 11));
        this.labelAliquota.setForeground(new Color(89, 89, 89));
        this.labelAliquota.setText("Alíquota - %");
        this.labelAliquota.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        this.aliquota.setFont(new Font("Arial", 0, 11));
        this.labelImpostoDevido.setFont(new Font("Arial", 0, 11));
        this.labelImpostoDevido.setForeground(new Color(89, 89, 89));
        this.labelImpostoDevido.setText("Imposto Devido - R$");
        this.labelImpostoDevido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        this.impostoDevido.setFont(new Font("Arial", 0, 11));
        this.labelImpostoRendaFonte.setFont(new Font("Arial", 0, 11));
        this.labelImpostoRendaFonte.setForeground(new Color(89, 89, 89));
        this.labelImpostoRendaFonte.setText("Imposto sobre a Renda na Fonte (Lei nº 11.033, de 2004) - R$");
        this.labelImpostoRendaFonte.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        this.impostoRendaFonte.setFont(new Font("Arial", 0, 11));
        this.labelImpostoAposCompensacao.setFont(new Font("Arial", 0, 11));
        this.labelImpostoAposCompensacao.setForeground(new Color(89, 89, 89));
        this.labelImpostoAposCompensacao.setText("Imposto Devido após Compensação - R$");
        this.labelImpostoAposCompensacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        this.impostoAposCompensacao.setFont(new Font("Arial", 0, 11));
        this.labelImpostoPago.setFont(new Font("Arial", 0, 11));
        this.labelImpostoPago.setForeground(new Color(89, 89, 89));
        this.labelImpostoPago.setText("Imposto Pago - R$");
        this.labelImpostoPago.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        this.impostoPago.setFont(new Font("Arial", 0, 11));
        GroupLayout panelLayout = new GroupLayout(this.panel);
        this.panel.setLayout(panelLayout);
        // There are two columns. The labels sit in a trailing group, but each one except the gain
        // label is added with a leading (1) override. The editors sit in a leading group. Only the
        // gain editor is added trailing at a fixed preferred width of 173, while the others can
        // stretch from 173.
        panelLayout.setHorizontalGroup(panelLayout.createParallelGroup(1).add(panelLayout.createSequentialGroup().addContainerGap().add(panelLayout.createParallelGroup(2).add(1, this.labelImpostoPago, -1, 310, 32767).add(1, this.labelImpostoAposCompensacao, -1, 310, 32767).add(1, this.labelImpostoRendaFonte, -1, 310, 32767).add(1, this.labelImpostoDevido, -1, 310, 32767).add(1, this.labelAliquota, -1, 310, 32767).add(this.labelGanhoCapital, -1, 310, 32767)).addPreferredGap(0).add(panelLayout.createParallelGroup(1).add(2, this.ganhoCapital, -2, 173, -2).add(this.aliquota, -1, 173, 32767).add(this.impostoDevido, -1, 173, 32767).add(this.impostoRendaFonte, -1, 173, 32767).add(this.impostoAposCompensacao, -1, 173, 32767).add(this.impostoPago, -1, 173, 32767)).addContainerGap()));
        // Links the six editors on the horizontal axis (1), so all of them take the width of the
        // widest one. This keeps the fixed-width gain editor lined up with the stretchable editors
        // below it.
        panelLayout.linkSize(new Component[]{this.aliquota, this.ganhoCapital, this.impostoDevido, this.impostoAposCompensacao, this.impostoPago, this.impostoRendaFonte}, 1);
        // Rows run from top to bottom in the order gain, rate, tax due, withholding, after
        // compensation, paid, each bottom-aligned. The last three labels are fixed at 14 pixels
        // high, unrelated gaps separate the rows, and any extra height collects below the last
        // row.
        panelLayout.setVerticalGroup(panelLayout.createParallelGroup(1).add(panelLayout.createSequentialGroup().addContainerGap().add(panelLayout.createParallelGroup(2).add(this.ganhoCapital, -2, -1, -2).add(this.labelGanhoCapital)).addPreferredGap(1).add(panelLayout.createParallelGroup(2).add(this.aliquota, -2, -1, -2).add(this.labelAliquota)).addPreferredGap(1).add(panelLayout.createParallelGroup(2).add(this.impostoDevido, -2, -1, -2).add(this.labelImpostoDevido)).addPreferredGap(1).add(panelLayout.createParallelGroup(2).add(this.impostoRendaFonte, -2, -1, -2).add(this.labelImpostoRendaFonte, -2, 14, -2)).addPreferredGap(1).add(panelLayout.createParallelGroup(2).add(this.impostoAposCompensacao, -2, -1, -2).add(this.labelImpostoAposCompensacao, -2, 14, -2)).addPreferredGap(1).add(panelLayout.createParallelGroup(2).add(this.impostoPago, -2, -1, -2).add(this.labelImpostoPago, -2, 14, -2)).addContainerGap(-1, 32767)));
        this.ganhoCapital.getAccessibleContext().setAccessibleName("Ganho de Capital");
        this.aliquota.getAccessibleContext().setAccessibleName("Alíquota");
        this.impostoDevido.getAccessibleContext().setAccessibleName("Imposto Devido em Reais");
        this.impostoRendaFonte.getAccessibleContext().setAccessibleName("Imposto sobre a Renda na Fonte (Lei nº 11.033, de 2004)");
        this.impostoAposCompensacao.getAccessibleContext().setAccessibleName("Imposto Devido após Compensação");
        this.impostoPago.getAccessibleContext().setAccessibleName("Imposto Pago em Reais");
        this.titulo.setFont(new Font("Arial", 1, 12));
        this.titulo.setForeground(new Color(0, 74, 106));
        this.titulo.setText("Cálculo do Imposto");
        // The outer layout puts the title, fixed at 228 wide, above the inner panel; the panel
        // fills the width at its preferred height.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(1).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(1).add(this.titulo, -2, 228, -2).add(this.panel, -1, -1, 32767)).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(1).add(layout.createSequentialGroup().addContainerGap().add(this.titulo).addPreferredGap(0).add(this.panel, -2, -1, -2).addContainerGap(-1, 32767)));
    }

    /**
     * Needs a non-null item; this() runs first so the editors exist before they are bound.
     */
    public PainelCalculoImpostoVista(final ItemDadosPSocietarias itemDadosPSocietarias) {
        this();
        this.aliquota.setInformacao(itemDadosPSocietarias.getAliquota());
        this.ganhoCapital.setInformacao(itemDadosPSocietarias.getGanhoCapital());
        this.impostoDevido.setInformacao(itemDadosPSocietarias.getImpostoDevido());
        this.impostoAposCompensacao.setInformacao(itemDadosPSocietarias.getImpostoAposComp());
        this.impostoPago.setInformacao(itemDadosPSocietarias.getImpostoPago());
        this.impostoRendaFonte.setInformacao(itemDadosPSocietarias.getImpostoRendaFonte());
        // withholding tax and compensation rows are shown only for species "A"
        final boolean visible = itemDadosPSocietarias.getEspecie().asString().equals("A");
        // Each row's label and editor are switched from the same flag, so a value is never shown
        // without its label or the other way round.
        this.labelImpostoRendaFonte.setVisible(visible);
        this.labelImpostoAposCompensacao.setVisible(visible);
        this.impostoRendaFonte.setVisible(visible);
        this.impostoAposCompensacao.setVisible(visible);
    }

    /**
     * Returns the gain editor, the first row of the panel.
     */
    @Override
    public final JComponent getComponent() {
        return this.ganhoCapital;
    }
}
