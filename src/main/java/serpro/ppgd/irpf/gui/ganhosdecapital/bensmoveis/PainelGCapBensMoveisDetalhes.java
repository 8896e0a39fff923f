/*
 * Builds a tabbed detail screen for one sold movable asset, with a title label holding the asset's
 * description above the tabs. The one-argument constructor chooses its tabs from the item's sale
 * date and from its instalment and exemption flags. The no-argument constructor shows only an
 * empty identification tab. initComponents must run before any tab is added, because it creates
 * the tab pane and the label.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis;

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
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ItemDadosBemMovel;
import serpro.ppgd.irpf.gui.ComandosTelas;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.ganhosdecapital.PainelAdquirentes;
import serpro.ppgd.irpf.gui.ganhosdecapital.PainelConsolidacaoGCAP;
import serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis.PainelCustoAquisicao;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelGCapBensMoveisDetalhes extends PainelDemonstrativoAb {
   private JTabbedPane tabs;
   private JLabel titleLabel;
   
   public PainelGCapBensMoveisDetalhes(ItemDadosBemMovel movelVendido) {
      PlataformaPPGD.getPlataforma().setHelpID(this, "GanhosCapital");
      // Must come before the title and tab calls below, which would otherwise dereference null
      // fields.
      this.initComponents();
      this.titleLabel.setText("<html><center>" + movelVendido.getDescricao().getConteudoFormatado() + "</center></html>");
      this.tabs.addTab("Identificação", new PainelBensMoveisIdentificacao(movelVendido));
      this.tabs.addTab("Adquirentes", new PainelAdquirentes(movelVendido));
      // The acquisition cost tab is only shown for sales without a date or from the previous year on
      if (movelVendido.getDadosApuracao().getDataAlienacao().isVazio() || (new Integer(movelVendido.getDadosApuracao().getDataAlienacao().getAno())).intValue() >= (new Integer(ConstantesGlobais.EXERCICIO_ANTERIOR)).intValue()) {
         this.tabs.addTab("Custo Aquisição", new PainelCustoAquisicao(movelVendido));
      }
      // This is the cash-sale panel when either flag is "N". The instalment panel is used only
      // when the instalment flag is "S" and the limit flag is not "N". With any other instalment
      // value and a limit flag other than "N", no tax tab is added. For example, "S"/"N" gives the
      // cash panel and "S"/"S" gives the instalment panel.
      if (movelVendido.getIndAlienacaoPrazo().asString().equals("N") || movelVendido.getIndConjuntoBensSuperiorAoLimiteIsencao().asString().equals("N")) {
         this.tabs.addTab("Cálculo do Imposto", new PainelCalculoImpostoVista(movelVendido));
      } else if (movelVendido.getIndAlienacaoPrazo().asString().equals("S")) {
         this.tabs.addTab("Cálculo do Imposto", new PainelCalculoImpostoPrazo(movelVendido));
      }

      // The consolidation tab is added for every item and is always the last tab.
      this.tabs.addTab("Consolidação", new PainelConsolidacaoGCAP(movelVendido.getConsolidacao()));
   }

   /**
    * Used when no item exists yet, so the title keeps the placeholder text set in initComponents.
    */
   public PainelGCapBensMoveisDetalhes() {
      PlataformaPPGD.getPlataforma().setHelpID(this, "GanhosCapital");
      this.initComponents();
      this.tabs.addTab("Identificação", new PainelBensMoveisIdentificacao());
   }

   private void initComponents() {
      this.tabs = new JTabbedPane();
      this.titleLabel = new JLabel();
      this.setBackground(new Color(241, 245, 249));
      this.titleLabel.setFont(new Font("Arial", 1, 12));
      this.titleLabel.setForeground(new Color(0, 74, 106));
      this.titleLabel.setHorizontalAlignment(0);
      this.titleLabel.setText("<html>Bem Imóvel</html>");
      this.titleLabel.setBorder(BorderFactory.createEtchedBorder());
      GroupLayout layout = new GroupLayout(this);
      this.setLayout(layout);
      // Title and tabs share one column between container gaps, each at least 413 wide and free to
      // stretch. Vertically, the title keeps its preferred height with no gap above the tabs,
      // which start at 259 and take the remaining space.
      layout.setHorizontalGroup(layout.createParallelGroup(1).add(2, layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(2).add(1, this.titleLabel, -1, 413, 32767).add(1, this.tabs, -1, 413, 32767)).addContainerGap()));
      layout.setVerticalGroup(layout.createParallelGroup(1).add(layout.createSequentialGroup().addContainerGap().add(this.titleLabel, -2, -1, -2).add(0, 0, 0).add(this.tabs, -1, 259, 32767).addContainerGap()));
   }

   @Override
   public final String getHelpText() { return "GanhosCapital"; }

   @Override
   public final String getTitulo() { return "Ganhos de Capital - Direitos/Bens Móveis"; }

   /**
    * Hands back the tab pane rather than this panel, so the title label is not part of the
    * returned component.
    */
   @Override
   public final JComponent getComponent() { return this.tabs; }

   @Override
   public final ImageIcon getIcon() {  return IconLoader.carregarIcone("/icones/png40px/GC_moveis.png");  }

   /**
    * OK switches the display to the screen registered under ComandosTelas.GCAP_BENS_MOVEIS_PANEL.
    */
   @Override
   public final void onPrimaryAction() {   DeclarationSaver.exibirPainel(ComandosTelas.GCAP_BENS_MOVEIS_PANEL);  }

   @Override
   public final boolean possuiBotaoOk() { return true; }

}
