/*
 * Builds the panel for printing late-filing fine Darfs from transmitted declaration files. A
 * folder locator starts on ITRFacade's default folder of transmitted files, and the table lists
 * the files there that pass ITRFacade's filter. It also offers a three-way output choice that
 * starts on preview, plus Ok, Cancelar, Selecionar Todas and Ajuda buttons. Listener classes and a
 * folder observer receive this panel and call the static handlers here or read its fields. Ok
 * closes the enclosing JDialog and passes the panel to a task run through ProcessoSwing.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.app.PlataformaITRPGD;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.itr.gui.FileListModel;
import serpro.ppgd.negocio.Logico;

public class PainelImprimirDarfMulta extends JPanel {
    /**
     * Package-visible, like localizadorPasta, okButton and opcaoEditor, so the task and the
     * listener classes that receive this panel can reach the table, the folder and the chosen
     * output.
     */
    PainelListaDeclaracao listaDeclaracoes;
    PainelLocalizadorPasta localizadorPasta;
    JButton okButton;
    JEditLogico opcaoEditor;
    private JButton cancelButton;
    private JLabel folderInstructionLabel;
    private JLabel instructionLabel;
    private JButton helpButton;
    private JButton selectAllButton;
    private JPanel buttonPanel;
    private JPanel instructionPanel;
    private TableRowSorter sorter;
    private JPanel editorPanel;
    private JPanel folderPanel;

    /**
     * Follows the same order as the Darf panel: create, lay out, register help, fill the options,
     * then set the model, sorter and listeners. It adds a folder strip and locator above the
     * table.
     */
    public PainelImprimirDarfMulta() {
        super();
        listaDeclaracoes = new PainelListaDeclaracao();
        buttonPanel = new JPanel();
        selectAllButton = new JButton();
        cancelButton = new JButton();
        helpButton = new JButton();
        okButton = new JButton();
        instructionPanel = new JPanel();
        instructionLabel = new JLabel();
        listaDeclaracoes = new PainelListaDeclaracao();
        editorPanel = new JPanel();
        opcaoEditor = new JEditLogico();
        folderPanel = new JPanel();
        folderInstructionLabel = new JLabel();
        localizadorPasta = new PainelLocalizadorPasta();
        setBackground(new Color(240, 245, 240));
        setForeground(new Color(255, 255, 255));
        buttonPanel.setBackground(new Color(240, 245, 240));
        buttonPanel.setForeground(new Color(255, 255, 255));
        selectAllButton.setMnemonic('S');
        selectAllButton.setText("Selecionar Todas");
        selectAllButton.addActionListener(new SelecionarTodasImprimirDarfMultaListener(this));
        cancelButton.setMnemonic('C');
        cancelButton.setText("Cancelar");
        cancelButton.addActionListener(new ImprimirDarfMultaBotaoListener(this));
        helpButton.setMnemonic('A');
        helpButton.setText("Ajuda");
        okButton.setMnemonic('O');
        okButton.setText("Ok");
        // Ok starts disabled; it is package-visible so that code in this package holding the panel
        // can enable it.
        okButton.setEnabled(false);
        okButton.addActionListener(new ImprimirDarfMultaAcaoListener(this));
        final GroupLayout group = new GroupLayout(buttonPanel);
        buttonPanel.setLayout(group);
        // The gap after Selecionar Todas grows from 381 pixels up to 32767 (Short.MAX_VALUE),
        // which keeps Ok, Cancelar and Ajuda at the right edge.
        group.setHorizontalGroup(group.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, group.createSequentialGroup().addContainerGap().add(selectAllButton).addPreferredGap(LayoutStyle.RELATED, 381, 32767).add(okButton)
                        .addPreferredGap(LayoutStyle.RELATED).add(cancelButton).addPreferredGap(LayoutStyle.RELATED).add(helpButton)
                        .addContainerGap()));
        group.linkSize(new Component[]{helpButton, cancelButton, okButton}, GroupLayout.HORIZONTAL);
        group.setVerticalGroup(group.createParallelGroup(GroupLayout.LEADING).add(group.createSequentialGroup().addContainerGap().add(group.createParallelGroup(GroupLayout.BASELINE).add(cancelButton).add(helpButton).add(selectAllButton).add(okButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, 32767)));
        group.linkSize(new Component[]{helpButton, cancelButton, okButton, selectAllButton}, GroupLayout.VERTICAL);
        instructionPanel.setBackground(new Color(240, 245, 240));
        instructionPanel.setForeground(new Color(255, 255, 255));
        instructionLabel.setFont(new Font("Arial", Font.PLAIN, 11));
        instructionLabel.setForeground(new Color(30, 105, 140));
        instructionLabel.setText("Selecione uma ou mais declarações na lista abaixo ou pressione o botão \"Selecionar Todas\":");
        final GroupLayout group_1 = new GroupLayout(instructionPanel);
        instructionPanel.setLayout(group_1);
        group_1.setHorizontalGroup(group_1.createParallelGroup(GroupLayout.LEADING).add(group_1.createSequentialGroup().addContainerGap().add(instructionLabel).addContainerGap(283, 32767)));
        group_1.setVerticalGroup(group_1.createParallelGroup(GroupLayout.LEADING).add(group_1.createSequentialGroup().add(instructionLabel).addContainerGap(GroupLayout.DEFAULT_SIZE, 32767)));
        editorPanel.setBackground(new Color(240, 245, 240));
        editorPanel.setForeground(new Color(255, 255, 255));
        opcaoEditor.setOrientacaoTexto(SwingConstants.LEFT);
        opcaoEditor.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        final GroupLayout group_2 = new GroupLayout(editorPanel);
        editorPanel.setLayout(group_2);
        group_2.setHorizontalGroup(group_2.createParallelGroup(GroupLayout.LEADING).add(group_2.createSequentialGroup().addContainerGap().add(opcaoEditor, GroupLayout.DEFAULT_SIZE, 641, 32767).addContainerGap()));
        // The option editor sits at the top of its strip with a zero gap and no container gaps, so
        // this strip is only as tall as the editor.
        group_2.setVerticalGroup(group_2.createParallelGroup(GroupLayout.LEADING).add(group_2.createSequentialGroup().add(0, 0, 0).add(opcaoEditor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));
        folderPanel.setBackground(new Color(240, 245, 240));
        folderPanel.setForeground(new Color(255, 255, 255));
        folderInstructionLabel.setFont(new Font("Arial", Font.PLAIN, 11));
        folderInstructionLabel.setForeground(new Color(30, 105, 140));
        folderInstructionLabel.setText("Selecione a pasta contendo declarações transmitidas para impressão do Darf de Multa:");
        final GroupLayout group_3 = new GroupLayout(folderPanel);
        folderPanel.setLayout(group_3);
        group_3.setHorizontalGroup(group_3.createParallelGroup(GroupLayout.LEADING).add(group_3.createSequentialGroup().addContainerGap().add(folderInstructionLabel).addContainerGap(310, 32767)));
        group_3.setVerticalGroup(group_3.createParallelGroup(GroupLayout.LEADING).add(folderInstructionLabel));
        final GroupLayout group_4 = new GroupLayout(this);
        setLayout(group_4);
        group_4
                .setHorizontalGroup(group_4.createParallelGroup(GroupLayout.LEADING).add(group_4.createSequentialGroup().addContainerGap().add(group_4.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, folderPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767).add(localizadorPasta,
                        GroupLayout.DEFAULT_SIZE, 661, 32767).add(buttonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767).add(GroupLayout.TRAILING, editorPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                        .add(listaDeclaracoes, GroupLayout.DEFAULT_SIZE, 661, 32767).add(instructionPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)).addContainerGap()));
        // From the top: folder label, locator, a 13-pixel instruction strip, a table fixed at 303
        // pixels, the option strip and the buttons. Only the trailing gap, starting at 19,
        // stretches.
        group_4
                .setVerticalGroup(group_4.createParallelGroup(GroupLayout.LEADING).add(
                        group_4.createSequentialGroup().addContainerGap().add(folderPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(localizadorPasta, GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(instructionPanel, GroupLayout.PREFERRED_SIZE, 13, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
                                .add(listaDeclaracoes, GroupLayout.PREFERRED_SIZE, 303, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(editorPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(buttonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(19, 32767)));
        final PlataformaITRPGD plataforma = (PlataformaITRPGD) PlataformaPPGD.getPlataforma();
        plataforma.getHelpPDF().setHelpID(this, "Imprimir Darf de Multa por Atraso na Entrega");
        plataforma.getHelpPDF().setHelpID(helpButton, "Imprimir Darf de Multa por Atraso na Entrega");
        // The locator shows these title and selection texts and starts on the folder ITRFacade
        // gives as the default for transmitted files.
        localizadorPasta.setTitulo("Imprimir Darf de Multa");
        localizadorPasta.setTextoSelecao("Selecionar o Darf de Multa para a Impressão");
        localizadorPasta.setPasta(ITRFacade.obterPastaPadraoTransmitidas());
        // These keys are the values the printing task can read from opcaoEditor. Preview is
        // preselected.
        final Logico logico = new Logico();
        logico.addOpcao("visualizar", "Visualizar Impressão     ");
        logico.addOpcao("pdf", "Gerar PDF     ");
        logico.addOpcao("imprimir", "Imprimir     ");
        logico.setConteudo("visualizar");
        opcaoEditor.setInformacao(logico);
        opcaoEditor.setFont(opcaoEditor.getFont().deriveFont(Font.BOLD));
        opcaoEditor.setForeground(new Color(0, 0, 128));
        // The observer is registered before the folder is read, and it receives this panel so it
        // can reach the table when the folder information changes.
        localizadorPasta.getInformacaoPasta().addObservador(new ImprimirDarfMultaAtualizadorArquivos(this));
        // The initial rows are the files of the locator's current folder, read once here.
        // listFiles keeps only the files that ITRFacade's transmitted-declaration filter accepts.
        final File pasta = localizadorPasta.getDiretorio();
        final File[] arquivos = pasta.listFiles(ITRFacade.obterNovoFileFilterArquivoDecTransmitidaMaed());
        final FileListModel modeloArquivo = new FileListModel(arquivos);
        // Rows are files, not declaration identifiers. The sorter starts ascending on column 3,
        // column 0 has its own comparator, and selected view rows need conversion to model rows
        // before the model is read.
        sorter = new TableRowSorter(modeloArquivo);
        sorter.setComparator(0, new ImprimirDarfMultaComparador(this));
        final List sortKeys = new ArrayList();
        sortKeys.add(new RowSorter.SortKey(3, SortOrder.ASCENDING));
        sorter.setSortKeys(sortKeys);
        listaDeclaracoes.getTabela().setModel(modeloArquivo);
        listaDeclaracoes.getTabela().setRowSorter(sorter);
        listaDeclaracoes.getTabela().getSelectionModel().addListSelectionListener(new ImprimirDarfMultaSelecaoListener(this));
        listaDeclaracoes.getTabela().addMouseListener(new ImprimirDarfMultaDuploCliqueListener(this));
        // An empty folder leaves no row selected and disables Selecionar Todas. Otherwise the
        // first row in sorted order is preselected.
        if (listaDeclaracoes.getTabela().getRowCount() > 0) {
            listaDeclaracoes.getTabela().setRowSelectionInterval(0, 0);
            selectAllButton.setEnabled(true);
        } else {
            selectAllButton.setEnabled(false);
        }
    }

    /**
     * Handles Ok. It closes the dialog, then hands the printing to ImprimirReciboTarefa
     * through ProcessoSwing, which receives this panel and therefore its selection and output
     * option. It does nothing when no row is selected.
     */
    static void okButtonActionPerformed(final PainelImprimirDarfMulta painel, final ActionEvent event) {
        if (painel.listaDeclaracoes.getTabela().getSelectedRowCount() > 0) {
            // Closes the enclosing dialog before printing in the background
            ((JDialog) SwingUtilities.getRoot(painel))
                    .dispatchEvent(new WindowEvent((Window) SwingUtilities.getRoot(painel), WindowEvent.WINDOW_CLOSING));
            // executa receives this panel, so the task reads the selection and output option from
            // it. The cache rule just below is the same as in the Darf panel: clear only when
            // ITRFacade reports no open declaration.
            ProcessoSwing.executa(new ImprimirReciboTarefa(painel));
            if (ITRFacade.getDeclaracaoAberta() == null) {
                ITRFacade.limpaCacheDeclaracoes();
                ITRFacade.setDeclaracaoEmMemoria((DeclaracaoITR) null);
            }
        }
    }

    /**
     * selectAll goes through the selection model, so the selection listener is notified as for a
     * user selection.
     */
    static void selectAllButtonActionPerformed(final PainelImprimirDarfMulta painel, final ActionEvent event) {
        painel.listaDeclaracoes.getTabela().selectAll();
    }

    /**
     * Sends WINDOW_CLOSING so the dialog's own close handling runs. The root must be a JDialog for
     * the cast to succeed.
     */
    static void cancelButtonActionPerformed(final PainelImprimirDarfMulta painel, final ActionEvent event) {
        ((JDialog) SwingUtilities.getRoot(painel))
                .dispatchEvent(new WindowEvent((Window) SwingUtilities.getRoot(painel), WindowEvent.WINDOW_CLOSING));
    }
}
