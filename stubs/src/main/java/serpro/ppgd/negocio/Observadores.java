/* Stand-in for the platform library: the observers of one object, also reachable as property listeners. */
package serpro.ppgd.negocio;

import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

public class Observadores extends PropertyChangeSupport {

	private static final long serialVersionUID = 1L;

	private final transient List<Observador> lista = new ArrayList<>();

	private final transient Object origem;

	public Observadores(Object origem) {
		super(origem);
		this.origem = origem;
	}

	public void add(Observador observador) {
		if (observador != null && !lista.contains(observador)) {
			lista.add(observador);
		}
	}

	public void remove(Observador observador) {
		lista.remove(observador);
	}

	public void removeDaClasse(Class<?> classe) {
		lista.removeIf(classe::isInstance);
	}

	public List<Observador> getLista() {
		return lista;
	}

	public void dispara(String nome, Object antigo, Object novo) {
		for (Observador o : new ArrayList<>(lista)) {
			if (o.isAtivo()) {
				o.notifica(origem, nome, antigo, novo);
			}
		}
		firePropertyChange(nome, antigo, novo);
	}
}
