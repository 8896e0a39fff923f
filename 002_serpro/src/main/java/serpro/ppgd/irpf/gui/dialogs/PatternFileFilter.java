package serpro.ppgd.irpf.gui.dialogs;

import java.io.File;
import java.io.FilenameFilter;

import classes.BordasPadrao;
import serpro.ppgd.negocio.util.Validador;

final class PatternFileFilter implements FilenameFilter {
	
	PatternFileFilter(PainelGravarCopiaDeclaracaoTransmitida transmitida) {
	}

	@Override
	public final boolean accept(File file, String s) {
		// Accepts only names matching FILE_NAME_PATTERN; the directory argument is not used.
		return Validador.validarString(s, BordasPadrao.FILE_NAME_PATTERN);
	}
}
