/*
 * Builds a Swing panel titled "Custo de Aquisição" that shows, for one ItemDadosBemImovel, rows
 * for "Valor de Alienação", "Valor de Corretagem" and "Valor Líquido de Alienação", a scrollable
 * table of acquisition-cost entries, and rows for the total "Custo de Aquisição" and "Ganho de
 * Capital - Resultado 1". Both constructors call initComponents first, which creates every widget,
 * styles it and lays it out with two nested GroupLayouts: a white bordered inner panel holding the
 * rows and the table, and the outer panel that puts the title above it. The item constructor then
 * hands the item's values to the fields and its cost collection to the table, while the
 * no-argument constructor attaches nothing. getPrimaryComponent reports the field on the top row.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Extends PainelDemonstrativoAb and overrides its getPrimaryComponent; every widget field is null
 * until initComponents assigns it.
 */
public class PainelCustoAquisicaoComReforma extends PainelDemonstrativoAb {
    private JEditValor custoAquisicao;
    private JEditValor ganhoResultado1;
    private JEditValor valorAlienacao;
    private JEditValor custoCorretagem;
    private JEditValor valorLiquidoAlienacao;
    private JLabel labelValorAlienacao;
    private JLabel labelCustoAquisicao;
    private JLabel labelResultado1;
    private JPanel panel;
    private JScrollPane scrollPane;
    private JLabel titleLabel;
    private JLabel labelCustoCorretagem;
    private JLabel labelValorLiquido;
    /**
     * Entry table shown inside scrollPane; it receives its rows only through setColecao in the
     * item constructor.
     */
    private CustoAquisicaoTable table;

    /**Cria um novo elemento de tela.*/
    public PainelCustoAquisicaoComReforma() {
        // Builds and lays out the widgets without attaching any values, so the fields and the
        // table start with whatever content their own defaults give.
        this.initComponents();
    }
    
    /**
     * item must be non-null and item.getDadosApuracao() must return non-null, otherwise a
     * NullPointerException is thrown after the widgets are already built.
     */
    public PainelCustoAquisicaoComReforma(ItemDadosBemImovel item) {
        // Must run before any setter below, because the widget fields are null until
        // initComponents creates them; swapping the order would throw NullPointerException.
        this.initComponents();
        // The table gets the item's collection of acquisition-cost entries, shown between the net
        // value row and the total cost row.
        this.table.setColecao(item.getColCustoAquisicao());
        this.custoAquisicao.setInformacao(item.getCustoAquisicao());
        this.custoCorretagem.setInformacao(item.getCustoCorretagem());
        this.valorLiquidoAlienacao.setInformacao(item.getValorLiquidoAlienacao());
        this.ganhoResultado1.setInformacao(item.getResultado1());
        // Unlike the other values, the top-row value comes from the item's nested apuração data
        // rather than from the item itself.
        this.valorAlienacao.setInformacao(item.getDadosApuracao().getAlienacao());
        
    }
    
