package serpro.ppgd.irpf.gui.basica.util;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import classes.IconLoader;

/**
 * Long work of the screens that ask an outside service: run in the background, with a waiting
 * message over the window while it runs, for a limited time. (The program's dialogs, icons and
 * messages are classes.IconLoader's.)
 */
public final class GuiUtil {

	private GuiUtil() {
	}

	/**
	 * Runs the work and gives its result, waiting at most the seconds given (then a
	 * TimeoutException); an exception of the work reaches the caller. With exibirEspera, called
	 * from the screens, a modal message shows while the work runs.
	 */
	public static <T> T executarTarefa(String mensagem, int segundos, Callable<T> tarefa, boolean exibirEspera) throws Exception {
		ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
			Thread t = new Thread(r, "tarefa");
			t.setDaemon(true);
			return t;
		});
		try {
			final Future<T> futuro = executor.submit(tarefa);
			int limite = segundos;
			if (exibirEspera && SwingUtilities.isEventDispatchThread() && !GraphicsEnvironment.isHeadless()) {
				esperar(mensagem, segundos, futuro);
				limite = 0;
			}
			try {
				return futuro.get(limite, TimeUnit.SECONDS);
			} catch (ExecutionException e) {
				throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
			} catch (TimeoutException e) {
				futuro.cancel(true);
				throw new TimeoutException("O servi\u00e7o n\u00e3o respondeu em " + segundos + " segundos.");
			}
		} finally {
			executor.shutdownNow();
		}
	}

	/** Shows the message in a modal dialog until the work ends or the time is up. */
	private static void esperar(String mensagem, final int segundos, final Future<?> futuro) {
		final JDialog dialogo = new JDialog(IconLoader.getJanelaPai(), "Aguarde", Dialog.ModalityType.APPLICATION_MODAL);
		JPanel painel = new JPanel(new BorderLayout(0, 8));
		painel.setBorder(BorderFactory.createEmptyBorder(12, 16, 12, 16));
		painel.add(new JLabel(mensagem), BorderLayout.NORTH);
		JProgressBar barra = new JProgressBar();
		barra.setIndeterminate(true);
		painel.add(barra, BorderLayout.CENTER);
		dialogo.setContentPane(painel);
		dialogo.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		dialogo.pack();
		dialogo.setLocationRelativeTo(dialogo.getOwner());
		Thread vigia = new Thread(() -> {
			try {
				futuro.get(segundos, TimeUnit.SECONDS);
			} catch (Exception e) {
				// the caller reads the result or the error
			}
			SwingUtilities.invokeLater(dialogo::dispose);
		}, "espera");
		vigia.setDaemon(true);
		vigia.start();
		dialogo.setVisible(true);
	}
}
