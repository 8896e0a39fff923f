/*
 * Builds a Swing form showing the cash-sale tax calculation for one movable asset, under a bold
 * title. It is laid out as four label/value rows: capital gain result 1, rate in percent, tax due
 * and tax paid. The no-argument constructor creates, styles and lays out the widgets. The item
 * constructor runs it, then binds each value field to the matching item getter. getComponent
 * returns the capital-gain field.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ItemDadosBemMovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelCalculoImpostoVista extends PainelDemonstrativoAb   {  

    /**
     * Rate field, bound to item.getAliquota(); its caption marks the value as a percentage.
     */
    private JEditValor aliquota;
    /**
     * Bound to item.getResultado1(); it is also the component getComponent returns.
     */
    private JEditValor ganhoCapitalResultado1;
    /**
     * Bound to item.getImpostoDevido().
     */
    private JEditValor impostoDevido;
    /**
     * Bound to item.getImpostoPago().
     */
    private JEditValor impostoPago;
    private JLabel labelGanhoCapital;
    private JLabel labelImpostoDevido;
    private JLabel labelAliquota;
    private JLabel labelImpostoPago;
    private JPanel painelCalculo;
    private JLabel labelTitulo;

    /** Creates new form PainelCalculoImpostoVista */
    public PainelCalculoImpostoVista(){
        painelCalculo = new JPanel();
        labelImpostoDevido = new JLabel();
        impostoDevido = new JEditValor();
        impostoPago = new JEditValor();
        labelImpostoPago = new JLabel();
        labelGanhoCapital = new JLabel();
        ganhoCapitalResultado1 = new JEditValor();
        aliquota = new JEditValor();
        labelAliquota = new JLabel();
        labelTitulo = new JLabel();

        setBackground(new java.awt.Color(241, 245, 249));
		setForeground(new java.awt.Color(255, 255, 255));
		     
	    // White panel with the shared pale blue-grey line border, drawn over the grey-blue
	    // background of this panel.
	    painelCalculo.setBackground(new java.awt.Color(255, 255, 255));        						
	    painelCalculo.setBorder(BorderFactory.createLineBorder(new Color(211,222,232)));
        
        labelImpostoDevido.setFont(new java.awt.Font("Arial", 0, 11));
	    labelImpostoDevido.setForeground(new java.awt.Color(89, 89, 89));
        labelImpostoDevido.setText("Imposto Devido - R$");        
	// A matte border with widths top 0, left 0, bottom 1, right 0 draws a single 1-pixel light
	// grey rule under the label. All four labels get the same rule, which separates the rows
	// visually.
	labelImpostoDevido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        impostoDevido.setFont(new java.awt.Font("Arial", 0, 11));

        impostoPago.setFont(new java.awt.Font("Arial", 0, 11));

        labelImpostoPago.setFont(new java.awt.Font("Arial", 0, 11));
	    labelImpostoPago.setForeground(new java.awt.Color(89, 89, 89));
        labelImpostoPago.setText("Imposto Pago - R$");
labelImpostoPago.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        labelGanhoCapital.setFont(new java.awt.Font("Arial", 0, 11));
	    labelGanhoCapital.setForeground(new java.awt.Color(89, 89, 89));
        labelGanhoCapital.setText("Ganho de Capital - Resultado 1 - R$");
labelGanhoCapital.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        ganhoCapitalResultado1.setFont(new java.awt.Font("Arial", 0, 11));

        aliquota.setFont(new java.awt.Font("Arial", 0, 11));

        labelAliquota.setFont(new java.awt.Font("Arial", 0, 11));
	    labelAliquota.setForeground(new java.awt.Color(89, 89, 89));
        labelAliquota.setText("Alíquota - %");
labelAliquota.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        GroupLayout painelCalculoLayout = new GroupLayout(painelCalculo);
        painelCalculo.setLayout(painelCalculoLayout);
        // Each row is a label that prefers 382 pixels and can grow, a related gap, then its value
        // field. Because the labels take up extra width, the fields stay against the right edge.
        // Field widths are 132 for the gain, 139 fixed for tax due, 139 growable for tax paid, and
        // the rate's own preferred width.
        painelCalculoLayout.setHorizontalGroup(
            painelCalculoLayout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, painelCalculoLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelCalculoLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(GroupLayout.TRAILING, painelCalculoLayout.createSequentialGroup()
                        .add(labelGanhoCapital, GroupLayout.DEFAULT_SIZE, 382, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(ganhoCapitalResultado1, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, painelCalculoLayout.createSequentialGroup()
                        .add(labelAliquota, GroupLayout.DEFAULT_SIZE, 382, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(aliquota, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, painelCalculoLayout.createSequentialGroup()
                        .add(labelImpostoDevido, GroupLayout.DEFAULT_SIZE, 382, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(impostoDevido, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, painelCalculoLayout.createSequentialGroup()
                        .add(labelImpostoPago, GroupLayout.DEFAULT_SIZE, 382, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(impostoPago, GroupLayout.DEFAULT_SIZE, 139, Short.MAX_VALUE)))
                .addContainerGap())
        );

        // Links the four value fields horizontally, so GroupLayout gives them one shared width
        // equal to the largest of their preferred widths. For example, with 132 for the gain and
        // 139 for tax due, the gain field becomes at least 139 wide.
        painelCalculoLayout.linkSize(new java.awt.Component[] {aliquota, ganhoCapitalResultado1, impostoDevido, impostoPago}, GroupLayout.HORIZONTAL);

        // Rows are stacked with UNRELATED gaps, which are wider than RELATED ones. Within each row
        // the label and field align on their bottom edges, and the tax-paid label is pinned to 15
        // pixels tall.
        painelCalculoLayout.setVerticalGroup(
            painelCalculoLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelCalculoLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelCalculoLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(ganhoCapitalResultado1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelGanhoCapital))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(painelCalculoLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(aliquota, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelAliquota))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(painelCalculoLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(impostoDevido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelImpostoDevido))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(painelCalculoLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(impostoPago, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelImpostoPago, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Names that screen readers announce for each value field, since the visible captions are
        // separate JLabels.
        impostoDevido.getAccessibleContext().setAccessibleName("Imposto Devido");

        impostoPago.getAccessibleContext().setAccessibleName("Imposto Pago");

        ganhoCapitalResultado1.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 4");

        aliquota.getAccessibleContext().setAccessibleName("Alíquota");

          
        // Bold 12-point title in dark blue (0,74,106), styled like the titles of the other asset
        // panels.
        labelTitulo.setFont(new java.awt.Font("Arial", 1, 12));
	    labelTitulo.setForeground(new java.awt.Color(0, 74, 106));
        labelTitulo.setText("Cálculo do Imposto - Alienação à Vista");

        // Top-level layout: the title is pinned at 232 wide above painelCalculo, which fills the
        // width between the container gaps.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(labelTitulo, GroupLayout.PREFERRED_SIZE, 232, GroupLayout.PREFERRED_SIZE)
                    .add(painelCalculo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Title, a related gap, then the calculation panel at its preferred height; spare height
        // goes to the growable bottom gap.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(labelTitulo)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelCalculo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

    }

    /**
     * Runs the build first so the four fields exist before binding. item must be non-null, or the
     * first getter call throws NullPointerException.
     */
    public PainelCalculoImpostoVista(ItemDadosBemMovel item) {
        this();
        aliquota.setInformacao(item.getAliquota());
        ganhoCapitalResultado1.setInformacao(item.getResultado1());
        impostoDevido.setInformacao(item.getImpostoDevido());
        impostoPago.setInformacao(item.getImpostoPago());        
    }
    
	/**
	 * @return o JComponent principal do painel.
	 */
	@Override
	public final JComponent getComponent() {		
		// The capital-gain value field, not the panel, is handed back as the main component.
		return this.ganhoCapitalResultado1;
	}  
}
