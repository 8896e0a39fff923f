/*
 * Builds a read-only panel that shows how the capital gain on a property sale is worked out when
 * renovation costs apply. The no-argument constructor creates and lays out the widgets: a scrolled
 * table of acquisition costs, then ten labelled value editors stacked in a fixed order. The
 * constructor that takes an ItemDadosBemImovel runs that layout first, then hands each editor a
 * value from the property and fills the cost table. It also picks the wording of two labels from
 * three yes/no indicators. getComponent exposes the cost table.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Holds no state beyond its Swing widgets. Every field is created in the no-argument constructor,
 * and only the ItemDadosBemImovel constructor gives the editors their values.
 */
public class PainelApuracaoComReforma extends PainelDemonstrativoAb {

	/**
	 * Editors for gain results 2 to 5. In the layout, result 2 opens the list of values, 3 follows
	 * the FR1 pair, 4 follows the FR2 pair and 5 closes the list.
	 */
	private JEditValor ganhoResultado2;
	private JEditValor ganhoResultado3;
	private JEditValor ganhoResultado4;
	private JEditValor ganhoResultado5;
	/**
	 * Its label, labelPercentualAplicacaoOutroImovel, is renamed at load time, so the same editor
	 * can stand for small-value, single-property or other-property reduction.
	 */
	private JEditValor percentualAplicacaoOutroImovel;
	private JEditValor percentualReducaoFR1;
	private JEditValor percentualReducaoFR2;
	/**
	 * Paired on screen with labelValorAplicacaoOutroImovel, not with a label of its own name, and
	 * loaded from getValorReducaoValorAlienacao.
	 */
	private JEditValor valorReducaoAlienacao;
	private JEditValor valorReducaoFR1;
	private JEditValor valorReducaoFR2;
	private JLabel labelGanhoResultado2;
	private JLabel labelGanhoResultado5;
	private JLabel labelPercentualFR1;
	private JLabel labelValorFR1;
	private JLabel labelGanhoResultado3;
	private JLabel labelPercentualFR2;
	private JLabel labelValorFR2;
	private JLabel labelGanhoResultado4;
	private JPanel painelConteudo;
	private JScrollPane scrollTabela;
	/**
	 * Its text is first set in the no-argument constructor and may be replaced in the data
	 * constructor.
	 */
	private JLabel labelPercentualAplicacaoOutroImovel;
	private JLabel labelTitulo;
	private JLabel labelValorAplicacaoOutroImovel;
	/**
	 * Placed inside scrollTabela. The data constructor expects its model to be a
	 * ReformaTableModel.
	 */
	private ReformaPainel tabelaCustoAquisicao;

