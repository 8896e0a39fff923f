/*
 * Accepts a file name when Validador.validarString matches it against
 * RegistroArquivo.PADRAO_NOME_ARQUIVO. Only the name is judged, not the directory.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.io.File;
import java.io.FilenameFilter;

import classes.RegistroArquivo;
import serpro.ppgd.negocio.util.Validador;

final class DarfMaedFilter implements FilenameFilter {

	DarfMaedFilter(PainelImprimirDARFMaed painel) {
	}

	public final boolean accept(File f, String s) {
		return Validador.validarString(s, RegistroArquivo.PADRAO_NOME_ARQUIVO);
	}

}
