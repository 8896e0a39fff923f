/*
 * Builds the detail view of one sold property as a titled JTabbedPane whose tabs depend on the
 * item's flags. With an item, it always adds Identificação and Adquirentes first. IndReforma "N"
 * or "S" together with the operation nature then pick one of four acquisition-cost panels, an
 * optional Perguntas tab decided by hasPerguntas, and a matching apuração panel. A tax-calculation
 * tab is chosen next and Consolidação comes last. The no-argument constructor adds only an empty
 * identification tab.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import classes.IconLoader;

import java.awt.Color;
import java.awt.Font;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosReforma;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.ComandosTelas;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.ganhosdecapital.PainelAdquirentes;
import serpro.ppgd.irpf.gui.ganhosdecapital.PainelConsolidacaoGCAP;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;

/**
 * Painel que exibe os detalhes de um imóvel alienado.
 * 
 */
public class PainelGCapBensImoveisDetalhes extends PainelDemonstrativoAb {

    private JTabbedPane tabs;
    private JLabel titleLabel;

    /**
     * Cria o painel vazio, sem abas.
     */
    public PainelGCapBensImoveisDetalhes() {
	// The help ID is registered on this panel and matches the string returned by getHelpText.
	PlataformaPPGD.getPlataforma().setHelpID(this, "GanhosCapital");
	initComponents();

	this.tabs.addTab("Identificação", new PainelBensImoveisIdentificacao());
    }

    /**
     * Cria o painel, carregando as abas com os detalhes do imóvel.
     * 
     * @param imovel
     *            ItemDadosBemImovel
     */
    public PainelGCapBensImoveisDetalhes(final ItemDadosBemImovel imovel) {
	PlataformaPPGD.getPlataforma().setHelpID(this, "GanhosCapital");
	initComponents();
	// Wrapping the description in HTML with a center tag lets a long description wrap across lines
	// and stay centred in the label.
	this.titleLabel.setText("<html><center>" + imovel.getDescricao().formatado() + "</center></html>");

	this.tabs.addTab("Identificação", new PainelBensImoveisIdentificacao(imovel));
	this.tabs.addTab("Adquirentes", new PainelAdquirentes(imovel));

	// If IndReforma is neither "N" nor "S" (for example empty), no cost, Perguntas or apuração tab
	// is added, and the tabs jump straight to the tax calculation.
	if (imovel.getIndReforma().naoFormatado().equals("N")) {
	    // When the operation nature is NATUREZA_PERMUTA, the panel showing the torna cost is used
	    // instead of the plain cost panel.
	    if (imovel.getNaturezaOperacao().naoFormatado().equals(ItemDadosBemImovel.NATUREZA_PERMUTA)) {
		this.tabs.addTab("Custo de Aquisição", new PainelCustoAquisicaoTorna(imovel));
	    } else {
		this.tabs.addTab("Custo de Aquisição", new PainelCustoAquisicao(imovel));
	    }
	    if (hasPerguntas(imovel)) {
		this.tabs.addTab("Perguntas", new PainelPerguntas(imovel));
	    }
	    this.tabs.addTab("Apuração do Ganho", new PainelApuracaoSemReforma(imovel));
	} else if (imovel.getIndReforma().naoFormatado().equals("S")) {
	    if (imovel.getNaturezaOperacao().naoFormatado().equals(ItemDadosBemImovel.NATUREZA_PERMUTA)) {
		this.tabs.addTab("Custo de Aquisição", new PainelCustoAquisicaoComReformaTorna(imovel));
	    } else {
		this.tabs.addTab("Custo de Aquisição", new PainelCustoAquisicaoComReforma(imovel));
	    }
	    if (hasPerguntas(imovel)) {
		this.tabs.addTab("Perguntas", new PainelPerguntas(imovel));
	    }
	    this.tabs.addTab("Apuração do Ganho", new PainelApuracaoComReforma(imovel));
	}

	// Aba de cálculo do imposto: a prazo ou à vista
	if (!imovel.getIndAlienacaoPrazo().naoFormatado().equals("N")
		&& !imovel.getIndMP252().naoFormatado().equals("S")
		&& !imovel.getIndConjuntoBensSuperiorAoLimiteIsencao().naoFormatado().equals("N")
		&& (!imovel.getIndPropriedadeOutroImov().naoFormatado().equals("N") || !imovel
			.getIndOutraAlienacao().naoFormatado().equals("N"))) {
	    // This branch runs when IndAlienacaoPrazo and IndConjuntoBensSuperiorAoLimiteIsencao are
	    // not "N", IndMP252 is not "S", and at least one of the other-property or other-sale flags
	    // is not "N". Even then, the instalment tab is added only for "S", so any other value,
	    // such as empty, leaves no tax tab at all.
	    if (imovel.getIndAlienacaoPrazo().naoFormatado().equals("S")) {
		this.tabs.addTab("Cálculo do Imposto", new PainelCalculoImpostoAlienacaoPrazo(imovel));
	    }
	} else {
	    // Any failure of the compound test, such as IndAlienacaoPrazo "N" or IndMP252 "S", gives
	    // the à vista calculation tab.
	    this.tabs.addTab("Cálculo do Imposto", new PainelCalculoImpostoAlienacaoVista(imovel));
	}

	this.tabs.addTab("Consolidação", new PainelConsolidacaoGCAP(imovel.getConsolidacao()));
    }

