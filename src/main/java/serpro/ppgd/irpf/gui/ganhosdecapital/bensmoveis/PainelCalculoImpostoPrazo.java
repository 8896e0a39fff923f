/*
 * Builds a Swing form for the installment-sale tax calculation of one movable asset. A bold title
 * sits over a white bordered panel holding the amount received in earlier years, a scrolling
 * table, and a yes/no question on whether the final installment was received in
 * ConstantesGlobais.ANO_BASE, with the receipt date beside it. The no-argument constructor
 * creates, styles and lays out the widgets. The item constructor runs it, then feeds the table
 * model and binds the three fields to the item. It hides the date row when the answer is "N".
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis;

import java.awt.Color;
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
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ItemDadosBemMovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelCalculoImpostoPrazo extends PainelDemonstrativoAb   {  

    private JEditData dataUltimaParcela;
    private JEditLogico indRecebimentoUltimaParcela;
    private JEditValor valorRecebidoAnosAnteriores;
    private JLabel labelValorAnosAnteriores;
    private JLabel labelDataUltimaParcela;
    private JLabel labelPrestacaoFinal;
    private JPanel painelCalculo;
    private JScrollPane scrollTabela;
    private JLabel labelTitulo;
    /**
     * Table shown inside scrollTabela; the item constructor casts its model to ModeloCPGCMeses to
     * load the rows.
     */
    private TabelaGCapBensMoveis tabelaCPGC;

    /** Creates new form PainelCalculoImpostoPrazo */
    public PainelCalculoImpostoPrazo(){
        painelCalculo = new JPanel();
        scrollTabela = new JScrollPane();
        tabelaCPGC = new TabelaGCapBensMoveis();
        labelDataUltimaParcela = new JLabel();
        labelValorAnosAnteriores = new JLabel();
        valorRecebidoAnosAnteriores = new JEditValor();
        labelPrestacaoFinal = new JLabel();
        indRecebimentoUltimaParcela = new JEditLogico();
        dataUltimaParcela = new JEditData();
        labelTitulo = new JLabel();

        setBackground(new java.awt.Color(241, 245, 249));
		setForeground(new java.awt.Color(255, 255, 255));
		
          
		painelCalculo.setBackground(new java.awt.Color(255, 255, 255));        						
	    painelCalculo.setBorder(BorderFactory.createLineBorder(new Color(211,222,232)));

        // The table is the scroll pane's view, so its rows scroll inside the fixed 296-pixel
        // height that the layout gives scrollTabela.
        scrollTabela.setViewportView(tabelaCPGC);

        labelDataUltimaParcela.setFont(new java.awt.Font("Arial", 0, 11));
	    labelDataUltimaParcela.setForeground(new java.awt.Color(89, 89, 89));
        labelDataUltimaParcela.setText("Data de Recebimento da Última Parcela:");
        labelDataUltimaParcela.setBorder(null);

        labelValorAnosAnteriores.setFont(new java.awt.Font("Arial", 0, 11));
	    labelValorAnosAnteriores.setForeground(new java.awt.Color(89, 89, 89));
        labelValorAnosAnteriores.setText("Valor Recebido em Anos Anteriores - R$:");
        labelValorAnosAnteriores.setBorder(null);

        valorRecebidoAnosAnteriores.setFont(new java.awt.Font("Arial", 0, 11));

        labelPrestacaoFinal.setFont(new java.awt.Font("Arial", 0, 11));
	    labelPrestacaoFinal.setForeground(new java.awt.Color(89, 89, 89));
        // ANO_BASE is concatenated once, when the panel is built, so this label text does not
        // change afterward.
        labelPrestacaoFinal.setText("A Prestação/Parcela final foi recebida em "+ConstantesGlobais.ANO_BASE +"?");
        labelPrestacaoFinal.setBorder(null);

        indRecebimentoUltimaParcela.setOrientacaoTexto(0);
		
		// White background for the read-only state, matching the white painelCalculo behind the
		// field.
		indRecebimentoUltimaParcela.setCorBackgroundComponenteReadOnly(new Color(255,255,255));
        
        GroupLayout painelCalculoLayout = new GroupLayout(painelCalculo);
        painelCalculo.setLayout(painelCalculoLayout);
        // Three rows in one column. Row one is the earlier-years label (209) and value (167). Row
        // two is the table, preferring 677 and able to grow to fill. Row three is two columns 49
        // pixels apart: the final-installment question (label 262, field 167) and the date (label
        // 231, field 115).
        painelCalculoLayout.setHorizontalGroup(
            painelCalculoLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelCalculoLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelCalculoLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(painelCalculoLayout.createSequentialGroup()
                        .add(labelValorAnosAnteriores, GroupLayout.PREFERRED_SIZE, 209, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(valorRecebidoAnosAnteriores, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE))
                    .add(scrollTabela, GroupLayout.DEFAULT_SIZE, 677, Short.MAX_VALUE)
                    .add(painelCalculoLayout.createSequentialGroup()
                        .add(painelCalculoLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(labelPrestacaoFinal, GroupLayout.PREFERRED_SIZE, 262, GroupLayout.PREFERRED_SIZE)
                            .add(indRecebimentoUltimaParcela, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE))
                        .add(49, 49, 49)
                        .add(painelCalculoLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(dataUltimaParcela, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
                            .add(labelDataUltimaParcela, GroupLayout.PREFERRED_SIZE, 231, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );
        // Vertically: the value row aligned on its bottom edge, an 18-pixel gap, the table fixed
        // at 296 tall, a 25-pixel gap, the two labels on a shared baseline, and then the fields,
        // with the date field pinned to 21 pixels tall.
        painelCalculoLayout.setVerticalGroup(
            painelCalculoLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelCalculoLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelCalculoLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(labelValorAnosAnteriores)
                    .add(valorRecebidoAnosAnteriores, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(18, 18, 18)
                .add(scrollTabela, GroupLayout.PREFERRED_SIZE, 296, GroupLayout.PREFERRED_SIZE)
                .add(25, 25, 25)
                .add(painelCalculoLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelPrestacaoFinal)
                    .add(labelDataUltimaParcela))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelCalculoLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(indRecebimentoUltimaParcela, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(dataUltimaParcela, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        valorRecebidoAnosAnteriores.getAccessibleContext().setAccessibleName("Rendimento Isento e Não Tributável");

          
        labelTitulo.setFont(new java.awt.Font("Arial", 1, 12));
	    labelTitulo.setForeground(new java.awt.Color(0, 74, 106));
        labelTitulo.setText("Cálculo do Imposto - Alienação a Prazo");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The title is pinned at 232 wide; painelCalculo is aligned TRAILING and stretches to fill
        // the width between the container gaps.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(GroupLayout.TRAILING, painelCalculo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(labelTitulo, GroupLayout.PREFERRED_SIZE, 232, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        // The bottom gap prefers 13 pixels and can grow, so any extra height goes below
        // painelCalculo.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(labelTitulo)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelCalculo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(13, Short.MAX_VALUE))
        );
       
    }

    /**
     * item must be non-null, and so must its getIndRecebimentoUltimaParcela() result, because it
     * is used again after binding.
     */
    public PainelCalculoImpostoPrazo(ItemDadosBemMovel item) {
        this();
        ((ModeloCPGCMeses) tabelaCPGC.getModel()).setColecao(item.getColCPGC());
        valorRecebidoAnosAnteriores.setInformacao(item.getValorRecebidoAnosAnteriores()); 
        dataUltimaParcela.setInformacao(item.getDataRecebimentoUltimaParcela());
        indRecebimentoUltimaParcela.setInformacao(item.getIndRecebimentoUltimaParcela()); 
        
        // Calls setReadOnly(false) and then setReadOnly(true) on the item's flag, in that order,
        // after binding. The last request is read-only.
        item.getIndRecebimentoUltimaParcela().setReadOnly(false);
        item.getIndRecebimentoUltimaParcela().setReadOnly(true);
        
        // Makes the yes/no field's radio buttons non-opaque so the white panel shows through them;
        // each map value is cast to JRadioButton.
        for (Iterator iter = indRecebimentoUltimaParcela.getRadios().values().iterator(); iter.hasNext();) {
            ((JRadioButton)iter.next()).setOpaque(false);
        }
        // Only the exact unformatted value "N" hides the date label and field; any other value,
        // including an empty one, leaves both visible. The check runs once here, so a later change
        // of the answer does not show or hide them through this code.
        if (indRecebimentoUltimaParcela.getInformacao().naoFormatado().equals("N")) {
            labelDataUltimaParcela.setVisible(false);
            dataUltimaParcela.setVisible(false);
        }
    }
        
	/**
	 * @return o JComponent principal do painel.
	 */
	@Override
	public final JComponent getComponent() {		
		// The table's scroll pane, not the table itself, is returned as the main component.
		return this.scrollTabela;
	}     
}
