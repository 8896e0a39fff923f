package serpro.ppgd.irpf.gui.moedaestrangeira.rendme;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

import classes.IconLoader;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.ComandosTelas;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.moedaestrangeira.rendreaisme.PainelGCMERendReaisMEIdentificacao;
import serpro.ppgd.irpf.moedaestrangeira.rendme.ItemDadosRendME;

/**
 * Detail of an item received originally in foreign currency: Identificação and Apuração-M. Estrang.
 * (at once or by installment).
 */
public class PainelGCMERendMEDetalhe extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final JTabbedPane tabs = new JTabbedPane();

	public PainelGCMERendMEDetalhe(ItemDadosRendME rendimento) {
		tabs.setTabPlacement(SwingConstants.BOTTOM);
		setLayout(new BorderLayout());
		add(tabs, BorderLayout.CENTER);
		PlataformaPPGD.getPlataforma().setHelpID(this, "MoedaEstrangeira");

		tabs.addTab("Identificação", new PainelGCMERendReaisMEIdentificacao(rendimento.getIdentificacao()));
		if ("N".equals(rendimento.getIdentificacao().getIndicadorPrestacao().asString())) {
			tabs.addTab("Apuração-M. Estrang.", new PainelGCMERendMEApuracao(rendimento.getDadoME()));
		} else {
			tabs.addTab("Apuração-M. Estrang.",
					new PainelGCMERendMEApuracaoLista(rendimento.getColecaoParcelaApuracaoME(), rendimento.getDadoME()));
		}
	}

	@Override
	public String getTitulo() {
		return "Moeda Estrangeira - Rendimento Auferido Originalmente em Moeda Estrangeira";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png40px/ME_bens.png");
	}

	/** OK goes back to the list of the items in foreign currency. */
	@Override
	public void onPrimaryAction() {
		DeclarationSaver.exibirPainel(ComandosTelas.GCME_BENS_PANEL);
		ContainerTab tab = DeclarationSaver.getCurrentPanel();
		if (tab != null) {
			tab.setTabEnabled("Moeda Estrangeira", true);
		}
	}

	@Override
	public boolean possuiBotaoOk() {
		return true;
	}

	@Override
	public JComponent getComponent() {
		return tabs;
	}

	@Override
	public String getHelpText() {
		return "MoedaEstrangeira";
	}
}
