package classes;

/**
 * Observa rendaVariavel e fundosInvestimentos do titular e dependentes e atualiza ganhos da tributacao exclusiva
 */
public final class RendaVariavelGanhosObserver extends serpro.ppgd.negocio.Observador
{
    private serpro.ppgd.irpf.rendavariavel.RendaVariavel rendaVariavel = null;
    private serpro.ppgd.irpf.rendavariavel.ColecaoRendaVariavelDependente colecaoRendaVariavelDependente = null;
    private serpro.ppgd.irpf.rendavariavel.FundosInvestimentos fundosInvestimentos = null;
    private serpro.ppgd.irpf.rendavariavel.ColecaoFundosInvestimentosDependente colecaoFundosDependente = null;
    private serpro.ppgd.irpf.rendTributacaoExclusiva.RendTributacaoExclusiva tributacaoExclusiva = null;

    /**
     * @param rendaVariavel
     * @param colecaoRendaVariavelDependente
     * @param fundosInvestimentos
     * @param colecaoFundosDependente
     * @param tributacaoExclusiva
     */
    public RendaVariavelGanhosObserver (serpro.ppgd.irpf.rendavariavel.RendaVariavel rendaVariavel,
         serpro.ppgd.irpf.rendavariavel.ColecaoRendaVariavelDependente colecaoRendaVariavelDependente,
         serpro.ppgd.irpf.rendavariavel.FundosInvestimentos fundosInvestimentos,
         serpro.ppgd.irpf.rendavariavel.ColecaoFundosInvestimentosDependente colecaoFundosDependente,
         serpro.ppgd.irpf.rendTributacaoExclusiva.RendTributacaoExclusiva tributacaoExclusiva)
    {
        // Only references are kept. Values are read again on each notification, so results follow
        // the current state of these objects.
        this.rendaVariavel = rendaVariavel;
        this.colecaoRendaVariavelDependente = colecaoRendaVariavelDependente;
        this.fundosInvestimentos = fundosInvestimentos;
        this.colecaoFundosDependente = colecaoFundosDependente;
        this.tributacaoExclusiva = tributacaoExclusiva;
    }

    /**
     * Qualquer alteração de bases de acumulação ou dos impostos faz um cálculo do ganho
     * @param origem
     * @param tipoEvento
     * @param iteracao
     * @param item
     */
    public final void notifica( Object origem, String tipoEvento, Object iteracao, Object item )
    {
        // Total Base Cálculo de RendaVariavel do Titular e dos Dependentes
        serpro.ppgd.negocio.Valor totBaseCalcRendaVarTitular = new serpro.ppgd.negocio.Valor();
        // Every event rebuilds the whole gain from the current totals and ignores its arguments,
        // so the order or repetition of notifications does not change the result. Despite the
        // variable name, this sum also includes the dependents' total.
        totBaseCalcRendaVarTitular.append('+', rendaVariavel.getTotalBaseCalculo());
        totBaseCalcRendaVarTitular.append('+', colecaoRendaVariavelDependente.getTotalBaseCalculo());

        // Total IR Fonte DayTrade de RendaVariavel do Titular e dos Dependentes
        serpro.ppgd.negocio.Valor totIRFFonteDayTrade = new serpro.ppgd.negocio.Valor();
        totIRFFonteDayTrade.append('+', rendaVariavel.getTotalIRFonteDayTrade());
        totIRFFonteDayTrade.append('+', colecaoRendaVariavelDependente.getTotalIRFonteDayTrade());

        // Total Imposto Pago de RendaVariavel do Titular e dos Dependentes
        serpro.ppgd.negocio.Valor totalImpostoPagoRendaVar = new serpro.ppgd.negocio.Valor();
        totalImpostoPagoRendaVar.append('+', rendaVariavel.getTotalImpostoPago());
        totalImpostoPagoRendaVar.append('+', colecaoRendaVariavelDependente.getTotalImpostoPago());

        // Total IR Retido Lei 11.033 de RendaVariavel do Titular e dos Dependentes
        serpro.ppgd.negocio.Valor totalImpostoRetido = new serpro.ppgd.negocio.Valor();
        totalImpostoRetido.append('+', rendaVariavel.getTotalImpostoRetidoFonteLei11033());
        totalImpostoRetido.append('+', colecaoRendaVariavelDependente.getTotalImpostoRetidoFonteLei11033());

        // Total Base Imposto Fundo de Investimentos do Titular e dos Dependentes
        serpro.ppgd.negocio.Valor totalBaseCalcFundos = new serpro.ppgd.negocio.Valor();
        totalBaseCalcFundos.append('+', fundosInvestimentos.getTotalBaseCalcImposto());
        totalBaseCalcFundos.append('+', colecaoFundosDependente.getTotalBaseCalculo());

        // Total Imposto Pago de Fundo de Investimentos do Titular e dos Dependentes
        serpro.ppgd.negocio.Valor totalImpostoPagoFundos = new serpro.ppgd.negocio.Valor();
        totalImpostoPagoFundos.append('+', fundosInvestimentos.getTotalImpostoPago());
        totalImpostoPagoFundos.append('+', colecaoFundosDependente.getTotalImpostoPago());

        //------------------------------------------------------------------------------------------
        // Ganhos de Renda Variável
        // Ganho de Rend Variável = Base de Cálculo - IR Fonte DayTrade - Imposto Pago - IR retido (Lei 11033)
        serpro.ppgd.negocio.Valor ganhosRendVariavel = new serpro.ppgd.negocio.Valor();
        ganhosRendVariavel.append('+', totBaseCalcRendaVarTitular);
        ganhosRendVariavel.append('-', totIRFFonteDayTrade);
        ganhosRendVariavel.append('-', totalImpostoPagoRendaVar);
        ganhosRendVariavel.append('-', totalImpostoRetido);

        // Each group is floored at zero on its own, so a loss in one cannot offset a gain in the
        // other. For example, renda variável 100 - 30 - 20 - 10 = 40 and fundos 50 - 80 = -30,
        // cleared to 0, give 40 rather than 10.
        if (ganhosRendVariavel.comparacao("<", "0,00"))
            ganhosRendVariavel.clear();

        // Ganho de Fundos Investimentos = Base Calc dos Fundos - Imposto Pago
        serpro.ppgd.negocio.Valor ganhosFundos = new serpro.ppgd.negocio.Valor();
        ganhosFundos.append('+', totalBaseCalcFundos);
        ganhosFundos.append('-', totalImpostoPagoFundos);

        // The "0,00" literal uses a comma as the decimal separator, the same format as the renda
        // variável check above.
        if (ganhosFundos.comparacao("<", "0,00"))
            ganhosFundos.clear();

        // Ganho Total = Ganho de Renda Variável + Ganho de Fundos de Investimentos
        serpro.ppgd.negocio.Valor ganhoTotal = ganhosRendVariavel.operacao('+', ganhosFundos.asString());

        // Seta Ganho Total
        tributacaoExclusiva.getGanhosRendaVariavel().setConteudo(ganhoTotal);
    }

}
