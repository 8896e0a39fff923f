package serpro.ppgd.irpf.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import classes.BordasPadrao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Editable grid of a ficha (months, species, ...): each cell is a field (Informacao) given by the
 * table's InformacaoTableModel. What is typed in a cell becomes the field's content; read-only
 * cells (titles, totals) are shaded, and a field that fails its validators shows in red.
 */
public class TabelaPadrao extends BaseTable {

	private static final long serialVersionUID = 1L;

	private static final Color COR_FUNDO_LEITURA = new Color(213, 231, 245);

	private static final Color COR_TEXTO_LEITURA = new Color(11, 56, 90);

	public TabelaPadrao(InformacaoTableModel modelo) {
		super(modelo);
		setRowHeight(20);
		setCellSelectionEnabled(true);
		setSurrendersFocusOnKeystroke(true);
		putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		JTextField campo = new JTextField();
		campo.setBorder(BordasPadrao.bordaCelula);
		campo.setHorizontalAlignment(SwingConstants.RIGHT);
		DefaultCellEditor editor = new DefaultCellEditor(campo) {
			private static final long serialVersionUID = 1L;

			@Override
			public Component getTableCellEditorComponent(JTable tabela, Object valor, boolean selecionado, int linha,
					int coluna) {
				JTextField c = (JTextField) super.getTableCellEditorComponent(tabela, valor, selecionado, linha, coluna);
				c.setText(valor instanceof Informacao ? ((Informacao) valor).getConteudoFormatado() : String.valueOf(valor));
				c.setHorizontalAlignment(valor instanceof Valor ? SwingConstants.RIGHT : SwingConstants.LEFT);
				c.selectAll();
				return c;
			}
		};
		editor.setClickCountToStart(1);
		setDefaultEditor(Object.class, editor);
		setDefaultRenderer(Object.class, new RenderizadorInformacao());
	}

	/** Shows the data of another object (e.g. the months of another dependent). */
	public void setColecao(ObjetoNegocio colecao) {
		if (getCellEditor() != null) {
			getCellEditor().cancelCellEditing();
		}
		((InformacaoTableModel) getModel()).setColecao(colecao);
	}

	/** Selects the cell and shows it. */
	public void ajustarSelecao(int linha, int coluna) {
		if (linha < getRowCount() && coluna < getColumnCount()) {
			changeSelection(linha, coluna, false, false);
		}
	}

	/** Cells by the type of their field: values to the right, read-only cells shaded, invalid in red. */
	private static final class RenderizadorInformacao extends DefaultTableCellRenderer {

		private static final long serialVersionUID = 1L;

		@Override
		public Component getTableCellRendererComponent(JTable tabela, Object valor, boolean selecionado, boolean foco,
				int linha, int coluna) {
			JLabel rotulo = (JLabel) super.getTableCellRendererComponent(tabela, valor, selecionado, foco, linha, coluna);
			Informacao informacao = valor instanceof Informacao ? (Informacao) valor : null;
			rotulo.setText(informacao != null ? informacao.getConteudoFormatado() : String.valueOf(valor));
			rotulo.setHorizontalAlignment(informacao instanceof Valor ? SwingConstants.RIGHT : SwingConstants.LEFT);
			rotulo.setBorder(BordasPadrao.bordaCelula);
			boolean editavel = tabela.getModel().isCellEditable(tabela.convertRowIndexToModel(linha),
					tabela.convertColumnIndexToModel(coluna));
			rotulo.setFont(rotulo.getFont().deriveFont(editavel ? Font.PLAIN : Font.BOLD));
			if (!selecionado) {
				rotulo.setBackground(editavel ? Color.WHITE : COR_FUNDO_LEITURA);
				rotulo.setForeground(editavel ? Color.BLACK : COR_TEXTO_LEITURA);
			}
			if (editavel && informacao != null && !informacao.getRetornoTodasValidacoes().isEmpty()
					&& informacao.getPrimeiroRetornoValidacaoMaisSevero().getSeveridade() >= 2) {
				rotulo.setForeground(Color.RED);
				rotulo.setToolTipText(informacao.getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao());
			} else {
				rotulo.setToolTipText(null);
			}
			return rotulo;
		}
	}
}
