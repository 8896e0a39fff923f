/*
 * On any notification, revalidates the first Codigo given to the constructor and, only when that
 * validation leaves it valid, signals the edit as valid.
 */
package serpro.ppgd.irpf.resumo;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Observador;

public final class ValidacaoEdicaoObservador extends Observador {
    private Informacao informacao;

    public ValidacaoEdicaoObservador(Codigo campo0, Codigo campo1, Alfa campo2) {
        informacao = campo0;
    }

    public final void notifica(Object origem, String nome, Object valorAntigo, Object valorNovo) {
        informacao.validar();
        if (informacao.isValido()) {
            informacao.sinalizaValidoEdit();
        }
    }

}
