/*
 * Builds the detail screen for one capital-gains participation item as a tabbed pane under a
 * centred description label. The item constructor always adds the identification, acquirers and
 * consolidation tabs. It adds the cost, assessment and tax-calculation tabs only when the item's
 * S/N indicators allow them. The no-argument constructor shows only an empty identification tab
 * and the placeholder label. The primary action returns to the participations list panel.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import classes.IconLoader;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.irpf.gui.ComandosTelas;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.ganhosdecapital.PainelAdquirentes;
import serpro.ppgd.irpf.gui.ganhosdecapital.PainelConsolidacaoGCAP;

public class PainelGCapPSocietariasDetalhes extends PainelDemonstrativoAb {
    private JTabbedPane tabs;
    private JLabel labelDescricao;

    @Override
    public final boolean possuiBotaoOk() {
        return true;
    }

    @Override
    public final String getHelpText() {
        return "GanhosCapital";
    }

    public PainelGCapPSocietariasDetalhes() {
        // The help ID is the same string that getHelpText returns.
        PlataformaPPGD.getPlataforma().setHelpID(this, "GanhosCapital");
        initComponents();
        this.tabs.addTab("Identificação", new PainelPSocietariasIdentificacao());
    }

    public PainelGCapPSocietariasDetalhes(ItemDadosPSocietarias item) {
        PlataformaPPGD.getPlataforma().setHelpID(this, "GanhosCapital");
        initComponents();
        // The HTML wrapper lets the label centre text that spans several lines, replacing the
        // placeholder set in initComponents.
        this.labelDescricao.setText("<html><center>" + item.getDescricao().getConteudoFormatado() + "</center></html>");
        this.tabs.addTab("Identificação", new PainelPSocietariasIdentificacao(item));
        PainelAdquirentes painel = new PainelAdquirentes(item);
        this.tabs.addTab("Adquirentes", painel);
        // Cost and assessment tabs appear only when the prior-year-sale indicator is exactly "N".
        // Any other value, "S" included, omits both tabs.
        if (item.getIndAlienacaoAnoAnterior().asString().equals("N")) {
            this.tabs.addTab("Custo de Aquisição", new PainelCustoAquisicao(item));
            this.tabs.addTab("Apuração", new PainelApuracao(item));
        }
        // The order of checks matters: prazo "S" with conjunto "N" still gets the cash (vista)
        // tab, because the first test passes. A prazo value that is neither "N" nor "S", with
        // conjunto not "N", adds no tax-calculation tab at all.
        if (item.getIndAlienacaoPrazo().asString().equals("N") || item.getIndConjuntoBensSuperiorAoLimiteIsencao().asString().equals("N")) {
            this.tabs.addTab("Cálculo do Imposto", new PainelCalculoImpostoVista(item));
        } else if (item.getIndAlienacaoPrazo().asString().equals("S")) {
            this.tabs.addTab("Cálculo do Imposto", new PainelCalculoImpostoPrazo(item));
        }
        PainelConsolidacaoGCAP consolidacao = new PainelConsolidacaoGCAP(item.getConsolidacao());
        this.tabs.addTab("Consolidação", consolidacao);
    }

    private void initComponents() {
        this.tabs = new JTabbedPane();
        this.labelDescricao = new JLabel();
        setBackground(new Color(241, 245, 249));
        this.labelDescricao.setFont(new Font("Arial", 1, 12));
        this.labelDescricao.setForeground(new Color(0, 74, 106));
        this.labelDescricao.setHorizontalAlignment(0);
        this.labelDescricao.setText("<html>Bem Imóvel</html>");
        this.labelDescricao.setBorder(BorderFactory.createEtchedBorder());
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(1).add(2, layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(2).add(1, this.tabs, -1, 413, 32767).add(1, this.labelDescricao, -1, 413, 32767)).addContainerGap()));
        // The zero gap (0, 0, 0) places the tabs directly under the description label. The tabs
        // prefer 271 pixels high and take any extra height.
        layout.setVerticalGroup(layout.createParallelGroup(1).add(layout.createSequentialGroup().addContainerGap().add(this.labelDescricao, -2, -1, -2).add(0, 0, 0).add(this.tabs, -1, 271, 32767).addContainerGap()));
    }

    @Override
    public final String getTitulo() {
        return "Ganhos de Capital - Participações Societárias";
    }

    @Override
    public final JComponent getComponent() {
        return this.tabs;
    }

    @Override
    public final ImageIcon getIcon() {
        return IconLoader.carregarIcone("/icones/png40px/GC_socio.png");
    }

    @Override
    public final void onPrimaryAction() {
        DeclarationSaver.exibirPainel(ComandosTelas.GCAP_PSOCIETARIAS_PANEL);
    }
}
