/*
 * Accepts a file name only when Validador.validarString matches it against
 * RegistroArquivo.PADRAO_NOME_ARQUIVO; the directory argument and the constructor's panel are
 * ignored.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.io.File;
import java.io.FilenameFilter;

import classes.RegistroArquivo;
import serpro.ppgd.negocio.util.Validador;

final class PatternFileFilter implements FilenameFilter {
	
	PatternFileFilter(PainelGravarCopiaDeclaracaoTransmitida transmitida) {
	}

	@Override
	public final boolean accept(File file, String s) {
		return Validador.validarString(s, RegistroArquivo.PADRAO_NOME_ARQUIVO);
	}
}
