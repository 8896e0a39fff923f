package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import classes.TabelaPendenciasBase;
import serpro.ppgd.gui.pendencia.LinhaPendencia;
import serpro.ppgd.gui.pendencia.TablePendencia;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Pendencia;

/**
 * The table of the open declaration's pendencies (PainelVerificarPendencias and its accessible
 * variant). Choosing a pendency (selecionaPendencia) shows the screen of its ficha, its tab and
 * the item of its list, and puts the cursor in the field.
 */
final class TabelaPendencias extends TablePendencia {

	private static final long serialVersionUID = 1L;

	private static final Color COR_TITULO = new Color(205, 224, 239);

	TabelaPendencias(TabelaPendenciasBase modelo) {
		super(modelo);
		configuraLayout();
		int[] larguras = modelo.getLarguras();
		for (int i = 0; i < larguras.length && i < getColumnCount(); i++) {
			getColumnModel().getColumn(i).setPreferredWidth(larguras[i]);
		}
		// the severity ("Aviso", "Erro") always fits
		getColumnModel().getColumn(0).setMinWidth(60);
		setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
			private static final long serialVersionUID = 1L;

			@Override
			public Component getTableCellRendererComponent(JTable tabela, Object valor, boolean selecionada, boolean foco,
					int linha, int coluna) {
				Component c = super.getTableCellRendererComponent(tabela, valor, selecionada, foco, linha, coluna);
				LinhaPendencia l = getModelo().getLinhaPendenciaAt(convertRowIndexToModel(linha));
				c.setFont(c.getFont().deriveFont(l.getSeveridade() == 0 ? Font.BOLD : Font.PLAIN));
				if (!selecionada) {
					c.setBackground(l.getSeveridade() == 0 ? COR_TITULO : Color.WHITE);
					c.setForeground(l.getSeveridade() == 2 || l.getSeveridade() == 0 ? Color.BLACK : new Color(170, 0, 0));
				}
				return c;
			}
		});
	}

	TabelaPendenciasBase getModelo() {
		return (TabelaPendenciasBase) getModel();
	}

	/** The pendency of the selected row, or null (a title row, or none selected). */
	Pendencia getPendenciaSelecionada() {
		int linha = getSelectedRow();
		return linha < 0 ? null : getModelo().getLinhaPendenciaAt(convertRowIndexToModel(linha)).getPendencia();
	}

	@Override
	protected ObjetoNegocio obterDeclaracaoAberta() {
		return DeclarationSaver.getDeclaracao();
	}

	/**
	 * Shows the screen of the ficha (named by its class) when it is not the one shown, then the
	 * tab of the pendency and the item of its list.
	 */
	@Override
	protected void selecionarNodoArvore(String classeFicha, Pendencia pendencia) {
		if (classeFicha == null || !DeclarationSaver.isDeclaracaoAberta()) {
			return;
		}
		ContainerTab tela = DeclarationSaver.getCurrentPanel();
		if (tela == null || !tela.getClass().getName().equals(classeFicha)) {
			if (!isTela(classeFicha) || !DeclarationSaver.exibirPainel(classeFicha)) {
				return;
			}
			tela = DeclarationSaver.getCurrentPanel();
		}
		if (pendencia.getNomeAba() != null) {
			tela.setTabEnabled(pendencia.getNomeAba(), true);
		}
		if (pendencia.getNumItem() > 0) {
			PainelDemonstrativoAb lista = tela instanceof PainelDemonstrativoAb ? (PainelDemonstrativoAb) tela : null;
			if (tela.getTabbedPane() != null && tela.getTabbedPane().getSelectedComponent() instanceof PainelDemonstrativoAb) {
				lista = (PainelDemonstrativoAb) tela.getTabbedPane().getSelectedComponent();
			}
			BaseTable itens = lista == null ? null : lista.getOptions();
			if (itens != null && pendencia.getNumItem() <= itens.getModel().getRowCount()) {
				int linha = itens.convertRowIndexToView(pendencia.getNumItem() - 1);
				itens.setRowSelectionInterval(linha, linha);
				itens.scrollRectToVisible(itens.getCellRect(linha, 0, true));
			}
		}
	}

	/** True when the class is a screen the window can show. */
	private static boolean isTela(String classe) {
		try {
			return ContainerTab.class.isAssignableFrom(Class.forName(classe));
		} catch (ClassNotFoundException | LinkageError e) {
			return false;
		}
	}
}
