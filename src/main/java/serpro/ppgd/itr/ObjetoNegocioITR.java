package serpro.ppgd.itr;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Base of the rural-land program's fichas. A ficha counts as empty when the user has typed nothing
 * in it: read-only fields hold values the program derives (totals, the grau de utilização, the
 * area copied from the imóvel) and are not looked at, and the business objects the ficha holds
 * count with their own fields.
 */
public class ObjetoNegocioITR extends ObjetoNegocio {

	@Override
	public boolean isVazio() {
		return isVazio(this, new ArrayList<Object>());
	}

	/** True when no editable field of the object, or of the objects it holds, is filled. */
	protected static boolean isVazio(ObjetoNegocio objeto, List<Object> vistos) {
		if (objeto == null || vistos.contains(objeto)) {
			return true;
		}
		vistos.add(objeto);
		if (objeto instanceof Colecao) {
			for (Object item : ((Colecao<?>) objeto).recuperarLista()) {
				if (item instanceof ObjetoNegocio && !isVazio((ObjetoNegocio) item, vistos)) {
					return false;
				}
			}
		}
		for (Class<?> c = objeto.getClass(); c != null && c != ObjetoNegocio.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) {
					continue;
				}
				Object valor;
				try {
					f.setAccessible(true);
					valor = f.get(objeto);
				} catch (ReflectiveOperationException | RuntimeException e) {
					continue;
				}
				if (valor instanceof Informacao) {
					Informacao informacao = (Informacao) valor;
					if (!informacao.isReadOnly() && !informacao.isVazio()) {
						return false;
					}
				} else if (valor instanceof ObjetoNegocio && !isVazio((ObjetoNegocio) valor, vistos)) {
					return false;
				}
			}
		}
		return true;
	}
}
