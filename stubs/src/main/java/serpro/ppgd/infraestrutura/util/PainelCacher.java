/* Stand-in for the platform library: a cache of screen panels by class name, so a screen is built
 * once and shown again quickly. Panels are built on the event thread. */
package serpro.ppgd.infraestrutura.util;

import java.awt.EventQueue;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.SwingUtilities;

import serpro.ppgd.negocio.util.LogPPGD;

public final class PainelCacher {

	private static final PainelCacher INSTANCIA = new PainelCacher();

	private final Map<String, Object> cache = new ConcurrentHashMap<>();

	private volatile boolean fazCacheAoObter;

	private PainelCacher() {
	}

	public static PainelCacher getInstancia() {
		return INSTANCIA;
	}

	/** When true, a panel built by obtemUrgentemente is kept for the next request. */
	public void setFazCacheAoObter(boolean fazCache) {
		this.fazCacheAoObter = fazCache;
	}

	/** Builds the panel of the class later, on the event thread, and keeps it. */
	public void fazCacheDe(final String nomeClasse) {
		SwingUtilities.invokeLater(() -> {
			if (!cache.containsKey(nomeClasse)) {
				Object painel = cria(nomeClasse);
				if (painel != null) {
					cache.putIfAbsent(nomeClasse, painel);
				}
			}
		});
	}

	/** The kept panel of the class, or a new one built now; null when it cannot be built. */
	public Object obtemUrgentemente(String nomeClasse) {
		Object painel = cache.get(nomeClasse);
		if (painel == null) {
			painel = cria(nomeClasse);
			if (painel != null && fazCacheAoObter) {
				Object anterior = cache.putIfAbsent(nomeClasse, painel);
				painel = anterior != null ? anterior : painel;
			}
		}
		return painel;
	}

	/** Forgets every kept panel. */
	public void encerra() {
		cache.clear();
	}

	private static Object cria(final String nomeClasse) {
		final Object[] criado = new Object[1];
		Runnable cria = () -> {
			try {
				criado[0] = Class.forName(nomeClasse).getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
				Throwable causa = e instanceof InvocationTargetException ? e.getCause() : e;
				LogPPGD.erro("N\u00e3o foi poss\u00edvel criar o painel " + nomeClasse + ": " + causa);
			}
		};
		if (EventQueue.isDispatchThread() || java.awt.GraphicsEnvironment.isHeadless()) {
			cria.run();
		} else {
			try {
				SwingUtilities.invokeAndWait(cria);
			} catch (InterruptedException | InvocationTargetException e) {
				LogPPGD.erro("N\u00e3o foi poss\u00edvel criar o painel " + nomeClasse + ": " + e);
			}
		}
		return criado[0];
	}
}
