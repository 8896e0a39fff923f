/*
 * Builds a Swing panel showing four value fields for a property's acquisition cost with torna and
 * no renovation table: sale value, acquisition cost, torna cost and result 1, each beside a label
 * on a white bordered sub-panel under a title. The no-argument constructor creates, styles and
 * lays out every component. The ItemDadosBemImovel constructor delegates to it through this() and
 * then loads the item's values into the fields. The torna and sale-value fields read from the
 * item's DadosApuracao, while the other two read from the item itself. getComponent returns the
 * sale-value field.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Gerencia os campos do Painel do Custo de Aquisição do Imóvel sem reformas.
 * 
 */
public class PainelCustoAquisicaoTorna extends PainelDemonstrativoAb {
    /**
     * Loaded from the item's getCustoAquisicao in the item constructor.
     */
    private JEditValor custoAquisicao;
    /**
     * Loaded from DadosApuracao.getCustoPermuta and labelled as the torna acquisition cost.
     */
    private JEditValor custoTorna;
    /**
     * Loaded from the item's getResultado1 and labelled as capital gain result 1.
     */
    private JEditValor resultado1;
    private JEditValor valorAlienacao;
    private JLabel valorAlienacaoLabel;
    private JLabel custoAquisicaoLabel;
    private JLabel ganhoCapitalLabel;
    private JLabel custoTornaLabel;
    private JPanel painel;
    private JLabel tituloLabel;

