/* Stand-in for the platform library: a panel of PPGDRadioItem buttons laid out by the screen and
 * bound to one field: choosing a button sets the field to the button's value (after the impeding
 * validators accept it), and the field's content selects its button. Listeners hear every change
 * of the choice. The message button is one the screen places (setButtonMensagem). */
package serpro.ppgd.gui.xbeans;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;

public class JButtonGroupPanel extends JEditCampo {

	private static final long serialVersionUID = 1L;

	private ButtonGroup grupo;

	private List<PPGDRadioItem> opcoes;

	private List<GroupPanelListener> ouvintes;

	private boolean exibindo;

	public JButtonGroupPanel() {
		this(new Logico());
	}

	public JButtonGroupPanel(Informacao informacao) {
		super(informacao);
		addContainerListener(new ContainerAdapter() {
			@Override
			public void componentAdded(ContainerEvent e) {
				registraOpcoes(e.getChild());
			}
		});
	}

	@Override
	protected JButtonMensagem criaButtonMensagemPadrao() {
		return null;
	}

	/** The screen lays out the buttons itself. */
	@Override
	protected void buildComponente() {
	}

	@Override
	public JComponent getComponenteEditor() {
		return this;
	}

	@Override
	public JComponent getComponenteFoco() {
		if (opcoes != null) {
			for (PPGDRadioItem r : opcoes) {
				if (r.isSelected()) {
					return r;
				}
			}
			if (!opcoes.isEmpty()) {
				return opcoes.get(0);
			}
		}
		return this;
	}

	/** Adds a button to the group. */
	public void adicionaOpcao(final PPGDRadioItem opcao) {
		if (opcoes == null) {
			opcoes = new ArrayList<>();
			grupo = new ButtonGroup();
		}
		if (opcoes.contains(opcao)) {
			return;
		}
		opcoes.add(opcao);
		grupo.add(opcao);
		opcao.addActionListener(e -> escolhe(opcao));
		selecionaOpcaoDoConteudo();
		readOnlyPropertyChange(campo != null && campo.isReadOnly());
	}

	private void registraOpcoes(Component c) {
		if (c instanceof PPGDRadioItem) {
			adicionaOpcao((PPGDRadioItem) c);
		} else if (c instanceof Container && !(c instanceof JButtonGroupPanel)) {
			for (Component filho : ((Container) c).getComponents()) {
				registraOpcoes(filho);
			}
		}
	}

	@Override
	public void addNotify() {
		registraOpcoes(this);
		super.addNotify();
	}

	public List<PPGDRadioItem> getOpcoes() {
		return opcoes == null ? new ArrayList<>() : opcoes;
	}

	private void escolhe(PPGDRadioItem opcao) {
		if (exibindo || campo == null) {
			return;
		}
		String valor = opcao.getValorSelecionadoTrue();
		if (Objects.equals(valor, campo.naoFormatado())) {
			return;
		}
		if (!isEditavel() || !verificaValidacoesImpeditivas(valor)) {
			informacaoModificada();
			return;
		}
		campo.setConteudo(valor);
		if (!campo.isObservadoresAtivos()) {
			informacaoModificada();
		}
		chamaValidacao();
	}

	/** Selects the button of the field's content. */
	private void selecionaOpcaoDoConteudo() {
		if (campo == null) {
			return;
		}
		String conteudo = campo.naoFormatado();
		if (opcoes != null) {
			exibindo = true;
			try {
				boolean achou = false;
				for (PPGDRadioItem r : opcoes) {
					if (Objects.equals(r.getValorSelecionadoTrue(), conteudo)) {
						r.setSelected(true);
						achou = true;
					}
				}
				if (!achou) {
					grupo.clearSelection();
				}
			} finally {
				exibindo = false;
			}
		}
	}

	/** Selects the button of the content and tells the listeners. */
	@Override
	protected void informacaoModificada() {
		if (campo == null) {
			return;
		}
		selecionaOpcaoDoConteudo();
		String conteudo = campo.naoFormatado();
		if (ouvintes != null) {
			GroupPanelEvent evento = new GroupPanelEvent(this, conteudo);
			for (GroupPanelListener o : new ArrayList<>(ouvintes)) {
				o.atualizaPainel(evento);
			}
		}
	}

	public void addGroupPanelListener(GroupPanelListener ouvinte) {
		if (ouvintes == null) {
			ouvintes = new ArrayList<>();
		}
		ouvintes.add(ouvinte);
	}

	@Override
	protected void readOnlyPropertyChange(boolean readOnly) {
		atualizaBotoes();
	}

	@Override
	protected void habilitadoPropertyChange(boolean habilitado) {
		atualizaBotoes();
	}

	private void atualizaBotoes() {
		if (opcoes == null) {
			return;
		}
		boolean ativo = campo == null || !campo.isReadOnly() && campo.isHabilitado();
		for (PPGDRadioItem r : opcoes) {
			r.setEnabled(ativo && isEnabled());
		}
	}

	@Override
	public void setEnabled(boolean habilitado) {
		super.setEnabled(habilitado);
		atualizaBotoes();
	}

	/** The buttons' font style. */
	@Override
	public void setEstiloFonte(int estilo) {
		for (PPGDRadioItem r : getOpcoes()) {
			r.setFont(r.getFont().deriveFont(estilo));
		}
	}

	/** The background of the panel and its buttons. */
	@Override
	public void setCorBackgroundComponenteNormal(Color cor) {
		super.setCorBackgroundComponenteNormal(cor);
		setBackground(cor);
		for (PPGDRadioItem r : getOpcoes()) {
			r.setBackground(cor);
		}
	}
}
