package serpro.ppgd.irpf.gui.dialogs;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JScrollPane;

import classes.BaseTableModel;
import classes.IconLoader;
import classes.TabelaPendenciasBase;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * The pendencies of the open declaration (VerificarPendenciasAction), under the fichas they
 * belong to: a click on one shows its ficha with the field (classes.BaseTableModel).
 */
public class PainelVerificarPendencias extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final BaseTableModel tabela = new BaseTableModel();

	public PainelVerificarPendencias(List pendencias) {
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		((TabelaPendenciasBase) tabela.getModel()).setPendencias(pendencias);
		add(new JScrollPane(tabela), BorderLayout.CENTER);
	}

	@Override
	public String getTitulo() {
		return "Verificar Pend\u00eancias";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/MN_verificar.png");
	}

	@Override
	public JComponent getComponent() {
		return tabela;
	}

	@Override
	public String getHelpText() {
		return "conteudo";
	}
}
