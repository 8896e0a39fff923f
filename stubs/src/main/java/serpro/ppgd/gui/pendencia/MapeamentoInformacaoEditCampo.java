/* Stand-in for the platform library: which edit component shows which field, so a pendency can
 * lead to its component. Components register themselves when they are bound. */
package serpro.ppgd.gui.pendencia;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.negocio.Informacao;

public final class MapeamentoInformacaoEditCampo {

	private static final Map<Informacao, WeakReference<JEditCampo>> MAPA = new WeakHashMap<>();

	private MapeamentoInformacaoEditCampo() {
	}

	public static synchronized void associa(Informacao informacao, JEditCampo edit) {
		if (informacao != null) {
			MAPA.put(informacao, new WeakReference<>(edit));
		}
	}

	public static synchronized void desassocia(Informacao informacao, JEditCampo edit) {
		WeakReference<JEditCampo> ref = MAPA.get(informacao);
		if (ref != null && ref.get() == edit) {
			MAPA.remove(informacao);
		}
	}

	/** The component that shows the field, or null. */
	public static synchronized JEditCampo getEditAssociado(Informacao informacao) {
		WeakReference<JEditCampo> ref = informacao == null ? null : MAPA.get(informacao);
		return ref == null ? null : ref.get();
	}

	/** Forgets every association (when a declaration is closed). */
	public static synchronized void limpaAssociacoes() {
		MAPA.clear();
	}
}
