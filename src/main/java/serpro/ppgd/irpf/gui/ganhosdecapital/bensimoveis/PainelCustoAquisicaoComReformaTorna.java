/*
 * Builds a Swing panel showing the acquisition-cost figures for a property sold with renovation
 * where there is a torna. It holds a scrollable table of renovation entries and four value fields:
 * sale value, acquisition cost, torna cost and result 1. The no-argument constructor only creates
 * and lays out the components. The ItemDadosBemImovel constructor also runs initComponents first
 * and then loads the item's renovation collection into the table and its values into the fields.
 * That order matters because every field is null until initComponents runs. getComponent hands
 * back the sale-value field as the panel's main component.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Gerencia os campos do Painel do Custo de Aquisição do Imóvel com Reforma quando há Torna.
 * 
 */
public class PainelCustoAquisicaoComReformaTorna extends PainelDemonstrativoAb {

    /**
     * Shows the item's own acquisition cost, loaded from getCustoAquisicao in the item
     * constructor.
     */
    private JEditValor custoAquisicao;
    private JEditValor resultado1;
    /**
     * Despite its name, this field is labelled and announced as the torna acquisition cost; it is
     * loaded from the item's DadosApuracao.getCustoPermuta.
     */
    private JEditValor custoPermuta;
    private JEditValor valorAlienacao;
    private JLabel custoTornaLabel;
    private JLabel valorAlienacaoLabel;
    private JLabel custoAquisicaoLabel;
    private JLabel ganhoCapitalLabel;
    private JPanel painel;
    private JScrollPane scrollPane;
    private JLabel tituloLabel;
    /**
     * Renovation table. The item constructor casts its model to ReformaTableModel, so replacing it
     * with a component whose model is of another type would throw ClassCastException there.
     */
    private ReformaPainel lista;

    /**
     * Cria o painel.
     */
    public PainelCustoAquisicaoComReformaTorna() {
        initComponents();
    }

    /**
     * Cria um novo painel, carregando as informações sobre o imóvel para edição.
     * 
     * @param imovel
     *            ItemDadosBemImovel
     */
    public PainelCustoAquisicaoComReformaTorna(final ItemDadosBemImovel imovel) {
	// initComponents must come first because it creates lista and the four value fields that the
	// following lines dereference.
	initComponents();
	// Carregando campos
	((ReformaTableModel) this.lista.getModel()).setColecao(imovel.getColCustoAquisicao());
	// Acquisition cost and result 1 come straight from the item, while torna cost and sale value
	// come from its getDadosApuracao object.
	this.custoAquisicao.setInformacao(imovel.getCustoAquisicao());
	this.custoPermuta.setInformacao(imovel.getDadosApuracao().getCustoPermuta());
	this.resultado1.setInformacao(imovel.getResultado1());
	this.valorAlienacao.setInformacao(imovel.getDadosApuracao().getAlienacao());
    }

