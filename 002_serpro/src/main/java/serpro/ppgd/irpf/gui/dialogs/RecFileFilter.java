package serpro.ppgd.irpf.gui.dialogs;

import java.io.File;
import java.io.FilenameFilter;

import classes.BordasPadrao;
import serpro.ppgd.negocio.util.Validador;

final class RecFileFilter implements FilenameFilter {
	
	RecFileFilter(PainelGravarCopiaDeclaracaoTransmitida transmitida) {
	}

	@Override
	public final boolean accept(File file, String s) {
		// Accepts names matching the receipt pattern or eight digits, one character and REC/rec,
		// such as 12345678.REC.
		return Validador.validarString(s, BordasPadrao.RECEIPT_NAME_PATTERN) ||
		Validador.validarString(s, "\\d{8}.(REC|rec)");
	}
}
