/*
 * Shows a Swing panel where the user chooses an output (view, PDF or print) and a scope (the whole
 * declaration or only checked sections), and then fills DeclarationReport objects built on .jasper
 * templates from the loaded declaration. The declaration-based constructors show the CPF in a
 * read-only field, disable the section check boxes and attach listeners. The static helpers at the
 * end take the panel as an argument and wrap enabling the boxes, printing with the selected
 * output, and cancelling. printDeclaration opens the declaration through IRPFFacade, removes blank
 * records and saves it, then branches on printMode. printMode is set through setPrintMode and is 0
 * by default: 0 adds every section to relDeclaracao3.jasper, and 1 adds only checked sections and
 * may produce relDeclaracao4.jasper instead. While the sections are added in order, the firstPart
 * field records whether any section has been added yet.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.AppUtil;
import classes.DarfBarcodeGenerator;
import classes.DeclarationReport;
import classes.DeclarationSections;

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

import serpro.ppgd.gui.ConstantesGlobaisGUI;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

/**
 * Each JCheckBox in panelItems stands for one section of the parts report. groupAction chooses the
 * output code that is passed to printDeclaration, and groupScope chooses between the whole
 * declaration and only its parts. printDeclaration reads the check boxes directly, so whatever is
 * selected when it runs decides what is printed.
 */
public class PainelSelecaoTipoImpressaoNova2 extends javax.swing.JPanel {

    /**
     * Selects the branch inside printDeclaration: 0 builds the whole declaration and 1 builds only
     * the checked sections. Any other value fails both tests, so printDeclaration then only opens,
     * prunes and saves the declaration and generates no report.
     */
    private int printMode = 0;
    // verdadeiro enquanto nenhuma parte da declaração foi incluída no relatório
    private boolean firstPart = true;
    /**
     * The declaration to print. The declaration constructors set it and the no-argument
     * constructor leaves it null. setCheckBoxesEnabled and printDeclaration both dereference it.
     */
    private IdentificadorDeclaracao declarationId = null;
    /**
     * Package-private. In this class only cancelAndClose sets it, to true, and nothing sets it
     * back to false, so once it is set isCancelled stays true for this panel instance.
     */
    boolean cancelled = false;
    /**
     * Makes radioAll and radioParts mutually exclusive. initComponents selects neither of them, so
     * the panel opens with no scope chosen.
     */
    private ButtonGroup groupScope;
    /**
     * Makes radioView, radioPdf and radioPrint mutually exclusive. radioView starts selected, so
     * printSelectedMode yields 1 unless the user picks another option or PDF-only mode preselects
     * radioPdf.
     */
    private ButtonGroup groupAction;
    private JButton buttonHelp;
    private JButton buttonCancel;
    /**
     * Package-private. initComponents creates it disabled and attaches the print listener to it.
     * This class itself never calls setEnabled(true) on it.
     */
    JButton buttonOk;
    private JCheckBox chkRuralBrasil;
    private JCheckBox chkRuralExterior;
    private JCheckBox chkAlimentandos;
    private JCheckBox chkBensDireitos;
    private JCheckBox chkConjuge;
    private JCheckBox chkIdentificacao;
    private JCheckBox chkDependentes;
    private JCheckBox chkDividas;
    private JCheckBox chkDoacoes;
    private JCheckBox chkEspolio;
    private JCheckBox chkRendaVariavelFII;
    private JCheckBox chkGanhoCapital;
    private JCheckBox chkGanhoCapitalMoeda;
    private JCheckBox chkHerdeiros;
    private JCheckBox chkImpostoPago;
    private JCheckBox chkPagamentos;
    private JCheckBox chkAcumuladosDependentes;
    private JCheckBox chkAcumuladosTitular;
    private JCheckBox chkIsentos;
    private JCheckBox chkRendPFDependentes;
    private JCheckBox chkRendPFTitular;
    private JCheckBox chkRendPJDependentes;
    private JCheckBox chkRendPJDependentesExig;
    private JCheckBox chkRendPJTitularExig;
    private JCheckBox chkRendPJTitular;
    private JCheckBox chkTributacaoExclusiva;
    private JCheckBox chkResumo;
    private JCheckBox chkRendaVariavel;
    private JCheckBox chkSaida;
    /**
     * Public, and added to panelItems as its first child. Because it is a JCheckBox in that panel,
     * the loop in setCheckBoxesEnabled enables and disables it together with the section boxes.
     */
    public JCheckBox selectAll;
    private JEditCPF cpfField;
    private JLabel labelCpf;
    private JLabel labelOption;
    private JLabel labelSelect;
    private JPanel panelSelection;
    private JScrollPane scrollPane;
    /**
     * Holds selectAll and every section box in a one-column GridBagLayout inside scrollPane.
     * setCheckBoxesEnabled walks its children by index to toggle them.
     */
    JPanel panelItems;
    /**
     * printSelectedMode reads these three output choices in the order view, PDF, print. In
     * PDF-only mode radioPdf is preselected and radioPrint is hidden.
     */
    JRadioButton radioPdf;
    JRadioButton radioPrint;
    JRadioButton radioView;
    /**
     * radioParts and radioAll are public and form the scope group. The declaration constructor
     * gives each of them its own listener object, built with this panel.
     */
    public JRadioButton radioParts;
    public JRadioButton radioAll;

    /**
     * Esse construtor apenas inicializa os componentes da tela.
     */
    public PainelSelecaoTipoImpressaoNova2() {
        // Builds the widgets only. declarationId stays null, and the CPF field, help IDs, initial
        // disabling and scope listeners are not set up, because only the declaration constructor
        // does those steps.
        initComponents();
    }

    /**
     * Cria um painel destinado à seleção do tipo de impressão da declaração informada.
     * @param declaration Variável que contém a referência para a declaração a ser impressa.
     */
    public PainelSelecaoTipoImpressaoNova2(final IdentificadorDeclaracao declaration) {

        // Stored before initComponents runs. The steps after initComponents need both this field
        // and the widgets it creates.
        declarationId = declaration;
        initComponents();

        // The same help ID is registered on the whole panel and on the help button. The help
        // button gets no action listener in initComponents.
        PlataformaPPGD.getPlataforma().setHelpID(this, "CIMPRIMIR");
        PlataformaPPGD.getPlataforma().setHelpID(buttonHelp, "CIMPRIMIR");

        // The field shows the declaration's CPF, and its focus component is disabled so the CPF
        // cannot be edited here.
        cpfField.setInformacao(declarationId.getCpf());
        cpfField.getComponenteFoco().setEnabled(false);

        // Must come after initComponents, because it walks panelItems' children and touches
        // chkHerdeiros, chkSaida and chkConjuge. It starts every box disabled and fixes their
        // visibility from the declaration type.
        setCheckBoxesEnabled(false);

        // The three listeners are attached only in this constructor, after the widgets exist. Each
        // one is a separate object that receives this panel.
        radioAll.addActionListener(new SelecaoTipoImpressaoDeferredCListener(this));
        radioParts.addActionListener(new SelecaoTipoImpressaoDeferredListener(this));
        selectAll.addActionListener(new SelecaoTipoImpressaoSelectAllListener(this));
    }

    /**
     * Habilita ou desabilita os {@code JCheckBox}'es do painel de itens e ajusta a visibilidade
     * dos quadros conforme o tipo da declaração.
     *
     * @param enabled indica se os componentes serão habilitados ou desabilitados.
     */
    private void setCheckBoxesEnabled(final boolean enabled) {
        // Only JCheckBox children are toggled. That covers selectAll as well as every section box,
        // and any child of another type is skipped by the instanceof test.
        for (int i = 0; i < panelItems.getComponentCount(); i++) {
            if (panelItems.getComponent(i) instanceof JCheckBox) {
                ((JCheckBox) panelItems.getComponent(i)).setEnabled(enabled);
            }
        }
        // Visibility is set independently of the enabled flag. Herdeiros shows only for an espólio
        // declaration, Saída shows only for a saída declaration, and Cônjuge is hidden for
        // espólio. Hiding a Swing check box does not clear its selection, and printDeclaration
        // reads isSelected whether or not the box is visible.
        chkHerdeiros.setVisible(declarationId.isEspolio());
        chkSaida.setVisible(declarationId.isSaida());
        chkConjuge.setVisible(!declarationId.isEspolio());
    }

    /**
     * Calls the declaration constructor first, so the CPF, help IDs, disabled boxes and listeners
     * are already in place. In PDF-only mode it then hides radioPrint and preselects radioPdf. The
     * button group deselects radioView, which stays visible, so the user can still switch back to
     * viewing.
     */
    public PainelSelecaoTipoImpressaoNova2(final IdentificadorDeclaracao declaracao, final boolean pdfOnly) {
        this(declaracao);

        if (pdfOnly) {
            radioPrint.setVisible(false);
            radioPdf.setSelected(true);
        }
    }

