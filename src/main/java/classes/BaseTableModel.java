/*
 * A pendency table with "Tipo" and "Campo" columns that leads the user to the form behind each
 * pendency. selecionarNodoArvore sets QuickPrintChecker to mode 1, shows the pendency's panel, and
 * then enables a tab, selects a list row, or both. selecionaPendencia sets mode 0 after the
 * base-class selection.
 */
package classes;

import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.gui.pendencia.LinhaPendencia;
import serpro.ppgd.gui.pendencia.TablePendencia;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Pendencia;

public class BaseTableModel extends TablePendencia {
	
	static int pendingLevel = 0;
	static int pendingIndex = 0;
	
	/**
	 * Construtor
	 */
	public BaseTableModel() {
		super(new TabelaPendenciasBase(new String[] { "Tipo", "Campo"	}, 1, new int[] {15, 430}, new ArrayList()));
		configuraLayout();
		
		addMouseListener(new PendenciaMouseListener(this));
		addMouseMotionListener(new PendenciaMouseMotionListener(this));
		// The same renderer class draws both icon cells and pendency-row cells.
		setDefaultRenderer(ImageIcon.class, new PendenciaCellRenderer(this));
		setDefaultRenderer(LinhaPendencia.class, new PendenciaCellRenderer(this));
	}
	
	protected void abrirDeclaracao(final ObjetoNegocio dec) {
	}
	
	protected ObjetoNegocio obterDeclaracaoAberta() {
		return IRPFFacade.getInstancia().getDeclaracao();
	}
	
	protected void selecionarNodoArvore(final String nodeId, final Pendencia pend) {
		QuickPrintChecker.setModo(1);
		// Nothing further happens when the panel for nodeId cannot be shown.
		if (nodeId == null || !DeclarationSaver.exibirPainel(nodeId)) {
			return;
		}
		int indice = 0;
		String ganhosRendVariavelTag = "Renda Variável - Operações Comuns/Day-Trade";
		if (pend.getFicha() != null && pend.getFicha().startsWith(ganhosRendVariavelTag)) {
			// The last word of the ficha, after its final space, picks the tab. For example, a
			// ficha ending in " fevereiro" enables tab "FEV". That word needs at least three
			// characters, or substring throws.
			indice = pend.getFicha().lastIndexOf(" ") + 1;
			String siglaLetraPapel = pend.getFicha().substring(indice, pend.getFicha().length());
			siglaLetraPapel = siglaLetraPapel.substring(0, 3).toUpperCase();
			DeclarationSaver.getCurrentPanel().setTabEnabled(siglaLetraPapel, true);			
		} else if (pend.getNomeAba() != null) {
			ContainerTab contexto = DeclarationSaver.getCurrentPanel();
			if (contexto instanceof PainelComAbasAb) {
				((PainelComAbasAb) contexto).setTabEnabled(pend.getNomeAba(), true);
				// A row is selected only for a numbered item when the tab now selected holds a
				// PainelListaAb.
				if (pend.getNumItem() >= 0
						&& ((PainelComAbasAb) contexto).getTabbedPane().getSelectedComponent() instanceof PainelListaAb) {
					selecionaLinha(pend, (PainelListaAb) ((PainelComAbasAb) contexto).getTabbedPane().getSelectedComponent());
				}				
			}
		} else if (pend.getNumItem() >= 0) {
			ContainerTab contexto = DeclarationSaver.getCurrentPanel();
			if (contexto instanceof PainelListaAb) {
				selecionaLinha(pend, contexto);
			}
		}
	}
	
	private static void selecionaLinha(Pendencia pend, ContainerTab contexto) {
		BaseTable tabela = ((PainelListaAb) contexto).getOptions();
		// numItem is 1-based, so item 1 maps to model row 0. An item past the last model row is
		// ignored.
		int numItem = pend.getNumItem() - 1;
		if (numItem >= tabela.getModel().getRowCount()) {
			return;
		}
		TableRowSorter sorter = (TableRowSorter) tabela.getRowSorter();
		// The model index must be converted because sorting can reorder view rows. The cast
		// requires the table's sorter to be a TableRowSorter.
		int idx = sorter.convertRowIndexToView(numItem);
		// The list's toolbar follows the table's selection (it listens to it).
		tabela.setRowSelectionInterval(idx, idx);
	}
	
	/** The pendency of the selected row, or null (a title row, or none selected). */
	public Pendencia getPendenciaSelecionada() {
		int linha = getSelectedRow();
		// The view row is converted to a model row before lookup, so sorting does not return the
		// wrong pendency.
		return linha < 0 ? null : ((TabelaPendenciasBase) getModel()).getLinhaPendenciaAt(convertRowIndexToModel(linha)).getPendencia();
	}

	public void selecionaPendencia(Pendencia pend) {
		super.selecionaPendencia(pend);
		
		QuickPrintChecker.setModo(0);
	}
}
