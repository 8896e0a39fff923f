/*
 * Recomputes a fund investment's yearly totals when a monthly value changes. A tax-base change
 * sums the tax base of all twelve months, and a tax-paid change sums the tax paid; other attribute
 * names are ignored.
 */
package classes;

import serpro.ppgd.irpf.rendavariavel.FundosInvestimentos;
import serpro.ppgd.irpf.rendavariavel.MesFundosInvestimentos;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class FundosMesesObserver extends Observador {
    private FundosInvestimentos fundos = null;

    public FundosMesesObserver(FundosInvestimentos fundos) {
        this.fundos = fundos;
    }

    @Override
    public final void notifica(Object source, String atributoNome, Object oldValue, Object newValue) {
        // The months array must hold at least 12 non-null entries, or the loops throw.
        MesFundosInvestimentos[] meses = fundos.getMeses();
        Valor somatorio;
        // Calling equals on the literal keeps a null attribute name from throwing.
        if ("Base de cálculo do imposto".equals(atributoNome)) {
            somatorio = new Valor();
            for (int meucont = 0; meucont < 12; ++meucont) {
                somatorio.append('+', meses[meucont].getBaseCalcImposto());
            }

            fundos.getTotalBaseCalcImposto().setConteudo(somatorio);
        }

        else if ("Imposto pago".equals(atributoNome)) {
            somatorio = new Valor();
            for (int meucont = 0; meucont < 12; ++meucont) {
                somatorio.append('+', meses[meucont].getImpostoPago());
            }

            fundos.getTotalImpostoPago().setConteudo(somatorio);
        }
    }
}
