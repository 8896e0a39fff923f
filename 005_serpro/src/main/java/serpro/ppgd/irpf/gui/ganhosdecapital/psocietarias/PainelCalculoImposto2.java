/*
 * Builds a Swing panel for one capital-gain item that shows a header, a scrolling table of the
 * item's CPGC entries and two value fields for exempt and exclusively taxed income. The
 * no-argument constructor creates the components and nests a GroupLayout for the white inner panel
 * inside another for this panel. The item constructor must run it first, because it fills
 * components that only it creates. It then sets the header text (cut past 60 characters), binds
 * both fields to the item values and hands the item's CPGC collection to the table model.
 * getComponentePrincipal answers with the table's scroll pane.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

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
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Tela para que o usuário informe o imposto devido com relação ao item de
 * ganhos de capital em participações societárias
 */
public class PainelCalculoImposto2 extends PainelDemonstrativoAb {

	private JEditValor rendimentoIsento;
	private JEditValor rendimentoExclusivo;
	private JLabel labelRendimentoIsento;
	private JLabel labelRendimentoExclusivo;
	private JPanel painelValores;
	private JScrollPane scrollTabela;
	/**
	 * Header with item number and company name; reads "1 - " until an item constructor replaces
	 * it.
	 */
	private JLabel labelNumeroItem;
	/**
	 * The table shown inside scrollTabela; its model is later cast to CPGCTableModel to receive
	 * the rows.
	 */
	private CPGCTablePanel tabelaCPGC;

