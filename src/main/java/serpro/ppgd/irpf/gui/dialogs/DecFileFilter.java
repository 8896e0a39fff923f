/*
 * File chooser filter that shows every directory, so the user can still navigate, and only those
 * files whose name passes Validador against RegistroArquivo.PADRAO_NOME_ARQUIVO.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.io.File;

import javax.swing.filechooser.FileFilter;

import classes.RegistroArquivo;
import serpro.ppgd.negocio.util.Validador;

final class DecFileFilter extends FileFilter {

    DecFileFilter(PainelTransmitirDeclaracao painel) {}

    @Override
    public final boolean accept(File f) {
        return (f.isDirectory() || Validador.validarString(f.getName(),
                                                           RegistroArquivo.PADRAO_NOME_ARQUIVO));
    }

    @Override
    public final String getDescription() {
        return "Declarações IRPF (.DEC)";
    }
}
