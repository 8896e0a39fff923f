/*
 * Builds a panel that shows the tax calculation figures for one capital-gain item in eight value
 * fields, each with a caption. The item constructor first runs the no-argument constructor, which
 * creates and lays out every label and editor inside a white bordered inner panel. It then binds
 * each editor to the item's values and derives the rate from the item's species. Two fields and
 * their captions are shown only for species "A". A panel built with the no-argument constructor
 * alone keeps the placeholder header and unbound editors.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.Valor;

public class PainelCalculoImpostoVista2 extends PainelDemonstrativoAb {

	/**
	 * Value editors filled by the item constructor: seven take the item's own Valor objects, while
	 * aliquota gets a Valor built locally from the species.
	 */
	private JEditValor aliquota;
	private JEditValor ganhoCapital;
	private JEditValor impostoDevido;
	private JEditValor impostoAposCompensacao;
	private JEditValor impostoPago;
	private JEditValor impostoRendaFonte;
	private JEditValor isento;
	private JEditValor exclusivo;
	/**
	 * Inner white panel that holds every label and editor; it is the only component placed in this
	 * panel's own layout.
	 */
	private JPanel painelCampos;
	private JLabel labelAliquota;
	/**
	 * Header showing item number and company name; the item constructor truncates it when it is
	 * long.
	 */
	private JLabel labelNumero;
    private JLabel labelGanhoCapital;	
	private JLabel labelImpostoDevido;
	private JLabel labelImpostoAposCompensacao;
	private JLabel labelImpostoPago;
    private JLabel labelImpostoRendaFonte;
    private JLabel labelIsento;
    private JLabel labelExclusivo;

	public PainelCalculoImpostoVista2(ItemDadosPSocietarias item) {
		// Must run first, because every component referenced below is created in the no-argument
		// constructor; without it the setText and setInformacao calls would hit null fields.
		this();
		labelNumero.setText(item.getNumeroItem() + " - " + item.getNomeSociedade());
		// Headers longer than 60 characters keep their full text in the tooltip and show only the
		// first 60 characters plus "..."; for example, a 75-character header is shown as 63
		// characters.
		if (labelNumero.getText().length() > 60) {
		    String tooltipText = labelNumero.getText();
		    labelNumero.setToolTipText(tooltipText);
		    labelNumero.setText(""+tooltipText.substring(0, 60)+"...");
		}
		Valor value;
		// The rate is chosen from the species alone: "F" gives 20,00 and every other species,
		// including "A", gives 15,00, written with a comma as the decimal separator.
		if (item.getEspecie().asString().equals("F"))
			value = new Valor("20,00");
		else
			value = new Valor("15,00");
		// The rate is computed here instead of being read from the item, so it is locked against
		// editing.
		value.setReadOnly(true);
		aliquota.setInformacao(value);
		// These editors display the item's Valor objects directly, so the panel shows their
		// current contents.
		ganhoCapital.setInformacao(item.getGanhoCapital());
		impostoDevido.setInformacao(item.getImpostoDevido());
		impostoAposCompensacao.setInformacao(item.getImpostoAposComp());
		impostoPago.setInformacao(item.getImpostoPago());
		impostoRendaFonte.setInformacao(item.getImpostoRendaFonte());
		isento.setInformacao(item.getIsento());
		exclusivo.setInformacao(item.getExclusivo());
        // Campos "Imposto de Renda na Fonte ..." e "Imposto Devido ap\u00F3s
        // Compensa\u00e7\u00e3o" e seus respectivos labels s\u00E3o exibidos somente
        // para a esp\u00e9cie "A".
        boolean periodoAnual = item.getEspecie().asString().equals("A");
        // Visibility tests for "A" while the rate tests for "F", so a species that is neither gets
        // the 15,00 rate and also hides these four components.
        labelImpostoRendaFonte.setVisible(periodoAnual);
        labelImpostoAposCompensacao.setVisible(periodoAnual);
        impostoRendaFonte.setVisible(periodoAnual);
        impostoAposCompensacao.setVisible(periodoAnual);
	}

	public PainelCalculoImpostoVista2() {
	    super();
	    painelCampos = new JPanel();
	    labelNumero = new JLabel();
	    labelGanhoCapital = new JLabel();
	    ganhoCapital = new JEditValor();
	    labelAliquota = new JLabel();
	    aliquota = new JEditValor();
	    labelImpostoDevido = new JLabel();
	    impostoDevido = new JEditValor();
	    labelImpostoRendaFonte = new JLabel();
	    impostoRendaFonte = new JEditValor();
	    labelImpostoAposCompensacao = new JLabel();
	    impostoAposCompensacao = new JEditValor();
	    labelImpostoPago = new JLabel();
	    impostoPago = new JEditValor();
	    labelIsento = new JLabel();
	    isento = new JEditValor();
	    labelExclusivo = new JLabel();
	    exclusivo = new JEditValor();
	   
	    // Light outer background, with the white inner panel and its thin border drawn on top.
	    setBackground(new java.awt.Color(241, 245, 249));
	    setForeground(new java.awt.Color(255, 255, 255));
	    painelCampos.setBackground(new java.awt.Color(255, 255, 255));
	    painelCampos.setBorder(BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

	    labelNumero.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
	    // Placeholder header, replaced by the item constructor.
	    labelNumero.setText("01 - ");

	    labelGanhoCapital.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
	    labelGanhoCapital.setForeground(new java.awt.Color(89, 89, 89));
	    labelGanhoCapital.setText("Ganho de Capital");
	    // Each caption has only a one-pixel bottom border, which draws a light rule under the
	    // label text.
	    labelGanhoCapital.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

	    ganhoCapital.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N

	    labelAliquota.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
	    labelAliquota.setForeground(new java.awt.Color(89, 89, 89));
	    labelAliquota.setText("Al\u00EDquota");
	    labelAliquota.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

	    aliquota.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N

	    labelImpostoDevido.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
	    labelImpostoDevido.setForeground(new java.awt.Color(89, 89, 89));
	    labelImpostoDevido.setText("Imposto Devido em Reais");
	    labelImpostoDevido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

	    impostoDevido.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N

	    labelImpostoRendaFonte.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
	    labelImpostoRendaFonte.setForeground(new java.awt.Color(89, 89, 89));
	    labelImpostoRendaFonte.setText("Imposto de Renda na Fonte (Lei nº 11.033, de 2004)");
	    labelImpostoRendaFonte.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

	    impostoRendaFonte.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N

	    labelImpostoAposCompensacao.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
	    labelImpostoAposCompensacao.setForeground(new java.awt.Color(89, 89, 89));
	    labelImpostoAposCompensacao.setText("Imposto Devido após Compensação");
	    labelImpostoAposCompensacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

	    impostoAposCompensacao.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N

	    labelImpostoPago.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
	    labelImpostoPago.setForeground(new java.awt.Color(89, 89, 89));
	    labelImpostoPago.setText("Imposto Pago em Reais");
	    labelImpostoPago.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

	    impostoPago.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N

	    labelIsento.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
	    labelIsento.setForeground(new java.awt.Color(89, 89, 89));
	    labelIsento.setText("Rendimento Isento e Não Tributável");
	    labelIsento.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

	    isento.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N

	    labelExclusivo.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
	    labelExclusivo.setForeground(new java.awt.Color(89, 89, 89));
	    labelExclusivo.setText("Rendimento Sujeito à Tributação Exclusiva");
	    labelExclusivo.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

	    exclusivo.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N

	    // Horizontal layout: the header row with a fixed 476-pixel gap after it, then a caption
	    // column that starts at 310 pixels and can grow, followed by an editor column of 173
	    // pixels.
	    GroupLayout painelCamposLayout = new GroupLayout(painelCampos);
	    painelCampos.setLayout(painelCamposLayout);
	    painelCamposLayout.setHorizontalGroup(
	        painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
	        .add(painelCamposLayout.createSequentialGroup()
	            .addContainerGap()
	            .add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
	                .add(painelCamposLayout.createSequentialGroup()
	                    .add(labelNumero)
	                    .add(476, 476, 476))
	                .add(painelCamposLayout.createSequentialGroup()
	                    .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING)
	                        .add(labelExclusivo, GroupLayout.DEFAULT_SIZE, 310, Short.MAX_VALUE)
	                        .add(GroupLayout.LEADING, labelIsento, GroupLayout.DEFAULT_SIZE, 310, Short.MAX_VALUE)
	                        .add(GroupLayout.LEADING, labelImpostoPago, GroupLayout.DEFAULT_SIZE, 310, Short.MAX_VALUE)
	                        .add(GroupLayout.LEADING, labelImpostoAposCompensacao, GroupLayout.DEFAULT_SIZE, 310, Short.MAX_VALUE)
	                        .add(GroupLayout.LEADING, labelImpostoRendaFonte, GroupLayout.DEFAULT_SIZE, 310, Short.MAX_VALUE)
	                        .add(GroupLayout.LEADING, labelImpostoDevido, GroupLayout.DEFAULT_SIZE, 310, Short.MAX_VALUE)
	                        .add(GroupLayout.LEADING, labelAliquota, GroupLayout.DEFAULT_SIZE, 310, Short.MAX_VALUE)
	                        .add(labelGanhoCapital, GroupLayout.DEFAULT_SIZE, 310, Short.MAX_VALUE))
	                    .addPreferredGap(LayoutStyle.RELATED)
	                    .add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
	                        .add(GroupLayout.TRAILING, ganhoCapital, GroupLayout.PREFERRED_SIZE, 173, GroupLayout.PREFERRED_SIZE)
	                        .add(aliquota, GroupLayout.DEFAULT_SIZE, 173, Short.MAX_VALUE)
	                        .add(impostoDevido, GroupLayout.DEFAULT_SIZE, 173, Short.MAX_VALUE)
	                        .add(impostoRendaFonte, GroupLayout.DEFAULT_SIZE, 173, Short.MAX_VALUE)
	                        .add(impostoAposCompensacao, GroupLayout.DEFAULT_SIZE, 173, Short.MAX_VALUE)
	                        .add(impostoPago, GroupLayout.DEFAULT_SIZE, 173, Short.MAX_VALUE)
	                        .add(isento, GroupLayout.DEFAULT_SIZE, 173, Short.MAX_VALUE)
	                        .add(GroupLayout.TRAILING, exclusivo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	                    .addContainerGap())))
	    );
	
	    // Linking the widths of all eight editors gives them one common width. This lines up
	    // ganhoCapital and exclusivo, which were added at their preferred size, with the resizable
	    // editors.
	    java.awt.Component[] arrComponent = new java.awt.Component[] {aliquota,ganhoCapital, impostoDevido, impostoAposCompensacao, impostoPago, 
	             impostoRendaFonte, isento, exclusivo};         
	    painelCamposLayout.linkSize(arrComponent, GroupLayout.HORIZONTAL);
	
	    // Vertical layout: the header, an 18-pixel gap, then one row per caption and editor pair
	    // in this order: gain, rate, tax due, tax at source, tax after compensation, tax paid,
	    // exempt, exclusive.
	    painelCamposLayout.setVerticalGroup(
	        painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
	        .add(painelCamposLayout.createSequentialGroup()
	            .addContainerGap()
	            .add(labelNumero)
	            .add(18, 18, 18)
	            .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING)
	                .add(ganhoCapital, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                .add(labelGanhoCapital))
	            .addPreferredGap(LayoutStyle.UNRELATED)
	            .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING)
	                .add(aliquota, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                .add(labelAliquota))
	            .addPreferredGap(LayoutStyle.UNRELATED)
	            .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING)
	                .add(impostoDevido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                .add(labelImpostoDevido))
	            .addPreferredGap(LayoutStyle.UNRELATED)
	            .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING)
	                .add(impostoRendaFonte, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                .add(labelImpostoRendaFonte, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
	            .addPreferredGap(LayoutStyle.UNRELATED)
	            .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING)
	                .add(impostoAposCompensacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                .add(labelImpostoAposCompensacao, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
	            .addPreferredGap(LayoutStyle.UNRELATED)
	            .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING)
	                .add(impostoPago, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                .add(labelImpostoPago, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
	            .addPreferredGap(LayoutStyle.RELATED)
	            .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING)
	                .add(labelIsento, GroupLayout.DEFAULT_SIZE, 21, Short.MAX_VALUE)
	                .add(GroupLayout.LEADING, isento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
	            .addPreferredGap(LayoutStyle.UNRELATED)
	            .add(painelCamposLayout.createParallelGroup(GroupLayout.TRAILING)
	                .add(exclusivo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                .add(labelExclusivo, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
	            .addContainerGap())
	    );
	
	    // The accessible names repeat the caption texts, because the captions are not linked to
	    // their editors with setLabelFor.
	    ganhoCapital.getAccessibleContext().setAccessibleName("Ganho de Capital");
	    aliquota.getAccessibleContext().setAccessibleName("Al\u00EDquota");
	    impostoDevido.getAccessibleContext().setAccessibleName("Imposto Devido em Reais");
	    impostoRendaFonte.getAccessibleContext().setAccessibleName("Imposto de Renda na Fonte (Lei nº 11.033, de 2004)");
	    impostoAposCompensacao.getAccessibleContext().setAccessibleName("Imposto Devido após Compensação");
	    impostoPago.getAccessibleContext().setAccessibleName("Imposto Pago em Reais");
	    isento.getAccessibleContext().setAccessibleName("Rendimento Isento e Não Tributável");
	    exclusivo.getAccessibleContext().setAccessibleName("Rendimento Sujeito à Tributação Exclusiva");
	
	    // In the outer layout the inner panel stretches in width, keeps its preferred height, and
	    // leaves the spare vertical space below it.
	    GroupLayout layout = new GroupLayout(this);
	    this.setLayout(layout);
	    layout.setHorizontalGroup(
	        layout.createParallelGroup(GroupLayout.LEADING)
	        .add(layout.createSequentialGroup()
	            .addContainerGap()
	            .add(painelCampos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	            .addContainerGap())
	    );
	    layout.setVerticalGroup(
	        layout.createParallelGroup(GroupLayout.LEADING)
	        .add(layout.createSequentialGroup()
	            .addContainerGap()
	            .add(painelCampos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
	    );
	}

	@Override
	public final javax.swing.JComponent getTabComponent() {
		return ganhoCapital;
	}
}
