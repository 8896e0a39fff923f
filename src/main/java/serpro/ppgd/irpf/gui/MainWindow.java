/*
 * Builds and runs the main window of a declaration-filling application: a toolbar, a menu bar, a
 * left column of collapsible task panes full of action buttons, and a right scroll area where the
 * chosen form panel is shown. Static initializers install the look and feel, theme and shared UI
 * defaults once, before any instance exists. The constructor and initComponents then build and
 * nest every widget, and the finished window is passed to DeclarationSaver. The update methods
 * switch buttons and menu items on, off, visible or hidden according to whether declarations
 * exist, whether one is open, and its type (espólio, saída, ajuste, completa). Static helpers at
 * the end take the window as an argument; one of them toggles the left column between full and
 * compact width and keeps the pane titles in titulosPaineis.
 */
package serpro.ppgd.irpf.gui;

import classes.IconLoader;
import classes.JanelaPrincipalControlador;
import classes.Mensagens;
import classes.EnderecosReceita;

import de.muntjak.tinylookandfeel.Theme;
import de.muntjak.tinylookandfeel.TinyLookAndFeel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.IconUIResource;

import org.jdesktop.swingx.JXCollapsiblePane;
import org.jdesktop.swingx.JXTaskPane;
import org.jdesktop.swingx.JXTaskPaneContainer;
import org.jdesktop.swingx.VerticalLayout;
import org.jdesktop.swingx.painter.MattePainter;
import org.jdesktop.swingx.plaf.PainterUIResource;
import org.jdesktop.swingx.plaf.misc.GlossyTaskPaneUI;

import serpro.ppgd.app.acoes.AbrirCalculadoraAction;
import serpro.ppgd.app.acoes.AbrirDemonstrativoAction;
import serpro.ppgd.app.acoes.AjudaAcessibilidadeAction;
import serpro.ppgd.app.acoes.AjudaAction;
import serpro.ppgd.app.acoes.ComparativoAction;
import serpro.ppgd.app.acoes.ExcluirDemonstrativoAction;
import serpro.ppgd.app.acoes.FecharDemonstrativoAction;
import serpro.ppgd.app.acoes.GravarCopiaSegurancaAction;
import serpro.ppgd.app.acoes.GravarEntregaAction;
import serpro.ppgd.app.acoes.ImportarAnoAnteriorAction;
import serpro.ppgd.app.acoes.ImportarAtividadeRuralAction;
import serpro.ppgd.app.acoes.ImportarCarneLeaoAction;
import serpro.ppgd.app.acoes.ImportarGCAPAction;
import serpro.ppgd.app.acoes.ImportarMoedaEstrangeiraAction;
import serpro.ppgd.app.acoes.ImprimirDarfCodBarrasAction;
import serpro.ppgd.app.acoes.ImprimirDarfECAAction;
import serpro.ppgd.app.acoes.ImprimirDarfMultaAction;
import serpro.ppgd.app.acoes.ImprimirDeclaracaoAction;
import serpro.ppgd.app.acoes.ImprimirReciboAction;
import serpro.ppgd.app.acoes.ImprimirRelacaoDeclaracoesAction;
import serpro.ppgd.app.acoes.LeaozinhoAction;
import serpro.ppgd.app.acoes.MemoriaIRPFAction;
import serpro.ppgd.app.acoes.MudarPainelAction;
import serpro.ppgd.app.acoes.RestaurarCopiaSegurancaAction;
import serpro.ppgd.app.acoes.SairAction;
import serpro.ppgd.app.acoes.SalvarImagemDarfCodBarrasAction;
import serpro.ppgd.app.acoes.SalvarImagemDarfECAAction;
import serpro.ppgd.app.acoes.SalvarImagemDarfMultaAction;
import serpro.ppgd.app.acoes.SalvarImagemDeclaracaoAction;
import serpro.ppgd.app.acoes.SalvarImagemReciboAction;
import serpro.ppgd.app.acoes.SalvarImagemRelacaoDeclaracoesAction;
import serpro.ppgd.app.acoes.SobreAction;
import serpro.ppgd.app.acoes.SugereImportacaoAction;
import serpro.ppgd.app.acoes.TransmitirDeclaracaoAction;
import serpro.ppgd.app.acoes.TutorialAction;
import serpro.ppgd.app.acoes.VerificarPendenciasAction;
import serpro.ppgd.gui.xbeans.JDropDownButton;
import serpro.ppgd.infraestrutura.JanelaPrincipalPPGD;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.comparativo.PainelComparativoAuxiliar;
import serpro.ppgd.irpf.gui.componente.BotaoAcao;
import serpro.ppgd.irpf.gui.componente.JDegradePanel;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.LogPPGD;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

public class MainWindow extends JFrame implements JanelaPrincipalControlador, JanelaPrincipalPPGD {

	private static final long serialVersionUID = 1L;

	/**
	 * corBranca fills the task pane containers and the tree area behind them; corAzul is the title
	 * colour given to every task pane, and the tooltip text colour set below uses the same RGB
	 * value.
	 */
	private static final Color corBranca = Color.WHITE;
	private static final Color corAzul = new Color(0, 74, 106);

	static {
		// Because this is a static block it runs once, when MainWindow is first loaded and before
		// the constructor creates any component, so every widget built later gets TinyLookAndFeel
		// delegates. The try covers only the toolkit, system property and look-and-feel steps; if
		// any of them throws, the message is logged and the UIManager entries after the try are
		// still applied to whatever look and feel is then active.
		try {
			// Asks the toolkit to lay containers out again continuously while a window is being
			// resized, rather than once the resize ends, on platforms that support it.
			Toolkit.getDefaultToolkit().setDynamicLayout(true);

			// The operating system name is upper-cased before the search, so the test ignores
			// case. When the searched text is absent, sun.awt.noerasebackground is set, which
			// tells AWT not to clear a component's background before painting it; when present,
			// the property is left unset.
			if (System.getProperty("os.name").toUpperCase().indexOf("VISTA") < 0) {
				System.setProperty("sun.awt.noerasebackground", "true");

			}

			// The theme file is looked up with an absolute path, from the classpath root, through
			// TinyLookAndFeel's own class; getResource returns null when the file is not there.
			// The look and feel is installed by class name first, and the theme is loaded after
			// that.
			Class lfClass = TinyLookAndFeel.class;
			UIManager.setLookAndFeel("de.muntjak.tinylookandfeel.TinyLookAndFeel");
			Theme.loadTheme(lfClass.getResource("/Default.theme"));

		} catch (Exception e) {
			LogPPGD.erro(e.getMessage());
		}

		// Para alterar os textos dos botões
		UIManager.put("OptionPane.yesButtonText", "Sim");
		UIManager.put("OptionPane.yesButtonMnemonic", "83"); // S
		UIManager.put("OptionPane.noButtonText", "Não");
		UIManager.put("OptionPane.noButtonMnemonic", "78"); // N
		UIManager.put("OptionPane.okButtonText", "Ok");
		UIManager.put("OptionPane.okButtonMnemonic", "79"); // O
		UIManager.put("OptionPane.cancelButtonText", "Cancelar");
		UIManager.put("OptionPane.cancelButtonMnemonic", "67"); // C

		// Replaces the four JOptionPane message icons with images from the classpath. Wrapping
		// each one in IconUIResource marks it as a look-and-feel value rather than an application
		// setting.
		UIManager.put("OptionPane.errorIcon", new IconUIResource(IconLoader.carregarIcone("/icones/erro.png")));
		UIManager.put("OptionPane.informationIcon", new IconUIResource(IconLoader.carregarIcone("/icones/info.png")));
		UIManager.put("OptionPane.questionIcon", new IconUIResource(IconLoader.carregarIcone("/icones/pergunta.png")));
		UIManager.put("OptionPane.warningIcon", new IconUIResource(IconLoader.carregarIcone("/icones/atencao.png")));

		// Portuguese labels for the JFileChooser dialogs; the cancel mnemonic repeats the one
		// given to the option pane cancel button.
		UIManager.put("FileChooser.lookInLabelText", "Procurar em:");
		UIManager.put("FileChooser.saveInLabelText", "Salvar em:");
		UIManager.put("FileChooser.filesOfTypeLabelText", "Tipo do Arquivo:");
		UIManager.put("FileChooser.saveButtonText", "Salvar");
		UIManager.put("FileChooser.cancelButtonText", "Cancelar");
		UIManager.put("FileChooser.cancelButtonMnemonic", "67"); // C
		UIManager.put("FileChooser.fileNameLabelText", "Nome do Arquivo:");

		// JXTaskPane resolves its UI delegate class through the swingx/TaskPaneUI key, so every
		// task pane created after this gets the glossy delegate. The TaskPane entries set a title
		// gradient from near-white (250,250,250) to light blue (178,198,221), a gray border, and a
		// body background equal to BotaoAcao.COR_FUNDO, so the buttons blend into the pane.
		UIManager.put("swingx/TaskPaneUI", "org.jdesktop.swingx.plaf.misc.GlossyTaskPaneUI");
		UIManager.put("TaskPane.titleBackgroundGradientStart", new ColorUIResource(new Color(250, 250, 250)));
		UIManager.put("TaskPane.titleBackgroundGradientEnd", new ColorUIResource(new Color(178, 198, 221)));
		UIManager.put("TaskPane.borderColor", new ColorUIResource(new Color(177, 188, 199)));
		UIManager.put("TaskPane.background", new ColorUIResource(BotaoAcao.COR_FUNDO));

		// Task pane containers paint their background through the
		// TaskPaneContainer.backgroundPainter entry. A MattePainter of corBranca, together with
		// the matching background colour, gives both left-column containers a flat white fill.
		UIManager.put("swingx/TaskPaneContainerUI", "org.jdesktop.swingx.plaf.basic.BasicTaskPaneContainerUI");
		UIManager.put("TaskPaneContainer.backgroundPainter",
				new PainterUIResource(new MattePainter(corBranca, true)));
		UIManager.put("TaskPaneContainer.background", new ColorUIResource(corBranca));
		// Table headers get a one-pixel line only on the bottom and right of each cell (top, left,
		// bottom, right = 0,0,1,1), and table scroll panes one only on the top and left (1,1,0,0),
		// both in the same gray as the task pane border.
		UIManager.put("TableHeader.cellBorder",
				new BorderUIResource(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 1, new Color(177, 188, 199))));
		UIManager.put("Table.scrollPaneBorder",
				new BorderUIResource(javax.swing.BorderFactory.createMatteBorder(1, 1, 0, 0, new Color(177, 188, 199))));

		// Folder icons for every JTree in the application; they are plain icons loaded through
		// IconLoader, not wrapped as UI resources.
		UIManager.put("Tree.openIcon", IconLoader.carregarIcone("/icones/pastaAberta.png"));
		UIManager.put("Tree.closedIcon", IconLoader.carregarIcone("/icones/pastaFechada.png"));

