/* Stand-in for the platform library: which field of a business object matches which field of a
 * text record. A record field matches the object's field whose Java name or label (nomeCampo) is
 * the record field's name once case, spaces, underscores and accents are ignored: "DATA RECEPCAO"
 * matches a field named dataRecepcao. */
package serpro.ppgd.formatosexternos.txt;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.util.UtilitariosString;

final class CorrespondenciaCampos {

	private CorrespondenciaCampos() {
	}

	static String chave(String nome) {
		return nome == null ? "" : UtilitariosString.removeAcentos(nome).replaceAll("[^A-Za-z0-9]", "").toUpperCase();
	}

	/** The object's fields by matching key (Java name and label). */
	static Map<String, Informacao> camposDe(ObjetoNegocio objeto) {
		Map<String, Informacao> mapa = new LinkedHashMap<>();
		for (Class<?> c = objeto.getClass(); c != null && c != Observador.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) || !Informacao.class.isAssignableFrom(f.getType())) {
					continue;
				}
				try {
					f.setAccessible(true);
					Informacao i = (Informacao) f.get(objeto);
					if (i != null) {
						mapa.putIfAbsent(chave(f.getName()), i);
						mapa.putIfAbsent(chave(i.getNomeCampo()), i);
					}
				} catch (ReflectiveOperationException | RuntimeException e) {
					// not readable: skipped
				}
			}
		}
		return mapa;
	}
}
