/*
 * Pairs a text field labelled Alimentando, up to 60 characters, with a monetary value; unlike the
 * other rows, nothing attaches validators or observers to it.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

public class ItemQuadroPensaoAlimenticia extends ObjetoNegocio {
    private Alfa alimentando = new Alfa(this, "Alimentando", 60);
    private CampoValor valor = new CampoValor(this, "Valor");

    public Alfa getAlimentando() {
        return alimentando;
    }

    public Valor getValor() {
        return valor;
    }

}
