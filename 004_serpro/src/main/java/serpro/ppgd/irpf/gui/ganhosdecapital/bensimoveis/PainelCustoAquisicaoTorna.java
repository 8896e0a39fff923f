/*
 * Builds a "Custo de Aquisição" Swing panel for an ItemDadosBemImovel in the torna case as six
 * label/field rows with no entry table: "Valor de Torna", "Valor de Corretagem", "Valor Líquido de
 * Torna", "Custo de Aquisição", "Custo de Aquisição da Torna" and "Ganho de Capital - Resultado
 * 1". The no-argument constructor does all widget creation, styling and GroupLayout work inline;
 * the item constructor calls it first and then hands six item values to the fields. All labels are
 * linked to one width and all fields to another, so the rows form two even columns.
 * getPrimaryComponent reports the top-row field.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Extends PainelDemonstrativoAb like the sibling cost panels; unlike them this panel has no table
 * or scroll pane, only value fields.
 */
public class PainelCustoAquisicaoTorna extends PainelDemonstrativoAb {
    private JEditValor custoAquisicao;
    private JEditValor custoPermuta;
    private JEditValor ganhoResultado1;
    private JEditValor valorAlienacao;
    private JEditValor custoCorretagem;
    private JEditValor valorLiquidoAlienacao;
    private JLabel labelValorTorna;
    private JLabel labelCustoAquisicao;
    private JLabel labelResultado1;
    private JLabel labelCustoTorna;
    private JPanel panel;
    private JLabel titleLabel;
    private JLabel labelCustoCorretagem;
    private JLabel labelValorLiquidoTorna;

