/*
 * Builds a Swing panel that lets the user view, export to PDF or print a report listing every
 * declaration identifier returned by IRPFFacade.getListaIdDeclaracoes(). Beside a scrollable
 * DeclarationListPanel it shows icon and letter legends. On Ok the enclosing dialog is hidden,
 * then imprimirRelacao builds one map per identifier. Along the way it works out and saves any
 * missing result, sorts the rows, fills a compiled Jasper template and dispatches on the selected
 * radio button. On Cancel the cancelled flag is set and the dialog is hidden, and callers read
 * that flag through isCancelled. All components are created and laid out once by the no-argument
 * constructor, and the boolean constructor only adjusts the choices afterwards.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.data.JRMapArrayDataSource;

import classes.PdfExport;
import classes.QuickPrintChecker;
import classes.FocoUtil;
import serpro.ppgd.formatosexternos.JasperViewerFrame;
import serpro.ppgd.irpf.ColecaoIdDeclaracao;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.DeclarationListPanel;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.negocio.util.UtilitariosString;

/**
 * Painel utilizado para visualizar, imprimir ou gerar em PDF a relação
 * das declarações do aplicativo.
 *  
 */
public class PainelImprimirRelacaoDeclaracoes extends javax.swing.JPanel {
    /**
     * Starts false and is set to true only by cancelButtonActionPerformed. Nothing in this class
     * resets it, so one cancellation stays visible for the life of the panel.
     */
    boolean cancelled = false;
    private javax.swing.JButton cancelButton;
    private javax.swing.JButton okButton;
    private javax.swing.ButtonGroup optionGroup = new javax.swing.ButtonGroup();
    /**
     * Package-visible and placed inside scrollPane as its viewport view, so other code in the
     * package can reach the list shown in the dialog.
     */
    DeclarationListPanel contentPanel;    
    private javax.swing.JLabel instructionLabel;
	private javax.swing.JLabel exitLegendLabel;
	private javax.swing.JLabel savedLabel;
	private javax.swing.JLabel transmittedLabel;
	private javax.swing.JLabel completeLabel;
	private javax.swing.JLabel simplifiedLabel;
	private javax.swing.JLabel adjustLabel;
	private javax.swing.JLabel estateLabel;
	private javax.swing.JLabel originalLabel;
	private javax.swing.JLabel rectifiedLabel;
    private javax.swing.JPanel legendPanel;
    private javax.swing.JPanel buttonPanel;
	private javax.swing.JPanel statusPanel;
    private javax.swing.JScrollPane scrollPane;
    /**
     * The three radio buttons are package-visible. imprimirRelacao reads their selection state to
     * choose between viewing, PDF export and printing.
     */
    javax.swing.JRadioButton pdfRadio;
    javax.swing.JRadioButton printRadio;
    javax.swing.JRadioButton viewRadio;
    
