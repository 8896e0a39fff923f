package serpro.ppgd.irpf.gui;

import javax.swing.table.AbstractTableModel;

/** Table model of a list screen: each cell shows a field (Informacao) of the declaration. */
public abstract class InformacaoTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;
}
