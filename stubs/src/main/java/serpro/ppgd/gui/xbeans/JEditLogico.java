/* Stand-in for the platform library: edits a choice (Logico) with one radio button per option;
 * choosing a button sets the field (after the impeding validators accept it). */
package serpro.ppgd.gui.xbeans;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;

public class JEditLogico extends JEditCampo {

	private static final long serialVersionUID = 1L;

	private JPanel painelRadios;

	private Map<String, JRadioButton> radios;

	private ButtonGroup grupo;

	private boolean exibindo;

	/** SwingConstants.LEFT or RIGHT; 0 (not set) is RIGHT. Fields here get no initializer: the
	 * buttons are built while the superclass is constructed. */
	private int orientacaoTexto;

	private boolean vertical;

	private Integer estiloFonte;

	public JEditLogico() {
		this(new Logico());
	}

	public JEditLogico(Informacao informacao) {
		super(informacao);
	}

	@Override
	protected void buildComponente() {
		if (painelRadios == null) {
			painelRadios = new JPanel();
			painelRadios.setOpaque(false);
			radios = new LinkedHashMap<>();
		}
		removeAll();
		// the buttons take the field's width, side by side buttons going on to a second line
		// when the field is narrower than one line of them
		setLayout(new BorderLayout());
		add(painelRadios, BorderLayout.CENTER);
		JButtonMensagem botao = getButtonMensagem();
		if (botao != null) {
			add(new PainelBotao(botao), BorderLayout.EAST);
		}
		revalidate();
	}

	/** The options of the field: value to label (yes/no when it is not a Logico). */
	private Map<String, String> opcoesDoCampo() {
		if (campo instanceof Logico) {
			return ((Logico) campo).getOpcoes();
		}
		Map<String, String> opcoes = new LinkedHashMap<>();
		opcoes.put(Logico.SIM, Logico.LABEL_SIM);
		opcoes.put(Logico.NAO, Logico.LABEL_NAO);
		return opcoes;
	}

	/** One radio button per option of the field. */
	private void montaRadios() {
		painelRadios.removeAll();
		radios.clear();
		grupo = new ButtonGroup();
		painelRadios.setLayout(vertical ? new BoxLayout(painelRadios, BoxLayout.Y_AXIS) : new FlowLayout(FlowLayout.LEFT, 4, 0));
		for (Map.Entry<String, String> opcao : opcoesDoCampo().entrySet()) {
			final String valor = opcao.getKey();
			JRadioButton radio = new JRadioButton(opcao.getValue());
			radio.setOpaque(false);
			radio.setHorizontalTextPosition(orientacaoTexto == 0 ? SwingConstants.RIGHT : orientacaoTexto);
			if (estiloFonte != null) {
				radio.setFont(radio.getFont().deriveFont(estiloFonte.intValue()));
			}
			if (getForeground() != null) {
				radio.setForeground(getForeground());
			}
			radio.addActionListener(e -> escolhe(valor));
			grupo.add(radio);
			radios.put(valor, radio);
			painelRadios.add(radio);
		}
		painelRadios.revalidate();
	}

	@Override
	protected void informacaoLigada() {
		if (painelRadios != null) {
			montaRadios();
		}
	}

	/** The radio buttons by option value. */
	public Map<String, JRadioButton> getRadios() {
		return radios;
	}

	@Override
	public JComponent getComponenteEditor() {
		return painelRadios;
	}

	@Override
	public JComponent getComponenteFoco() {
		if (radios == null || radios.isEmpty()) {
			return painelRadios;
		}
		for (JRadioButton r : radios.values()) {
			if (r.isSelected()) {
				return r;
			}
		}
		return radios.values().iterator().next();
	}

	private void escolhe(String valor) {
		if (exibindo || campo == null || Objects.equals(valor, campo.naoFormatado())) {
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

	@Override
	protected void informacaoModificada() {
		if (radios == null || campo == null) {
			return;
		}
		exibindo = true;
		try {
			JRadioButton r = radios.get(campo.naoFormatado());
			if (r != null) {
				r.setSelected(true);
			} else if (grupo != null) {
				grupo.clearSelection();
			}
		} finally {
			exibindo = false;
		}
	}

	@Override
	protected void readOnlyPropertyChange(boolean readOnly) {
		atualizaRadios();
	}

	@Override
	protected void habilitadoPropertyChange(boolean habilitado) {
		atualizaRadios();
	}

	private void atualizaRadios() {
		if (radios == null) {
			return;
		}
		boolean readOnly = campo != null && campo.isReadOnly();
		boolean ativo = campo == null || campo.isHabilitado() && !readOnly;
		Color cor = readOnly ? getCorBackgroundComponenteReadOnly() : getCorBackgroundComponenteNormal();
		for (JRadioButton r : radios.values()) {
			r.setEnabled(ativo && isEnabled());
			if (cor != null) {
				r.setOpaque(true);
				r.setBackground(cor);
			}
		}
	}

	@Override
	protected void aplicaCores() {
		atualizaRadios();
	}

	@Override
	public void setEnabled(boolean habilitado) {
		super.setEnabled(habilitado);
		atualizaRadios();
	}

	@Override
	public void setForeground(java.awt.Color cor) {
		super.setForeground(cor);
		if (radios != null) {
			for (JRadioButton r : radios.values()) {
				r.setForeground(cor);
			}
		}
	}

	@Override
	public void setFont(java.awt.Font fonte) {
		super.setFont(fonte);
		if (radios != null) {
			for (JRadioButton r : radios.values()) {
				r.setFont(fonte);
			}
		}
	}

	/** The radio buttons' font style. */
	@Override
	public void setEstiloFonte(int estilo) {
		this.estiloFonte = estilo;
		if (radios != null) {
			for (JRadioButton r : radios.values()) {
				r.setFont(r.getFont().deriveFont(estilo));
			}
		}
	}

	/**
	 * SwingConstants.LEFT or RIGHT: the side of the text of each button; SwingConstants.VERTICAL:
	 * the buttons one below the other; other values: side by side.
	 */
	public void setOrientacaoTexto(int orientacao) {
		if (orientacao == SwingConstants.LEFT || orientacao == SwingConstants.RIGHT) {
			orientacaoTexto = orientacao;
		} else {
			vertical = orientacao == SwingConstants.VERTICAL;
		}
		if (painelRadios != null) {
			montaRadios();
			informacaoModificada();
			atualizaRadios();
		}
	}
}
