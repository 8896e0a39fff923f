package serpro.ppgd.irpf.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import classes.IconLoader;
import classes.Mensagens;

/**
 * Dialog panel of a command this version does not offer yet: it says so
 * (FuncionalidadeNaoDisponivelNessaVersao) and closes with OK. The dialogs of the commands still
 * to be written (print receipt, late-filing fine DARF, save for delivery, transmit, backup copy)
 * extend it until then; they count as cancelled.
 */
abstract class PainelIndisponivel extends JPanel {

	private static final long serialVersionUID = 1L;

	PainelIndisponivel() {
		setLayout(new BorderLayout(8, 8));
		setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		JLabel texto = new JLabel(Mensagens.getMensagem("FuncionalidadeNaoDisponivelNessaVersao"));
		texto.setFont(new Font("Arial", Font.PLAIN, 12));
		texto.setForeground(new Color(0, 74, 106));
		JButton botaoOk = new JButton("OK");
		botaoOk.setMnemonic('O');
		botaoOk.addActionListener(e -> IconLoader.fecharPainel(this));
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.CENTER));
		botoes.add(botaoOk);
		add(texto, BorderLayout.CENTER);
		add(botoes, BorderLayout.SOUTH);
	}

	/** Nothing was done. */
	public boolean isCancelled() {
		return true;
	}
}