    /**
     * Public entry point. modo is passed unchanged to every DeclarationReport, and
     * printSelectedMode supplies 1, 2, 3 or 0 from the output radios. The method always opens,
     * prunes and saves the declaration; after that printMode decides which reports are built and
     * generated, if any.
     */
    public final void printDeclaration(final int modo) {

        // If the URL cannot be formed, the stack trace is printed and caminhoArquivo stays null.
        // That null is then passed as the path argument to every DeclarationReport constructed
        // below.
        String caminhoArquivo = null;
        try {
            caminhoArquivo = declarationId.getPathArquivoAsURL().toString();
        } catch (final MalformedURLException ex) {
            ex.printStackTrace();
        }
        // abreDeclaracao loads the declaration for this identifier, and the next line reads it
        // back from the facade singleton. The open declaration is therefore state held by the
        // facade, not by this panel.
        IRPFFacade.abreDeclaracao(declarationId);
        DeclaracaoIRPF declaration = IRPFFacade.getInstancia().getDeclaracao();
        // Blank records are removed from every collection and the declaration is saved before any
        // section is read. Every isVazio test and add call below therefore works on the pruned
        // collections.
        declaration.excluirRegistrosEmBrancoTodasColecoes();
        IRPFFacade.salvaDeclaracaoAberta();
        AppUtil.prepareForPrinting(this);
        {
            {
                // Whole-declaration branch. Every section goes into one relDeclaracao3 report, and
                // most section flags are forced to "true". Rural activity, capital gain, variable
                // income and foreign-currency gain are switched on only when their data is not
                // empty.
                if (printMode == 0) {

                    // The output name comes from the CPF, a flag that is "retif" when the
                    // retificadora field formats as "1" and "origi" otherwise, the word
                    // "declaracao", and a null suffix. So an original declaration and a
                    // retificadora declaration for the same CPF get different names.
                    DeclarationReport jasperReport = new DeclarationReport("Declaração", "relDeclaracao3.jasper", caminhoArquivo, "/classe", modo, DarfBarcodeGenerator.buildFileName(declaration.getIdentificadorDeclaracao().getCpf().asString(), declaration.getContribuinte().getDeclaracaoRetificadora().getConteudoFormatado().equals("1") ? "retif" : "origi", "declaracao", null));
                    jasperReport.setParameter("PATH", "");
                    // Normalises the declaration type: "0" is passed as "0", and any other value,
                    // for example "1" or "2", becomes "1".
                    if (declarationId.getTipoDeclaracao().asString().equals("0")) {
                        jasperReport.setParameter("decCompleta", "0");
                    } else {
                        jasperReport.setParameter("decCompleta", "1");
                    }
                    // Only the taxpayer section is added with true as the first-section flag. The
                    // firstPart field is neither read nor changed anywhere in this branch.
                    DeclarationSections.addContribuinte(jasperReport, declaration, true);
                    jasperReport.setParameter("fichaContribuinte", "true");

                    // From here on, every section is added with false as the first-section flag,
                    // because the taxpayer section above already took the first position.
                    DeclarationSections.addDependentes(declaration, jasperReport, false);
                    jasperReport.setParameter("fichaDependentes", "true");

                    DeclarationSections.addAlimentandos(declaration, jasperReport, false);
                    jasperReport.setParameter("fichaAlimentandos", "true");

                    // Herdeiros is added here whatever the declaration type, unlike parts mode,
                    // where its box is shown only for espólio declarations.
                    DeclarationSections.addHerdeiros(declaration, jasperReport, false);
                    jasperReport.setParameter("fichaHerdeiros", "true");

                    DeclarationSections.addRendPJTitular(jasperReport, declaration, false);
                    jasperReport.setParameter("fichaRendimentosTributaveisPJTitular", "true");

                    DeclarationSections.addRendPJDependente(declaration, jasperReport, false);
                    jasperReport.setParameter("fichaRendimentosTributaveisPJDependente", "true");

                    DeclarationSections.addRendPJExigibilidadeTitular(jasperReport, declaration, false);
                    jasperReport.setParameter("fichaRendimentosPJComExigibilidadeTitular", "true");

                    DeclarationSections.addRendPJExigibilidadeDependente(declaration, jasperReport, false);
                    jasperReport.setParameter("fichaRendimentosPJComExigibilidadeDependente", "true");

                    DeclarationSections.addRendAcumuladosTitular(jasperReport, declaration, false);
                    jasperReport.setParameter("fichaRendimentosAcmTitular", "true");

                    DeclarationSections.addRendAcumuladosDependente(declaration, jasperReport, false);
                    jasperReport.setParameter("fichaRendimentosAcmDependente", "true");

                    DeclarationSections.addRendPFTitular(declaration, jasperReport, false);
                    jasperReport.setParameter("fichaRendimentosTributaveisPFTitular", "true");
                    // The PF titular flag is always "true" in this branch. The separate Vazia flag
                    // carries whether that collection is empty, for example "true" when no entry
                    // survived the pruning above.
                    jasperReport.setParameter("fichaRendimentosTributaveisPFTitularVazia", Boolean.toString(declaration.getRendPFTitular().isVazio()));

                    DeclarationSections.addRendPFDependente(declaration, jasperReport, false);
                    // When any dependant entry lacks a CPF, the plain flag becomes "false" and
                    // SemCPF becomes "true". When every CPF is filled it is the other way round.
                    // The Vazia flag is set the same way in both cases.
                    if (!declaration.getRendPFDependente().todosCpfsPreenchidos()) {
                        jasperReport.setParameter("fichaRendimentosTributaveisPFDependente", "false");
                        jasperReport.setParameter("fichaRendimentosTributaveisPFDependenteSemCPF", "true");
                        jasperReport.setParameter("fichaRendimentosTributaveisPFDependenteVazia", Boolean.toString(declaration.getRendPFDependente().isVazio()));
                    } else {
                        jasperReport.setParameter("fichaRendimentosTributaveisPFDependente", "true");
                        jasperReport.setParameter("fichaRendimentosTributaveisPFDependenteSemCPF", "false");
                        jasperReport.setParameter("fichaRendimentosTributaveisPFDependenteVazia", Boolean.toString(declaration.getRendPFDependente().isVazio()));
                    }

                    // For exempt income the flags are set before addRendIsentos is called, whereas
                    // most other sections call the add method first. Every value is still in place
                    // before generate runs at the end.
                    jasperReport.setParameter("fichaRendimentosIsentosNaoTributaveis", "true");
                    jasperReport.setParameter("fichaRendIsentosVazia", Boolean.toString(declaration.getRendIsentos().isVazio()));
                    DeclarationSections.addRendIsentos(declaration, jasperReport, false);

                    DeclarationSections.addRendTributacaoExclusiva(declaration, jasperReport, false);
                    jasperReport.setParameter("fichaRendimentosSujTribExclusiva", "true");
                    jasperReport.setParameter("fichaRendTribVazia", Boolean.toString(declaration.getRendTributacaoExclusiva().isVazio()));

                    DeclarationSections.addImpostoPago(declaration, jasperReport, false);
                    jasperReport.setParameter("fichaImpostoPago", "true");
                    jasperReport.setParameter("fichaImpostoPagoVazia", Boolean.toString(declaration.getImpostoPago().isVazio()));

                    DeclarationSections.addPagamentosDoacoes(declaration, jasperReport, false);
                    jasperReport.setParameter("fichaPagamentosDoacoes", "true");

                    DeclarationSections.addBensDireitos(declaration, jasperReport, false);
                    jasperReport.setParameter("fichaBensDireitos", "true");

                    DeclarationSections.addDividasOnusReais(declaration, jasperReport, false);
                    jasperReport.setParameter("fichaDividasOnusReais", "true");

                    // Cônjuge, Espólio and Saída are all added whatever the declaration type, and
                    // each one's Vazia flag reports whether it has data. In parts mode, the
                    // visibility of the Cônjuge and Saída boxes depends on the type.
                    DeclarationSections.addConjuge(jasperReport, declaration, false);
                    jasperReport.setParameter("fichaConjuge", "true");
                    jasperReport.setParameter("fichaConjugeVazia", Boolean.toString(declaration.getConjuge().isVazio()));

                    DeclarationSections.addEspolio(declaration, jasperReport, false);
                    jasperReport.setParameter("fichaInventariante", "true");
                    jasperReport.setParameter("fichaEspolioVazia", Boolean.toString(declaration.getEspolio().isVazio()));

                    DeclarationSections.addSaida(declaration, jasperReport, false);
                    jasperReport.setParameter("fichaSaida", "true");
                    jasperReport.setParameter("fichaSaidaVazia", Boolean.toString(declaration.getSaida().isVazio()));

                    DeclarationSections.addDoacoesEleitorais(declaration, jasperReport, false);
                    jasperReport.setParameter("fichaDoacoesEleitorais", "true");

                    // The rural Brasil section and its complement are added only when that section
                    // has data, and each of its three sub-tables gets its own Vazia flag. When the
                    // section is empty, only fichaARBrasil "false" is set.
                    if (!declaration.getAtividadeRural().getBrasil().isVazio()) {
                        DeclarationSections.addAtividadeRuralBrasil(declaration, jasperReport, false);

                        DeclarationSections.addAtividadeRuralBrasilComplemento(declaration, jasperReport, false);
                        jasperReport.setParameter("fichaARBrasil", "true");
                        jasperReport.setParameter("fichaARBrasilReceitasDespesasVazia", Boolean.toString(declaration.getAtividadeRural().getBrasil().getReceitasDespesas().isVazio()));
                        jasperReport.setParameter("fichaARBrasilApuracaoResultadoVazia", Boolean.toString(declaration.getAtividadeRural().getBrasil().getApuracaoResultado().isVazio()));
                        jasperReport.setParameter("fichaARBrasilMovimentacaoRebanhoVazia", Boolean.toString(declaration.getAtividadeRural().getBrasil().getMovimentacaoRebanho().isVazio()));

                    } else {
                        jasperReport.setParameter("fichaARBrasil", "false");
                    }

                    // Rural activity abroad follows the same rule as Brasil, with two sub-table
                    // Vazia flags instead of three.
                    if (!declaration.getAtividadeRural().getExterior().isVazio()) {
                        DeclarationSections.addAtividadeRuralExterior(declaration, jasperReport, false);

                        DeclarationSections.addAtividadeRuralExteriorComplemento(declaration, jasperReport, false);

                        DeclarationSections.addAtividadeRuralExterior(declaration, jasperReport, false);
                        jasperReport.setParameter("fichaARExterior", "true");
                        jasperReport.setParameter("fichaARExteriorApuracaoResultadoVazia", Boolean.toString(declaration.getAtividadeRural().getExterior().getApuracaoResultado().isVazio()));
                        jasperReport.setParameter("fichaARExteriorMovimentacaoRebanhoVazia", Boolean.toString(declaration.getAtividadeRural().getExterior().getMovimentacaoRebanho().isVazio()));
                    } else {
                        jasperReport.setParameter("fichaARExterior", "false");
                    }

                    // Capital gain has no add call in this branch. Only the fichaGCAP flag
                    // changes, following whether getGanhosDeCapital is empty.
                    if (!declaration.getGanhosDeCapital().isVazio()) {
                        jasperReport.setParameter("fichaGCAP", "true");
                    } else {
                        jasperReport.setParameter("fichaGCAP", "false");
                    }

                    // When variable income has data, one Vazia flag per month, January to
                    // December, is set from that month's collection. When it is empty, only
                    // fichaRendaVariavel "false" is set and the month flags are left unset.
                    if (!declaration.getRendaVariavel().isVazio()) {
                        jasperReport.setParameter("fichaRendaVariavel", "true");
                        jasperReport.setParameter("fichaRendaVariavelJanVazia", Boolean.toString(declaration.getRendaVariavel().getJaneiro().isVazio()));
                        jasperReport.setParameter("fichaRendaVariavelFevVazia", Boolean.toString(declaration.getRendaVariavel().getFevereiro().isVazio()));
                        jasperReport.setParameter("fichaRendaVariavelMarVazia", Boolean.toString(declaration.getRendaVariavel().getMarco().isVazio()));
                        jasperReport.setParameter("fichaRendaVariavelAbrVazia", Boolean.toString(declaration.getRendaVariavel().getAbril().isVazio()));
                        jasperReport.setParameter("fichaRendaVariavelMaiVazia", Boolean.toString(declaration.getRendaVariavel().getMaio().isVazio()));
                        jasperReport.setParameter("fichaRendaVariavelJunVazia", Boolean.toString(declaration.getRendaVariavel().getJunho().isVazio()));
                        jasperReport.setParameter("fichaRendaVariavelJulVazia", Boolean.toString(declaration.getRendaVariavel().getJulho().isVazio()));
                        jasperReport.setParameter("fichaRendaVariavelAgoVazia", Boolean.toString(declaration.getRendaVariavel().getAgosto().isVazio()));
                        jasperReport.setParameter("fichaRendaVariavelSetVazia", Boolean.toString(declaration.getRendaVariavel().getSetembro().isVazio()));
                        jasperReport.setParameter("fichaRendaVariavelOutVazia", Boolean.toString(declaration.getRendaVariavel().getOutubro().isVazio()));
                        jasperReport.setParameter("fichaRendaVariavelNovVazia", Boolean.toString(declaration.getRendaVariavel().getNovembro().isVazio()));
                        jasperReport.setParameter("fichaRendaVariavelDezVazia", Boolean.toString(declaration.getRendaVariavel().getDezembro().isVazio()));

                    } else {
                        jasperReport.setParameter("fichaRendaVariavel", "false");
                    }
                    // Investment-fund operations go to a separate report on
                    // relRendaVariavelFundoInvestimento.jasper, whose output name uses the suffix
                    // "1". It receives only the header and is generated at once, so it is produced
                    // before the main report below.
                    if ((!declaration.getRendaVariavel().getFundInvest().isVazio())) {
                        DeclarationReport jasperReport2 = new DeclarationReport("Declaração", "relRendaVariavelFundoInvestimento.jasper", caminhoArquivo, "/classe", modo, DarfBarcodeGenerator.buildFileName(declaration.getIdentificadorDeclaracao().getCpf().asString(), declaration.getContribuinte().getDeclaracaoRetificadora().getConteudoFormatado().equals("1") ? "retif" : "origi", "declaracao", "1"));
                        DeclarationSections.addCabecalho(jasperReport2, declaration);
                        jasperReport2.generate();
                        jasperReport2.setParameter("PATH", "");
                    }
                    // In this branch the summary is added unconditionally, and no fichaResumo flag
                    // is set.
                    DeclarationSections.addResumo(declaration, jasperReport, false);

                    // The foreign-currency gain flag follows whether getMoedaEstrangeira is empty,
                    // and no section is added for it.
                    if (!declaration.getMoedaEstrangeira().isVazio()) {
                        jasperReport.setParameter("fichaGCME", "true");
                    } else {
                        jasperReport.setParameter("fichaGCME", "false");
                    }

                    // Generated once, after every parameter has been set. The return that follows
                    // keeps control from reaching the parts block.
                    jasperReport.generate();

                    return;
                }
            }
        }
        {
            {
                // Parts branch. firstPart is reset first, so a second call on the same panel
                // starts from a clean state. Each checked box then adds its section with the
                // current firstPart and clears it, while each unchecked box sets its flag to
                // "false".
                if (printMode == 1) {
                    firstPart = true;
                    // Two candidate reports are built up front: relDeclaracao3, with a null name
                    // suffix, receives every chosen section, and relDeclaracao4, with suffix "1",
                    // receives only the summary. Which of the two is generated is decided at the
                    // end.
                    final DeclarationReport jasperReport = new DeclarationReport("Declaração", "relDeclaracao3.jasper", caminhoArquivo, "/classe", modo, DarfBarcodeGenerator.buildFileName(declaration.getIdentificadorDeclaracao().getCpf().asString(), declaration.getContribuinte().getDeclaracaoRetificadora().getConteudoFormatado().equals("1") ? "retif" : "origi", "declaracao", null));
                    final DeclarationReport jasperReport2 = new DeclarationReport("Declaração", "relDeclaracao4.jasper", caminhoArquivo, "/classe", modo, DarfBarcodeGenerator.buildFileName(declaration.getIdentificadorDeclaracao().getCpf().asString(), declaration.getContribuinte().getDeclaracaoRetificadora().getConteudoFormatado().equals("1") ? "retif" : "origi", "declaracao", "1"));
                    // resumo becomes true only when the summary is the first section added, and a
                    // later foreign-currency gain resets it. It decides which report is generated
                    // at the end.
                    boolean resumo = false;
                    boolean rendVariavel = false;
                    jasperReport.setParameter("PATH", "");
                    jasperReport2.setParameter("PATH", "");
                    // Unlike the whole-declaration branch, the raw type string is passed to the
                    // main report here. jasperReport2 receives the normalised "0" or "1" only when
                    // the summary box is checked.
                    jasperReport.setParameter("decCompleta", declarationId.getTipoDeclaracao().asString());
                    // Every block below follows the same rule: the add call receives true only if
                    // no earlier block has added a section. The order of the tests is fixed by
                    // this method, not by the rows on screen. For example, with Isentos and
                    // PJ-exigibilidade-titular both checked, Isentos is tested first and receives
                    // true.
                    if (chkIdentificacao.isSelected()) {
                        DeclarationSections.addContribuinte(jasperReport, declaration, firstPart);
                        firstPart = false;
                        jasperReport.setParameter("fichaContribuinte", "true");
                    } else {
                        jasperReport.setParameter("fichaContribuinte", "false");
                    }
                    if (chkDependentes.isSelected()) {
                        DeclarationSections.addDependentes(declaration, jasperReport, firstPart);
                        firstPart = false;
                        jasperReport.setParameter("fichaDependentes", "true");
                    } else {
                        jasperReport.setParameter("fichaDependentes", "false");
                    }
                    if (chkAlimentandos.isSelected()) {
                        DeclarationSections.addAlimentandos(declaration, jasperReport, firstPart);
                        firstPart = false;
                        jasperReport.setParameter("fichaAlimentandos", "true");
                    } else {
                        jasperReport.setParameter("fichaAlimentandos", "false");
                    }
                    // Herdeiros is read even when its box is hidden for a non-espólio declaration,
                    // so a selected hidden box still adds its section.
                    if (chkHerdeiros.isSelected()) {
                        DeclarationSections.addHerdeiros(declaration, jasperReport, firstPart);
                        firstPart = false;
                        jasperReport.setParameter("fichaHerdeiros", "true");
                    } else {
                        jasperReport.setParameter("fichaHerdeiros", "false");
                    }
                    if (chkRendPJTitular.isSelected()) {
                        DeclarationSections.addRendPJTitular(jasperReport, declaration, firstPart);
                        firstPart = false;
                        jasperReport.setParameter("fichaRendimentosTributaveisPJTitular", "true");
                    } else {
                        jasperReport.setParameter("fichaRendimentosTributaveisPJTitular", "false");
                    }
                    if (chkRendPJDependentes.isSelected()) {
                        DeclarationSections.addRendPJDependente(declaration, jasperReport, firstPart);
                        firstPart = false;
                        jasperReport.setParameter("fichaRendimentosTributaveisPJDependente", "true");
                    } else {
                        jasperReport.setParameter("fichaRendimentosTributaveisPJDependente", "false");
                    }
                    // The PF titular Vazia flag is set only when the box is checked. When it is
                    // unchecked, only the main flag "false" is set.
                    if (chkRendPFTitular.isSelected()) {
                        DeclarationSections.addRendPFTitular(declaration, jasperReport, firstPart);
                        jasperReport.setParameter("fichaRendimentosTributaveisPFTitularVazia", Boolean.toString(declaration.getRendPFTitular().isVazio()));
                        firstPart = false;
                        jasperReport.setParameter("fichaRendimentosTributaveisPFTitular", "true");
                    } else {
                        jasperReport.setParameter("fichaRendimentosTributaveisPFTitular", "false");
                    }
                    // Uses the same CPF rule as the whole-declaration branch. When the box is
                    // unchecked, both the plain flag and the SemCPF flag are "false", and no Vazia
                    // value is set.
                    if (chkRendPFDependentes.isSelected()) {
                        DeclarationSections.addRendPFDependente(declaration, jasperReport, firstPart);
                        firstPart = false;
                        if (!declaration.getRendPFDependente().todosCpfsPreenchidos()) {
                            jasperReport.setParameter("fichaRendimentosTributaveisPFDependente", "false");
                            jasperReport.setParameter("fichaRendimentosTributaveisPFDependenteSemCPF", "true");
                            jasperReport.setParameter("fichaRendimentosTributaveisPFDependenteVazia", Boolean.toString(declaration.getRendPFDependente().isVazio()));
                        } else {
                            jasperReport.setParameter("fichaRendimentosTributaveisPFDependente", "true");
                            jasperReport.setParameter("fichaRendimentosTributaveisPFDependenteSemCPF", "false");
                            jasperReport.setParameter("fichaRendimentosTributaveisPFDependenteVazia", Boolean.toString(declaration.getRendPFDependente().isVazio()));
                        }
                    } else {
                        jasperReport.setParameter("fichaRendimentosTributaveisPFDependente", "false");
                        jasperReport.setParameter("fichaRendimentosTributaveisPFDependenteSemCPF", "false");
                    }
                    if (chkIsentos.isSelected()) {
                        jasperReport.setParameter("fichaRendimentosIsentosNaoTributaveis", "true");
                        jasperReport.setParameter("fichaRendIsentosVazia", Boolean.toString(declaration.getRendIsentos().isVazio()));
                        DeclarationSections.addRendIsentos(declaration, jasperReport, firstPart);
                        firstPart = false;
                    } else {
                        jasperReport.setParameter("fichaRendimentosIsentosNaoTributaveis", "false");
                    }
                    if (chkTributacaoExclusiva.isSelected()) {
                        DeclarationSections.addRendTributacaoExclusiva(declaration, jasperReport, firstPart);
                        firstPart = false;
                        jasperReport.setParameter("fichaRendimentosSujTribExclusiva", "true");
                        jasperReport.setParameter("fichaRendTribVazia", Boolean.toString(declaration.getRendTributacaoExclusiva().isVazio()));
                    } else {
                        jasperReport.setParameter("fichaRendimentosSujTribExclusiva", "false");
                    }
                    // In this order the exigibilidade-suspensa sections come after exempt and
                    // exclusive-taxation income. In the whole-declaration branch they come right
                    // after the PJ sections.
                    if (chkRendPJTitularExig.isSelected()) {
                        DeclarationSections.addRendPJExigibilidadeTitular(jasperReport, declaration, firstPart);
                        firstPart = false;
                        jasperReport.setParameter("fichaRendimentosPJComExigibilidadeTitular", "true");
                    } else {
                        jasperReport.setParameter("fichaRendimentosPJComExigibilidadeTitular", "false");
                    }
                    if (chkRendPJDependentesExig.isSelected()) {
                        DeclarationSections.addRendPJExigibilidadeDependente(declaration, jasperReport, firstPart);
                        firstPart = false;
                        jasperReport.setParameter("fichaRendimentosPJComExigibilidadeDependente", "true");
                    } else {
                        jasperReport.setParameter("fichaRendimentosPJComExigibilidadeDependente", "false");
                    }
                    if (chkAcumuladosTitular.isSelected()) {
                        DeclarationSections.addRendAcumuladosTitular(jasperReport, declaration, firstPart);
                        firstPart = false;
                        jasperReport.setParameter("fichaRendimentosAcmTitular", "true");
                    } else {
                        jasperReport.setParameter("fichaRendimentosAcmTitular", "false");
                    }
                    if (chkAcumuladosDependentes.isSelected()) {
                        DeclarationSections.addRendAcumuladosDependente(declaration, jasperReport, firstPart);
                        firstPart = false;
                        jasperReport.setParameter("fichaRendimentosAcmDependente", "true");
                    } else {
                        jasperReport.setParameter("fichaRendimentosAcmDependente", "false");
                    }
                    // The Vazia flag for tax paid is set only on the checked path.
                    if (chkImpostoPago.isSelected()) {
                        DeclarationSections.addImpostoPago(declaration, jasperReport, firstPart);
                        firstPart = false;
                        jasperReport.setParameter("fichaImpostoPago", "true");
                        jasperReport.setParameter("fichaImpostoPagoVazia", Boolean.toString(declaration.getImpostoPago().isVazio()));
                    } else {
                        jasperReport.setParameter("fichaImpostoPago", "false");
                    }
                    if (chkPagamentos.isSelected()) {
                        DeclarationSections.addPagamentosDoacoes(declaration, jasperReport, firstPart);
                        firstPart = false;
                        jasperReport.setParameter("fichaPagamentosDoacoes", "true");
                    } else {
                        jasperReport.setParameter("fichaPagamentosDoacoes", "false");
                    }
                    if (chkBensDireitos.isSelected()) {
                        DeclarationSections.addBensDireitos(declaration, jasperReport, firstPart);
                        firstPart = false;
                        jasperReport.setParameter("fichaBensDireitos", "true");
                    } else {
                        jasperReport.setParameter("fichaBensDireitos", "false");
                    }
                    if (chkDividas.isSelected()) {
                        DeclarationSections.addDividasOnusReais(declaration, jasperReport, firstPart);
                        firstPart = false;
                        jasperReport.setParameter("fichaDividasOnusReais", "true");
                    } else {
                        jasperReport.setParameter("fichaDividasOnusReais", "false");
                    }
                    // Cônjuge is hidden for espólio declarations but is still read here, so a
                    // selected box adds its section even while it is hidden.
                    if (chkConjuge.isSelected()) {
                        DeclarationSections.addConjuge(jasperReport, declaration, firstPart);
                        firstPart = false;
                        jasperReport.setParameter("fichaConjuge", "true");
                        jasperReport.setParameter("fichaConjugeVazia", Boolean.toString(declaration.getConjuge().isVazio()));
                    } else {
                        jasperReport.setParameter("fichaConjuge", "false");
                    }
                    // Espólio always has a visible box, whatever the declaration type.
                    // fichaInventariante is the flag that switches this section on.
                    if (chkEspolio.isSelected()) {
                        DeclarationSections.addEspolio(declaration, jasperReport, firstPart);
                        jasperReport.setParameter("fichaEspolioVazia", Boolean.toString(declaration.getEspolio().isVazio()));
                        firstPart = false;
                        jasperReport.setParameter("fichaInventariante", "true");
                    } else {
                        jasperReport.setParameter("fichaInventariante", "false");
                    }
                    // Saída is read even when its box is hidden for a non-saída declaration.
                    if (chkSaida.isSelected()) {
                        DeclarationSections.addSaida(declaration, jasperReport, firstPart);
                        jasperReport.setParameter("fichaSaidaVazia", Boolean.toString(declaration.getSaida().isVazio()));
                        firstPart = false;
                        jasperReport.setParameter("fichaSaida", "true");
                    } else {
                        jasperReport.setParameter("fichaSaida", "false");
                    }
                    if (chkDoacoes.isSelected()) {
                        DeclarationSections.addDoacoesEleitorais(declaration, jasperReport, firstPart);
                        firstPart = false;
                        jasperReport.setParameter("fichaDoacoesEleitorais", "true");
                    } else {
                        jasperReport.setParameter("fichaDoacoesEleitorais", "false");
                    }
                    // Only the main rural add call receives firstPart. The complement always
                    // receives false, because it follows the main add in the same block.
                    if (chkRuralBrasil.isSelected()) {
                        DeclarationSections.addAtividadeRuralBrasil(declaration, jasperReport, firstPart);

                        DeclarationSections.addAtividadeRuralBrasilComplemento(declaration, jasperReport, false);
                        firstPart = false;
                        jasperReport.setParameter("fichaARBrasil", "true");
                        jasperReport.setParameter("fichaARBrasilReceitasDespesasVazia", Boolean.toString(declaration.getAtividadeRural().getBrasil().getReceitasDespesas().isVazio()));
                        jasperReport.setParameter("fichaARBrasilApuracaoResultadoVazia", Boolean.toString(declaration.getAtividadeRural().getBrasil().getApuracaoResultado().isVazio()));
                        jasperReport.setParameter("fichaARBrasilMovimentacaoRebanhoVazia", Boolean.toString(declaration.getAtividadeRural().getBrasil().getMovimentacaoRebanho().isVazio()));

                    } else {
                        jasperReport.setParameter("fichaARBrasil", "false");
                    }
                    // Rural activity abroad follows the same pattern as Brasil, with two sub-table
                    // Vazia flags.
                    if (chkRuralExterior.isSelected()) {
                        DeclarationSections.addAtividadeRuralExterior(declaration, jasperReport, firstPart);

                        DeclarationSections.addAtividadeRuralExteriorComplemento(declaration, jasperReport, false);
                        firstPart = false;
                        jasperReport.setParameter("fichaARExterior", "true");
                        jasperReport.setParameter("fichaARExteriorApuracaoResultadoVazia", Boolean.toString(declaration.getAtividadeRural().getExterior().getApuracaoResultado().isVazio()));
                        jasperReport.setParameter("fichaARExteriorMovimentacaoRebanhoVazia", Boolean.toString(declaration.getAtividadeRural().getExterior().getMovimentacaoRebanho().isVazio()));

                    } else {
                        jasperReport.setParameter("fichaARExterior", "false");
                    }
                    // Capital gain has no section add call of its own. When it is the first
                    // checked item, only addCabecalho runs on the main report; in every case it
                    // then clears firstPart and sets fichaGCAP "true".
                    if (chkGanhoCapital.isSelected()) {
                        if (firstPart) {
                            DeclarationSections.addCabecalho(jasperReport, declaration);
                        }
                        jasperReport.setParameter("fichaGCAP", "true");
                        firstPart = false;
                    } else {
                        jasperReport.setParameter("fichaGCAP", "false");
                    }
                    // When this box is checked, the section is added with the current firstPart,
                    // and the twelve monthly Vazia flags are then set on the main report.
                    if (chkRendaVariavel.isSelected()) {
                        DeclarationSections.addRendaVariavel(declaration, jasperReport, firstPart);
                        if (firstPart) {
                            rendVariavel = true;
                        }
                        firstPart = false;
                        jasperReport.setParameter("fichaRendaVariavel", "true");
                        jasperReport.setParameter("fichaRendaVariavelJanVazia", Boolean.toString(declaration.getRendaVariavel().getJaneiro().isVazio()));
                        jasperReport.setParameter("fichaRendaVariavelFevVazia", Boolean.toString(declaration.getRendaVariavel().getFevereiro().isVazio()));
                        jasperReport.setParameter("fichaRendaVariavelMarVazia", Boolean.toString(declaration.getRendaVariavel().getMarco().isVazio()));
                        jasperReport.setParameter("fichaRendaVariavelAbrVazia", Boolean.toString(declaration.getRendaVariavel().getAbril().isVazio()));
                        jasperReport.setParameter("fichaRendaVariavelMaiVazia", Boolean.toString(declaration.getRendaVariavel().getMaio().isVazio()));
                        jasperReport.setParameter("fichaRendaVariavelJunVazia", Boolean.toString(declaration.getRendaVariavel().getJunho().isVazio()));
                        jasperReport.setParameter("fichaRendaVariavelJulVazia", Boolean.toString(declaration.getRendaVariavel().getJulho().isVazio()));
                        jasperReport.setParameter("fichaRendaVariavelAgoVazia", Boolean.toString(declaration.getRendaVariavel().getAgosto().isVazio()));
                        jasperReport.setParameter("fichaRendaVariavelSetVazia", Boolean.toString(declaration.getRendaVariavel().getSetembro().isVazio()));
                        jasperReport.setParameter("fichaRendaVariavelOutVazia", Boolean.toString(declaration.getRendaVariavel().getOutubro().isVazio()));
                        jasperReport.setParameter("fichaRendaVariavelNovVazia", Boolean.toString(declaration.getRendaVariavel().getNovembro().isVazio()));
                        jasperReport.setParameter("fichaRendaVariavelDezVazia", Boolean.toString(declaration.getRendaVariavel().getDezembro().isVazio()));

                    } else {
                        DeclarationSections.addRendaVariavel(declaration, jasperReport, firstPart);
                        rendVariavel = false;
                        jasperReport.setParameter("fichaRendaVariavel", "false");
                    }
                    // Fund operations form a separate report with the name suffix "3", generated
                    // at once with only the header. This block does not touch firstPart, so when
                    // only this box is checked the final test skips both main reports.
                    if (chkRendaVariavelFII.isSelected()) {
                        final DeclarationReport jasperReport3 = new DeclarationReport("Declaração", "relRendaVariavelFundoInvestimento.jasper", caminhoArquivo, "/classe", modo, DarfBarcodeGenerator.buildFileName(declaration.getIdentificadorDeclaracao().getCpf().asString(), declaration.getContribuinte().getDeclaracaoRetificadora().getConteudoFormatado().equals("1") ? "retif" : "origi", "declaracao", "3"));
                        DeclarationSections.addCabecalho(jasperReport3, declaration);
                        jasperReport3.generate();
                    }
                    // addResumo is called on both reports in both branches, and the box controls
                    // only the fichaResumo flags and resumo. For example, with only Resumo
                    // checked, firstPart is true here, resumo becomes true and relDeclaracao4 is
                    // generated. With Identificação also checked, firstPart is already false,
                    // resumo stays false and relDeclaracao3 is generated with fichaResumo "true".
                    if (chkResumo.isSelected()) {
                        DeclarationSections.addResumo(declaration, jasperReport, firstPart);
                        DeclarationSections.addResumo(declaration, jasperReport2, firstPart);
                        // Uses the same normalisation as the whole-declaration branch: "0" stays
                        // "0" and any other type becomes "1", applied to jasperReport2 only.
                        if (declarationId.getTipoDeclaracao().asString().equals("0")) {
                            jasperReport2.setParameter("decCompleta", "0");
                        } else {
                            jasperReport2.setParameter("decCompleta", "1");
                        }
                        if (firstPart) {
                            resumo = true;
                        }
                        firstPart = false;
                        jasperReport2.setParameter("fichaResumo", "true");
                        jasperReport.setParameter("fichaResumo", "true");

                    } else {
                        DeclarationSections.addResumo(declaration, jasperReport, firstPart);
                        DeclarationSections.addResumo(declaration, jasperReport2, firstPart);
                        resumo = false;
                        jasperReport.setParameter("fichaResumo", "false");
                        jasperReport2.setParameter("fichaResumo", "false");
                    }

                    // This box comes after the summary and always forces resumo back to false. So
                    // Resumo plus foreign-currency gain generates relDeclaracao3, not
                    // relDeclaracao4, and as the first item it adds only the header.
                    if (chkGanhoCapitalMoeda.isSelected()) {
                        if (firstPart) {
                            DeclarationSections.addCabecalho(jasperReport, declaration);
                        }
                        firstPart = false;
                        resumo = false;
                        jasperReport.setParameter("fichaGCME", "true");
                    } else {
                        jasperReport.setParameter("fichaGCME", "false");
                    }

                    // quando só o resumo foi selecionado, gera-se apenas o relatório do resumo
                    if (!firstPart) {
                        // When the summary was the first part selected and no later part followed,
                        // relDeclaracao4 is generated. Otherwise relDeclaracao3 holds every
                        // selected section. If no
                        // box that clears firstPart was checked, neither report is generated.
                        if (resumo) {
                            jasperReport2.generate();
                        } else {
                            jasperReport.generate();
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false until cancelAndClose has run on this panel, and true from then on.
     */
    public final boolean isCancelled() {
        return cancelled;
    }

    /**
     * Only 0 and 1 are tested by printDeclaration. Call this before printDeclaration to choose
     * parts mode, because the field defaults to 0.
     */
    public final void setPrintMode(final int mode) {
        printMode = mode;
    }

    /**
     * Creates every widget and styles them with one shared background and a plain Arial 11 font.
     * It places each section box in panelItems by an explicit grid row and lays out the panel with
     * GroupLayout. Only OK, Cancel and chkAcumuladosTitular get listeners here; the scope and
     * selectAll listeners are added by the declaration constructor.
     */
    private void initComponents() {
        groupAction = new ButtonGroup();
        groupScope = new ButtonGroup();
        labelCpf = new JLabel();
        cpfField = new JEditCPF();
        labelOption = new JLabel();
        radioView = new JRadioButton();
        radioPdf = new JRadioButton();
        radioPrint = new JRadioButton();
        buttonOk = new JButton();
        buttonCancel = new JButton();
        buttonHelp = new JButton();
        panelSelection = new JPanel();
        labelSelect = new JLabel();
        radioAll = new JRadioButton();
        radioParts = new JRadioButton();
        scrollPane = new JScrollPane();
        panelItems = new JPanel();
        selectAll = new JCheckBox();
        chkIdentificacao = new JCheckBox();
        chkDependentes = new JCheckBox();
        chkAlimentandos = new JCheckBox();
        chkHerdeiros = new JCheckBox();
        chkRendPJTitular = new JCheckBox();
        chkRendPJDependentes = new JCheckBox();
        chkRendPFTitular = new JCheckBox();
        chkRendPFDependentes = new JCheckBox();
        chkIsentos = new JCheckBox();
        chkTributacaoExclusiva = new JCheckBox();
        chkRendPJTitularExig = new JCheckBox();
        chkRendPJDependentesExig = new JCheckBox();
        chkAcumuladosTitular = new JCheckBox();
        chkAcumuladosDependentes = new JCheckBox();
        chkImpostoPago = new JCheckBox();
        chkPagamentos = new JCheckBox();
        chkBensDireitos = new JCheckBox();
        chkDividas = new JCheckBox();
        chkConjuge = new JCheckBox();
        chkEspolio = new JCheckBox();
        chkSaida = new JCheckBox();
        chkDoacoes = new JCheckBox();
        chkRuralBrasil = new JCheckBox();
        chkRuralExterior = new JCheckBox();
        chkGanhoCapital = new JCheckBox();
        chkGanhoCapitalMoeda = new JCheckBox();
        chkRendaVariavel = new JCheckBox();
        chkRendaVariavelFII = new JCheckBox();
        chkResumo = new JCheckBox();
        // This background colour is repeated on the panel, the radios, panelSelection, panelItems
        // and every check box, so the controls blend into one surface.
        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));
        // Font style 0 is Font.PLAIN. The titled border further down uses style 1, Font.BOLD.
        labelCpf.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelCpf.setForeground(new Color(0, 74, 106));
        labelCpf.setText("CPF selecionado:");
        labelOption.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelOption.setForeground(new Color(0, 74, 106));
        labelOption.setText("Selecione a opção desejada:");
        radioView.setBackground(new Color(241, 245, 249));
        groupAction.add(radioView);
        radioView.setFont(new Font("Arial", 0, 11)); // NOI18N
        // radioView is the default output, so printSelectedMode yields 1 unless another radio is
        // chosen.
        radioView.setSelected(true);
        radioView.setText("Visualizar");
        radioPdf.setBackground(new Color(241, 245, 249));
        groupAction.add(radioPdf);
        radioPdf.setFont(new Font("Arial", 0, 11)); // NOI18N
        radioPdf.setText("Gerar imagem PDF");
        radioPrint.setBackground(new Color(241, 245, 249));
        groupAction.add(radioPrint);
        radioPrint.setFont(new Font("Arial", 0, 11)); // NOI18N
        radioPrint.setText("Imprimir");
        // The mnemonics let Alt+O, Alt+C and Alt+A trigger OK, Cancelar and Ajuda from the
        // keyboard.
        buttonOk.setMnemonic('O');
        buttonOk.setText("Ok");
        // OK starts disabled, and its listener receives this panel.
        buttonOk.setEnabled(false);
        buttonOk.addActionListener(new SelecaoTipoImpressaoPrintListener(this));
        buttonCancel.setMnemonic('C');
        buttonCancel.setText("Cancelar");
        // Cancelar is wired to its own listener object, built with this panel.
        buttonCancel.addActionListener(new SelecaoTipoImpressaoListener(this));
        buttonHelp.setMnemonic('A');
        buttonHelp.setText("Ajuda");
        panelSelection.setBackground(new Color(241, 245, 249));
        panelSelection.setBorder(BorderFactory.createTitledBorder(null, "Seleção de Impressão", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 12), new Color(0, 74, 106))); // NOI18N
        panelSelection.setForeground(new Color(255, 255, 255));
        labelSelect.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelSelect.setForeground(new Color(0, 74, 106));
        labelSelect.setText("Selecione o que você deseja imprimir:");
        radioAll.setBackground(new Color(241, 245, 249));
        groupScope.add(radioAll);
        radioAll.setFont(new Font("Arial", 0, 11)); // NOI18N
        radioAll.setText("Toda a declaração");
        // Zero-width empty borders replace the default button borders on the scope radios and,
        // below, on every check box.
        radioAll.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        radioParts.setBackground(new Color(241, 245, 249));
        groupScope.add(radioParts);
        radioParts.setFont(new Font("Arial", 0, 11)); // NOI18N
        radioParts.setText("Partes da declaração");
        radioParts.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        scrollPane.setBorder(BorderFactory.createLineBorder(new Color(175, 196, 214)));
        panelItems.setBackground(new Color(241, 245, 249));
        // Each check box goes into column 0 with its own constraints object, anchored WEST and
        // filling vertically.
        panelItems.setLayout(new GridBagLayout());
        selectAll.setBackground(new Color(241, 245, 249));
        selectAll.setFont(new Font("Arial", 0, 11)); // NOI18N
        selectAll.setForeground(ConstantesGlobaisGUI.COR_AZUL_ESCURO);
        selectAll.setText("Marcar/desmarcar todos os quadros");
        selectAll.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        // selectAll keeps the default RELATIVE grid position, and as the first child it lands in
        // row 0, above the section rows that start at 1.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        panelItems.add(selectAll, gridBagConstraints);
        chkIdentificacao.setBackground(new Color(241, 245, 249));
        chkIdentificacao.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkIdentificacao.setText("Identificação do Contribuinte");
        chkIdentificacao.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        panelItems.add(chkIdentificacao, gridBagConstraints1);
        chkDependentes.setBackground(new Color(241, 245, 249));
        chkDependentes.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkDependentes.setText("Dependentes");
        chkDependentes.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 2;
        gridBagConstraints2.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        panelItems.add(chkDependentes, gridBagConstraints2);
        chkAlimentandos.setBackground(new Color(241, 245, 249));
        chkAlimentandos.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkAlimentandos.setText("Alimentandos");
        chkAlimentandos.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 3;
        gridBagConstraints3.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        panelItems.add(chkAlimentandos, gridBagConstraints3);
        chkHerdeiros.setBackground(new Color(241, 245, 249));
        chkHerdeiros.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkHerdeiros.setText("Herdeiros");
        chkHerdeiros.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 4;
        gridBagConstraints4.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints4.anchor = GridBagConstraints.WEST;
        panelItems.add(chkHerdeiros, gridBagConstraints4);
        chkRendPJTitular.setBackground(new Color(241, 245, 249));
        chkRendPJTitular.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkRendPJTitular.setText("Rendimentos tributáveis recebidos de PJ pelo titular");
        chkRendPJTitular.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.gridy = 5;
        gridBagConstraints5.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints5.anchor = GridBagConstraints.WEST;
        panelItems.add(chkRendPJTitular, gridBagConstraints5);
        chkRendPJDependentes.setBackground(new Color(241, 245, 249));
        chkRendPJDependentes.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkRendPJDependentes.setText("Rendimentos tributáveis recebidos de PJ pelos dependentes");
        chkRendPJDependentes.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.gridx = 0;
        gridBagConstraints6.gridy = 6;
        gridBagConstraints6.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints6.anchor = GridBagConstraints.WEST;
        panelItems.add(chkRendPJDependentes, gridBagConstraints6);
        chkRendPFTitular.setBackground(new Color(241, 245, 249));
        chkRendPFTitular.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkRendPFTitular.setText("Rendimentos tributáveis recebidos de PF e do exterior pelo titular");
        chkRendPFTitular.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.gridx = 0;
        gridBagConstraints7.gridy = 7;
        gridBagConstraints7.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints7.anchor = GridBagConstraints.WEST;
        panelItems.add(chkRendPFTitular, gridBagConstraints7);
        chkRendPFDependentes.setBackground(new Color(241, 245, 249));
        chkRendPFDependentes.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkRendPFDependentes.setText("Rendimentos tributáveis recebidos de PF e do exterior pelos dependentes");
        chkRendPFDependentes.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        gridBagConstraints8.gridx = 0;
        gridBagConstraints8.gridy = 8;
        gridBagConstraints8.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints8.anchor = GridBagConstraints.WEST;
        panelItems.add(chkRendPFDependentes, gridBagConstraints8);
        chkIsentos.setBackground(new Color(241, 245, 249));
        chkIsentos.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkIsentos.setText("Rendimentos isentos e não-tributáveis");
        chkIsentos.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.gridx = 0;
        gridBagConstraints9.gridy = 9;
        gridBagConstraints9.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints9.anchor = GridBagConstraints.WEST;
        panelItems.add(chkIsentos, gridBagConstraints9);
        chkTributacaoExclusiva.setBackground(new Color(241, 245, 249));
        chkTributacaoExclusiva.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkTributacaoExclusiva.setText("Rendimentos sujeitos a tributação exclusiva");
        chkTributacaoExclusiva.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        gridBagConstraints10.gridx = 0;
        gridBagConstraints10.gridy = 10;
        gridBagConstraints10.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints10.anchor = GridBagConstraints.WEST;
        panelItems.add(chkTributacaoExclusiva, gridBagConstraints10);
        chkRendPJTitularExig.setBackground(new Color(241, 245, 249));
        chkRendPJTitularExig.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkRendPJTitularExig.setText("Rendimentos tributáveis recebidos de PJ pelo titular (Imposto com exigibilidade suspensa)");
        chkRendPJTitularExig.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.gridx = 0;
        gridBagConstraints11.gridy = 11;
        gridBagConstraints11.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints11.anchor = GridBagConstraints.WEST;
        panelItems.add(chkRendPJTitularExig, gridBagConstraints11);
        chkRendPJDependentesExig.setBackground(new Color(241, 245, 249));
        chkRendPJDependentesExig.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkRendPJDependentesExig.setText("Rendimentos tributáveis recebidos de PJ pelos dependentes (Imposto com exigibilidade suspensa)");
        chkRendPJDependentesExig.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
        gridBagConstraints12.gridx = 0;
        // Row 13, not 12. Row 12 is taken by chkDoacoes further down, so on screen Doações appears
        // between the two exigibilidade-suspensa boxes even though it is added later.
        gridBagConstraints12.gridy = 13;
        gridBagConstraints12.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints12.anchor = GridBagConstraints.WEST;
        panelItems.add(chkRendPJDependentesExig, gridBagConstraints12);
        chkAcumuladosTitular.setBackground(new Color(241, 245, 249));
        chkAcumuladosTitular.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkAcumuladosTitular.setText("Rendimentos tributáveis de PJ recebidos acumuladamente pelo titular");
        chkAcumuladosTitular.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        // The only section box that gets an action listener inside initComponents. It is built
        // with this panel like the others.
        chkAcumuladosTitular.addActionListener(new SelecaoTipoImpressaoNoOpListener(this));
        GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
        gridBagConstraints13.gridx = 0;
        gridBagConstraints13.gridy = 14;
        gridBagConstraints13.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints13.anchor = GridBagConstraints.WEST;
        panelItems.add(chkAcumuladosTitular, gridBagConstraints13);
        chkAcumuladosDependentes.setBackground(new Color(241, 245, 249));
        chkAcumuladosDependentes.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkAcumuladosDependentes.setText("Rendimentos tributáveis de PJ recebidos acumuladamente pelos dependentes");
        chkAcumuladosDependentes.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
        gridBagConstraints14.gridx = 0;
        gridBagConstraints14.gridy = 15;
        gridBagConstraints14.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints14.anchor = GridBagConstraints.WEST;
        panelItems.add(chkAcumuladosDependentes, gridBagConstraints14);
        chkImpostoPago.setBackground(new Color(241, 245, 249));
        chkImpostoPago.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkImpostoPago.setText("Imposto pago / retido");
        chkImpostoPago.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
        gridBagConstraints15.gridx = 0;
        gridBagConstraints15.gridy = 16;
        gridBagConstraints15.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints15.anchor = GridBagConstraints.WEST;
        panelItems.add(chkImpostoPago, gridBagConstraints15);
        chkPagamentos.setBackground(new Color(241, 245, 249));
        chkPagamentos.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkPagamentos.setText("Pagamentos e doações efetuados");
        chkPagamentos.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
        gridBagConstraints16.gridx = 0;
        gridBagConstraints16.gridy = 17;
        gridBagConstraints16.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints16.anchor = GridBagConstraints.WEST;
        panelItems.add(chkPagamentos, gridBagConstraints16);
        chkBensDireitos.setBackground(new Color(241, 245, 249));
        chkBensDireitos.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkBensDireitos.setText("Bens e direitos");
        chkBensDireitos.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
        gridBagConstraints17.gridx = 0;
        gridBagConstraints17.gridy = 18;
        gridBagConstraints17.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints17.anchor = GridBagConstraints.WEST;
        panelItems.add(chkBensDireitos, gridBagConstraints17);
        chkDividas.setBackground(new Color(241, 245, 249));
        chkDividas.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkDividas.setText("Dívidas e ônus reais");
        chkDividas.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
        gridBagConstraints18.gridx = 0;
        gridBagConstraints18.gridy = 19;
        gridBagConstraints18.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints18.anchor = GridBagConstraints.WEST;
        panelItems.add(chkDividas, gridBagConstraints18);
        chkConjuge.setBackground(new Color(241, 245, 249));
        chkConjuge.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkConjuge.setText("Informações do cônjuge");
        chkConjuge.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
        gridBagConstraints19.gridx = 0;
        gridBagConstraints19.gridy = 20;
        gridBagConstraints19.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints19.anchor = GridBagConstraints.WEST;
        panelItems.add(chkConjuge, gridBagConstraints19);
        chkEspolio.setBackground(new Color(241, 245, 249));
        chkEspolio.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkEspolio.setText("Espólio");
        chkEspolio.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
        gridBagConstraints20.gridx = 0;
        gridBagConstraints20.gridy = 21;
        gridBagConstraints20.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints20.anchor = GridBagConstraints.WEST;
        panelItems.add(chkEspolio, gridBagConstraints20);
        chkSaida.setBackground(new Color(241, 245, 249));
        chkSaida.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkSaida.setText("Saída");
        chkSaida.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
        gridBagConstraints21.gridx = 0;
        gridBagConstraints21.gridy = 22;
        gridBagConstraints21.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints21.anchor = GridBagConstraints.WEST;
        panelItems.add(chkSaida, gridBagConstraints21);
        chkDoacoes.setBackground(new Color(241, 245, 249));
        chkDoacoes.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkDoacoes.setText("Doações a Part. Políticos, Comitês Financ. e Candidatos");
        chkDoacoes.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
        gridBagConstraints22.gridx = 0;
        // Row 12 places Doações between rows 11 and 13, so the screen order differs from the order
        // in which the boxes are added here.
        gridBagConstraints22.gridy = 12;
        gridBagConstraints22.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints22.anchor = GridBagConstraints.WEST;
        panelItems.add(chkDoacoes, gridBagConstraints22);
        chkRuralBrasil.setBackground(new Color(241, 245, 249));
        chkRuralBrasil.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkRuralBrasil.setText("Atividade Rural (Brasil)");
        chkRuralBrasil.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
        gridBagConstraints23.gridx = 0;
        gridBagConstraints23.gridy = 23;
        gridBagConstraints23.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints23.anchor = GridBagConstraints.WEST;
        panelItems.add(chkRuralBrasil, gridBagConstraints23);
        chkRuralExterior.setBackground(new Color(241, 245, 249));
        chkRuralExterior.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkRuralExterior.setText("Atividade Rural (Exterior)");
        chkRuralExterior.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
        gridBagConstraints24.gridx = 0;
        gridBagConstraints24.gridy = 24;
        gridBagConstraints24.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints24.anchor = GridBagConstraints.WEST;
        panelItems.add(chkRuralExterior, gridBagConstraints24);
        chkGanhoCapital.setBackground(new Color(241, 245, 249));
        chkGanhoCapital.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkGanhoCapital.setText("Ganho de Capital");
        chkGanhoCapital.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
        gridBagConstraints25.gridx = 0;
        gridBagConstraints25.gridy = 25;
        gridBagConstraints25.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints25.anchor = GridBagConstraints.WEST;
        panelItems.add(chkGanhoCapital, gridBagConstraints25);
        chkGanhoCapitalMoeda.setBackground(new Color(241, 245, 249));
        chkGanhoCapitalMoeda.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkGanhoCapitalMoeda.setText("Ganho de Capital - Moeda Estrangeira");
        chkGanhoCapitalMoeda.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
        gridBagConstraints26.gridx = 0;
        gridBagConstraints26.gridy = 26;
        gridBagConstraints26.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints26.anchor = GridBagConstraints.WEST;
        panelItems.add(chkGanhoCapitalMoeda, gridBagConstraints26);
        chkRendaVariavel.setBackground(new Color(241, 245, 249));
        chkRendaVariavel.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkRendaVariavel.setText("Renda Variável - Operações Comuns/Day-Trade");
        chkRendaVariavel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
        gridBagConstraints27.gridx = 0;
        gridBagConstraints27.gridy = 27;
        gridBagConstraints27.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints27.anchor = GridBagConstraints.WEST;
        panelItems.add(chkRendaVariavel, gridBagConstraints27);
        chkRendaVariavelFII.setBackground(new Color(241, 245, 249));
        chkRendaVariavelFII.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkRendaVariavelFII.setText("Renda Variável - Operações Fundos Investimento Imobiliário");
        chkRendaVariavelFII.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
        gridBagConstraints28.gridx = 0;
        gridBagConstraints28.gridy = 28;
        gridBagConstraints28.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints28.anchor = GridBagConstraints.WEST;
        panelItems.add(chkRendaVariavelFII, gridBagConstraints28);
        chkResumo.setBackground(new Color(241, 245, 249));
        chkResumo.setFont(new Font("Arial", 0, 11)); // NOI18N
        chkResumo.setText("Resumo da declaração");
        chkResumo.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
        gridBagConstraints29.gridx = 0;
        gridBagConstraints29.gridy = 29;
        gridBagConstraints29.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints29.anchor = GridBagConstraints.WEST;
        panelItems.add(chkResumo, gridBagConstraints29);
        // panelItems becomes the scroll pane's view, so the long column of boxes scrolls inside a
        // fixed area.
        scrollPane.setViewportView(panelItems);
        GroupLayout panelSelectionLayout = new GroupLayout(panelSelection);
        panelSelection.setLayout(panelSelectionLayout);
        // Horizontally, scrollPane prefers 363 pixels and can grow to Short.MAX_VALUE. labelSelect
        // is fixed at 238, and the radios take their preferred widths.
        panelSelectionLayout.setHorizontalGroup(panelSelectionLayout.createParallelGroup(GroupLayout.LEADING).add(panelSelectionLayout.createSequentialGroup().addContainerGap().add(panelSelectionLayout.createParallelGroup(GroupLayout.LEADING).add(scrollPane, GroupLayout.DEFAULT_SIZE, 363, Short.MAX_VALUE).add(radioAll).add(radioParts).add(labelSelect, GroupLayout.PREFERRED_SIZE, 238, GroupLayout.PREFERRED_SIZE)).addContainerGap()));
        // Vertically, the stack is label, radioAll, radioParts, then scrollPane, which prefers 271
        // pixels and stretches to fill the remaining height.
        panelSelectionLayout.setVerticalGroup(panelSelectionLayout.createParallelGroup(GroupLayout.LEADING).add(panelSelectionLayout.createSequentialGroup().addContainerGap().add(labelSelect).addPreferredGap(LayoutStyle.RELATED).add(radioAll).addPreferredGap(LayoutStyle.RELATED).add(radioParts).addPreferredGap(LayoutStyle.RELATED).add(scrollPane, GroupLayout.DEFAULT_SIZE, 271, Short.MAX_VALUE).addContainerGap()));
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Two columns 14 pixels apart. The left column holds the CPF row (a 91-pixel label, an
        // 18-pixel gap and a 134-pixel field) above panelSelection. The right column holds the
        // option label, the three buttons and the three output radios.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().add(labelCpf, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE).add(18, 18, 18).add(cpfField, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)).add(panelSelection, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).add(14, 14, 14).add(layout.createParallelGroup(GroupLayout.LEADING).add(labelOption, GroupLayout.PREFERRED_SIZE, 191, GroupLayout.PREFERRED_SIZE).add(layout.createParallelGroup(GroupLayout.TRAILING, false).add(GroupLayout.LEADING, buttonCancel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(GroupLayout.LEADING, buttonOk, GroupLayout.PREFERRED_SIZE, 99, GroupLayout.PREFERRED_SIZE).add(GroupLayout.LEADING, buttonHelp)).add(radioPrint).add(radioPdf).add(radioView))));
        // OK, Cancelar and Ajuda are linked to one common width, whatever their text lengths.
        layout.linkSize(new Component[]{buttonHelp, buttonCancel, buttonOk}, GroupLayout.HORIZONTAL);
        // The right column starts 16 pixels down, with the radios above the buttons. The selection
        // panel sits below the CPF row after an unrelated-size gap.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(GroupLayout.LEADING).add(cpfField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(labelCpf, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)).add(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().add(16, 16, 16).add(labelOption, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(radioView).addPreferredGap(LayoutStyle.RELATED).add(radioPdf).addPreferredGap(LayoutStyle.RELATED).add(radioPrint).addPreferredGap(LayoutStyle.UNRELATED).add(buttonOk).addPreferredGap(LayoutStyle.RELATED).add(buttonCancel).addPreferredGap(LayoutStyle.RELATED).add(buttonHelp)).add(layout.createSequentialGroup().addPreferredGap(LayoutStyle.UNRELATED).add(panelSelection, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addContainerGap()));
    }

    /**
     * A static, package-private route to the private setCheckBoxesEnabled, taking the panel
     * explicitly. Each call also reapplies the visibility rules for Herdeiros, Saída and Cônjuge.
     */
    static void enableCheckBoxes(final PainelSelecaoTipoImpressaoNova2 panel, final boolean enabled) {
        panel.setCheckBoxesEnabled(enabled);
    }

    // 1 = visualizar, 2 = gerar PDF, 3 = imprimir, 0 = nenhuma opção marcada
    static void printSelectedMode(final PainelSelecaoTipoImpressaoNova2 panel, final ActionEvent event) {
        // Tests radioView first, then radioPdf, then radioPrint. For example, with radioPdf
        // selected the call becomes printDeclaration(2).
        panel.printDeclaration(panel.radioView.isSelected() ? 1 : panel.radioPdf.isSelected() ? 2 : panel.radioPrint.isSelected() ? 3 : 0);
    }

    /**
     * The flag is set before the dialog is hidden, so it is already true by the time the dialog
     * becomes invisible. The cast requires the panel's root to be a JDialog; with any other root,
     * a ClassCastException is thrown after the flag has been set.
     */
    static void cancelAndClose(final PainelSelecaoTipoImpressaoNova2 panel, final ActionEvent event) {
        panel.cancelled = true;
        ((JDialog) SwingUtilities.getRoot(panel)).setVisible(false);
    }
}