    /**
     * Cria o painel.
     */
    public PainelCustoAquisicaoTorna() {
	// Everything is instantiated before styling and layout, since the GroupLayout groups below
	// need the actual component references.
	painel = new JPanel();
	custoAquisicaoLabel = new JLabel();
	ganhoCapitalLabel = new JLabel();
	valorAlienacaoLabel = new JLabel();
	custoTornaLabel = new JLabel();
	custoTorna = new JEditValor();
	valorAlienacao = new JEditValor();
	custoAquisicao = new JEditValor();
	resultado1 = new JEditValor();
	tituloLabel = new JLabel();

	// The outer panel and inner painel get different backgrounds, and the inner panel gets a
	// one-pixel line border around the form.
	setBackground(new Color(241, 245, 249));
	setForeground(new Color(255, 255, 255));
	painel.setBackground(new Color(255, 255, 255));
	painel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

	// Plain 11-point labels. The (0, 0, 1, 0) matte insets draw only a bottom line, underlining
	// each label.
	custoAquisicaoLabel.setFont(new Font("Arial", 0, 11));
	custoAquisicaoLabel.setForeground(new Color(89, 89, 89));
	custoAquisicaoLabel.setText("Custo de Aquisição - R$");
	custoAquisicaoLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

	ganhoCapitalLabel.setFont(new Font("Arial", 0, 11));
	ganhoCapitalLabel.setForeground(new Color(89, 89, 89));
	ganhoCapitalLabel.setText("Ganho de Capital - Resultado 1 - R$");
	ganhoCapitalLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

	valorAlienacaoLabel.setFont(new Font("Arial", 0, 11));
	valorAlienacaoLabel.setForeground(new Color(89, 89, 89));
	valorAlienacaoLabel.setText("Valor de Alienação - R$");
	valorAlienacaoLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

	custoTornaLabel.setFont(new Font("Arial", 0, 11));
	custoTornaLabel.setForeground(new Color(89, 89, 89));
	custoTornaLabel.setText("Custo de Aquisição da Torna - R$");
	custoTornaLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

	// The value fields use a 12-point plain font, one point larger than their labels.
	custoTorna.setFont(new Font("Arial", 0, 12));

	valorAlienacao.setFont(new Font("Arial", 0, 12));

	custoAquisicao.setFont(new Font("Arial", 0, 12));

	resultado1.setFont(new Font("Arial", 0, 12));

	// Horizontally, a label column (each label growing from 231) sits beside a field column. The
	// false flag makes the field group non-resizable, so all four fields stretch to one shared
	// width, taken from the widest preference (167 for valorAlienacao).
	final org.jdesktop.layout.GroupLayout painelLayout = new org.jdesktop.layout.GroupLayout(painel);
	painel.setLayout(painelLayout);
	painelLayout.setHorizontalGroup(painelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(
		painelLayout.createSequentialGroup().addContainerGap().add(
			painelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(valorAlienacaoLabel,
				org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 231, Short.MAX_VALUE).add(custoAquisicaoLabel,
				org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 231, Short.MAX_VALUE).add(custoTornaLabel,
				org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 231, Short.MAX_VALUE).add(ganhoCapitalLabel,
				org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 231, Short.MAX_VALUE)).addPreferredGap(
			org.jdesktop.layout.LayoutStyle.RELATED).add(
			painelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false).add(custoAquisicao,
				org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(valorAlienacao,
				org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE).add(custoTorna,
				org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(resultado1,
				org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addContainerGap()));
	// Vertically, the rows run in order: sale value, acquisition cost, torna cost, result 1. Each
	// row aligns field and label on their bottom edge and is separated by UNRELATED gaps. The
	// closing container gap absorbs extra height so the form stays at the top.
	painelLayout.setVerticalGroup(painelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(
		painelLayout.createSequentialGroup().addContainerGap().add(
			painelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING).add(valorAlienacao,
				org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
				org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
				org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(valorAlienacaoLabel)).addPreferredGap(
			org.jdesktop.layout.LayoutStyle.UNRELATED).add(
			painelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING).add(custoAquisicao,
				org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
				org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
				org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(custoAquisicaoLabel)).addPreferredGap(
			org.jdesktop.layout.LayoutStyle.UNRELATED).add(
			painelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING).add(custoTorna,
				org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
				org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
				org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(custoTornaLabel)).addPreferredGap(
			org.jdesktop.layout.LayoutStyle.UNRELATED).add(
			painelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING).add(ganhoCapitalLabel).add(
				resultado1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
				org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
				org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)).addContainerGap(
			org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

	// Accessible names let screen readers announce each field, since the labels are separate
	// components not tied to them.
	custoTorna.getAccessibleContext().setAccessibleName("Custo de Aquisição da Torna");
	valorAlienacao.getAccessibleContext().setAccessibleName("Valor de Alienação em reais");
	custoAquisicao.getAccessibleContext().setAccessibleName("Custo de Aquisição");
	resultado1.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 1");

	// Style 1 is Font.BOLD; the title uses a distinct colour and a 12-point size.
	tituloLabel.setFont(new Font("Arial", 1, 12));
	tituloLabel.setForeground(new Color(0, 74, 106));
	tituloLabel.setText("Custo de Aquisição");

	// The title is fixed at 156 pixels wide, while the inner panel stretches to the full width
	// between the container gaps.
	final org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
	this.setLayout(layout);
	layout.setHorizontalGroup(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(
		layout.createSequentialGroup().addContainerGap().add(
			layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(painel,
				org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(tituloLabel,
				org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 156,
				org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)).addContainerGap()));
	// Title, then the inner panel at its preferred height; the trailing gap takes leftover
	// vertical space.
	layout.setVerticalGroup(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(
		layout.createSequentialGroup().addContainerGap().add(tituloLabel).addPreferredGap(
			org.jdesktop.layout.LayoutStyle.RELATED).add(painel,
			org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
			org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
			org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).addContainerGap(
			org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
    }

    /**
     * Cria um novo painel, carregando as informações sobre o imóvel para edição.
     * 
     * @param imovel
     *            ItemDadosBemImovel
     */
    public PainelCustoAquisicaoTorna(final ItemDadosBemImovel imovel) {
	// Must run first, because the no-argument constructor creates the fields written below;
	// without it they would be null.
	this();
	this.custoAquisicao.setInformacao(imovel.getCustoAquisicao());
	// The torna field reads the cost of the exchange from the item's DadosApuracao, not from the
	// item itself.
	this.custoTorna.setInformacao(imovel.getDadosApuracao().getCustoPermuta());
	this.resultado1.setInformacao(imovel.getResultado1());
	this.valorAlienacao.setInformacao(imovel.getDadosApuracao().getAlienacao());
    }

    /**
     * Retorna o componente principal do painel.
     * 
     * @return JComponent
     */
    @Override
    public final JComponent getComponent() {
	// The sale-value field, the top row of the form, is the component exposed as the panel's main
	// one.
	return valorAlienacao;
    }

}