		UIManager.put("ToolTip.foreground", new Color(0, 74, 106));
		UIManager.put("ToolTip.background", new Color(213, 238, 251));
	}

	/**
	 * Raw map from a task pane's component name to the title it had before the left column was
	 * collapsed. alternarMenu fills it when collapsing and reads it when expanding, so the map
	 * relies on every pane having its own name; the setName calls in the constructor give all ten
	 * panes different names.
	 */
	Map titulosPaineis = new HashMap();

	/**
	 * containerFichas receives the six declaration panes only when the first declaration is opened
	 * and stays empty until then. containerFerramentas holds the four fixed panes built in the
	 * constructor. Both are created in the constructor rather than in initComponents.
	 */
	JXTaskPaneContainer containerFichas, containerFerramentas;

	/**
	 * One gradient panel shared by the whole class and built once at class load.
	 * limparParaSemDeclaracao hands it to the platform as the panel to show when no declaration is
	 * open.
	 */
	private static final JDegradePanel painelDegrade;

	static {
		painelDegrade = new JDegradePanel();
		// The gradient runs from a mid blue (117,168,211) to a pale gray-blue (198,216,220).
		painelDegrade.setCorInicial(new Color(117, 168, 211));
		painelDegrade.setCorFinal(new Color(198, 216, 220));
	}

	/**
	 * These six panes are the ones coletarComponentesPaineis scans and
	 * atualizarParaDeclaracaoAberta places in containerFichas, at indexes 0 to 5 in the order
	 * Fichas, AtivRural, GCAP, GCME, RendaVariavel, Resumo. Apart from painelFichas they start
	 * collapsed.
	 */
	private JXTaskPane painelFichas;
	private JXTaskPane painelResumo;
	private JXTaskPane painelAtivRural;
	private JXTaskPane painelGCAP;
	private JXTaskPane painelGCME;
	private JXTaskPane painelRendaVariavel;

	/**
	 * Action buttons of the four fixed panes. atualizarHabilitacao and limparParaSemDeclaracao
	 * switch several of them on and off, and configurarHelp attaches help IDs to botaoConteudo and
	 * botaoInstrucoes. The rest only receive their action at construction.
	 */
	private BotaoAcao botaoNovo, botaoAbrir, botaoFechar, botaoExcluir, botaoDeclaracao, botaoRecibo, botaoDarfIRPF,
			botaoDarfMulta, botaoDarfECA, botaoRelacao, botaoGravarEntrega, botaoImportarAno, botaoGravarCopia,
			botaoRestaurar, botaoCalculadora, botaoTransmitir, botaoConteudo, botaoInstrucoes, botaoSobre, botaoTutorial;

	/**
	 * Buttons of the declaration panes whose visibility depends on the type of the open
	 * declaration. botaoAjuste and botaoEspolio both carry the label Espólio and ESPOLIO_PANEL;
	 * the first is shown for ajuste declarations and the second for espólio ones.
	 */
	private BotaoAcao botaoSaida, botaoAjuste, botaoEspolio, botaoHerdeiros, botaoConjuge, botaoRendimentos,
			botaoResumoECA;

	// Botões da barra de ferramentas
	private JButton botaoBarraAbrir;
	/**
	 * Toolbar buttons built and wired in initComponents. Abrir, Excluir, GravarEntrega and
	 * Transmitir follow atualizarHabilitacao; Fechar and Pendencias follow whether a declaration
	 * is open.
	 */
	private JButton botaoBarraFechar;
	private JButton botaoBarraExcluir;
	private JButton botaoBarraAjuda;
	private JButton botaoBarraCalculadora;
	private JButton botaoBarraGravarEntrega;
	private JButton botaoBarraImportar;
	private JButton botaoBarraTransmitir;
	/**
	 * Unlike the other toolbar buttons, this one is given menuPopupImprimir instead of an action,
	 * so its six print choices come from that popup.
	 */
	private JDropDownButton botaoBarraImprimir;
	private JButton botaoBarraPendencias;
	private JButton botaoBarraNova;

	private JMenuBar barraMenu;
	/**
	 * labelContribuinte and menuTipoDeclaracao are JMenus used on the menu bar as disabled,
	 * right-aligned labels showing the open contributor and the declaration type. The remaining
	 * menus form the normal menu tree built in initComponents.
	 */
	private JMenu labelContribuinte, menuTipoDeclaracao, menuDeclaracao, menuImportacoes, menuFichas, menuFerramentas,
			menuAjuda, menuFichaDeclaracao, menuSalvarImagem, menuImprimir, menuResumo, menuGanhosCapital, menuRendPF,
			menuRendPJ, menuAtividadeRural, menuRendaVariavel, menuRVComuns, menuRVFundos, menuMoedaEstrangeira,
			menuBrasil, menuExterior, menuBensMoedaEstrangeira, menuRendPJSuspensa, menuRendAcumulados,
			menuCopiaSeguranca;
	private JMenuItem itemAbrir, itemNova, itemExcluir, itemFechar, itemImprimirDeclaracao, itemImprimirRecibo,
			itemImprimirDarfIRPF, itemImprimirDarfMulta, itemImprimirDarfECA, itemImprimirRelacao, itemSalvarDeclaracao,
			itemSalvarRecibo, itemSalvarDarfIRPF, itemSalvarDarfMulta, itemSalvarDarfECA, itemSalvarRelacao,
			itemGravarCopia, itemRestaurarCopia, itemGravarEntrega, itemTransmitir, itemImportarAno, itemSair,
			itemIdentificacao, itemEspolio, itemSaida, itemDependentes, itemAlimentandos, itemHerdeiros, itemConjuge,
			itemRendPJTitular, itemRendPJDependentes, itemRendPFTitular, itemRendPFDependentes, itemRendIsentos,
			itemRendExclusiva, itemRendAcumuladosTitular, itemRendAcumuladosDependentes, itemImposto, itemPagamentos,
			itemBensDireitos, itemDividas, itemDoacoesEfetuadas, itemApuracaoBrasil, itemBensRuralBrasil,
			itemImovelBrasil, itemDividasRuralBrasil, itemRebanhoBrasil, itemReceitasBrasil, itemEspolioAlt,
			itemGCAPImoveis, itemGCAPMoveis, itemGCAPSocietarias, itemMoedaEstrangeira, itemMoedaReais,
			itemMoedaReaisEstrangeira, itemRVComunsTitular, itemRVComunsDependentes, itemRVFundosTitular,
			itemRVFundosDependentes, itemResumoRendimentos, itemResumoCalculo, itemResumoOutras, itemResumoEca, itemOpcaoCompleta,
			itemDoacoesPartidos, itemRendPJSuspTitular, itemRendPJSuspDependentes, itemMoedaEspecie,
			itemApuracaoExterior, itemBensRuralExterior,
			itemImovelExterior, itemDividasRuralExterior, itemRebanhoExterior, itemReceitasExterior, itemComoFazer,
			itemCalculadora, itemProgramas, itemConteudo, itemInstrucoes, itemLeaozinho, itemSobre, itemErros,
			itemAjudaAcessibilidade, itemMemoria, itemTutorial, itemVerificarPendencias, itemImportarAR, itemImportarGCME,
			itemImportarGCAP, itemImportarCarneLeao, itemPerguntas, itemComparativo;
	/**
	 * Popup used by the toolbar print button. Its Declaração, Darf do IRPF and Relação entries are
	 * switched by atualizarHabilitacao along with the matching menu items.
	 */
	private JPopupMenu menuPopupImprimir;
	private JMenuItem itemPopupDeclaracao, itemPopupRecibo, itemPopupDarfIRPF, itemPopupDarfMulta, itemPopupDarfECA,
			itemPopupRelacao;

	private JPanel painelEsquerdo, painelCentral, painelPaineis, painelPrincipal;
	private JScrollPane scrollPaineis, scrollArvore;

	private JPopupMenu.Separator separadorDeclaracao1, separadorAjuda2, separadorAjuda1, separadorDeclaracao3,
			separadorImprimir, separadorSalvar, separadorDeclaracao2, separadorDeclaracao4, separadorFerramentas,
			separadorAjuda3;
	private JToolBar.Separator separadorBarra1, separadorBarra2, separadorBarra3;

	/**
	 * Package-visible because the static helpers at the end work on it through the window
	 * argument. Its divider starts at 210 pixels.
	 */
	JSplitPane splitPrincipal;
	private JToolBar barraFerramentas;
	private JXCollapsiblePane colapsavelFichas;
	private JXCollapsiblePane colapsavelFerramentas;
	private JPanel painelToggle;
	/**
	 * The toggle strip at the top of the left column: an icon label on the east side and a text
	 * label in the centre. alternarMenu swaps the icon, tooltip and text together.
	 */
	JLabel labelToggleMenu;
	JLabel labelTextoMenu;
	private JPanel painelArvore;
	/**
	 * false at start, meaning the column is expanded; alternarMenu flips it after each toggle.
	 */
	boolean menuRetraido;
	/**
	 * Divider position saved on each collapse and restored on the next expand. It is 0 until the
	 * first collapse, but the first toggle always collapses because menuRetraido starts false, so
	 * the value is set before it is ever read.
	 */
	int larguraMenuExpandido;
	Icon iconeRetrair, iconeExpandir;
	/**
	 * Holds at most one PainelComparativoAuxiliar, at index 0, while an ajuste declaration is
	 * open. atualizarTextoOpcao and alternarMenu both read it through getComponent(0).
	 */
	JPanel painelComparativo;
	/**
	 * Expanded sizes for painelComparativo. The width may range from 80 to 1000 while the height
	 * is held between 170 and 173, so the vertical BoxLayout of the left column gives almost all
	 * extra height to the tree scroll pane above it.
	 */
	static final Dimension dimMaxPainel = new Dimension(1000, 173);
	static final Dimension dimMinPainel = new Dimension(80, 170);
	static final Dimension dimPrefPainel = new Dimension(100, 170);

	/**
	 * Compact sizes applied by alternarMenu when the column is collapsed: the same widths, with
	 * the height cut to between 50 and 53 pixels.
	 */
	static final Dimension dimMaxRecolhido = new Dimension(1000, 53);
	static final Dimension dimMinRecolhido = new Dimension(80, 50);
	static final Dimension dimPrefRecolhido = new Dimension(100, 50);

	@Override
	public void configurarHelp() {
		// Help IDs are attached through the platform singleton to fields that are null until the
		// constructor has run, so this must be called on a fully built window. botaoConteudo and
		// botaoInstrucoes get the same IDs as the matching menu items, so both routes open the
		// same topic.
		PlataformaPPGD plataformaPPGD = PlataformaPPGD.getPlataforma();

		plataformaPPGD.setHelpID(itemConteudo, "conteudo");
		plataformaPPGD.setHelpID(itemInstrucoes, "instrucoes");
		plataformaPPGD.setHelpID(itemComoFazer, "ASSISTENTE");
		plataformaPPGD.setHelpID(itemErros, "erros");
		plataformaPPGD.setHelpID(itemPerguntas, "perguntas");
		plataformaPPGD.setHelpID(itemProgramas, "programas");

		plataformaPPGD.setHelpID(botaoConteudo, "conteudo");
		plataformaPPGD.setHelpID(botaoInstrucoes, "instrucoes");
	}

	/**
	 * Creates new form MainWindow
	 */
	public MainWindow() {
		// Must come first: the rest of the constructor uses labelToggleMenu, painelArvore, the two
		// collapsible panes and the two scroll panes, all created in initComponents.
		initComponents();

		iconeExpandir = new ImageIcon(getClass().getResource("/icones/png14px/expandir.png"));
		iconeRetrair = new ImageIcon(getClass().getResource("/icones/png14px/recolher.png"));

		// The column starts expanded, so the toggle label first shows the collapse icon, matching
		// the Retrair Menu text set in initComponents.
		labelToggleMenu.setIcon(iconeRetrair);
		labelToggleMenu.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

		// The aplicacao bundle supplies the icon path under the key icone; ResourceBundle throws
		// MissingResourceException when the bundle or the key is missing.
		ResourceBundle bundle = ResourceBundle.getBundle("aplicacao");

		this.setTitle(EnderecosReceita.obterTituloAplicacao());
		this.setIconImage((new ImageIcon(UtilitariosArquivo.localizaArquivoEmClasspath(bundle.getString("icone")))).getImage());

		// Overrides the near-white (254,254,254) background set in initComponents with corBranca.
		painelArvore.setBackground(corBranca);

		containerFichas = new JXTaskPaneContainer();
		
		containerFerramentas = new JXTaskPaneContainer();
		((VerticalLayout) containerFerramentas.getLayout()).setGap(0);

		// The collapsible panes sit in rows 0 and 1 of the GridBagLayout in painelArvore, so the
		// declaration panes always appear above the tool panes.
		colapsavelFichas.setContentPane(containerFichas);

		colapsavelFerramentas.setContentPane(containerFerramentas);

		// Both scroll panes move 10 pixels per unit step of the wheel or arrow buttons.
		scrollArvore.getVerticalScrollBar().setUnitIncrement(10);
		scrollPaineis.getVerticalScrollBar().setUnitIncrement(10);

		// Each BotaoAcao here gets a label, its own action instance and an icon. These buttons
		// repeat the toolbar and menu entries from initComponents, but every copy holds a separate
		// action object.
		botaoNovo = new BotaoAcao("Nova", new SugereImportacaoAction(),
				IconLoader.carregarIcone("/icones/png20px/MN_novo.png"));
		botaoAbrir = new BotaoAcao("Abrir", new AbrirDemonstrativoAction(),
				IconLoader.carregarIcone("/icones/png20px/MN_abrir.png"));
		botaoFechar = new BotaoAcao("Fechar", new FecharDemonstrativoAction(),
				IconLoader.carregarIcone("/icones/png20px/MN_fechar.png"));
		botaoExcluir = new BotaoAcao("Excluir",
				new ExcluirDemonstrativoAction(), IconLoader.carregarIcone("/icones/png20px/MN_excluir.png"));
		botaoGravarEntrega = new BotaoAcao("Gravar Declaração para Entrega à RFB",
				new GravarEntregaAction(), IconLoader.carregarIcone("/icones/png20px/MN_gravar.png"));
		// The label ends with ConstantesGlobais.ANO_BASE, while the toolbar tooltip and the menu
		// item for the same import use EXERCICIO_ANTERIOR.
		botaoImportarAno = new BotaoAcao("Importar Dados da Declaração de "
				+ ConstantesGlobais.ANO_BASE, new ImportarAnoAnteriorAction(),
				IconLoader.carregarIcone("/icones/png20px/MN_import.png"));
		botaoTransmitir = new BotaoAcao("Transmitir via Internet",
				new TransmitirDeclaracaoAction(),
				IconLoader.carregarIcone("/icones/png20px/MN_transmitir_globo.png"));

		botaoDeclaracao = new BotaoAcao("Declaração",
				new ImprimirDeclaracaoAction(), IconLoader.carregarIcone("/icones/png20px/IM_decl.png"));
		botaoRecibo = new BotaoAcao("Recibo",
				new ImprimirReciboAction(), IconLoader.carregarIcone("/icones/png20px/IM_recibo.png"));
		botaoDarfIRPF = new BotaoAcao("Darf do IRPF",
				new ImprimirDarfCodBarrasAction(), IconLoader.carregarIcone("/icones/png20px/IM_darf_cb.png"));
		botaoDarfMulta = new BotaoAcao("Darf de Multa por Entrega em Atraso",
				new ImprimirDarfMultaAction(), IconLoader
				.carregarIcone("/icones/png20px/IM_darf_maed.png"));
		botaoDarfECA = new BotaoAcao("Darf - Doações Diretamente na Declaração - ECA",
				new ImprimirDarfECAAction(), IconLoader
				.carregarIcone("/icones/png20px/IM_darf_eca.png"));
		botaoRelacao = new BotaoAcao("Relação de Declarações",
				new ImprimirRelacaoDeclaracoesAction(), IconLoader.carregarIcone("/icones/png20px/IM_relacao.png"));

		botaoGravarCopia = new BotaoAcao("Gravar Cópia",
				new GravarCopiaSegurancaAction(), IconLoader.carregarIcone("/icones/png20px/MN_gravar.png"));
		botaoRestaurar = new BotaoAcao("Restaurar",
				new RestaurarCopiaSegurancaAction(), IconLoader.carregarIcone("/icones/png20px/MN_recuperar.png"));
		botaoCalculadora = new BotaoAcao("Calculadora",
				new AbrirCalculadoraAction(), IconLoader.carregarIcone("/icones/png20px/MN_calc.png"));

		botaoConteudo = new BotaoAcao("Conteúdo",
				new AjudaAction(), IconLoader.carregarIcone("/icones/png20px/AJ_conteudo.png"));
		botaoInstrucoes = new BotaoAcao("Instruções",
				new AjudaAction(), IconLoader.carregarIcone("/icones/png20px/AJ_instrucoes.png"));
		botaoSobre = new BotaoAcao("Sobre",
				new SobreAction(), IconLoader.carregarIcone("/icones/png20px/AJ_sobre.png"));
		botaoTutorial = new BotaoAcao("Tutorial", new TutorialAction(),
				IconLoader.carregarIcone("/icones/png20px/AJ_tutorial.png"));

		// A local variable, not a field: after construction it can only be reached through
		// containerFerramentas, which is how alternarMenu finds it and reads its name and title.
		JXTaskPane painelDeclaracao = new JXTaskPane();
		painelDeclaracao.setName("ToolBarDeclaracao");
		painelDeclaracao.setForeground(corAzul);
		painelDeclaracao.setTitle("Declaração                              ");
		painelDeclaracao.add(botaoNovo);
		painelDeclaracao.add(botaoAbrir);
		painelDeclaracao.add(botaoFechar);
		painelDeclaracao.add(botaoExcluir);
		painelDeclaracao.add(botaoGravarEntrega);
		painelDeclaracao.add(botaoDeclaracao);
		painelDeclaracao.add(botaoTransmitir);
		painelDeclaracao.add(botaoImportarAno);

		((VerticalLayout) painelDeclaracao.getContentPane().getLayout()).setGap(5);

		// Panes are added in display order from top to bottom: Declaração, Imprimir, Ferramentas,
		// Ajuda.
		containerFerramentas.add(painelDeclaracao);

		JXTaskPane painelImprimir = new JXTaskPane();
		painelImprimir.setName("ToolBarImpressao");
		painelImprimir.setForeground(corAzul);
		painelImprimir.setTitle("Imprimir");
		painelImprimir.add(botaoDeclaracao);
		painelImprimir.add(botaoRecibo);
		painelImprimir.add(botaoDarfIRPF);
		painelImprimir.add(botaoDarfMulta);
		painelImprimir.add(botaoDarfECA);
		painelImprimir.add(botaoRelacao);
		((VerticalLayout) painelImprimir.getContentPane().getLayout()).setGap(5);
		containerFerramentas.add(painelImprimir);

		JXTaskPane painelFerramentas = new JXTaskPane();
		painelFerramentas.setName("ToolBarFerramentas");
		painelFerramentas.setForeground(corAzul);
		painelFerramentas.setTitle("Ferramentas");
		painelFerramentas.add(botaoGravarCopia);
		painelFerramentas.add(botaoRestaurar);
		painelFerramentas.add(botaoCalculadora);
		((VerticalLayout) painelFerramentas.getContentPane().getLayout()).setGap(5);
		containerFerramentas.add(painelFerramentas);

		JXTaskPane painelAjuda = new JXTaskPane();
		painelAjuda.setName("ToolBarAjuda");
		painelAjuda.setForeground(corAzul);
		painelAjuda.setTitle("Ajuda");
		painelAjuda.add(botaoConteudo);
		painelAjuda.add(botaoTutorial);
		painelAjuda.add(botaoInstrucoes);
		painelAjuda.add(botaoSobre);
		((VerticalLayout) painelAjuda.getContentPane().getLayout()).setGap(5);
		containerFerramentas.add(painelAjuda);

		// Built here, but it only joins containerFichas when atualizarParaDeclaracaoAberta runs
		// for the first time.
		painelFichas = new JXTaskPane();
		painelFichas.setName("ToolBarFichasDeclaracao");
		painelFichas.setForeground(corAzul);
		painelFichas.setTitle("Fichas da Declaração");

		// Buttons in the declaration panes take a ComandosTelas constant instead of an action.
		// selecionarPainelPorNome and selecionarPainelPorClasse later compare the name and panel
		// each button reports.
		botaoSaida = new BotaoAcao("Saída", ComandosTelas.SAIDA_PANEL,
			IconLoader.carregarIcone("/icones/png20px/DE_saida.png"));
		botaoAjuste = new BotaoAcao("Espólio", ComandosTelas.ESPOLIO_PANEL,
				IconLoader.carregarIcone("/icones/png20px/DE_espolio.png"));

		botaoEspolio = new BotaoAcao("Espólio", ComandosTelas.ESPOLIO_PANEL,
				IconLoader.carregarIcone("/icones/png20px/DE_espolio.png"));
		botaoHerdeiros = new BotaoAcao("Herdeiros/Meeiro", ComandosTelas.HERDEIROS_PANEL,
				IconLoader.carregarIcone("/icones/png20px/DE_herdeiros.png"));
		botaoConjuge = new BotaoAcao("Informações do Cônjuge ou Companheiro",
				ComandosTelas.CONJUGE_PANEL, IconLoader.carregarIcone("/icones/png20px/DE_info_conj.png"));

		botaoRendimentos = new BotaoAcao("Rendimentos Tributáveis e Deduções",
				ComandosTelas.RENDIMENTOS_DEDUCOES_PANEL, IconLoader.carregarIcone("/icones/png20px/RE_rend.png"));
		botaoResumoECA = new BotaoAcao("Doações Diretamente na Declaração - ECA",
				ComandosTelas.ESTATUTO_CRIANCA_PANEL, IconLoader.carregarIcone("/icones/png20px/DE_estatuto.png"));

		// Buttons appear in the order they are added. The type-dependent ones (espólio, saída,
		// herdeiros, cônjuge, ajuste) are always present and are only hidden or shown per
		// declaration, never added or removed.
		painelFichas.add(new BotaoAcao("Ident. do Contribuinte",
				ComandosTelas.ESCOLHE_CONTRIBUINTE_PANEL, IconLoader
				.carregarIcone("/icones/png20px/DE_ident.png")));
		painelFichas.add(botaoEspolio);
		painelFichas.add(botaoSaida);
		painelFichas.add(new BotaoAcao("Dependentes", ComandosTelas.DEPENDENTES_PANEL,
				IconLoader.carregarIcone("/icones/png20px/DE_depend.png")));
		painelFichas.add(new BotaoAcao("Alimentandos", ComandosTelas.ALIMENTANDOS_PANEL,
				IconLoader.carregarIcone("/icones/png20px/DE_aliment.png")));
		painelFichas.add(botaoHerdeiros);
		painelFichas.add(new BotaoAcao("Rend. Trib. Receb. de Pessoa Jurídica",
				ComandosTelas.DADOS_REND_PJ_PANEL, IconLoader.carregarIcone("/icones/png20px/DE_rend_pj.png")));
		painelFichas.add(new BotaoAcao("Rend. Trib. Recebidos de PF/Exterior",
				ComandosTelas.DADOS_REND_PF_PANEL, IconLoader.carregarIcone("/icones/png20px/DE_rend_pf.png")));
		painelFichas.add(new BotaoAcao("Rendimentos Isentos e Não Tributáveis",
				ComandosTelas.REND_ISENTOS_PANEL, IconLoader.carregarIcone("/icones/png20px/DE_rend_isent.png")));
		painelFichas.add(new BotaoAcao("Rendimentos Sujeitos à Tributação Exclusiva/Definitiva",
				ComandosTelas.REND_TRIBUTACAO_EXCLUSIVA_PANEL, IconLoader
				.carregarIcone("/icones/png20px/DE_rend_excl.png")));
		painelFichas.add(new BotaoAcao(
				"Rendimentos Tributáveis de PJ (Imposto com Exigibilidade Suspensa)",
				ComandosTelas.DADOS_REND_PJ_EXIGIBILIDADE_PANEL, IconLoader
				.carregarIcone("/icones/png20px/DE_rend_pj_susp.png")));
		painelFichas.add(new BotaoAcao("Rendimentos Recebidos Acumuladamente",
				ComandosTelas.DADOS_REND_ACM_PANEL, IconLoader.carregarIcone("/icones/png20px/DE_rendacumul.png")));
		painelFichas.add(new BotaoAcao("Imposto Pago/Retido",
				ComandosTelas.IMPOSTO_PAGO_PANEL, IconLoader.carregarIcone("/icones/png20px/DE_imposto_pago_mao.png")));
		painelFichas.add(new BotaoAcao("Pagamentos Efetuados",
				ComandosTelas.PAGAMENTOS_PANEL, IconLoader.carregarIcone("/icones/png20px/DE_pagamentos.png")));
		painelFichas.add(new BotaoAcao("Doações Efetuadas",
				ComandosTelas.DOACOES_PANEL, IconLoader.carregarIcone("/icones/png20px/DE_doacoes.png")));

		painelFichas.add(new BotaoAcao("Bens e Direitos", ComandosTelas.BENS_PANEL,
				IconLoader.carregarIcone("/icones/png20px/DE_bens.png")));
		painelFichas.add(new BotaoAcao("Dívidas e Ônus Reais",
				ComandosTelas.DIVIDAS_PANEL, IconLoader.carregarIcone("/icones/png20px/DE_dividas.png")));

		painelFichas.add(botaoConjuge);
		painelFichas.add(botaoAjuste);
		painelFichas.add(new BotaoAcao("Doações a Part. Políticos, Comitês Financ. e Candidatos",
				ComandosTelas.DOACOES_CAMPANHAS_PANEL, IconLoader
				.carregarIcone("/icones/png20px/DE_doacoes_politicos.png")));
		painelFichas.add(new BotaoAcao("Importações", ComandosTelas.IMPORTAR_PROGRAMAS_PANEL,
				IconLoader.carregarIcone("/icones/png20px/MN_import.png")));
		// An action button among the panel buttons. coletarComponentesPaineis still collects it,
		// so the selection methods clear and test it like the others.
		painelFichas.add(new BotaoAcao("Verificar Pendências",
				new VerificarPendenciasAction(), IconLoader
				.carregarIcone("/icones/png20px/MN_verificar.png")));

		((VerticalLayout) painelFichas.getContentPane().getLayout()).setGap(5);

		painelAtivRural = new JXTaskPane();
		painelAtivRural.setName("ToolBarAtivRural");
		painelAtivRural.setForeground(corAzul);
		painelAtivRural.setTitle("Atividade Rural");
		// Every declaration pane except painelFichas starts collapsed, so only the main forms are
		// open the first time a declaration is shown.
		painelAtivRural.setCollapsed(true);
		painelAtivRural.add(new BotaoAcao("Dados do Imóvel Explorado",
				ComandosTelas.DADOS_IMOVEL_PANEL, IconLoader.carregarIcone("/icones/png20px/AR_dados_imoveis.png")));
		painelAtivRural.add(new BotaoAcao("Receitas e Despesas",
				ComandosTelas.RECEITAS_DESPESAS_PANEL, IconLoader.carregarIcone("/icones/png20px/AR_receitas_desp.png")));
		painelAtivRural.add(new BotaoAcao("Apuração do Resultado",
				ComandosTelas.APURACAO_RESULTADO_PANEL, IconLoader.carregarIcone("/icones/png20px/AR_ap_result.png")));
		painelAtivRural.add(new BotaoAcao("Movimentação do Rebanho",
				ComandosTelas.MOVIMENTACAO_REBANHO_PANEL, IconLoader.carregarIcone("/icones/png20px/AR_mov_rebanho.png")));
		painelAtivRural.add(new BotaoAcao("Bens da Atividade Rural",
				ComandosTelas.BENS_AR_PANEL, IconLoader.carregarIcone("/icones/png20px/AR_bens.png")));
		painelAtivRural.add(new BotaoAcao("Dívidas Vinculadas à Atividade Rural",
				ComandosTelas.DIVIDAS_AR_PANEL, IconLoader.carregarIcone("/icones/png20px/AR_dividas.png")));
		// The import button's label uses ConstantesGlobais.ANO_BASE, like the Importar Dados
		// button in the Declaração pane.
		painelAtivRural.add(new BotaoAcao("Importação AR " + ConstantesGlobais.ANO_BASE,
				new ImportarAtividadeRuralAction(), IconLoader.carregarIcone("/icones/png20px/MN_import.png")));
		((VerticalLayout) painelAtivRural.getContentPane().getLayout()).setGap(5);

		painelGCAP = new JXTaskPane();
		painelGCAP.setName("ToolBarGCAP");
		painelGCAP.setForeground(corAzul);
		painelGCAP.setTitle("Ganhos de Capital");
		painelGCAP.setCollapsed(true);
		painelGCAP.add(new BotaoAcao("Bens Imóveis",
				ComandosTelas.GCAP_BENS_IMOVEIS_PANEL, IconLoader.carregarIcone("/icones/png20px/GC_imoveis.png")));
		painelGCAP.add(new BotaoAcao("Direitos/Bens Móveis",
				ComandosTelas.GCAP_BENS_MOVEIS_PANEL, IconLoader.carregarIcone("/icones/png20px/GC_moveis.png")));
		painelGCAP.add(new BotaoAcao("Participações Societárias",
				ComandosTelas.GCAP_PSOCIETARIAS_PANEL, IconLoader.carregarIcone("/icones/png20px/GC_socio.png")));
		// The label comes from a constant on the action class instead of a literal string.
		painelGCAP.add(new BotaoAcao(ImportarGCAPAction.ACTION_IMPORTAR_GCAP,
				new ImportarGCAPAction(), IconLoader.carregarIcone("/icones/png20px/MN_import.png")));
		((VerticalLayout) painelGCAP.getContentPane().getLayout()).setGap(5);

		painelGCME = new JXTaskPane();
		painelGCME.setName("ToolBarGCME");
		painelGCME.setForeground(corAzul);
		painelGCME.setTitle("Moeda Estrangeira");
		painelGCME.setCollapsed(true);
		painelGCME.add(new BotaoAcao("Bens, Direitos ou Aplic. Financeiras",
				ComandosTelas.GCME_BENS_PANEL, IconLoader.carregarIcone("/icones/png20px/ME_bens.png")));
		painelGCME.add(new BotaoAcao("Espécie",
				ComandosTelas.GCME_ESPECIE_PANEL, IconLoader.carregarIcone("/icones/png20px/ME_especie.png")));
		painelGCME.add(new BotaoAcao("Importação GCME " + ConstantesGlobais.ANO_BASE,
				new ImportarMoedaEstrangeiraAction(), IconLoader.carregarIcone("/icones/png20px/MN_import.png")));
		((VerticalLayout) painelGCME.getContentPane().getLayout()).setGap(5);

		painelRendaVariavel = new JXTaskPane();
		painelRendaVariavel.setName("ToolBarRendaVariavel");
		painelRendaVariavel.setForeground(corAzul);
		painelRendaVariavel.setTitle("Renda Variável");
		painelRendaVariavel.setCollapsed(true);
		painelRendaVariavel.add(new BotaoAcao("Operações Comuns / Day-Trade",
				ComandosTelas.RENDA_VARIAVEL_DAYTRADE_PANEL, IconLoader.carregarIcone("/icones/png20px/RV_day_trade.png")));
		painelRendaVariavel.add(new BotaoAcao("Operações Fundos Invest. Imob.",
				ComandosTelas.RENDA_VARIAVEL_FUNDOS_PANEL, IconLoader.carregarIcone("/icones/png20px/RV_inv_imob.png")));
		((VerticalLayout) painelRendaVariavel.getContentPane().getLayout()).setGap(5);

		// botaoRendimentos and botaoResumoECA stay in this pane at all times;
		// atualizarParaDeclaracaoAberta and atualizarComDeclaracao show them only for completa
		// declarations.
		painelResumo = new JXTaskPane();
		painelResumo.setName("ToolBarResumo");
		painelResumo.setForeground(corAzul);
		painelResumo.setTitle("Resumo da Declaração");
		painelResumo.setCollapsed(true);
		painelResumo.add(botaoRendimentos);
		painelResumo.add(botaoResumoECA);
		painelResumo.add(new BotaoAcao("Cálculo do Imposto",
				ComandosTelas.CALCULO_IMPOSTO_PANEL, IconLoader.carregarIcone("/icones/png20px/RE_calc.png")));
		painelResumo.add(new BotaoAcao("Outras Informações",
				ComandosTelas.OUTRAS_INFORMACOES_PANEL, IconLoader.carregarIcone("/icones/png20px/RE_info.png")));
		((VerticalLayout) painelResumo.getContentPane().getLayout()).setGap(5);

		// Empty zero-size borders, so the panes sit flush against the scroll area edges.
		colapsavelFichas.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		colapsavelFerramentas.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

		// Comes last, after every field read by the update methods below has been assigned.
		DeclarationSaver.registrarJanela(this);
	}

	/**
	 * Creates every widget first and configures and nests them afterwards. Each container receives
	 * its children in display order, and pack at the end sizes the frame from the finished tree.
	 */
	private void initComponents() {

		menuPopupImprimir = new JPopupMenu();
		itemPopupDeclaracao = new JMenuItem();
		itemPopupRecibo = new JMenuItem();
		itemPopupDarfIRPF = new JMenuItem();
		itemPopupDarfMulta = new JMenuItem();
		itemPopupDarfECA = new JMenuItem();
		itemPopupRelacao = new JMenuItem();
		barraFerramentas = new JToolBar();
		botaoBarraNova = new JButton();
		botaoBarraAbrir = new JButton();
		botaoBarraFechar = new JButton();
		botaoBarraExcluir = new JButton();
		separadorBarra1 = new JToolBar.Separator();
		botaoBarraImportar = new JButton();
		separadorBarra2 = new JToolBar.Separator();
		botaoBarraGravarEntrega = new JButton();
		botaoBarraTransmitir = new JButton();
		separadorBarra3 = new JToolBar.Separator();
		botaoBarraImprimir = new JDropDownButton();
		botaoBarraPendencias = new JButton();
		botaoBarraCalculadora = new JButton();
		botaoBarraAjuda = new JButton();
		painelCentral = new JPanel();
		painelPrincipal = new JPanel();
		splitPrincipal = new JSplitPane();
		scrollPaineis = new JScrollPane();
		painelPaineis = new JPanel();
		painelEsquerdo = new JPanel();
		painelToggle = new JPanel();
		labelToggleMenu = new JLabel();
		labelTextoMenu = new JLabel();
		scrollArvore = new JScrollPane();
		painelArvore = new javax.swing.JPanel();
		colapsavelFichas = new JXCollapsiblePane();
		colapsavelFerramentas = new JXCollapsiblePane();
		painelComparativo = new JPanel();
		barraMenu = new JMenuBar();
		menuDeclaracao = new JMenu();
		itemNova = new JMenuItem();
		separadorDeclaracao1 = new JPopupMenu.Separator();
		itemAbrir = new JMenuItem();
		itemFechar = new JMenuItem();
		separadorDeclaracao2 = new JPopupMenu.Separator();
		itemExcluir = new JMenuItem();
		separadorDeclaracao3 = new JPopupMenu.Separator();
		menuImprimir = new JMenu();
		itemImprimirDeclaracao = new JMenuItem();
		itemImprimirRecibo = new JMenuItem();
		itemImprimirDarfIRPF = new JMenuItem();
		itemImprimirDarfMulta = new JMenuItem();
		itemImprimirDarfECA = new JMenuItem();
		itemImprimirRelacao = new JMenuItem();
		separadorImprimir = new JPopupMenu.Separator();
		menuSalvarImagem = new JMenu();
		itemSalvarDeclaracao = new JMenuItem();
		itemSalvarRecibo = new JMenuItem();
		itemSalvarDarfIRPF = new JMenuItem();
		itemSalvarDarfMulta = new JMenuItem();
		itemSalvarDarfECA = new JMenuItem();
		itemSalvarRelacao = new JMenuItem();
		separadorSalvar = new JPopupMenu.Separator();
		itemImportarAno = new JMenuItem();
		itemVerificarPendencias = new JMenuItem();
		itemGravarEntrega = new JMenuItem();
		itemTransmitir = new JMenuItem();
		separadorDeclaracao4 = new JPopupMenu.Separator();
		itemSair = new JMenuItem();
		menuImportacoes = new javax.swing.JMenu();
		itemImportarCarneLeao = new javax.swing.JMenuItem();
		itemImportarAR = new javax.swing.JMenuItem();
		itemImportarGCAP = new javax.swing.JMenuItem();
		itemImportarGCME = new javax.swing.JMenuItem();
		menuFichas = new JMenu();
		menuFichaDeclaracao = new JMenu();
		itemIdentificacao = new JMenuItem();
		itemEspolio = new JMenuItem();
		itemSaida = new JMenuItem();
		itemDependentes = new JMenuItem();
		itemAlimentandos = new JMenuItem();
		itemHerdeiros = new JMenuItem();
		menuRendPJ = new JMenu();
		itemRendPJTitular = new JMenuItem();
		itemRendPJDependentes = new JMenuItem();
		menuRendPF = new JMenu();
		itemRendPFTitular = new JMenuItem();
		itemRendPFDependentes = new JMenuItem();
		itemRendIsentos = new JMenuItem();
		itemRendExclusiva = new JMenuItem();
		menuRendPJSuspensa = new JMenu();
		itemRendPJSuspTitular = new JMenuItem();
		itemRendPJSuspDependentes = new JMenuItem();
		menuRendAcumulados = new JMenu();
		itemRendAcumuladosTitular = new JMenuItem();
		itemRendAcumuladosDependentes = new JMenuItem();
		itemImposto = new JMenuItem();
		itemPagamentos = new JMenuItem();
		itemDoacoesEfetuadas = new JMenuItem();
		itemBensDireitos = new JMenuItem();
		itemDividas = new JMenuItem();
		itemConjuge = new JMenuItem();
		itemEspolioAlt = new JMenuItem();
		itemDoacoesPartidos = new JMenuItem();
		menuBensMoedaEstrangeira = new JMenu();
		menuBrasil = new JMenu();
		itemApuracaoBrasil = new JMenuItem();
		itemBensRuralBrasil = new JMenuItem();
		itemImovelBrasil = new JMenuItem();
		itemDividasRuralBrasil = new JMenuItem();
		itemRebanhoBrasil = new JMenuItem();
		itemReceitasBrasil = new JMenuItem();
		menuExterior = new JMenu();
		itemReceitasExterior = new JMenuItem();
		itemApuracaoExterior = new JMenuItem();
		itemRebanhoExterior = new JMenuItem();
		itemBensRuralExterior = new JMenuItem();
		itemDividasRuralExterior = new JMenuItem();
		itemImovelExterior = new JMenuItem();
		menuAtividadeRural = new JMenu();
		itemGCAPImoveis = new JMenuItem();
		itemGCAPMoveis = new JMenuItem();
		itemGCAPSocietarias = new JMenuItem();
		menuGanhosCapital = new JMenu();
		menuMoedaEstrangeira = new JMenu();
		itemMoedaReais = new JMenuItem();
		itemMoedaEstrangeira = new JMenuItem();
		itemMoedaReaisEstrangeira = new JMenuItem();
		itemMoedaEspecie = new JMenuItem();
		menuRendaVariavel = new JMenu();
		menuRVComuns = new JMenu();
		itemRVComunsTitular = new JMenuItem();
		itemRVComunsDependentes = new JMenuItem();
		menuRVFundos = new JMenu();
		itemRVFundosTitular = new JMenuItem();
		itemRVFundosDependentes = new JMenuItem();
		itemComparativo = new JMenuItem();
		menuResumo = new JMenu();
		itemResumoRendimentos = new JMenuItem();
		itemResumoEca = new JMenuItem();
		itemResumoCalculo = new JMenuItem();
		itemResumoOutras = new JMenuItem();
		menuTipoDeclaracao = new JMenu();
		itemOpcaoCompleta = new JMenuItem();
		menuCopiaSeguranca = new JMenu();
		itemGravarCopia = new JMenuItem();
		itemRestaurarCopia = new JMenuItem();
		menuFerramentas = new JMenu();
		separadorFerramentas = new JPopupMenu.Separator();
		itemCalculadora = new JMenuItem();
		menuAjuda = new JMenu();
		itemConteudo = new JMenuItem();
		itemTutorial = new JMenuItem();
		itemInstrucoes = new JMenuItem();
		itemComoFazer = new JMenuItem();
		itemErros = new JMenuItem();
		itemPerguntas = new JMenuItem();
		separadorAjuda1 = new JPopupMenu.Separator();
		itemProgramas = new JMenuItem();
		separadorAjuda2 = new JPopupMenu.Separator();
		itemLeaozinho = new JMenuItem();
		itemMemoria = new JMenuItem();
		separadorAjuda3 = new JPopupMenu.Separator();
		itemSobre = new JMenuItem();
		itemAjudaAcessibilidade = new JMenuItem();
		labelContribuinte = new JMenu();

		// setAction copies the action's properties, including its name, onto the item, so the
		// setMnemonic and setText calls must come after it to decide what the user sees. The same
		// order is used for every action-driven item and button in this method.
		itemPopupDeclaracao.setAction(new ImprimirDeclaracaoAction());
		itemPopupDeclaracao.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_P,
			InputEvent.CTRL_MASK));
		// Both Darf popup entries use R as their mnemonic.
		itemPopupDeclaracao.setMnemonic('D');
		itemPopupDeclaracao.setText("Declaração");
		menuPopupImprimir.add(itemPopupDeclaracao);

		itemPopupRecibo.setAction(new ImprimirReciboAction());
		itemPopupRecibo.setMnemonic('B');
		itemPopupRecibo.setText("Recibo");
		menuPopupImprimir.add(itemPopupRecibo);

		itemPopupDarfIRPF.setAction(new ImprimirDarfCodBarrasAction());
		itemPopupDarfIRPF.setMnemonic('A');
		itemPopupDarfIRPF.setText("Darf do IRPF (com código de barras)");
		menuPopupImprimir.add(itemPopupDarfIRPF);

		itemPopupDarfMulta.setAction(new ImprimirDarfMultaAction());
		itemPopupDarfMulta.setMnemonic('R');
		itemPopupDarfMulta.setText("Darf de Multa por Entrega em Atraso");
		menuPopupImprimir.add(itemPopupDarfMulta);

		itemPopupDarfECA.setAction(new ImprimirDarfECAAction());
		itemPopupDarfECA.setMnemonic('R');
		itemPopupDarfECA.setText("Darf - Doações Diretamente na Declaração - ECA");
		menuPopupImprimir.add(itemPopupDarfECA);

		itemPopupRelacao.setAction(new ImprimirRelacaoDeclaracoesAction());
		itemPopupRelacao.setMnemonic('l');
		itemPopupRelacao.setText("Relação de Declarações");
		menuPopupImprimir.add(itemPopupRelacao);

		// Closing the frame ends the JVM directly; the Sair menu item goes through SairAction
		// instead.
		setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		setName("PPGD_JANELA_PRINCIPAL");

		// The toolbar cannot be dragged off and highlights buttons on hover. Its height is held
		// near 25 to 27 pixels and pack uses the preferred 27.
		barraFerramentas.setFloatable(false);
		barraFerramentas.setRollover(true);
		barraFerramentas.setMaximumSize(new java.awt.Dimension(103, 25));
		barraFerramentas.setMinimumSize(new java.awt.Dimension(100, 25));
		barraFerramentas.setPreferredSize(new java.awt.Dimension(100, 27));

		// The icon and tooltip are set after setAction, so they replace whatever the action
		// supplies. setFocusable(false) keeps a toolbar click from taking keyboard focus away from
		// the form being edited. Text positions are set even though no text is given here.
		botaoBarraNova.setAction(new SugereImportacaoAction());
		botaoBarraNova.setIcon(IconLoader
				.carregarIcone("/icones/png20px/MN_novo.png"));
		botaoBarraNova.setToolTipText("Nova");
		botaoBarraNova.setFocusable(false);
		botaoBarraNova
				.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		botaoBarraNova
				.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
		barraFerramentas.add(botaoBarraNova);

		botaoBarraAbrir.setAction(new AbrirDemonstrativoAction());
		botaoBarraAbrir.setIcon(IconLoader.carregarIcone("/icones/png20px/MN_abrir.png"));
		botaoBarraAbrir.setToolTipText("Abrir");
		botaoBarraAbrir.setFocusable(false);
		botaoBarraAbrir
				.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		botaoBarraAbrir
				.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
		barraFerramentas.add(botaoBarraAbrir);

		botaoBarraFechar.setAction(new FecharDemonstrativoAction());
		botaoBarraFechar
				.setIcon(IconLoader.carregarIcone("/icones/png20px/MN_fechar.png"));
		botaoBarraFechar.setToolTipText("Fechar");
		botaoBarraFechar.setFocusable(false);
		botaoBarraFechar
				.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		botaoBarraFechar
				.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
		barraFerramentas.add(botaoBarraFechar);

		botaoBarraExcluir.setAction(new ExcluirDemonstrativoAction());
		botaoBarraExcluir
				.setIcon(IconLoader.carregarIcone("/icones/png20px/MN_excluir.png"));
		botaoBarraExcluir.setToolTipText("Excluir");
		botaoBarraExcluir.setFocusable(false);
		botaoBarraExcluir
				.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		botaoBarraExcluir
				.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
		barraFerramentas.add(botaoBarraExcluir);
		barraFerramentas.add(separadorBarra1);

		botaoBarraImportar.setAction(new ImportarAnoAnteriorAction());
		botaoBarraImportar
				.setIcon(IconLoader.carregarIcone("/icones/png20px/MN_import.png"));
		// Tooltip built from EXERCICIO_ANTERIOR, the same constant used by the Importar Dados menu
		// item.
		botaoBarraImportar
				.setToolTipText("Importar Dados da Declaração de "
						+ ConstantesGlobais.EXERCICIO_ANTERIOR);
		botaoBarraImportar.setFocusable(false);
		botaoBarraImportar
				.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		botaoBarraImportar
				.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
		barraFerramentas.add(botaoBarraImportar);
		barraFerramentas.add(separadorBarra2);

		botaoBarraGravarEntrega.setAction(new GravarEntregaAction());
		botaoBarraGravarEntrega
				.setIcon(IconLoader.carregarIcone("/icones/png20px/MN_gravar.png"));
		botaoBarraGravarEntrega
				.setToolTipText("Gravar Declaração para Entrega à RFB");
		botaoBarraGravarEntrega.setFocusable(false);
		botaoBarraGravarEntrega
				.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		botaoBarraGravarEntrega
				.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
		barraFerramentas.add(botaoBarraGravarEntrega);

		botaoBarraTransmitir.setAction(new TransmitirDeclaracaoAction());
		botaoBarraTransmitir
				.setIcon(IconLoader
						.carregarIcone("/icones/png20px/MN_transmitir_globo.png"));
		botaoBarraTransmitir.setToolTipText("Transmitir via Internet");
		botaoBarraTransmitir.setFocusable(false);
		botaoBarraTransmitir
				.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		botaoBarraTransmitir
				.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
		barraFerramentas.add(botaoBarraTransmitir);
		barraFerramentas.add(separadorBarra3);

		// Shows the declaration print icon and opens menuPopupImprimir rather than running a print
		// action itself.
		botaoBarraImprimir.setIcon(IconLoader
				.carregarIcone("/icones/png20px/IM_decl.png"));
		botaoBarraImprimir.setToolTipText("Imprimir");
		botaoBarraImprimir.setFocusable(false);
		botaoBarraImprimir
				.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		botaoBarraImprimir.setPopupMenu(menuPopupImprimir);
		botaoBarraImprimir
				.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
		barraFerramentas.add(botaoBarraImprimir);

		botaoBarraPendencias.setAction(new VerificarPendenciasAction());
		botaoBarraPendencias.setIcon(IconLoader
				.carregarIcone("/icones/png20px/MN_verificar.png"));
		botaoBarraPendencias.setToolTipText("Verificar pendências");
		botaoBarraPendencias.setFocusable(false);
		botaoBarraPendencias
				.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		botaoBarraPendencias
				.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
		barraFerramentas.add(botaoBarraPendencias);

		botaoBarraCalculadora.setAction(new AbrirCalculadoraAction());
		botaoBarraCalculadora.setIcon(IconLoader
				.carregarIcone("/icones/png20px/MN_calc.png"));
		botaoBarraCalculadora.setToolTipText("Calculadora");
		botaoBarraCalculadora.setFocusable(false);
		botaoBarraCalculadora
				.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		botaoBarraCalculadora
				.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
		barraFerramentas.add(botaoBarraCalculadora);

		botaoBarraAjuda.setAction(new AjudaAction());
		botaoBarraAjuda.setIcon(IconLoader
				.carregarIcone("/icones/png20px/AJ_conteudo.png"));
		botaoBarraAjuda.setToolTipText("Ajuda");
		botaoBarraAjuda.setFocusable(false);
		botaoBarraAjuda
				.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		botaoBarraAjuda
				.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
		barraFerramentas.add(botaoBarraAjuda);

		// Toolbar across the top of the content pane; the main area goes to CENTER further down.
		getContentPane().add(barraFerramentas,
		java.awt.BorderLayout.PAGE_START);

		painelCentral.setLayout(new java.awt.BorderLayout());

		// Pale yellow (253,251,198) that shows only where the split pane does not cover
		// painelPrincipal.
		painelPrincipal.setBackground(new java.awt.Color(253, 251, 198));
		painelPrincipal.setLayout(new java.awt.BorderLayout());

		// The initial width of the left column is 210 pixels. alternarMenu saves whatever position
		// the user has dragged to, so a resized column comes back at the dragged width.
		splitPrincipal.setDividerLocation(210);
		splitPrincipal.setName("splitPPGD");

		scrollPaineis.setName("ppgdScrollPnlPPGD");

		painelPaineis.setName("pnlPPGD");
		painelPaineis.setLayout(new java.awt.BorderLayout());
		// painelPaineis, with BorderLayout, is the view of the right scroll pane; getAreaPaineis
		// hands it out as the area where form panels are placed.
		scrollPaineis.setViewportView(painelPaineis);

		splitPrincipal.setRightComponent(scrollPaineis);

		// The left column stacks three parts top to bottom: the toggle strip, the scroll pane with
		// the task panes, and painelComparativo.
		painelEsquerdo.setLayout(new javax.swing.BoxLayout(painelEsquerdo, javax.swing.BoxLayout.Y_AXIS));

		painelToggle.setBorder(javax.swing.BorderFactory.createEtchedBorder());
		// The strip is capped at 28 pixels high so the vertical BoxLayout does not stretch it.
		painelToggle.setMaximumSize(new java.awt.Dimension(1000, 28));
		painelToggle.setMinimumSize(new java.awt.Dimension(80, 25));
		painelToggle.setPreferredSize(new java.awt.Dimension(100, 25));
		painelToggle.setLayout(new java.awt.BorderLayout());

		labelToggleMenu.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		labelToggleMenu.setMaximumSize(new java.awt.Dimension(25, 25));
		labelToggleMenu.setMinimumSize(new java.awt.Dimension(25, 25));
		labelToggleMenu.setPreferredSize(new java.awt.Dimension(25, 25));
		// Mouse events on the toggle label go to a MouseEventForwarder built with this window.
		// alternarMenu, mostrarCursorMao and restaurarCursorPadrao are static methods taking this
		// window and a MouseEvent.
		labelToggleMenu.addMouseListener(new MouseEventForwarder(this));
		painelToggle.add(labelToggleMenu, java.awt.BorderLayout.EAST);

		// Style 0 is Font.PLAIN, at 11 points.
		labelTextoMenu.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
		labelTextoMenu.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		labelTextoMenu.setText("Retrair Menu");
		painelToggle.add(labelTextoMenu, java.awt.BorderLayout.CENTER);

		painelEsquerdo.add(painelToggle);

		// With the vertical scroll bar always shown, the viewport width stays the same whether or
		// not the panes overflow, so expanding a pane does not shift the column contents sideways.
		scrollArvore.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		scrollArvore.setName("ppgdAreaArvore");

		painelArvore.setBackground(new java.awt.Color(254, 254, 254));
		painelArvore.setLayout(new java.awt.GridBagLayout());

		// Row 0 holds the declaration panes with no vertical weight, anchored at the top.
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		painelArvore.add(colapsavelFichas, gridBagConstraints);

		// Row 1 has weighty 1.0, so all extra height goes to the tool panes and the declaration
		// panes stay at their preferred height above them.
		java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints1.weighty = 1.0;
		painelArvore.add(colapsavelFerramentas, gridBagConstraints1);

		scrollArvore.setViewportView(painelArvore);

		painelEsquerdo.add(scrollArvore);

		// Starts with the expanded sizes; alternarMenu switches between these and the compact
		// ones.
		painelComparativo.setMaximumSize(dimMaxPainel);
		painelComparativo.setMinimumSize(dimMinPainel);
		painelComparativo.setPreferredSize(dimPrefPainel);
		painelComparativo.setLayout(new java.awt.BorderLayout());
		
		painelEsquerdo.add(painelComparativo);

		splitPrincipal.setLeftComponent(painelEsquerdo);

		painelPrincipal.add(splitPrincipal, java.awt.BorderLayout.CENTER);

		painelCentral.add(painelPrincipal, java.awt.BorderLayout.CENTER);

		getContentPane().add(painelCentral, java.awt.BorderLayout.CENTER);

		barraMenu.setName("mainMenubar");

		// Each menu gets a mnemonic letter. The item accelerators are mostly Ctrl plus a letter in
		// the Declaração menu, Shift+Ctrl plus a letter in Importações, and Shift+Alt plus a
		// letter in Ajuda.
		menuDeclaracao.setMnemonic('d');
		menuDeclaracao.setText("Declaração");

		itemNova.setAction(new SugereImportacaoAction());
		itemNova.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_N,
		InputEvent.CTRL_MASK));
		itemNova.setMnemonic('n');
		itemNova.setText("Nova");
		menuDeclaracao.add(itemNova);
		menuDeclaracao.add(separadorDeclaracao1);

		itemAbrir.setAction(new AbrirDemonstrativoAction());
		itemAbrir.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_B,
		InputEvent.CTRL_MASK));
		itemAbrir.setMnemonic('a');
		itemAbrir.setText("Abrir");
		menuDeclaracao.add(itemAbrir);

		// Fechar starts with whatever its action sets and is later switched by
		// limparParaSemDeclaracao and atualizarParaDeclaracaoAberta.
		itemFechar.setAction(new FecharDemonstrativoAction());
		itemFechar.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_F,
		InputEvent.CTRL_MASK));
		itemFechar.setMnemonic('f');
		itemFechar.setText("Fechar");
		menuDeclaracao.add(itemFechar);
		menuDeclaracao.add(separadorDeclaracao2);

		itemExcluir.setAction(new ExcluirDemonstrativoAction());
		itemExcluir.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_E,
		InputEvent.CTRL_MASK));
		itemExcluir.setMnemonic('e');
		itemExcluir.setText("Excluir");
		menuDeclaracao.add(itemExcluir);
		menuDeclaracao.add(separadorDeclaracao3);

		menuImprimir.setMnemonic('i');
		menuImprimir.setText("Imprimir");

		itemImprimirDeclaracao.setAction(new ImprimirDeclaracaoAction());
		itemImprimirDeclaracao.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_P,
		InputEvent.CTRL_MASK));
		itemImprimirDeclaracao.setMnemonic('d');
		itemImprimirDeclaracao.setText("Declaração");
		menuImprimir.add(itemImprimirDeclaracao);

		itemImprimirRecibo.setAction(new ImprimirReciboAction());
		itemImprimirRecibo.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_R,
		InputEvent.CTRL_MASK));
		itemImprimirRecibo.setMnemonic('b');
		itemImprimirRecibo.setText("Recibo");
		menuImprimir.add(itemImprimirRecibo);

		itemImprimirDarfIRPF.setAction(new ImprimirDarfCodBarrasAction());
		itemImprimirDarfIRPF.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_D,
		InputEvent.CTRL_MASK));
		itemImprimirDarfIRPF.setMnemonic('a');
		itemImprimirDarfIRPF.setText("Darf do IRPF");
		menuImprimir.add(itemImprimirDarfIRPF);

		itemImprimirDarfMulta.setAction(new ImprimirDarfMultaAction());
		itemImprimirDarfMulta.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_U,
		InputEvent.CTRL_MASK));
		itemImprimirDarfMulta.setMnemonic('r');
		itemImprimirDarfMulta.setText("Darf de Multa por Entrega em Atraso");
		menuImprimir.add(itemImprimirDarfMulta);

		itemImprimirDarfECA.setAction(new ImprimirDarfECAAction());
		itemImprimirDarfECA.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_W,
		InputEvent.CTRL_MASK));
		itemImprimirDarfECA.setMnemonic('f');
		itemImprimirDarfECA.setText("Darf - Doações Diretamente na Declaração - ECA");
		menuImprimir.add(itemImprimirDarfECA);

		itemImprimirRelacao.setAction(new ImprimirRelacaoDeclaracoesAction());
		itemImprimirRelacao.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_L,
		InputEvent.CTRL_MASK));
		itemImprimirRelacao.setMnemonic('l');
		itemImprimirRelacao.setText("Relação de Declarações");
		menuImprimir.add(itemImprimirRelacao);

		menuDeclaracao.add(menuImprimir);
		menuDeclaracao.add(separadorImprimir);

		menuSalvarImagem.setMnemonic('v');
		menuSalvarImagem.setText("Salvar Imagem em PDF");

		itemSalvarDeclaracao.setAction(new SalvarImagemDeclaracaoAction());
		itemSalvarDeclaracao.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_S,
		InputEvent.CTRL_MASK));
		itemSalvarDeclaracao.setMnemonic('d');
		itemSalvarDeclaracao.setText("Declaração");
		menuSalvarImagem.add(itemSalvarDeclaracao);

		itemSalvarRecibo.setAction(new SalvarImagemReciboAction());
		itemSalvarRecibo.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_H,
		InputEvent.CTRL_MASK));
		itemSalvarRecibo.setMnemonic('b');
		itemSalvarRecibo.setText("Recibo");
		menuSalvarImagem.add(itemSalvarRecibo);

		itemSalvarDarfIRPF.setAction(new SalvarImagemDarfCodBarrasAction());
		itemSalvarDarfIRPF.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_J,
		InputEvent.CTRL_MASK));
		itemSalvarDarfIRPF.setMnemonic('a');
		itemSalvarDarfIRPF.setText("Darf do IRPF");
		menuSalvarImagem.add(itemSalvarDarfIRPF);

		itemSalvarDarfMulta.setAction(new SalvarImagemDarfMultaAction());
		itemSalvarDarfMulta.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_O,
		InputEvent.CTRL_MASK));
		itemSalvarDarfMulta.setMnemonic('r');
		itemSalvarDarfMulta.setText("Darf de Multa por Entrega em Atraso");
		menuSalvarImagem.add(itemSalvarDarfMulta);

		itemSalvarDarfECA.setAction(new SalvarImagemDarfECAAction());
		itemSalvarDarfECA.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_Y,
		InputEvent.CTRL_MASK));
		itemSalvarDarfECA.setMnemonic('f');
		itemSalvarDarfECA.setText("Darf - Doações Diretamente na Declaração - ECA");
		menuSalvarImagem.add(itemSalvarDarfECA);

		itemSalvarRelacao.setAction(new SalvarImagemRelacaoDeclaracoesAction());
		itemSalvarRelacao.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_Q,
		InputEvent.CTRL_MASK));
		itemSalvarRelacao.setMnemonic('l');
		itemSalvarRelacao.setText("Relação de Declarações");
		menuSalvarImagem.add(itemSalvarRelacao);

		menuDeclaracao.add(menuSalvarImagem);
		menuDeclaracao.add(separadorSalvar);

		itemImportarAno.setAction(new ImportarAnoAnteriorAction());
		itemImportarAno.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_M,
		InputEvent.CTRL_MASK));
		itemImportarAno.setMnemonic('m');
		itemImportarAno.setText("Importar Dados da Declaração de "
				+ ConstantesGlobais.EXERCICIO_ANTERIOR);
		menuDeclaracao.add(itemImportarAno);

		itemVerificarPendencias.setAction(new VerificarPendenciasAction());
		// F5 with no modifier key, unlike the Ctrl shortcuts around it.
		itemVerificarPendencias.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_F5,
		0));
		itemVerificarPendencias.setMnemonic('p');
		itemVerificarPendencias.setText("Verificar Pendências");
		menuDeclaracao.add(itemVerificarPendencias);

		itemGravarEntrega.setAction(new GravarEntregaAction());
		itemGravarEntrega.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_G,
		InputEvent.CTRL_MASK));
		itemGravarEntrega.setMnemonic('g');
		itemGravarEntrega.setText("Gravar Declaração para Entrega à RFB");
		menuDeclaracao.add(itemGravarEntrega);

		itemTransmitir.setAction(new TransmitirDeclaracaoAction());
		itemTransmitir.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_I,
		InputEvent.CTRL_MASK));
		itemTransmitir.setMnemonic('t');
		itemTransmitir.setText("Transmitir via Internet");
		menuDeclaracao.add(itemTransmitir);
		menuDeclaracao.add(separadorDeclaracao4);

		itemSair.setAction(new SairAction());
		// Alt+F4 runs SairAction.
		itemSair.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_F4,
		InputEvent.ALT_MASK));
		itemSair.setMnemonic('s');
		itemSair.setText("Sair do Programa");
		itemSair.setName("menuDeclSair");
		menuDeclaracao.add(itemSair);

		barraMenu.add(menuDeclaracao);

		menuImportacoes.setMnemonic('p');
		menuImportacoes.setText("Importações");

		itemImportarCarneLeao.setAction(new ImportarCarneLeaoAction());
		// The import items combine Shift and Ctrl in one mask with a bitwise OR.
		itemImportarCarneLeao.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_C,
		InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK));
		itemImportarCarneLeao.setMnemonic('C');
		itemImportarCarneLeao.setText("Carnê-Leão "
				+ ConstantesGlobais.EXERCICIO_ANTERIOR);
		menuImportacoes.add(itemImportarCarneLeao);

		itemImportarAR.setAction(new ImportarAtividadeRuralAction());
		itemImportarAR.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_A,
		InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK));
		itemImportarAR.setMnemonic('A');
		itemImportarAR.setText("Atividade Rural "
				+ ConstantesGlobais.EXERCICIO_ANTERIOR);
		menuImportacoes.add(itemImportarAR);

		itemImportarGCAP.setAction(new ImportarGCAPAction());
		itemImportarGCAP.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_G,
				InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK));
		itemImportarGCAP.setMnemonic('G');
		itemImportarGCAP.setText("Ganho de Capital "
			+ ConstantesGlobais.EXERCICIO_ANTERIOR);
		menuImportacoes.add(itemImportarGCAP);

		itemImportarGCME.setAction(new ImportarMoedaEstrangeiraAction());
		itemImportarGCME.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_M,
		InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK));
		itemImportarGCME.setMnemonic('M');
		itemImportarGCME.setText("Ganho de Capital em Moeda Estrangeira "
				+ ConstantesGlobais.EXERCICIO_ANTERIOR);
		menuImportacoes.add(itemImportarGCME);

		barraMenu.add(menuImportacoes);

		menuFichas.setMnemonic('f');
		menuFichas.setText("Fichas");

		menuFichaDeclaracao.setText("Declaração");

		// Menu items reach the same panels as the column buttons by handing the same ComandosTelas
		// constants to MudarPainelAction.
		itemIdentificacao.setAction(new MudarPainelAction(
				ComandosTelas.ESCOLHE_CONTRIBUINTE_PANEL));
		itemIdentificacao.setText("Identificação do Contribuinte");
		menuFichaDeclaracao.add(itemIdentificacao);

		// itemEspolio and itemEspolioAlt open the same panel under different names.
		// atualizarParaDeclaracaoAberta shows itemEspolio for espólio declarations and
		// itemEspolioAlt for ajuste ones, the same way it treats botaoEspolio and botaoAjuste.
		itemEspolio.setAction(new MudarPainelAction(
				ComandosTelas.ESPOLIO_PANEL));
		itemEspolio.setText("Espólio");
		itemEspolio.setName("menuItemFichaEspolio2");
		menuFichaDeclaracao.add(itemEspolio);

		itemSaida.setAction(new MudarPainelAction(
				ComandosTelas.SAIDA_PANEL));
		itemSaida.setText("Saída");
		itemSaida.setName("menuItemFichaSaida");
		menuFichaDeclaracao.add(itemSaida);

		itemDependentes.setAction(new MudarPainelAction(
				ComandosTelas.DEPENDENTES_PANEL));
		itemDependentes.setText("Dependentes");
		menuFichaDeclaracao.add(itemDependentes);

		itemAlimentandos.setAction(new MudarPainelAction(
				ComandosTelas.ALIMENTANDOS_PANEL));
		itemAlimentandos.setText("Alimentandos");
		menuFichaDeclaracao.add(itemAlimentandos);

		itemHerdeiros.setAction(new MudarPainelAction(
				ComandosTelas.HERDEIROS_PANEL));
		itemHerdeiros.setText("Herdeiros/Meeiro");
		menuFichaDeclaracao.add(itemHerdeiros);

		menuRendPJ.setText("Rendimentos Tributáveis Recebidos de PJ");

		// The same panel constant is paired with a second string, Titular or Dependentes, so one
		// panel gets two menu entries. The Brasil/Exterior and Reais/Moeda Estrangeira items below
		// follow the same pattern.
		itemRendPJTitular.setAction(new MudarPainelAction(
				ComandosTelas.DADOS_REND_PJ_PANEL, "Titular"));
		itemRendPJTitular.setText("pelo Titular");
		menuRendPJ.add(itemRendPJTitular);

		itemRendPJDependentes.setAction(new MudarPainelAction(
				ComandosTelas.DADOS_REND_PJ_PANEL, "Dependentes"));
		itemRendPJDependentes.setText("pelos Dependentes");
		menuRendPJ.add(itemRendPJDependentes);

		menuFichaDeclaracao.add(menuRendPJ);

		menuRendPF.setText("Rendimentos Tributáveis Recebidos de PF e do Exterior");

		itemRendPFTitular.setAction(new MudarPainelAction(
				ComandosTelas.DADOS_REND_PF_PANEL, "Titular"));
		itemRendPFTitular.setText("pelo Titular");
		menuRendPF.add(itemRendPFTitular);

		itemRendPFDependentes.setAction(new MudarPainelAction(
				ComandosTelas.DADOS_REND_PF_PANEL, "Dependentes"));
		itemRendPFDependentes.setText("pelos Dependentes");
		menuRendPF.add(itemRendPFDependentes);

		menuFichaDeclaracao.add(menuRendPF);

		itemRendIsentos.setAction(new MudarPainelAction(
				ComandosTelas.REND_ISENTOS_PANEL));
		itemRendIsentos.setText("Rendimentos Isentos e Não Tributáveis");
		menuFichaDeclaracao.add(itemRendIsentos);

		itemRendExclusiva.setAction(new MudarPainelAction(
				ComandosTelas.REND_TRIBUTACAO_EXCLUSIVA_PANEL));
		itemRendExclusiva
				.setText("Rendimentos Sujeitos à Tributação Exclusiva/Definitiva");
		menuFichaDeclaracao.add(itemRendExclusiva);

		menuRendPJSuspensa.setText("Rend. Trib. Receb. de PJ (Imposto com Exigibilidade Suspensa)");

		itemRendPJSuspTitular.setAction(new MudarPainelAction(
				ComandosTelas.DADOS_REND_PJ_EXIGIBILIDADE_PANEL, "Titular"));
		itemRendPJSuspTitular.setText("pelo Titular");
		menuRendPJSuspensa.add(itemRendPJSuspTitular);

		itemRendPJSuspDependentes.setAction(new MudarPainelAction(
				ComandosTelas.DADOS_REND_PJ_EXIGIBILIDADE_PANEL, "Dependentes"));
		itemRendPJSuspDependentes.setText("pelos Dependentes");
		menuRendPJSuspensa.add(itemRendPJSuspDependentes);

		menuFichaDeclaracao.add(menuRendPJSuspensa);

		menuRendAcumulados.setText("Rendimentos Recebidos Acumuladamente");

		itemRendAcumuladosTitular.setAction(new MudarPainelAction(
				ComandosTelas.DADOS_REND_ACM_PANEL, "Titular"));
		itemRendAcumuladosTitular.setText("pelo Titular");
		menuRendAcumulados.add(itemRendAcumuladosTitular);

		itemRendAcumuladosDependentes.setAction(new MudarPainelAction(
				ComandosTelas.DADOS_REND_ACM_PANEL, "Dependentes"));
		itemRendAcumuladosDependentes.setText("pelos Dependentes");
		menuRendAcumulados.add(itemRendAcumuladosDependentes);

		menuFichaDeclaracao.add(menuRendAcumulados);

		itemImposto.setAction(new MudarPainelAction(
				ComandosTelas.IMPOSTO_PAGO_PANEL));
		itemImposto.setText("Imposto Pago");
		menuFichaDeclaracao.add(itemImposto);

		itemPagamentos.setAction(new MudarPainelAction(
				ComandosTelas.PAGAMENTOS_PANEL));
		itemPagamentos.setText("Pagamentos Efetuados");
		menuFichaDeclaracao.add(itemPagamentos);

		itemDoacoesEfetuadas.setAction(new MudarPainelAction(
				ComandosTelas.DOACOES_PANEL));
		itemDoacoesEfetuadas.setText("Doações Efetuadas");
		menuFichaDeclaracao.add(itemDoacoesEfetuadas);

		itemBensDireitos.setAction(new MudarPainelAction(
				ComandosTelas.BENS_PANEL));
		itemBensDireitos.setText("Bens e Direitos");
		menuFichaDeclaracao.add(itemBensDireitos);

		itemDividas.setAction(new MudarPainelAction(
				ComandosTelas.DIVIDAS_PANEL));
		itemDividas.setText("Dívidas e Ônus Reais");
		menuFichaDeclaracao.add(itemDividas);

		itemConjuge.setAction(new MudarPainelAction(
				ComandosTelas.CONJUGE_PANEL));
		itemConjuge.setText("Informações do Cônjuge ou Companheiro");
		itemConjuge.setName("menuConjuge");
		menuFichaDeclaracao.add(itemConjuge);

		itemEspolioAlt.setAction(new MudarPainelAction(
				ComandosTelas.ESPOLIO_PANEL));
		itemEspolioAlt.setText("Espólio");
		itemEspolioAlt.setName("menuItemFichaEspolio");
		menuFichaDeclaracao.add(itemEspolioAlt);

		itemDoacoesPartidos.setAction(new MudarPainelAction(
				ComandosTelas.DOACOES_CAMPANHAS_PANEL));
		itemDoacoesPartidos
				.setText("Doações a Partidos Políticos, Comitês Financeiros e Candidatos a Cargos Eletivos");
		menuFichaDeclaracao.add(itemDoacoesPartidos);

		menuFichas.add(menuFichaDeclaracao);

		menuAtividadeRural.setText("Atividade Rural");

		menuBrasil.setText("no Brasil");

		// The no Brasil and no Exterior submenus carry six items each, built from the same six
		// panel constants and differing only in the second argument.
		itemImovelBrasil.setAction(new MudarPainelAction(
				ComandosTelas.DADOS_IMOVEL_PANEL, "Brasil"));
		itemImovelBrasil.setText("Dados e Identificação do Imóvel Explorado");
		menuBrasil.add(itemImovelBrasil);

		itemReceitasBrasil.setAction(new MudarPainelAction(
				ComandosTelas.RECEITAS_DESPESAS_PANEL, "Brasil"));
		itemReceitasBrasil.setText("Receitas e Despesas");
		menuBrasil.add(itemReceitasBrasil);

		itemApuracaoBrasil.setAction(new MudarPainelAction(
				ComandosTelas.APURACAO_RESULTADO_PANEL, "Brasil"));
		itemApuracaoBrasil.setText("Apuração do Resultado");
		menuBrasil.add(itemApuracaoBrasil);

		itemRebanhoBrasil.setAction(new MudarPainelAction(
				ComandosTelas.MOVIMENTACAO_REBANHO_PANEL, "Brasil"));
		itemRebanhoBrasil.setText("Movimentação do Rebanho");
		menuBrasil.add(itemRebanhoBrasil);

		itemBensRuralBrasil.setAction(new MudarPainelAction(
				ComandosTelas.BENS_AR_PANEL, "Brasil"));
		itemBensRuralBrasil.setText("Bens da Atividade Rural");
		menuBrasil.add(itemBensRuralBrasil);

		itemDividasRuralBrasil.setAction(new MudarPainelAction(
				ComandosTelas.DIVIDAS_AR_PANEL, "Brasil"));
		itemDividasRuralBrasil.setText("Dívidas Vinculadas à Atividade Rural");
		menuBrasil.add(itemDividasRuralBrasil);

		menuAtividadeRural.add(menuBrasil);

		menuExterior.setText("no Exterior");

		itemImovelExterior.setAction(new MudarPainelAction(
				ComandosTelas.DADOS_IMOVEL_PANEL, "Exterior"));
		itemImovelExterior.setText("Dados e Identificação do Imóvel Explorado");
		menuExterior.add(itemImovelExterior);

		itemReceitasExterior.setAction(new MudarPainelAction(
				ComandosTelas.RECEITAS_DESPESAS_PANEL, "Exterior"));
		itemReceitasExterior.setText("Receitas e Despesas");
		menuExterior.add(itemReceitasExterior);

		itemApuracaoExterior.setAction(new MudarPainelAction(
				ComandosTelas.APURACAO_RESULTADO_PANEL, "Exterior"));
		itemApuracaoExterior.setText("Apuração do Resultado");
		menuExterior.add(itemApuracaoExterior);

		itemRebanhoExterior.setAction(new MudarPainelAction(
				ComandosTelas.MOVIMENTACAO_REBANHO_PANEL, "Exterior"));
		itemRebanhoExterior.setText("Movimentação do Rebanho");
		menuExterior.add(itemRebanhoExterior);

		itemBensRuralExterior.setAction(new MudarPainelAction(
				ComandosTelas.BENS_AR_PANEL, "Exterior"));
		itemBensRuralExterior.setText("Bens da Atividade Rural");
		menuExterior.add(itemBensRuralExterior);

		itemDividasRuralExterior.setAction(new MudarPainelAction(
				ComandosTelas.DIVIDAS_AR_PANEL, "Exterior"));
		itemDividasRuralExterior.setText("Dívidas Vinculadas à Atividade Rural");
		menuExterior.add(itemDividasRuralExterior);

		menuAtividadeRural.add(menuExterior);

		menuFichas.add(menuAtividadeRural);

		menuGanhosCapital.setText("Ganhos de Capital");

		itemGCAPImoveis.setAction(new MudarPainelAction(
				ComandosTelas.GCAP_BENS_IMOVEIS_PANEL));
		itemGCAPImoveis.setText("Bens Imóveis");
		menuGanhosCapital.add(itemGCAPImoveis);

		itemGCAPMoveis.setAction(new MudarPainelAction(
				ComandosTelas.GCAP_BENS_MOVEIS_PANEL));
		itemGCAPMoveis.setText("Direitos/Bens Móveis");
		menuGanhosCapital.add(itemGCAPMoveis);

		itemGCAPSocietarias.setAction(new MudarPainelAction(
				ComandosTelas.GCAP_PSOCIETARIAS_PANEL));
		itemGCAPSocietarias.setText("Participações Societárias");
		menuGanhosCapital.add(itemGCAPSocietarias);

		menuFichas.add(menuGanhosCapital);

		menuMoedaEstrangeira.setText("Moeda Estrangeira");

		menuBensMoedaEstrangeira.setText("Bens, Direitos ou Aplicações Financeiras");

		itemMoedaReais.setAction(new MudarPainelAction(
				ComandosTelas.GCME_BENS_PANEL, "Reais"));
		itemMoedaReais.setText("Rendimentos Auferidos em Reais");
		menuBensMoedaEstrangeira.add(itemMoedaReais);

		itemMoedaEstrangeira.setAction(new MudarPainelAction(
				ComandosTelas.GCME_BENS_PANEL, "Moeda Estrangeira"));
		itemMoedaEstrangeira.setText("Rendimentos Auferidos em Moeda Estrangeira");
		menuBensMoedaEstrangeira.add(itemMoedaEstrangeira);

		itemMoedaReaisEstrangeira.setAction(new MudarPainelAction(
				ComandosTelas.GCME_BENS_PANEL, "Reais e Moeda Estrangeira"));
		itemMoedaReaisEstrangeira.setText("Rendimentos Auferidos em Reais e em Moeda Estrangeira");
		menuBensMoedaEstrangeira.add(itemMoedaReaisEstrangeira);

		menuMoedaEstrangeira.add(menuBensMoedaEstrangeira);

		itemMoedaEspecie.setAction(new MudarPainelAction(
				ComandosTelas.GCME_ESPECIE_PANEL));
		itemMoedaEspecie.setText("Espécie");
		menuMoedaEstrangeira.add(itemMoedaEspecie);

		menuFichas.add(menuMoedaEstrangeira);

		menuRendaVariavel.setText("Renda Variável");

		menuRVComuns.setText("Operações Comuns/Day-Trade");

		itemRVComunsTitular.setAction(new MudarPainelAction(
				ComandosTelas.RENDA_VARIAVEL_DAYTRADE_PANEL, "Titular"));
		itemRVComunsTitular.setText("pelo Titular");
		menuRVComuns.add(itemRVComunsTitular);

		itemRVComunsDependentes.setAction(new MudarPainelAction(
				ComandosTelas.RENDA_VARIAVEL_DAYTRADE_PANEL, "Dependentes"));
		itemRVComunsDependentes.setText("pelos Dependentes");
		menuRVComuns.add(itemRVComunsDependentes);

		menuRendaVariavel.add(menuRVComuns);

		menuRVFundos.setText("Operações Fundos Investimento Imobiliário");

		itemRVFundosTitular.setAction(new MudarPainelAction(
				ComandosTelas.RENDA_VARIAVEL_FUNDOS_PANEL, "Titular"));
		itemRVFundosTitular.setText("pelo Titular");
		menuRVFundos.add(itemRVFundosTitular);

		itemRVFundosDependentes.setAction(new MudarPainelAction(
				ComandosTelas.RENDA_VARIAVEL_FUNDOS_PANEL, "Dependentes"));
		itemRVFundosDependentes.setText("pelos Dependentes");
		menuRVFundos.add(itemRVFundosDependentes);

		menuRendaVariavel.add(menuRVFundos);

		menuFichas.add(menuRendaVariavel);

		// ComparativoAction rather than MudarPainelAction; atualizarParaDeclaracaoAberta makes
		// this item visible only for ajuste declarations.
		itemComparativo.setAction(new ComparativoAction());
		itemComparativo.setText("Comparativo");
		itemComparativo.setName("menuComparativo");
		menuFichas.add(itemComparativo);

		menuResumo.setText("Resumo da Declaração");

		itemResumoRendimentos.setAction(new MudarPainelAction(
				ComandosTelas.RENDIMENTOS_DEDUCOES_PANEL));
		itemResumoRendimentos.setText("Rendimentos Tributáveis e Deduções");
		itemResumoRendimentos.setName("resumoRendTribDed");
		menuResumo.add(itemResumoRendimentos);

		itemResumoEca.setAction(new MudarPainelAction(
				ComandosTelas.ESTATUTO_CRIANCA_PANEL));
		itemResumoEca.setText("Doações Diretamente na Declaração - ECA");
		menuResumo.add(itemResumoEca);

		itemResumoCalculo.setAction(new MudarPainelAction(
				ComandosTelas.CALCULO_IMPOSTO_PANEL));
		itemResumoCalculo.setText("Cálculo do Imposto");
		menuResumo.add(itemResumoCalculo);

		itemResumoOutras.setAction(new MudarPainelAction(
				ComandosTelas.OUTRAS_INFORMACOES_PANEL));
		itemResumoOutras.setText("Outras Informações");
		menuResumo.add(itemResumoOutras);

		menuFichas.add(menuResumo);

		barraMenu.add(menuFichas);

		menuFerramentas.setMnemonic('t');
		menuFerramentas.setText("Ferramentas");

		// Has no action: clicks reach a SelectorActionForwarder built with this window. The text
		// set here is replaced by atualizarTextoOpcao once an ajuste declaration opens, and the
		// item is hidden while no declaration is open.
		itemOpcaoCompleta.setMnemonic('m');
		itemOpcaoCompleta.setText("Opção pela Tributação utilizando as deduções legais (Completa)");
		itemOpcaoCompleta.addActionListener(new SelectorActionForwarder(this));
		menuFerramentas.add(itemOpcaoCompleta);

		menuCopiaSeguranca.setMnemonic('p');
		menuCopiaSeguranca.setText("Cópia de Segurança");

		itemGravarCopia.setAction(new GravarCopiaSegurancaAction());
		itemGravarCopia.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_K,
		InputEvent.CTRL_MASK));
		itemGravarCopia.setMnemonic('g');
		itemGravarCopia.setText("Gravar");
		menuCopiaSeguranca.add(itemGravarCopia);

		itemRestaurarCopia.setAction(new RestaurarCopiaSegurancaAction());
		itemRestaurarCopia.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_T,
		InputEvent.CTRL_MASK));
		itemRestaurarCopia.setMnemonic('r');
		itemRestaurarCopia.setText("Restaurar");
		menuCopiaSeguranca.add(itemRestaurarCopia);

		menuFerramentas.add(menuCopiaSeguranca);
		menuFerramentas.add(separadorFerramentas);

		itemCalculadora.setAction(new AbrirCalculadoraAction());
		itemCalculadora.setMnemonic('c');
		itemCalculadora.setText("Calculadora");
		menuFerramentas.add(itemCalculadora);

		barraMenu.add(menuFerramentas);

		menuAjuda.setMnemonic('a');
		menuAjuda.setText("Ajuda");

		// Several help items share the AjudaAction class; configurarHelp attaches a different help
		// ID to each of them.
		itemConteudo.setAction(new AjudaAction());
		itemConteudo.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_C,
		InputEvent.SHIFT_MASK | InputEvent.ALT_MASK));
		itemConteudo.setMnemonic('c');
		itemConteudo.setText("Conteúdo");
		menuAjuda.add(itemConteudo);

		itemTutorial.setAction(new TutorialAction());
		itemTutorial.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_T,
		InputEvent.SHIFT_MASK | InputEvent.ALT_MASK));
		itemTutorial.setMnemonic('t');
		itemTutorial.setText("Tutorial");
		menuAjuda.add(itemTutorial);

		itemInstrucoes.setAction(new AjudaAction());
		itemInstrucoes.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_I,
		InputEvent.SHIFT_MASK | InputEvent.ALT_MASK));
		itemInstrucoes.setMnemonic('i');
		itemInstrucoes.setText("Instruções de Preenchimento");
		menuAjuda.add(itemInstrucoes);

		itemComoFazer.setAction(new AjudaAction());
		itemComoFazer.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_F,
		InputEvent.SHIFT_MASK | InputEvent.ALT_MASK));
		itemComoFazer.setMnemonic('f');
		itemComoFazer.setText("Como Fazer para...");
		menuAjuda.add(itemComoFazer);

		itemErros.setAction(new AjudaAction());
		itemErros.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_E,
		InputEvent.SHIFT_MASK | InputEvent.ALT_MASK));
		itemErros.setMnemonic('e');
		itemErros.setText("Erros mais Frequentes no Preenchimento da Declaração");
		menuAjuda.add(itemErros);

		itemPerguntas.setAction(new AjudaAction());
		itemPerguntas.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_R,
		InputEvent.SHIFT_MASK | InputEvent.ALT_MASK));
		itemPerguntas.setMnemonic('r');
		itemPerguntas.setText("Perguntas mais Frequentes");
		menuAjuda.add(itemPerguntas);
		menuAjuda.add(separadorAjuda1);

		itemProgramas.setAction(new AjudaAction());
		itemProgramas.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_P,
		InputEvent.SHIFT_MASK | InputEvent.ALT_MASK));
		itemProgramas.setMnemonic('p');
		itemProgramas
				.setText("Programas de IRPF disponibilizados pela RFB");
		menuAjuda.add(itemProgramas);
		menuAjuda.add(separadorAjuda2);

		itemLeaozinho.setAction(new LeaozinhoAction());
		itemLeaozinho.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_L,
		InputEvent.SHIFT_MASK | InputEvent.ALT_MASK));
		itemLeaozinho.setMnemonic('l');
		itemLeaozinho.setText("Leãozinho");
		menuAjuda.add(itemLeaozinho);

		itemMemoria.setAction(new MemoriaIRPFAction());
		itemMemoria.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_M,
		InputEvent.SHIFT_MASK | InputEvent.ALT_MASK));
		itemMemoria.setMnemonic('m');
		itemMemoria.setText("Memória da Receita Federal do Brasil");
		menuAjuda.add(itemMemoria);
		menuAjuda.add(separadorAjuda3);

		itemSobre.setAction(new SobreAction());
		itemSobre.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_S,
		InputEvent.SHIFT_MASK | InputEvent.ALT_MASK));
		itemSobre.setMnemonic('s');
		itemSobre.setText("Sobre o IRPF " + ConstantesGlobais.EXERCICIO);
		menuAjuda.add(itemSobre);

		itemAjudaAcessibilidade.setAction(new AjudaAcessibilidadeAction());
		itemAjudaAcessibilidade
				.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_F11, 0));
		itemAjudaAcessibilidade.setText("Ajuda de Acessibilidade");
		menuAjuda.add(itemAjudaAcessibilidade);

		barraMenu.add(menuAjuda);

		// The contributor label is a disabled, unfocusable JMenu with the same icon for its
		// enabled and disabled states, so it reads as a plain label. The horizontal glue added
		// before it pushes it and menuTipoDeclaracao to the right end of the bar.
		labelContribuinte
				.setIcon(new ImageIcon(
						getClass()
								.getResource("/icones/png14px/usuario.png")));
		labelContribuinte.setDisabledIcon(new ImageIcon(
				getClass().getResource(
				"/icones/png14px/usuario.png")));
		labelContribuinte.setEnabled(false);
		labelContribuinte.setFocusable(false);
		barraMenu.add(Box.createHorizontalGlue());
		barraMenu.add(labelContribuinte);

		// Starts with the ajuste text and icon; atualizarParaDeclaracaoAberta replaces both for
		// espólio and saída declarations.
		menuTipoDeclaracao
				.setIcon(new ImageIcon(
						getClass()
						.getResource("/icones/png16px/AB_ajuste.png")));
		menuTipoDeclaracao.setText("Declaração de Ajuste");
		menuTipoDeclaracao
				.setDisabledIcon(new ImageIcon(
						getClass()
						.getResource("/icones/png16px/AB_ajuste.png")));
		menuTipoDeclaracao.setEnabled(false);
		menuTipoDeclaracao.setFocusable(false);
		barraMenu.add(menuTipoDeclaracao);

		setJMenuBar(barraMenu);

		// Sizes the frame to the preferred sizes of everything above, including the toolbar's
		// 27-pixel height and the 210-pixel divider.
		pack();
	}

	@Override
	public Component getAreaArvore() {
		// Returns painelEsquerdo, the whole left column with its toggle strip and comparison
		// panel, not only the scroll pane holding the task panes.
		return splitPrincipal.getLeftComponent();
	}

	@Override
	public Component getAreaPaineis() {
		// The inner panel, not its scroll pane; getScrollAreaPaineis returns the scroll pane.
		return painelPaineis;
	}

	@Override
	public Component getArvore() {
		return null;
	}

	@Override
	public Component getComponent(String idComponente) {
		// Ignores idComponente and returns null for every id.
		return null;
	}

	@Override
	public JFrame getJanelaPrincipal() {
		return this;
	}

	@Override
	public JPanel getPainelPrincipal() {
		return painelPrincipal;
	}

	@Override
	public Component getPainelSplit() {
		return splitPrincipal;
	}

	@Override
	public Component getScrollAreaPaineis() {
		return scrollPaineis;
	}

	@Override
	public Component getToolbar() {
		return null;
	}

	public final void selecionarPainelPorNome(String nomePainel) {
		// Clears the selection on every button of the six declaration panes, then selects each
		// button whose getNomePainel equals nomePainel. Several buttons can match: asking for
		// ESPOLIO_PANEL selects both the Espólio buttons. A name that matches nothing leaves every
		// button unselected. Each component must be a BotaoAcao, which holds for everything the
		// constructor adds to these panes.
		List componentes = coletarComponentesPaineis();
		//Aqui coleta tudo e apaga tudo
		for (Iterator iterator = componentes.iterator(); iterator.hasNext();) {
			Component componente = (Component) iterator.next();
			BotaoAcao botao = (BotaoAcao) componente;
			botao.setSelecionado(false);
			if (botao.getNomePainel().equals(nomePainel)) {
				botao.setSelecionado(true);
			}
		}

	}

	public final void selecionarPainelPorClasse(Class classePainel) {
		// Like selecionarPainelPorNome, but a button matches when its panel is an instance of
		// classePainel, subclasses included. Class.isInstance returns false for null, so a button
		// whose getPainel gives null is only cleared. classePainel itself must not be null.
		List componentes = coletarComponentesPaineis();
		//Aqui coleta tudo e apaga tudo
		for (Iterator iterator = componentes.iterator(); iterator.hasNext();) {
			Component componente = (Component) iterator.next();
			BotaoAcao botao = (BotaoAcao) componente;
			botao.setSelecionado(false);
			if (classePainel.isInstance(botao.getPainel())) {
				botao.setSelecionado(true);
			}
		}

	}

	/**
	 * Builds a new list on each call, in the order Fichas, AtivRural, GCAP, GCME, RendaVariavel,
	 * Resumo. getComponents also returns hidden buttons and those inside collapsed panes, so every
	 * button is cleared. The four tool panes are not included.
	 */
	private List coletarComponentesPaineis() {
		List componentes = new ArrayList();
		Collections.addAll(componentes, painelFichas.getContentPane().getComponents());
		Collections.addAll(componentes, painelAtivRural.getContentPane().getComponents());
		Collections.addAll(componentes, painelGCAP.getContentPane().getComponents());
		Collections.addAll(componentes, painelGCME.getContentPane().getComponents());
		Collections.addAll(componentes, painelRendaVariavel.getContentPane().getComponents());
		Collections.addAll(componentes, painelResumo.getContentPane().getComponents());
		return componentes;
	}

	@Override
	public final void atualizarHabilitacao() {
		// One flag drives 25 widgets: 8 column buttons, 10 menu items, 3 popup entries and 4
		// toolbar buttons. Nova, Recibo, the Multa and ECA Darfs, Restaurar and the toolbar print
		// button are not touched here.
		boolean habilita = DeclarationSaver.existemDeclaracoes();
		botaoAbrir.setEnabled(habilita);
		botaoDeclaracao.setEnabled(habilita);
		botaoDarfIRPF.setEnabled(habilita);
		botaoRelacao.setEnabled(habilita);
		botaoGravarEntrega.setEnabled(habilita);
		botaoGravarCopia.setEnabled(habilita);
		botaoExcluir.setEnabled(habilita);
		botaoTransmitir.setEnabled(habilita);

		itemExcluir.setEnabled(habilita);
		itemAbrir.setEnabled(habilita);
		itemImprimirDeclaracao.setEnabled(habilita);
		itemImprimirDarfIRPF.setEnabled(habilita);
		itemImprimirRelacao.setEnabled(habilita);
		itemSalvarDeclaracao.setEnabled(habilita);
		itemSalvarRelacao.setEnabled(habilita);
		itemGravarEntrega.setEnabled(habilita);
		itemTransmitir.setEnabled(habilita);
		itemGravarCopia.setEnabled(habilita);

		itemPopupDeclaracao.setEnabled(habilita);
		itemPopupDarfIRPF.setEnabled(habilita);
		itemPopupRelacao.setEnabled(habilita);

		botaoBarraAbrir.setEnabled(habilita);
		botaoBarraExcluir.setEnabled(habilita);
		botaoBarraGravarEntrega.setEnabled(habilita);
		botaoBarraTransmitir.setEnabled(habilita);

	}

	@Override
	public final boolean verificarValoresAltos() {
		boolean condicaoEmitirAlerta = false;
		StringBuilder textoAlerta = new StringBuilder();
		// The platform line separator ends each line, so the combined message breaks correctly on
		// any system.
		String pularLinha = System.getProperty("line.separator");

		if (IRPFFacade.getInstancia().getResumo().getCalculoImposto().impostoPagarAlto()) {
			textoAlerta.append(Mensagens.getMensagem("imposto_pagar_alto",
					new String[] { IRPFFacade.getInstancia().getResumo().getCalculoImposto()
							.getSaldoImpostoPagar().formatado() }));
			textoAlerta.append(pularLinha);
			condicaoEmitirAlerta = true;
		}

		if (IRPFFacade.getInstancia().getResumo().getCalculoImposto().impostoRestituirAlto()) {
			textoAlerta.append(Mensagens.getMensagem("imposto_restituir_alto",
					new String[] { IRPFFacade.getInstancia().getResumo().getCalculoImposto()
							.getImpostoRestituir().formatado() }));
			textoAlerta.append(pularLinha);
			condicaoEmitirAlerta = true;
		}
		// && short-circuits, so the rendimentos-versus-deduções comparison is only made for
		// completa declarations.
		if (IRPFFacade.getInstancia().getIdDeclaracaoAberto().isCompleta()
				&& IRPFFacade.getInstancia().isTotalRendimentosMenorQueTotalDeducoes()) {
			textoAlerta.append(Mensagens.getMensagem("total_rend_tributaveis_menor_deducoes"));
			textoAlerta.append(pularLinha);
			condicaoEmitirAlerta = true;
		}
		if (IRPFFacade.getInstancia().getPagamentos().existeValorPagoAlto()) {
			// The amounts shown in these four messages are fixed text passed as message arguments,
			// not values read from the checks.
			textoAlerta.append(Mensagens.getMensagem("valor_pagamento_alto",
					new String[] { "50.000,00" }));
			textoAlerta.append(pularLinha);

			condicaoEmitirAlerta = true;
		}
		if (IRPFFacade.getInstancia().getBens().totalAlto()) {
			textoAlerta.append(Mensagens.getMensagem("valor_bens_alto",
					new String[] { "1.000.000,00" }));
			textoAlerta.append(pularLinha);

			condicaoEmitirAlerta = true;
		}
		if (IRPFFacade.getInstancia().getDividas().totalAlto()) {
			textoAlerta.append(Mensagens.getMensagem("valor_dividas_alto",
					new String[] { "1.000.000,00" }));
			textoAlerta.append(pularLinha);

			condicaoEmitirAlerta = true;
		}

		if (IRPFFacade.getInstancia().getRendIsentos().totalAlto()) {
			textoAlerta.append(Mensagens.getMensagem("valor_rend_isentos_alto",
					new String[] { "1.000.000,00" }));
			textoAlerta.append(pularLinha);

			condicaoEmitirAlerta = true;
		}
		if (IRPFFacade.getInstancia().getRendTributacaoExclusiva().totalAlto()) {
			textoAlerta.append(Mensagens.getMensagem("valor_rend_trib_exclusiva_alto",
					new String[] { "1.000.000,00" }));
			textoAlerta.append(pularLinha);

			condicaoEmitirAlerta = true;
		}
		if (condicaoEmitirAlerta) {
			return IconLoader.confirmar(this,
					Mensagens.getMensagem("aviso_valor_alto", new String[] { textoAlerta.toString() }));
		}
		return true;
	}

	@Override
	public final void limparParaSemDeclaracao() {
		// Undoes atualizarParaDeclaracaoAberta: hides the contributor and type labels, disables
		// closing and pending checks, hides the option item and the Importações and Fichas menus,
		// and collapses the declaration panes without removing them from their container.
		labelContribuinte.setText(null);
		labelContribuinte.setVisible(false);

		menuTipoDeclaracao.setText(null);
		menuTipoDeclaracao.setVisible(false);

		itemFechar.setEnabled(false);
		botaoFechar.setEnabled(false);
		botaoBarraFechar.setEnabled(false);
		botaoBarraPendencias.setEnabled(false);

		itemVerificarPendencias.setEnabled(false);
		itemOpcaoCompleta.setVisible(false);
		colapsavelFichas.setCollapsed(true);
		menuImportacoes.setVisible(false);
		menuFichas.setVisible(false);
		// Needed because atualizarParaDeclaracaoAberta adds a new PainelComparativoAuxiliar on
		// each ajuste opening, and the code that reads it always takes getComponent(0). Without
		// this, the old panel would stay at index 0.
		painelComparativo.removeAll();
		painelComparativo.setVisible(false);
		// The platform replaces the visible form with the shared gradient panel.
		PlataformaPPGD.getPlataforma().mudaPainelExibido(painelDegrade);
	}

	@Override
	public final void atualizarParaDeclaracaoAberta() {
		// Reads the open declaration from DeclarationSaver rather than taking it as a parameter.
		IdentificadorDeclaracao identificador = DeclarationSaver.getDeclaracao()
				.getIdentificadorDeclaracao();

		// Gives text such as "Contribuinte: <name> - (CPF: <formatted cpf>)" using the name's
		// string form and the formatted CPF.
		labelContribuinte.setText("Contribuinte: "
				+ identificador.getNome().asString() + " - (CPF: "
				+ identificador.getCpf().getConteudoFormatado() + ")");
		labelContribuinte.setVisible(true);

		// Espólio is tested first and saída second, and anything else shows as ajuste. An
		// identifier reporting both espólio and saída is shown as espólio. The disabled icon is
		// set together with the icon because the menu stays disabled.
		if (identificador.isEspolio()) {
			menuTipoDeclaracao.setText("Declaração Final de Espólio");
			menuTipoDeclaracao.setIcon(IconLoader
					.carregarIcone("/icones/png16px/AB_espolio.png"));
			menuTipoDeclaracao.setDisabledIcon(IconLoader
					.carregarIcone("/icones/png16px/AB_espolio.png"));
		} else if (identificador.isSaida()) {
			menuTipoDeclaracao.setText("Declaração de Saída");
			menuTipoDeclaracao.setIcon(IconLoader
					.carregarIcone("/icones/png16px/AB_saida.png"));
			menuTipoDeclaracao.setDisabledIcon(IconLoader
					.carregarIcone("/icones/png16px/AB_saida.png"));
		} else {
			menuTipoDeclaracao.setText("Declaração de Ajuste");
			menuTipoDeclaracao.setIcon(IconLoader
					.carregarIcone("/icones/png16px/AB_ajuste.png"));
			menuTipoDeclaracao.setDisabledIcon(IconLoader
					.carregarIcone("/icones/png16px/AB_ajuste.png"));
		}
		menuTipoDeclaracao.setVisible(true);

		itemFechar.setEnabled(true);
		botaoFechar.setEnabled(true);
		botaoBarraFechar.setEnabled(true);
		itemVerificarPendencias.setEnabled(true);
		botaoBarraPendencias.setEnabled(true);

		// The button visibility rules: Espólio (ajuste variant) for ajuste, Cônjuge for everything
		// but espólio, Espólio and Herdeiros for espólio, Saída for saída, and the two Resumo
		// buttons for completa. Example: for an espólio declaration the cônjuge button is hidden
		// while espólio and herdeiros are shown.
		botaoAjuste.setVisible(identificador.isAjuste());

		botaoConjuge.setVisible(!identificador.isEspolio());

		botaoEspolio.setVisible(identificador.isEspolio());

		botaoHerdeiros.setVisible(identificador.isEspolio());

		botaoSaida.setVisible(identificador.isSaida());

		botaoRendimentos.setVisible(identificador.isCompleta());
		botaoResumoECA.setVisible(identificador.isCompleta());

		// Only ajuste declarations get the comparison panel and the option item. repaint and
		// validate follow the add so the new child is laid out and drawn. atualizarTextoOpcao must
		// come after the add, because it reads component 0 of painelComparativo.
		if (identificador.isAjuste()) {
			PainelComparativoAuxiliar painelComparativoAuxiliar = new PainelComparativoAuxiliar();
			painelComparativo.add(painelComparativoAuxiliar);
			painelComparativo.repaint();
			painelComparativo.validate();
			painelComparativo.setVisible(true);
			itemOpcaoCompleta.setVisible(true);
			atualizarTextoOpcao(identificador);
		}

		// Runs only while containerFichas is empty, which is only before the first opening. Later
		// openings reuse the same six panes and their buttons and only change visibility.
		if (containerFichas.getComponents().length == 0) {
			containerFichas.add(painelFichas,0);
			containerFichas.add(painelAtivRural,1);
			containerFichas.add(painelGCAP,2);
			containerFichas.add(painelGCME,3);
			containerFichas.add(painelRendaVariavel,4);
			containerFichas.add(painelResumo,5);
			// Refreshes the container and each pane's component tree after they join the
			// container, then sets a new GlossyTaskPaneUI directly on each of the six panes.
			containerFichas.updateUI();
			SwingUtilities.updateComponentTreeUI(painelFichas);
			SwingUtilities.updateComponentTreeUI(painelAtivRural);
			SwingUtilities.updateComponentTreeUI(painelGCAP);
			SwingUtilities.updateComponentTreeUI(painelGCME);
			SwingUtilities.updateComponentTreeUI(painelRendaVariavel);
			SwingUtilities.updateComponentTreeUI(painelResumo);
			painelFichas.setUI(			new GlossyTaskPaneUI());
			painelAtivRural.setUI(			new GlossyTaskPaneUI());
			painelGCAP.setUI(			new GlossyTaskPaneUI());
			painelGCME.setUI(			new GlossyTaskPaneUI());
			painelRendaVariavel.setUI(			new GlossyTaskPaneUI());
			painelResumo.setUI(			new GlossyTaskPaneUI());
			
			
			((VerticalLayout)containerFichas.getLayout()).setGap(0);
		}
		// Expands the declaration panes that limparParaSemDeclaracao collapsed.
		colapsavelFichas.setCollapsed(false);

		menuImportacoes.setVisible(true);
		menuFichas.setVisible(true);

		// The menu items follow the same type rules as the buttons above; Comparativo is shown
		// only for ajuste.
		itemEspolioAlt.setVisible(identificador.isAjuste());

		itemEspolio.setVisible(identificador.isEspolio());
		itemHerdeiros.setVisible(identificador.isEspolio());

		itemSaida.setVisible(identificador.isSaida());

		itemConjuge.setVisible(!identificador.isEspolio());

		itemResumoRendimentos.setVisible(identificador.isCompleta());
		itemResumoEca.setVisible(identificador.isCompleta());

		itemComparativo.setVisible(identificador.isAjuste());

	}

	@Override
	public final void aoCarregarFinal() {
		return;
	}

	@Override
	public final void atualizarComDeclaracao(DeclaracaoIRPF declaracao) {
		// A null declaration means the one currently held by DeclarationSaver. Only the
		// completa-dependent entries and the option text are refreshed; the type-dependent
		// visibility set by atualizarParaDeclaracaoAberta is left alone.
		IdentificadorDeclaracao identificador = null;
		if (declaracao == null) {
			identificador = DeclarationSaver.getDeclaracao()
				.getIdentificadorDeclaracao();
		} else {
			identificador = declaracao.getIdentificadorDeclaracao();
		}
		botaoRendimentos.setVisible(identificador.isCompleta());
		botaoResumoECA.setVisible(identificador.isCompleta());

		itemResumoRendimentos.setVisible(identificador.isCompleta());
		itemResumoEca.setVisible(identificador.isCompleta());
		// atualizarTextoOpcao runs here only for an open ajuste declaration, the same test under
		// which atualizarParaDeclaracaoAberta puts the panel at index 0.
		if (DeclarationSaver.isDeclaracaoAberta()
				&& DeclarationSaver.getDeclaracao().getIdentificadorDeclaracao().isAjuste()) {
			atualizarTextoOpcao(identificador);
		}
	}

	@Override
	public Map getComponentes() {
		return null;
	}

	private void atualizarTextoOpcao(IdentificadorDeclaracao identificador) {
		// The menu item offers the option that is not in use, while the radio button marks the one
		// that is. Example: for a completa declaration the item reads Simplificada and the
		// deduções legais radio is selected. Component 0 of painelComparativo must be a
		// PainelComparativoAuxiliar; otherwise the cast or the index lookup throws.
		if(identificador.isCompleta()) {
			itemOpcaoCompleta.setText("Opção pela tributação utilizando o desconto simplificado (Simplificada)");	
			((PainelComparativoAuxiliar)painelComparativo.getComponent(0)).getRadioDeducoesLegais().setSelected(true);
		}else {
			itemOpcaoCompleta.setText("Opção pela tributação utilizando as deduções legais (Completa)");
			((PainelComparativoAuxiliar)painelComparativo.getComponent(0)).getRadioDescontoSimplificado().setSelected(true);
		}
	}

	public final JMenu getMenuUsuario() {
		// Returns the contributor JMenu from the menu bar.
		return this.labelContribuinte;
	}
	
	@Override
	public final void aoFinalizar() {
		return;
	}

	@Override
	public final void aoLimpar() {
		return;
	}

	// Alterna o menu lateral entre expandido e recolhido, guardando e restaurando os títulos dos painéis
	static void alternarMenu(MainWindow janela, MouseEvent evento) {
		// Expanding: each pane gets back the title stored under its name, and its buttons leave
		// compact mode. Both containers are walked, and every component in them is cast to
		// JXTaskPane, and every component in a pane to BotaoAcao.
		if (janela.menuRetraido) {
			for (Component componente : janela.containerFichas.getComponents()) {
				JXTaskPane painel = (JXTaskPane) componente;
				painel.setTitle((String) janela.titulosPaineis.get(painel.getName()));
				for (Component botao : painel.getContentPane().getComponents()) {
					((BotaoAcao) botao).setRecolhido(false);
				}
			}
			for (Component componente : janela.containerFerramentas.getComponents()) {
				JXTaskPane painel = (JXTaskPane) componente;
				painel.setTitle((String) janela.titulosPaineis.get(painel.getName()));
				for (Component botao : painel.getContentPane().getComponents()) {
					((BotaoAcao) botao).setRecolhido(false);
				}
			}
			// The comparison panel exists only while an ajuste declaration is open, the same test
			// atualizarParaDeclaracaoAberta uses before adding it, so the getComponent(0) cast is
			// only reached when the panel is there.
			if (DeclarationSaver.isDeclaracaoAberta()
					&& DeclarationSaver.getDeclaracao().getIdentificadorDeclaracao().isAjuste()) {
				((PainelComparativoAuxiliar) janela.painelComparativo.getComponent(0)).alternarModoCompacto(false);
				janela.painelComparativo.setMaximumSize(dimMaxPainel);
				janela.painelComparativo.setMinimumSize(dimMinPainel);
				janela.painelComparativo.setPreferredSize(dimPrefPainel);
			}
			// Restores the width saved by the last collapse.
			janela.splitPrincipal.setDividerLocation(janela.larguraMenuExpandido);
			janela.labelToggleMenu.setIcon(janela.iconeRetrair);
			janela.labelToggleMenu.setToolTipText("Retrair Menu");
			janela.labelTextoMenu.setText("Retrair Menu");
		} else {
			// Collapsing: each pane's title is saved under its name before being blanked, so the
			// expand branch can put it back.
			for (Component componente : janela.containerFichas.getComponents()) {
				JXTaskPane painel = (JXTaskPane) componente;
				janela.titulosPaineis.put(painel.getName(), painel.getTitle());
				painel.setTitle("");
				for (Component botao : painel.getContentPane().getComponents()) {
					((BotaoAcao) botao).setRecolhido(true);
				}
			}
			for (Component componente : janela.containerFerramentas.getComponents()) {
				JXTaskPane painel = (JXTaskPane) componente;
				janela.titulosPaineis.put(painel.getName(), painel.getTitle());
				painel.setTitle("");
				for (Component botao : painel.getContentPane().getComponents()) {
					((BotaoAcao) botao).setRecolhido(true);
				}
			}
			if (DeclarationSaver.isDeclaracaoAberta()
					&& DeclarationSaver.getDeclaracao().getIdentificadorDeclaracao().isAjuste()) {
				((PainelComparativoAuxiliar) janela.painelComparativo.getComponent(0)).alternarModoCompacto(true);
				janela.painelComparativo.setMaximumSize(dimMaxRecolhido);
				janela.painelComparativo.setMinimumSize(dimMinRecolhido);
				janela.painelComparativo.setPreferredSize(dimPrefRecolhido);
			}
			// The current divider position is saved before being forced to 72 pixels. Example:
			// after the user drags the column to 250, collapsing saves 250 and sets 72, and the
			// next expand returns to 250.
			janela.larguraMenuExpandido = janela.splitPrincipal.getDividerLocation();
			janela.splitPrincipal.setDividerLocation(72);
			janela.labelToggleMenu.setIcon(janela.iconeExpandir);
			janela.labelToggleMenu.setToolTipText("Expandir Menu");
			janela.labelTextoMenu.setText("Expandir Menu");
		}
		// Flipped after either branch, so consecutive calls alternate between collapsing and
		// expanding.
		janela.menuRetraido = !janela.menuRetraido;
	}

	static void mostrarCursorMao(MainWindow janela, MouseEvent evento) {
		// Sets the hand cursor on the glass pane of the frame the platform reports as its main
		// window, not on the janela argument.
		PlataformaPPGD.getPlataforma().getJanelaPrincipal().getGlassPane()
				.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	static void restaurarCursorPadrao(MainWindow janela, MouseEvent evento) {
		// Puts the default cursor back on the same glass pane that mostrarCursorMao changes.
		PlataformaPPGD.getPlataforma().getJanelaPrincipal().getGlassPane()
				.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	static void alternarOpcaoTributacao(MainWindow janela, ActionEvent evento) {
		// Passes the event to DeclarationSaver.handleTypeChange with null as the second argument.
		DeclarationSaver.handleTypeChange(evento, null);
	}
}
