package serpro.ppgd.irpf.gui;

import java.util.ArrayList;
import java.util.List;

/** The commands that showed screens, most recent last (DeclarationSaver.getHistoricoNavegacao). */
public final class HistoricoNavegacao {

	private static final int TAMANHO_MAXIMO = 20;

	private final List<Class<?>> comandos = new ArrayList<Class<?>>();

	HistoricoNavegacao() {
	}

	/** Notes that the command of the class showed a screen. */
	public void registrar(Class<?> comando) {
		comandos.add(comando);
		if (comandos.size() > TAMANHO_MAXIMO) {
			comandos.remove(0);
		}
	}
}
