/*
 * Builds the details view for one company-share capital-gain item as tabs placed along the bottom
 * edge. Both constructors call initLayout before adding tabs, since that method creates the tab
 * pane. The item constructor adds identification, acquisition cost and apuração tabs, then chooses
 * one of three tax calculation panels from two item flags. It disables the apuração tab when the
 * item's ficha flag is "N".
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import classes.AppUtil;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.ComparativoUtil;
import serpro.ppgd.irpf.gui.HelpTopic;

public class PainelGCapPSocietariasDetalhes2 extends PainelDemonstrativoAb {

	private JTabbedPane abas;
	
	/**
	 * Without an item, only an identification tab is built, and nothing else is added.
	 */
	public PainelGCapPSocietariasDetalhes2() {
		PlataformaPPGD.getPlataforma().setHelpID(this, "GanhosCapital");
		initLayout();
		abas.addTab("Identificação", new PainelIdentificacao2());
	}

	public PainelGCapPSocietariasDetalhes2(ItemDadosPSocietarias item) {
		PlataformaPPGD.getPlataforma().setHelpID(this, "GanhosCapital");
		
		// Has to run before addTab, because abas is null until initLayout creates it.
		initLayout();
		abas.addTab("Identificação", new PainelIdentificacao2(item));
		abas.addTab("Custo de Aquisição", new PainelCustoAquisicao2(item));
		abas.addTab("Apuração", new PainelApuracao2(item));
		// Choosing the tab: when the flag is "S", species "F" gets PainelCalculoImpostoFII and any
		// other species gets PainelCalculoImposto2; any other flag value gets
		// PainelCalculoImpostoVista2.
		if (item.getIndAlienacaoPrazo().asString().equals("S")) {
			if (item.getEspecie().asString().equals("F"))
				abas.addTab("Cálculo do Imposto", new PainelCalculoImpostoFII(item));
			else
				abas.addTab("Cálculo do Imposto", new PainelCalculoImposto2(item));
		} else {
			abas.addTab("Cálculo do Imposto", new PainelCalculoImpostoVista2(item));
		}
		if (item.getIndFichaApuracao().asString().equals("N")) {
			// Sem ficha de apura\u00e7\u00e3o, a aba "Apura\u00e7\u00e3o" fica desabilitada.
			int i = 0;
			// The tab is found by its title, so this text must match the title used in addTab
			// exactly. Every tab is checked, and each one with a matching title is disabled.
			for (i = 0; i < abas.getTabCount(); i++) {
				String tabName = abas.getTitleAt(i);
				if (tabName.equals("Apuração")) {
					abas.setEnabledAt(i, false);
				}
			}
		}
	}
	
	private void initLayout() {
        abas = new JTabbedPane();

        setBackground(new java.awt.Color(241, 245, 249));

        // Tabs are drawn along the bottom edge; the pane starts at 413 by 214 pixels and grows
        // with the panel.
        abas.setTabPlacement(javax.swing.JTabbedPane.BOTTOM);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(abas, GroupLayout.DEFAULT_SIZE, 413, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(abas, GroupLayout.DEFAULT_SIZE, 214, Short.MAX_VALUE )
                .addContainerGap())
        );

	}

	@Override
	public final String getTitulo() {
		return "Ganhos de Capital - Participações Societárias";
	}

	@Override
	public final JComponent getTabComponent() {
		// Returns the tab pane itself, not any of its pages.
		return abas;
	}
	
	@Override
	public final ImageIcon getIcone() {
		return AppUtil.carregarIcone("/icones/png40px/GC_socio.png");
	}
	
	@Override
	public final void onActivate() {
        // On activation, the help and comparison context is set to the capital gains topic.
        ComparativoUtil.ativar(HelpTopic.GANHOS_CAPITAL);
	}

	@Override
	public final boolean isHabilitado() {
		return true;
	}

    @Override
    public final String getHelpID() {
        return "GanhosCapital";
    }
}
