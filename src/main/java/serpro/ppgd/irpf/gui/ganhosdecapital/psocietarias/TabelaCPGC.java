/*
 * Configures a BaseTable that shows a ModeloCPGC over a new, empty ColecaoCPGC and registers
 * renderers by cell class.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import classes.SelectionAwareCellRenderer;

import javax.swing.JPanel;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoCPGC;
import serpro.ppgd.irpf.gui.CellRenderer;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.negocio.Informacao;

/**
 * Tabela para alienações de participações societárias.
 *
 */
public final class TabelaCPGC extends BaseTable {

	/*
	 * (non-Javadoc)
	 * 
	 * @see serpro.ppgd.irpf.gui.SortableTable#onModelChanged()
	 */
	@Override
	protected final void onSetup() {
		// With an empty collection, getInformacao returns null for every data cell.
		setModel(new ModeloCPGC(new ColecaoCPGC()));
	}

	/* (non-Javadoc)
	 * @see serpro.ppgd.irpf.gui.SortableTable#initRenderers()
	 */
	@Override
	protected final void configureRenderers() {
		// Renderers are chosen by column class: JPanel cells get the selection-aware renderer, and
		// Informacao cells get a CellRenderer built with true.
		setDefaultRenderer(JPanel.class, new SelectionAwareCellRenderer());
		setDefaultRenderer(Informacao.class, new CellRenderer(true));
	}

}
