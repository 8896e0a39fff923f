/*
 * Keeps the three totals of the dependents' investment-fund collection (base de cálculo, imposto
 * devido and imposto pago) equal to the sums over its items. When an item is inserted, this
 * observer registers on the item's fund data and wires one MesFundosInvestimentosObserver per
 * month plus a FundosMesesObserver for the item's own totals. It then recomputes all three
 * collection totals. A removal unregisters it and recomputes them too. An event named after a
 * single total recomputes just that total, and each recompute rebuilds its sum from every item in
 * colecaoFundos.
 */
package classes;

import java.util.List;

/**
 * Observa a colecao de fundos de investimentos dos dependentes e recalcula os totais da colecao
 */

public final class FundosInvestimentosDependenteObserver extends serpro.ppgd.negocio.Observador
{
    private serpro.ppgd.irpf.rendavariavel.ColecaoFundosInvestimentosDependente colecaoFundos = null;

    /**
     * @param fundos colecao de fundos de investimentos dos dependentes
     */
    public FundosInvestimentosDependenteObserver (serpro.ppgd.irpf.rendavariavel.ColecaoFundosInvestimentosDependente fundos)
    {
        colecaoFundos = fundos;
    }

    /**
     * Qualquer alteração de colecao faz ações especificas de recalculos e inclusão de observadores
     * @param origem
     * @param tipoEvento
     * @param iteracao
     * @param item
     */
    public final void notifica( Object origem, String tipoEvento, Object iteracao, Object item )
    {
        // Events without a type are ignored, so the equals checks below never run on null.
        if ( tipoEvento == null )
            return;

        if ( tipoEvento.equals( "ObjetoInserido" ) )
        {
            serpro.ppgd.irpf.rendavariavel.ItemFundosInvestimentosDependente novo =
                    (serpro.ppgd.irpf.rendavariavel.ItemFundosInvestimentosDependente) item;

            // Registering here lets later notifications from this item's fund data reach this
            // method as well.
            novo.getFundosInvestimentos().addObservador( this );

            // Months are indexed 0 to 11, so getMeses() must hold at least twelve entries.
            for (int i = 0; i < 12; i++)
            {
                //instancia um observador para cada mes
                MesFundosInvestimentosObserver mesWatcher = new MesFundosInvestimentosObserver( novo.getFundosInvestimentos().getMeses()[i],
                                                                                                novo.getFundosInvestimentos() );

                // One watcher per month listens to four fields of that month, so a change in any
                // of them reaches the same month watcher.
                novo.getFundosInvestimentos().getMeses()[i].getResultLiquidoMes().addObservador(mesWatcher);
                novo.getFundosInvestimentos().getMeses()[i].getResultNegativoAnterior().addObservador(mesWatcher);
                novo.getFundosInvestimentos().getMeses()[i].getBaseCalcImposto().addObservador(mesWatcher);
                novo.getFundosInvestimentos().getMeses()[i].getImpostoPago().addObservador(mesWatcher);

                // Month 0 has no predecessor. For i = 3, month 2's prejuízo a compensar is also
                // watched by month 3's watcher, which links the loss carried into the next month.
                if (i > 0) //prejuizo a compensar do mes anterior
                    novo.getFundosInvestimentos().getMeses()[i-1].getPrejuizoCompensar().addObservador(mesWatcher);
            }

            //instancia calculos dos totais
            FundosMesesObserver totais =
                    new FundosMesesObserver( novo.getFundosInvestimentos() );

            // The FundosMesesObserver is attached through the fund data, which keeps the item's
            // own totals that the recalc methods below read.
            novo.getFundosInvestimentos().adicionarCalculosTotaisFundInvest( totais );

            //recalcula os totais da colecao
            this.recalcTotalBaseCalculo();
            // A new item contributes to every total, so all three are rebuilt rather than only
            // one.
            this.recalcTotalImpostoDevido();
            this.recalcTotalImpostoPago();
            return;
        }

        if ( tipoEvento.equals( "ObjetoRemovido" ) )
        {
            serpro.ppgd.irpf.rendavariavel.ItemFundosInvestimentosDependente removido =
                    (serpro.ppgd.irpf.rendavariavel.ItemFundosInvestimentosDependente) item;

            removido.getFundosInvestimentos().removeObservador( this );

            //recalcula os totais da colecao
            this.recalcTotalBaseCalculo();
            this.recalcTotalImpostoDevido();
            this.recalcTotalImpostoPago();
            return;
        }

        // Each total-named event rebuilds only its matching collection total and leaves the other
        // two untouched.
        if ( tipoEvento.equals("Total Base C\u00e1lculo") )
        {
            this.recalcTotalBaseCalculo();
            return;
        }

        if ( tipoEvento.equals("Total Imposto Devido") )
        {
            this.recalcTotalImpostoDevido();
            return;
        }

        if ( tipoEvento.equals("Total Imposto Pago") )
        {
            this.recalcTotalImpostoPago();
            return;
        }

    }

    /**
     * The sum starts from a fresh Valor on every call, so an empty collection stores that
     * untouched Valor. With items whose imposto devido is 100,00 and 50,00, the result is 150,00.
     */
    private void recalcTotalImpostoDevido()
    {
        serpro.ppgd.negocio.Valor impostoDevido = new serpro.ppgd.negocio.Valor();
        // The raw List cast only retypes itens() for the loop. Any element of another type would
        // fail with a ClassCastException.
        for ( serpro.ppgd.irpf.rendavariavel.ItemFundosInvestimentosDependente i
                : (List<serpro.ppgd.irpf.rendavariavel.ItemFundosInvestimentosDependente>) (List) colecaoFundos.itens() )
        {
            impostoDevido.append('+', i.getFundosInvestimentos().getTotalImpostoDevido());
        }
        // The whole total is overwritten rather than adjusted, so repeated events never accumulate
        // on a stale value.
        colecaoFundos.getTotalImpostoDevido().setConteudo( impostoDevido );
    }

    private void recalcTotalImpostoPago()
    {
        serpro.ppgd.negocio.Valor impostoPago = new serpro.ppgd.negocio.Valor();
        for ( serpro.ppgd.irpf.rendavariavel.ItemFundosInvestimentosDependente i
              : (List<serpro.ppgd.irpf.rendavariavel.ItemFundosInvestimentosDependente>) (List) colecaoFundos.itens() )
        {
            impostoPago.append('+', i.getFundosInvestimentos().getTotalImpostoPago() );
        }
        colecaoFundos.getTotalImpostoPago().setConteudo(impostoPago);
    }

    private void recalcTotalBaseCalculo()
    {
        serpro.ppgd.negocio.Valor totalBaseCalculo = new serpro.ppgd.negocio.Valor();
        for ( serpro.ppgd.irpf.rendavariavel.ItemFundosInvestimentosDependente i
                : (List<serpro.ppgd.irpf.rendavariavel.ItemFundosInvestimentosDependente>) (List) colecaoFundos.itens() )
        {
            totalBaseCalculo.append( '+' , i.getFundosInvestimentos().getTotalBaseCalcImposto() );
        }
        colecaoFundos.getTotalBaseCalculo().setConteudo( totalBaseCalculo );
    }

}
