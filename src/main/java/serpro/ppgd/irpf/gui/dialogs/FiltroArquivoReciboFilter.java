/*
 * Filename filter that accepts a name matching RegistroArquivo.PADRAO_NOME_RECIBO, or eight digits
 * followed by any one character and REC in upper or lower case.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.io.File;
import java.io.FilenameFilter;

import serpro.ppgd.negocio.util.Validador;

final class FiltroArquivoReciboFilter implements FilenameFilter {
	FiltroArquivoReciboFilter(PainelImprimirRecibo recibo) {
		
	}

	@Override
    public final boolean accept(File dir, String name) {
		boolean resultado = Validador.validarString(name, classes.RegistroArquivo.PADRAO_NOME_RECIBO)
				|| Validador.validarString(name, "\\d{8}.(REC|rec)"); // exemplo: 20150394.REC
		
		return resultado;
    }
}
