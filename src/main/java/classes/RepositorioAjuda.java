package classes;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import serpro.ppgd.negocio.util.LogPPGD;

/**
 * The accessibility help texts of the fichas, by ficha title, from
 * /ajuda/acessibilidade.properties (title=text).
 */
public final class RepositorioAjuda {

	private static RepositorioAjuda instancia;

	private final Properties textos = new Properties();

	private RepositorioAjuda() {
		try (InputStream in = RepositorioAjuda.class.getResourceAsStream("/ajuda/acessibilidade.properties")) {
			if (in != null) {
				textos.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			}
		} catch (IOException e) {
			LogPPGD.erro("Erro ao ler a ajuda de acessibilidade: " + e.getMessage());
		}
	}

	public static synchronized RepositorioAjuda getInstancia() {
		if (instancia == null) {
			instancia = new RepositorioAjuda();
		}
		return instancia;
	}

	/** The text of the ficha with the title; the text "null" when the ficha has none. */
	public String getTextoAjuda(String tituloFicha) {
		return String.valueOf(tituloFicha == null ? null : textos.getProperty(tituloFicha));
	}
}
