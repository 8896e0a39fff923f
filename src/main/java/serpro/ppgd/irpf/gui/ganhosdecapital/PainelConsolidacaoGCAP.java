/*
 * Shows the consolidated capital-gain figures of one Consolidacao in four titled boxes: tax to pay
 * with five rows, then tax paid, exempt income and income under exclusive taxation, with one row
 * each. Every row is a caption beside a JEditValor. The no-argument constructor only builds and
 * lays out the widgets through initComponents. The Consolidacao constructor runs it first and then
 * binds each value field to one Informacao of the Consolidacao. Layout uses the swing-layout
 * GroupLayout: inside each box the captions stretch and the value fields keep fixed widths, and
 * the boxes stack under a bold title.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.Consolidacao;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Every widget field is assigned only in initComponents, which runs once per instance from the
 * constructor, so the references stay the same for the life of the panel.
 */
public class PainelConsolidacaoGCAP extends PainelDemonstrativoAb {

	/**
	 * Row captions and the title; each row caption gets a one-pixel bottom rule in initComponents.
	 */
	private JLabel labelReferenteAlienacao;
	private JLabel labelDiferidoAnosAnteriores;
	private JLabel labelDevido;
	private JLabel labelDiferidoAnosPosteriores;
	private JLabel labelTotalExclusiva;
	private JLabel labelTotalImpostoPago;
	private JLabel labelTitulo;
	private JLabel labelTotal;
	private JLabel labelTotalIsentos;

	/**
	 * Value fields of the Imposto a Pagar box. Which Consolidacao value each one shows is set in
	 * the binding constructor; valorAplicadoImovel, for example, shows getImpPagarRefExercicio
	 * beside the caption about the sale in ANO_BASE.
	 */
	private JEditValor valorAplicadoImovel;
	private JEditValor valorDevidoExercicio;
	private JEditValor valorDiferidoAnosAnteriores;
	private JEditValor valorTotalImposto;
	/**
	 * Total fields of the exclusive-taxation and exempt-income boxes, bound to
	 * getRendTribExclusivaTotal and getRendIsentosTotal.
	 */
	private JEditValor rendimentosExclusivos;
	private JEditValor rendimentosIsentos;

	/**
	 * Titled boxes placed inside painelPrincipal; painelImposto holds five rows and each of the
	 * other three holds a single Total row.
	 */
	private JPanel painelExclusiva;
	private JPanel painelImpostoPago;
	private JPanel painelIsentos;

	private JPanel painelImposto;
	/**
	 * White, line-bordered panel that stacks the four boxes and sits below labelTitulo.
	 */
	private JPanel painelPrincipal;

	/**
	 * gcapAliquota is the bottom row of the Imposto a Pagar box, beside
	 * labelDiferidoAnosPosteriores, and receives getImpPagarDifAnosPosteriores. gcapImpostoPago is
	 * the Imposto Pago total and is bound to getImpPagoTotal.
	 */
	private JEditValor gcapAliquota;
	private JEditValor gcapImpostoPago;

	/**
	 * Builds a fully laid-out but unbound panel. Only the Consolidacao constructor attaches
	 * Informacao objects, so used alone this leaves every JEditValor without one.
	 */
	public PainelConsolidacaoGCAP() {
		super();
		initComponents();
	}

	/**
	 * Returns the top value field of the Imposto a Pagar box, the Diferido de Anos Anteriores row,
	 * as the component this panel reports through PainelDemonstrativoAb.
	 */
	@Override
	public final JComponent getComponent() {
		return valorDiferidoAnosAnteriores;
	}

