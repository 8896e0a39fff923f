package classes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import serpro.ppgd.gui.NavegadorHtml;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Saves a report as a PDF file in the program's data folder and opens it, as the reports of the
 * platform do (RelatorioComposto.exportarPdf).
 */
public final class PdfExport {

	private PdfExport() {
	}

	/**
	 * Writes the PDF under the name given (with .pdf) in the data folder and opens it; false when
	 * it cannot be written.
	 */
	public static boolean savePdf(byte[] pdf, String nome) {
		String arquivo = (nome == null || nome.isEmpty() ? "relatorio" : nome);
		if (!arquivo.toLowerCase().endsWith(".pdf")) {
			arquivo = arquivo + ".pdf";
		}
		File destino = new File(UtilitariosArquivo.getPathDados(), arquivo);
		try (OutputStream out = new FileOutputStream(destino)) {
			out.write(pdf);
		} catch (IOException e) {
			IconLoader.mostrarMensagem(null, "N\u00e3o foi poss\u00edvel gravar " + destino.getPath() + ": " + e.getMessage());
			return false;
		}
		NavegadorHtml.executarNavegadorComMsgErro(destino.getPath());
		return true;
	}
}
