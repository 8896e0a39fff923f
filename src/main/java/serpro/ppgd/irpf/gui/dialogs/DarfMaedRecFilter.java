/*
 * Accepts a file name that matches RegistroArquivo.PADRAO_NOME_RECIBO or the second pattern.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.io.File;
import java.io.FilenameFilter;

import classes.RegistroArquivo;
import serpro.ppgd.negocio.util.Validador;

final class DarfMaedRecFilter implements FilenameFilter {

	DarfMaedRecFilter(PainelImprimirDARFMaed painel) {
	}

	public final boolean accept(File f, String s) {
		// The dot in the second pattern matches any single character, so both 12345678.REC and
		// 12345678_rec are accepted.
		return Validador.validarString(s, RegistroArquivo.PADRAO_NOME_RECIBO) || Validador.validarString(s, "\\d{8}.(REC|rec)");
	}

}
