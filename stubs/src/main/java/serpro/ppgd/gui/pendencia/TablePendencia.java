/* Stand-in for the platform library: a table of pendencies. Choosing a pendency (selecionaPendencia)
 * shows the screen of its field and puts the cursor in the field's edit component; the program's
 * subclass says how its screens are reached (selecionarNodoArvore) and which declaration is open. */
package serpro.ppgd.gui.pendencia;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Pendencia;

public class TablePendencia extends JTable {

	private static final long serialVersionUID = 1L;

	public TablePendencia(TableModel modelo) {
		super(modelo);
	}

	/** One row selected at a time, no grid, a narrow first column (severity or icon). */
	public void configuraLayout() {
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setShowGrid(false);
		setRowHeight(Math.max(getRowHeight(), 20));
		getTableHeader().setReorderingAllowed(false);
		setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		TableColumnModel colunas = getColumnModel();
		if (colunas.getColumnCount() > 1) {
			colunas.getColumn(0).setPreferredWidth(70);
			colunas.getColumn(0).setMaxWidth(120);
		}
	}

	/** Opens the declaration of the pendencies when it is not the open one; the program decides how. */
	protected void abrirDeclaracao(ObjetoNegocio declaracao) {
	}

	/** The declaration open in the program, or null. */
	protected ObjetoNegocio obterDeclaracaoAberta() {
		return null;
	}

	/** Shows the screen named by nodeId (the class of the screen) for the pendency. */
	protected void selecionarNodoArvore(String nodeId, Pendencia pendencia) {
	}

	/** Shows the screen of the pendency's field and focuses its edit component. */
	public void selecionaPendencia(Pendencia pendencia) {
		if (pendencia == null) {
			return;
		}
		selecionarNodoArvore(pendencia.getClasseFicha(), pendencia);
		final JEditCampo edit = MapeamentoInformacaoEditCampo.getEditAssociado(pendencia.getCampoInformacao());
		if (edit != null) {
			SwingUtilities.invokeLater(() -> {
				JComponent foco = edit.getComponenteFoco();
				if (foco != null) {
					foco.requestFocusInWindow();
				}
				edit.chamaValidacao();
			});
		}
	}
}
