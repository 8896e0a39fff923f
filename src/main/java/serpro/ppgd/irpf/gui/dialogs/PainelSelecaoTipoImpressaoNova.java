/*
 * Lets the user choose an output for an IRPF declaration (view, PDF or print) and choose whether
 * the whole declaration or only checked sheets go into it, then builds one RelatorioComposto from
 * the reopened declaration and generates it. The constructors build the widgets through
 * initComponents, show the declaration's CPF in a read-only field, and disable and hide checkboxes
 * according to the declaration kind; listener objects are created with a reference to the panel
 * itself. The static helpers at the end are the package-level entry points: imprimirSelecao checks
 * that something is chosen and calls gerarRelatorio with a destination code, and fecharDialogo
 * records confirmation and hides the enclosing dialog. modoImpressao, set through
 * setModoImpressao, picks the branch inside gerarRelatorio, and the primeiraFicha field is shared
 * by every fill call in the selected-parts branch so that only the first filled sheet is told it
 * comes first.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.net.MalformedURLException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.QuickPrintChecker;
import classes.IconLoader;
import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.formatosexternos.FichasFormatter;
import serpro.ppgd.formatosexternos.RelatorioComposto;
import serpro.ppgd.gui.ConstantesGlobaisGUI;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

/**
 * Keeps its widgets in package-visible fields (some public) so the static helpers below and the
 * listener classes in this package can read and change their state directly, without getters.
 */
public class PainelSelecaoTipoImpressaoNova extends JPanel {

    /**
     * Picks the branch in gerarRelatorio: 0 fills every sheet and 1 fills only the checked ones.
     * Any other value still opens, cleans and saves the declaration but builds no report.
     * imprimirSelecao treats 0 as "something selected" without looking at any checkbox.
     */
    int modoImpressao = 0;
    /**
     * Starts true. Each fill call in the selected-parts branch receives its current value and then
     * clears it, so only the first checked sheet gets true. The branch generates output only once
     * it has gone false.
     */
    private boolean primeiraFicha = true;

	/**
	 * Both configurarCheckboxes and gerarRelatorio dereference this without a null check. The
	 * one-argument constructors set it, but the no-argument constructor leaves it null.
	 */
	private serpro.ppgd.irpf.IdentificadorDeclaracao identificadorDeclaracao = null;
	/**
	 * Set to true only by fecharDialogo and read through isConfirmado, so a caller can tell
	 * whether fecharDialogo ran on this panel.
	 */
	boolean confirmado = false;

    // Declaração dos Componentes
    private ButtonGroup grupoPartes;
    /**
     * Makes the three output radio buttons mutually exclusive; imprimirSelecao turns whichever one
     * is selected into the destination code.
     */
    private ButtonGroup grupoVisualizacao;
    private JButton botaoAjuda;
    private JButton botaoCancelar;
    /**
     * Created disabled in initComponents, with a listener that receives this panel.
     */
    JButton botaoOk;
    JCheckBox atividadeRuralBrasil;
    JCheckBox atividadeRuralExterior;
    JCheckBox alimentandos;
    JCheckBox bensDireitos;
    JCheckBox conjuge;
    JCheckBox identificacaoContribuinte;
    JCheckBox dependentes;
    JCheckBox dividasOnusReais;
    JCheckBox doacoesEfetuadas;
    JCheckBox doacoesPartidosPoliticos;
    JCheckBox espolio;
    JCheckBox doacoesECA;
    JCheckBox fundosInvestDependentes;
    JCheckBox fundosInvestTitular;
    JCheckBox ganhosCapital;
    JCheckBox ganhosCapitalMoedaEstrangeira;
    JCheckBox herdeiros;
    JCheckBox impostoPago;
    JCheckBox pagamentos;
    JCheckBox rendAcumuladoDependentes;
    JCheckBox rendAcumuladoTitular;
    JCheckBox rendIsentos;
    JCheckBox rendPFDependentes;
    JCheckBox rendPFTitular;
    JCheckBox rendPJDependentes;
    JCheckBox rendPJExigibilidadeDependentes;
    JCheckBox rendPJExigibilidadeTitular;
    JCheckBox rendPJTitular;
    JCheckBox rendTributacaoExclusiva;
    JCheckBox rendaVariavelDependentes;
    JCheckBox rendaVariavelTitular;
    JCheckBox resumoDeclaracao;
    JCheckBox saida;
    /**
     * marcarTodos is itself a child of painelCheckboxes, so configurarCheckboxes enables and
     * disables it together with the sheet checkboxes. imprimirSelecao also counts it as a
     * selection even when no sheet checkbox is checked.
     */
    public JCheckBox marcarTodos;
    /**
     * Shows the declaration's CPF. The main constructor disables its focus component so the value
     * is displayed but cannot be edited.
     */
    private JEditCPF campoCpf;
    private JLabel rotuloCpf;
    private JLabel rotuloSelecao;
    private JLabel rotuloImpressao;
    private JPanel painelOpcoes;
    private JScrollPane painelRolagem;
    /**
     * Holds the checkboxes in a single GridBagLayout column, in the order initComponents adds
     * them. configurarCheckboxes walks its children by index.
     */
    JPanel painelCheckboxes;
    /**
     * All three radios share grupoVisualizacao, and radioVisualizar starts selected. The
     * NOIMPRESSAO constructor hides radioImprimir and selects this PDF radio instead.
     */
    JRadioButton radioGerarPdf;
    JRadioButton radioImprimir;
    JRadioButton radioVisualizar;
    /**
     * Both radios join grupoPartes and neither starts selected. The main constructor gives each
     * its own listener class.
     */
    public JRadioButton radioPartes;
    public JRadioButton radioTodaDeclaracao;
    // End of variables declaration//GEN-END:variables

    public PainelSelecaoTipoImpressaoNova() {
        // Builds the widgets only. Help keys, the CPF value, checkbox setup and listeners on the
        // radios and marcarTodos are all skipped, and identificadorDeclaracao stays null.
        initComponents();
    }

	/**
	 * Stores the identifier before initComponents, then configures widgets that initComponents has
	 * just created. Running the configuration first would dereference fields that are still null.
	 */
	public PainelSelecaoTipoImpressaoNova(IdentificadorDeclaracao ID) {
		identificadorDeclaracao = ID;
        initComponents();
		// Registers the same help key on the whole panel and on the Ajuda button; that button gets
		// no ActionListener in this class.
		PlataformaPPGD.getPlataforma().setHelpID(this, "CIMPRIMIR");
		PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda, "CIMPRIMIR");

		// Copies the CPF from the identifier into the field, then disables the field's focus
		// component so the CPF shows but cannot be edited.
		campoCpf.setInformacao(identificadorDeclaracao.getCpf());
		campoCpf.getComponenteFoco().setEnabled(false);

        // Starts with every checkbox disabled, marcarTodos included, and with herdeiros, saida and
        // conjuge shown or hidden to match the declaration kind.
        configurarCheckboxes(false);
        
