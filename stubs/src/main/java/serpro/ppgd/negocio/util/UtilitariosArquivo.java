/* Stand-in for the platform library: the program's folders and file helpers. The data folder is
 * ~/.ppgd/<program> unless the system property ppgd.dados names another. */
package serpro.ppgd.negocio.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class UtilitariosArquivo {

	private UtilitariosArquivo() {
	}

	private static String pasta(String caminho) {
		new File(caminho).mkdirs();
		return caminho;
	}

	/** Where the program's declarations are stored. */
	public static String getPathDados() {
		String dados = System.getProperty("ppgd.dados");
		if (dados == null) {
			String programa = FabricaUtilitarios.getProperties().getProperty("nomePrograma", "ppgd");
			dados = getPathUsuario() + File.separator + ".ppgd" + File.separator + programa.replaceAll("\\W", "");
		}
		return pasta(dados);
	}

	/** Where the files saved for delivery are written. */
	public static String getPathGravadas() {
		return pasta(getPathDados() + File.separator + "gravadas");
	}

	/** Where transmitted files and their receipts are kept. */
	public static String getPathTransmitidas() {
		return pasta(getPathDados() + File.separator + "transmitidas");
	}

	/** The folder the program runs from, ending with a separator (callers append file names). */
	public static String getPathAplicacao() {
		return System.getProperty("user.dir") + File.separator;
	}

	public static String getPathUsuario() {
		return System.getProperty("user.home");
	}

	/**
	 * Copies a file into a folder (or onto a file path) and returns the copy; a failure is an
	 * UncheckedIOException (the programs call it without handling I/O errors).
	 */
	public static File copiaArquivo(String origem, String destino) {
		File de = new File(origem);
		File para = new File(destino);
		if (para.isDirectory()) {
			para = new File(para, de.getName());
		}
		try {
			Files.copy(de.toPath(), para.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return para;
	}

	/** Copies a class-path resource to a folder under the given name. */
	public static File copiaArquivoDoJar(String recurso, String pastaDestino, String nome) throws IOException {
		try (InputStream in = UtilitariosArquivo.class.getResourceAsStream(recurso)) {
			if (in == null) {
				throw new IOException("Recurso não encontrado: " + recurso);
			}
			File destino = new File(pasta(pastaDestino), nome);
			Files.copy(in, destino.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return destino;
		}
	}

	/** Copies a resource found through the class (its jar) to the file of the given path. */
	public static File copiaArquivoDoJar(String recurso, String caminhoDestino, Class<?> classe) throws IOException {
		File destino = new File(caminhoDestino);
		try (InputStream in = classe.getResourceAsStream(recurso)) {
			if (in == null) {
				throw new IOException("Recurso não encontrado: " + recurso);
			}
			Files.copy(in, destino.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return destino;
		}
	}

	public static URL localizaArquivoEmClasspath(String nome) {
		return UtilitariosArquivo.class.getResource(nome.startsWith("/") ? nome : "/" + nome);
	}

	public static String extraiNomeArquivo(String caminho) {
		return new File(caminho).getName();
	}

	public static String extraiNomeAquivoSemExtensao(String caminho) {
		String nome = extraiNomeArquivo(caminho);
		int ponto = nome.lastIndexOf('.');
		return ponto < 0 ? nome : nome.substring(0, ponto);
	}

	public static String extraiExtensaoAquivo(String caminho) {
		String nome = extraiNomeArquivo(caminho);
		int ponto = nome.lastIndexOf('.');
		return ponto < 0 ? "" : nome.substring(ponto + 1);
	}
}
