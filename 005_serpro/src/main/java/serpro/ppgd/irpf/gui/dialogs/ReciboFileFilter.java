/*
 * Chooser filter for receipt files, listed as "Recibos (.REC)".
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.io.File;

import javax.swing.filechooser.FileFilter;

import classes.PadroesArquivo;
import serpro.ppgd.negocio.util.Validador;

final class ReciboFileFilter extends FileFilter {
	ReciboFileFilter(ContextoFiltro contexto) {
	}

	@Override
	public final boolean accept(File file) {
		boolean valid;
		// Directories always pass so the chooser can browse into them. A file passes if its name
		// fits padraoRecibo or eight digits, any character, then REC or rec, as in 12345678.REC.
		return valid = (
				file.isDirectory() || 
				Validador.validarString(file.getName(), PadroesArquivo.padraoRecibo) || 
				Validador.validarString(file.getName(), "\\d{8}.(REC|rec)") );
	}

	@Override
	public final String getDescription() {
		return "Recibos (.REC)";
	}
}
