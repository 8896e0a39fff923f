/*
 * Swing chooser filter for receipt files: directories always pass so the user can navigate, and
 * files pass when their name fits the receipt name pattern or the eight-digit REC pattern.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.io.File;

import javax.swing.filechooser.FileFilter;

import serpro.ppgd.negocio.util.Validador;

final class FiltroRecibosFileFilter extends FileFilter {
	FiltroRecibosFileFilter(SelecionarUnidadeReciboTarefa tarefa) {
		
	}

	@Override
	public final boolean accept(File pathname) {
		return pathname.isDirectory() || 
				Validador.validarString(pathname.getName(), classes.RegistroArquivo.PADRAO_NOME_RECIBO) || 
				Validador.validarString(pathname.getName(), "\\d{8}.(REC|rec)");
	}

	@Override
	public final String getDescription() {
		return "Recibos (.REC)";
	}
}
