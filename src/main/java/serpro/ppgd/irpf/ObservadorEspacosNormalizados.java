/*
 * Collapses runs of spaces in the observed Alfa field to single spaces and strips the ends, by
 * splitting on spaces, rejoining each token with one space and trimming the result.
 */
package serpro.ppgd.irpf;

import java.util.StringTokenizer;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Observador;

public final class ObservadorEspacosNormalizados extends Observador {

    public void notifica(Object source, String eventChange, Object oldValue, Object currentValue) {
        Alfa alfa;
        alfa = (Alfa)source;
        String conteudo;
        conteudo = alfa.asString();
        StringTokenizer tokens;
        tokens = new StringTokenizer(conteudo, " ");
        StringBuffer stringFormatada;
        stringFormatada = new StringBuffer();
        while (tokens.hasMoreTokens()) {
            stringFormatada.append(tokens.nextToken()+" ");
        }
        alfa.setConteudo(stringFormatada.toString().trim());
    }

}
