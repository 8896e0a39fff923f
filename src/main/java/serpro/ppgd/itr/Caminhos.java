/*
 * Paths and prior-year dates shared as constants, each read once when the class is first
 * initialized.
 */
package serpro.ppgd.itr;

import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

public final class Caminhos {
    public static final String pathTransmitidas = UtilitariosArquivo.getPathTransmitidas();

    public static final String pathGravadas = UtilitariosArquivo.getPathGravadas();

    public static final String pathDados = UtilitariosArquivo.getPathDados();

    /**
     * Both dates come from the application properties, and a missing key yields the empty string
     * rather than null.
     */
    public static final String dataEntregaExercicioAnterior = FabricaUtilitarios.getProperties().getProperty("dataEntregaExercicioAnterior", "");

    public static final String dataMultaExercicioAnterior = FabricaUtilitarios.getProperties().getProperty("dataMultaExercicioAnterior", "");
}
