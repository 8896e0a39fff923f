/*
 * Builds a side panel with a title row and, below it, the two taxation options. Each option is a
 * radio item followed by the tax balance that option would produce, and the title row holds a
 * button that runs ComparativoAction. The constructor lays out the widgets, records the title
 * row's normal text, layout and sizes, and registers four observers on the declaration's
 * comparativo values. Each observer calls atualizarImpostoCompleta or
 * atualizarImpostoSimplificada, which relabel and recolour the matching value field.
 * alternarModoCompacto switches the title row between its normal and collapsed forms and hides or
 * shows the options.
 */
package serpro.ppgd.irpf.gui.comparativo;

import classes.IconLoader;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import serpro.ppgd.app.acoes.ComparativoAction;
import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

@SuppressWarnings("serial")
public class PainelComparativoAuxiliar extends PainelDemonstrativoAb {

	/**
	 * Green marks a refund. Blue marks a payment or no balance, and it is the same colour that is
	 * written as a literal on the labels below.
	 */
	private static final Color corVerde = new Color(0,127,0);
	private static final Color corAzul  = new Color(0,74,106);

	/**
	 * The Original fields hold the title row's text, layout and sizes as the constructor sets
	 * them, and alternarModoCompacto(false) puts them back. The Compacto fields are what
	 * alternarModoCompacto(true) applies.
	 */
	private String textoTituloOriginal;
	private LayoutManager layoutOriginal;
	private LayoutManager layoutCompacto;
	private Dimension tamanhoMaximoOriginal;
	private Dimension tamanhoMinimoOriginal;
	private Dimension tamanhoPreferidoOriginal;
	private Dimension tamanhoMaximoCompacto;
	private Dimension tamanhoMinimoCompacto;
	private Dimension tamanhoPreferidoCompacto;

  private JButton botaoComparativo;
  private JEditValor valorImpostoCompleta;
  private JEditValor valorImpostoSimplificada;
  private JButtonGroupPanel painelGrupoBotoes;
  private JLabel rotuloImpostoCompleta;
  private JLabel rotuloImpostoSimplificada;
  private JLabel rotuloOpcaoTributacao;
  private JPanel painelTitulo;
  private JPanel painelOpcoes;
  private PPGDRadioItem radioDeducoesLegais;
  private PPGDRadioItem radioDescontoSimplificado;

