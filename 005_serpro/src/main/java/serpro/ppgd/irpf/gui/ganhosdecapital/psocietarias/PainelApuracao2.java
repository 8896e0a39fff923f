/*
 * Builds a Swing panel that shows one capital-gain item as a header line followed by three
 * labelled value fields: sale value, acquisition cost and result 1. The no-argument constructor
 * creates and styles every component. It then lays them out with the swing-layout GroupLayout,
 * first inside the white inner panel and then placing that panel in this one. The item constructor
 * runs it first, writes the header text (shortened past 60 characters) and binds each field to the
 * matching item value through setInformacao.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 *
 * Painel que exibe a apuração de ganhos de capital em participações
 * societárias
 */
public class PainelApuracao2 extends PainelDemonstrativoAb {

	private JEditValor custoAquisicao;
	private JEditValor ganhosResultado1;
	private JEditValor valorAlienacao;
	private JLabel labelValorAlienacao;
	private JLabel labelCustoAquisicao;
	private JLabel labelResultado1;
	private JPanel painelValores;
	/**
	 * Header with the item number and company name; it keeps the placeholder "00 -" when only the
	 * no-argument constructor runs.
	 */
	private JLabel labelNumeroItem;

	/**
	 * Creates new form PainelApuracao2
	 */
	public PainelApuracao2() {
		painelValores = new JPanel();
		labelNumeroItem = new JLabel();
		valorAlienacao = new JEditValor();
		labelValorAlienacao = new JLabel();
		labelResultado1 = new JLabel();
		ganhosResultado1 = new JEditValor();
		labelCustoAquisicao = new JLabel();
		custoAquisicao = new JEditValor();

		setBackground(new Color(241, 245, 249));
		setForeground(new Color(255, 255, 255));

		painelValores.setBackground(new Color(255, 255, 255));
		painelValores.setBorder(BorderFactory
				.createLineBorder(new Color(211, 222, 232)));

		labelNumeroItem.setFont(new Font("Arial", 0, 12)); // NOI18N
		labelNumeroItem.setText("00 -");

		valorAlienacao.setFont(new Font("Arial", 0, 11)); // NOI18N

		labelValorAlienacao.setFont(new Font("Arial", 0, 11)); // NOI18N
		labelValorAlienacao.setForeground(new Color(89, 89, 89));
		// Only the bottom side of the matte border is one pixel wide, so each caption gets a thin
		// light-grey underline.
		labelValorAlienacao.setText("Valor de Alienação (R$) ");
		labelValorAlienacao.setBorder(BorderFactory.createMatteBorder(0, 0, 1,
				0, new Color(230, 230, 230)));

		labelResultado1.setFont(new Font("Arial", 0, 11)); // NOI18N
		labelResultado1.setForeground(new Color(89, 89, 89));
		labelResultado1.setText("Ganhos de Capital  - Resultado 1");
		labelResultado1.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
				new Color(230, 230, 230)));

		ganhosResultado1.setFont(new Font("Arial", 0, 11)); // NOI18N

		labelCustoAquisicao.setFont(new Font("Arial", 0, 11)); // NOI18N
		labelCustoAquisicao.setForeground(new Color(89, 89, 89));
		labelCustoAquisicao.setText("Custo de Aquisição");
		labelCustoAquisicao.setBorder(BorderFactory.createMatteBorder(0, 0, 1,
				0, new Color(230, 230, 230)));

		custoAquisicao.setFont(new Font("Arial", 0, 11)); // NOI18N

		final GroupLayout layout = new GroupLayout(painelValores);
		painelValores.setLayout(layout);
		// Captions prefer 280 pixels and may grow to Short.MAX_VALUE, so they absorb extra width.
		// The value column is a non-resizable group as wide as its widest preferred field, with
		// valorAlienacao asking for 143, and the other two fields stretch to that width. The fixed
		// 366-pixel gap after the header only widens that row's minimum.
		layout.setHorizontalGroup(layout.createParallelGroup(
				GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(
						layout.createParallelGroup(GroupLayout.LEADING).add(
								layout.createSequentialGroup().add(
										labelNumeroItem).add(366, 366, 366))
								.add(
										GroupLayout.TRAILING,
										layout
												.createSequentialGroup()
												.add(
														layout
																.createParallelGroup(
																		GroupLayout.LEADING)
																.add(
																		labelCustoAquisicao,
																		GroupLayout.DEFAULT_SIZE,
																		280,
																		Short.MAX_VALUE)
																.add(
																		GroupLayout.TRAILING,
																		labelValorAlienacao,
																		GroupLayout.DEFAULT_SIZE,
																		280,
																		Short.MAX_VALUE)
																.add(
																		labelResultado1,
																		GroupLayout.DEFAULT_SIZE,
																		280,
																		Short.MAX_VALUE))
												.addPreferredGap(
														LayoutStyle.RELATED)
												.add(
														layout
																.createParallelGroup(
																		GroupLayout.LEADING,
																		false)
																.add(
																		custoAquisicao,
																		GroupLayout.DEFAULT_SIZE,
																		GroupLayout.DEFAULT_SIZE,
																		Short.MAX_VALUE)
																.add(
																		valorAlienacao,
																		GroupLayout.DEFAULT_SIZE,
																		143,
																		Short.MAX_VALUE)
																.add(
																		ganhosResultado1,
																		GroupLayout.DEFAULT_SIZE,
																		GroupLayout.DEFAULT_SIZE,
																		Short.MAX_VALUE))
												.addContainerGap()))));
		// Top to bottom: header, a fixed 17-pixel gap, then sale value, acquisition cost and
		// result 1, separated by unrelated gaps, each row aligning caption and field on their
		// bottom edge. The closing gap may grow to Short.MAX_VALUE, so spare height collects below
		// the rows.
		layout.setVerticalGroup(layout.createParallelGroup(
				GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(
						labelNumeroItem).add(17, 17, 17).add(
						layout
								.createParallelGroup(GroupLayout.TRAILING)
								.add(valorAlienacao,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelValorAlienacao)).addPreferredGap(
						LayoutStyle.UNRELATED).add(
						layout
								.createParallelGroup(GroupLayout.TRAILING)
								.add(
										custoAquisicao,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(
										labelCustoAquisicao,
										GroupLayout.PREFERRED_SIZE, 14,
										GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(LayoutStyle.UNRELATED).add(
										layout
												.createParallelGroup(
														GroupLayout.TRAILING)
												.add(
														ganhosResultado1,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE)
												.add(
														labelResultado1,
														GroupLayout.PREFERRED_SIZE,
														14,
														GroupLayout.PREFERRED_SIZE))
								.addContainerGap(GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)));

		// Gives assistive technologies a name for each field; the sale-value name spells out "em
		// reais" where the caption shows "(R$)".
		valorAlienacao.getAccessibleContext().setAccessibleName(
				"Valor de Alienação em reais");
		ganhosResultado1.getAccessibleContext().setAccessibleName(
				"Ganhos de Capital  Resultado 1");
		custoAquisicao.getAccessibleContext().setAccessibleName(
				"Custo de Aquisição");

		// The inner panel spans the full width between container gaps and keeps its preferred
		// height at the top, leaving spare height empty below.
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
	 * The item must be non-null, as its getters are called directly.
	 */
	public PainelApuracao2(ItemDadosPSocietarias item) {
		this();

		labelNumeroItem.setText(item.getNumeroItem() + " - "
				+ item.getNomeSociedade());

		// encurta o texto do item quando for muito longo
		String texto = labelNumeroItem.getText();
		// Example: item 3 with a 70-character name gives "3 - " plus 70, 74 characters. The label
		// then shows the first 60 plus "...", 63 characters, and the tooltip keeps all 74. Text of
		// exactly 60 characters stays whole and gets no tooltip.
		if (texto.length() > 60) {
			labelNumeroItem.setToolTipText(texto);
			texto = texto.substring(0, 60) + "...";
			labelNumeroItem.setText(texto);
		}

		// define as informações que aparecerão nos campos da tela
		custoAquisicao.setInformacao(item.getCusto());
		ganhosResultado1.setInformacao(item.getResultado1());
		valorAlienacao.setInformacao(item.getAlienacao());
	}

	/**
	 * Overrides the base-class hook, answering with the sale-value field, the first value row.
	 */
	@Override
	public final JComponent getComponentePrincipal() {
		return valorAlienacao;
	}

}
