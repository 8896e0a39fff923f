/*
 * Shows the tax-calculation tab for one property sale as a white, bordered box of label/value rows
 * under a numbered title. The no-argument constructor builds and lays out every component with
 * placeholder content. The item constructor runs it first, then binds each value field to a value
 * read from the ItemDadosBemImovel and adds a fixed read-only rate. The panel computes nothing
 * itself: each row shows whatever the item's getter returns, and getCampoPrincipal hands the top
 * row's field to the base panel. Rows run in this order: Resultado 4, amount applied, percentage
 * applied, Resultado 5, rate, tax due, tax paid, exempt income, exclusive-taxation income.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditPorcentagem;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.Valor;

/**
 * Each value field here pairs with the JLabel of the same topic, so a new row needs a field, a
 * label, entries in both layout groups and an accessible name.
 */
public class PainelCalculoImpostoOpcaoVistaParcialmente2 extends PainelDemonstrativoAb {

    private JEditPorcentagem aliquota;
    private JEditValor ganhoCapitalResultado4;
    private JEditValor ganhoCapitalResultado5;
    private JEditValor impostoDevido;
    private JEditValor impostoPago;
    private JEditValor percentualAplicado;
    private JEditValor rendimentoIsento;
    private JEditValor rendimentoExclusivo;
    private JEditValor valorAplicado;
    private JLabel labelRendimentoExclusivo;
    private JLabel labelGanhoResultado4;
    private JLabel labelValorAplicado;
    private JLabel labelPercentualAplicado;
    private JLabel labelGanhoResultado5;
    private JLabel labelAliquota;
    private JLabel labelImpostoDevido;
    private JLabel labelImpostoPago;
    private JLabel labelRendimentoIsento;
    /**
     * Inner white box that holds the title and all rows; the panel itself only adds margins around
     * it.
     */
    private JPanel painel;
    /**
     * Holds the placeholder "01 -" until the item constructor replaces it with the item's number
     * and description.
     */
    private JLabel labelTitulo;

    /**
     * Builds and lays out the components without any data, so the fields start empty and the title
     * shows its placeholder; the item constructor relies on every field being created here before
     * it calls setInformacao.
     */
    public PainelCalculoImpostoOpcaoVistaParcialmente2() {
    	
    	// The order of creation here has no effect on placement; position comes only from the
    	// layout groups below.
    	painel = new JPanel();
        rendimentoExclusivo = new JEditValor();
        labelAliquota = new JLabel();
        ganhoCapitalResultado5 = new JEditValor();
        labelTitulo = new JLabel();
        ganhoCapitalResultado4 = new JEditValor();
        labelGanhoResultado4 = new JLabel();
        labelImpostoPago = new JLabel();
        impostoDevido = new JEditValor();
        aliquota = new JEditPorcentagem();
        labelImpostoDevido = new JLabel();
        labelRendimentoExclusivo = new JLabel();
        rendimentoIsento = new JEditValor();
        labelGanhoResultado5 = new JLabel();
        labelRendimentoIsento = new JLabel();
        impostoPago = new JEditValor();
        valorAplicado = new JEditValor();
        labelValorAplicado = new JLabel();
        percentualAplicado = new JEditValor();
        labelPercentualAplicado = new JLabel();

        // The light grey outer background frames the white inner box set just below.
        setBackground(new java.awt.Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));

