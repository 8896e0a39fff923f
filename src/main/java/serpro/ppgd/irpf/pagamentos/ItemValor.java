/*
 * Holds a name paired with a Valor; the constructor ignores its Pagamentos argument.
 */
package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.negocio.Valor;

final class ItemValor
{
    public String nome;
    public Valor valor;

    public ItemValor(Pagamentos pagamentos, String nome, Valor valor)
    {
        this.nome = nome;
        this.valor = valor;
    }
}