	public PainelComparativoAuxiliar() {
    // Every widget is created before any configuration, because the layout code below refers to
    // all of them at once.
    painelTitulo = new JPanel();
    rotuloOpcaoTributacao = new JLabel();
    botaoComparativo = new JButton();
    painelOpcoes = new JPanel();
    painelGrupoBotoes = new JButtonGroupPanel();
    radioDeducoesLegais = new PPGDRadioItem();
    rotuloImpostoCompleta = new JLabel();
    valorImpostoCompleta = new JEditValor();
    radioDescontoSimplificado = new PPGDRadioItem();
    rotuloImpostoSimplificada = new JLabel();
    valorImpostoSimplificada = new JEditValor();

    // The panel stacks its two children vertically: the title row on top, then the options panel.
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

    // The title row can grow wide but stays between 25 and 28 pixels tall. The constructor later
    // records these values as the Original sizes.
    painelTitulo.setMaximumSize(new Dimension(1000, 28));
    painelTitulo.setMinimumSize(new Dimension(80, 25));
    painelTitulo.setPreferredSize(new Dimension(100, 25));
    painelTitulo.setLayout(new BoxLayout(painelTitulo, BoxLayout.LINE_AXIS));

    // Style 1 is Font.BOLD and style 0, used below, is Font.PLAIN.
    rotuloOpcaoTributacao.setFont(new Font("Arial", 1, 11));
    rotuloOpcaoTributacao.setForeground(new Color(0, 74, 106));
    rotuloOpcaoTributacao.setText("Opção pela Tributação:     ");
    rotuloOpcaoTributacao.setAlignmentX(0.5F);
    painelTitulo.add(rotuloOpcaoTributacao);

    // setAction comes first because Swing copies text, icon and tooltip from the action onto the
    // button. The setters that follow override those copied values.
    botaoComparativo.setAction(new ComparativoAction());
    botaoComparativo.setFont(new Font("Arial", 0, 10));
    botaoComparativo.setIcon(IconLoader.carregarIcone("/icones/png14px/lente_aumento.png"));
    botaoComparativo.setToolTipText("Comparativo");
    botaoComparativo.setAlignmentX(0.5F);
    botaoComparativo.setPreferredSize(new Dimension(20, 9));
    painelTitulo.add(botaoComparativo);

    add(painelTitulo);

    // The options panel and both radio items share the same light blue background, so the radios
    // blend into the panel.
    painelOpcoes.setBackground(new Color(213, 231, 245));

    painelGrupoBotoes.setBorder(null);
    painelGrupoBotoes.setForeground(new Color(0, 74, 106));

    radioDeducoesLegais.setBackground(new Color(213, 231, 245));
    radioDeducoesLegais.setForeground(new Color(0, 74, 106));
    radioDeducoesLegais.setText("Por Deduções Legais");
    // This is the value the radio item reports when selected: "0" here, and "1" for desconto
    // simplificado below.
    radioDeducoesLegais.setValorSelecionadoTrue("0");
    // Selecting this item runs DeducoesLegaisActionListener, which passes the event to
    // DeclarationSaver.handleTypeChange.
    radioDeducoesLegais.addActionListener(new DeducoesLegaisActionListener(this));

    rotuloImpostoCompleta.setFont(new Font("DejaVu Sans", 0, 10));
    rotuloImpostoCompleta.setForeground(new Color(0, 74, 106));
    // atualizarImpostoCompleta, called at the end of the constructor, replaces this starting text.
    rotuloImpostoCompleta.setText("Imposto a Pagar"); // mudar conforme o imposto a pagar/restituir

    // Ties the editor to the named comparativo information, so the field holds the complete
    // declaration's result.
    valorImpostoCompleta.setInformacaoAssociada("comparativo.impostoPagarRestituirCompleta");

    radioDescontoSimplificado.setBackground(new Color(213, 231, 245));
    radioDescontoSimplificado.setForeground(new Color(0, 74, 106));
    radioDescontoSimplificado.setText("Por Desconto Simplificado");
    radioDescontoSimplificado.setValorSelecionadoTrue("1");
    // Besides handling the type change, this listener also moves away from panels that do not
    // apply to the simplified declaration.
    radioDescontoSimplificado.addActionListener(new DescontoSimplificadoActionListener(this));

    rotuloImpostoSimplificada.setFont(new Font("DejaVu Sans", 0, 10));
    rotuloImpostoSimplificada.setForeground(new Color(0, 74, 106));
    rotuloImpostoSimplificada.setText("Imposto a Pagar"); // mudar conforme o imposto a pagar/restituir

    valorImpostoSimplificada.setInformacaoAssociada("comparativo.impostoPagarRestituirSimplificada");

    // Horizontally, the simplified radio prefers 203 pixels and can stretch without limit. Both
    // value fields prefer 160 pixels after a container gap. Each amount label is followed by a gap
    // of at least 122 pixels.
    GroupLayout groupLayout = new GroupLayout(painelGrupoBotoes);
    painelGrupoBotoes.setLayout(groupLayout);
    groupLayout.setHorizontalGroup(
    	groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
	    .addGroup(groupLayout.createSequentialGroup()
	    	.addGroup(groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
		    .addComponent(radioDeducoesLegais, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		    .addComponent(radioDescontoSimplificado, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 203, Short.MAX_VALUE)
		    .addGroup(groupLayout.createSequentialGroup()
			.addContainerGap()
			.addComponent(valorImpostoSimplificada, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)))
		.addContainerGap())
		        .addGroup(groupLayout.createSequentialGroup()
			.addContainerGap()
			.addComponent(valorImpostoCompleta, GroupLayout.DEFAULT_SIZE, 160, Short.MAX_VALUE)
			.addGap(43, 43, 43))
							        .addGroup(groupLayout.createSequentialGroup()
			.addContainerGap()
			.addComponent(rotuloImpostoCompleta)
			.addContainerGap(122, Short.MAX_VALUE))
							        .addGroup(groupLayout.createSequentialGroup()
			.addContainerGap()
			.addComponent(rotuloImpostoSimplificada)
			.addContainerGap(122, Short.MAX_VALUE)));
    // Gives both value fields the width of the wider one, so the two amounts line up.
    groupLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {valorImpostoCompleta, valorImpostoSimplificada});
    // Vertically the order is: a 10 pixel top gap, the complete radio (20 pixels), its label, a 1
    // pixel gap, its value, a 9 pixel gap, the simplified radio (20 pixels), a 4 pixel gap, its
    // label, a 1 pixel gap, its value, and then a flexible gap that absorbs any extra height.
    groupLayout.setVerticalGroup(
    	groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
	    .addGroup(groupLayout.createSequentialGroup()
	    	.addGap(10, 10, 10)
	    	.addComponent(radioDeducoesLegais, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
	    	.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		.addComponent(rotuloImpostoCompleta)
		.addGap(1, 1, 1)
		.addComponent(valorImpostoCompleta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		.addGap(9, 9, 9)
		.addComponent(radioDescontoSimplificado, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
		.addGap(4, 4, 4)
		.addComponent(rotuloImpostoSimplificada)
		.addGap(1, 1, 1)
		.addComponent(valorImpostoSimplificada, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

    // painelGrupoBotoes fills painelOpcoes in both directions, so the options panel only supplies
    // the background around the button group.
    GroupLayout painelLayout = new GroupLayout(painelOpcoes);
    painelOpcoes.setLayout(painelLayout);
    painelLayout.setHorizontalGroup(
    	painelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(painelGrupoBotoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
    painelLayout.setVerticalGroup(
    	painelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(painelGrupoBotoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

    add(painelOpcoes);

		// The icon is set separately from the text, so it stays visible in compact mode when
		// alternarModoCompacto blanks the text.
		rotuloOpcaoTributacao.setIcon(IconLoader.carregarIcone("/icones/png20px/MN_comp.png"));

		// This must run after the setup above, because the text, layout and sizes read here are
		// the ones set there. alternarModoCompacto(false) restores exactly these values.
		textoTituloOriginal	= rotuloOpcaoTributacao.getText();
		layoutOriginal			= painelTitulo.getLayout();
		// A BoxLayout is bound to the container it was built for, so this layout can only be
		// installed on painelTitulo.
		layoutCompacto      = new BoxLayout(painelTitulo, BoxLayout.Y_AXIS);

		tamanhoMaximoOriginal			= painelTitulo.getMaximumSize();
		tamanhoMinimoOriginal 		= painelTitulo.getMinimumSize();
		tamanhoPreferidoOriginal 	= painelTitulo.getPreferredSize();
		// The compact sizes are about twice as tall as the normal ones: for example, a preferred
		// height of 50 instead of 25, because the Y_AXIS layout stacks the icon label above the
		// button.
		tamanhoMaximoCompacto		  = new Dimension(1000, 53);
		tamanhoMinimoCompacto     = new Dimension(30,   50);
		tamanhoPreferidoCompacto  = new Dimension(50,   50);

		// The observers go on the comparativo of the declaration held by the IRPFFacade singleton.
		// Each new instance of this panel adds its own four observers there.
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();
		declaracao.getComparativo().getSaldoPagarCompleta().addObservador(new SaldoPagarCompletaObserver(this));
		declaracao.getComparativo().getImpRestituirCompleta().addObservador(new ImpRestituirCompletaObserver(this));
		declaracao.getComparativo().getSaldoPagarSimplificada().addObservador(new SaldoPagarSimplificadaObserver(this));
		declaracao.getComparativo().getImpRestituirSimplificada().addObservador(new ImpRestituirSimplificadaObserver(this));

		// The observers react only to later changes, so these two calls bring the labels and
		// colours in line with the current values right away.
		atualizarImpostoCompleta();
		atualizarImpostoSimplificada();

		// The two calls use opposite values from isCompleta, so exactly one radio item starts
		// selected. When isCompleta is true, deduções legais is selected; otherwise desconto
		// simplificado is.
		radioDeducoesLegais.setSelected(DeclarationSaver.getDeclaracao().getIdentificadorDeclaracao().isCompleta());
    radioDescontoSimplificado.setSelected(!DeclarationSaver.getDeclaracao().getIdentificadorDeclaracao().isCompleta());

	}

	/**
	 * The refund value takes priority over the amount to pay. If the refund is filled in, the
	 * field turns green and reads "Imposto a Restituir" whatever the amount to pay holds.
	 * Otherwise a filled amount to pay gives blue "Imposto a Pagar", and when both are empty the
	 * field shows blue "Sem Saldo de Imposto".
	 */
	final void atualizarImpostoCompleta() {
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();
		if (!declaracao.getComparativo().getImpRestituirCompleta().isVazio()) {
			valorImpostoCompleta.getComponenteEditor().setForeground(corVerde);
			rotuloImpostoCompleta.setText("Imposto a Restituir");
			// The accessible name changes together with the visible label, so screen readers
			// announce the same case that is shown on screen.
			valorImpostoCompleta.getAccessibleContext().setAccessibleName("Imposto a restituir (deduções legais)");
		} else {
			if (!declaracao.getComparativo().getSaldoPagarCompleta().isVazio()) {
					valorImpostoCompleta.getComponenteEditor().setForeground(corAzul);
					rotuloImpostoCompleta.setText("Imposto a Pagar");
					valorImpostoCompleta.getAccessibleContext().setAccessibleName("Imposto a pagar (deduções legais)");
			} else {
					valorImpostoCompleta.getComponenteEditor().setForeground(corAzul);
					rotuloImpostoCompleta.setText("Sem Saldo de Imposto");
					valorImpostoCompleta.getAccessibleContext().setAccessibleName("Sem saldo de imposto (deduções legais)");
				}
		}
	}

	/**
	 * Works like atualizarImpostoCompleta but reads the simplified declaration's values. A filled
	 * refund gives green "Imposto a Restituir", otherwise a filled amount to pay gives blue
	 * "Imposto a Pagar", and otherwise the field shows blue "Sem Saldo de Imposto".
	 */
	final void atualizarImpostoSimplificada() {
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();
		if (!declaracao.getComparativo().getImpRestituirSimplificada().isVazio()) {
			valorImpostoSimplificada.getComponenteEditor().setForeground(corVerde);
			rotuloImpostoSimplificada.setText("Imposto a Restituir");
			valorImpostoSimplificada.getAccessibleContext().setAccessibleName("Imposto a restituir (desconto simplificado)");
		} else {
			if (!declaracao.getComparativo().getSaldoPagarSimplificada().isVazio()) {
					valorImpostoSimplificada.getComponenteEditor().setForeground(corAzul);
					rotuloImpostoSimplificada.setText("Imposto a Pagar");
					valorImpostoSimplificada.getAccessibleContext().setAccessibleName("Imposto a pagar (desconto simplificado)");
			} else {
					valorImpostoSimplificada.getComponenteEditor().setForeground(corAzul);
					rotuloImpostoSimplificada.setText("Sem Saldo de Imposto");
					valorImpostoSimplificada.getAccessibleContext().setAccessibleName("Sem saldo de imposto (desconto simplificado)");
				}
		}
	}

	/**
	 * With modo true, the title row loses its text, switches to the vertical layout and takes the
	 * compact sizes; for example, a preferred size of 100 by 25 becomes 50 by 50. With modo false,
	 * the values recorded in the constructor are put back. Calling this more than once with the
	 * same value leaves the same result.
	 */
	public final void alternarModoCompacto(boolean modo) {
		if (modo) {
			rotuloOpcaoTributacao.setText("");
			painelTitulo.setLayout(layoutCompacto);
			painelTitulo.setMaximumSize(tamanhoMaximoCompacto);
			painelTitulo.setMinimumSize(tamanhoMinimoCompacto);
			painelTitulo.setPreferredSize(tamanhoPreferidoCompacto);
		} else {
			rotuloOpcaoTributacao.setText(textoTituloOriginal);
			painelTitulo.setLayout(layoutOriginal);
			painelTitulo.setMaximumSize(tamanhoMaximoOriginal);
			painelTitulo.setMinimumSize(tamanhoMinimoOriginal);
			painelTitulo.setPreferredSize(tamanhoPreferidoOriginal);
		}
		// The options panel is shown only in normal mode, so in compact mode only the icon and the
		// comparison button remain visible.
		painelOpcoes.setVisible(!modo);
	}

	/**
	 * Lets other code read or change the selection of the deduções legais radio item.
	 */
	public final PPGDRadioItem getRadioDeducoesLegais() {
		return radioDeducoesLegais;
	}

	/**
	 * Lets other code read or change the selection of the desconto simplificado radio item.
	 */
	public final PPGDRadioItem getRadioDescontoSimplificado() {
		return radioDescontoSimplificado;
	}

}
