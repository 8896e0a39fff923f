/*
 * Filename filter for the copy-saving panel. It accepts a name only when Validador.validarString
 * matches it against PadroesArquivo.padraoArquivo, and it ignores the directory and the panel.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.io.File;
import java.io.FilenameFilter;

import classes.PadroesArquivo;
import serpro.ppgd.negocio.util.Validador;

final class NomeArquivoGravarFilter implements FilenameFilter {

	NomeArquivoGravarFilter(PainelGravarCopiaDeclaracaoTransmitida transmitida) {
	}

	@Override
	public final boolean accept(File file, String nome) {
		boolean validarString;
		return validarString = Validador.validarString(nome, PadroesArquivo.padraoArquivo);
	}
}
