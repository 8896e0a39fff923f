/*
 * Filename filter that accepts a name only when Validador.validarString checks it against
 * RegistroArquivo.PADRAO_NOME_ARQUIVO; the directory argument is not consulted.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.io.File;
import java.io.FilenameFilter;

import serpro.ppgd.negocio.util.Validador;

final class FiltroNomeArquivoRecibo implements FilenameFilter {
	FiltroNomeArquivoRecibo(PainelImprimirRecibo recibo) {
		
	}
	
	@Override
	public final boolean accept(File dir, String name) {
		return Validador.validarString(name, classes.RegistroArquivo.PADRAO_NOME_ARQUIVO);
	}
}
