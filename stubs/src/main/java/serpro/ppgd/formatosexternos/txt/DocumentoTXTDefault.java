/* Stand-in for the platform library: a text file of fixed-width records of one kind (its layout
 * in /leiautes/<kind>.txt). Its lines are kept in arquivo(); records are added with setFicha,
 * replaced with atualizarRegistros, read with getRegistrosTxt; ler and salvar read and write the
 * file (ISO-8859-1, one record per line). */
package serpro.ppgd.formatosexternos.txt;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.formatosexternos.txt.excecao.GeracaoTxtException;

public class DocumentoTXTDefault {

	private final String tipoArquivo;

	private final String path;

	private final List<String> linhas = new ArrayList<>();

	public DocumentoTXTDefault(String tipoArquivo, String path) {
		this.tipoArquivo = tipoArquivo;
		this.path = path;
	}

	/** The file's lines (changes made to this list are what salvar writes). */
	public List arquivo() {
		return linhas;
	}

	public String getPath() {
		return path;
	}

	public String getTipoArquivo() {
		return tipoArquivo;
	}

	/** Reads the file's lines in place of the ones held. */
	public void ler() throws IOException {
		File f = new File(path);
		if (!f.isFile()) {
			throw new GeracaoTxtException("Arquivo n\u00e3o encontrado: " + path);
		}
		linhas.clear();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(f), StandardCharsets.ISO_8859_1))) {
			String linha;
			while ((linha = r.readLine()) != null) {
				if (!linha.isEmpty()) {
					linhas.add(linha);
				}
			}
		}
	}

	/** Writes the lines to the file. */
	public void salvar() throws IOException {
		File f = new File(path);
		if (f.getParentFile() != null) {
			f.getParentFile().mkdirs();
		}
		try (BufferedWriter w = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(f), StandardCharsets.ISO_8859_1))) {
			for (String linha : linhas) {
				w.write(linha);
				w.write("\r\n");
			}
		}
	}

	/** Appends the records (RegistroTxt) of the list as lines. */
	public void setFicha(List registros) {
		for (Object o : registros) {
			RegistroTxt registro = (RegistroTxt) o;
			antesDeTransformarObjDaDeclaracaoEmRegistrosTXT(registro);
			linhas.add(registro.getLinha());
		}
	}

	/** Replaces the line at the index with the record. */
	public void atualizarRegistros(int indice, RegistroTxt registro) {
		linhas.set(indice, registro.getLinha());
	}

	/** The records of the type, in file order. */
	public List getRegistrosTxt(String tipoRegistro) {
		List<RegistroTxt> registros = new ArrayList<>();
		for (int i = 0; i < linhas.size(); i++) {
			String linha = linhas.get(i);
			if (tipoRegistro.equals(RegistroTxt.tipoDaLinha(tipoArquivo, linha))) {
				RegistroTxt r = new RegistroTxt(tipoArquivo, tipoRegistro);
				r.setLinha(linha);
				antesDeTransformarTXTEmObjDaDeclaracao(tipoRegistro, String.valueOf(i + 1), r);
				registros.add(r);
			}
		}
		return registros;
	}

	/** Called for each record before it becomes a line. */
	protected void antesDeTransformarObjDaDeclaracaoEmRegistrosTXT(RegistroTxt registroTxt) {
	}

	/** Called for each record read from a line (its type and line number). */
	protected void antesDeTransformarTXTEmObjDaDeclaracao(String tipoRegistro, String numLinha, RegistroTxt registroTxt) {
	}
}
