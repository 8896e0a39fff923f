/*
 * Accepts a name matching RegistroArquivo.PADRAO_NOME_RECIBO, or eight digits, any single
 * character, then REC or rec, as in 12345678.REC; the directory is ignored.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.io.File;
import java.io.FilenameFilter;

import classes.RegistroArquivo;
import serpro.ppgd.negocio.util.Validador;

final class RecFileFilter implements FilenameFilter {
	
	RecFileFilter(PainelGravarCopiaDeclaracaoTransmitida transmitida) {
	}

	@Override
	public final boolean accept(File file, String s) {
		return Validador.validarString(s, RegistroArquivo.PADRAO_NOME_RECIBO) ||
		Validador.validarString(s, "\\d{8}.(REC|rec)");
	}
}
