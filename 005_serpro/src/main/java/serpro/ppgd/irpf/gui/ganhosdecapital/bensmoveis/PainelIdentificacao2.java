/*
 * Shows one bem móvel's alienation data in a form of three titled sections: the adquirente's name
 * and CPF/CNPJ, the specification with description and acquisition and alienation dates, and,
 * nested inside it, the alienation value and the installment flag. The no-argument constructor
 * creates every label and field, styles them and builds a GroupLayout for each panel from the
 * inner painelCondicoes outward to painelPrincipal and this panel. The constructor taking an
 * ItemDadosBemMovel runs that build first, then sets the title and gives each field its value from
 * the item and its dados de apuração.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ItemDadosBemMovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelIdentificacao2 extends PainelDemonstrativoAb
{
	/**
	 * Yes/no field for whether the alienation was a prazo; fed from the item's indAlienacaoPrazo,
	 * which the item constructor leaves read-only.
	 */
	private JEditLogico campoAlienacaoPrazo;

	/**
	 * Receives the adquirente's CPF or CNPJ from the item's getCGCCPFAdquirente.
	 */
	private JEditNI campoCpfCnpjAdquirente;

	/**
	 * Both date fields and the alienation value read from the item's dados de apuração, not from
	 * the item itself.
	 */
	private JEditData campoDataAlienacao;

	private JEditData campoDataAquisicao;

	private JEditAlfa campoDescricao;

	private JEditAlfa campoEspecificacao;

	private JEditAlfa campoNomeAdquirente;

	private JEditValor campoValorAlienacao;

	private JLabel lblNome;

	private JLabel lblCpfCnpj;

	private JLabel lblEspecificacao;

	private JLabel lblDescricao;

	private JLabel lblDataAquisicao;

	private JLabel lblDataAlienacao;

	private JLabel lblValorAlienacao;

	private JLabel lblAlienacaoPrazo;

	private JPanel painelAdquirente;

	/**
	 * Also contains painelCondicoes, so the condições section sits inside the especificação
	 * border.
	 */
	private JPanel painelEspecificacao;

	/**
	 * Outermost white bordered panel holding the title, painelAdquirente and painelEspecificacao;
	 * it alone fills this panel.
	 */
	private JPanel painelPrincipal;

	private JPanel painelCondicoes;

	/**
	 * Starts as the placeholder "01 - " and becomes number and description, cut at 60 characters,
	 * once an item is given.
	 */
	private JLabel lblTitulo;

	public PainelIdentificacao2()
	{
		// All components are created up front so each later styling and layout step finds its
		// component already built.
		this.painelPrincipal = new JPanel();
		this.painelAdquirente = new JPanel();
		this.lblNome = new JLabel();
		this.campoNomeAdquirente = new JEditAlfa();
		this.lblCpfCnpj = new JLabel();
		this.campoCpfCnpjAdquirente = new JEditNI();
		this.lblTitulo = new JLabel();
		this.painelEspecificacao = new JPanel();
		this.lblEspecificacao = new JLabel();
		this.campoEspecificacao = new JEditAlfa();
		this.lblDescricao = new JLabel();
		this.lblDataAquisicao = new JLabel();
		this.lblDataAlienacao = new JLabel();
		this.campoDataAquisicao = new JEditData();
		this.campoDataAlienacao = new JEditData();
		this.campoDescricao = new JEditAlfa();
		this.painelCondicoes = new JPanel();
		this.campoValorAlienacao = new JEditValor();
		this.lblValorAlienacao = new JLabel();
		this.lblAlienacaoPrazo = new JLabel();
		this.campoAlienacaoPrazo = new JEditLogico();

		// The outer panel uses the same light colour (241, 245, 249) as the list panel, while the
		// inner panels are white.
		setBackground(new Color(241, 245, 249));
		setForeground(new Color(255, 255, 255));

		this.painelPrincipal.setBackground(new Color(255, 255, 255));
		this.painelPrincipal.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

		this.painelAdquirente.setBackground(new Color(255, 255, 255));
		// A null border with justification and position 0 means the default border and placement;
		// font style 1 is bold, so section titles are bold Arial 12 in colour (0, 74, 106).
		this.painelAdquirente.setBorder(BorderFactory.createTitledBorder(null, "Adquirente", 0, 0, new Font("Arial", 1, 12), new Color(0, 74, 106)));

		this.lblNome.setFont(new Font("Arial", 0, 11));
		this.lblNome.setForeground(new Color(89, 89, 89));
		this.lblNome.setText("Nome");

		this.campoNomeAdquirente.setFont(new Font("Arial", 0, 11));

		this.lblCpfCnpj.setFont(new Font("Arial", 0, 11));
		this.lblCpfCnpj.setForeground(new Color(89, 89, 89));
		this.lblCpfCnpj.setText("CPF/CNPJ");

		this.campoCpfCnpjAdquirente.setFont(new Font("Arial", 0, 11));

		GroupLayout layout = new GroupLayout(this.painelAdquirente);

		this.painelAdquirente.setLayout(layout);

		// The name column grows from a 429 preferred width; beside it the CPF/CNPJ label is
		// followed by a fixed 163-pixel spacer and its field grows from 249.
		layout.setHorizontalGroup(layout.createParallelGroup(1).add(
				layout.createSequentialGroup().addContainerGap().add(
						layout.createParallelGroup(1).add(this.lblNome).add(this.campoNomeAdquirente, -1, 429, 32767)).addPreferredGap(0).add(
						layout.createParallelGroup(1).add(layout.createSequentialGroup().add(this.lblCpfCnpj).add(163, 163, 163)).add(
								layout.createSequentialGroup().add(this.campoCpfCnpjAdquirente, -1, 249, 32767).addContainerGap()))));

		// Both labels share a baseline row (group 3) and both fields share the next row at
		// preferred heights; the trailing gap may stretch.
		layout.setVerticalGroup(layout.createParallelGroup(1).add(
				layout.createSequentialGroup().add(layout.createParallelGroup(3).add(this.lblNome).add(this.lblCpfCnpj)).addPreferredGap(0)
						.add(layout.createParallelGroup(1).add(this.campoCpfCnpjAdquirente, -2, -1, -2).add(this.campoNomeAdquirente, -2, -1, -2)).addContainerGap(-1, 32767)));

		// Accessible names describe the fields for assistive technology, since no label is linked
		// to them with setLabelFor.
		this.campoNomeAdquirente.getAccessibleContext().setAccessibleName("Nome do adquirente");
		this.campoCpfCnpjAdquirente.getAccessibleContext().setAccessibleName("CPF ou CNPJ do adquirente");
		this.lblTitulo.setFont(new Font("Arial", 0, 12));
		this.lblTitulo.setText("01 - ");
		this.painelEspecificacao.setBackground(new Color(255, 255, 255));
		this.painelEspecificacao.setBorder(BorderFactory.createTitledBorder(null, "Especificação do móvel e dados da operação", 0, 0, new Font(
				"Arial", 1, 12), new Color(0, 74, 106)));
		this.lblEspecificacao.setFont(new Font("Arial", 0, 11));
		this.lblEspecificacao.setForeground(new Color(89, 89, 89));
		this.lblEspecificacao.setText("Especificação");
		this.campoEspecificacao.setFont(new Font("Arial", 0, 11));
		this.lblDescricao.setFont(new Font("Arial", 0, 11));
		this.lblDescricao.setForeground(new Color(89, 89, 89));
		this.lblDescricao.setText("Descrição");
		this.lblDataAquisicao.setFont(new Font("Arial", 0, 11));
		this.lblDataAquisicao.setForeground(new Color(89, 89, 89));
		this.lblDataAquisicao.setText("Data de Aquisição");
		this.lblDataAlienacao.setFont(new Font("Arial", 0, 11));
		this.lblDataAlienacao.setForeground(new Color(89, 89, 89));
		this.lblDataAlienacao.setText("Data de Alienação");
		this.campoDataAquisicao.setFont(new Font("Arial", 0, 11));
		this.campoDataAlienacao.setFont(new Font("Arial", 0, 11));
		this.campoDescricao.setFont(new Font("Arial", 0, 11));
		this.painelCondicoes.setBackground(new Color(255, 255, 255));
		this.painelCondicoes.setBorder(BorderFactory.createTitledBorder(null, "Condições da alienação", 0, 0, new Font("Arial", 1, 12),
				new Color(0, 74, 106)));
		this.campoValorAlienacao.setFont(new Font("Arial", 0, 11));
		this.lblValorAlienacao.setFont(new Font("Arial", 0, 11));
		this.lblValorAlienacao.setForeground(new Color(89, 89, 89));
		this.lblValorAlienacao.setText("Valor de Alienação (R$)");
		this.lblAlienacaoPrazo.setFont(new Font("Arial", 0, 11));
		this.lblAlienacaoPrazo.setForeground(new Color(89, 89, 89));
		this.lblAlienacaoPrazo.setText("Alienação foi a prazo/prestação?");
		this.campoAlienacaoPrazo.setOrientacaoTexto(0);

		GroupLayout layout1 = new GroupLayout(this.painelCondicoes);

		this.painelCondicoes.setLayout(layout1);

		// Value label, a fixed 53-pixel gap, the installment question and its yes/no field form
		// one line; the 130-pixel value field sits alone under them.
		layout1.setHorizontalGroup(layout1.createParallelGroup(1).add(
				layout1.createSequentialGroup().addContainerGap().add(
						layout1.createParallelGroup(1).add(
								layout1.createSequentialGroup().add(this.lblValorAlienacao).add(53, 53, 53).add(this.lblAlienacaoPrazo)
										.addPreferredGap(0).add(this.campoAlienacaoPrazo, -2, -1, -2)).add(this.campoValorAlienacao, -2, 130, -2)).addContainerGap(54, 32767)));

		// The value label is fixed at 14 pixels while the question label may stretch from 27; the
		// yes/no field is aligned beside the whole label-and-value column.
		layout1.setVerticalGroup(layout1.createParallelGroup(1).add(
				layout1.createSequentialGroup().add(
						layout1.createParallelGroup(1).add(
								layout1.createSequentialGroup().add(layout1.createParallelGroup(3).add(this.lblValorAlienacao, -2, 14, -2).add(this.lblAlienacaoPrazo, -1, 27, 32767)).addPreferredGap(0).add(
										this.campoValorAlienacao, -2, -1, -2)).add(this.campoAlienacaoPrazo, -2, -1, -2)).addContainerGap()));

		this.campoValorAlienacao.getAccessibleContext().setAccessibleName("Valor de alienação");

		GroupLayout layout2 = new GroupLayout(this.painelEspecificacao);

		this.painelEspecificacao.setLayout(layout2);

		// The specification field spans the width from 690; below it description (grows from 428,
		// then 6 pixels), acquisition date (118) and alienation date (126, after an unrelated gap)
		// sit side by side, and painelCondicoes fills the width under them.
		layout2.setHorizontalGroup(layout2.createParallelGroup(1).add(
				2,
				layout2.createSequentialGroup().addContainerGap().add(
						layout2.createParallelGroup(2).add(1, this.painelCondicoes, -1, -1, 32767).add(1, this.lblEspecificacao).add(
								layout2.createSequentialGroup().add(
										layout2.createParallelGroup(1).add(
												layout2.createSequentialGroup().add(this.campoDescricao, -1, 428, 32767).add(6, 6, 6)).add(
												layout2.createSequentialGroup().add(this.lblDescricao).addPreferredGap(0))).add(
										layout2.createParallelGroup(1).add(this.lblDataAquisicao).add(this.campoDataAquisicao, -2, 118, -2)).addPreferredGap(1).add(
										layout2.createParallelGroup(1).add(this.lblDataAlienacao).add(this.campoDataAlienacao, -2, 126, -2))).add(1, this.campoEspecificacao, -1, 690, 32767)).addContainerGap()));


		// Vertical order: specification label and field, then the description and both date
		// columns side by side, then painelCondicoes, then a gap of at least 14 that absorbs extra
		// height.
		layout2.setVerticalGroup(layout2.createParallelGroup(1).add(
				layout2.createSequentialGroup()
						.add(this.lblEspecificacao).addPreferredGap(0)
						.add(this.campoEspecificacao, -2, -1, -2)
						.addPreferredGap(0)
						.add(
								layout2.createParallelGroup(1)
										.add(
												layout2
														.createParallelGroup(2)
														.add(
																layout2.createSequentialGroup()
																		.add(this.lblDescricao, -2, 14, -2)
																		.addPreferredGap(0)
																		.add(this.campoDescricao, -2, -1, -2))
														.add(
																layout2.createSequentialGroup()
																		.add(this.lblDataAquisicao)
																		.addPreferredGap(0)
																		.add(this.campoDataAquisicao, -2, -1, -2)))
										.add(
												layout2.createSequentialGroup()
														.add(this.lblDataAlienacao)
														.addPreferredGap(0)
														.add(this.campoDataAlienacao, -2, -1, -2)
										)
						)
						.addPreferredGap(0)
						.add(this.painelCondicoes, -2, -1, -2)
						.addContainerGap(14,	32767)));

		this.campoEspecificacao.getAccessibleContext().setAccessibleName("Especificação do móvel");
		this.campoDataAquisicao.getAccessibleContext().setAccessibleName("Data de aquisição");
		this.campoDataAlienacao.getAccessibleContext().setAccessibleName("Data de alienação");
		this.campoDescricao.getAccessibleContext().setAccessibleName("Descrição");

		GroupLayout layout3 = new GroupLayout(this.painelPrincipal);

		this.painelPrincipal.setLayout(layout3);

		// Title and both sections share one leading column; each may stretch to the full width,
		// the title from a 726-pixel preferred width.
		layout3.setHorizontalGroup(layout3.createParallelGroup(1).add(
				layout3.createSequentialGroup().addContainerGap().add(
						layout3.createParallelGroup(1).add(this.painelAdquirente, -1, -1, 32767).add(this.painelEspecificacao, -1, -1, 32767).add(this.lblTitulo, -1, 726, 32767)).addContainerGap()));

		// Title, adquirente and especificação stack at preferred heights, and the final gap takes
		// any extra height so the sections stay at the top.
		layout3.setVerticalGroup(layout3.createParallelGroup(1).add(
				layout3.createSequentialGroup().addContainerGap().add(this.lblTitulo).addPreferredGap(0).add(this.painelAdquirente, -2, -1, -2).addPreferredGap(0).add(this.painelEspecificacao, -2, -1, -2).addContainerGap(-1, 32767)));

		GroupLayout layout4 = new GroupLayout(this);

		setLayout(layout4);

		layout4.setHorizontalGroup(layout4.createParallelGroup(1).add(layout4.createSequentialGroup().addContainerGap().add(this.painelPrincipal, -1, -1, 32767).addContainerGap()));

		layout4.setVerticalGroup(layout4.createParallelGroup(1).add(layout4.createSequentialGroup().addContainerGap().add(this.painelPrincipal, -1, -1, 32767).addContainerGap()));

		getAccessibleContext().setAccessibleName("Especifica");
	}

	/**
	 * Builds the form for one item: this() first creates and lays out every component, so the
	 * title and field setters below work on built components.
	 */
	public PainelIdentificacao2(ItemDadosBemMovel movel)
	{
		this();

		// Example: item number 2 with a 70-character description gives a 74-character text, over
		// 60, so the label shows its first 60 characters plus "..." and the tooltip the full text;
		// exactly 60 characters stays whole.
		this.lblTitulo.setText(movel.getNumeroItem() + " - " + movel.getDescricao());
		// Títulos longos são truncados e exibidos por inteiro no tooltip
		String s;
		if ((s = this.lblTitulo.getText()).length() > 60) {
		  this.lblTitulo.setToolTipText(s);
		  this.lblTitulo.setText(s.substring(0, 60) + "...");
		}
		
		// Each field receives the result of the matching getter; the dates and the value come from
		// getDadosApuracao, the rest from the item.
		this.campoNomeAdquirente.setInformacao(movel.getNomeAdquirente());
		this.campoCpfCnpjAdquirente.setInformacao(movel.getCGCCPFAdquirente());
		this.campoEspecificacao.setInformacao(movel.getDescricao());
		this.campoDescricao.setInformacao(movel.getDescricaoOperacao());
		this.campoDataAquisicao.setInformacao(movel.getDadosApuracao().getDataAquisicao());
		this.campoDataAlienacao.setInformacao(movel.getDadosApuracao().getDataAlienacao());
		this.campoValorAlienacao.setInformacao(movel.getDadosApuracao().getAlienacao());
		this.campoAlienacaoPrazo.setInformacao(movel.getIndAlienacaoPrazo());
		// After these two calls the item's indAlienacaoPrazo is read-only.
		movel.getIndAlienacaoPrazo().setReadOnly(false);
		movel.getIndAlienacaoPrazo().setReadOnly(true);
	}

	/**
	 * Focus starts on the adquirente name, the first field of the form.
	 */
	@Override
	public final JComponent getCampoFoco()
	{
		return this.campoNomeAdquirente;
	}

}
