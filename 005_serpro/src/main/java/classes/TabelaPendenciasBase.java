package classes;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.table.AbstractTableModel;

import serpro.ppgd.gui.pendencia.LinhaPendencia;
import serpro.ppgd.negocio.Pendencia;

/**
 * Rows of a pendency table: a heading line per ficha and a line per pendency
 * (LinhaPendencia.montaLinhas). The column colunaPendencia shows the line itself; the other
 * column shows the pendency's severity ("Erro" or "Aviso"; nothing on a heading line). The widths
 * given are those of a severity icon and the text; the table (TablePendencia.configuraLayout)
 * sizes the severity column for its text.
 */
public class TabelaPendenciasBase extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	private final String[] nomesColunas;

	private final int colunaPendencia;

	private List linhas;

	public TabelaPendenciasBase(String[] nomesColunas, int colunaPendencia, int[] larguras, List linhas) {
		this.nomesColunas = nomesColunas;
		this.colunaPendencia = colunaPendencia;
		this.linhas = linhas;
	}

	/** Shows the pendencies, grouped under their fichas. */
	public void setPendencias(List<Pendencia> pendencias) {
		linhas = new ArrayList(LinhaPendencia.montaLinhas(pendencias));
		fireTableDataChanged();
	}

	public LinhaPendencia getLinhaPendenciaAt(int linha) {
		return (LinhaPendencia) linhas.get(linha);
	}

	public int getRowCount() {
		return linhas.size();
	}

	public int getColumnCount() {
		return nomesColunas.length;
	}

	@Override
	public String getColumnName(int coluna) {
		return nomesColunas[coluna];
	}

	public Object getValueAt(int linha, int coluna) {
		LinhaPendencia l = getLinhaPendenciaAt(linha);
		if (coluna == colunaPendencia) {
			return l;
		}
		return l.getPendencia() == null ? null : l.getSeveridadeAsString();
	}

	@Override
	public Class getColumnClass(int coluna) {
		return coluna == colunaPendencia ? LinhaPendencia.class : ImageIcon.class;
	}
}
