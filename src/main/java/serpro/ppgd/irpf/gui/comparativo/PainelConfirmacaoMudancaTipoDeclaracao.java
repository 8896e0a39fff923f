package serpro.ppgd.irpf.gui.comparativo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import classes.IconLoader;
import classes.Mensagens;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.DeclarationSaver;

/**
 * Asks the user to confirm the switch of the declaration's model (legal deductions or simplified
 * discount), telling what changes. Shown in a modal dialog by confirmar.
 */
public class PainelConfirmacaoMudancaTipoDeclaracao extends JPanel {

	private static final long serialVersionUID = 1L;

	private boolean confirmado;

	/** Told of the answer when the question comes from a screen (e.g. the rural activity result). */
	private ComparativoListener ouvinte;

	/**
	 * The question about the open declaration; the answer goes to the listener: yes to
	 * onAtualizarSimplificada (the declaration is switched), no to onAtualizarCompleta.
	 */
	public PainelConfirmacaoMudancaTipoDeclaracao(ComparativoListener ouvinte) {
		this(DeclarationSaver.getDeclaracao());
		this.ouvinte = ouvinte;
	}

	public PainelConfirmacaoMudancaTipoDeclaracao(DeclaracaoIRPF declaracao) {
		setLayout(new BorderLayout(8, 8));
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		String destino = declaracao.getIdentificadorDeclaracao().isCompleta() ? "desconto simplificado"
				: "dedu\u00e7\u00f5es legais";
		JPanel textos = new JPanel(new GridLayout(3, 1, 0, 6));
		textos.add(rotulo(Mensagens.getMensagem("painel_conf_muda_tipo_declaracao_1", new String[] { destino })));
		textos.add(rotulo(Mensagens.getMensagem("painel_conf_muda_tipo_declaracao_2")));
		textos.add(rotulo(Mensagens.getMensagem("painel_conf_muda_tipo_declaracao_3")));
		JButton botaoConfirmar = new JButton("Sim");
		botaoConfirmar.setMnemonic('S');
		botaoConfirmar.addActionListener(new ConfirmacaoTipoActionListener(this));
		JButton botaoCancelar = new JButton("N\u00e3o");
		botaoCancelar.setMnemonic('N');
		botaoCancelar.addActionListener(new CancelamentoTipoActionListener(this));
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.CENTER));
		botoes.add(botaoConfirmar);
		botoes.add(botaoCancelar);
		add(textos, BorderLayout.CENTER);
		add(botoes, BorderLayout.SOUTH);
	}

	private static JLabel rotulo(String texto) {
		JLabel rotulo = new JLabel("<html>" + texto + "</html>");
		rotulo.setFont(new Font("Arial", Font.PLAIN, 12));
		rotulo.setForeground(new Color(0, 74, 106));
		return rotulo;
	}

	final void confirmarMudancaTipoDeclaracao(ActionEvent evento) {
		confirmado = true;
		IconLoader.fecharPainel(this);
		if (ouvinte != null) {
			ouvinte.onAtualizarSimplificada();
		}
	}

	final void cancelarMudancaTipoDeclaracao(ActionEvent evento) {
		confirmado = false;
		IconLoader.fecharPainel(this);
		if (ouvinte != null) {
			ouvinte.onAtualizarCompleta();
		}
	}

	public boolean isConfirmado() {
		return confirmado;
	}

	/** Shows the question about the declaration's switch; true when the user confirms. */
	public static boolean confirmar(DeclaracaoIRPF declaracao) {
		PainelConfirmacaoMudancaTipoDeclaracao painel = new PainelConfirmacaoMudancaTipoDeclaracao(declaracao);
		IconLoader.exibirDialogo(painel, true, "Op\u00e7\u00e3o pela Tributa\u00e7\u00e3o", false);
		return painel.isConfirmado();
	}
}
