/* Stand-in for the platform library: the record layouts of a kind of text file, read from the
 * class-path resource /leiautes/<kind>.txt (format described in the resource). */
package serpro.ppgd.formatosexternos.txt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Leiaute {

	/** One field of a record: name, kind (A, N or V), width and decimals. */
	static final class Campo {
		final String nome;

		final char tipo;

		final int tamanho;

		final int decimais;

		Campo(String nome, char tipo, int tamanho, int decimais) {
			this.nome = nome;
			this.tipo = tipo;
			this.tamanho = tamanho;
			this.decimais = decimais;
		}
	}

	private static final Map<String, Leiaute> LEIAUTES = new HashMap<>();

	private final String tipoArquivo;

	private final Map<String, List<Campo>> registros = new LinkedHashMap<>();

	private Leiaute(String tipoArquivo) {
		this.tipoArquivo = tipoArquivo;
	}

	static synchronized Leiaute de(String tipoArquivo) {
		Leiaute l = LEIAUTES.get(tipoArquivo);
		if (l == null) {
			l = carrega(tipoArquivo);
			LEIAUTES.put(tipoArquivo, l);
		}
		return l;
	}

	private static Leiaute carrega(String tipoArquivo) {
		String recurso = "/leiautes/" + tipoArquivo + ".txt";
		Leiaute leiaute = new Leiaute(tipoArquivo);
		try (InputStream in = Leiaute.class.getResourceAsStream(recurso)) {
			if (in == null) {
				throw new IllegalArgumentException("Leiaute desconhecido: " + tipoArquivo);
			}
			BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			List<Campo> atual = null;
			String linha;
			while ((linha = r.readLine()) != null) {
				linha = linha.trim();
				if (linha.isEmpty() || linha.startsWith("#")) {
					continue;
				}
				if (linha.startsWith("[")) {
					atual = new ArrayList<>();
					for (String tipo : linha.substring(1, linha.indexOf(']')).trim().split("\\s+")) {
						leiaute.registros.put(tipo, atual);
					}
					continue;
				}
				String[] p = linha.split("\\|");
				atual.add(new Campo(p[0], p[1].charAt(0), Integer.parseInt(p[2]), p.length > 3 ? Integer.parseInt(p[3]) : 0));
			}
		} catch (IOException e) {
			throw new IllegalStateException("Erro ao ler " + recurso, e);
		}
		return leiaute;
	}

	String getTipoArquivo() {
		return tipoArquivo;
	}

	/** The fields of the record type. */
	List<Campo> campos(String tipoRegistro) {
		List<Campo> c = registros.get(tipoRegistro);
		if (c == null) {
			throw new IllegalArgumentException("Registro " + tipoRegistro + " desconhecido no leiaute " + tipoArquivo);
		}
		return Collections.unmodifiableList(c);
	}

	/** The record type of a line: the longest type name the line starts with; null when none. */
	String tipoDaLinha(String linha) {
		String melhor = null;
		for (String tipo : registros.keySet()) {
			if (linha.startsWith(tipo) && (melhor == null || tipo.length() > melhor.length())) {
				melhor = tipo;
			}
		}
		return melhor;
	}
}
