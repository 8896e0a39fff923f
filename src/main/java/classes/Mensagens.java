package classes;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Properties;

/**
 * The programs' message texts by key: the income program's in /mensagens.properties, the
 * rural-land program's in /mensagens-itr.properties. Parameters are written {0}, {1}, ...
 */
public final class Mensagens {

	private static final String[] RECURSOS = { "/mensagens.properties", "/mensagens-itr.properties" };

	private static Properties mensagens;

	private Mensagens() {
	}

	private static synchronized Properties getMensagens() {
		if (mensagens == null) {
			mensagens = new Properties();
			for (String recurso : RECURSOS) {
				try (InputStream in = Mensagens.class.getResourceAsStream(recurso)) {
					if (in != null) {
						mensagens.load(new InputStreamReader(in, StandardCharsets.UTF_8));
					}
				} catch (IOException e) {
					System.err.println("Erro ao ler " + recurso + ": " + e.getMessage());
				}
			}
		}
		return mensagens;
	}

	/** The text of the key; the key itself when there is none. */
	public static String getMensagem(String chave) {
		return getMensagens().getProperty(chave, chave);
	}

	/** The text of the key with {0}, {1}, ... replaced by the parameters. */
	public static String getMensagem(String chave, String[] parametros) {
		return MessageFormat.format(getMensagem(chave).replace("'", "''"), (Object[]) parametros);
	}
}