        painel.setBackground(new java.awt.Color(255, 255, 255));
        // The border is drawn on the inner box, not on the panel, so the grey margin left by the
        // outer layout surrounds it.
        painel.setBorder(BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

        rendimentoExclusivo.setFont(new java.awt.Font("Arial", 0, 11));

        labelAliquota.setFont(new java.awt.Font("Arial", 0, 11));
        labelAliquota.setForeground(new java.awt.Color(89, 89, 89));
        labelAliquota.setText("Alíquota");
        // A one-pixel bottom rule only, so each label reads as an underlined row across the label
        // column; every row label repeats this font, colour and border.
        labelAliquota.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        ganhoCapitalResultado5.setFont(new java.awt.Font("Arial", 0, 11));

        // The title uses a 12-point font, one point larger than the 11-point rows.
        labelTitulo.setFont(new java.awt.Font("Arial", 0, 12));
        labelTitulo.setText("01 -");

        ganhoCapitalResultado4.setFont(new java.awt.Font("Arial", 0, 11));

        labelGanhoResultado4.setFont(new java.awt.Font("Arial", 0, 11));
        labelGanhoResultado4.setForeground(new java.awt.Color(89, 89, 89));
        labelGanhoResultado4.setText("Ganho de Capital - Resultado 4");
        labelGanhoResultado4.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelImpostoPago.setFont(new java.awt.Font("Arial", 0, 11));
        labelImpostoPago.setForeground(new java.awt.Color(89, 89, 89));
        labelImpostoPago.setText("Imposto Pago");
        labelImpostoPago.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        impostoDevido.setFont(new java.awt.Font("Arial", 0, 11));

        aliquota.setFont(new java.awt.Font("Arial", 0, 11));

        labelImpostoDevido.setFont(new java.awt.Font("Arial", 0, 11));
        labelImpostoDevido.setForeground(new java.awt.Color(89, 89, 89));
        labelImpostoDevido.setText("Imposto Devido");
        labelImpostoDevido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelRendimentoExclusivo.setFont(new java.awt.Font("Arial", 0, 11));
        labelRendimentoExclusivo.setForeground(new java.awt.Color(89, 89, 89));
        labelRendimentoExclusivo.setText("Rendimento Sujeito à Tributação Exclusiva");
        labelRendimentoExclusivo.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        rendimentoIsento.setFont(new java.awt.Font("Arial", 0, 11));

        labelGanhoResultado5.setFont(new java.awt.Font("Arial", 0, 11));
        labelGanhoResultado5.setForeground(new java.awt.Color(89, 89, 89));
        labelGanhoResultado5.setText("Ganho de Capital - Resultado 5");
        labelGanhoResultado5.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        labelRendimentoIsento.setFont(new java.awt.Font("Arial", 0, 11));
        labelRendimentoIsento.setForeground(new java.awt.Color(89, 89, 89));
        labelRendimentoIsento.setText("Rendimento Isento e Não Tributável");
        labelRendimentoIsento.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        impostoPago.setFont(new java.awt.Font("Arial", 0, 11));

        valorAplicado.setFont(new java.awt.Font("Arial", 0, 11));

        labelValorAplicado.setFont(new java.awt.Font("Arial", 0, 11));
        labelValorAplicado.setForeground(new java.awt.Color(89, 89, 89));
        labelValorAplicado.setText("Valor aplicado na aquisição de imóvel residencial");
        labelValorAplicado.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        percentualAplicado.setFont(new java.awt.Font("Arial", 0, 11));

        labelPercentualAplicado.setFont(new java.awt.Font("Arial", 0, 11));
        labelPercentualAplicado.setForeground(new java.awt.Color(89, 89, 89));
        labelPercentualAplicado.setText("Percentual do valor aplicado em relação ao valor de alienação");
        labelPercentualAplicado.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

        // The inner box gets its own GroupLayout, separate from the outer one built at the end, so
        // rows are sized inside the box only.
        GroupLayout painelLayout = new GroupLayout(painel);
        painel.setLayout(painelLayout);
        // Labels prefer 424 pixels and may grow without bound, then come a related gap and the
        // value column; the title spans both with a preferred width of 586. The value column is a
        // non-resizable parallel group, so it stays at its preferred width, the widest field
        // preference (at least 150, set on ganhoCapitalResultado4). Every field stretches to that
        // width, so extra window width goes to the labels.
        painelLayout.setHorizontalGroup(
            painelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(labelTitulo, GroupLayout.DEFAULT_SIZE, 586, Short.MAX_VALUE)
                    .add(GroupLayout.TRAILING, painelLayout.createSequentialGroup()
                        .add(painelLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(labelValorAplicado, GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE)
                            .add(labelPercentualAplicado, GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE)
                            .add(labelGanhoResultado5, GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE)
                            .add(labelAliquota, GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE)
                            .add(labelImpostoDevido, GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE)
                            .add(labelImpostoPago, GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE)
                            .add(labelRendimentoIsento, GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE)
                            .add(labelRendimentoExclusivo, GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE)
                            .add(labelGanhoResultado4, GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(painelLayout.createParallelGroup(GroupLayout.TRAILING, false)
                            .add(rendimentoExclusivo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(rendimentoIsento, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(impostoPago, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(impostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(aliquota, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(ganhoCapitalResultado5,  GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(percentualAplicado,  GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(valorAplicado,  GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(ganhoCapitalResultado4,  GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE))))
                .addContainerGap())
        );
        // Vertically: the title, a fixed 18-pixel gap, then one row per label/field pair separated
        // by unrelated gaps. Fields keep their preferred height and the final container gap can
        // grow, so spare height collects below the last row instead of spreading the rows apart.
        // Moving a row means moving it here, since the horizontal group only fixes its column.
        painelLayout.setVerticalGroup(
            painelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelLayout.createSequentialGroup()
                .addContainerGap()
                .add(labelTitulo)
                .add(18, 18, 18)
                .add(painelLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(ganhoCapitalResultado4, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(labelGanhoResultado4))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(painelLayout.createParallelGroup(GroupLayout.TRAILING)
                	.add(labelValorAplicado)
                	.add(valorAplicado, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(painelLayout.createParallelGroup(GroupLayout.TRAILING)
                	.add(labelPercentualAplicado)
                	.add(percentualAplicado, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(painelLayout.createParallelGroup(GroupLayout.TRAILING)
                	.add(labelGanhoResultado5)
                	.add(ganhoCapitalResultado5, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(painelLayout.createParallelGroup(GroupLayout.TRAILING)
                	.add(labelAliquota)
                	.add(aliquota, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(painelLayout.createParallelGroup(GroupLayout.TRAILING)
                	.add(labelImpostoDevido)
                	.add(impostoDevido, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(painelLayout.createParallelGroup(GroupLayout.TRAILING)
                	.add(labelImpostoPago)
                	.add(impostoPago, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(painelLayout.createParallelGroup(GroupLayout.TRAILING)
                	.add(labelRendimentoIsento)
                	.add(rendimentoIsento, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.UNRELATED)
				.add(painelLayout.createParallelGroup(GroupLayout.TRAILING)
					.add(labelRendimentoExclusivo)
					.add(rendimentoExclusivo, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))				
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The labels are not attached to the fields with setLabelFor, so these names are what
        // assistive technology announces for each field; when a label's text changes, its name
        // here should change with it.
        rendimentoExclusivo.getAccessibleContext().setAccessibleName("Rendimento Sujeito à Tributação Exclusiva");
        ganhoCapitalResultado5.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 5");
        ganhoCapitalResultado4.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 4");
        impostoDevido.getAccessibleContext().setAccessibleName("Imposto Devido");
        aliquota.getAccessibleContext().setAccessibleName("Alíquota");
        rendimentoIsento.getAccessibleContext().setAccessibleName("Rendimento Isento e Não Tributável");
        impostoPago.getAccessibleContext().setAccessibleName("Imposto Pago");
        valorAplicado.getAccessibleContext().setAccessibleName("Valor aplicado na aquisição de imóvel residencial");
        percentualAplicado.getAccessibleContext().setAccessibleName("Percentual do valor aplicado em relação ao valor de alienação");

        // Outer layout for the panel itself: the box stretches horizontally between container
        // gaps.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
            	.addContainerGap()
                .add(painel,  GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        // Vertically the box stays at its preferred height and the trailing gap takes any
        // remaining space, so the white box never grows taller than its rows.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(painel, GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE,GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

    }

	/**
	 * Construtor.
	 * 
	 * @param   item
	 */
	public PainelCalculoImpostoOpcaoVistaParcialmente2(ItemDadosBemImovel item) {

		// Must come first: this() creates every component, and the lines below would hit null
		// fields without it. A null item fails on the next line.
		this();
		// The title becomes the number, " - ", then the description; for example, item number 3
		// with description "Casa" gives "3 - Casa".
		labelTitulo.setText(item.getNumeroItem() + " - " + item.getDescricao());
		
		// Titulos longos sao truncados; o texto completo fica na dica.
		JLabel titulo = null ;
		// The assignment inside the condition only gives a shorter alias for labelTitulo. The
		// limit is strict: a title of exactly 60 characters is left whole and gets no tooltip.
		if ((titulo = labelTitulo).getText().length() > 60) {
			String s = titulo.getText();

			titulo.setToolTipText(s);
			// Example: a 75-character title keeps characters 0 to 59 and shows 63 characters with
			// the ellipsis, while the tooltip holds all 75.
			titulo.setText(s.substring(0, 60) + "...");
		}

		// Carga dos campos com valor readonly.
		Valor aliq = new Valor("15,00");
		// The rate does not come from the item: a new Valor is built from constant text each time
		// the panel is constructed, so every item shows the same rate.
		aliq.setReadOnly(true);
 		aliquota.setInformacao(aliq);		// 15%

		// Carga dos campos normais do layout.
		ganhoCapitalResultado4.setInformacao(item.getValorResultadoAposReduc35());
		// Each field is bound to whatever its item getter returns, and this panel adds no
		// arithmetic, so the figures shown depend entirely on those getters.
		ganhoCapitalResultado5.setInformacao(item.getValorGanhoAposValorAplicado());
		impostoDevido.setInformacao(item.getValorImpostoDevidoAposReAplicado());
		impostoPago.setInformacao(item.getImpostoPago());
		// The percentage goes into a JEditValor, the same widget type as the money rows, while
		// only aliquota uses JEditPorcentagem.
		percentualAplicado.setInformacao(item.getPercentualAplicado());
		rendimentoIsento.setInformacao(item.getIsento());
		rendimentoExclusivo.setInformacao(item.getExclusivo());
		valorAplicado.setInformacao(item.getValorAplicado());
	}

	/**
	 * 
	 * Retorna o 'componente mais importante' do painel.
	 */
    @Override
    public final JComponent getCampoPrincipal() {
    	
        // The returned field is the first row under the title in both layout groups, making it the
        // panel's top value widget.
        return this.ganhoCapitalResultado4;
    }
}
