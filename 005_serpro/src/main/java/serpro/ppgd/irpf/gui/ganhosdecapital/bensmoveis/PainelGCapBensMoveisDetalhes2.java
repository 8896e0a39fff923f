/*
 * Assembles the detail view for one movable-asset item as a tabbed pane with its tabs along the
 * bottom. The item's sale indicator decides which tax-calculation panel is added. A second
 * indicator can disable the apuração tab, which is found by its title. Both constructors register
 * the help ID before building components, and the remaining overrides give the base class a fixed
 * title, icon, help ID and focus target.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis;

import classes.AppUtil;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ItemDadosBemMovel;
import serpro.ppgd.irpf.gui.ComparativoUtil;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TipoComparativo;

public class PainelGCapBensMoveisDetalhes2 extends PainelDemonstrativoAb {

    private JTabbedPane tabs;

    /**
     * Without an item only the Identificação tab is added.
     */
    public PainelGCapBensMoveisDetalhes2() {
        PlataformaPPGD.getPlataforma().setHelpID(this, "GanhosCapital");
        initComponents();
        tabs.addTab("Identifica\u00e7\u00e3o", new PainelIdentificacao2());
    }

    public PainelGCapBensMoveisDetalhes2(ItemDadosBemMovel itemBem) {
        PlataformaPPGD.getPlataforma().setHelpID(this, "GanhosCapital");
        initComponents();
        this.tabs.addTab("Identifica\u00e7\u00e3o", new PainelIdentificacao2(itemBem));
        this.tabs.addTab("Apura\u00e7\u00e3o", new PainelApuracao2(itemBem));
        // Indicator "S" picks the Prazo calculation panel; any other string, "N" or empty
        // included, picks the Vista one. Both variants carry the same tab title.
        if (itemBem.getIndAlienacaoPrazo().asString().equals("S")) {
            this.tabs.addTab("C\u00e1lculo Imposto", new PainelCalculoImpostoPrazo2(itemBem));
        } else {
            this.tabs.addTab("C\u00e1lculo Imposto", new PainelCalculoImpostoVista2(itemBem));
        }
        // With indicator "N" the Apuração tab stays in the pane but is disabled. It is matched by
        // title, so this text must equal the one passed to addTab above.
        if (itemBem.getIndFichaApuracao().asString().equals("N")) {
            for (int i = 0; i < tabs.getTabCount(); i++) {
                if (tabs.getTitleAt(i).equals("Apura\u00e7\u00e3o")) {
                    tabs.setEnabledAt(i, false);
                }
            }
        }
    }

    private void initComponents() {
        this.tabs = new JTabbedPane();

        setBackground(new Color(241, 245, 249));
        this.tabs.setTabPlacement(SwingConstants.BOTTOM);

        GroupLayout detalhesLayout = new GroupLayout(this);
        setLayout(detalhesLayout);
        detalhesLayout.setHorizontalGroup(
                detalhesLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(detalhesLayout.createSequentialGroup()
                                .addContainerGap()
                                .add(this.tabs, GroupLayout.DEFAULT_SIZE, 413, Short.MAX_VALUE)
                                .addContainerGap()));

        detalhesLayout.setVerticalGroup(
                detalhesLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(detalhesLayout.createSequentialGroup()
                                .addContainerGap()
                                .add(this.tabs, GroupLayout.DEFAULT_SIZE, 278, Short.MAX_VALUE)
                                .addContainerGap()));

    }

    @Override
    public final String getTituloPainel() {
        return "Ganhos de Capital - Bens M\u00f3veis";
    }

    @Override
    public final JComponent getComponenteFoco() {
        return this.tabs;
    }

    @Override
    public final ImageIcon getImagemTitulo() {
        // Loads the icon through AppUtil on each call rather than keeping it in a field.
        return AppUtil.carregarIcone("/icones/png40px/GC_moveis.png");
    }

    @Override
    public final void atualizarComparativo() {
        // Delegates the refresh to ComparativoUtil for the BENS_MOVEIS type.
        ComparativoUtil.atualizar(TipoComparativo.BENS_MOVEIS);
    }

    @Override
    public final boolean isPainelDetalhe() {
        return true;
    }

    @Override
    public final String getHelpID() {
        // Same help ID the constructors pass to setHelpID.
        return "GanhosCapital";
    }
}
