package classes;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * A small window with a text and a progress bar over the work of a loop of maximo steps (e.g.
 * "Gravando 2 de 3"). It shows only when the work lasts more than espera milliseconds, and closes
 * when the progress reaches the maximum. It may be updated from any thread.
 */
public final class ProgressDialog {

	private final JDialog janela;

	private final JLabel texto = new JLabel(" ");

	private final JProgressBar barra;

	private final Timer exibir;

	private boolean encerrado;

	public ProgressDialog(Component pai, int maximo, boolean modal, int espera, String titulo) {
		Window dono = pai == null ? null : pai instanceof Window ? (Window) pai : SwingUtilities.getWindowAncestor(pai);
		janela = new JDialog(dono, titulo, modal ? JDialog.ModalityType.APPLICATION_MODAL : JDialog.ModalityType.MODELESS);
		janela.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		barra = new JProgressBar(0, maximo);
		JPanel conteudo = new JPanel(new BorderLayout(0, 6));
		conteudo.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		conteudo.add(texto, BorderLayout.NORTH);
		conteudo.add(barra, BorderLayout.CENTER);
		conteudo.setPreferredSize(new Dimension(320, 70));
		janela.setContentPane(conteudo);
		janela.pack();
		janela.setLocationRelativeTo(pai);
		exibir = new Timer(espera, e -> {
			if (!encerrado) {
				janela.setVisible(true);
			}
		});
		exibir.setRepeats(false);
		exibir.start();
	}

	/** Shows the text. */
	public void setText(final String nota) {
		SwingUtilities.invokeLater(() -> texto.setText(nota));
	}

	/** Shows the text and the progress; at the maximum the window closes. */
	public void setProgress(final String nota, final int valor) {
		SwingUtilities.invokeLater(() -> {
			texto.setText(nota);
			barra.setValue(valor);
			if (valor >= barra.getMaximum()) {
				encerrado = true;
				exibir.stop();
				janela.dispose();
			}
		});
	}
}