        // Adicionando os listeners
        radioTodaDeclaracao.addActionListener(new SelecaoImpressaoNovaActionListener(this));
        // Each listener object is built with this panel so it can reach the package-visible fields
        // and static helpers. These listeners are attached only in this constructor, not in
        // initComponents.
        radioPartes.addActionListener(new SelecaoImpressaoNovaActionListenerTwo(this));
        marcarTodos.addActionListener(new SelecaoImpressaoTodosActionListener(this));

	}

    // Habilita ou desabilita as fichas e mostra apenas as que se aplicam ao tipo de declaração
    private void configurarCheckboxes (boolean estadoInicial) {
    	// Any JCheckBox child is enabled or disabled, marcarTodos among them, and the instanceof
    	// test skips any other component type. Example: configurarCheckboxes(false) greys out all
    	// 34 checkboxes in the column.
    	for (int x = 0; x < painelCheckboxes.getComponentCount(); x++) {
    		if (painelCheckboxes.getComponent(x) instanceof JCheckBox) {
    			((JCheckBox) painelCheckboxes.getComponent(x)).setEnabled(estadoInicial);
    		}
    	}
        // Visibility depends only on the identifier and is reapplied on every call: herdeiros
        // shows only for an espólio declaration, saida only for a saída declaration, and conjuge
        // is hidden for espólio. Hiding does not clear a selection, and gerarRelatorio and
        // imprimirSelecao read isSelected without checking visibility.
        herdeiros.setVisible(identificadorDeclaracao.isEspolio());

        saida.setVisible(identificadorDeclaracao.isSaida());
        conjuge.setVisible(!identificadorDeclaracao.isEspolio());
    }

	/**
	 * Used where printing must be unavailable. It delegates to the main constructor first so the
	 * radios exist, then hides Imprimir and selects PDF. Because the radios share a ButtonGroup,
	 * selecting PDF deselects Visualizar, so imprimirSelecao later passes destination 2.
	 */
	public PainelSelecaoTipoImpressaoNova(IdentificadorDeclaracao ID, boolean NOIMPRESSAO) {
		this(ID);
		if (NOIMPRESSAO) {
			radioImprimir.setVisible(false);
			radioGerarPdf.setSelected(true);
		}
	}

	/**
	 * DESTINO is passed unchanged to RelatorioComposto.gerar; imprimirSelecao supplies 1, 2, 3, or
	 * 0 when no output radio is selected. Both branches create the report the same way and then
	 * add string parameters: fichaX says whether a sheet is printed, and fichaXVazia says whether
	 * its data is empty. The declaration is always opened, cleaned and saved, even when
	 * modoImpressao ends up producing nothing.
	 */
	public final void gerarRelatorio(int DESTINO) {
		String PATH = null;
		DeclaracaoIRPF declaracao;
		RelatorioComposto relatorio;
		try {
			// A malformed URL is only logged. PATH stays null and is passed to RelatorioComposto as it
			// is.
			PATH = identificadorDeclaracao.getPathArquivoAsURL().toString();
		} catch (MalformedURLException E) {
			PATH = null;
			E.printStackTrace();
		}
		// The declaration is reopened through the facade, and the facade's current declaration is
		// the one used from here on. Blank records are removed from every collection and the
		// result is saved before any isVazio check below, so those checks see the cleaned data.
		IRPFFacade.abreDeclaracao(identificadorDeclaracao);
		declaracao = IRPFFacade.getInstancia().getDeclaracao();
		declaracao.excluirRegistrosEmBrancoTodasColecoes();
		IRPFFacade.salvaDeclaracaoAberta();
		// Puts this panel under the wait cursor while the report is assembled.
		UtilitariosGUI.ativarCursorEspera(this);
		// Alias for this, used when the parts branch reads identificacaoContribuinte and
		// dependentes; it is the same object as the implicit this used for the other checkboxes.
		PainelSelecaoTipoImpressaoNova thisForm = this;
		// Whole-declaration branch. Every sheet that has a fill method is filled. The contributor
		// fill alone gets true as its last argument, and every later fill in this branch gets
		// false, so the contributor sheet is the one treated as first.
		if (modoImpressao == 0) {
			// Built from a literal title, the .jasper file name, the declaration path (which may
			// be null), a class-path root, and a QuickPrintChecker record. That record combines
			// the CPF text, a type tag and "declaracao". The tag is "retif" only when the
			// retificadora field's formatted content equals exactly "1"; any other content, empty
			// included, gives "origi".
			relatorio = new RelatorioComposto("Declaração", "relDeclaracao.jasper",
				PATH,
				"/classe",
				QuickPrintChecker.montarRegistro(declaracao.getIdentificadorDeclaracao().getCpf().asString(),
					declaracao.getContribuinte().getDeclaracaoRetificadora().getConteudoFormatado().equals("1") ? "retif" : "origi" ,
					"declaracao",
					null));
			// The PATH report parameter is always the empty string here, separate from the PATH
			// value given to the constructor.
			relatorio.adicionarParametro("PATH", "");
			// decCompleta is "0" for a complete declaration and "1" otherwise. The parts branch
			// repeats the same mapping, so both must change together.
			if (identificadorDeclaracao.isCompleta()) {
				relatorio.adicionarParametro("decCompleta", "0");
			} else {
				relatorio.adicionarParametro("decCompleta", "1");
			}
			// This is the only fill call in this branch that receives true.
			FichasFormatter.preencherContribuinte(relatorio, declaracao, true);
			relatorio.adicionarParametro("fichaContribuinte", "true");
			FichasFormatter.preencherDependentes(declaracao, relatorio, false);
			relatorio.adicionarParametro("fichaDependentes", "true");
			FichasFormatter.preencherAlimentandos(declaracao, relatorio, false);
			relatorio.adicionarParametro("fichaAlimentandos", "true");
			FichasFormatter.preencherHerdeiros(declaracao, relatorio, false);
			relatorio.adicionarParametro("fichaHerdeiros", "true");
			FichasFormatter.preencherRendPJTitular(relatorio, declaracao, false);
			relatorio.adicionarParametro("fichaRendimentosTributaveisPJTitular", "true");
			FichasFormatter.preencherRendPJDependentes(declaracao, relatorio, false);
			relatorio.adicionarParametro("fichaRendimentosTributaveisPJDependente", "true");
			FichasFormatter.preencherRendPJExigibilidadeTitular(relatorio, declaracao, false);
			relatorio.adicionarParametro("fichaRendimentosPJComExigibilidadeTitular", "true");
			FichasFormatter.preencherRendPJExigibilidadeDependentes(declaracao, relatorio, false);
			relatorio.adicionarParametro("fichaRendimentosPJComExigibilidadeDependente", "true");
			FichasFormatter.preencherRendAcumuladoTitular(relatorio, declaracao, false);
			relatorio.adicionarParametro("fichaRendimentosAcmTitular", "true");
			FichasFormatter.preencherRendAcumuladoDependentes(declaracao, relatorio, false);
			relatorio.adicionarParametro("fichaRendimentosAcmDependente", "true");
			FichasFormatter.preencherRendPFTitular(declaracao, relatorio, false);
			relatorio.adicionarParametro("fichaRendimentosTributaveisPFTitular", "true");
			// Boolean.toString gives "true" or "false", so each ...Vazia parameter tells the
			// template whether that sheet has data, independently of its on/off flag.
			relatorio.adicionarParametro("fichaRendimentosTributaveisPFTitularVazia",  Boolean.toString(declaracao.getRendPFTitular().isVazio()));
			FichasFormatter.preencherRendPFDependentes(declaracao, relatorio, false);
			// Dependents' PF income is printed as the normal sheet only when every entry has a
			// CPF; otherwise the main flag is false and the SemCPF flag is true. Example: two
			// entries, one without a CPF, give fichaRendimentosTributaveisPFDependente=false and
			// ...SemCPF=true. The Vazia flag is computed identically on both paths.
			if (!declaracao.getRendPFDependente().todosCpfsPreenchidos()) {
					relatorio.adicionarParametro("fichaRendimentosTributaveisPFDependente", "false");
					relatorio.adicionarParametro("fichaRendimentosTributaveisPFDependenteSemCPF", "true");
					relatorio.adicionarParametro("fichaRendimentosTributaveisPFDependenteVazia",  Boolean.toString(declaracao.getRendPFDependente().isVazio()));
			} else {
				relatorio.adicionarParametro("fichaRendimentosTributaveisPFDependente", "true");
				relatorio.adicionarParametro("fichaRendimentosTributaveisPFDependenteSemCPF", "false");
				relatorio.adicionarParametro("fichaRendimentosTributaveisPFDependenteVazia",  Boolean.toString(declaracao.getRendPFDependente().isVazio()));
			}
			// For isentos the on/off and empty flags are added before the fill call, while most
			// sheets add them after.
			relatorio.adicionarParametro("fichaRendimentosIsentosNaoTributaveis", "true");
			relatorio.adicionarParametro("fichaRendIsentosVazia",  Boolean.toString(declaracao.getRendIsentos().isVazio()));
			FichasFormatter.preencherRendIsentos(declaracao, relatorio, false);
			FichasFormatter.preencherRendTributacaoExclusiva(declaracao, relatorio, false);
			relatorio.adicionarParametro("fichaRendimentosSujTribExclusiva", "true");
			relatorio.adicionarParametro("fichaRendTribVazia",  Boolean.toString(declaracao.getRendTributacaoExclusiva().isVazio()));
			FichasFormatter.preencherImpostoPago(declaracao, relatorio, false);
			relatorio.adicionarParametro("fichaImpostoPago", "true");
			relatorio.adicionarParametro("fichaImpostoPagoVazia",  Boolean.toString(declaracao.getImpostoPago().isVazio()));
			FichasFormatter.preencherPagamentos(declaracao, relatorio, false);
			relatorio.adicionarParametro("fichaPagamentos", "true");
			FichasFormatter.preencherDoacoes(declaracao, relatorio, false);
			relatorio.adicionarParametro("fichaDoacoes", "true");
			FichasFormatter.preencherBensDireitos(declaracao, relatorio, false);
			relatorio.adicionarParametro("fichaBensDireitos", "true");
			FichasFormatter.preencherDividasOnusReais(declaracao, relatorio, false);
			relatorio.adicionarParametro("fichaDividasOnusReais", "true");
			// Conjuge, espólio and saída are filled and flagged true here regardless of
			// declaration kind, and each gets its own Vazia flag so the template can tell an empty
			// sheet apart.
			FichasFormatter.preencherConjuge(relatorio, declaracao, false);
			relatorio.adicionarParametro("fichaConjuge", "true");
			relatorio.adicionarParametro("fichaConjugeVazia",  Boolean.toString(declaracao.getConjuge().isVazio()));
			FichasFormatter.preencherEspolio(declaracao, relatorio, false);
			relatorio.adicionarParametro("fichaInventariante", "true");
			relatorio.adicionarParametro("fichaEspolioVazia",  Boolean.toString(declaracao.getEspolio().isVazio()));
			FichasFormatter.preencherSaida(declaracao, relatorio, false);
			relatorio.adicionarParametro("fichaSaida", "true");
			relatorio.adicionarParametro("fichaSaidaVazia",  Boolean.toString(declaracao.getSaida().isVazio()));
			FichasFormatter.preencherDoacoesEleitorais(declaracao, relatorio, false);
			relatorio.adicionarParametro("fichaDoacoesEleitorais", "true");
			// Atividade rural (Brasil) is switched off, with no fill, only when both the Brasil
			// section and its Brazilian assets are empty. Data in either one fills both the main
			// and the complement parts and adds three sub-section empty flags: receitas/despesas,
			// apuração and rebanho.
			if (declaracao.getAtividadeRural().getBrasil().isVazio() &&
				declaracao.getAtividadeRural().getBens().isBensBrasilVazio()) {
					relatorio.adicionarParametro("fichaARBrasil", "false");
			} else {
				FichasFormatter.preencherAtividadeRuralBrasil(declaracao, relatorio, false);
				FichasFormatter.preencherAtividadeRuralBrasilComplemento(declaracao, relatorio, false);
				relatorio.adicionarParametro("fichaARBrasil", "true");
				relatorio.adicionarParametro("fichaARBrasilReceitasDespesasVazia",  Boolean.toString(declaracao.getAtividadeRural().getBrasil().getReceitasDespesas().isVazio()));
				relatorio.adicionarParametro("fichaARBrasilApuracaoResultadoVazia",  Boolean.toString(declaracao.getAtividadeRural().getBrasil().getApuracaoResultado().isVazio()));
				relatorio.adicionarParametro("fichaARBrasilMovimentacaoRebanhoVazia",  Boolean.toString(declaracao.getAtividadeRural().getBrasil().getMovimentacaoRebanho().isVazio()));
			}
			// Follows the same rule for the exterior part, using the exterior section and the
			// foreign assets; only two sub-section empty flags are added here, for apuração and
			// rebanho.
			if (declaracao.getAtividadeRural().getExterior().isVazio() &&
				declaracao.getAtividadeRural().getBens().isBensExteriorVazio()) {
					relatorio.adicionarParametro("fichaARExterior", "false");
			} else {
				FichasFormatter.preencherAtividadeRuralExterior(declaracao, relatorio, false);
				FichasFormatter.preencherAtividadeRuralExteriorComplemento(declaracao, relatorio, false);
				FichasFormatter.preencherAtividadeRuralExterior(declaracao, relatorio, false);
				relatorio.adicionarParametro("fichaARExterior", "true");
				relatorio.adicionarParametro("fichaARExteriorApuracaoResultadoVazia",  Boolean.toString(declaracao.getAtividadeRural().getExterior().getApuracaoResultado().isVazio()));
				relatorio.adicionarParametro("fichaARExteriorMovimentacaoRebanhoVazia",  Boolean.toString(declaracao.getAtividadeRural().getExterior().getMovimentacaoRebanho().isVazio()));
			}
			// Ganhos de capital has no fill call in this branch; the template only gets the on/off
			// flag taken from isVazio.
			if (declaracao.getGanhosDeCapital().isVazio()) {
				relatorio.adicionarParametro("fichaGCAP", "false");
			} else {
				relatorio.adicionarParametro("fichaGCAP", "true");
			}
			// When renda variável has data, twelve month flags are added, janeiro through
			// dezembro, each saying whether that month is empty. When it has none, the main,
			// titular and dependentes flags are all false and no month flags are added.
			if (!declaracao.getRendaVariavel().isVazio()) {
				relatorio.adicionarParametro("fichaRendaVariavel", "true");
				relatorio.adicionarParametro("fichaRendaVariavelJanVazia",  Boolean.toString(declaracao.getRendaVariavel().getJaneiro().isVazio()));
				relatorio.adicionarParametro("fichaRendaVariavelFevVazia",  Boolean.toString(declaracao.getRendaVariavel().getFevereiro().isVazio()));
				relatorio.adicionarParametro("fichaRendaVariavelMarVazia",  Boolean.toString(declaracao.getRendaVariavel().getMarco().isVazio()));
				relatorio.adicionarParametro("fichaRendaVariavelAbrVazia",  Boolean.toString(declaracao.getRendaVariavel().getAbril().isVazio()));
				relatorio.adicionarParametro("fichaRendaVariavelMaiVazia",  Boolean.toString(declaracao.getRendaVariavel().getMaio().isVazio()));
				relatorio.adicionarParametro("fichaRendaVariavelJunVazia",  Boolean.toString(declaracao.getRendaVariavel().getJunho().isVazio()));
				relatorio.adicionarParametro("fichaRendaVariavelJulVazia",  Boolean.toString(declaracao.getRendaVariavel().getJulho().isVazio()));
				relatorio.adicionarParametro("fichaRendaVariavelAgoVazia",  Boolean.toString(declaracao.getRendaVariavel().getAgosto().isVazio()));
				relatorio.adicionarParametro("fichaRendaVariavelSetVazia",  Boolean.toString(declaracao.getRendaVariavel().getSetembro().isVazio()));
				relatorio.adicionarParametro("fichaRendaVariavelOutVazia",  Boolean.toString(declaracao.getRendaVariavel().getOutubro().isVazio()));
				relatorio.adicionarParametro("fichaRendaVariavelNovVazia",  Boolean.toString(declaracao.getRendaVariavel().getNovembro().isVazio()));
				relatorio.adicionarParametro("fichaRendaVariavelDezVazia",  Boolean.toString(declaracao.getRendaVariavel().getDezembro().isVazio()));
			} else {
				relatorio.adicionarParametro("fichaRendaVariavel", "false");
				relatorio.adicionarParametro("fichaRendaVariavelDependentes", "false");
				relatorio.adicionarParametro("fichaRendaVariavelTitular", "false");
			}
			// Titular and dependentes fund flags move together: both are false only when both
			// collections are empty, and both are true if either has data. Example: an empty
			// titular collection and one dependente entry give true for both.
			if (declaracao.getFundosInvestimentos().isVazio() &&
				declaracao.getFundosInvestimentosDependente().isVazio()) {
					relatorio.adicionarParametro("fichaFundoInvestTitular", "false");
					relatorio.adicionarParametro("fichaFundoInvestDependentes", "false");
			} else {
				relatorio.adicionarParametro("fichaFundoInvestTitular", "true");
				relatorio.adicionarParametro("fichaFundoInvestDependentes", "true");
			}
			// The resumo is filled without a matching ficha flag in this branch.
			FichasFormatter.preencherResumo(declaracao, relatorio, false);
			// fichaGCME is true exactly when the foreign-currency collection has data.
			if (!declaracao.getMoedaEstrangeira().isVazio()) {
				relatorio.adicionarParametro("fichaGCME", "true");
			} else {
				relatorio.adicionarParametro("fichaGCME", "false");
			}
			// This branch generates in every case, whatever the collections contain.
			relatorio.gerar(DESTINO);
		} else {
			// Selected-parts branch. Each checkbox adds its ficha flag, with a fill call and
			// "true" when checked and "false" otherwise, so the template gets a value for every
			// sheet. The first checked sheet in this code order receives primeiraFicha=true and
			// clears it. Example: with only dependentes and bensDireitos checked,
			// preencherDependentes gets true and preencherBensDireitos gets false.
			if (modoImpressao == 1) {
				relatorio = new RelatorioComposto("Declaração", "relDeclaracao.jasper",
					PATH,
					"/classe",
					QuickPrintChecker.montarRegistro(declaracao.getIdentificadorDeclaracao().getCpf().asString(),
						declaracao.getContribuinte().getDeclaracaoRetificadora().getConteudoFormatado().equals("1") ? "retif" : "origi" ,
						"declaracao",
						null));
				// Uses the same constructor arguments, PATH parameter and decCompleta mapping as
				// the whole-declaration branch.
				relatorio.adicionarParametro("PATH", "");
				if (identificadorDeclaracao.isCompleta()) {
					relatorio.adicionarParametro("decCompleta", "0");
				} else {
					relatorio.adicionarParametro("decCompleta", "1");
				}
				// Reads the checkbox through thisForm, which is this panel; from here on the other
				// checkboxes are read through the implicit this.
				if (thisForm.identificacaoContribuinte.isSelected()) {
					FichasFormatter.preencherContribuinte(relatorio, declaracao, primeiraFicha);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaContribuinte", "true");
				} else {
					relatorio.adicionarParametro("fichaContribuinte", "false");
				}
				// Each block below has the same shape: fill with the current primeiraFicha, clear
				// it, then flag "true". The order of these blocks, not the checkbox rows, decides
				// which sheet is first.
				if (thisForm.dependentes.isSelected()) {
					FichasFormatter.preencherDependentes(declaracao, relatorio, primeiraFicha);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaDependentes", "true");
				} else {
					relatorio.adicionarParametro("fichaDependentes", "false");
				}
				if (alimentandos.isSelected()) {
					FichasFormatter.preencherAlimentandos(declaracao, relatorio, primeiraFicha);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaAlimentandos", "true");
				} else {
					relatorio.adicionarParametro("fichaAlimentandos", "false");
				}
				if (herdeiros.isSelected()) {
					FichasFormatter.preencherHerdeiros(declaracao, relatorio, primeiraFicha);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaHerdeiros", "true");
				} else {
					relatorio.adicionarParametro("fichaHerdeiros", "false");
				}
				if (rendPJTitular.isSelected()) {
					FichasFormatter.preencherRendPJTitular(relatorio, declaracao, primeiraFicha);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaRendimentosTributaveisPJTitular", "true");
				} else {
					relatorio.adicionarParametro("fichaRendimentosTributaveisPJTitular", "false");
				}
				if (rendPJDependentes.isSelected()) {
					FichasFormatter.preencherRendPJDependentes(declaracao, relatorio, primeiraFicha);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaRendimentosTributaveisPJDependente", "true");
				} else {
					relatorio.adicionarParametro("fichaRendimentosTributaveisPJDependente", "false");
				}
				// Unlike the whole-declaration branch, the empty flag for PF titular is added only
				// when this sheet is checked.
				if (rendPFTitular.isSelected()) {
					FichasFormatter.preencherRendPFTitular(declaracao, relatorio, primeiraFicha);
					relatorio.adicionarParametro("fichaRendimentosTributaveisPFTitularVazia",  Boolean.toString(declaracao.getRendPFTitular().isVazio()));
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaRendimentosTributaveisPFTitular", "true");
				} else {
					relatorio.adicionarParametro("fichaRendimentosTributaveisPFTitular", "false");
				}
				if (rendPFDependentes.isSelected()) {
					FichasFormatter.preencherRendPFDependentes(declaracao, relatorio, primeiraFicha);
					primeiraFicha = false;
					// Applies the same CPF rule as the whole-declaration branch. When the box is
					// unchecked, both the main flag and the SemCPF flag are "false" and no Vazia
					// flag is added.
					if (!declaracao.getRendPFDependente().todosCpfsPreenchidos()) {
						relatorio.adicionarParametro("fichaRendimentosTributaveisPFDependente", "false");
						relatorio.adicionarParametro("fichaRendimentosTributaveisPFDependenteSemCPF", "true");
						relatorio.adicionarParametro("fichaRendimentosTributaveisPFDependenteVazia",  Boolean.toString(declaracao.getRendPFDependente().isVazio()));
					} else {
						relatorio.adicionarParametro("fichaRendimentosTributaveisPFDependente", "true");
						relatorio.adicionarParametro("fichaRendimentosTributaveisPFDependenteSemCPF", "false");
						relatorio.adicionarParametro("fichaRendimentosTributaveisPFDependenteVazia",  Boolean.toString(declaracao.getRendPFDependente().isVazio()));
					}
				} else {
					relatorio.adicionarParametro("fichaRendimentosTributaveisPFDependente", "false");
					relatorio.adicionarParametro("fichaRendimentosTributaveisPFDependenteSemCPF", "false");
				}
				// The isentos flags are added before the fill call, but primeiraFicha is still
				// read by the fill before it is cleared.
				if (rendIsentos.isSelected()) {
					relatorio.adicionarParametro("fichaRendimentosIsentosNaoTributaveis", "true");
					relatorio.adicionarParametro("fichaRendIsentosVazia",  Boolean.toString(declaracao.getRendIsentos().isVazio()));
					FichasFormatter.preencherRendIsentos(declaracao, relatorio, primeiraFicha);
					primeiraFicha = false;
				} else {
					relatorio.adicionarParametro("fichaRendimentosIsentosNaoTributaveis", "false");
				}
				if (rendTributacaoExclusiva.isSelected()) {
					FichasFormatter.preencherRendTributacaoExclusiva(declaracao, relatorio, primeiraFicha);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaRendimentosSujTribExclusiva", "true");
					relatorio.adicionarParametro("fichaRendTribVazia",  Boolean.toString(declaracao.getRendTributacaoExclusiva().isVazio()));
				} else {
					relatorio.adicionarParametro("fichaRendimentosSujTribExclusiva", "false");
				}
				// The exigibilidade-suspensa sheets come after tributação exclusiva here, while
				// the whole-declaration branch fills them right after PJ income.
				if (rendPJExigibilidadeTitular.isSelected()) {
					FichasFormatter.preencherRendPJExigibilidadeTitular(relatorio, declaracao, primeiraFicha);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaRendimentosPJComExigibilidadeTitular", "true");
				} else {
					relatorio.adicionarParametro("fichaRendimentosPJComExigibilidadeTitular", "false");
				}
				if (rendPJExigibilidadeDependentes.isSelected()) {
					FichasFormatter.preencherRendPJExigibilidadeDependentes(declaracao, relatorio, primeiraFicha);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaRendimentosPJComExigibilidadeDependente", "true");
				} else {
					relatorio.adicionarParametro("fichaRendimentosPJComExigibilidadeDependente", "false");
				}
				if (rendAcumuladoTitular.isSelected()) {
					FichasFormatter.preencherRendAcumuladoTitular(relatorio, declaracao, primeiraFicha);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaRendimentosAcmTitular", "true");
				} else {
					relatorio.adicionarParametro("fichaRendimentosAcmTitular", "false");
				}
				if (rendAcumuladoDependentes.isSelected()) {
					FichasFormatter.preencherRendAcumuladoDependentes(declaracao, relatorio, primeiraFicha);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaRendimentosAcmDependente", "true");
				} else {
					relatorio.adicionarParametro("fichaRendimentosAcmDependente", "false");
				}
				// The Vazia flags for imposto pago, conjuge, espólio and saída are added only when
				// the matching box is checked.
				if (impostoPago.isSelected()) {
					FichasFormatter.preencherImpostoPago(declaracao, relatorio, primeiraFicha);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaImpostoPago", "true");
					relatorio.adicionarParametro("fichaImpostoPagoVazia",  Boolean.toString(declaracao.getImpostoPago().isVazio()));
				} else {
					relatorio.adicionarParametro("fichaImpostoPago", "false");
				}
				if (pagamentos.isSelected()) {
					FichasFormatter.preencherPagamentos(declaracao, relatorio, primeiraFicha);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaPagamentos", "true");
				} else {
					relatorio.adicionarParametro("fichaPagamentos", "false");
				}
				if (doacoesEfetuadas.isSelected()) {
					FichasFormatter.preencherDoacoes(declaracao, relatorio, primeiraFicha);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaDoacoes", "true");
				} else {
					relatorio.adicionarParametro("fichaDoacoes", "false");
				}
				if (bensDireitos.isSelected()) {
					FichasFormatter.preencherBensDireitos(declaracao, relatorio, primeiraFicha);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaBensDireitos", "true");
				} else {
					relatorio.adicionarParametro("fichaBensDireitos", "false");
				}
				if (dividasOnusReais.isSelected()) {
					FichasFormatter.preencherDividasOnusReais(declaracao, relatorio, primeiraFicha);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaDividasOnusReais", "true");
				} else {
					relatorio.adicionarParametro("fichaDividasOnusReais", "false");
				}
				if (conjuge.isSelected()) {
					FichasFormatter.preencherConjuge(relatorio, declaracao, primeiraFicha);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaConjuge", "true");
					relatorio.adicionarParametro("fichaConjugeVazia",  Boolean.toString(declaracao.getConjuge().isVazio()));
				} else {
					relatorio.adicionarParametro("fichaConjuge", "false");
				}
				// espolio is the sheet checkbox and drives the fichaInventariante flag; it is
				// separate from herdeiros, whose visibility configurarCheckboxes ties to the
				// declaration kind.
				if (espolio.isSelected()) {
					FichasFormatter.preencherEspolio(declaracao, relatorio, primeiraFicha);
					relatorio.adicionarParametro("fichaEspolioVazia",  Boolean.toString(declaracao.getEspolio().isVazio()));
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaInventariante", "true");
				} else {
					relatorio.adicionarParametro("fichaInventariante", "false");
				}
				if (saida.isSelected()) {
					FichasFormatter.preencherSaida(declaracao, relatorio, primeiraFicha);
					relatorio.adicionarParametro("fichaSaidaVazia",  Boolean.toString(declaracao.getSaida().isVazio()));
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaSaida", "true");
				} else {
					relatorio.adicionarParametro("fichaSaida", "false");
				}
				if (doacoesPartidosPoliticos.isSelected()) {
					FichasFormatter.preencherDoacoesEleitorais(declaracao, relatorio, primeiraFicha);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaDoacoesEleitorais", "true");
				} else {
					relatorio.adicionarParametro("fichaDoacoesEleitorais", "false");
				}
				if (atividadeRuralBrasil.isSelected()) {
					FichasFormatter.preencherAtividadeRuralBrasil(declaracao, relatorio, primeiraFicha);
					// The complement always gets false because the main Brasil fill has just
					// consumed primeiraFicha.
					FichasFormatter.preencherAtividadeRuralBrasilComplemento(declaracao, relatorio, false);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaARBrasil", "true");
					relatorio.adicionarParametro("fichaARBrasilReceitasDespesasVazia",  Boolean.toString(declaracao.getAtividadeRural().getBrasil().getReceitasDespesas().isVazio()));
					relatorio.adicionarParametro("fichaARBrasilApuracaoResultadoVazia",  Boolean.toString(declaracao.getAtividadeRural().getBrasil().getApuracaoResultado().isVazio()));
					relatorio.adicionarParametro("fichaARBrasilMovimentacaoRebanhoVazia",  Boolean.toString(declaracao.getAtividadeRural().getBrasil().getMovimentacaoRebanho().isVazio()));
				} else {
					relatorio.adicionarParametro("fichaARBrasil", "false");
				}
				if (atividadeRuralExterior.isSelected()) {
					FichasFormatter.preencherAtividadeRuralExterior(declaracao, relatorio, primeiraFicha);
					// Gets false for the same reason: the main exterior fill just ran with
					// primeiraFicha.
					FichasFormatter.preencherAtividadeRuralExteriorComplemento(declaracao, relatorio, false);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaARExterior", "true");
					relatorio.adicionarParametro("fichaARExteriorApuracaoResultadoVazia",  Boolean.toString(declaracao.getAtividadeRural().getExterior().getApuracaoResultado().isVazio()));
					relatorio.adicionarParametro("fichaARExteriorMovimentacaoRebanhoVazia",  Boolean.toString(declaracao.getAtividadeRural().getExterior().getMovimentacaoRebanho().isVazio()));
				} else {
					relatorio.adicionarParametro("fichaARExterior", "false");
				}
				// Ganhos de capital has no fill of its own. If nothing earlier was checked,
				// preencherCabecalho runs in its place, and primeiraFicha is cleared so a later
				// sheet is not treated as first.
				if (ganhosCapital.isSelected()) {
					if (primeiraFicha) {
						FichasFormatter.preencherCabecalho(relatorio, declaracao);
					}
					// Only the on/off flag is added for this sheet; no empty flag is computed in
					// this branch.
					relatorio.adicionarParametro("fichaGCAP", "true");
					primeiraFicha = false;
				} else {
					relatorio.adicionarParametro("fichaGCAP", "false");
				}
				if (rendaVariavelTitular.isSelected()) {
					FichasFormatter.preencherRendaVariavel(declaracao, relatorio, primeiraFicha);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaRendaVariavelTitular", "true");
				} else {
					relatorio.adicionarParametro("fichaRendaVariavelTitular", "false");
				}
				if (rendaVariavelDependentes.isSelected()) {
					FichasFormatter.preencherRendaVariavel(declaracao, relatorio, primeiraFicha);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaRendaVariavelDependentes", "true");
				} else {
					relatorio.adicionarParametro("fichaRendaVariavelDependentes", "false");
				}
				if (fundosInvestTitular.isSelected()) {
					FichasFormatter.preencherRendaVariavel(declaracao, relatorio, primeiraFicha);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaFundoInvestTitular", "true");
				} else {
					FichasFormatter.preencherRendaVariavel(declaracao, relatorio, primeiraFicha);
					relatorio.adicionarParametro("fichaFundoInvestTitular", "false");
				}
				if (fundosInvestDependentes.isSelected()) {
					FichasFormatter.preencherRendaVariavel(declaracao, relatorio, primeiraFicha);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaFundoInvestDependentes", "true");
				} else {
					FichasFormatter.preencherRendaVariavel(declaracao, relatorio, primeiraFicha);
					relatorio.adicionarParametro("fichaFundoInvestDependentes", "false");
				}
				if (doacoesECA.isSelected()) {
					FichasFormatter.preencherResumo(declaracao, relatorio, primeiraFicha);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaDoacoesECA", "true");
				} else {
					FichasFormatter.preencherResumo(declaracao, relatorio, primeiraFicha);
					relatorio.adicionarParametro("fichaDoacoesECA", "false");
				}
				if (resumoDeclaracao.isSelected()) {
					FichasFormatter.preencherResumo(declaracao, relatorio, primeiraFicha);
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaResumo", "true");
				} else {
					FichasFormatter.preencherResumo(declaracao, relatorio, primeiraFicha);
					relatorio.adicionarParametro("fichaResumo", "false");
				}
				// Uses the same header rule as ganhos de capital: preencherCabecalho runs only if
				// this is the first checked item.
				if (ganhosCapitalMoedaEstrangeira.isSelected()) {
					if (primeiraFicha) {
						FichasFormatter.preencherCabecalho(relatorio, declaracao);
					}
					primeiraFicha = false;
					relatorio.adicionarParametro("fichaGCME", "true");
				} else {
					relatorio.adicionarParametro("fichaGCME", "false");
				}
				// Output is generated only if some checked item cleared primeiraFicha. With
				// nothing checked, the method returns without output after the declaration has
				// already been opened, cleaned and saved.
				if (!primeiraFicha) {
					relatorio.gerar(DESTINO);
				}
			}
		}
	}

	/**
	 * Returns true once fecharDialogo has run on this panel; no code in this class sets it back to
	 * false.
	 */
	public final boolean isConfirmado() {
		return confirmado;
	}

    /**
     * gerarRelatorio and imprimirSelecao read the field only when they run, so the value set last
     * before they are called is the one that counts.
     */
    public final void setModoImpressao(int modoImpressao) {
        this.modoImpressao = modoImpressao;
    }

    /**
     * Creates every widget, then styles and places each one; each constructor calls it before
     * touching any field. The checkboxes fill rows 0 to 33 of one GridBagLayout column in
     * painelCheckboxes, which is wrapped in painelRolagem. The options panel and the outer panel
     * use org.jdesktop GroupLayout.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        grupoVisualizacao = new ButtonGroup();
        grupoPartes = new ButtonGroup();
        rotuloCpf = new JLabel();
        campoCpf = new JEditCPF();
        rotuloSelecao = new JLabel();
        radioVisualizar = new JRadioButton();
        radioGerarPdf = new JRadioButton();
        radioImprimir = new JRadioButton();
        botaoOk = new JButton();
        botaoCancelar = new JButton();
        botaoAjuda = new JButton();
        painelOpcoes = new JPanel();
        rotuloImpressao = new JLabel();
        radioTodaDeclaracao = new JRadioButton();
        radioPartes = new JRadioButton();
        painelRolagem = new JScrollPane();
        painelCheckboxes = new JPanel();
        marcarTodos = new JCheckBox();
        identificacaoContribuinte = new JCheckBox();
        saida = new JCheckBox();
        dependentes = new JCheckBox();
        alimentandos = new JCheckBox();
        herdeiros = new JCheckBox();
        rendPJTitular = new JCheckBox();
        rendPJDependentes = new JCheckBox();
        rendPFTitular = new JCheckBox();
        rendPFDependentes = new JCheckBox();
        rendIsentos = new JCheckBox();
        rendTributacaoExclusiva = new JCheckBox();
        rendPJExigibilidadeTitular = new JCheckBox();
        rendPJExigibilidadeDependentes = new JCheckBox();
        rendAcumuladoTitular = new JCheckBox();
        rendAcumuladoDependentes = new JCheckBox();
        impostoPago = new JCheckBox();
        pagamentos = new JCheckBox();
        doacoesEfetuadas = new JCheckBox();
        bensDireitos = new JCheckBox();
        dividasOnusReais = new JCheckBox();
        conjuge = new JCheckBox();
        espolio = new JCheckBox();
        doacoesPartidosPoliticos = new JCheckBox();
        atividadeRuralBrasil = new JCheckBox();
        atividadeRuralExterior = new JCheckBox();
        ganhosCapital = new JCheckBox();
        ganhosCapitalMoedaEstrangeira = new JCheckBox();
        rendaVariavelTitular = new JCheckBox();
        rendaVariavelDependentes = new JCheckBox();
        fundosInvestTitular = new JCheckBox();
        fundosInvestDependentes = new JCheckBox();
        doacoesECA = new JCheckBox();
        resumoDeclaracao = new JCheckBox();

        // Background 241,245,249 is repeated on every radio, checkbox and inner panel so they
        // match the panel behind them, and text colour 0,74,106 is used for the labels and the
        // titled border.
        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));
        // In these Font constructors style 0 is Font.PLAIN, and style 1 on the options border is
        // Font.BOLD.
        rotuloCpf.setFont(new Font("Arial", 0, 11));
        rotuloCpf.setForeground(new Color(0, 74, 106));
        rotuloCpf.setText("CPF selecionado:");

        rotuloSelecao.setFont(new Font("Arial", 0, 11));
        rotuloSelecao.setForeground(new Color(0, 74, 106));
        rotuloSelecao.setText("Selecione a opção desejada:");

        radioVisualizar.setBackground(new Color(241, 245, 249));
        grupoVisualizacao.add(radioVisualizar);
        radioVisualizar.setFont(new Font("Arial", 0, 11));
        // Visualizar is the initial output choice, so imprimirSelecao passes destination 1 unless
        // the user or the NOIMPRESSAO constructor selects another radio.
        radioVisualizar.setSelected(true);
        radioVisualizar.setText("Visualizar");

        radioGerarPdf.setBackground(new Color(241, 245, 249));
        grupoVisualizacao.add(radioGerarPdf);
        radioGerarPdf.setFont(new Font("Arial", 0, 11));
        radioGerarPdf.setText("Gerar imagem PDF");

        radioImprimir.setBackground(new Color(241, 245, 249));
        grupoVisualizacao.add(radioImprimir);
        radioImprimir.setFont(new Font("Arial", 0, 11));
        radioImprimir.setText("Imprimir");

        botaoOk.setMnemonic('O');
        botaoOk.setText("Ok");
        // Ok starts disabled; its listener receives this panel.
        botaoOk.setEnabled(false);
        botaoOk.addActionListener(new SelecaoImpressaoActionListenerOne(this));

        botaoCancelar.setMnemonic('C');
        botaoCancelar.setText("Cancelar");
        // Cancelar's listener also receives this panel, while Ajuda below gets only a mnemonic and
        // text here.
        botaoCancelar.addActionListener(new SelecaoImpressaoActionListenerTwo(this));

        botaoAjuda.setMnemonic('A');
        botaoAjuda.setText("Ajuda");

        painelOpcoes.setBackground(new Color(241, 245, 249));
        // The titled border groups the whole-or-parts radios and the scrolling checkbox list under
        // one caption.
        painelOpcoes.setBorder(BorderFactory.createTitledBorder(null, "Seleção de Impressão", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 12), new Color(0, 74, 106)));
        painelOpcoes.setForeground(new Color(255, 255, 255));
        rotuloImpressao.setFont(new Font("Arial", 0, 11));
        rotuloImpressao.setForeground(new Color(0, 74, 106));
        rotuloImpressao.setText("Selecione o que você deseja imprimir:");

        radioTodaDeclaracao.setBackground(new Color(241, 245, 249));
        grupoPartes.add(radioTodaDeclaracao);
        radioTodaDeclaracao.setFont(new Font("Arial", 0, 11));
        radioTodaDeclaracao.setText("Toda a declaração");
        // Empty zero-width borders remove the default insets of the radios and checkboxes so the
        // items sit tight against each other and the column edge.
        radioTodaDeclaracao.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        radioPartes.setBackground(new Color(241, 245, 249));
        grupoPartes.add(radioPartes);
        radioPartes.setFont(new Font("Arial", 0, 11));
        radioPartes.setText("Partes da declaração");
        radioPartes.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        painelRolagem.setBorder(BorderFactory.createLineBorder(new Color(175, 196, 214)));
        painelCheckboxes.setBackground(new Color(241, 245, 249));
        painelCheckboxes.setLayout(new GridBagLayout());

        marcarTodos.setBackground(new Color(241, 245, 249));
        marcarTodos.setFont(new Font("Arial", 0, 11));
        marcarTodos.setForeground(ConstantesGlobaisGUI.COR_AZUL_ESCURO);
        marcarTodos.setText("Marcar/desmarcar todos os quadros");
        marcarTodos.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        // marcarTodos keeps the default RELATIVE gridx and gridy. As the first child added it
        // lands in row 0, above identificacaoContribuinte at row 1, and configurarCheckboxes sees
        // it at index 0.
        GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
        // Each checkbox uses fill VERTICAL and anchor WEST, so labels of different lengths stay
        // left-aligned in the single column.
        gridBagConstraints40.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints40.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(marcarTodos, gridBagConstraints40);

        identificacaoContribuinte.setBackground(new Color(241, 245, 249));
        identificacaoContribuinte.setFont(new Font("Arial", 0, 11));
        identificacaoContribuinte.setText("Identificação do Contribuinte");
        identificacaoContribuinte.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
        gridBagConstraints39.gridx = 0;
        gridBagConstraints39.gridy = 1;
        gridBagConstraints39.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints39.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(identificacaoContribuinte, gridBagConstraints39);

        saida.setBackground(new Color(241, 245, 249));
        saida.setFont(new Font("Arial", 0, 11));
        saida.setText("Saída");
        saida.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
        gridBagConstraints38.gridx = 0;
        gridBagConstraints38.gridy = 2;
        gridBagConstraints38.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints38.anchor = GridBagConstraints.WEST;
        // saída sits at row 2 here but is handled after espólio in gerarRelatorio; the grid rows
        // and the fill order are independent.
        painelCheckboxes.add(saida, gridBagConstraints38);

        dependentes.setBackground(new Color(241, 245, 249));
        dependentes.setFont(new Font("Arial", 0, 11));
        dependentes.setText("Dependentes");
        dependentes.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
        gridBagConstraints37.gridx = 0;
        gridBagConstraints37.gridy = 3;
        gridBagConstraints37.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints37.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(dependentes, gridBagConstraints37);

        alimentandos.setBackground(new Color(241, 245, 249));
        alimentandos.setFont(new Font("Arial", 0, 11));
        alimentandos.setText("Alimentandos");
        alimentandos.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
        gridBagConstraints36.gridx = 0;
        gridBagConstraints36.gridy = 4;
        gridBagConstraints36.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints36.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(alimentandos, gridBagConstraints36);

        herdeiros.setBackground(new Color(241, 245, 249));
        herdeiros.setFont(new Font("Arial", 0, 11));
        herdeiros.setText("Herdeiros");
        herdeiros.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
        gridBagConstraints35.gridx = 0;
        gridBagConstraints35.gridy = 5;
        gridBagConstraints35.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints35.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(herdeiros, gridBagConstraints35);

        rendPJTitular.setBackground(new Color(241, 245, 249));
        rendPJTitular.setFont(new Font("Arial", 0, 11));
        rendPJTitular.setText("Rendimentos tributáveis recebidos de PJ pelo titular");
        rendPJTitular.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
        gridBagConstraints34.gridx = 0;
        gridBagConstraints34.gridy = 6;
        gridBagConstraints34.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints34.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(rendPJTitular, gridBagConstraints34);

        rendPJDependentes.setBackground(new Color(241, 245, 249));
        rendPJDependentes.setFont(new Font("Arial", 0, 11));
        rendPJDependentes.setText("Rendimentos tributáveis recebidos de PJ pelos dependentes");
        rendPJDependentes.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
        gridBagConstraints33.gridx = 0;
        gridBagConstraints33.gridy = 7;
        gridBagConstraints33.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints33.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(rendPJDependentes, gridBagConstraints33);

        rendPFTitular.setBackground(new Color(241, 245, 249));
        rendPFTitular.setFont(new Font("Arial", 0, 11));
        rendPFTitular.setText("Rendimentos tributáveis recebidos de PF e do exterior pelo titular");
        rendPFTitular.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
        gridBagConstraints32.gridx = 0;
        gridBagConstraints32.gridy = 8;
        gridBagConstraints32.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints32.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(rendPFTitular, gridBagConstraints32);

        rendPFDependentes.setBackground(new Color(241, 245, 249));
        rendPFDependentes.setFont(new Font("Arial", 0, 11));
        rendPFDependentes.setText("Rendimentos tributáveis recebidos de PF e do exterior pelos dependentes");
        rendPFDependentes.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
        gridBagConstraints31.gridx = 0;
        gridBagConstraints31.gridy = 9;
        gridBagConstraints31.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints31.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(rendPFDependentes, gridBagConstraints31);

        rendIsentos.setBackground(new Color(241, 245, 249));
        rendIsentos.setFont(new Font("Arial", 0, 11));
        rendIsentos.setText("Rendimentos isentos e não tributáveis");
        rendIsentos.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
        gridBagConstraints30.gridx = 0;
        gridBagConstraints30.gridy = 10;
        gridBagConstraints30.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints30.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(rendIsentos, gridBagConstraints30);

        rendTributacaoExclusiva.setBackground(new Color(241, 245, 249));
        rendTributacaoExclusiva.setFont(new Font("Arial", 0, 11));
        rendTributacaoExclusiva.setText("Rendimentos sujeitos a tributação exclusiva");
        rendTributacaoExclusiva.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
        gridBagConstraints29.gridx = 0;
        gridBagConstraints29.gridy = 11;
        gridBagConstraints29.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints29.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(rendTributacaoExclusiva, gridBagConstraints29);

        rendPJExigibilidadeTitular.setBackground(new Color(241, 245, 249));
        rendPJExigibilidadeTitular.setFont(new Font("Arial", 0, 11));
        rendPJExigibilidadeTitular.setText("Rendimentos tributáveis recebidos de PJ pelo titular (Imposto com exigibilidade suspensa)");
        rendPJExigibilidadeTitular.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
        gridBagConstraints28.gridx = 0;
        gridBagConstraints28.gridy = 12;
        gridBagConstraints28.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints28.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(rendPJExigibilidadeTitular, gridBagConstraints28);

        rendPJExigibilidadeDependentes.setBackground(new Color(241, 245, 249));
        rendPJExigibilidadeDependentes.setFont(new Font("Arial", 0, 11));
        rendPJExigibilidadeDependentes.setText("Rendimentos tributáveis recebidos de PJ pelos dependentes (Imposto com exigibilidade suspensa)");
        rendPJExigibilidadeDependentes.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
        gridBagConstraints27.gridx = 0;
        gridBagConstraints27.gridy = 13;
        gridBagConstraints27.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints27.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(rendPJExigibilidadeDependentes, gridBagConstraints27);

        rendAcumuladoTitular.setBackground(new Color(241, 245, 249));
        rendAcumuladoTitular.setFont(new Font("Arial", 0, 11));
        rendAcumuladoTitular.setText("Rendimentos tributáveis de PJ recebidos acumuladamente pelo titular");
        rendAcumuladoTitular.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
        gridBagConstraints26.gridx = 0;
        gridBagConstraints26.gridy = 14;
        gridBagConstraints26.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints26.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(rendAcumuladoTitular, gridBagConstraints26);

        rendAcumuladoDependentes.setBackground(new Color(241, 245, 249));
        rendAcumuladoDependentes.setFont(new Font("Arial", 0, 11));
        rendAcumuladoDependentes.setText("Rendimentos tributáveis de PJ recebidos acumuladamente pelos dependentes");
        rendAcumuladoDependentes.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
        gridBagConstraints25.gridx = 0;
        gridBagConstraints25.gridy = 15;
        gridBagConstraints25.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints25.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(rendAcumuladoDependentes, gridBagConstraints25);

        impostoPago.setBackground(new Color(241, 245, 249));
        impostoPago.setFont(new Font("Arial", 0, 11));
        impostoPago.setText("Imposto pago / retido");
        impostoPago.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
        gridBagConstraints24.gridx = 0;
        gridBagConstraints24.gridy = 16;
        gridBagConstraints24.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints24.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(impostoPago, gridBagConstraints24);

        pagamentos.setBackground(new Color(241, 245, 249));
        pagamentos.setFont(new Font("Arial", 0, 11));
        pagamentos.setText("Pagamentos efetuados");
        pagamentos.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
        gridBagConstraints23.gridx = 0;
        gridBagConstraints23.gridy = 17;
        gridBagConstraints23.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints23.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(pagamentos, gridBagConstraints23);

        doacoesEfetuadas.setBackground(new Color(241, 245, 249));
        doacoesEfetuadas.setFont(new Font("Arial", 0, 11));
        doacoesEfetuadas.setText("Doações efetuadas");
        doacoesEfetuadas.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
        gridBagConstraints22.gridx = 0;
        gridBagConstraints22.gridy = 18;
        gridBagConstraints22.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints22.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(doacoesEfetuadas, gridBagConstraints22);

        bensDireitos.setBackground(new Color(241, 245, 249));
        bensDireitos.setFont(new Font("Arial", 0, 11));
        bensDireitos.setText("Bens e direitos");
        bensDireitos.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
        gridBagConstraints21.gridx = 0;
        gridBagConstraints21.gridy = 19;
        gridBagConstraints21.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints21.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(bensDireitos, gridBagConstraints21);

        dividasOnusReais.setBackground(new Color(241, 245, 249));
        dividasOnusReais.setFont(new Font("Arial", 0, 11));
        dividasOnusReais.setText("Dívidas e ônus reais");
        dividasOnusReais.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
        gridBagConstraints20.gridx = 0;
        gridBagConstraints20.gridy = 20;
        gridBagConstraints20.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints20.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(dividasOnusReais, gridBagConstraints20);

        conjuge.setBackground(new Color(241, 245, 249));
        conjuge.setFont(new Font("Arial", 0, 11));
        conjuge.setText("Informações do cônjuge ou companheiro");
        conjuge.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
        gridBagConstraints19.gridx = 0;
        gridBagConstraints19.gridy = 21;
        gridBagConstraints19.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints19.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(conjuge, gridBagConstraints19);

        espolio.setBackground(new Color(241, 245, 249));
        espolio.setFont(new Font("Arial", 0, 11));
        espolio.setText("Espólio");
        espolio.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
        gridBagConstraints18.gridx = 0;
        gridBagConstraints18.gridy = 22;
        gridBagConstraints18.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints18.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(espolio, gridBagConstraints18);

        doacoesPartidosPoliticos.setBackground(new Color(241, 245, 249));
        doacoesPartidosPoliticos.setFont(new Font("Arial", 0, 11));
        doacoesPartidosPoliticos.setText("Doações a Part. Políticos, Comitês Financ. e Candidatos");
        doacoesPartidosPoliticos.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
        gridBagConstraints17.gridx = 0;
        gridBagConstraints17.gridy = 23;
        gridBagConstraints17.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints17.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(doacoesPartidosPoliticos, gridBagConstraints17);

        atividadeRuralBrasil.setBackground(new Color(241, 245, 249));
        atividadeRuralBrasil.setFont(new Font("Arial", 0, 11));
        atividadeRuralBrasil.setText("Atividade Rural (Brasil)");
        atividadeRuralBrasil.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
        gridBagConstraints16.gridx = 0;
        gridBagConstraints16.gridy = 24;
        gridBagConstraints16.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints16.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(atividadeRuralBrasil, gridBagConstraints16);

        atividadeRuralExterior.setBackground(new Color(241, 245, 249));
        atividadeRuralExterior.setFont(new Font("Arial", 0, 11));
        atividadeRuralExterior.setText("Atividade Rural (Exterior)");
        atividadeRuralExterior.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
        gridBagConstraints15.gridx = 0;
        gridBagConstraints15.gridy = 25;
        gridBagConstraints15.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints15.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(atividadeRuralExterior, gridBagConstraints15);

        ganhosCapital.setBackground(new Color(241, 245, 249));
        ganhosCapital.setFont(new Font("Arial", 0, 11));
        ganhosCapital.setText("Ganhos de Capital");
        ganhosCapital.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
        gridBagConstraints14.gridx = 0;
        gridBagConstraints14.gridy = 26;
        gridBagConstraints14.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints14.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(ganhosCapital, gridBagConstraints14);

        ganhosCapitalMoedaEstrangeira.setBackground(new Color(241, 245, 249));
        ganhosCapitalMoedaEstrangeira.setFont(new Font("Arial", 0, 11));
        ganhosCapitalMoedaEstrangeira.setText("Ganhos de Capital - Moeda Estrangeira");
        ganhosCapitalMoedaEstrangeira.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
        gridBagConstraints13.gridx = 0;
        gridBagConstraints13.gridy = 27;
        gridBagConstraints13.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints13.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(ganhosCapitalMoedaEstrangeira, gridBagConstraints13);

        rendaVariavelTitular.setBackground(new Color(241, 245, 249));
        rendaVariavelTitular.setFont(new Font("Arial", 0, 11));
        rendaVariavelTitular.setText("Renda Variável - Operações Comuns/Day-Trade (Titular)");
        rendaVariavelTitular.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
        gridBagConstraints12.gridx = 0;
        gridBagConstraints12.gridy = 28;
        gridBagConstraints12.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints12.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(rendaVariavelTitular, gridBagConstraints12);

        rendaVariavelDependentes.setBackground(new Color(241, 245, 249));
        rendaVariavelDependentes.setFont(new Font("Arial", 0, 11));
        rendaVariavelDependentes.setText("Renda Variável - Operações Comuns/Day-Trade (Dependentes)");
        rendaVariavelDependentes.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.gridx = 0;
        gridBagConstraints11.gridy = 29;
        gridBagConstraints11.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints11.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(rendaVariavelDependentes, gridBagConstraints11);

        fundosInvestTitular.setBackground(new Color(241, 245, 249));
        fundosInvestTitular.setFont(new Font("Arial", 0, 11));
        fundosInvestTitular.setText("Renda Variável - Operações Fundos Investimento Imobiliário (Titular)");
        fundosInvestTitular.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        gridBagConstraints10.gridx = 0;
        gridBagConstraints10.gridy = 30;
        gridBagConstraints10.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints10.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(fundosInvestTitular, gridBagConstraints10);

        fundosInvestDependentes.setBackground(new Color(241, 245, 249));
        fundosInvestDependentes.setFont(new Font("Arial", 0, 11));
        fundosInvestDependentes.setText("Renda Variável - Operações Fundos Investimento Imobiliário (Dependentes)");
        fundosInvestDependentes.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.gridx = 0;
        gridBagConstraints9.gridy = 31;
        gridBagConstraints9.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints9.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(fundosInvestDependentes, gridBagConstraints9);

        doacoesECA.setBackground(new Color(241, 245, 249));
        doacoesECA.setFont(new Font("Arial", 0, 11));
        doacoesECA.setText("Doações diretamente na declaração - Estatuto da Criança e do Adolescente");
        doacoesECA.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        gridBagConstraints8.gridx = 0;
        gridBagConstraints8.gridy = 32;
        gridBagConstraints8.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints8.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(doacoesECA, gridBagConstraints8);

        resumoDeclaracao.setBackground(new Color(241, 245, 249));
        resumoDeclaracao.setFont(new Font("Arial", 0, 11));
        resumoDeclaracao.setText("Resumo da declaração");
        resumoDeclaracao.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.gridx = 0;
        gridBagConstraints7.gridy = 33;
        gridBagConstraints7.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints7.anchor = GridBagConstraints.WEST;
        painelCheckboxes.add(resumoDeclaracao, gridBagConstraints7);

        // The checkbox column scrolls inside painelRolagem, so all 34 rows fit in the options
        // panel at any window height.
        painelRolagem.setViewportView(painelCheckboxes);

        // Horizontally the scroll pane starts at 363 pixels and can stretch, while the label stays
        // fixed at 238. Vertically the label, both radios and the scroll pane stack with related
        // gaps, and the scroll pane takes any extra height beyond 271.
        GroupLayout painelOpcoesLayout = new GroupLayout(painelOpcoes);
        painelOpcoes.setLayout(painelOpcoesLayout);
        painelOpcoesLayout.setHorizontalGroup(
                painelOpcoesLayout.createParallelGroup(GroupLayout.LEADING)
                .add(painelOpcoesLayout.createSequentialGroup()
                    .addContainerGap()
                    .add(painelOpcoesLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(painelRolagem, GroupLayout.DEFAULT_SIZE, 363, Short.MAX_VALUE)
                        .add(radioTodaDeclaracao)
                        .add(radioPartes)
                        .add(rotuloImpressao, GroupLayout.PREFERRED_SIZE, 238, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap())
            );
        painelOpcoesLayout.setVerticalGroup(
                painelOpcoesLayout.createParallelGroup(GroupLayout.LEADING)
                .add(painelOpcoesLayout.createSequentialGroup()
                    .addContainerGap()
                    .add(rotuloImpressao)
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(radioTodaDeclaracao)
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(radioPartes)
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(painelRolagem, GroupLayout.DEFAULT_SIZE, 271, Short.MAX_VALUE)
                    .addContainerGap())
        );

        // Two columns. The left column holds the CPF row (a 91-pixel label, an 18-pixel gap and a
        // 134-pixel field) above the options panel. After a 14-pixel gap, the right column holds
        // the selection label, the three buttons and the three output radios.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(rotuloCpf, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                        .add(18, 18, 18)
                        .add(campoCpf, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE))
                    .add(painelOpcoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(14, 14, 14)
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(rotuloSelecao, GroupLayout.PREFERRED_SIZE, 191, GroupLayout.PREFERRED_SIZE)
                    .add(layout.createParallelGroup(GroupLayout.TRAILING, false)
                        .add(GroupLayout.LEADING, botaoCancelar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(GroupLayout.LEADING, botaoOk, GroupLayout.PREFERRED_SIZE, 99, GroupLayout.PREFERRED_SIZE)
                        .add(GroupLayout.LEADING, botaoAjuda))
                    .add(radioImprimir)
                    .add(radioGerarPdf)
                    .add(radioVisualizar))
                )
        );
        // Makes Ajuda, Cancelar and Ok share one width, the largest preferred width among them.
        layout.linkSize(new Component[] {botaoAjuda, botaoCancelar, botaoOk}, GroupLayout.HORIZONTAL);
        // Vertically, the right column starts 16 pixels below the CPF row: the label, the three
        // radios, an unrelated gap, then the buttons. The options panel starts beside it after an
        // unrelated gap.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                    .addContainerGap()
                    .add(layout.createParallelGroup(GroupLayout.LEADING)
                        .add(campoCpf, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(rotuloCpf, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createParallelGroup(GroupLayout.LEADING)
                        .add(layout.createSequentialGroup()
                            .add(16, 16, 16)
                            .add(rotuloSelecao, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.RELATED)
                            .add(radioVisualizar)
                            .addPreferredGap(LayoutStyle.RELATED)
                            .add(radioGerarPdf)
                            .addPreferredGap(LayoutStyle.RELATED)
                            .add(radioImprimir)
                            .addPreferredGap(LayoutStyle.UNRELATED)
                            .add(botaoOk)
                            .addPreferredGap(LayoutStyle.RELATED)
                            .add(botaoCancelar)
                            .addPreferredGap(LayoutStyle.RELATED)
                            .add(botaoAjuda))
                        .add(layout.createSequentialGroup()
                            .addPreferredGap(LayoutStyle.UNRELATED)
                            .add(painelOpcoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addContainerGap())
        );
    }//GEN-END:initComponents

    /**
     * Package-level access to the private configurarCheckboxes. Each call also reapplies the
     * visibility of herdeiros, saida and conjuge, so it needs identificadorDeclaracao to be set.
     */
    static void habilitarCheckboxes(PainelSelecaoTipoImpressaoNova painel, boolean habilitar) {
        painel.configurarCheckboxes(habilitar);
    }

    // Gera o relatório no destino escolhido (1 = visualizar, 2 = PDF, 3 = imprimir) se houver alguma ficha marcada
    static void imprimirSelecao(PainelSelecaoTipoImpressaoNova painel, ActionEvent evento) {
        // True when the mode is 0, or when any of the 33 sheet checkboxes or marcarTodos is
        // checked. Hidden or disabled checkboxes still count, because only isSelected is read.
        boolean fichasSelecionadas = painel.modoImpressao == 0
                || painel.atividadeRuralBrasil.isSelected() || painel.atividadeRuralExterior.isSelected()
                || painel.alimentandos.isSelected() || painel.bensDireitos.isSelected()
                || painel.conjuge.isSelected() || painel.identificacaoContribuinte.isSelected()
                || painel.dependentes.isSelected() || painel.dividasOnusReais.isSelected()
                || painel.doacoesEfetuadas.isSelected() || painel.doacoesPartidosPoliticos.isSelected()
                || painel.espolio.isSelected() || painel.doacoesECA.isSelected()
                || painel.fundosInvestDependentes.isSelected() || painel.fundosInvestTitular.isSelected()
                || painel.ganhosCapital.isSelected() || painel.ganhosCapitalMoedaEstrangeira.isSelected()
                || painel.herdeiros.isSelected() || painel.impostoPago.isSelected()
                || painel.pagamentos.isSelected() || painel.rendAcumuladoDependentes.isSelected()
                || painel.rendAcumuladoTitular.isSelected() || painel.rendIsentos.isSelected()
                || painel.rendPFDependentes.isSelected() || painel.rendPFTitular.isSelected()
                || painel.rendPJDependentes.isSelected() || painel.rendPJExigibilidadeDependentes.isSelected()
                || painel.rendPJExigibilidadeTitular.isSelected() || painel.rendPJTitular.isSelected()
                || painel.rendTributacaoExclusiva.isSelected() || painel.rendaVariavelDependentes.isSelected()
                || painel.rendaVariavelTitular.isSelected() || painel.resumoDeclaracao.isSelected()
                || painel.saida.isSelected() || painel.marcarTodos.isSelected();
        if (fichasSelecionadas) {
            // The radios are tested in the order Visualizar, PDF, Imprimir, and 0 is passed only
            // if none is selected. Example: after the NOIMPRESSAO constructor, PDF is selected and
            // the call becomes gerarRelatorio(2).
            painel.gerarRelatorio(painel.radioVisualizar.isSelected() ? 1
                    : painel.radioGerarPdf.isSelected() ? 2
                    : painel.radioImprimir.isSelected() ? 3 : 0);
            // Returns early so the "nothing selected" message appears only when no report was
            // requested.
            return;
        }
        // Reached only when the mode is not 0 and no checkbox, marcarTodos included, is checked;
        // the message is looked up by this key.
        IconLoader.exibirMensagem("impressao_fichas_nao_selecionadas");
    }

    /**
     * Sets confirmado before hiding, so anyone reading isConfirmado afterwards sees true. The
     * panel's root must be a JDialog, or the cast throws ClassCastException, and setVisible(false)
     * hides the dialog without disposing it.
     */
    static void fecharDialogo(PainelSelecaoTipoImpressaoNova painel, ActionEvent evento) {
        painel.confirmado = true;
        ((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
    }

}
