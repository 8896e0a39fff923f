/*
 * Lists the capital-gains real-estate items in a table above a row of Import, Open and Delete
 * buttons. The constructor binds the table to the real-estate collection from the IRPFFacade
 * singleton, so the panel reads from and deletes through that shared collection. Open and Delete
 * read the table selection and use each selected row index directly as an index into the
 * collection's list. Open passes one item to a PainelGCapBensImoveisDetalhes2 panel opened by
 * GerenciadorPaineis, while Delete asks for confirmation and then removes items by CPF.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import classes.AppUtil;
import classes.MensagemUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ColecaoBensImoveis;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.irpf.gui.GerenciadorPaineis;
import serpro.ppgd.irpf.gui.ganhosdecapital.GCapTableModel;
import serpro.ppgd.irpf.gui.ganhosdecapital.PainelGCapListaAb;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * Supplies the title, icon, help ID, table and component that the list-panel base type asks for;
 * Open and Delete get separate listener classes that receive this panel.
 */
public class PainelGCapBensImoveisLista2 extends PainelGCapListaAb {

    private JButton botaoAbrir;
    private JButton botaoExcluir;
    private JButton botaoImportar;
    private JPanel painelBotoes;
    private JScrollPane rolagemTabela;
    BensImoveisAlienadosPainel tabelaBens;

    @Override
    public final String getTitulo() {
        return "Ganhos de Capital - Bens Im\u00f3veis";
    }

    public PainelGCapBensImoveisLista2() {
        PlataformaPPGD.getPlataforma().setHelpID(this, "GanhosCapital");
        initComponents();
        // Replaces the buttons' forward focus-traversal keys (set id 0) with Tab alone (key code
        // 9, no modifiers); the one set is shared by all three buttons.
        HashSet hashset;
        (hashset = new HashSet(0)).add(KeyStroke.getKeyStroke(9, 0));
        botaoImportar.setFocusTraversalKeys(0, hashset);
        botaoAbrir.setFocusTraversalKeys(0, hashset);
        botaoExcluir.setFocusTraversalKeys(0, hashset);
        // Mode 2 is multiple-interval selection, which lets Delete act on several rows at once.
        tabelaBens.setSelectionMode(2);
        tabelaBens.setColecao(IRPFFacade.getInstancia().getGanhosDeCapital().getBensImoveis());
        // Pre-selects a cell only when the collection is not empty, since an empty table has no
        // cell to select.
        if (IRPFFacade.getInstancia().getGanhosDeCapital().getBensImoveis().recuperarLista().size() > 0) {
            tabelaBens.selecionarCelula(1, 0);
        }
        tabelaBens.getColumnModel().getColumn(1).setPreferredWidth(350);
        tabelaBens.addMouseListener(new PainelMouseAdapterDuploClique(this));
    }

