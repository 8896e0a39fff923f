package classes;

import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.gui.pendencia.LinhaPendencia;
import serpro.ppgd.gui.pendencia.TablePendencia;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.irpf.gui.ComparativoUtil;
import serpro.ppgd.irpf.gui.Contexto;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelListaAb2;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Pendencia;

public class BaseTableModel extends TablePendencia {
	
	static int pendingLevel = 0;
	static int pendingIndex = 0;
	
	/**
	 * Construtor
	 */
	public BaseTableModel() {
		// Two columns, "Tipo" and "Campo", with widths 15 and 430.
		super(new PendenciaTableModel(new String[] { "Tipo", "Campo"	}, 1, new int[] {15, 430}, new ArrayList()));
		configuraLayout();
		
		addMouseListener(new PendenciaMouseListener(this));
		addMouseMotionListener(new PendenciaMouseMotionListener(this));
		// Icon cells and LinhaPendencia cells share one renderer.
		setDefaultRenderer(ImageIcon.class, new PendenciaCellRenderer(this));
		setDefaultRenderer(LinhaPendencia.class, new PendenciaCellRenderer(this));
	}
	
	protected void abrirDeclaracao(final ObjetoNegocio dec) {
	}
	
	protected ObjetoNegocio obterDeclaracaoAberta() {
		return IRPFFacade.getInstancia().getDeclaracao();
	}
	
	protected void selecionarNodoArvore(final String nodeId, final Pendencia pend) {
		// Set to 1 for navigation; selecionaPendencia sets it back to 0 once super returns.
		DarfBarcodeGenerator.setEstado(1);
		ComparativoUtil.selecionarNodo(nodeId);
		int indice = 0;
		String ganhosRendVariavelTag = "Renda Variável - Operações Comuns/Day-Trade";
		// For these sheets the tab name is the first three letters of the ficha's last word,
		// uppercased: a ficha ending " Janeiro" opens "JAN". The last word needs at least three
		// characters.
		if (pend.getCampoInformacao().getFicha().startsWith(ganhosRendVariavelTag)) {
			indice = pend.getCampoInformacao().getFicha().lastIndexOf(" ") + 1;
			String siglaLetraPapel = pend.getCampoInformacao().getFicha().substring(indice, pend.getCampoInformacao().getFicha().length());
			siglaLetraPapel = siglaLetraPapel.substring(0, 3).toUpperCase();
			ComparativoUtil.getContexto().abrirAba(siglaLetraPapel, true);			
		} else if (pend.getNomeAba() != null) {
			Contexto contexto = ComparativoUtil.getContexto();
			if (contexto instanceof PainelComAbasAb) {
				((PainelComAbasAb) contexto).selecionarAba(pend.getNomeAba(), true);
				if (pend.getNumItem() >= 0
						&& ((PainelComAbasAb) contexto).getAbas().getSelectedComponent() instanceof PainelListaAb2) {
					selecionaLinha(pend, (PainelListaAb2) ((PainelComAbasAb) contexto).getAbas().getSelectedComponent());
				}				
			}
		} else if (pend.getNumItem() >= 0) {
			Contexto contexto = ComparativoUtil.getContexto();
			if (contexto instanceof PainelListaAb2) {
				selecionaLinha(pend, contexto);
			}
		}
	}
	
	private static void selecionaLinha(Pendencia pend, Contexto contexto) {
		BaseTable tabela = ((PainelListaAb2) contexto).getTabela();
		// numItem counts from 1 and model rows count from 0. The view index can differ because the
		// table's TableRowSorter may reorder rows.
		int numItem = pend.getNumItem() - 1;
		TableRowSorter sorter = (TableRowSorter) tabela.getRowSorter();
		int idx = sorter.convertRowIndexToView(numItem);
		tabela.setRowSelectionInterval(idx, idx);
		((PainelListaAb2) contexto).atualizarSelecao();
	}
	
	public void selecionaPendencia(Pendencia pend) {
		super.selecionaPendencia(pend);
		
		DarfBarcodeGenerator.setEstado(0);
	}
}
