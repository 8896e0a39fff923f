package classes;

import java.awt.BorderLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;

import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.PainelBotao;
import serpro.ppgd.negocio.ElementoTabela;

/**
 * Edits a CPF field of the declaration: the CPF is typed, or chosen from a list of the people the
 * declaration names (setTabela: rows of CPF and name, e.g. Tabelas.getTabelaDependentes()).
 */
public class EditorCampoCpf extends JEditCampo {

	private static final long serialVersionUID = 1L;

	private ComponenteEditor componente;

	private boolean exibindo;

	public EditorCampoCpf() {
		super(null);
	}

	@Override
	protected void buildComponente() {
		if (componente == null) {
			componente = new ComponenteEditor();
			componente.addActionListener(e -> escolhe());
			componente.getCampo().addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					escolhe();
				}
			});
		}
		removeAll();
		setLayout(new BorderLayout());
		add(componente, BorderLayout.CENTER);
		JButtonMensagem botao = getButtonMensagem();
		if (botao != null) {
			add(new PainelBotao(botao), BorderLayout.EAST);
		}
		revalidate();
	}

	/** The people to choose from: rows of CPF (column 0) and name (column 1). */
	public void setTabela(List<?> tabela) {
		exibindo = true;
		try {
			DefaultComboBoxModel<Object> modelo = new DefaultComboBoxModel<Object>();
			for (Object linha : tabela) {
				ElementoTabela elemento = (ElementoTabela) linha;
				modelo.addElement(new Pessoa(elemento.getConteudo(0), elemento.getConteudo(1)));
			}
			componente.setModel(modelo);
		} finally {
			exibindo = false;
		}
		informacaoModificada();
	}

	@Override
	public JComponent getComponenteEditor() {
		return componente;
	}

	@Override
	protected void informacaoModificada() {
		if (componente == null) {
			return;
		}
		exibindo = true;
		try {
			componente.setSelectedItem(campo == null ? "" : campo.getConteudoFormatado());
		} finally {
			exibindo = false;
		}
	}

	/** The CPF typed or chosen becomes the field's content (the impeding validators first). */
	private void escolhe() {
		if (exibindo || campo == null) {
			return;
		}
		Object item = componente.getSelectedItem();
		String cpf = item instanceof Pessoa ? ((Pessoa) item).cpf : String.valueOf(item == null ? "" : item).replaceAll("\\D", "");
		if (cpf.equals(campo.naoFormatado())) {
			informacaoModificada();
			return;
		}
		// A read-only CPF (a dependent's) is not typed but still chosen from the list, where enabled.
		if (!(isEditavel() || item instanceof Pessoa && componente.isEnabled()) || !verificaValidacoesImpeditivas(cpf)) {
			informacaoModificada();
			return;
		}
		campo.setConteudo(cpf);
		informacaoModificada();
		chamaValidacao();
	}

	/** A row of the list: shows the CPF and the name. */
	private static final class Pessoa {
		private final String cpf;
		private final String nome;

		Pessoa(String cpf, String nome) {
			this.cpf = cpf;
			this.nome = nome;
		}

		@Override
		public String toString() {
			String c = cpf;
			if (c.length() == 11) {
				c = c.substring(0, 3) + "." + c.substring(3, 6) + "." + c.substring(6, 9) + "-" + c.substring(9);
			}
			return c + " - " + nome;
		}
	}
}