	/**
	 * Calls this() first so that initComponents has created every JEditValor before any
	 * setInformacao call; binding earlier would dereference null fields. A null consolidacao fails
	 * with a NullPointerException at the first getter.
	 */
	public PainelConsolidacaoGCAP(Consolidacao consolidacao)  {
		
		this();
		
		// Pairs each field with one Consolidacao getter, while the caption beside each field is
		// set in initComponents. Changing a pairing here therefore means checking the matching
		// caption there.
		valorDiferidoAnosAnteriores.setInformacao(consolidacao.getImpPagarDifAnosAnteriores());
		gcapAliquota.setInformacao(consolidacao.getImpPagarDifAnosPosteriores());
		valorDevidoExercicio.setInformacao(consolidacao.getImpPagarDevidoRefExercicio());
		valorTotalImposto.setInformacao(consolidacao.getImpPagarTotal());
		// The three single-row boxes receive the exempt-income, exclusive-taxation and tax-paid
		// totals.
		rendimentosIsentos.setInformacao(consolidacao.getRendIsentosTotal());
		rendimentosExclusivos.setInformacao(consolidacao.getRendTribExclusivaTotal());
		gcapImpostoPago.setInformacao(consolidacao.getImpPagoTotal());
		valorAplicadoImovel.setInformacao(consolidacao.getImpPagarRefExercicio());

	}

	/**
	 * Creates every widget first, then styles and lays out each box, then painelPrincipal, then
	 * the panel itself. Each component must already exist when a GroupLayout group receives it,
	 * and a box must be fully built before painelPrincipal places it.
	 */
	private void initComponents() {

		painelPrincipal = new JPanel();
		painelImposto = new JPanel();
		labelDiferidoAnosAnteriores = new JLabel();
		valorDiferidoAnosAnteriores = new JEditValor();
		labelReferenteAlienacao = new JLabel();
		valorAplicadoImovel = new JEditValor();
		labelTotal = new JLabel();
		valorTotalImposto = new JEditValor();
		labelDevido = new JLabel();
		valorDevidoExercicio = new JEditValor();
		labelDiferidoAnosPosteriores = new JLabel();
		gcapAliquota = new JEditValor();
		painelIsentos = new JPanel();
		labelTotalIsentos = new JLabel();
		rendimentosIsentos = new JEditValor();
		painelImpostoPago = new JPanel();
		labelTotalImpostoPago = new JLabel();
		gcapImpostoPago = new JEditValor();
		painelExclusiva = new JPanel();
		labelTotalExclusiva = new JLabel();
		rendimentosExclusivos = new JEditValor();
		labelTitulo = new JLabel();

		// The outer panel gets a pale grey-blue background, while painelPrincipal and all four
		// boxes are white, so the bordered content block stands out from its surroundings.
		setBackground(new Color(241, 245, 249));
		setForeground(new Color(255, 255, 255));

		painelPrincipal.setBackground(new Color(255, 255, 255));
		painelPrincipal.setBorder(BorderFactory
				.createLineBorder(new Color(211, 222, 232)));

		painelImposto.setBackground(new Color(255, 255, 255));
		// The heading uses bold 12-point Arial in dark blue (0, 74, 106). The other three boxes
		// and labelTitulo use the same font and colour, so all headings match.
		painelImposto
				.setBorder(BorderFactory.createTitledBorder(null,
						"Imposto a Pagar",
						TitledBorder.DEFAULT_JUSTIFICATION,
						TitledBorder.DEFAULT_POSITION, new Font("Arial",
								Font.BOLD, 12), new Color(0, 74, 106)));

		labelDiferidoAnosAnteriores.setFont(new Font("Arial", Font.PLAIN, 11));
		labelDiferidoAnosAnteriores.setForeground(new Color(89, 89, 89));
		labelDiferidoAnosAnteriores
				.setText("Diferido de Anos Anteriores - R$");
		// Captions use 11-point Arial in grey (89, 89, 89). A matte border with widths 0, 0, 1, 0
		// draws only a one-pixel light-grey bottom line, which gives each row its underline.
		labelDiferidoAnosAnteriores.setBorder(BorderFactory
				.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		valorDiferidoAnosAnteriores.setFont(new Font("Arial", Font.PLAIN, 11));

		labelReferenteAlienacao.setFont(new Font("Arial", Font.PLAIN, 11));
		labelReferenteAlienacao.setForeground(new Color(89, 89, 89));
		// ConstantesGlobais.ANO_BASE is read once here, when the panel is built, so the caption
		// keeps that year followed by " - R$" for as long as the panel lives.
		labelReferenteAlienacao.setText("Referente a Aliena\u00E7\u00E3o em "
				+ ConstantesGlobais.ANO_BASE + " - R$");
		labelReferenteAlienacao.setBorder(BorderFactory.createMatteBorder(0, 0,
				1, 0, new Color(230, 230, 230)));

		valorAplicadoImovel.setFont(new Font("Arial", Font.PLAIN, 11));

		labelTotal.setFont(new Font("Arial", Font.PLAIN, 11));
		labelTotal.setForeground(new Color(89, 89, 89));
		labelTotal.setText("Total - R$");
		labelTotal.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
				new Color(230, 230, 230)));

