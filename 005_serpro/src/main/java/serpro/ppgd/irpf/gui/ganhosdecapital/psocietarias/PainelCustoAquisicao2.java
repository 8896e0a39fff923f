/*
 * Builds a panel for one capital-gain item that shows a header, a scrollable quota table and a
 * total acquisition cost field. The item constructor first runs the no-argument constructor to
 * create and lay out the components. It then gives the item's quota collection to the table and
 * binds the cost editor to the item's cost value.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelCustoAquisicao2 extends PainelDemonstrativoAb {

	private JEditValor campoCusto;
	private JLabel labelCusto;
	private JPanel painelCampos;
	private JScrollPane scrollQuotas;
	private JLabel labelNumero;
	/**
	 * Table of quotas; its contents come only from the collection passed in by the item
	 * constructor.
	 */
	private GCapQuotaTablePanel tabelaQuotas;

	public PainelCustoAquisicao2(ItemDadosPSocietarias item) {
		// Must come first, because tabelaQuotas, campoCusto and labelNumero are created there;
		// otherwise they would still be null below.
		this();
		labelNumero.setText(item.getNumeroItem() + " - " + item.getNomeSociedade());
		// Uses the same 60-character cut as the calculation panel: the full header goes into the
		// tooltip and the label shows 60 characters plus "...".
		if (labelNumero.getText().length() > 60) {
		    String tooltipText = labelNumero.getText();
		    labelNumero.setToolTipText(tooltipText);
		    labelNumero.setText(""+tooltipText.substring(0, 60)+"...");
		}
		// The table is handed the item's quota collection, so what it shows comes from the item.
		tabelaQuotas.setColGCapQuota(item.getColGCapQuota());
		campoCusto.setInformacao(item.getCusto());
	}

	public PainelCustoAquisicao2() {
	    super();
	    painelCampos = new JPanel();
	    labelNumero = new JLabel();
	    scrollQuotas = new JScrollPane();
	    tabelaQuotas = new GCapQuotaTablePanel();
	    labelCusto = new JLabel();
	    campoCusto = new JEditValor();
	    
	    setBackground(new java.awt.Color(241, 245, 249));
	    setForeground(new java.awt.Color(255, 255, 255));
	    painelCampos.setBackground(new java.awt.Color(255, 255, 255));
	    painelCampos.setBorder(BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

	    labelNumero.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
	    labelNumero.setText("1 - ");

	    // Placing the table in the scroll pane viewport lets rows beyond the pane's fixed height
	    // scroll.
	    scrollQuotas.setViewportView(tabelaQuotas);

	    labelCusto.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
	    labelCusto.setForeground(new java.awt.Color(89, 89, 89));
	    labelCusto.setText("Total do Custo de Aquisição em Reais");
	    labelCusto.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

	    campoCusto.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N

	    GroupLayout painelCamposLayout = new GroupLayout(painelCampos);
	    painelCampos.setLayout(painelCamposLayout);
	    // The table row starts at 514 pixels wide and can grow; the cost caption takes the
	    // remaining width and the editor stays at 124 pixels.
	    painelCamposLayout.setHorizontalGroup(
	        painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
	        .add(painelCamposLayout.createSequentialGroup()
	            .addContainerGap()
	            .add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
	                .add(scrollQuotas, GroupLayout.DEFAULT_SIZE, 514, Short.MAX_VALUE)
	                .add(labelNumero)
	                .add(GroupLayout.TRAILING, painelCamposLayout.createSequentialGroup()
	                    .add(labelCusto, GroupLayout.DEFAULT_SIZE, 378, Short.MAX_VALUE)
	                    .addPreferredGap(LayoutStyle.RELATED)
	                    .add(campoCusto, GroupLayout.PREFERRED_SIZE, 124, GroupLayout.PREFERRED_SIZE)))
	            .addContainerGap())
	    );
	    // The scroll pane is fixed at 261 pixels high, and the cost row has a 20-pixel caption
	    // aligned with the editor's top edge.
	    painelCamposLayout.setVerticalGroup(
	        painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
	        .add(painelCamposLayout.createSequentialGroup()
	            .addContainerGap()
	            .add(labelNumero)
	            .addPreferredGap(LayoutStyle.RELATED)
	            .add(scrollQuotas, GroupLayout.PREFERRED_SIZE, 261, GroupLayout.PREFERRED_SIZE)
	            .addPreferredGap(LayoutStyle.RELATED)
	            .add(painelCamposLayout.createParallelGroup(GroupLayout.LEADING)
	                .add(campoCusto, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                .add(labelCusto, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
	            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
	    );
	
	    campoCusto.getAccessibleContext().setAccessibleName("Total do Custo de Aquisição em Reais");
	
	    GroupLayout layout = new GroupLayout(this);
	    this.setLayout(layout);
	    layout.setHorizontalGroup(
	        layout.createParallelGroup(GroupLayout.LEADING)
	        .add(layout.createSequentialGroup()
	            .addContainerGap()
	            .add(painelCampos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	            .addContainerGap())
	    );
	   
	
	    // Unlike the calculation panel, the inner panel here also stretches vertically to fill
	    // this panel.
	    layout.setVerticalGroup(
	        layout.createParallelGroup(GroupLayout.LEADING)
	        .add(layout.createSequentialGroup()
	            .addContainerGap()
	            .add(painelCampos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	            .addContainerGap())
	    );
	}

    @Override
	public final JComponent getTabComponent() {
		return campoCusto;
	}
}
