/* Stand-in for the platform library: a business object. Its fields are the Informacao members it
 * declares; an observer added to it watches all of them, and its pendencies come from them. */
package serpro.ppgd.negocio;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class ObjetoNegocio extends Observador {

	private String ficha;

	private transient Observadores observadoresObjeto;

	public ObjetoNegocio() {
	}

	/** Does nothing; objects that watch their own fields override it. */
	public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
	}

	public String getFicha() {
		return ficha;
	}

	public void setFicha(String ficha) {
		this.ficha = ficha;
	}

	/** The object's own observers (collection events). */
	protected Observadores getObservadoresObjeto() {
		if (observadoresObjeto == null) {
			observadoresObjeto = new Observadores(this);
		}
		return observadoresObjeto;
	}

	/** Instance fields declared from this class up to ObjetoNegocio, of the given type. */
	protected <T> List<T> recuperarCampos(Class<T> tipo) {
		List<T> campos = new ArrayList<>();
		for (Class<?> c = getClass(); c != null && c != Observador.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) || !tipo.isAssignableFrom(f.getType())
						&& !(f.getType() == Object.class)) {
					continue;
				}
				try {
					f.setAccessible(true);
					Object v = f.get(this);
					if (tipo.isInstance(v) && v != this && !campos.contains(v)) {
						campos.add(tipo.cast(v));
					}
				} catch (ReflectiveOperationException | RuntimeException e) {
					// field not readable: skipped
				}
			}
		}
		return campos;
	}

	public List<Informacao> recuperarCamposInformacao() {
		return recuperarCampos(Informacao.class);
	}

	/** The fields whose validators make the object's pendencies. */
	protected List<Informacao> recuperarListaCamposPendencia() {
		return recuperarCamposInformacao();
	}

	public List<Informacao> getListaCamposPendencia() {
		return recuperarListaCamposPendencia();
	}

	public void addObservador(Observador observador) {
		getObservadoresObjeto().add(observador);
		for (Informacao i : recuperarCamposInformacao()) {
			i.addObservador(observador);
		}
	}

	public void removeObservador(Observador observador) {
		getObservadoresObjeto().remove(observador);
		for (Informacao i : recuperarCamposInformacao()) {
			i.removeObservador(observador);
		}
	}

	public void removeObservadores(Class<?>[] classes) {
		for (Class<?> c : classes) {
			getObservadoresObjeto().removeDaClasse(c);
			for (Informacao i : recuperarCamposInformacao()) {
				i.removeObservadores(c);
			}
		}
	}

	public void removeObservadores(Class<?> classe) {
		removeObservadores(new Class<?>[] { classe });
	}

	public void setObservadoresAtivos(boolean ativos) {
		for (Informacao i : recuperarCamposInformacao()) {
			i.setObservadoresAtivos(ativos);
		}
	}

	/** True when every field is empty. */
	public boolean isVazio() {
		for (Informacao i : recuperarCamposInformacao()) {
			if (!i.isVazio()) {
				return false;
			}
		}
		return true;
	}

	/** Empties every field. */
	public void clear() {
		for (Informacao i : recuperarCamposInformacao()) {
			i.clear();
		}
	}
}
