/*
 * Builds the "Custo de Aquisição" Swing panel for an ItemDadosBemImovel in the torna case: rows
 * for "Valor de Torna", "Valor de Corretagem" and "Valor Líquido de Torna", a scrollable table of
 * acquisition-cost entries, then rows for "Custo de Aquisição", "Custo de Aquisição da Torna" and
 * "Ganho de Capital - Resultado 1". initComponents creates, styles and lays out every widget in a
 * white inner panel under a title. The item constructor runs it first, then hands the item's
 * values to the fields and its cost collection to the table, while the no-argument constructor
 * attaches nothing. getPrimaryComponent reports the field on the top row.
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
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Extends PainelDemonstrativoAb like the other cost panels; all widget fields stay null until
 * initComponents assigns them.
 */
public class PainelCustoAquisicaoComReformaTorna extends PainelDemonstrativoAb {
    private JEditValor custoAquisicao;
    private JEditValor ganhoResultado1;
    /**
     * Field for the torna acquisition cost, shown beside labelCustoTorna and filled from the
     * apuração data's getCustoPermuta.
     */
    private JEditValor custoPermuta;
    private JEditValor valorAlienacao;
    private JEditValor custoCorretagem;
    private JEditValor valorLiquidoAlienacao;
    private JLabel labelCustoTorna;
    private JLabel labelValorTorna;
    private JLabel labelCustoAquisicao;
    private JLabel labelResultado1;
    private JPanel panel;
    private JScrollPane scrollPane;
    private JLabel titleLabel;
    private JLabel labelCustoCorretagem;
    private JLabel labelValorLiquidoTorna;
    /**
     * Entry table placed in scrollPane; its rows come only from setColecao in the item
     * constructor.
     */
    private CustoAquisicaoTable table;

    /**
     * The explicit super() has the same effect as the implicit one in the item constructor; both
     * constructors then build identical widgets.
     */
    public PainelCustoAquisicaoComReformaTorna() {
        super();
        this.initComponents();
    }
    
    /**
     * item must be non-null and getDadosApuracao() must return non-null for the permuta and
     * alienação lookups, otherwise a NullPointerException is thrown after the widgets exist.
     */
    public PainelCustoAquisicaoComReformaTorna(ItemDadosBemImovel item) {
        // Must come before every setter below, because the widget fields are null until
        // initComponents creates them.
        this.initComponents();
        this.table.setColecao(item.getColCustoAquisicao());
        this.custoAquisicao.setInformacao(item.getCustoAquisicao());
        this.custoCorretagem.setInformacao(item.getCustoCorretagem());
        this.valorLiquidoAlienacao.setInformacao(item.getValorLiquidoAlienacao());
        
        // The torna cost comes from the item's apuração data, not from the item itself, and is
        // shown beside "Custo de Aquisição da Torna".
        this.custoPermuta.setInformacao(item.getDadosApuracao().getCustoPermuta());
        this.ganhoResultado1.setInformacao(item.getResultado1());
        // The top-row field, labelled "Valor de Torna", receives the apuração data's getAlienacao
        // value.
        this.valorAlienacao.setInformacao(item.getDadosApuracao().getAlienacao());
        
    }
    
