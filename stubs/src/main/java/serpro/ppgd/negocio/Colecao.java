/* Stand-in for the platform library: a list of business objects of one class. Observers added to
 * it hear "ObjetoInserido" and "ObjetoRemovido" (the item in the last two arguments), and
 * "ObjetoAremover" before a removal. */
package serpro.ppgd.negocio;

import java.util.ArrayList;
import java.util.List;

public class Colecao<T> extends ObjetoNegocio {

	private final String nomeClasse;

	private final List<T> lista = new ArrayList<>();

	public Colecao(String nomeClasse) {
		this.nomeClasse = nomeClasse;
	}

	public Colecao() {
		this(null);
	}

	public String getNomeClasse() {
		return nomeClasse;
	}

	public List<T> recuperarLista() {
		return lista;
	}

	public List<T> itens() {
		return lista;
	}

	public int size() {
		return lista.size();
	}

	/** A new, empty item of this collection's class (not yet added). */
	public ObjetoNegocio instanciaNovoObjeto() {
		try {
			return (ObjetoNegocio) Class.forName(nomeClasse).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Não foi possível criar um item de " + nomeClasse, e);
		}
	}

	/** Creates and adds a new item; returns its index. */
	@SuppressWarnings("unchecked")
	public int novoObjeto() {
		add((T) instanciaNovoObjeto());
		return lista.size() - 1;
	}

	/** Hook called after an item is added. */
	public void objetoInserido(Object objeto) {
	}

	/** Hook called after an item is removed. */
	public void objetoRemovido(Object objeto) {
	}

	public void add(T objeto) {
		lista.add(objeto);
		objetoInserido(objeto);
		getObservadoresObjeto().dispara("ObjetoInserido", objeto, objeto);
	}

	public boolean remove(Object objeto) {
		if (!lista.contains(objeto)) {
			return false;
		}
		getObservadoresObjeto().dispara("ObjetoAremover", objeto, objeto);
		lista.remove(objeto);
		objetoRemovido(objeto);
		getObservadoresObjeto().dispara("ObjetoRemovido", objeto, objeto);
		return true;
	}

	@Override
	public boolean isVazio() {
		return lista.isEmpty();
	}

	/** Removes every item. */
	@Override
	public void clear() {
		for (Object o : new ArrayList<>(lista)) {
			remove(o);
		}
	}

	/** Removes the items whose fields are all empty. */
	public void excluirRegistrosEmBranco() {
		for (T o : new ArrayList<>(lista)) {
			if (o instanceof ObjetoNegocio && ((ObjetoNegocio) o).isVazio()) {
				remove(o);
			}
		}
	}
}
