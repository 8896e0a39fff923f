/*
 * Carries a cell's model row, model column and raw value, which ComparadorLinhasOrdenacao reads to
 * place rows.
 */
package serpro.ppgd.itr.gui;

final class ValorCelulaOrdenacao
{

    public int linhaModelo;
    public int colunaModelo;
    public Object valor;

    public ValorCelulaOrdenacao(final OrdenadorTabela ordenadortabela, final int i, final int j, final Object obj)
    {
        linhaModelo = i;
        colunaModelo = j;
        valor = obj;
    }
}
