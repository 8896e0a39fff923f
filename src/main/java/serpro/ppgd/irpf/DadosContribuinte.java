/*
 * Pairs a CPF with a Valor, both created with the object; the getters return those same instances.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Valor;

public final class DadosContribuinte {
    private CPF cpf = new CPF();
    private Valor valor = new Valor();

    public final CPF getCpf() {
        return this.cpf;
    }

    public final Valor getValor() {
        return this.valor;
    }
}