    /**
     * Construtor de PainelImprimirRelacaoDeclaracoes.
     * Cria o painel.
     */
    public PainelImprimirRelacaoDeclaracoes () {

        // Every component is instantiated before any layout group refers to it, because the
        // GroupLayout calls below need the final component objects.
        buttonPanel = new javax.swing.JPanel();
        okButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();
        viewRadio = new javax.swing.JRadioButton();
        pdfRadio = new javax.swing.JRadioButton();
        instructionLabel = new javax.swing.JLabel();
        printRadio = new javax.swing.JRadioButton();
        statusPanel = new javax.swing.JPanel();
        savedLabel = new javax.swing.JLabel();
        transmittedLabel = new javax.swing.JLabel();
        completeLabel = new javax.swing.JLabel();
        simplifiedLabel = new javax.swing.JLabel();
        legendPanel = new javax.swing.JPanel();
        adjustLabel = new javax.swing.JLabel();
        estateLabel = new javax.swing.JLabel();
        originalLabel = new javax.swing.JLabel();
        rectifiedLabel = new javax.swing.JLabel();
        exitLegendLabel = new javax.swing.JLabel();
        scrollPane = new javax.swing.JScrollPane();
        contentPanel = new DeclarationListPanel();

        // The panel and its sub-panels share the same light background, while statusPanel is set
        // to white further down.
        setBackground(new java.awt.Color(241, 245, 249));
        setForeground(new java.awt.Color(255, 255, 255));

        buttonPanel.setBackground(new java.awt.Color(241, 245, 249));
        buttonPanel.setForeground(new java.awt.Color(255, 255, 255));

        okButton.setMnemonic('O');
        okButton.setText("Ok");
        // The Ok and Cancel buttons get two different listener classes, each handed this panel so
        // it can call back into it.
        okButton.addActionListener(new RelacaoDeclaracoesActionListener(this));

        cancelButton.setMnemonic('C');
        cancelButton.setText("Cancelar");
        cancelButton.addActionListener(new RelacaoDeclaracoesAcaoListener(this));

        viewRadio.setBackground(new java.awt.Color(241, 245, 249));
        // Adding the three radios to one ButtonGroup makes them mutually exclusive, so selecting
        // one clears the others.
        optionGroup.add(viewRadio);
        viewRadio.setFont(new java.awt.Font("Arial", 0, 11));
        // Viewing is the default choice, so with no user action imprimirRelacao takes the opcao ==
        // 1 branch.
        viewRadio.setSelected(true);
        viewRadio.setText("Visualizar");

        pdfRadio.setBackground(new java.awt.Color(241, 245, 249));
        optionGroup.add(pdfRadio);
        pdfRadio.setFont(new java.awt.Font("Arial", 0, 11));
        pdfRadio.setText("Gerar imagem PDF");

        instructionLabel.setFont(new java.awt.Font("Arial", 0, 11));
        instructionLabel.setForeground(new java.awt.Color(0, 74, 106));
        instructionLabel.setText("Selecione a opção desejada:");

        printRadio.setBackground(new java.awt.Color(241, 245, 249));
        optionGroup.add(printRadio);
        printRadio.setFont(new java.awt.Font("Arial", 0, 11));
        printRadio.setText("Imprimir");

        // In the button column the labels and radios stack vertically. The elastic gap of at least
        // 85 pushes Ok and Cancel toward the bottom.
        org.jdesktop.layout.GroupLayout buttonPanelLayout = new org.jdesktop.layout.GroupLayout(buttonPanel);
        buttonPanel.setLayout(buttonPanelLayout);
        buttonPanelLayout.setHorizontalGroup(
            buttonPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(viewRadio)
            .add(pdfRadio, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 142, Short.MAX_VALUE)
            .add(buttonPanelLayout.createSequentialGroup()
                .add(printRadio)
                .addContainerGap())
            .add(instructionLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 142, Short.MAX_VALUE)
            .add(buttonPanelLayout.createSequentialGroup()
                .add(buttonPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                    .add(cancelButton, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(okButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 94, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Linking the horizontal size gives Ok and Cancel the same width, taken from the larger of
        // the two.
        buttonPanelLayout.linkSize(new java.awt.Component[] {cancelButton, okButton}, org.jdesktop.layout.GroupLayout.HORIZONTAL);

        buttonPanelLayout.setVerticalGroup(
            buttonPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(buttonPanelLayout.createSequentialGroup()
                .add(instructionLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 28, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(18, 18, 18)
                .add(viewRadio)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(pdfRadio)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(printRadio)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 85, Short.MAX_VALUE)
                .add(okButton)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(cancelButton)
                .add(47, 47, 47))
        );

        // The vertical link does the same for height, so both buttons stay identical in size.
        buttonPanelLayout.linkSize(new java.awt.Component[] {cancelButton, okButton}, org.jdesktop.layout.GroupLayout.VERTICAL);

        okButton.getAccessibleContext().setAccessibleName("OK");

        statusPanel.setBackground(new java.awt.Color(255, 255, 255));
        statusPanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

        savedLabel.setFont(new java.awt.Font("Arial", 0, 11));
        // Each status legend icon is loaded from the classpath under /icones/png16px by this
        // class's resource lookup.
        savedLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/AB_gravado.png")));
        savedLabel.setText("Gravada");

        transmittedLabel.setFont(new java.awt.Font("Arial", 0, 11));
        transmittedLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/AB_transmitido.png")));
        transmittedLabel.setText("Transmitida");

        completeLabel.setFont(new java.awt.Font("Arial", 0, 11));
        completeLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/AB_completa.png")));
        completeLabel.setText("Completa");

        simplifiedLabel.setFont(new java.awt.Font("Arial", 0, 11));
        simplifiedLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/png16px/AB_simplif.png")));
        simplifiedLabel.setText("Simplificada");

        org.jdesktop.layout.GroupLayout statusPanelLayout = new org.jdesktop.layout.GroupLayout(statusPanel);
        statusPanel.setLayout(statusPanelLayout);
        statusPanelLayout.setHorizontalGroup(
            statusPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(statusPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(savedLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 89, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(transmittedLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 105, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(completeLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 91, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(simplifiedLabel)
                .addContainerGap(150, Short.MAX_VALUE))
        );
        statusPanelLayout.setVerticalGroup(
            statusPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(statusPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                .add(savedLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 29, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(transmittedLabel)
                .add(simplifiedLabel)
                .add(completeLabel))
        );

        // All four status labels are forced to the same height, which matches the 29-pixel
        // preferred height given to savedLabel.
        statusPanelLayout.linkSize(new java.awt.Component[] {savedLabel, transmittedLabel, completeLabel, simplifiedLabel}, org.jdesktop.layout.GroupLayout.VERTICAL);

        // The accessible name and description of each legend label are explicitly set to empty
        // strings.
        savedLabel.getAccessibleContext().setAccessibleName("");
        savedLabel.getAccessibleContext().setAccessibleDescription("");
        transmittedLabel.getAccessibleContext().setAccessibleName("");
        transmittedLabel.getAccessibleContext().setAccessibleDescription("");
        completeLabel.getAccessibleContext().setAccessibleName("");
        completeLabel.getAccessibleContext().setAccessibleDescription("");
        simplifiedLabel.getAccessibleContext().setAccessibleName("");
        simplifiedLabel.getAccessibleContext().setAccessibleDescription("");

        legendPanel.setBackground(new java.awt.Color(241, 245, 249));
        legendPanel.setForeground(new java.awt.Color(255, 255, 255));

        adjustLabel.setFont(new java.awt.Font("Arial", 0, 11));
        adjustLabel.setText("A - Ajuste");

        estateLabel.setFont(new java.awt.Font("Arial", 0, 11));
        estateLabel.setText("E - Espólio (Final)");

        originalLabel.setFont(new java.awt.Font("Arial", 0, 11));
        originalLabel.setText("O - Original");

        rectifiedLabel.setFont(new java.awt.Font("Arial", 0, 11));
        rectifiedLabel.setText("R - Retificadora");

        exitLegendLabel.setFont(new java.awt.Font("Arial", 0, 11));
        exitLegendLabel.setText("S - Saída Definitiva do País");

        org.jdesktop.layout.GroupLayout legendPanelLayout = new org.jdesktop.layout.GroupLayout(legendPanel);
        legendPanel.setLayout(legendPanelLayout);
        legendPanelLayout.setHorizontalGroup(
            legendPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(legendPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(legendPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(legendPanelLayout.createSequentialGroup()
                        .add(legendPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                            .add(estateLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(adjustLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 121, Short.MAX_VALUE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(legendPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(originalLabel)
                            .add(rectifiedLabel)))
                    .add(exitLegendLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 186, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(478, Short.MAX_VALUE))
        );
        legendPanelLayout.setVerticalGroup(
            legendPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(legendPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(legendPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(adjustLabel)
                    .add(originalLabel))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(legendPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(estateLabel)
                    .add(rectifiedLabel))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(exitLegendLabel)
                .addContainerGap())
        );

        adjustLabel.getAccessibleContext().setAccessibleName("");
        adjustLabel.getAccessibleContext().setAccessibleDescription("");
        estateLabel.getAccessibleContext().setAccessibleName("");
        estateLabel.getAccessibleContext().setAccessibleDescription("");
        originalLabel.getAccessibleContext().setAccessibleName("");
        originalLabel.getAccessibleContext().setAccessibleDescription("");
        rectifiedLabel.getAccessibleContext().setAccessibleName("");
        rectifiedLabel.getAccessibleContext().setAccessibleDescription("");
        exitLegendLabel.getAccessibleContext().setAccessibleName("");

        // The declaration list scrolls inside scrollPane rather than being added to the panel
        // directly.
        scrollPane.setViewportView(contentPanel);

        // In the outer layout, the scroll pane and status panel sit in a column on the left and
        // the button panel on the right. The legend panel spans the full width below them.
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                    .add(org.jdesktop.layout.GroupLayout.LEADING, legendPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(org.jdesktop.layout.GroupLayout.LEADING, layout.createSequentialGroup()
                        .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING, false)
                            .add(org.jdesktop.layout.GroupLayout.LEADING, statusPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(org.jdesktop.layout.GroupLayout.LEADING, scrollPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 542, Short.MAX_VALUE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(buttonPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // scrollPane gets zero minimum and preferred height inside a non-resizable parallel group
        // with buttonPanel. As a result, its height is set by that group rather than by the list's
        // own preferred height.
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                    .add(scrollPane, 0, 0, Short.MAX_VALUE)
                    .add(buttonPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 15, Short.MAX_VALUE)
                .add(statusPanel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(18, 18, 18)
                .add(legendPanel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
        );
        // Painting the viewport white makes any area not covered by contentPanel match the white
        // status panel.
        scrollPane.getViewport().setBackground(Color.WHITE);
    }

    /**
     * Cria o painel sem a opção de impressão, com a geração de PDF selecionada.
     */
    public PainelImprimirRelacaoDeclaracoes (boolean pdfOnly) {
        // Calling this() first builds the full panel, so printRadio and pdfRadio exist before they
        // are changed here.
        this();
        // Hiding printRadio leaves only the view and PDF options visible to the user.
        printRadio.setVisible(false);
        // Because pdfRadio shares the ButtonGroup, selecting it deselects the default viewRadio.
        // imprimirRelacao then takes the PDF branch unless the user picks view.
        pdfRadio.setSelected(true);
    }

	/**
	 * Returns true only after Cancel was handled. The Ok path never touches the flag, so after Ok
	 * it stays false.
	 */
	public final boolean isCancelled() {
		return cancelled;
	}    

    /**
     * Fecha o diálogo e monta a relação das declarações, que é visualizada,
     * gravada em PDF ou impressa conforme a opção selecionada.
     */
    void okButtonActionPerformed(ActionEvent evt) {
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
        // The cast above requires the panel's root to be a JDialog, otherwise it throws
        // ClassCastException. The dialog is hidden before the report is built, so the viewer
        // window or print job is not shown behind it.
        imprimirRelacao();
    }

    /**
     * Monta a relação de todas as declarações do programa e a visualiza, grava em PDF ou imprime
     * conforme a opção selecionada.
     */
    void imprimirRelacao() {
        // Each map becomes one report row, keyed by the field names the Jasper template expects.
        List<Map<String, String>> list = new ArrayList<>();
        ColecaoIdDeclaracao listaIdDeclaracoes = IRPFFacade.getListaIdDeclaracoes();
        // The raw-List double cast reinterprets the returned list as ObjetoNegocio elements. Each
        // element is then cast to IdentificadorDeclaracao, so an element of another type throws
        // ClassCastException.
        for (ObjetoNegocio objeto : (List<ObjetoNegocio>) (List) listaIdDeclaracoes.recuperarLista()) {
            IdentificadorDeclaracao declaracao = (IdentificadorDeclaracao) objeto;
            String resultado = declaracao.getResultadoDeclaracao().getConteudoFormatado();
            // An empty formatted result means none has been stored yet for this identifier, so it
            // is worked out from the full declaration before the row is built.
            if (resultado.isEmpty()) {
                // Resultado ainda não calculado: obtém da declaração e grava
                DeclaracaoIRPF irpf = IRPFFacade.getInstancia()
                        .recuperarDeclaracaoIRPF(declaracao.getCpf().asString());
                // The full declaration is loaded by the identifier's CPF string. Both values
                // compared below come from its tax calculation summary.
                Valor impostoRestituir = irpf.getResumo().getCalculoImposto().getImpostoRestituir();
                Valor saldoImpostoPagar = irpf.getResumo().getCalculoImposto().getSaldoImpostoPagar();
                // Only the sign of compareTo matters here. For example, a balance to pay of 0
                // against a refund of 150 gives a negative value.
                int comparacao = saldoImpostoPagar.compareTo(impostoRestituir);
                // Equal values give "SSI", a smaller balance to pay gives "IAR" and a larger one
                // gives "IAP". In the example above the result is "IAR".
                resultado = comparacao == 0 ? "SSI" : comparacao < 0 ? "IAR" : "IAP";
                // The result is written onto the loaded declaration's own identifier, so the next
                // run finds it non-empty and skips this recalculation.
                irpf.getIdentificadorDeclaracao().getResultadoDeclaracao().setConteudo(resultado);
                try {
                    // Saving persists the newly set result. If the save fails, the stack trace is
                    // printed and the loop continues, and the computed result is still used in
                    // this run's report.
                    DeclarationSaver.salvar(irpf);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The receipt number is looked up among the saved declarations' files. A null value is
            // taken to mean the declaration was not transmitted.
            String numeroRecibo = FocoUtil.getNumeroRecibo(declaracao, UtilitariosArquivo.getPathGravadas());
            boolean transmitida = numeroRecibo != null;
            Map<String, String> dados = new HashMap<>();
            // "0" marks a complete declaration and "1" any other. The transmitida field uses "1"
            // for yes, the opposite coding.
            dados.put("tipodeclaracao", declaracao.isCompleta() ? "0" : "1");
            dados.put("transmitida", transmitida ? "1" : "0");
            if (transmitida) {
                // Only transmitted rows carry a formatted receipt number. Untransmitted rows get
                // an empty string rather than no key, so the map always has the field.
                dados.put("numerorecibo", UtilitariosString.formataComPontos(numeroRecibo, 2));
            } else {
                dados.put("numerorecibo", "");
            }
            dados.put("cpf", declaracao.getCpf().getConteudoFormatado());
            dados.put("nome", declaracao.getNome().asString());
            // The checks run in order ajuste, espólio, saída, and the first true one wins. A
            // declaration matching none gets an empty letter.
            dados.put("tipodeclaracaoAES",
                    declaracao.isAjuste() ? "A" : declaracao.isEspolio() ? "E" : declaracao.isSaida() ? "S" : "");
            dados.put("declaracaoretificadora", declaracao.getDeclaracaoRetificadora().asString());
            dados.put("resultado", resultado);
            list.add(dados);
        }
        // Rows are sorted before the data source is built, so the report prints them in the
        // comparator's order, not in the order the collection returned them.
        Collections.sort(list, new RowSorterComparator(this));
        // Only JRException is caught, covering filling, PDF export and printing failures. Other
        // runtime exceptions propagate to the caller.
        try {
            // 1 = visualizar, 2 = gerar PDF, 3 = imprimir
            int opcao = viewRadio.isSelected() ? 1
                    : pdfRadio.isSelected() ? 2 : printRadio.isSelected() ? 3 : 0;
            // The compiled template is read from the classpath root through the current thread's
            // context class loader.
            InputStream relatorio = Thread.currentThread().getContextClassLoader()
                    .getResourceAsStream("relDeclaracoes.jasper");
            Map<String, Object> parametros = new HashMap<>();
            // The exercise constant is passed as the report's only parameter.
            parametros.put("exercicio", ConstantesGlobais.EXERCICIO);
            // JRMapArrayDataSource takes the row maps as an Object array. Each map's keys are
            // matched to template field names when the report is filled.
            JasperPrint print = JasperFillManager.fillReport(relatorio, parametros,
                    new JRMapArrayDataSource(list.toArray()));
            // The print is named with the same montarRegistro arguments that are later used for
            // the PDF file name, so both come out identical.
            print.setName(QuickPrintChecker.montarRegistro(null, null, "relacaodecl", null));
            // opcao 1 opens the filled report in a viewer window localized for pt-BR and returns
            // without printing.
            if (opcao == 1) {
                JasperViewerFrame viewer = new JasperViewerFrame(print, false, new Locale("pt", "BR"));
                viewer.setTitle("Declaração");
                // The viewer borrows the icon of the first frame in Frame.getFrames(), which
                // requires at least one application frame to exist.
                viewer.setIconImage(Frame.getFrames()[0].getIconImage());
                // A window focus listener, given this panel, is attached to the viewer before it
                // is made visible.
                viewer.addWindowFocusListener(new FocusToFrontListener(this));
                viewer.setVisible(true);
                return;
            }
            if (opcao == 2) {
                // opcao 2 renders the filled report to PDF bytes in memory and hands them to
                // PdfExport with the registry-based name.
                byte[] pdf = JasperExportManager.exportReportToPdf(print);
                PdfExport.savePdf(pdf, QuickPrintChecker.montarRegistro(null, null, "relacaodecl", null));
                return;
            }
            // opcao 0 happens only when no radio is selected. In that case the report is filled
            // and then dropped without being shown.
            if (opcao != 3) {
                return;
            }
            // The second argument false means JasperReports prints straight to the default printer
            // without showing a print dialog.
            JasperPrintManager.printReport(print, false);
        } catch (JRException e) {
            // Report errors are only written to standard error. The user gets no message, and the
            // dialog has already been hidden.
            e.printStackTrace(System.err);
        }
    }

    /**
     * Marca o painel como cancelado e fecha o diálogo.
     */
    void cancelButtonActionPerformed(ActionEvent evt) {
        // The flag is set before the dialog is hidden, so code that checks isCancelled once the
        // dialog closes already sees true.
        cancelled = true;
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    }
}
