package classes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

/** Saves a report as a PDF file where the user chooses. */
public final class PdfExport {

	private PdfExport() {
	}

	/**
	 * Asks where to save the PDF (suggesting the name given, with .pdf) and writes it; false when
	 * the user cancels.
	 */
	public static boolean savePdf(byte[] pdf, String nome) {
		JFileChooser chooser = UtilitariosGUI.setFileChooserProperties("Salvar em PDF", "Salvar em:", "Salvar",
				"Salvar o relat\u00f3rio em PDF");
		chooser.setFileFilter(new FileNameExtensionFilter("Arquivos PDF", "pdf"));
		chooser.setSelectedFile(new File(chooser.getCurrentDirectory(), (nome == null || nome.isEmpty() ? "relatorio" : nome) + ".pdf"));
		if (chooser.showSaveDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal()) != JFileChooser.APPROVE_OPTION) {
			return false;
		}
		File arquivo = chooser.getSelectedFile();
		if (!arquivo.getName().toLowerCase().endsWith(".pdf")) {
			arquivo = new File(arquivo.getPath() + ".pdf");
		}
		try (OutputStream out = new FileOutputStream(arquivo)) {
			out.write(pdf);
			return true;
		} catch (IOException e) {
			IconLoader.mostrarMensagem(null, "N\u00e3o foi poss\u00edvel gravar " + arquivo.getPath() + ": " + e.getMessage());
			return false;
		}
	}
}
