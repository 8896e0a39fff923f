/*
 * Builds the panel for printing tax Darfs of saved declarations. It shows a sortable table of
 * declaration identifiers listed by ITRFacade, a three-way output choice (preview, PDF, print)
 * that starts on preview, and Ok, Cancelar, Selecionar Todas and Ajuda buttons. The buttons and
 * the table report to small listener classes that receive this panel and call back into the static
 * handlers here. Ok closes the enclosing JDialog, then walks the selected rows and loads each
 * declaration. Exempt or incomplete ones get a progress prompt instead of a Darf; the others may
 * get a quota choice and are sent to the chosen output.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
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

import classes.IconLoader;
import classes.Mensagens;
import serpro.ppgd.app.PlataformaITRPGD;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.itr.gui.DeclaracaoTableModel;
import serpro.ppgd.negocio.Logico;

public class PainelImprimirDarf extends JPanel {
    /**
     * Package-visible, like okButton and opcaoEditor, so the static handlers and the listener
     * classes in this package can read the table, its selection and the chosen output through the
     * panel they receive.
     */
    PainelListaDeclaracao listaDeclaracoes;
    JButton okButton;
    JEditLogico opcaoEditor;
    private JButton cancelButton;
    private JLabel instructionLabel;
    private JButton helpButton;
    private JButton selectAllButton;
    private JPanel buttonPanel;
    private JPanel headerPanel;
    /**
     * Reorders the rows the table shows. Because of it, every selected view row must pass through
     * convertRowIndexToModel before it indexes the model's declaration list.
     */
    private TableRowSorter sorter;
    private JPanel editorPanel;

    /**
     * Steps run in order: create the components, lay them out, register the help topic, fill the
     * output options, then set the model, sorter and listeners. The selection listener is attached
     * before the first row is selected, so that initial selection already reaches it.
     */
    public PainelImprimirDarf() {
        super();
        listaDeclaracoes = new PainelListaDeclaracao();
        buttonPanel = new JPanel();
        selectAllButton = new JButton();
        cancelButton = new JButton();
        helpButton = new JButton();
        okButton = new JButton();
        headerPanel = new JPanel();
        instructionLabel = new JLabel();
        listaDeclaracoes = new PainelListaDeclaracao();
        editorPanel = new JPanel();
        opcaoEditor = new JEditLogico();
        setBackground(new Color(240, 245, 240));
        buttonPanel.setBackground(new Color(240, 245, 240));
        buttonPanel.setForeground(new Color(255, 255, 255));
        selectAllButton.setMnemonic('S');
        selectAllButton.setText("Selecionar Todas");
        selectAllButton.addActionListener(new SelecionarTodasImprimirDarfListener(this));
        cancelButton.setMnemonic('C');
        cancelButton.setText("Cancelar");
        cancelButton.addActionListener(new CancelarImprimirDarfListener(this));
        helpButton.setMnemonic('A');
        helpButton.setText("Ajuda");
        okButton.setMnemonic('O');
        okButton.setText("Ok");
        // Ok starts disabled; it is package-visible so that code in this package holding the panel
        // can enable it.
        okButton.setEnabled(false);
        okButton.addActionListener(new OkImprimirDarfListener(this));
        final GroupLayout group = new GroupLayout(buttonPanel);
        buttonPanel.setLayout(group);
        // A maximum of 32767 (Short.MAX_VALUE) lets the gap after Selecionar Todas grow from 381
        // pixels, which pushes Ok, Cancelar and Ajuda to the right edge.
        group.setHorizontalGroup(group.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, group.createSequentialGroup().addContainerGap().add(selectAllButton).addPreferredGap(LayoutStyle.RELATED, 381, 32767).add(okButton)
                        .addPreferredGap(LayoutStyle.RELATED).add(cancelButton).addPreferredGap(LayoutStyle.RELATED).add(helpButton)
                        .addContainerGap()));
        // Ok, Cancelar and Ajuda share one width; the vertical link below adds Selecionar Todas,
        // so all four share one height.
        group.linkSize(new Component[]{helpButton, cancelButton, okButton}, GroupLayout.HORIZONTAL);
        group.setVerticalGroup(group.createParallelGroup(GroupLayout.LEADING).add(group.createSequentialGroup().addContainerGap().add(group.createParallelGroup(GroupLayout.BASELINE).add(cancelButton).add(helpButton).add(selectAllButton).add(okButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, 32767)));
        group.linkSize(new Component[]{helpButton, cancelButton, okButton, selectAllButton}, GroupLayout.VERTICAL);
        headerPanel.setBackground(new Color(240, 245, 240));
        instructionLabel.setFont(new Font("Arial", Font.PLAIN, 11));
        instructionLabel.setForeground(new Color(30, 105, 140));
        instructionLabel.setText("Selecione uma ou mais declarações na lista abaixo ou pressione o botão \"Selecionar Todas\":");
        final GroupLayout group_1 = new GroupLayout(headerPanel);
        headerPanel.setLayout(group_1);
        group_1.setHorizontalGroup(group_1.createParallelGroup(GroupLayout.LEADING).add(group_1.createSequentialGroup().addContainerGap().add(instructionLabel).addContainerGap(283, 32767)));
        group_1.setVerticalGroup(group_1.createParallelGroup(GroupLayout.LEADING).add(group_1.createSequentialGroup().add(instructionLabel).addContainerGap(GroupLayout.DEFAULT_SIZE, 32767)));
        editorPanel.setBackground(new Color(240, 245, 240));
        editorPanel.setForeground(new Color(255, 255, 255));
        opcaoEditor.setOrientacaoTexto(SwingConstants.LEFT);
        opcaoEditor.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        final GroupLayout group_2 = new GroupLayout(editorPanel);
        editorPanel.setLayout(group_2);
        group_2.setHorizontalGroup(group_2.createParallelGroup(GroupLayout.LEADING).add(group_2.createSequentialGroup().addContainerGap().add(opcaoEditor, GroupLayout.DEFAULT_SIZE, 641, 32767).addContainerGap()));
        group_2.setVerticalGroup(group_2.createParallelGroup(GroupLayout.LEADING).add(group_2.createSequentialGroup().addContainerGap().add(opcaoEditor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, 32767)));
        final GroupLayout group_3 = new GroupLayout(this);
        setLayout(group_3);
        group_3.setHorizontalGroup(group_3.createParallelGroup(GroupLayout.LEADING).add(group_3.createSequentialGroup().addContainerGap().add(group_3.createParallelGroup(GroupLayout.LEADING).add(editorPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767).add(listaDeclaracoes, GroupLayout.DEFAULT_SIZE, 661, 32767).add(headerPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                        .add(buttonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)).addContainerGap()));
        // Heights are fixed at 13 for the instruction strip, 307 for the table and 42 for the
        // option strip; only the trailing container gap stretches when the panel grows.
        group_3.setVerticalGroup(group_3.createParallelGroup(GroupLayout.LEADING).add(group_3.createSequentialGroup().addContainerGap().add(headerPanel, GroupLayout.PREFERRED_SIZE, 13, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.UNRELATED)
                        .add(listaDeclaracoes, GroupLayout.PREFERRED_SIZE, 307, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(editorPanel, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
                        .add(buttonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(18, 32767)));
        final PlataformaITRPGD plataforma = (PlataformaITRPGD) PlataformaPPGD.getPlataforma();
        // The panel and the Ajuda button map to the same help topic key.
        plataforma.getHelpPDF().setHelpID(this, "Imprimir Darf de Imposto");
        plataforma.getHelpPDF().setHelpID(helpButton, "Imprimir Darf de Imposto");
        // These keys are the strings the Ok handler compares with getConteudoFormatado, so a key
        // renamed here but not there makes Ok produce nothing for that choice. Preview is
        // preselected.
        final Logico logico = new Logico();
        logico.addOpcao("visualizar", "Visualizar Impressão     ");
        logico.addOpcao("pdf", "Gerar PDF     ");
        logico.addOpcao("imprimir", "Imprimir     ");
        logico.setConteudo("visualizar");
        opcaoEditor.setInformacao(logico);
        opcaoEditor.setFont(opcaoEditor.getFont().deriveFont(Font.BOLD));
        opcaoEditor.setForeground(new Color(0, 0, 128));
        // Rows are the identifiers ITRFacade lists. The sorter starts ascending on column 3, and
        // column 0 gets its own comparator, which applies when the user sorts by that column.
        final DeclaracaoTableModel modelo = new DeclaracaoTableModel(ITRFacade.getListaIdDeclaracoes().itens());
        sorter = new TableRowSorter(modelo);
        sorter.setComparator(0, new ComparadorImprimirDarf(this));
        final List sortKeys = new ArrayList();
        sortKeys.add(new RowSorter.SortKey(3, SortOrder.ASCENDING));
        sorter.setSortKeys(sortKeys);
        listaDeclaracoes.getTabela().setModel(modelo);
        listaDeclaracoes.getTabela().setRowSorter(sorter);
        listaDeclaracoes.getTabela().getSelectionModel().addListSelectionListener(new SelecaoImprimirDarfListener(this));
        listaDeclaracoes.getTabela().addMouseListener(new CliqueImprimirDarfListener(this));
        // With an empty list no row is selected and Selecionar Todas is disabled. Otherwise the
        // first row in sorted order, not model order, is preselected.
        if (listaDeclaracoes.getTabela().getRowCount() > 0) {
            listaDeclaracoes.getTabela().setRowSelectionInterval(0, 0);
            selectAllButton.setEnabled(true);
        } else {
            selectAllButton.setEnabled(false);
        }
    }

    /**
     * Opens the panel with one declaration preselected. indexOf finds its model row by equals, and
     * convertRowIndexToView maps that row to where the sorter shows it; for example, model row 2
     * may appear as view row 0 after sorting on column 3. When aliquotSelecionada is false the
     * table is disabled, so the user stays on this declaration.
     */
    public PainelImprimirDarf(final IdentificadorDeclaracao elemento, final boolean aliquotSelecionada) {
        this();
        final DeclaracaoTableModel tableModel = (DeclaracaoTableModel) listaDeclaracoes.getTabela().getModel();
        final int i = tableModel.getDeclaracoes().indexOf(elemento);
        final int j = listaDeclaracoes.getTabela().convertRowIndexToView(i);
        listaDeclaracoes.getTabela().setRowSelectionInterval(j, j);
        listaDeclaracoes.getTabela().setEnabled(aliquotSelecionada);
    }

    /**
     * Does nothing when no row is selected. The rows are read after the dialog is told to close;
     * the panel and its table still exist, so the selection is still there.
     */
    static void okButtonActionPerformed(final PainelImprimirDarf painel, final ActionEvent event) {
        if (painel.listaDeclaracoes.getTabela().getSelectedRowCount() > 0) {
            // Closes the enclosing dialog before processing the selected declarations
            ((JDialog) SwingUtilities.getRoot(painel))
                    .dispatchEvent(new WindowEvent((Window) SwingUtilities.getRoot(painel), WindowEvent.WINDOW_CLOSING));
            // getSelectedRows returns view indices. Each one is converted to a model index before
            // the declaration list is read. With three rows selected, the prompts report 1, 2 and
            // 3 of 3.
            final int[] linhasSelecionadas = painel.listaDeclaracoes.getTabela().getSelectedRows();
            final DeclaracaoTableModel tableModel = (DeclaracaoTableModel) painel.listaDeclaracoes.getTabela().getModel();
            for (int i = 0; i < linhasSelecionadas.length; i++) {
                final int linhaModelo = painel.listaDeclaracoes.getTabela().convertRowIndexToModel(linhasSelecionadas[i]);
                final IdentificadorDeclaracao declaracao = (IdentificadorDeclaracao) tableModel.getDeclaracoes().get(linhaModelo);
                try {
                    // Loads the full declaration from the repository by the text of its NIRF. Any
                    // exception from loading, validating or printing lands in the catch below.
                    final DeclaracaoITR itr = ITRFacade.obterDeclaracaoRepositorio(declaracao.getNirf().asString());
                    // Exempt properties get no Darf. The batch message shows progress as i+1 of
                    // the total, and any answer but Continuar stops the whole loop. In either case the
                    // declaration's loaded information is released.
                    if (itr.getImovel().getIsento().getConteudoFormatado().equals(Logico.SIM)) {
                        if (IconLoader.perguntarProgresso(Mensagens.getMensagem("800185"), "Imprimir", i + 1,
                                linhasSelecionadas.length, 2, 1) != 0) {
                            declaracao.liberarInformacoes();
                            break;
                        }
                        declaracao.liberarInformacoes();
                    } else {
                        // The contributor NI is validated before isValido is read. An invalid NI,
                        // or an empty total property value (line 179), shows message 110340 with
                        // the formatted NIRF and skips the declaration, or stops the loop when the
                        // user does not answer Continuar.
                        itr.getContribuinte().getNi().validar();
                        if (!itr.getContribuinte().getNi().isValido()) {
                            if (IconLoader.perguntarProgresso(Mensagens.getMensagem("110340",
                                    new String[]{itr.getIdentificadorDeclaracao().getNirf().getConteudoFormatado()}),
                                    "Imprimir", i + 1, linhasSelecionadas.length, 2, 1) != 0) {
                                declaracao.liberarInformacoes();
                                break;
                            }
                            declaracao.liberarInformacoes();
                        } else if (itr.getCalculoImposto().getValorTotalImovel().isVazio()) {
                            if (IconLoader.perguntarProgresso(Mensagens.getMensagem("110340",
                                    new String[]{itr.getIdentificadorDeclaracao().getNirf().getConteudoFormatado()}),
                                    "Imprimir", i + 1, linhasSelecionadas.length, 2, 1) != 0) {
                                declaracao.liberarInformacoes();
                                break;
                            }
                            declaracao.liberarInformacoes();
                        } else {
                            // With more than one quota the user picks them in a dialog, and the
                            // choice is read after exibirDialogo returns; for example, 3 quotas
                            // open PainelImprimirDarfQuota(3). With 1 or fewer quotas the array
                            // holds only 0. An empty pick prints nothing, and the loop moves on to
                            // the next row.
                            final int qtdCotas = itr.getCalculoImposto().getQtdCotas().getConteudo().intValue();
                            final Integer[] quotas;
                            if (qtdCotas > 1) {
                                final PainelImprimirDarfQuota painelQuota = new PainelImprimirDarfQuota(qtdCotas);
                                IconLoader.exibirDialogo(painelQuota, true, "Imprimir Darf - Selecionar Quotas", false);
                                quotas = painelQuota.getQuotasSelecionadas();
                            } else {
                                quotas = new Integer[]{new Integer(0)};
                            }
                            if (quotas.length > 0) {
                                // The key chosen in opcaoEditor picks print, preview or PDF for
                                // the same quota array. Any other value produces no output.
                                if (painel.opcaoEditor.getInformacao().getConteudoFormatado().equals("imprimir")) {
                                    ITRFacade.imprimirDarf(itr, quotas).imprimir();
                                } else if (painel.opcaoEditor.getInformacao().getConteudoFormatado().equals("visualizar")) {
                                    ITRFacade.imprimirDarf(itr, quotas).visualizar();
                                } else if (painel.opcaoEditor.getInformacao().getConteudoFormatado().equals("pdf")) {
                                    ITRFacade.imprimirDarf(itr, quotas).gerarPDF();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    declaracao.liberarInformacoes();
                    if (IconLoader.perguntarProgresso(e.toString(), "Imprimir", i + 1,
                            linhasSelecionadas.length, 2, 1) != 0) {
                        break;
                    }
                }
            }
            // When ITRFacade reports no open declaration, the cache and the in-memory declaration
            // filled while printing are cleared; with one open, both are kept.
            if (ITRFacade.getDeclaracaoAberta() == null) {
                ITRFacade.limpaCacheDeclaracoes();
                ITRFacade.setDeclaracaoEmMemoria((DeclaracaoITR) null);
            }
        }
    }

    /**
     * selectAll goes through the table's selection model, so the registered selection listener is
     * notified as for a user selection.
     */
    static void selectAllButtonActionPerformed(final PainelImprimirDarf painel, final ActionEvent event) {
        painel.listaDeclaracoes.getTabela().selectAll();
    }

    /**
     * Closes by sending WINDOW_CLOSING, so the dialog's own close handling runs as if its close
     * box were used. The root must be a JDialog for the cast to succeed.
     */
    static void cancelButtonActionPerformed(final PainelImprimirDarf painel, final ActionEvent event) {
        ((JDialog) SwingUtilities.getRoot(painel))
                .dispatchEvent(new WindowEvent((Window) SwingUtilities.getRoot(painel), WindowEvent.WINDOW_CLOSING));
    }
}
