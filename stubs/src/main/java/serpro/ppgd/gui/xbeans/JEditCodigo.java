/* Stand-in for the platform library: edits a code (Codigo) with a list of its table's rows
 * (ElementoTabela); choosing a row sets the code (after the impeding validators accept the row). */
package serpro.ppgd.gui.xbeans;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Informacao;

public class JEditCodigo extends JEditCampo {

	private static final long serialVersionUID = 1L;

	private JComboBox<Object> combo;

	/** The table the list was built from, and its size then. */
	private List<?> tabelaExibida;

	private int tamanhoExibido;

	private boolean exibindo;

	public JEditCodigo() {
		this(new Codigo());
	}

	public JEditCodigo(Informacao informacao) {
		super(informacao);
	}

	@Override
	protected void buildComponente() {
		if (combo == null) {
			combo = new JComboBox<>();
			combo.setRenderer(new DefaultListCellRenderer() {
				private static final long serialVersionUID = 1L;

				@Override
				public Component getListCellRendererComponent(JList<?> lista, Object valor, int indice, boolean selecionado,
						boolean foco) {
					return super.getListCellRendererComponent(lista, valor == null ? " " : valor.toString(), indice,
							selecionado, foco);
				}
			});
			combo.addActionListener(e -> escolhe());
			combo.addPopupMenuListener(new PopupMenuListener() {
				public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
					atualizaLista();
				}

				public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
				}

				public void popupMenuCanceled(PopupMenuEvent e) {
				}
			});
		}
		removeAll();
		setLayout(new BorderLayout());
		add(combo, BorderLayout.CENTER);
		JButtonMensagem botao = getButtonMensagem();
		if (botao != null) {
			add(new PainelBotao(botao), BorderLayout.EAST);
		}
		revalidate();
	}

	@Override
	public JComponent getComponenteEditor() {
		return combo;
	}

	private List<?> tabela() {
		return campo instanceof Codigo ? ((Codigo) campo).getColecaoElementoTabela() : null;
	}

	/** Rebuilds the list when the code's table changed. */
	private void atualizaLista() {
		List<?> tabela = tabela();
		if (combo == null || tabela == tabelaExibida && (tabela == null || tabela.size() == tamanhoExibido)) {
			return;
		}
		exibindo = true;
		try {
			DefaultComboBoxModel<Object> modelo = new DefaultComboBoxModel<>();
			modelo.addElement(null);
			if (tabela != null) {
				for (Object o : tabela) {
					modelo.addElement(o);
				}
			}
			combo.setModel(modelo);
			tabelaExibida = tabela;
			tamanhoExibido = tabela == null ? 0 : tabela.size();
		} finally {
			exibindo = false;
		}
		informacaoModificada();
	}

	/** A new table of the code is shown at once. */
	@Override
	public void implementacaoPropertyChange(PropertyChangeEvent evt) {
		if ("colecaoElementoTabela".equals(evt.getPropertyName())) {
			atualizaLista();
		}
	}

	@Override
	protected void informacaoModificada() {
		if (combo == null || campo == null) {
			return;
		}
		if (tabela() != tabelaExibida) {
			atualizaLista();
			return;
		}
		exibindo = true;
		try {
			Object escolhido = null;
			if (campo instanceof Codigo) {
				escolhido = ((Codigo) campo).getElementoTabela();
			}
			combo.setSelectedItem(escolhido);
		} finally {
			exibindo = false;
		}
	}

	private void escolhe() {
		if (exibindo || campo == null) {
			return;
		}
		Object item = combo.getSelectedItem();
		ElementoTabela elemento = item instanceof ElementoTabela ? (ElementoTabela) item : null;
		String codigo = elemento == null ? "" : elemento.getConteudo(0);
		if (codigo.equals(campo.naoFormatado())) {
			return;
		}
		if (!isEditavel() || !verificaValidacoesImpeditivas(elemento)) {
			informacaoModificada();
			return;
		}
		campo.setConteudo(codigo);
		if (!campo.isObservadoresAtivos()) {
			informacaoModificada();
		}
		chamaValidacao();
	}

	@Override
	protected void readOnlyPropertyChange(boolean readOnly) {
		if (combo != null) {
			combo.setEnabled(!readOnly && (campo == null || campo.isHabilitado()) && isEnabled());
		}
	}

	@Override
	protected void habilitadoPropertyChange(boolean habilitado) {
		if (combo != null) {
			combo.setEnabled(habilitado && (campo == null || !campo.isReadOnly()) && isEnabled());
		}
	}
}
