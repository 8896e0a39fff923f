/*
 * Builds the editing screen for one dependent: a selector listing the declared dependents and
 * pointed at this item's CPF, a monthly grid loaded from the item's rendimentos, and a button that
 * imports Carnê-Leão data. Several fields are package-private because the listeners reach into
 * them: FocoDependenteListener reads editor and infoLabel, and ImportarDependenteListener reads
 * dependente and tabela. Renaming or hiding these fields breaks those classes. From here,
 * abrirPainelDependentes reopens the data panel on its Dependentes tab.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.AppUtil;
import classes.ColecoesTabela;
import classes.ComponenteEditor;
import classes.EditorLista;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.irpf.gui.ComparativoUtil;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class PainelAbaRendPFDependentesDetalhe extends PainelDemonstrativoAb {

    /**
     * The item whose CPF and rendimentos this panel shows; it is assigned only after the whole
     * layout is built.
     */
    ItemRendPFDependente dependente;
    private JButton importButton;
    EditorLista editor;
    private JPanel layoutPanel;
    private JPanel contentPanel;
    private JScrollPane scrollPane;
    /**
     * Info icon beside the title; it starts hidden and FocoDependenteListener toggles it.
     */
    JLabel infoLabel;
    private JLabel titleLabel;
    TabelaRendPF tabela;

    public PainelAbaRendPFDependentesDetalhe(ItemRendPFDependente dependente) {
        // getHelpId returns a literal, so this call does not depend on any field set below.
        PlataformaPPGD.getPlataforma().setHelpID(this, this.getHelpId());
        PainelAbaRendPFDependentesDetalhe detalhe = this;
        layoutPanel = new JPanel();
        detalhe.contentPanel = new JPanel();
        detalhe.titleLabel = new JLabel();
        detalhe.importButton = new JButton();
        detalhe.scrollPane = new JScrollPane();
        detalhe.tabela = new TabelaRendPF();
        detalhe.editor = new EditorLista();
        detalhe.infoLabel = new JLabel();
        GroupLayout layoutPanelLayout = new GroupLayout(detalhe.layoutPanel);
        detalhe.layoutPanel.setLayout(layoutPanelLayout);
        layoutPanelLayout.setHorizontalGroup(layoutPanelLayout.createParallelGroup(GroupLayout.LEADING).add(0, 100, Short.MAX_VALUE));
        layoutPanelLayout.setVerticalGroup(layoutPanelLayout.createParallelGroup(GroupLayout.LEADING).add(0, 100, Short.MAX_VALUE));
        detalhe.setBackground(new Color(241, 245, 249));
        detalhe.contentPanel.setBackground(new Color(255, 255, 255));
        detalhe.contentPanel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        detalhe.titleLabel.setText("Dependente:");
        detalhe.titleLabel.setVerticalAlignment(SwingConstants.BOTTOM);
        detalhe.importButton.setMnemonic('I');
        detalhe.importButton.setText("Importar Dados do Carnê-Leão");
        // The listener holds this panel rather than the item and reads dependente only when
        // clicked, so it sees the field assigned later in this constructor.
        detalhe.importButton.addActionListener(new ImportarDependenteListener(detalhe));
        detalhe.scrollPane.setViewportView(detalhe.tabela);
        // The selector gets its list of dependents before its value is set to the item's CPF
        // further down.
        detalhe.editor.setItens(ColecoesTabela.getListaDependentes());
        // The icon must be on the classpath; if it is missing, getResource returns null and the
        // ImageIcon constructor fails.
        detalhe.infoLabel.setIcon(new ImageIcon(detalhe.getClass().getResource("/icones/png10px/info.png")));
        GroupLayout contentLayout = new GroupLayout(detalhe.contentPanel);
        detalhe.contentPanel.setLayout(contentLayout);
        // Horizontally, the selector is fixed at 424 pixels and the title and info icon sit side
        // by side. The scroll pane starts at 698 pixels and stretches, with the import button
        // aligned to its right edge.
        contentLayout.setHorizontalGroup(contentLayout.createParallelGroup(GroupLayout.LEADING).add(
                contentLayout.createSequentialGroup().addContainerGap().add(
                        contentLayout.createParallelGroup(GroupLayout.LEADING).add(
                                contentLayout.createSequentialGroup().add(detalhe.editor, GroupLayout.PREFERRED_SIZE, 424, GroupLayout.PREFERRED_SIZE).addContainerGap()
                        ).add(
                                contentLayout.createSequentialGroup().add(detalhe.titleLabel).addPreferredGap(LayoutStyle.RELATED).add(detalhe.infoLabel)
                        ).add(
                                contentLayout.createSequentialGroup().add(contentLayout.createParallelGroup(GroupLayout.LEADING).add(detalhe.scrollPane, GroupLayout.DEFAULT_SIZE, 698, Short.MAX_VALUE).add(GroupLayout.TRAILING, detalhe.importButton)).addContainerGap()
                        )
                )
            )
        );
        // Top to bottom: a title row with the label fixed at 29 pixels and the icon aligned to its
        // bottom, a 2-pixel gap, and the selector at its preferred height. Below come the grid
        // fixed at 314 pixels and then the import button; the final gap absorbs any extra height.
        contentLayout.setVerticalGroup(contentLayout.createParallelGroup(GroupLayout.LEADING).add(contentLayout.createSequentialGroup().add(contentLayout.createParallelGroup(GroupLayout.TRAILING).add(detalhe.infoLabel).add(detalhe.titleLabel, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)).add(2, 2, 2).add(detalhe.editor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.UNRELATED).add(detalhe.scrollPane, GroupLayout.PREFERRED_SIZE, 314, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(detalhe.importButton).addContainerGap(-1, Short.MAX_VALUE)));
        detalhe.editor.getAccessibleContext().setAccessibleName("Dependente");
        GroupLayout panelLayout = new GroupLayout(detalhe);
        detalhe.setLayout(panelLayout);
        // contentPanel fills this panel in both directions, with standard container gaps on every
        // side.
        panelLayout.setHorizontalGroup(panelLayout.createParallelGroup(GroupLayout.LEADING).add(panelLayout.createSequentialGroup().addContainerGap().add(detalhe.contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));
        panelLayout.setVerticalGroup(panelLayout.createParallelGroup(GroupLayout.LEADING).add(panelLayout.createSequentialGroup().addContainerGap().add(detalhe.contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));
        this.dependente = dependente;
        // Points the selector at the item's CPF information.
        editor.setInformacao(this.dependente.getCpf());
        // Loads the grid from the dependent's rendimentos, not from the titular data that
        // PainelAbaRendPFTitular loads.
        tabela.carregarDados(dependente.getRendimentos());
        // Stays hidden until the selector's inner field, returned by getCampo and given the focus
        // listener next, gains focus while empty.
        infoLabel.setVisible(false);
        ((ComponenteEditor) (Object) editor.getComponenteEditor()).getCampo().addFocusListener(new FocoDependenteListener(this));
    }

    @Override
    public final void abrirPainelDependentes() {
        // Opens a fresh data panel and selects its tab by title, so "Dependentes" must match the
        // tab name added in PainelDadosRendPF.criarAbas.
        ComparativoUtil.exibirPainel(new PainelDadosRendPF("Dependentes"));
    }

    @Override
    public final JComponent getComponent() {
        // The panel's component is the dependent selector, not the grid.
        return editor;
    }

    @Override
    public final ImageIcon getIcone() {
        return AppUtil.carregarIcone("/icones/png40px/DE_rend_pf.png");
    }

    @Override
    public final String getTitulo() {
        return "Rendimentos Tributáveis Recebidos de Pessoa Física";
    }

    @Override
    public final boolean isAtivo() {
        // Constant true: this panel counts as active, and isSalvavel below likewise reports it as
        // savable.
        return true;
    }

    @Override
    public final boolean isSalvavel() {
        return true;
    }

    @Override
    public final void atualizarTabela() {
        // Moves the grid's selection back to cell (0, 0).
        tabela.moverSelecao(0, 0);
    }

    @Override
    public final String getHelpId() {
        // This is the same topic that the dependents list tab and PainelDadosRendPF use for the
        // Dependentes tab.
        return "RendPFDependentes";
    }
}