    /**
     * Creates, styles and lays out every widget; it runs once per instance from a constructor, and
     * a second call would replace all widgets and both layouts.
     */
    private void initComponents() {
        // All widgets are created first, since the styling and the GroupLayout groups below refer
        // to them and GroupLayout adds each referenced component to its container.
        this.panel = new JPanel();
        this.scrollPane = new JScrollPane();
        this.table = new CustoAquisicaoTable();
        this.labelValorAlienacao = new JLabel();
        this.valorAlienacao = new JEditValor();
        this.labelCustoAquisicao = new JLabel();
        this.custoAquisicao = new JEditValor();
        this.labelResultado1 = new JLabel();
        this.ganhoResultado1 = new JEditValor();
        this.labelCustoCorretagem = new JLabel();
        this.custoCorretagem = new JEditValor();
        this.labelValorLiquido = new JLabel();
        this.valorLiquidoAlienacao = new JEditValor();
        this.titleLabel = new JLabel();
        
        
        // Light grey-blue outer background (241,245,249) behind a white inner panel with a pale
        // blue one-pixel line border.
        this.setBackground(new Color(241, 245, 249));
        this.setForeground(new Color(255, 255, 255));

        this.panel.setBackground(new Color(255, 255, 255));
        this.panel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        // The table becomes the scroll pane's viewport view, so the fixed-height table area set in
        // the vertical layout scrolls through long entry lists.
        this.scrollPane.setViewportView(this.table);
        
        // Font style 0 is Font.PLAIN; every label here uses plain Arial 11 in grey (89,89,89), and
        // only the title differs.
        this.labelValorAlienacao.setFont(new Font("Arial", 0, 11));
        this.labelValorAlienacao.setForeground(new Color(89, 89, 89));
        this.labelValorAlienacao.setText("Valor de Alienação - (R$)"); 
        // A matte border with insets (0,0,1,0) draws a one-pixel light grey line under the label
        // only, acting as a row underline.
        this.labelValorAlienacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        this.valorAlienacao.setFont(new Font("Arial", 0, 11));

        this.labelCustoAquisicao.setFont(new Font("Arial", 0, 11));
        this.labelCustoAquisicao.setForeground(new Color(89, 89, 89));
        this.labelCustoAquisicao.setText("Custo de Aquisição - (R$)"); 
        this.labelCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        this.custoAquisicao.setFont(new Font("Arial", 0, 11));
        
        this.labelResultado1.setFont(new Font("Arial", 0, 11));
        this.labelResultado1.setForeground(new Color(89, 89, 89));
        this.labelResultado1.setText("Ganho de Capital - Resultado 1 - (R$)"); 
        this.labelResultado1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        this.ganhoResultado1.setFont(new Font("Arial", 0, 11));

        this.labelCustoCorretagem.setFont(new Font("Arial", 0, 11));
        this.labelCustoCorretagem.setForeground(new Color(89, 89, 89));
        this.labelCustoCorretagem.setText("Valor de Corretagem - (R$)"); 
        this.labelCustoCorretagem.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        this.custoCorretagem.setFont(new Font("Arial", 0, 11));
        
        this.labelValorLiquido.setFont(new Font("Arial", 0, 11));
        this.labelValorLiquido.setForeground(new Color(89, 89, 89));
        this.labelValorLiquido.setText("Valor Líquido de Alienação - (R$)"); 
        this.labelValorLiquido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        this.valorLiquidoAlienacao.setFont(new Font("Arial", 0, 11));
        
        
        
        
        GroupLayout panelLayout = new GroupLayout(this.panel);
        this.panel.setLayout(panelLayout);
        // Horizontally the inner panel holds three alternative rows inside the container gaps: the
        // scroll pane (preferred 569, growing up to 32767, which is Short.MAX_VALUE); the
        // total-cost and result labels at 406 beside a non-resizable field column and a fixed
        // 28-pixel gap; and the three sale labels at a fixed 403, a fixed 19-pixel gap and another
        // non-resizable field column with a 28-pixel gap. In a non-resizable column a field with
        // maximum 32767 stretches only to the column width, so custoAquisicao matches
        // ganhoResultado1's fixed 135 unless its own preferred width is larger.
        panelLayout.setHorizontalGroup(panelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(panelLayout.createSequentialGroup()
                        .add(this.scrollPane,  GroupLayout.DEFAULT_SIZE, 569, 32767)
                        .addContainerGap()
                    )
                    .add(panelLayout.createSequentialGroup()
                        .add(panelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(this.labelResultado1, GroupLayout.DEFAULT_SIZE, 406, 32767)
                            .add(GroupLayout.TRAILING, this.labelCustoAquisicao, GroupLayout.DEFAULT_SIZE, 406, 32767)
                        )
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(panelLayout.createParallelGroup(GroupLayout.LEADING, false)
                            .add(this.custoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                            .add(this.ganhoResultado1, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)
                        )
                        .add(28, 28, 28)
                    )
                    .add(GroupLayout.TRAILING, panelLayout.createSequentialGroup()
                        .add(panelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(this.labelValorAlienacao, GroupLayout.PREFERRED_SIZE, 403, GroupLayout.PREFERRED_SIZE)
                            .add(this.labelCustoCorretagem, GroupLayout.PREFERRED_SIZE, 403, GroupLayout.PREFERRED_SIZE)
                            .add(this.labelValorLiquido, GroupLayout.PREFERRED_SIZE, 403, GroupLayout.PREFERRED_SIZE)
                        )
                        .add(19, 19, 19)
                        .add(panelLayout.createParallelGroup(GroupLayout.LEADING, false)
                            .add(this.custoCorretagem, GroupLayout.DEFAULT_SIZE, 131, 32767)
                            .add(this.valorAlienacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                            .add(this.valorLiquidoAlienacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                        )
                        .add(28, 28, 28)
                    )
                )
            )
        );
        
        // Linking gives the three sale-side labels one common width, the largest of their
        // preferred widths; with all three fixed at 403 that width stays 403.
        panelLayout.linkSize(new Component[] {this.labelValorAlienacao, this.labelCustoCorretagem, this.labelValorLiquido}, GroupLayout.HORIZONTAL);
        // The three sale-side fields also share one width, the largest preferred among them;
        // custoCorretagem's 131 sets it unless another field prefers more.
        panelLayout.linkSize(new Component[] {this.valorAlienacao, this.custoCorretagem, this.valorLiquidoAlienacao}, GroupLayout.HORIZONTAL);

        // Vertically the rows run top to bottom: alienação with tops aligned and its label fixed
        // at 20 pixels, a 4-pixel gap, corretagem and líquido aligned on text baseline, an
        // unrelated gap, the scroll pane fixed at 237 pixels, an 18-pixel gap, the total cost row
        // aligned on bottom edges, and the result row where the label may stretch to the field's
        // height. The closing container gap grows up to 32767, so extra height goes below the last
        // row instead of to any widget.
        panelLayout.setVerticalGroup(panelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(this.valorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(this.labelValorAlienacao, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                )
                .add(4, 4, 4)
                .add(panelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(this.labelCustoCorretagem, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE)
                    .add(this.custoCorretagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(this.labelValorLiquido)
                    .add(this.valorLiquidoAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(this.scrollPane, GroupLayout.PREFERRED_SIZE, 237, GroupLayout.PREFERRED_SIZE)
                .add(18, 18, 18)
                .add(panelLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(this.custoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(this.labelCustoAquisicao)
                )
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelLayout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(this.labelResultado1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                    .add(this.ganhoResultado1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, 32767)
            )
        );

        // Three fields get accessible names, which give screen readers the row meaning that the
        // separate labels carry only visually.
        this.valorAlienacao.getAccessibleContext().setAccessibleName("Valor de Alienação em reais");
        this.custoAquisicao.getAccessibleContext().setAccessibleName("Custo de Aquisição");
        this.ganhoResultado1.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 1");

        // Style 1 is Font.BOLD; the title is bold Arial 12 in dark blue (0,74,106).
        this.titleLabel.setFont(new Font("Arial", 1, 12));
        this.titleLabel.setForeground(new Color(0, 74, 106));
        this.titleLabel.setText("Custo de Aquisição");

        // The outer layout puts the title above the inner panel; horizontally the panel fills the
        // width between container gaps and the title keeps a fixed 156-pixel width.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(this.panel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                    .add(this.titleLabel, GroupLayout.PREFERRED_SIZE, 156, GroupLayout.PREFERRED_SIZE)
                )
                .addContainerGap()
            )
        );
        // The inner panel is held at its preferred height and the growing bottom gap takes any
        // extra space, so the 237-pixel table area never grows with the window.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(this.titleLabel)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(this.panel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, 32767)
            )
        );
        
    }    

    /**
     * Returns the alienação field on the top row of the panel; final keeps subclasses from
     * reporting another component.
     */
    @Override
    public final JComponent getPrimaryComponent() {
        return this.valorAlienacao;
    }
   
}
