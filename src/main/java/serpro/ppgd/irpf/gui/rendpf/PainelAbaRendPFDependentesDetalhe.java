/*
 * Detail panel for one dependent's taxable income received from individuals. It holds a CPF field
 * that picks from the dependents table, a TabelaRendPF over the item's income entries and a button
 * that imports Carnê-Leão data. The constructor builds and lays out the components first, then
 * binds the field to the item's CPF and the table to its rendimentos. executarAcao and canClose
 * both stop any cell edit before acting, so a pending value is committed first. onPrimaryAction
 * opens a PainelDadosRendPF for "Dependentes".
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.ComponenteEditor;
import classes.EditorCampoCpf;
import classes.IconLoader;
import classes.Tabelas;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import serpro.ppgd.app.acoes.ImportarCarneLeaoAction;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;

public class PainelAbaRendPFDependentesDetalhe extends PainelDemonstrativoAb {
    /**
     * Package-private: the static executarAcao reads item and tabelaDependentes through the panel
     * passed to it.
     */
    ItemRendPFDependente item;
    private JButton botaoImportar;
    EditorCampoCpf campoDependente;
    private JPanel painelVazio;
    private JPanel painelConteudo;
    private JScrollPane scrollTabela;
    JLabel labelIcone;
    private JLabel labelDependente;
    TabelaRendPF tabelaDependentes;
    
    public PainelAbaRendPFDependentesDetalhe(ItemRendPFDependente item) {
        // Registers the same help ID that getHelpText returns.
        PlataformaPPGD.getPlataforma().setHelpID(this, "RendPFDependentes");
        this.painelVazio = new JPanel();
        this.painelConteudo = new JPanel();
        this.labelDependente = new JLabel();
        this.botaoImportar = new JButton();
        this.scrollTabela = new JScrollPane();
        this.tabelaDependentes = new TabelaRendPF();
        this.campoDependente = new EditorCampoCpf();
        this.labelIcone = new JLabel();
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this.painelVazio);
        this.painelVazio.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(1).add(0, 100, 32767));
        layout.setVerticalGroup(layout.createParallelGroup(1).add(0, 100, 32767));
        this.setBackground(new Color(241, 245, 249));
        this.painelConteudo.setBackground(new Color(255, 255, 255));
        this.painelConteudo.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        this.labelDependente.setText("Dependente:");
        this.labelDependente.setVerticalAlignment(3);
        this.botaoImportar.setMnemonic('I');
        this.botaoImportar.setText("Importar Dados do Carn\u00ea-Le\u00e3o");
        // The listener is given this panel; the static executarAcao below takes the panel as its
        // first argument.
        this.botaoImportar.addActionListener(new DependentesDetalheActionListener(this));
        // The table lives inside the scroll pane, and the layout places the scroll pane rather
        // than the table.
        this.scrollTabela.setViewportView(this.tabelaDependentes);
        // The CPF field offers its choices from the dependents table.
        this.campoDependente.setTabela(Tabelas.getTabelaDependentes());
        this.labelIcone.setIcon(new ImageIcon(this.getClass().getResource("/icones/png10px/info.png")));
        layout = new org.jdesktop.layout.GroupLayout(this.painelConteudo);
        this.painelConteudo.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(1).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(1).add(layout.createSequentialGroup().add(this.campoDependente, -2, 424, -2).addContainerGap()).add(layout.createSequentialGroup().add(this.labelDependente).addPreferredGap(0).add(this.labelIcone)).add(layout.createSequentialGroup().add(layout.createParallelGroup(1).add(this.scrollTabela, -1, 698, 32767).add(2, this.botaoImportar)).addContainerGap()))));
        layout.setVerticalGroup(layout.createParallelGroup(1).add(layout.createSequentialGroup().add(layout.createParallelGroup(2).add(this.labelIcone).add(this.labelDependente, -2, 29, -2)).add(2, 2, 2).add(this.campoDependente, -2, -1, -2).addPreferredGap(1).add(this.scrollTabela, -2, 314, -2).addPreferredGap(0).add(this.botaoImportar).addContainerGap(-1, 32767)));
        this.campoDependente.getAccessibleContext().setAccessibleName("Dependente");
        layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(1).add(layout.createSequentialGroup().addContainerGap().add(this.painelConteudo, -1, -1, 32767).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(1).add(layout.createSequentialGroup().addContainerGap().add(this.painelConteudo, -1, -1, 32767).addContainerGap()));
        // Binding happens only after layout: the CPF field gets the item's CPF and the table gets
        // the item's rendimentos collection.
        this.item = item;
        this.campoDependente.setInformacao(this.item.getCpf());
        this.tabelaDependentes.setColecao(item.getRendimentos());
        // The info icon starts hidden even though it takes its place in the layout.
        this.labelIcone.setVisible(false);
        ComponenteEditor editor = (ComponenteEditor)this.campoDependente.getComponenteEditor();
        // The focus listener is attached to the inner field of the ComponenteEditor, not to
        // EditorCampoCpf itself, and is handed this panel.
        editor.getCampo().addFocusListener(new DependentesDetalheFocusListener(this));
    }
    
    @Override
    public final void onPrimaryAction() {
        DeclarationSaver.exibirPainel(new PainelDadosRendPF("Dependentes"));
    }
    
    @Override
    public final JComponent getComponent() {
        return this.campoDependente;
    }
    
    @Override
    public final ImageIcon getIcon() {
        return IconLoader.carregarIcone("/icones/png40px/DE_rend_pf.png");
    }
    
    @Override
    public final String getTitulo() {
        return "Rendimentos Tribut\u00e1veis Recebidos de Pessoa F\u00edsica";
    }
    
    public final boolean isDetalhe() {
        return true;
    }
    
    @Override
    public final void refresh() {
        this.tabelaDependentes.avancarCelula(0, 0);
    }
    
    @Override
    public final String getHelpText() {
        return "RendPFDependentes";
    }
    
    @Override
    public final boolean canClose() {
        // A value still in the cell editor is committed through stopCellEditing before the
        // superclass decides whether the panel may close; otherwise it would not yet be in the
        // item.
        if(this.tabelaDependentes.getCellEditor() != null) {
            this.tabelaDependentes.getCellEditor().stopCellEditing();
        }
        return super.canClose();
    }
    
    // Imports the Carn\u00ea-Le\u00e3o data into the dependent's item and refreshes the table
    static void executarAcao(PainelAbaRendPFDependentesDetalhe painel, ActionEvent event) {
        // Commits the cell being edited so the import sees the item's current values.
        if(painel.tabelaDependentes.getCellEditor() != null) {
            painel.tabelaDependentes.getCellEditor().stopCellEditing();
        }
        // A new action is built for this item on each run and receives the original event.
        new ImportarCarneLeaoAction(painel.item).actionPerformed(event);
        ColecaoTableModel model = (ColecaoTableModel)painel.tabelaDependentes.getModel();
        // Tells the table that all its data changed, so it rereads what the import wrote into the
        // item.
        model.fireTableDataChanged();
    }
}