    /**
     * Returns true only when the declarant country code is "105", hasAquisicaoAposAno1969 holds,
     * and the sale date is non-empty, valid and in the ANO_BASE year. For example, an acquisition
     * in 1985 with a sale in the base year gives true, while an acquisition in 1960 with no later
     * renovation gives false.
     */
    private boolean hasPerguntas(final ItemDadosBemImovel imovel) {
	final String paisDeclarante = imovel.getPaisDeclarante().naoFormatado();
	if ("105".equals(paisDeclarante)) {
	    // Verifica data de aquisicao
	    final boolean hasAquisicaoAposAno1969 = hasAquisicaoAposAno1969(imovel);
	    if (hasAquisicaoAposAno1969) {
		// Verificar se tem a data de alienação dentro do ano desta declaração
		final Data dataAlienacao = imovel.getDadosApuracao().getDataAlienacao();
		// validar runs before isValido is read.
		dataAlienacao.validar();
		if (!dataAlienacao.isVazio()
			&& dataAlienacao.isValido()
			&& dataAlienacao.getAno() != null
			&& Integer.valueOf(dataAlienacao.getAno()).intValue() == Integer.valueOf(
				ConstantesGlobais.ANO_BASE).intValue()) {
		    return true;
		}
	    }
	}
	return false;
    }

    /**
     * Checks the acquisition year first, then each renovation entry in collection order, returning
     * true on the first year strictly greater than 1969. For example, an acquisition in 1969 alone
     * is not enough, but a 1975 renovation makes it true. Any exception is printed and the result
     * becomes false, including when an unreadable entry comes before a qualifying one.
     */
    private static boolean hasAquisicaoAposAno1969(final ItemDadosBemImovel imovel) {
	try {
	    final int ano = 1969;
	    // data de aquisicao
	    boolean posterior = ano < Integer.parseInt(imovel.getDadosApuracao().getDataAquisicao().getAno()) ? true
		    : false;
	    if (posterior) {
		return true;
	    }
	    // ano de reforma
	    final Colecao custoAquisicao = imovel.getColCustoAquisicao();
	    // Every entry of the cost collection is cast to ItemDadosReforma, and its year is parsed
	    // from the unformatted text.
	    for (final Iterator it = custoAquisicao.itens().iterator(); it.hasNext();) {
		final ItemDadosReforma item = (ItemDadosReforma) it.next();
		posterior = ano < Integer.valueOf(item.getAno().naoFormatado()).intValue() ? true : false;
		if (posterior) {
		    return true;
		}
	    }
	} catch (final Exception e) {
	    e.printStackTrace();
	}
	return false;
    }

    /**
     * Inicializa os componentes.
     */
    private void initComponents() {

	// The title label sits directly on top of the tabs with a zero gap. The tabs grow in both
	// directions, with 12-pixel side margins.
	this.tabs = new JTabbedPane();
	this.titleLabel = new JLabel();

	setBackground(new Color(241, 245, 249));

	this.titleLabel.setFont(new Font("Arial", Font.BOLD, 12));
	this.titleLabel.setForeground(new Color(0, 74, 106));
	this.titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
	this.titleLabel.setText("<html>Bem Imóvel</html>");
	this.titleLabel.setBorder(BorderFactory.createEtchedBorder());

	final GroupLayout layout = new GroupLayout(this);
	this.setLayout(layout);
	layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
		layout.createSequentialGroup().add(12, 12, 12).add(this.tabs, -1, 413, 32767).add(12, 12, 12)).add(
		layout.createSequentialGroup().addContainerGap().add(this.titleLabel, -1, 413, 32767).addContainerGap()));

	layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
		layout.createSequentialGroup().addContainerGap().add(this.titleLabel, -2, -1, -2).add(0, 0, 0).add(
			this.tabs, -1, 259, 32767).addContainerGap()));
    }

    /**
     * Título do painel.
     * 
     * @return String
     */
    @Override
    public final String getTitulo() {
	return "Ganhos de Capital - Bens Imóveis";
    }

    /**
     * Componente principal do painel.
     * 
     * @return JComponent
     */
    @Override
    public final JComponent getComponent() {
	// The tab pane is the main component, not the title label.
	return this.tabs;
    }

    /**
     * Ícone do painel.
     * 
     * @return ImageIcon
     */
    @Override
    public final ImageIcon getIcon() {
	return IconLoader.carregarIcone("/icones/png40px/GC_imoveis.png");
    }

    /**
     * Abre a ajuda para esta janela.
     */
    @Override
    public final void onPrimaryAction() {
	// Shows the panel registered under ComandosTelas.GCAP_BENS_IMOVEIS_PANEL through
	// DeclarationSaver.
	DeclarationSaver.exibirPainel(ComandosTelas.GCAP_BENS_IMOVEIS_PANEL);
    }

    @Override
    public final boolean possuiBotaoOk() {
	return true;
    }

    /**
     * Same help key as the one registered through setHelpID in both constructors.
     */
    @Override
    public final String getHelpText() {
	return "GanhosCapital";
    }

}