    /**
     * Builds the button row, then the outer layout that stacks the table above it; in these
     * org.jdesktop.layout calls -1 means default size, -2 preferred size and 32767 unbounded.
     */
    private void initComponents() {
        rolagemTabela = new JScrollPane();
        tabelaBens = new BensImoveisAlienadosPainel();
        painelBotoes = new JPanel();
        botaoImportar = new JButton();
        botaoAbrir = new JButton();
        botaoExcluir = new JButton();
        setBackground(new Color(241, 245, 249));
        rolagemTabela.setViewportView(tabelaBens);
        painelBotoes.setBackground(new Color(241, 245, 249));
        botaoImportar.setMnemonic('I');
        botaoImportar.setText("Importar");
        botaoImportar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evento) {
                acaoImportar(PainelGCapBensImoveisLista2.this, evento);
            }
        });
        botaoAbrir.setMnemonic('b');
        botaoAbrir.setText("Abrir");
        botaoAbrir.addActionListener(new PainelActionListenerEditar(this));
        botaoExcluir.setMnemonic('x');
        botaoExcluir.setText("Excluir");
        botaoExcluir.addActionListener(new PainelActionListenerExcluir(this));
        // The buttons are trailing-aligned behind a stretchable gap of at least 236, which keeps
        // them at the right edge; their widths are pinned at 110, 97 and 99.
        GroupLayout groupLayout;
        (groupLayout = new GroupLayout(painelBotoes)).setHorizontalGroup(
                groupLayout.createParallelGroup(1)
                .add(2,
                groupLayout.createSequentialGroup().addContainerGap(236, 32767).add(botaoImportar, -2, 110, -2).addPreferredGap(0)
                .add(botaoAbrir, -2, 97, -2).addPreferredGap(0).add(botaoExcluir, -2, 99, -2)));
        painelBotoes.setLayout(groupLayout);
        // Linking Abrir and Excluir horizontally gives both the larger preferred width, 99.
        groupLayout.linkSize(new Component[]{botaoAbrir, botaoExcluir}, 1);
        groupLayout.setVerticalGroup(
                groupLayout.createParallelGroup(1)
                .add(groupLayout.createSequentialGroup().addContainerGap()
                .add(groupLayout.createParallelGroup(3).add(botaoExcluir).add(botaoAbrir).add(botaoImportar)).addContainerGap(-1, 32767)));
        // All three buttons are linked to one height, and the row above aligns them on a common
        // baseline (group type 3).
        groupLayout.linkSize(new Component[]{botaoAbrir, botaoExcluir, botaoImportar}, 2);
        // The table scroll pane starts at 558 by 409 and grows in both directions; the button
        // panel keeps its preferred height at the bottom.
        GroupLayout groupLayout1;
        (groupLayout1 = new GroupLayout(this)).setHorizontalGroup(
                groupLayout1.createParallelGroup(1)
                .add(groupLayout1.createSequentialGroup().addContainerGap()
                .add(groupLayout1.createParallelGroup(1).add(2, rolagemTabela, -1, 558, 32767).add(2, painelBotoes, -1, -1, 32767))
                .addContainerGap()));
        setLayout(groupLayout1);
        groupLayout1.setVerticalGroup(
                groupLayout1.createParallelGroup(1)
                .add(2,
                groupLayout1.createSequentialGroup().addContainerGap().add(rolagemTabela, -1, 409, 32767).addPreferredGap(0)
                .add(painelBotoes, -2, -1, -2)));
    }

    @Override
    public final JComponent getComponent() {
        return botaoImportar;
    }

    @Override
    public final ImageIcon getIcone() {
        return AppUtil.carregarIcone("/icones/png40px/GC_imoveis.png");
    }

    @Override
    public final String getHelpId() {
        return "GanhosCapital";
    }

    @Override
    public final BaseTable getTabela() {
        return tabelaBens;
    }

    /**
     * Does nothing when no row is selected (-1). With several rows selected, getSelectedRow gives
     * the lowest selected index, so selecting rows 2 and 5 opens only the item at list index 2.
     */
    static void acaoAbrir(PainelGCapBensImoveisLista2 painel, ActionEvent evento) {
        if (painel.tabelaBens.getSelectedRow() >= 0) {
            int linhaSelecionada = painel.tabelaBens.getSelectedRow();
            GCapTableModel modelo = (GCapTableModel) painel.tabelaBens.getModel();
            ColecaoBensImoveis imoveis = (ColecaoBensImoveis) modelo.getColecao();
            ItemDadosBemImovel imovel = (ItemDadosBemImovel) imoveis.recuperarLista().get(linhaSelecionada);
            GerenciadorPaineis.abrir(new PainelGCapBensImoveisDetalhes2(imovel));
        }
    }

    static void acaoImportar(PainelGCapBensImoveisLista2 painel, ActionEvent evento) {
        painel.importar(evento);
    }

    /**
     * Deletion goes by CPF, not by row. After a Yes answer (result 0) to the yes/no dialog, the
     * CPFs of the selected rows are gathered into a set and each distinct CPF is removed once.
     * Unselected items with that CPF go too: rows 0 and 2 sharing a CPF also in row 4 give one
     * call and remove all three.
     */
    static void acaoExcluir(PainelGCapBensImoveisLista2 painel, ActionEvent evento) {
        if (painel.tabelaBens.getSelectedRows().length > 0) {
            if (JOptionPane.showConfirmDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                    MensagemUtil.getMensagem("gcap_excluir_cpf"), FabricaUtilitarios.getProperties().getProperty("titulo"), 0) == 0) {
                // exclui todos os itens dos CPFs das linhas selecionadas
                Set<String> cpfs = new HashSet<>(painel.tabelaBens.getSelectedRows().length);
                int[] linhasSelecionadas = painel.tabelaBens.getSelectedRows();
                for (int linha : linhasSelecionadas) {
                    GCapTableModel modelo = (GCapTableModel) painel.tabelaBens.getModel();
                    ColecaoBensImoveis imoveis = (ColecaoBensImoveis) modelo.getColecao();
                    cpfs.add(((ItemDadosBemImovel) imoveis.recuperarLista().get(linha)).getCpf().asString());
                }
                for (String cpf : cpfs) {
                    IRPFFacade.getInstancia().getGanhosDeCapital().excluirItemPorCPF(cpf);
                }
                // After the deletions the model fires a full data change so the table repaints
                // from the collection.
                atualizar();
                ((GCapTableModel) painel.tabelaBens.getModel()).fireTableDataChanged();
            }
        } else {
            AppUtil.mostrarErro("ErroSelecioneItem");
        }
    }
}
