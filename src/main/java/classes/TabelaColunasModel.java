package classes;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

/**
 * Column model of a table whose header groups columns under common titles (ColumnHeaderGroup);
 * CabecalhoTabela draws the groups above the columns.
 */
public class TabelaColunasModel extends DefaultTableColumnModel {

	private static final long serialVersionUID = 1L;

	private final List<ColumnHeaderGroup> grupos = new ArrayList<ColumnHeaderGroup>();

	/** Adds a group (with its columns and subgroups) to the header. */
	public void adicionarGrupo(ColumnHeaderGroup grupo) {
		grupos.add(grupo);
	}

	/** The groups over the column, outermost first; empty when the column is in none. */
	@SuppressWarnings("unchecked")
	public List<ColumnHeaderGroup> getGrupos(TableColumn coluna) {
		for (ColumnHeaderGroup grupo : grupos) {
			Vector caminho = grupo.findPath(coluna, new Vector());
			if (caminho != null) {
				return new ArrayList<ColumnHeaderGroup>(caminho);
			}
		}
		return new ArrayList<ColumnHeaderGroup>();
	}
}