	/**
	 * Creates new form PainelCalculoImposto2
	 */
	public PainelCalculoImposto2() {
		painelValores = new JPanel();
		labelNumeroItem = new JLabel();
		scrollTabela = new JScrollPane();
		tabelaCPGC = new CPGCTablePanel();
		labelRendimentoIsento = new JLabel();
		rendimentoExclusivo = new JEditValor();
		labelRendimentoExclusivo = new JLabel();
		rendimentoIsento = new JEditValor();

		setBackground(new Color(241, 245, 249));
		setForeground(new Color(255, 255, 255));

		painelValores.setBackground(new Color(255, 255, 255));
		painelValores.setBorder(BorderFactory
				.createLineBorder(new Color(211, 222, 232)));

		labelNumeroItem.setFont(new Font("Arial", 0, 12)); // NOI18N
		labelNumeroItem.setText("1 - ");

		// The table is placed in the scroll pane's viewport, so a table taller than the fixed area
		// scrolls instead of pushing the fields down.
		scrollTabela.setViewportView(tabelaCPGC);

		labelRendimentoIsento.setFont(new Font("Arial", 0, 11)); // NOI18N
		labelRendimentoIsento.setForeground(new Color(89, 89, 89));
		labelRendimentoIsento.setText("Rendimento Isento e Não Tributável");
		labelRendimentoIsento.setBorder(BorderFactory.createMatteBorder(0, 0,
				1, 0, new Color(230, 230, 230)));

		rendimentoExclusivo.setFont(new Font("Arial", 0, 11)); // NOI18N

		labelRendimentoExclusivo.setFont(new Font("Arial", 0, 11)); // NOI18N
		labelRendimentoExclusivo.setForeground(new Color(89, 89, 89));
		labelRendimentoExclusivo
				.setText("Rendimento Sujeito a Tributação Exclusiva");
		labelRendimentoExclusivo.setBorder(BorderFactory.createMatteBorder(0,
				0, 1, 0, new Color(230, 230, 230)));

		rendimentoIsento.setFont(new Font("Arial", 0, 11)); // NOI18N

		final GroupLayout layout = new GroupLayout(painelValores);
		painelValores.setLayout(layout);
		// The scroll pane prefers 509 pixels of width and may grow without limit. Captions prefer
		// 364 and also grow. The value column is a non-resizable trailing group, so its width
		// comes from the fields, with rendimentoIsento fixed at 133.
		layout
				.setHorizontalGroup(layout
						.createParallelGroup(GroupLayout.LEADING)
						.add(
								layout
										.createSequentialGroup()
										.addContainerGap()
										.add(
												layout
														.createParallelGroup(
																GroupLayout.LEADING)
														.add(
																scrollTabela,
																GroupLayout.DEFAULT_SIZE,
																509,
																Short.MAX_VALUE)
														.add(labelNumeroItem)
														.add(
																layout
																		.createSequentialGroup()
																		.add(
																				layout
																						.createParallelGroup(
																								GroupLayout.LEADING)
																						.add(
																								labelRendimentoExclusivo,
																								GroupLayout.DEFAULT_SIZE,
																								364,
																								Short.MAX_VALUE)
																						.add(
																								GroupLayout.TRAILING,
																								labelRendimentoIsento,
																								GroupLayout.DEFAULT_SIZE,
																								364,
																								Short.MAX_VALUE))
																		.addPreferredGap(
																				LayoutStyle.RELATED)
																		.add(
																				layout
																						.createParallelGroup(
																								GroupLayout.TRAILING,
																								false)
																						.add(
																								rendimentoExclusivo,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								Short.MAX_VALUE)
																						.add(
																								rendimentoIsento,
																								GroupLayout.PREFERRED_SIZE,
																								133,
																								GroupLayout.PREFERRED_SIZE))))
										.addContainerGap()));
		// Linking the two fields horizontally gives both the larger of their preferred widths, so
		// rendimentoExclusivo lines up with the 133-pixel rendimentoIsento.
		layout.linkSize(new Component[] { rendimentoIsento,
				rendimentoExclusivo }, GroupLayout.HORIZONTAL);
		// Order is header, table, exempt row, exclusive row, separated by related gaps. The table
		// is pinned at 303 pixels high because its minimum, preferred and maximum are all that
		// value. Rows center caption and field vertically. Spare height collects in the closing
		// gap.
		layout
				.setVerticalGroup(layout
						.createParallelGroup(GroupLayout.LEADING)
						.add(
								layout
										.createSequentialGroup()
										.addContainerGap()
										.add(labelNumeroItem)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(
												scrollTabela,
												GroupLayout.PREFERRED_SIZE,
												303,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(
												layout
														.createParallelGroup(
																GroupLayout.CENTER)
														.add(
																labelRendimentoIsento,
																GroupLayout.PREFERRED_SIZE,
																20,
																GroupLayout.PREFERRED_SIZE)
														.add(
																rendimentoIsento,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.RELATED)
										.add(
												layout
														.createParallelGroup(
																GroupLayout.CENTER)
														.add(
																labelRendimentoExclusivo)
														.add(
																rendimentoExclusivo,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.addContainerGap(
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)));
		// Both captions take the taller of their heights, so the exclusive caption matches the
		// exempt caption's fixed 20 pixels unless it needs more.
		layout.linkSize(
				new Component[] { labelRendimentoIsento,
						labelRendimentoExclusivo }, GroupLayout.VERTICAL);

		// Linking the fields vertically keeps both rows the same height.
		layout.linkSize(
				new Component[] { rendimentoIsento, rendimentoExclusivo },
				GroupLayout.VERTICAL);

		rendimentoExclusivo.getAccessibleContext().setAccessibleName(
				"Rendimento Sujeito a Tributação Exclusiva");
		rendimentoIsento.getAccessibleContext().setAccessibleName(
				"Rendimento Isento e Não Tributável");

		// The inner panel fills the width between container gaps and stays at its preferred height
		// at the top.
		final GroupLayout layout1 = new GroupLayout(this);
		setLayout(layout1);
		layout1.setHorizontalGroup(layout1.createParallelGroup(
				GroupLayout.LEADING).add(
				layout1.createSequentialGroup().addContainerGap().add(
						painelValores, GroupLayout.DEFAULT_SIZE,
						GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addContainerGap()));
		layout1.setVerticalGroup(layout1.createParallelGroup(
				GroupLayout.LEADING).add(
				layout1.createSequentialGroup().addContainerGap().add(
						painelValores, GroupLayout.PREFERRED_SIZE,
						GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(GroupLayout.DEFAULT_SIZE,
								Short.MAX_VALUE)));
	}

	/**
	 * The item must be non-null; a null company name still yields text such as "2 - null" through
	 * string concatenation.
	 */
	public PainelCalculoImposto2(ItemDadosPSocietarias item) {
		// este construtor recebe o item de ganhos de capital em participações
		// societárias e preenche os campos com os dados deste item

		this();

		labelNumeroItem.setText(item.getNumeroItem() + " - "
				+ item.getNomeSociedade());

		// encurta o texto do item quando for muito longo
		String texto = labelNumeroItem.getText();
		if (texto.length() > 60) {
			labelNumeroItem.setToolTipText(texto);
			// Example: a 65-character header becomes its first 60 characters plus "...", 63 in
			// all, while the tooltip carries the full 65.
			texto = texto.substring(0, 60) + "...";
			labelNumeroItem.setText(texto);
		}

		// define as informações que aparecerão nos campos da tela
		rendimentoIsento.setInformacao(item.getIsento());
		// The table line that follows requires the table's model to be a CPGCTableModel, or the
		// cast throws a ClassCastException before any rows are set.
		rendimentoExclusivo.setInformacao(item.getExclusivo());

		// define os itens exibidos na tabela
		((CPGCTableModel) tabelaCPGC.getModel()).setItens(item.getColCPGC());
	}

	/**
	 * Overrides the base-class hook with the scroll pane rather than a value field.
	 */
	@Override
	public final JComponent getComponentePrincipal() {
		return scrollTabela;
	}
}
