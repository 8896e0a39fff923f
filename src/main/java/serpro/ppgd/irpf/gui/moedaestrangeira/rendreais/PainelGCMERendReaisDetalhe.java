package serpro.ppgd.irpf.gui.moedaestrangeira.rendreais;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

import classes.IconLoader;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.ComandosTelas;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.moedaestrangeira.rendreaisme.PainelGCMERendReaisMEIdentificacao;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ItemDadosRendReais;

/**
 * Detail of an item received originally in reais: Identificação, Apuração-Reais (at once or by
 * installment) and Ajuste-Reais (enabled when the installments have an adjustment).
 */
public class PainelGCMERendReaisDetalhe extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final JTabbedPane tabs = new JTabbedPane();

	public PainelGCMERendReaisDetalhe(ItemDadosRendReais rendimento) {
		tabs.setTabPlacement(SwingConstants.BOTTOM);
		setLayout(new BorderLayout());
		add(tabs, BorderLayout.CENTER);
		PlataformaPPGD.getPlataforma().setHelpID(this, "MoedaEstrangeira");

		tabs.addTab("Identificação", new PainelGCMERendReaisMEIdentificacao(rendimento.getIdentificacao()));
		if ("N".equals(rendimento.getIdentificacao().getIndicadorPrestacao().asString())) {
			tabs.addTab("Apuração-Reais", new PainelGCMERendReaisApuracao(rendimento.getDadoReais()));
			tabs.addTab("Ajuste-Reais", new JPanel());
			tabs.setEnabledAt(2, false);
		} else {
			tabs.addTab("Apuração-Reais",
					new PainelGCMERendReaisApuracaoLista(rendimento.getColecaoParcelaApuracaoReais(), rendimento.getDadoReais()));
			if (rendimento.getColecaoParcelaApuracaoReais().isComAjuste()) {
				tabs.addTab("Ajuste-Reais", new PainelGCMERendReaisAjuste(rendimento.getDadoReais()));
			} else {
				tabs.addTab("Ajuste-Reais", new JPanel());
				tabs.setEnabledAt(2, false);
			}
		}
	}

	@Override
	public String getTitulo() {
		return "Moeda Estrangeira - Rendimento Auferido Originalmente em Reais";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png40px/ME_bens.png");
	}

	/** OK goes back to the list of the items in reais. */
	@Override
	public void onPrimaryAction() {
		DeclarationSaver.exibirPainel(ComandosTelas.GCME_BENS_PANEL);
		ContainerTab tab = DeclarationSaver.getCurrentPanel();
		if (tab != null) {
			tab.setTabEnabled("Reais", true);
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
