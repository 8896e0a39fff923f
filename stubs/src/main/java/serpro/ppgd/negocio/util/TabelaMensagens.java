/* Stand-in for the platform library: the platform's own numbered messages
 * (resource /ppgd-mensagens.properties). */
package serpro.ppgd.negocio.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Properties;

public final class TabelaMensagens {

	private static TabelaMensagens instancia;

	private final Properties mensagens = new Properties();

	private TabelaMensagens() {
		try (InputStream in = TabelaMensagens.class.getResourceAsStream("/ppgd-mensagens.properties")) {
			if (in != null) {
				mensagens.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			}
		} catch (IOException e) {
			LogPPGD.erro("Erro ao ler as mensagens da plataforma: " + e.getMessage());
		}
	}

	public static synchronized TabelaMensagens getTabelaMensagens() {
		if (instancia == null) {
			instancia = new TabelaMensagens();
		}
		return instancia;
	}

	/** The message of the key, or the key itself when there is none. */
	public String msg(String chave) {
		return mensagens.getProperty(chave, chave);
	}

	/** The message with {0}, {1}, ... replaced by the arguments. */
	public String msg(String chave, String[] argumentos) {
		return MessageFormat.format(msg(chave).replace("'", "''"), (Object[]) argumentos);
	}
}
