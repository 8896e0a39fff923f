/* Stand-in for the platform library: the program's settings, the operating system, and the
 * pendency check over a whole declaration. */
package serpro.ppgd.negocio.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.Reference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.RetornoValidacao;

public final class FabricaUtilitarios {

	/** System property naming the program's settings resource; each program's start sets it. */
	public static final String PROPRIEDADE_APLICACAO = "ppgd.aplicacao";

	private static Properties properties;

	private FabricaUtilitarios() {
	}

	/** The settings of the running program (aplicacao.properties on the class path). */
	public static synchronized Properties getProperties() {
		if (properties == null) {
			properties = new Properties();
			String recurso = System.getProperty(PROPRIEDADE_APLICACAO, "/aplicacao.properties");
			try (InputStream in = FabricaUtilitarios.class.getResourceAsStream(recurso)) {
				if (in != null) {
					properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
				}
			} catch (IOException e) {
				LogPPGD.erro("Erro ao ler " + recurso + ": " + e.getMessage());
			}
		}
		return properties;
	}

	private static String os() {
		return System.getProperty("os.name", "").toLowerCase();
	}

	public static boolean isMac() {
		return os().contains("mac");
	}

	public static boolean isWindows() {
		return os().contains("win");
	}

	public static boolean isLinux() {
		return os().contains("linux");
	}

	public static String getPathCompletoDirGravadas() {
		return UtilitariosArquivo.getPathGravadas();
	}

	public static String getPathCompletoDirTransmitidas() {
		return UtilitariosArquivo.getPathTransmitidas();
	}

	public static String getPathCompletoDirLib() {
		return UtilitariosArquivo.getPathAplicacao() + "lib";
	}

	/**
	 * Validates every field of the object and of the business objects and collection items it
	 * holds (a field listed twice by its object counts once); each result with a warning or error
	 * becomes a Pendencia.
	 */
	public static List<Pendencia> verificarPendencias(ObjetoNegocio objeto) {
		List<Pendencia> pendencias = new ArrayList<>();
		Set<Object> vistos = Collections.newSetFromMap(new IdentityHashMap<>());
		verificar(objeto, null, null, null, -1, pendencias, vistos);
		return pendencias;
	}

	private static void verificar(ObjetoNegocio objeto, String ficha, String classeFicha, String aba, int item,
			List<Pendencia> pendencias, Set<Object> vistos) {
		if (objeto == null || !vistos.add(objeto)) {
			return;
		}
		if (objeto.getFicha() != null) {
			ficha = objeto.getFicha();
		}
		if (objeto instanceof ObjetoFicha) {
			classeFicha = ((ObjetoFicha) objeto).getClasseFicha();
			aba = ((ObjetoFicha) objeto).getNomeAba();
		}
		if (objeto instanceof Colecao) {
			List<?> itens = ((Colecao<?>) objeto).recuperarLista();
			for (int i = 0; i < itens.size(); i++) {
				if (itens.get(i) instanceof ObjetoNegocio) {
					verificar((ObjetoNegocio) itens.get(i), ficha, classeFicha, aba, i + 1, pendencias, vistos);
				}
			}
		}
		Set<Informacao> camposVistos = Collections.newSetFromMap(new IdentityHashMap<>());
		for (Informacao campo : objeto.getListaCamposPendencia()) {
			if (!camposVistos.add(campo)) {
				continue;
			}
			for (RetornoValidacao r : campo.validar()) {
				if (r.getSeveridade() > 0) {
					pendencias.add(new Pendencia(r.getSeveridade(), campo, r.getMensagemValidacao(), ficha, classeFicha,
							aba, item));
				}
			}
		}
		for (Class<?> c = objeto.getClass(); c != null && c != ObjetoNegocio.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())
						|| !ObjetoNegocio.class.isAssignableFrom(f.getType()) || Reference.class.isAssignableFrom(f.getType())) {
					continue;
				}
				try {
					f.setAccessible(true);
					verificar((ObjetoNegocio) f.get(objeto), ficha, classeFicha, aba, item, pendencias, vistos);
				} catch (ReflectiveOperationException | RuntimeException e) {
					// not readable: skipped
				}
			}
		}
	}
}
