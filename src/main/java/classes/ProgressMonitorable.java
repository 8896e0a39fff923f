package classes;

/** Quem mostra o andamento de um ProgressMonitor (a barra de progresso com o botão Cancelar). */
public interface ProgressMonitorable {

	void setMaximum(int maximo);

	void setValue(int valor);

	void setString(String texto);

	boolean isCancelled();

	void close();
}