		valorTotalImposto.setFont(new Font("Arial", Font.PLAIN, 11));

		labelDevido.setFont(new Font("Arial", Font.PLAIN, 11));
		labelDevido.setForeground(new Color(89, 89, 89));
		// Built the same way as the sale caption, so it also fixes the ANO_BASE value at
		// construction.
		labelDevido.setText("Devido em " + ConstantesGlobais.ANO_BASE
				+ " - R$");
		labelDevido.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
				new Color(230, 230, 230)));

		valorDevidoExercicio.setFont(new Font("Arial", Font.PLAIN, 11));

		labelDiferidoAnosPosteriores.setFont(new Font("Arial", Font.PLAIN, 11));
		labelDiferidoAnosPosteriores.setForeground(new Color(89, 89, 89));
		labelDiferidoAnosPosteriores.setText("Diferido para Anos Posteriores - R$");
		labelDiferidoAnosPosteriores.setBorder(BorderFactory
				.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

		gcapAliquota.setFont(new Font("Arial", Font.PLAIN, 11));

		// A GroupLayout is tied to the container passed to its constructor, so each box gets its
		// own instance built on that box and installed on that same box.
		org.jdesktop.layout.GroupLayout painelImpostoLayout = new org.jdesktop.layout.GroupLayout(painelImposto);
		painelImposto.setLayout(painelImpostoLayout);
		// Horizontally each row is: container gap, the caption column (preferred 388 px, growable
		// to Short.MAX_VALUE), a related gap, the value column and a closing gap. Extra width
		// therefore goes to the captions and keeps the fields at the right edge. The value column
		// is a non-resizable parallel group (second argument false). All five fields share its
		// width, which is the largest preferred width in the column and is never less than the 150
		// px pinned on valorDiferidoAnosAnteriores.
		painelImpostoLayout
				.setHorizontalGroup(painelImpostoLayout
						.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
						.add(painelImpostoLayout
								.createSequentialGroup()
								.addContainerGap()
								.add(painelImpostoLayout
										.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
										.add(labelReferenteAlienacao,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												388, Short.MAX_VALUE)
										.add(
												labelTotal,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												388, Short.MAX_VALUE)
										.add(
												labelDevido,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												388, Short.MAX_VALUE)
										.add(
												labelDiferidoAnosPosteriores,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												388, Short.MAX_VALUE)
										.add(
												labelDiferidoAnosAnteriores,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												388, Short.MAX_VALUE))
								.addPreferredGap(
										org.jdesktop.layout.LayoutStyle.RELATED)
								.add(painelImpostoLayout
										.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING, false)
										.add(
												gcapAliquota,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.add(
												valorDevidoExercicio,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.add(
												valorTotalImposto,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.add(
												valorAplicadoImovel,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.add(
												valorDiferidoAnosAnteriores,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
												150,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
								.addContainerGap()));
		// The vertical group, not the horizontal listing, fixes the row order from the top:
		// Diferido de Anos Anteriores, sale in ANO_BASE, Total, Devido and Diferido para Anos
		// Posteriores. TRAILING aligns the bottom edges of caption and field, so each underline
		// sits level with its field. Rows are separated by UNRELATED gaps, and the final gap,
		// growable to Short.MAX_VALUE, takes any spare height so the rows stay packed at the top.
		painelImpostoLayout
				.setVerticalGroup(painelImpostoLayout
						.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
						.add(painelImpostoLayout
								.createSequentialGroup()
								.addContainerGap()
								.add(painelImpostoLayout
										.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
										.add(
												valorDiferidoAnosAnteriores,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
										.add(labelDiferidoAnosAnteriores))
								.addPreferredGap(
										org.jdesktop.layout.LayoutStyle.UNRELATED)
								.add(painelImpostoLayout
										.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
										.add(labelReferenteAlienacao)
										.add(
												valorAplicadoImovel,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(
										org.jdesktop.layout.LayoutStyle.UNRELATED)
								.add(painelImpostoLayout
										.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
										.add(labelTotal).add(
												valorTotalImposto,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(
										org.jdesktop.layout.LayoutStyle.UNRELATED)
								.add(painelImpostoLayout
										.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
										.add(labelDevido).add(
												valorDevidoExercicio,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(
										org.jdesktop.layout.LayoutStyle.UNRELATED)
								.add(painelImpostoLayout
												.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
												.add(labelDiferidoAnosPosteriores)
												.add(gcapAliquota,
														org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
														org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
														org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
								.addContainerGap(
										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)));

		// Accessible names are what assistive technologies announce for these fields. They are set
		// independently of the visible captions, so editing a caption does not change them.
		valorDiferidoAnosAnteriores.getAccessibleContext().setAccessibleName(
				"Ganho de Capital Resultado 4");
		valorAplicadoImovel.getAccessibleContext().setAccessibleName(
				"Valor aplicado na aquisição de imóvel residencial");
		valorTotalImposto.getAccessibleContext().setAccessibleName(
				"Percentual do valor aplicado em relação ao valor de alienação");
		valorDevidoExercicio.getAccessibleContext().setAccessibleName(
				"Ganho de Capital Resultado 5");
		gcapAliquota.getAccessibleContext().setAccessibleName("Alíquota");

		// Same white background and bold dark-blue heading as the Imposto a Pagar box.
		painelIsentos.setBackground(new Color(255, 255, 255));
		painelIsentos.setBorder(BorderFactory.createTitledBorder(null,
				"Rendimentos Isentos e N\u00E3o Tribut\u00E1veis",
				TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 12),
				new Color(0, 74, 106)));

		labelTotalIsentos.setFont(new Font("Arial", Font.PLAIN, 11));
		labelTotalIsentos.setForeground(new Color(89, 89, 89));
		labelTotalIsentos.setText("Total - R$");
		labelTotalIsentos.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
				new Color(230, 230, 230)));

		rendimentosIsentos.setFont(new Font("Arial", Font.PLAIN, 11));

		org.jdesktop.layout.GroupLayout painelIsentosLayout = new org.jdesktop.layout.GroupLayout(painelIsentos);
		painelIsentos.setLayout(painelIsentosLayout);
		// A single row with the caption at a preferred 385 px, growable, and the field pinned at
		// 153 px. 385 + 153 = 538, the same as the 388 + 150 of the Imposto a Pagar box, so both
		// boxes want the same content width at preferred size.
		painelIsentosLayout
				.setHorizontalGroup(painelIsentosLayout
						.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
						.add(painelIsentosLayout
								.createSequentialGroup()
								.addContainerGap()
								.add(labelTotalIsentos,
										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
										385, Short.MAX_VALUE)
								.addPreferredGap(
										org.jdesktop.layout.LayoutStyle.RELATED)
								.add(
										rendimentosIsentos,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
										153,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
								.addContainerGap()));
		// Only a closing container gap is used, with no leading one, so the single row sits
		// directly under the border's top inset and any extra height collects below it.
		painelIsentosLayout
				.setVerticalGroup(painelIsentosLayout
						.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
						.add(painelIsentosLayout
								.createSequentialGroup()
								.add(painelIsentosLayout
										.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
										.add(labelTotalIsentos).add(
												rendimentosIsentos,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
								.addContainerGap(
										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)));

		// Announced name of the exempt-income total; the caption beside it just reads "Total -
		// R$", like the other totals.
		rendimentosIsentos.getAccessibleContext().setAccessibleName(
				"Rendimento Isento e Não Tributável");

		painelImpostoPago.setBackground(new Color(255, 255, 255));
		// The fully qualified javax.swing and java.awt names resolve to the same classes as the
		// imports used by the other boxes.
		painelImpostoPago.setBorder(javax.swing.BorderFactory
				.createTitledBorder(null, "Imposto Pago",
						javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
						javax.swing.border.TitledBorder.DEFAULT_POSITION,
						new java.awt.Font("Arial", Font.BOLD, 12),
						new java.awt.Color(0, 74, 106)));

		labelTotalImpostoPago.setFont(new Font("Arial", Font.PLAIN, 11));
		labelTotalImpostoPago.setForeground(new Color(89, 89, 89));
		labelTotalImpostoPago.setText("Total - R$");
		labelTotalImpostoPago.setBorder(BorderFactory.createMatteBorder(0, 0,
				1, 0, new Color(230, 230, 230)));

		gcapImpostoPago.setFont(new Font("Arial", Font.PLAIN, 11));

		org.jdesktop.layout.GroupLayout painelImpostoPagoLayout = new org.jdesktop.layout.GroupLayout(painelImpostoPago);
		painelImpostoPago.setLayout(painelImpostoPagoLayout);
		// Caption at a preferred 388 px and field fixed at 150 px, which is the same split, and
		// the same 538 px total, as the Imposto a Pagar box.
		painelImpostoPagoLayout
				.setHorizontalGroup(painelImpostoPagoLayout
						.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
						.add(painelImpostoPagoLayout
								.createSequentialGroup()
								.addContainerGap()
								.add(
										labelTotalImpostoPago,
										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
										388, Short.MAX_VALUE)
								.addPreferredGap(
										org.jdesktop.layout.LayoutStyle.RELATED)
								.add(
										gcapImpostoPago,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
										150,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
								.addContainerGap()));
		// Same single-row vertical arrangement as the exempt-income box: no top gap, and the spare
		// height goes below the row.
		painelImpostoPagoLayout
				.setVerticalGroup(painelImpostoPagoLayout
						.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
						.add(painelImpostoPagoLayout
								.createSequentialGroup()
								.add(painelImpostoPagoLayout
										.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
										.add(labelTotalImpostoPago).add(
												gcapImpostoPago,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
								.addContainerGap(
										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)));

		painelExclusiva.setBackground(new Color(255, 255, 255));
		// Last of the four titled boxes, styled like the others.
		painelExclusiva.setBorder(BorderFactory.createTitledBorder(null,
				"Rendimentos Sujeitos \u00E0 Tributa\u00E7\u00E3o Exclusiva",
				TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 12),
				new Color(0, 74, 106)));

		labelTotalExclusiva.setFont(new Font("Arial", Font.PLAIN, 11));
		labelTotalExclusiva.setForeground(new Color(89, 89, 89));
		labelTotalExclusiva.setText("Total - R$");
		labelTotalExclusiva.setBorder(BorderFactory.createMatteBorder(0, 0, 1,
				0, new Color(230, 230, 230)));

		rendimentosExclusivos.setFont(new Font("Arial", Font.PLAIN, 11));

		org.jdesktop.layout.GroupLayout painelExclusivaLayout = new org.jdesktop.layout.GroupLayout(painelExclusiva);
		painelExclusiva.setLayout(painelExclusivaLayout);
		// Caption at 383 px plus field at 155 px, again 538 px. The field widths differ by a few
		// pixels between boxes, but the totals agree.
		painelExclusivaLayout
				.setHorizontalGroup(painelExclusivaLayout
						.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
						.add(painelExclusivaLayout
								.createSequentialGroup()
								.addContainerGap()
								.add(labelTotalExclusiva,
										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
										383, Short.MAX_VALUE)
								.addPreferredGap(
										org.jdesktop.layout.LayoutStyle.RELATED)
								.add(
										rendimentosExclusivos,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
										155,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
								.addContainerGap()));
		// Single row with the spare height below, as in the other one-row boxes.
		painelExclusivaLayout
				.setVerticalGroup(painelExclusivaLayout
						.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
						.add(painelExclusivaLayout
								.createSequentialGroup()
								.add(painelExclusivaLayout
										.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
										.add(labelTotalExclusiva).add(
												rendimentosExclusivos,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
								.addContainerGap(
										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)));

		// Announced name of the exclusive-taxation total field.
		rendimentosExclusivos.getAccessibleContext().setAccessibleName(
				"Rendimento Sujeito à Tributação Exclusiva");

		org.jdesktop.layout.GroupLayout painelPrincipalLayout = new org.jdesktop.layout.GroupLayout(painelPrincipal);
		painelPrincipal.setLayout(painelPrincipalLayout);
		// All four boxes sit in one parallel group, each sized from DEFAULT_SIZE up to
		// Short.MAX_VALUE, so they stretch to the same width. Because every field sits to the
		// right of a stretching caption, the right edges of the fields line up from box to box.
		painelPrincipalLayout
				.setHorizontalGroup(painelPrincipalLayout
						.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
						.add(painelPrincipalLayout
								.createSequentialGroup()
								.addContainerGap()
								.add(painelPrincipalLayout
										.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
										.add(
												painelImpostoPago,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.add(
												painelImposto,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.add(
												painelExclusiva,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.add(
												painelIsentos,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE))
								.addContainerGap()));
		// Vertically the boxes stack, from the top, as Imposto a Pagar, Imposto Pago, exempt
		// income and exclusive taxation, each held at its preferred height with related gaps
		// between them. They never grow taller; the trailing gap absorbs any extra height.
		painelPrincipalLayout
				.setVerticalGroup(painelPrincipalLayout
						.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
						.add(painelPrincipalLayout
								.createSequentialGroup()
								.addContainerGap()
								.add(
										painelImposto,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(
										org.jdesktop.layout.LayoutStyle.RELATED)
								.add(
										painelImpostoPago,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(
										org.jdesktop.layout.LayoutStyle.RELATED)
								.add(
										painelIsentos,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(
										org.jdesktop.layout.LayoutStyle.RELATED)
								.add(
										painelExclusiva,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
								.addContainerGap(
										org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)));

		labelTitulo.setFont(new java.awt.Font("Arial", Font.BOLD, 12));
		labelTitulo.setForeground(new java.awt.Color(0, 74, 106));
		// Bold dark-blue title matching the box headings; it is placed above painelPrincipal by
		// the layout below.
		labelTitulo.setText("Consolida\u00E7\u00E3o do Bem");

		// The top-level layout is installed on the panel itself. Horizontally, labelTitulo is
		// pinned at 156 px on the left, and painelPrincipal stretches across the full width
		// between the container gaps.
		org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout
				.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(
						layout
								.createSequentialGroup()
								.addContainerGap()
								.add(
										layout
												.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
												.add(
														painelPrincipal,
														org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
														org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
														Short.MAX_VALUE)
												.add(
														labelTitulo,
														org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
														156,
														org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
								.addContainerGap()));
		// Vertically: title, a related gap, then painelPrincipal at its preferred height, with a
		// growable gap below. A taller panel adds empty space at the bottom rather than stretching
		// the boxes.
		layout.setVerticalGroup(layout.createParallelGroup(
				org.jdesktop.layout.GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(
						labelTitulo).addPreferredGap(
						org.jdesktop.layout.LayoutStyle.RELATED).add(
						painelPrincipal,
						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
						org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
						.addContainerGap(
								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
								Short.MAX_VALUE)));
	}

}
