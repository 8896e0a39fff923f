/*
 * Displays the reduction breakdown of one real-estate item: a caption with its number and
 * description, a table of reductions, and seven labeled value fields in two columns below the
 * table. The no-argument constructor only builds and lays out the components. The constructor
 * taking an ItemDadosBemImovel runs it first and then fills the caption, the fields and the table
 * model from that item, so every field exists before a value is bound to it. Fields whose names
 * end in 60 and 35 appear under the FR1 and FR2 labels and under Resultado 3 and Resultado 4.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Demonstration panel for one item; getComponent exposes the reduction table.
 */
public class PainelReducaoComReforma882 extends PainelDemonstrativoAb {

    /**
     * Each of the seven JEditValor fields sits beside one label, and the pairing comes from the
     * vertical layout rows rather than the names: campoValorResultado60 is beside "Resultado 3"
     * and campoValorResultado35 beside "Resultado 4".
     */
    private JEditValor campoResultado2;
    private JEditValor campoValorResultado60;
    private JEditValor campoValorResultado35;
    private JEditValor campoFatorReducao60;
    private JEditValor campoFatorReducao35;
    private JEditValor campoValorReducao60;
    private JEditValor campoValorReducao35;
    private JLabel rotuloResultado2;
    private JLabel rotuloFatorReducao60;
    private JLabel rotuloValorReducao60;
    private JLabel rotuloResultado3;
    private JLabel rotuloFatorReducao35;
    private JLabel rotuloValorReducao35;
    private JLabel rotuloResultado4;
    private JPanel painelCorpo;
    private JScrollPane rolagemReducao;
    private JLabel rotuloItem;
    private ReducaoPainel tabelaReducao;