	/**
	 * Creates the widgets, styles them and lays them out, but binds no data. A panel built only
	 * with this constructor shows empty editors and the default "Aplicação em Outro Imóvel"
	 * captions.
	 */
	public PainelApuracaoComReforma() {
		
		// All widgets must exist before the GroupLayout calls below add them. The order of
		// creation among them does not affect placement.
		painelConteudo 							= new javax.swing.JPanel();
		scrollTabela 							= new javax.swing.JScrollPane();
		tabelaCustoAquisicao					= new ReformaPainel();
		labelPercentualFR1					 	= new javax.swing.JLabel();
		labelValorFR1 							= new javax.swing.JLabel();
		valorReducaoFR1 						= new serpro.ppgd.gui.xbeans.JEditValor();
		labelGanhoResultado3 					= new javax.swing.JLabel();
		ganhoResultado4 						= new serpro.ppgd.gui.xbeans.JEditValor();
		labelGanhoResultado4					= new javax.swing.JLabel();
		valorReducaoFR2 						= new serpro.ppgd.gui.xbeans.JEditValor();
		labelPercentualFR2 						= new javax.swing.JLabel();
		ganhoResultado3 						= new serpro.ppgd.gui.xbeans.JEditValor();
		percentualReducaoFR1 					= new serpro.ppgd.gui.xbeans.JEditValor();
		labelValorFR2 							= new javax.swing.JLabel();
		ganhoResultado2 						= new serpro.ppgd.gui.xbeans.JEditValor();
		percentualReducaoFR2 					= new serpro.ppgd.gui.xbeans.JEditValor();
		labelGanhoResultado2 					= new javax.swing.JLabel();
		labelPercentualAplicacaoOutroImovel 	= new javax.swing.JLabel();
		percentualAplicacaoOutroImovel 			= new serpro.ppgd.gui.xbeans.JEditValor();
		labelValorAplicacaoOutroImovel 			= new javax.swing.JLabel();
		valorReducaoAlienacao 					= new serpro.ppgd.gui.xbeans.JEditValor();
		labelGanhoResultado5 					= new javax.swing.JLabel();
		ganhoResultado5 						= new serpro.ppgd.gui.xbeans.JEditValor();
		labelTitulo								= new javax.swing.JLabel();

		// Gives the outer panel a light grey-blue background, while painelConteudo below is white
		// with a thin border, so the content reads as a card under the title.
		setBackground(new java.awt.Color(241, 245, 249));
		setForeground(new java.awt.Color(255, 255, 255));

		painelConteudo.setBackground(new java.awt.Color(255, 255, 255));
		painelConteudo.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

		// The cost table scrolls inside a fixed-height viewport, so a long list of costs does not
		// push the value rows down.
		scrollTabela.setViewportView(tabelaCustoAquisicao);

		// Every caption uses the same 11-point plain Arial, grey text and a one-pixel bottom rule.
		// A new caption should copy all four settings to match.
		labelPercentualFR1.setFont(new java.awt.Font("Arial", 0, 11));
		labelPercentualFR1.setForeground(new java.awt.Color(89, 89, 89));
		labelPercentualFR1.setText("Percentual de Redução (Lei nº 11.196, de 2005 - FR1)");
		labelPercentualFR1.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

		labelValorFR1.setFont(new java.awt.Font("Arial", 0, 11));
		labelValorFR1.setForeground(new java.awt.Color(89, 89, 89));
		labelValorFR1.setText("Valor de Redução - R$ (Lei nº 11.196, de 2005 - FR1)");
		labelValorFR1.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

		// Value editors only get a font here. Their format and contents come from the object
		// passed to setInformacao later.
		valorReducaoFR1.setFont(new java.awt.Font("Arial", 0, 11));

		labelGanhoResultado3.setFont(new java.awt.Font("Arial", 0, 11));
		labelGanhoResultado3.setForeground(new java.awt.Color(89, 89, 89));
		labelGanhoResultado3.setText("Ganho de Capital - Resultado 3 - R$");
		labelGanhoResultado3.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

		ganhoResultado4.setFont(new java.awt.Font("Arial", 0, 11));

		labelGanhoResultado4.setFont(new java.awt.Font("Arial", 0, 11));
		labelGanhoResultado4.setForeground(new java.awt.Color(89, 89, 89));
		labelGanhoResultado4.setText("Ganho de Capital - Resultado 4 - R$");
		labelGanhoResultado4.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

		valorReducaoFR2.setFont(new java.awt.Font("Arial", 0, 11));

		labelPercentualFR2.setFont(new java.awt.Font("Arial", 0, 11));
		labelPercentualFR2.setForeground(new java.awt.Color(89, 89, 89));
		labelPercentualFR2.setText("Percentual de Redução (Lei nº 11.196, de 2005 - FR2)");
		labelPercentualFR2.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

		ganhoResultado3.setFont(new java.awt.Font("Arial", 0, 11));

		percentualReducaoFR1.setFont(new java.awt.Font("Arial", 0, 11));

		labelValorFR2.setFont(new java.awt.Font("Arial", 0, 11));
		labelValorFR2.setForeground(new java.awt.Color(89, 89, 89));
		labelValorFR2.setText("Valor de Redução - R$ (Lei nº 11.196, de 2005 - FR2)");
		labelValorFR2.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

		ganhoResultado2.setFont(new java.awt.Font("Arial", 0, 11));

		percentualReducaoFR2.setFont(new java.awt.Font("Arial", 0, 11));

		labelGanhoResultado2.setFont(new java.awt.Font("Arial", 0, 11));
		labelGanhoResultado2.setForeground(new java.awt.Color(89, 89, 89));
		labelGanhoResultado2.setText("Ganho de Capital - Resultado 2 - R$");
		labelGanhoResultado2.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

		labelPercentualAplicacaoOutroImovel.setFont(new java.awt.Font("Arial", 0, 11));
		labelPercentualAplicacaoOutroImovel.setForeground(new java.awt.Color(89, 89, 89));
		labelPercentualAplicacaoOutroImovel.setText("Percentual de Redução - Aplicação em Outro Imóvel");
		labelPercentualAplicacaoOutroImovel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

		percentualAplicacaoOutroImovel.setFont(new java.awt.Font("Arial", 0, 11));

		labelValorAplicacaoOutroImovel.setFont(new java.awt.Font("Arial", 0, 11));
		labelValorAplicacaoOutroImovel.setForeground(new java.awt.Color(89, 89, 89));
		labelValorAplicacaoOutroImovel.setText("Valor de Redução - Aplicação em Outro Imóvel");
		labelValorAplicacaoOutroImovel.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

		valorReducaoAlienacao.setFont(new java.awt.Font("Arial", 0, 11));

		labelGanhoResultado5.setFont(new java.awt.Font("Arial", 0, 11));
		labelGanhoResultado5.setForeground(new java.awt.Color(89, 89, 89));
		labelGanhoResultado5.setText("Ganho de Capital - Resultado 5 - R$");
		labelGanhoResultado5.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

		ganhoResultado5.setFont(new java.awt.Font("Arial", 0, 11));

		// Uses the swing-layout GroupLayout, not javax.swing.GroupLayout, so the org.jdesktop
		// constants and LayoutStyle values must come from that library.
		org.jdesktop.layout.GroupLayout painelConteudoLayout = new org.jdesktop.layout.GroupLayout(painelConteudo);
		painelConteudo.setLayout(painelConteudoLayout);
		// The horizontal layout has one full-width row for the table, with a preferred width of
		// 621 that can grow. Below it sit two columns: captions, each 443 wide by default and
		// growable, and editors. The editor column is a non-resizable parallel group, so all
		// editors share one width. ganhoResultado2 has a preferred width of 166 and sets that
		// width for the others.
		painelConteudoLayout.setHorizontalGroup(painelConteudoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(painelConteudoLayout.createSequentialGroup().addContainerGap().add(painelConteudoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(org.jdesktop.layout.GroupLayout.TRAILING, scrollTabela, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 621,
				Short.MAX_VALUE).add(org.jdesktop.layout.GroupLayout.TRAILING, painelConteudoLayout.createSequentialGroup().add(painelConteudoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(labelPercentualFR1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE).add(org.jdesktop.layout.GroupLayout.TRAILING, labelGanhoResultado2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
				.add(labelValorFR1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE).add(labelGanhoResultado3, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE).add(labelPercentualFR2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE).add(labelValorFR2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE)
				.add(labelGanhoResultado4, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE).add(labelPercentualAplicacaoOutroImovel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE).add(labelValorAplicacaoOutroImovel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 443, Short.MAX_VALUE).add(labelGanhoResultado5, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
								443, Short.MAX_VALUE)).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(painelConteudoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false).add(org.jdesktop.layout.GroupLayout.TRAILING, ganhoResultado5, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(org.jdesktop.layout.GroupLayout.TRAILING, valorReducaoAlienacao, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(org.jdesktop.layout.GroupLayout.TRAILING, percentualAplicacaoOutroImovel,
								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(org.jdesktop.layout.GroupLayout.TRAILING, percentualReducaoFR1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(org.jdesktop.layout.GroupLayout.TRAILING, ganhoResultado2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 166, Short.MAX_VALUE).add(valorReducaoFR1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(ganhoResultado3, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
								 org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.add(percentualReducaoFR2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(valorReducaoFR2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(ganhoResultado4, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))).addContainerGap()));
		// The vertical layout gives the table a fixed height of 235, then an 18-pixel gap. The
		// rows follow in this order: result 2, FR1 percent, FR1 value, result 3, FR2 percent, FR2
		// value, result 4, percent reduction, value reduction, result 5. Each row aligns caption
		// and editor on their bottom edge. The FR rows use UNRELATED spacing and the others
		// RELATED. The final container gap takes any spare height.
		painelConteudoLayout.setVerticalGroup(painelConteudoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(painelConteudoLayout.createSequentialGroup().addContainerGap().add(scrollTabela, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 235, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(18, 18, 18).add(painelConteudoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING).add(ganhoResultado2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1,
						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(labelGanhoResultado2)).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(painelConteudoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING).add(percentualReducaoFR1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(labelPercentualFR1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 14, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)).addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED).add(painelConteudoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING).add(valorReducaoFR1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(labelValorFR1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 14,
						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)).addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED).add(painelConteudoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING).add(ganhoResultado3, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(labelGanhoResultado3, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 14,
						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)).addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED).add(painelConteudoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING).add(percentualReducaoFR2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(labelPercentualFR2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 14,
								org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)).addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED).add(painelConteudoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING).add(valorReducaoFR2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(labelValorFR2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 14, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)).addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED).add(painelConteudoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING).add(labelGanhoResultado4).add(ganhoResultado4, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
								-1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(painelConteudoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING).add(labelPercentualAplicacaoOutroImovel).add(percentualAplicacaoOutroImovel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(painelConteudoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING).add(labelValorAplicacaoOutroImovel).add(valorReducaoAlienacao,
										org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(painelConteudoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING).add(labelGanhoResultado5).add(ganhoResultado5, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, -1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)).addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		// Sets screen-reader names for the result 2 to 4 editors and the FR1/FR2 editors. The
		// strings differ slightly from the visible captions, which carry "- R$" and a hyphen
		// before FR1/FR2.
		valorReducaoFR1.getAccessibleContext().setAccessibleName("Valor de Redução (Lei nº 11.196, de 2005 FR1)");
		ganhoResultado4.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 4");
		valorReducaoFR2.getAccessibleContext().setAccessibleName("Valor de Redução (Lei nº 11.196, de 2005  FR2)");
		ganhoResultado3.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 3");
		percentualReducaoFR1.getAccessibleContext().setAccessibleName("Percentual de Redução (Lei nº 11.196, de 2005 FR1)");
		ganhoResultado2.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 2");
		percentualReducaoFR2.getAccessibleContext().setAccessibleName("Percentual de Redução (Lei nº 11.196, de 2005 FR2)");

		// The title is bold 12-point dark blue, unlike the grey 11-point captions.
		labelTitulo.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
		labelTitulo.setForeground(new java.awt.Color(0, 74, 106));
		labelTitulo.setText("Apuração de Ganhos");

		// The outer layout stacks the title over the content card. The card takes its preferred
		// height, and the trailing gap absorbs the rest, so the card does not stretch vertically.
		org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
		this.setLayout(layout);
		// The card stretches across the full width. The title keeps a fixed width of 156.
		layout.setHorizontalGroup(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(org.jdesktop.layout.GroupLayout.TRAILING, painelConteudo, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(labelTitulo, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 156, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)).addContainerGap()));
		// Because the card uses PREFERRED_SIZE for both minimum and maximum, its height is fixed
		// by the inner vertical layout. That height is the 235-pixel table plus ten rows plus
		// gaps.
		layout.setVerticalGroup(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(labelTitulo).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(painelConteudo, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		
	}
	
	/**
	 * Builds the layout through this() first, so every field exists before it is bound. imovel
	 * must not be null, since its getters are called right away. The table's model must be a
	 * ReformaTableModel, or the cast on the cost list throws ClassCastException. Only results 2
	 * to 5 are shown; this panel has no field for a first result.
	 */
	public PainelApuracaoComReforma(ItemDadosBemImovel imovel) {
		this();
		// Hands each editor the matching value object from the property. Results 2 to 5 go
		// straight across by number.
		ganhoResultado2.setInformacao(imovel.getResultado2());
		ganhoResultado3.setInformacao(imovel.getResultado3());
		ganhoResultado4.setInformacao(imovel.getResultado4());
		ganhoResultado5.setInformacao(imovel.getResultado5());
		// The value-reduction editor reads getValorReducaoValorAlienacao, and the percent editor
		// reads getPercentualAplicado. Their captions are chosen further down, so the same two
		// editors serve every reduction case.
		valorReducaoAlienacao.setInformacao(imovel.getValorReducaoValorAlienacao());
		percentualAplicacaoOutroImovel.setInformacao(imovel.getPercentualAplicado());
		// The FR1 and FR2 percent and value editors are loaded in pairs from their own getters on
		// the property.
		percentualReducaoFR1.setInformacao(imovel.getPercentualReducaoFR1());
		percentualReducaoFR2.setInformacao(imovel.getPercentualReducaoFR2());
		valorReducaoFR1.setInformacao(imovel.getValorReducaoFR1());
		valorReducaoFR2.setInformacao(imovel.getValorReducaoFR2());

		((ReformaTableModel) tabelaCustoAquisicao.getModel()).setColecao(imovel.getColCustoAquisicao());
				
		// Caption choice, checked in this order. If the "assets above exemption limit" indicator
		// is "N", the reduction is labelled as a small-value asset, whatever the other two
		// indicators hold. Any other value of that indicator falls into the else branch, including
		// an empty string.
		if(imovel.getIndConjuntoBensSuperiorAoLimiteIsencao().asString().equals("N")){
			// Both captions are rewritten together, so the percent and value rows always name the
			// same kind of reduction.
			labelPercentualAplicacaoOutroImovel.setText("Percentual de Redução - Bem de Pequeno Valor");
			labelValorAplicacaoOutroImovel.setText("Valor de Redução - Bem de Pequeno Valor - R$");
		}else{
			// Only when the owner has no other property and made no other sale, with both
			// indicators "N", is this a single-property case. For example, "N" and "S" goes to the
			// other-property branch.
			if(((imovel.getIndPropriedadeOutroImov().asString()).equals("N") && (imovel.getIndOutraAlienacao().asString()).equals("N"))){
				labelPercentualAplicacaoOutroImovel.setText("Percentual de Redução - Único Imóvel");
				labelValorAplicacaoOutroImovel.setText("Valor de Redução - Único Imóvel - R$");
			}else{
				// Restores the default percent caption and gives the value caption a "- R$" suffix
				// that the no-argument default lacks. A panel with data therefore always shows the
				// suffix, while an unbound panel does not.
				labelPercentualAplicacaoOutroImovel.setText("Percentual de Redução - Aplicação em Outro Imóvel");
				labelValorAplicacaoOutroImovel.setText("Valor de Redução - Aplicação em Outro Imóvel - R$");
			}
		}

	}
		

	
	/**
	 * Returns the cost table rather than the panel itself. The method is final, so subclasses
	 * cannot point it at another widget.
	 */
	@Override
	public final JComponent getComponent() {
		return tabelaCustoAquisicao;
	}

	

}