    /**
     * Inicializa os componentes.
     */
    private void initComponents() {
	// All components are created before any styling, because the GroupLayout calls below must
	// reference existing instances.
	this.painel = new JPanel();
	this.scrollPane = new JScrollPane();
	this.lista = new ReformaPainel();
	this.custoAquisicaoLabel = new JLabel();
	this.custoTornaLabel = new JLabel();
	this.ganhoCapitalLabel = new JLabel();
	this.resultado1 = new JEditValor();
	this.custoPermuta = new JEditValor();
	this.custoAquisicao = new JEditValor();
	this.valorAlienacaoLabel = new JLabel();
	this.valorAlienacao = new JEditValor();
	this.tituloLabel = new JLabel();

	// The outer panel and the inner painel get different backgrounds, and the inner one gets a
	// one-pixel line border so it reads as a framed box.
	setBackground(new Color(241, 245, 249));
	setForeground(new Color(255, 255, 255));
	painel.setBackground(new Color(255, 255, 255));
	painel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

	// The table sits in a scroll pane because the vertical layout fixes the scroll pane at 286
	// pixels, so rows beyond that height scroll instead of pushing the fields down.
	scrollPane.setViewportView(lista);

	// Font style 0 is Font.PLAIN. The matte border insets (0, 0, 1, 0) draw only a one-pixel
	// bottom line, which underlines each label row.
	custoAquisicaoLabel.setFont(new Font("Arial", 0, 11));
	custoAquisicaoLabel.setForeground(new Color(89, 89, 89));
	custoAquisicaoLabel.setText("Custo de Aquisição - R$");
	custoAquisicaoLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

	custoTornaLabel.setFont(new Font("Arial", 0, 11));
	custoTornaLabel.setForeground(new Color(89, 89, 89));
	custoTornaLabel.setText("Custo de Aquisição da Torna - R$");
	custoTornaLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

	ganhoCapitalLabel.setFont(new Font("Arial", 0, 11));
	ganhoCapitalLabel.setForeground(new Color(89, 89, 89));
	ganhoCapitalLabel.setText("Ganho de Capital - Resultado 1 - R$");
	ganhoCapitalLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

	// The value fields use the same 11-point plain font as their labels.
	resultado1.setFont(new Font("Arial", 0, 11));

	custoPermuta.setFont(new Font("Arial", 0, 11));

	custoAquisicao.setFont(new Font("Arial", 0, 11));

	valorAlienacaoLabel.setFont(new Font("Arial", 0, 11));
	valorAlienacaoLabel.setForeground(new Color(89, 89, 89));
	valorAlienacaoLabel.setText("Valor de Alienação - R$");
	valorAlienacaoLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(230, 230, 230)));

	valorAlienacao.setFont(new Font("Arial", 0, 11));

	// Three horizontal rows share the left edge. The first is the sale-value label (growing from
	// 356) with a fixed 140-pixel field and a 49-pixel right gap. The second is the scroll pane,
	// growing from 545. The third is a label column beside a field column. Passing false makes
	// that field group non-resizable, so its three fields stretch to one common width, set by the
	// widest preference (143 for custoAquisicao), and keep a 40-pixel right gap.
	final org.jdesktop.layout.GroupLayout painelLayout = new org.jdesktop.layout.GroupLayout(painel);
	painel.setLayout(painelLayout);
	painelLayout.setHorizontalGroup(painelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
		.add(painelLayout.createSequentialGroup().addContainerGap().add(
			painelLayout
				.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(
					org.jdesktop.layout.GroupLayout.TRAILING,
					painelLayout.createSequentialGroup().add(valorAlienacaoLabel,
						org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 356, Short.MAX_VALUE).addPreferredGap(
						org.jdesktop.layout.LayoutStyle.RELATED).add(valorAlienacao,
						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
						140,
						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(49, 49, 49)).add(
					painelLayout.createSequentialGroup().add(scrollPane,
						org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 545, Short.MAX_VALUE).addContainerGap()).add(
					painelLayout.createSequentialGroup().add(
						painelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(
							custoAquisicaoLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 362, Short.MAX_VALUE)
							.add(custoTornaLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 362,
								Short.MAX_VALUE).add(ganhoCapitalLabel,
								org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 362, Short.MAX_VALUE)).addPreferredGap(
						org.jdesktop.layout.LayoutStyle.RELATED).add(
						painelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false).add(
							org.jdesktop.layout.GroupLayout.TRAILING, custoPermuta,
							org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(
							org.jdesktop.layout.GroupLayout.TRAILING, custoAquisicao,
							org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 143, Short.MAX_VALUE).add(resultado1,
							org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).add(40, 40, 40)))));
	// Vertical order is: sale value (label fixed at 20 pixels high), a 12-pixel gap, the 286-pixel
	// scroll pane, then acquisition, torna and result-1 rows, each bottom-aligned with its label.
	// The final container gap takes any extra height, so the rows stay packed at the top.
	painelLayout
		.setVerticalGroup(painelLayout
			.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
			.add(
				painelLayout.createSequentialGroup().addContainerGap().add(
					painelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(valorAlienacao,
						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
						org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(valorAlienacaoLabel,
						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20,
						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)).add(12, 12, 12).add(scrollPane,
					org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 286,
					org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).addPreferredGap(
					org.jdesktop.layout.LayoutStyle.UNRELATED).add(
					painelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING).add(custoAquisicao,
						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
						org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(custoAquisicaoLabel)).addPreferredGap(
					org.jdesktop.layout.LayoutStyle.UNRELATED).add(
					painelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING).add(custoPermuta,
						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
						org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
						org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).add(custoTornaLabel)).addPreferredGap(
					org.jdesktop.layout.LayoutStyle.UNRELATED).add(
					painelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING).add(ganhoCapitalLabel)
						.add(resultado1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
							org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
							org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)).addContainerGap(
					org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

	// Accessible names give screen readers a label for each field, since the visible JLabels are
	// not linked to the fields here.
	resultado1.getAccessibleContext().setAccessibleName("Ganho de Capital Resultado 1");
	custoPermuta.getAccessibleContext().setAccessibleName("Custo de Aquisição da Torna");
	custoAquisicao.getAccessibleContext().setAccessibleName("Custo de Aquisição");
	valorAlienacao.getAccessibleContext().setAccessibleName("Valor de Alienação em reais");

	// Style 1 is Font.BOLD, which sets the title apart from the plain 11-point labels.
	tituloLabel.setFont(new Font("Arial", 1, 12));
	tituloLabel.setForeground(new Color(0, 74, 106));
	tituloLabel.setText("Custo de Aquisição");

	// The title sits above the inner panel. The inner panel stretches horizontally with this
	// panel, while vertically it keeps its preferred height and the trailing gap absorbs the rest.
	final org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
	this.setLayout(layout);
	layout.setHorizontalGroup(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(
		layout.createSequentialGroup().addContainerGap()
			.add(
				layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(tituloLabel).add(
					painel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)).addContainerGap()));
	layout.setVerticalGroup(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(
		layout.createSequentialGroup().addContainerGap().add(tituloLabel).addPreferredGap(
			org.jdesktop.layout.LayoutStyle.RELATED).add(painel,
			org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
			org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
			org.jdesktop.layout.GroupLayout.PREFERRED_SIZE).addContainerGap(
			org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
    }

    /**
     * Retorna o componente principal do painel.
     * 
     * @return JComponent
     */
    @Override
    public final JComponent getComponent() {
	// The sale-value field, the first row of the form, is returned rather than the panel or the
	// table.
	return valorAlienacao;
    }

}
