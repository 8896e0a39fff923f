package serpro.ppgd.irpf.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.KeyEvent;

import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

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

	private DefaultCellEditor editorTexto;

	/** A key typed on the table to start a cell's text with; ' ' when none. */
	char pendingKeyChar = ' ';

	/** Titles of the columns and of the rows of a grid built by the hooks below (set by the subclass). */
	protected String[] nomesColunas;

	protected String[] nomesLinhas;

	public TabelaPadrao(InformacaoTableModel modelo) {
		super(modelo);
		configurarEdicao();
	}

	/**
	 * Grid built by the subclass's hooks, in this order: the header (configurarCabecalho), the
	 * model (criarModelo), the renderers (configurarRenderers) and the columns
	 * (configurarLarguraColunas). Enter in a cell goes on to the cell avancarCelula chooses.
	 */
	protected TabelaPadrao() {
		super();
		configurarEdicao();
		configurarCabecalho();
		criarModelo();
		configurarRenderers();
		configurarLarguraColunas();
	}

	/**
	 * Every cell is typed in one text field: on focus it selects the cell's text, or keeps the key
	 * that started it (CellEditorFocusHandler, TableEditKeyHandler); Enter puts the value in and goes
	 * on (CellEditingStopListener); losing focus puts it in and checks it (validarValor); the pointer
	 * on a cell shows its model's tooltip (TableTooltipMouseHandler).
	 */
	private void configurarEdicao() {
		setRowHeight(20);
		setCellSelectionEnabled(true);
		JTextField campo = new JTextField();
		campo.setBorder(BordasPadrao.bordaCelula);
		campo.setHorizontalAlignment(SwingConstants.RIGHT);
		editorTexto = new DefaultCellEditor(campo) {
			private static final long serialVersionUID = 1L;

			@Override
			public Component getTableCellEditorComponent(JTable tabela, Object valor, boolean selecionado, int linha,
					int coluna) {
				JTextField c = (JTextField) super.getTableCellEditorComponent(tabela, valor, selecionado, linha, coluna);
				c.setText(valor instanceof Informacao ? ((Informacao) valor).getConteudoFormatado() : String.valueOf(valor));
				c.setHorizontalAlignment(valor instanceof Valor ? SwingConstants.RIGHT : SwingConstants.LEFT);
				return c;
			}
		};
		editorTexto.setClickCountToStart(1);
		campo.addFocusListener(new CellEditorFocusHandler(this));
		campo.addActionListener(new CellEditingStopListener(this));
		addMouseMotionListener(new TableTooltipMouseHandler(this));
		addKeyListener(new TableEditKeyHandler(this));
		// Enter is the handlers': on the table TableEditKeyHandler's, in the cell CellEditingStopListener's
		getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "none");
		setDefaultEditor(Object.class, editorTexto);
		setDefaultRenderer(Object.class, new RenderizadorInformacao());
	}

	/**
	 * A key typed on a cell starts its editing; the editor gets the focus with the key's character
	 * (KEY_TYPED), not with its press, so that the character is not held back until the focus
	 * handler has put in the text (TableEditKeyHandler's pendingKeyChar).
	 */
	@Override
	protected boolean processKeyBinding(KeyStroke tecla, KeyEvent e, int condicao, boolean pressionada) {
		setSurrendersFocusOnKeystroke(e.getID() == KeyEvent.KEY_TYPED);
		return super.processKeyBinding(tecla, e, condicao, pressionada);
	}

	/** The text editor of the cells. */
	DefaultCellEditor getTextCellEditor() {
		return editorTexto;
	}

	/** Header hook of a grid (e.g. a grouped header). */
	protected void configurarCabecalho() {
	}

	/** Model hook of a grid: sets the table's model. */
	protected void criarModelo() {
	}

	/** Renderer hook of a grid. */
	protected void configurarRenderers() {
	}

	/** Column hook of a grid (widths, groups). */
	protected void configurarLarguraColunas() {
	}

	/** Checks the value of the cell just left (CellEditorFocusHandler); nothing by default. */
	protected void validarValor(int coluna, int linha) {
	}

	/** After Enter: the next cell of the row, then the first of the next row. */
	public void avancarCelula(int linha, int coluna) {
		if (coluna + 1 < getColumnCount()) {
			posicionarCelula(coluna + 1, linha);
			editarCelula(linha, coluna + 1);
		} else if (linha + 1 < getRowCount()) {
			posicionarCelula(1, linha + 1);
			editarCelula(linha + 1, 1);
		}
	}

	/** Scrolls the cell into view. */
	public void posicionarCelula(int coluna, int linha) {
		scrollRectToVisible(getCellRect(linha, coluna, true));
	}

	/** Selects the cell and starts editing it when it is editable. */
	public void editarCelula(int linha, int coluna) {
		changeSelection(linha, coluna, false, false);
		if (editCellAt(linha, coluna) && getEditorComponent() != null) {
			getEditorComponent().requestFocusInWindow();
		}
	}

	/** Shows the titles of nomesColunas, when set, in the header. */
	@Override
	public void addNotify() {
		super.addNotify();
		if (nomesColunas != null) {
			for (int i = 0; i < getColumnModel().getColumnCount(); i++) {
				TableColumn coluna = getColumnModel().getColumn(i);
				if (coluna.getModelIndex() < nomesColunas.length) {
					coluna.setHeaderValue("<html><center>" + nomesColunas[coluna.getModelIndex()] + "</center></html>");
				}
			}
		}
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
			if (((InformacaoTableModel) tabela.getModel()).getToolTipAt(tabela.convertRowIndexToModel(linha),
					tabela.convertColumnIndexToModel(coluna)) != null) {
				rotulo.setForeground(Color.RED);
			}
			return rotulo;
		}
	}
}