    /**
     * Builds every component and both layouts but binds no item data, so the fields and the table
     * start empty of any item values.
     */
    public PainelReducaoComReforma882() {
        painelCorpo = new JPanel();
        rotuloItem = new JLabel();
        rolagemReducao = new JScrollPane();
        tabelaReducao = new ReducaoPainel();
        rotuloFatorReducao60 = new JLabel();
        rotuloValorReducao60 = new JLabel();
        campoValorReducao60 = new JEditValor();
        rotuloResultado3 = new JLabel();
        campoValorResultado35 = new JEditValor();
        rotuloResultado4 = new JLabel();
        campoValorReducao35 = new JEditValor();
        rotuloFatorReducao35 = new JLabel();
        campoValorResultado60 = new JEditValor();
        campoFatorReducao60 = new JEditValor();
        rotuloValorReducao35 = new JLabel();
        campoResultado2 = new JEditValor();
        campoFatorReducao35 = new JEditValor();
        rotuloResultado2 = new JLabel();
        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));
        painelCorpo.setBackground(new Color(255, 255, 255));
        painelCorpo.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        rotuloItem.setFont(new Font("Arial", 0, 12));
        // Placeholder caption that the item constructor overwrites.
        rotuloItem.setText("01 -");
        rolagemReducao.setViewportView(tabelaReducao);
        // Every value label gets the same plain Arial 11 font, gray text and a one-pixel bottom
        // matte border, which draws a light separator line under each row.
        rotuloFatorReducao60.setFont(new Font("Arial", 0, 11));
        rotuloFatorReducao60.setForeground(new Color(89, 89, 89));
        rotuloFatorReducao60.setText("Percentual de Redução (Lei nº 11.196, de 2005 - FR1)");
        rotuloFatorReducao60.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        rotuloValorReducao60.setFont(new Font("Arial", 0, 11));
        rotuloValorReducao60.setForeground(new Color(89, 89, 89));
        rotuloValorReducao60.setText("Valor de Redução (Lei nº 11.196, de 2005 - FR1)");
        rotuloValorReducao60.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        // Fields get only a font here; their values arrive through setInformacao in the item
        // constructor.
        campoValorReducao60.setFont(new Font("Arial", 0, 11));
        rotuloResultado3.setFont(new Font("Arial", 0, 11));
        rotuloResultado3.setForeground(new Color(89, 89, 89));
        rotuloResultado3.setText("Ganho de Capital - Resultado 3");
        rotuloResultado3.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        campoValorResultado35.setFont(new Font("Arial", 0, 11));
        rotuloResultado4.setFont(new Font("Arial", 0, 11));
        rotuloResultado4.setForeground(new Color(89, 89, 89));
        rotuloResultado4.setText("Ganho de Capital - Resultado 4");
        rotuloResultado4.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        campoValorReducao35.setFont(new Font("Arial", 0, 11));
        rotuloFatorReducao35.setFont(new Font("Arial", 0, 11));
        rotuloFatorReducao35.setForeground(new Color(89, 89, 89));
        rotuloFatorReducao35.setText("Percentual de Redução (Lei nº 11.196, de 2005 - FR2)");
        rotuloFatorReducao35.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        campoValorResultado60.setFont(new Font("Arial", 0, 11));
        campoFatorReducao60.setFont(new Font("Arial", 0, 11));
        rotuloValorReducao35.setFont(new Font("Arial", 0, 11));
        rotuloValorReducao35.setForeground(new Color(89, 89, 89));
        rotuloValorReducao35.setText("Valor de Redução (Lei nº 11.196, de 2005 - FR2)");
        rotuloValorReducao35.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));
        campoResultado2.setFont(new Font("Arial", 0, 11));
        campoFatorReducao35.setFont(new Font("Arial", 0, 11));
        rotuloResultado2.setFont(new Font("Arial", 0, 11));
        rotuloResultado2.setForeground(new Color(89, 89, 89));
        rotuloResultado2.setText("Ganho de Capital - Resultado 2");
        rotuloResultado2.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // Horizontally, the table spans the body with a preferred width of 621, matching the
        // caption row of 521 plus a fixed 100-pixel gap. Below them a growable label column
        // (preferred 443) sits beside a non-resizable field column, whose width is fixed at its
        // members' largest preferred width (campoResultado2 asks for 166).
        GroupLayout painelCorpoLayout;
        (painelCorpoLayout = new GroupLayout(painelCorpo)).setHorizontalGroup(painelCorpoLayout.createParallelGroup(1).add(2, painelCorpoLayout.createSequentialGroup().addContainerGap().add(painelCorpoLayout.createParallelGroup(2).add(1, rolagemReducao, -1, 621, 32767).add(1, painelCorpoLayout.createSequentialGroup().add(rotuloItem, -1, 521, 32767).add(100, 100, 100)).add(painelCorpoLayout.createSequentialGroup().add(painelCorpoLayout.createParallelGroup(1).add(rotuloFatorReducao60, -1, 443, 32767).add(2, rotuloResultado2, -1, 443, 32767).add(rotuloValorReducao60, -1, 443, 32767).add(rotuloResultado3, -1, 443, 32767).add(rotuloFatorReducao35, -1, 443, 32767).add(rotuloValorReducao35, -1, 443, 32767).add(rotuloResultado4, -1, 443, 32767)).addPreferredGap(0).add(painelCorpoLayout.createParallelGroup(1, false).add(2, campoFatorReducao60, -1, -1, 32767).add(2, campoResultado2, -1, 166, 32767).add(campoValorReducao60, -1, -1, 32767).add(campoValorResultado60, -1, -1, 32767).add(campoFatorReducao35, -1, -1, 32767).add(campoValorReducao35, -1, -1, 32767).add(campoValorResultado35, -1, -1, 32767)))).addContainerGap()));
        painelCorpo.setLayout(painelCorpoLayout);
        // Vertically, from top to bottom: caption (21 high), table (fixed at 285), then rows for
        // Resultado 2, FR1 percent, FR1 value, Resultado 3, FR2 percent, FR2 value and Resultado
        // 4. Labels and fields in a row are bottom-aligned (type 2). Gap type 0 is related and 1
        // unrelated, so only the first two rows use the tighter spacing.
        painelCorpoLayout.setVerticalGroup(painelCorpoLayout.createParallelGroup(1).add(painelCorpoLayout.createSequentialGroup().addContainerGap().add(rotuloItem, -2, 21, -2).addPreferredGap(0).add(rolagemReducao, -2, 285, -2).addPreferredGap(0).add(painelCorpoLayout.createParallelGroup(2).add(campoResultado2, -2, -1, -2).add(rotuloResultado2)).addPreferredGap(0).add(painelCorpoLayout.createParallelGroup(2).add(campoFatorReducao60, -2, -1, -2).add(rotuloFatorReducao60, -2, 14, -2)).addPreferredGap(1).add(painelCorpoLayout.createParallelGroup(2).add(campoValorReducao60, -2, 20, -2).add(rotuloValorReducao60, -2, 14, -2)).addPreferredGap(1).add(painelCorpoLayout.createParallelGroup(2).add(campoValorResultado60, -2, -1, -2).add(rotuloResultado3, -2, 14, -2)).addPreferredGap(1).add(painelCorpoLayout.createParallelGroup(2).add(campoFatorReducao35, -2, -1, -2).add(rotuloFatorReducao35, -2, 14, -2)).addPreferredGap(1).add(painelCorpoLayout.createParallelGroup(2).add(campoValorReducao35, -2, -1, -2).add(rotuloValorReducao35, -2, 14, -2)).addPreferredGap(1).add(painelCorpoLayout.createParallelGroup(2).add(campoValorResultado35, -2, -1, -2).add(rotuloResultado4)).addContainerGap(-1, 32767)));
        // Accessible names repeat each field's visible label, so a field is announced with the
        // same text as the label in its layout row.
        campoValorReducao60.getAccessibleContext().setAccessibleName("Valor de Redução (Lei nº 11.196, de 2005 FR1)");
        campoValorResultado35.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 4");
        campoValorReducao35.getAccessibleContext().setAccessibleName("Valor de Redução (Lei nº 11.196, de 2005  FR2)");
        campoValorResultado60.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 3");
        campoFatorReducao60.getAccessibleContext().setAccessibleName("Percentual de Redução (Lei nº 11.196, de 2005 FR1)");
        campoResultado2.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 2");
        campoFatorReducao35.getAccessibleContext().setAccessibleName("Percentual de Redução (Lei nº 11.196, de 2005 FR2)");
        // The body fills the width and keeps its preferred height, leaving any free space below
        // it.
        GroupLayout layout;
        (layout = new GroupLayout(this)).setHorizontalGroup(layout.createParallelGroup(1).add(layout.createSequentialGroup().addContainerGap().add(painelCorpo, -1, -1, 32767).addContainerGap()));
        setLayout(layout);
        layout.setVerticalGroup(layout.createParallelGroup(1).add(layout.createSequentialGroup().addContainerGap().add(painelCorpo, -2, -1, -2).addContainerGap(-1, 32767)));
    }

    @Override
    public final JComponent getComponent() {
        return tabelaReducao;
    }

    /**
     * Fills the panel from one item. The caption becomes the item number, " - " and the
     * description, and each field is bound to the item value for its layout row. The table model,
     * cast to ReducaoTableModel, receives the item's reduction collection.
     */
    public PainelReducaoComReforma882(ItemDadosBemImovel imovel) {
        // Must run first, because it creates the labels, fields and table that the following lines
        // write into.
        this();
        rotuloItem.setText(imovel.getNumeroItem() + " - " + imovel.getDescricao());
        JLabel rotulo;
        String texto;
        // textos longos são truncados e exibidos por inteiro no tooltip
        if ((texto = (rotulo = rotuloItem).getText()).length() > 60) {
            // A 75-character caption keeps characters 0 to 59 and gains "...", showing 63
            // characters. A caption of exactly 60 stays unchanged and gets no tooltip.
            rotulo.setToolTipText(texto);
            rotulo.setText(new StringBuilder(String.valueOf(texto.substring(0, 60))).append("...").toString());
        }
        campoResultado2.setInformacao(imovel.getResultado2());
        campoValorResultado60.setInformacao(imovel.getValorResultadoAposReduc60());
        campoValorResultado35.setInformacao(imovel.getValorResultadoAposReduc35());
        // The factor fields take getFatorReducao60 and getFatorReducao35, shown as the FR1 and FR2
        // percentages.
        campoFatorReducao60.setInformacao(imovel.getFatorReducao60());
        campoFatorReducao35.setInformacao(imovel.getFatorReducao35());
        campoValorReducao60.setInformacao(imovel.getValorReducao60());
        campoValorReducao35.setInformacao(imovel.getValorReducao35());
        ((ReducaoTableModel) tabelaReducao.getModel()).setColecaoReducao(imovel.getColReducao());
    }
}
