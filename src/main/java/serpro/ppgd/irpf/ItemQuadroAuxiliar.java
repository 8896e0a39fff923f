/*
 * Holds one row of an auxiliary table: a specification text of up to 60 characters and a monetary
 * value, with an observer attached to the specification when the row is built.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

public class ItemQuadroAuxiliar extends ObjetoNegocio {
    private Alfa especificacao = new Alfa(this, "Especificação", 60);
    private CampoValor valor = new CampoValor(this, "Valor");

    public ItemQuadroAuxiliar() {
        getEspecificacao().addObservador(new ObservadorEspacosNormalizados());
    }

    public Alfa getEspecificacao() {
        return especificacao;
    }

    public Valor getValor() {
        return valor;
    }
}