    /**
     * Creates, styles and lays out every widget; each constructor calls it once before touching
     * any field, and a second call would build fresh widgets and layouts.
     */
    private void initComponents() {
        this.panel = new JPanel();
        this.scrollPane = new JScrollPane();
        this.table = new CustoAquisicaoTable();
        this.labelCustoAquisicao = new JLabel();
        this.labelCustoTorna = new JLabel();
        this.labelResultado1 = new JLabel();
        this.ganhoResultado1 = new JEditValor();
        this.custoPermuta = new JEditValor();
        this.custoAquisicao = new JEditValor();
        this.labelValorTorna = new JLabel();
        this.valorAlienacao = new JEditValor();
        this.labelCustoCorretagem = new JLabel();
        this.custoCorretagem = new JEditValor();
        this.labelValorLiquidoTorna = new JLabel();
        this.valorLiquidoAlienacao = new JEditValor();
        this.titleLabel = new JLabel();
        
        
        this.setBackground(new Color(241, 245, 249));
        this.setForeground(new Color(255, 255, 255));

        this.panel.setBackground(new Color(255, 255, 255));
        this.panel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        // Putting the table in the scroll pane's viewport lets the table area, fixed at 286 pixels
        // in the vertical layout, scroll through long entry lists.
        this.scrollPane.setViewportView(this.table);
        
        // Each label uses plain (style 0) Arial 11 in grey (89,89,89), with a one-pixel bottom
        // matte border acting as a row underline.
        this.labelCustoAquisicao.setFont(new Font("Arial", 0, 11));
        this.labelCustoAquisicao.setForeground(new Color(89, 89, 89));
        this.labelCustoAquisicao.setText("Custo de Aquisição - (R$)"); 
        this.labelCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        this.labelCustoTorna.setFont(new Font("Arial", 0, 11));
        this.labelCustoTorna.setForeground(new Color(89, 89, 89));
        this.labelCustoTorna.setText("Custo de Aquisição da Torna - (R$)"); 
        this.labelCustoTorna.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));


        this.labelResultado1.setFont(new Font("Arial", 0, 11));
        this.labelResultado1.setForeground(new Color(89, 89, 89));
        this.labelResultado1.setText("Ganho de Capital - Resultado 1 - (R$)"); 
        this.labelResultado1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        this.ganhoResultado1.setFont(new Font("Arial", 0, 11));

        // All six value fields use plain Arial 11, the same size as their labels.
        this.custoPermuta.setFont(new Font("Arial", 0, 11));

        this.custoAquisicao.setFont(new Font("Arial", 0, 11));
        
        this.labelValorTorna.setFont(new Font("Arial", 0, 11));
        this.labelValorTorna.setForeground(new Color(89, 89, 89));
        this.labelValorTorna.setText("Valor de Torna - (R$)"); 
        this.labelValorTorna.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        this.valorAlienacao.setFont(new Font("Arial", 0, 11));        

        this.labelCustoCorretagem.setFont(new Font("Arial", 0, 11));
        this.labelCustoCorretagem.setForeground(new Color(89, 89, 89));
        this.labelCustoCorretagem.setText("Valor de Corretagem - (R$)"); 
        this.labelCustoCorretagem.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        this.custoCorretagem.setFont(new Font("Arial", 0, 11));
        
        this.labelValorLiquidoTorna.setFont(new Font("Arial", 0, 11));
        this.labelValorLiquidoTorna.setForeground(new Color(89, 89, 89));
        this.labelValorLiquidoTorna.setText("Valor Líquido de Torna - (R$)"); 
        this.labelValorLiquidoTorna.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        this.valorLiquidoAlienacao.setFont(new Font("Arial", 0, 11));
        
        
        
        
        // The inner panel gets its own layout first; the outer layout built later treats the whole
        // panel as a single component.
        GroupLayout panelLayout = new GroupLayout(this.panel);
        this.panel.setLayout(panelLayout);
        // Horizontally the inner panel holds three alternative rows. The first puts the sale
        // labels in a growable column (labelValorTorna preferring 381), then a fixed 25-pixel gap,
        // a center-aligned column of three fields fixed at 142 pixels and a 49-pixel gap. The
        // second indents 12 pixels, puts the cost and result labels in a growable column, adds a
        // related gap, a non-resizable field column (custoAquisicao preferring 143) whose fields
        // stretch to that column's width, and a 40-pixel gap. The third indents 12 pixels and lets
        // the scroll pane run to the container gap, so extra width goes to the label columns and
        // the scroll pane.
        panelLayout.setHorizontalGroup(panelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(this.labelValorLiquidoTorna, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                    .add(this.labelValorTorna, GroupLayout.DEFAULT_SIZE, 381, 32767)
                    .add(this.labelCustoCorretagem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                )
                .add(25, 25, 25)
                .add(panelLayout.createParallelGroup(GroupLayout.CENTER)
                    .add(this.valorAlienacao, GroupLayout.PREFERRED_SIZE, 142, GroupLayout.PREFERRED_SIZE)
                    .add(this.custoCorretagem, GroupLayout.PREFERRED_SIZE, 142, GroupLayout.PREFERRED_SIZE)
                    .add(this.valorLiquidoAlienacao, GroupLayout.PREFERRED_SIZE, 142, GroupLayout.PREFERRED_SIZE)
                )
                .add(49, 49, 49)
            )
            .add(panelLayout.createSequentialGroup()
                .add(12, 12, 12)
                .add(panelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(this.labelCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                    .add(this.labelCustoTorna, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                    .add(this.labelResultado1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                )
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelLayout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(GroupLayout.TRAILING, this.custoPermuta, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                    .add(GroupLayout.TRAILING, this.custoAquisicao, GroupLayout.DEFAULT_SIZE, 143, 32767)
                    .add(this.ganhoResultado1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                )
                .add(40, 40, 40)
            )
            .add(panelLayout.createSequentialGroup()
                .add(12, 12, 12)
                .add(this.scrollPane)
                .addContainerGap()
            )
        );

        // Vertically the top row aligns tops with its label fixed at 20 pixels; the corretagem and
        // líquido rows align on text baseline with related gaps; an unrelated gap comes before the
        // scroll pane fixed at 286 pixels; then the three cost and result rows follow, each
        // aligned on bottom edges and separated by unrelated gaps. The final container gap grows
        // to 32767 (Short.MAX_VALUE), so extra height collects below the result row.
        panelLayout.setVerticalGroup(panelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(this.valorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(this.labelValorTorna, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(this.labelCustoCorretagem, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE)
                    .add(this.custoCorretagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(this.labelValorLiquidoTorna)
                    .add(this.valorLiquidoAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(this.scrollPane, GroupLayout.PREFERRED_SIZE, 286, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(panelLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(this.custoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(this.labelCustoAquisicao)
                )
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(panelLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(this.custoPermuta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(this.labelCustoTorna)
                )
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(panelLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(this.labelResultado1)
                    .add(this.ganhoResultado1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, 32767)
            )
        );

        // Four of the six fields get accessible names for screen readers.
        this.ganhoResultado1.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 1");
        this.custoPermuta.getAccessibleContext().setAccessibleName("Custo de Aquisição da Torna");
        this.custoAquisicao.getAccessibleContext().setAccessibleName("Custo de Aquisição");
        this.valorAlienacao.getAccessibleContext().setAccessibleName("Valor de Alienação em reais");

        // The title is bold (style 1) Arial 12 in dark blue (0,74,106).
        this.titleLabel.setFont(new Font("Arial", 1, 12));
        this.titleLabel.setForeground(new Color(0, 74, 106));
        this.titleLabel.setText("Custo de Aquisição");

        // The outer layout stacks the title over the inner panel; the title keeps its natural
        // width and the panel stretches across between container gaps.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(this.titleLabel)
                    .add(this.panel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                )
                .addContainerGap()
            )
        );
        // The inner panel stays at its preferred height and the growing bottom gap absorbs extra
        // space, so the table area keeps its 286 pixels.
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
     * Returns the field on the top row; final so subclasses cannot change which component is
     * reported.
     */
    @Override
    public final JComponent getPrimaryComponent() {
        return this.valorAlienacao;
    }
}
