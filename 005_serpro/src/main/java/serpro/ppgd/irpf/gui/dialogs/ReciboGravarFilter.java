/*
 * Receipt-name filter for the copy-saving panel. A name passes if it fits padraoRecibo or eight
 * digits, any character, then REC or rec, such as 12345678.REC. The directory is ignored.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.io.File;
import java.io.FilenameFilter;

import classes.PadroesArquivo;
import serpro.ppgd.negocio.util.Validador;

final class ReciboGravarFilter implements FilenameFilter {
	ReciboGravarFilter(PainelGravarCopiaDeclaracaoTransmitida transmitida) {
	}

	@Override
	public final boolean accept(File file, String nome) {	
		boolean valid;
		return valid = (
				Validador.validarString(nome, PadroesArquivo.padraoRecibo) || 
				Validador.validarString(nome, "\\d{8}.(REC|rec)") );
	}
}
