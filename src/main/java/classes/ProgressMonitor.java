package classes;

import javax.swing.SwingUtilities;

/**
 * Um trabalho longo feito fora da linha de eventos enquanto a barra de progresso (o
 * ProgressMonitorable) mostra o seu andamento e oferece o cancelamento. O trabalho começa quando a
 * barra é mostrada (iniciar); ele fecha a barra ao terminar.
 */
public abstract class ProgressMonitor {

	private ProgressMonitorable monitor;

	/** O trabalho. */
	public abstract Object doInBackGround();

	/** Começa o trabalho; ao fim (mesmo com erro) a barra é fechada. */
	public void iniciar() {
		Thread trabalho = new Thread(() -> {
			try {
				doInBackGround();
			} finally {
				fechar();
			}
		}, "Progresso");
		trabalho.setDaemon(true);
		trabalho.start();
	}

	public void setMonitor(ProgressMonitorable monitor) {
		this.monitor = monitor;
	}

	public void setMax(final int maximo) {
		final ProgressMonitorable barra = monitor;
		if (barra != null) {
			SwingUtilities.invokeLater(() -> barra.setMaximum(maximo));
		}
	}

	public void setProgress(final int valor) {
		final ProgressMonitorable barra = monitor;
		if (barra != null) {
			SwingUtilities.invokeLater(() -> barra.setValue(valor));
		}
	}

	public void setNota(final String nota) {
		final ProgressMonitorable barra = monitor;
		if (barra != null) {
			SwingUtilities.invokeLater(() -> barra.setString(nota));
		}
	}

	/** Se o usuário pediu o cancelamento. */
	public boolean cancelado() {
		return monitor != null && monitor.isCancelled();
	}

	/** Fecha a barra de progresso (uma vez). */
	public void fechar() {
		final ProgressMonitorable barra = monitor;
		monitor = null;
		if (barra != null) {
			try {
				SwingUtilities.invokeAndWait(barra::close);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			} catch (java.lang.reflect.InvocationTargetException e) {
				throw new IllegalStateException(e.getCause());
			}
		}
	}
}
