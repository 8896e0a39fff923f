package serpro.ppgd.irpf.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import classes.IconLoader;

/**
 * The accessibility help of a ficha (Ajuda de Acessibilidade, F11): a read-only text that screen
 * readers read, and OK.
 */
public class PainelAjudaLeituraTela extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JTextArea texto = new JTextArea();

	public PainelAjudaLeituraTela(String textoAjuda) {
		setLayout(new BorderLayout(5, 5));
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		texto.setText(textoAjuda);
		texto.setEditable(false);
		texto.setLineWrap(true);
		texto.setWrapStyleWord(true);
		texto.setFont(new Font("Arial", Font.PLAIN, 12));
		texto.setCaretPosition(0);
		texto.getAccessibleContext().setAccessibleName(textoAjuda);
		JScrollPane rolagem = new JScrollPane(texto);
		rolagem.setPreferredSize(new Dimension(480, 260));
		JButton botaoOk = new JButton("OK");
		botaoOk.setMnemonic('O');
		botaoOk.addActionListener(e -> IconLoader.fecharPainel(this));
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.add(botaoOk);
		add(rolagem, BorderLayout.CENTER);
		add(botoes, BorderLayout.SOUTH);
	}

	/** The text shown. */
	public String getTexto() {
		return texto.getText();
	}
}
