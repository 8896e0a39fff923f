package classes;

import java.io.File;
import java.io.IOException;

/**
 * The records of files exported by other programs (foreign-currency gains, GCME) to import into
 * the open declaration. Reading these files is not offered by this version yet: carregarArquivos
 * says so, and every file counts as an error.
 */
public class RepositorioTxtDados {

	private final File[] arquivos;

	private int quantidadeSucessos;

	private int quantidadeErros;

	public RepositorioTxtDados(File[] arquivos) {
		this.arquivos = arquivos;
	}

	/** Reads the files' records. */
	public void carregarArquivos(boolean contabilizarSucessosErros) throws IOException, ErroRegistro {
		quantidadeSucessos = 0;
		quantidadeErros = arquivos.length;
		throw new IOException(Mensagens.getMensagem("FuncionalidadeNaoDisponivelNessaVersao"));
	}

	/** True when the open declaration already holds data of these files. */
	public boolean existeRegistro() {
		return false;
	}

	/** Puts the records read into the open declaration. */
	public void importar() throws IOException, ErroRegistro {
		throw new IOException(Mensagens.getMensagem("FuncionalidadeNaoDisponivelNessaVersao"));
	}

	public int getQuantidadeSucessos() {
		return quantidadeSucessos;
	}

	public int getQuantidadeErros() {
		return quantidadeErros;
	}
}