    /**
     * Builds the complete panel with no values attached; the item constructor relies on it through
     * this().
     */
    public PainelCustoAquisicaoTorna() {
        super();
        // Every widget is created before styling and layout, since both refer to the fields and
        // GroupLayout adds each referenced component to the inner panel.
        this.panel = new JPanel();
        this.labelCustoAquisicao = new JLabel();
        this.labelResultado1 = new JLabel();
        this.labelValorTorna = new JLabel();
        this.labelCustoTorna = new JLabel();
        this.custoPermuta = new JEditValor();
        this.valorAlienacao = new JEditValor();
        this.custoAquisicao = new JEditValor();
        this.ganhoResultado1 = new JEditValor();
        this.labelCustoCorretagem = new JLabel();
        this.custoCorretagem = new JEditValor();
        this.labelValorLiquidoTorna = new JLabel();
        this.valorLiquidoAlienacao = new JEditValor();
        this.titleLabel = new JLabel();

        // Light grey-blue outer background (241,245,249) around a white inner panel with a pale
        // blue one-pixel line border.
        this.setBackground(new Color(241, 245, 249));
        this.setForeground(new Color(255, 255, 255));

        this.panel.setBackground(new Color(255, 255, 255));
        this.panel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        // Labels are plain (style 0) Arial 11 in grey (89,89,89), underlined by a one-pixel bottom
        // matte border with insets (0,0,1,0).
        this.labelCustoAquisicao.setFont(new Font("Arial", 0, 11));
        this.labelCustoAquisicao.setForeground(new Color(89, 89, 89));
        this.labelCustoAquisicao.setText("Custo de Aquisição - (R$)");
        this.labelCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        this.labelResultado1.setFont(new Font("Arial", 0, 11));
        this.labelResultado1.setForeground(new Color(89, 89, 89));
        this.labelResultado1.setText("Ganho de Capital - Resultado 1 - (R$)");
        this.labelResultado1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        this.labelValorTorna.setFont(new Font("Arial", 0, 11));
        this.labelValorTorna.setForeground(new Color(89, 89, 89));
        this.labelValorTorna.setText("Valor de Torna - (R$)");
        this.labelValorTorna.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        this.labelCustoTorna.setFont(new Font("Arial", 0, 11));
        this.labelCustoTorna.setForeground(new Color(89, 89, 89));
        this.labelCustoTorna.setText("Custo de Aquisição da Torna - (R$)");
        this.labelCustoTorna.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // These four fields use plain Arial 12, while the corretagem and líquido fields set
        // further down use 11.
        this.custoPermuta.setFont(new Font("Arial", 0, 12));

        this.valorAlienacao.setFont(new Font("Arial", 0, 12));

        this.custoAquisicao.setFont(new Font("Arial", 0, 12));

        this.ganhoResultado1.setFont(new Font("Arial", 0, 12));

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

        // The inner panel gets its own layout; the outer layout added later treats it as a single
        // component.
        GroupLayout panelLayout = new GroupLayout(this.panel);
        this.panel.setLayout(panelLayout);
        // Horizontally two alternative row sets share the container gaps: four labels beside four
        // fields, and, trailing-aligned, two labels beside two fields. Each label is fixed at 231
        // pixels and sits a related gap from a non-resizable field column, so fields with maximum
        // 32767 stretch only to the column width, with valorAlienacao preferring 167.
        panelLayout.setHorizontalGroup(panelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(panelLayout.createSequentialGroup()
                        .add(panelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(this.labelValorTorna, GroupLayout.PREFERRED_SIZE, 231, GroupLayout.PREFERRED_SIZE)
                            .add(this.labelCustoAquisicao, GroupLayout.PREFERRED_SIZE, 231, GroupLayout.PREFERRED_SIZE)
                            .add(this.labelCustoTorna, GroupLayout.PREFERRED_SIZE, 231, GroupLayout.PREFERRED_SIZE)
                            .add(this.labelResultado1, GroupLayout.PREFERRED_SIZE, 231, GroupLayout.PREFERRED_SIZE)
                        )
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(panelLayout.createParallelGroup(GroupLayout.LEADING, false)
                            .add(this.custoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                            .add(this.valorAlienacao, GroupLayout.DEFAULT_SIZE, 167, 32767)
                            .add(this.custoPermuta, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                            .add(this.ganhoResultado1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                        )
                    )
                    .add(GroupLayout.TRAILING, panelLayout.createSequentialGroup()
                        .add(panelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(this.labelCustoCorretagem, GroupLayout.PREFERRED_SIZE, 231, GroupLayout.PREFERRED_SIZE)
                            .add(this.labelValorLiquidoTorna, GroupLayout.PREFERRED_SIZE, 231, GroupLayout.PREFERRED_SIZE)
                        )
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(panelLayout.createParallelGroup(GroupLayout.LEADING, false)
                            .add(this.valorLiquidoAlienacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                            .add(this.custoCorretagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        )
                    )
                )
                .addContainerGap()
            )
        );

        // Links all six fields to one width, the largest preferred width among them; with
        // valorAlienacao at 167, every field, including custoCorretagem held at its preferred
        // size, becomes at least 167 pixels wide.
        panelLayout.linkSize(new Component[] {this.custoAquisicao, this.custoPermuta, 
        		this.ganhoResultado1, this.valorAlienacao, this.custoCorretagem, this.valorLiquidoAlienacao}, 
        		GroupLayout.HORIZONTAL);
        // All six labels share one width; with each fixed at 231 that width is 231, so both row
        // sets line up their fields in one column.
        panelLayout.linkSize(new Component[] {this.labelValorTorna, this.labelCustoAquisicao, 
        		this.labelCustoTorna, this.labelResultado1, this.labelCustoCorretagem, this.labelValorLiquidoTorna}, 
        		GroupLayout.HORIZONTAL);

        // Vertically the six rows run torna value, corretagem, líquido, acquisition cost, torna
        // cost and result, each aligned on bottom edges and separated by related gaps. The growing
        // last gap (up to 32767) takes any extra height.
        panelLayout.setVerticalGroup(panelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(this.valorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(this.labelValorTorna)
                )
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(this.labelCustoCorretagem)
                    .add(this.custoCorretagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(this.labelValorLiquidoTorna)
                    .add(this.valorLiquidoAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(this.custoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(this.labelCustoAquisicao)
                )
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(this.custoPermuta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(this.labelCustoTorna)
                )
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(this.labelResultado1)
                    .add(this.ganhoResultado1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                .addContainerGap(GroupLayout.DEFAULT_SIZE, 32767)
            )
        );

        // Four of the six fields get accessible names for screen readers.
        this.custoPermuta.getAccessibleContext().setAccessibleName("Custo de Aquisição da Torna");
        this.valorAlienacao.getAccessibleContext().setAccessibleName("Valor de Alienação em reais");
        this.custoAquisicao.getAccessibleContext().setAccessibleName("Custo de Aquisição");
        this.ganhoResultado1.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 1");

        // The title is bold (style 1) Arial 12 in dark blue (0,74,106).
        this.titleLabel.setFont(new Font("Arial", 1, 12));
        this.titleLabel.setForeground(new Color(0, 74, 106));
        this.titleLabel.setText("Custo de Aquisição");

        // The outer layout puts the title, at a fixed 156 pixels, above the inner panel, which
        // fills the width between container gaps.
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
        // The inner panel keeps its preferred height; extra space goes to the growing bottom gap.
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
     * item and item.getDadosApuracao() must be non-null; a null item throws NullPointerException
     * on the first getter, after the widgets are already built.
     */
    public PainelCustoAquisicaoTorna(ItemDadosBemImovel item) {
        // this() must come first, both because Java requires it and because the fields are null
        // until it builds them.
        this();
        // Four values come from the item itself and two from its apuração data; there is no cost
        // collection to attach because this panel has no table.
        this.custoAquisicao.setInformacao(item.getCustoAquisicao());
        this.custoCorretagem.setInformacao(item.getCustoCorretagem());
        this.valorLiquidoAlienacao.setInformacao(item.getValorLiquidoAlienacao());
        // The torna cost and, two lines below, the top-row value come from the apuração data
        // rather than from the item.
        this.custoPermuta.setInformacao(item.getDadosApuracao().getCustoPermuta());
        this.ganhoResultado1.setInformacao(item.getResultado1());
        this.valorAlienacao.setInformacao(item.getDadosApuracao().getAlienacao());
    }

	/**
	 * Returns the top-row field; final so subclasses cannot change which component is reported.
	 */
	@Override
	public final JComponent getPrimaryComponent() {
        return this.valorAlienacao;
    }
}
