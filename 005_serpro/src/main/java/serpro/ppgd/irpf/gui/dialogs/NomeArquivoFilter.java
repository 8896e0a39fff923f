/*
 * Accepts a file name only when Validador.validarString matches it against
 * PadroesArquivo.padraoArquivo. The directory argument and the constructor's panel are both
 * ignored.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.io.File;
import java.io.FilenameFilter;

import classes.PadroesArquivo;
import serpro.ppgd.negocio.util.Validador;

final class NomeArquivoFilter implements FilenameFilter {
	NomeArquivoFilter(PainelImprimirDARFMaed2 maed) {
	}

	@Override
	public final boolean accept(File file, String nome) {
		boolean validarString;
		return validarString = Validador.validarString(nome, PadroesArquivo.padraoArquivo);
	}
}
