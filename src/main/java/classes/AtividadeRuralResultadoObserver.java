/*
 * Recomputes the rural activity result block of a declaration whenever an observed attribute
 * changes. It copies total revenue and expenses from the receipts and expenses section, then
 * derives the result, a 20% arbitration option, the taxable result, any loss to carry forward, and
 * the non-taxable result. Each run overwrites every derived field from current values, so the
 * order of notifications does not matter.
 */
package classes;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.atividaderural.brasil.ApuracaoResultadoBrasil;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class AtividadeRuralResultadoObserver extends Observador {
    private DeclaracaoIRPF declaracao = null;

    public AtividadeRuralResultadoObserver(DeclaracaoIRPF declaracao) {
        this.declaracao = declaracao;
    }

    @Override
    public final void notifica(Object source, String atributoNome, Object oldValue, Object newValue) {
        // A null attribute name is ignored; any non-null name triggers the full recalculation.
        if (atributoNome != null) {
            ApuracaoResultadoBrasil res = declaracao.getAtividadeRural().getBrasil().getApuracaoResultado();
            res.getReceitaBrutaTotal().setConteudo(declaracao.getAtividadeRural().getBrasil().getReceitasDespesas().getTotalReceita());
            res.getDespesaCusteio().setConteudo(declaracao.getAtividadeRural().getBrasil().getReceitasDespesas().getTotalDespesas());
            // ResultadoI is revenue minus expenses; the prior-year loss is then subtracted from
            // it.
            res.getResultadoI().setConteudo(res.getReceitaBrutaTotal().operacao('-', res.getDespesaCusteio()));
            res.getResultadoAposCompensacaoPrejuizo().setConteudo(res.getResultadoI().operacao('-', res.getPrejuizoExercicioAnterior()));
            // The arbitration option is 20% of gross revenue, given as a comma-decimal string;
            // revenue 100.000,00 gives 20.000,00.
            res.getOpcaoArbitramento().setConteudo(res.getReceitaBrutaTotal().operacao('*', "0,20"));
            // The taxable result is the smaller of the two: a result of 30.000,00 against an
            // option of 20.000,00 taxes 20.000,00.
            if (res.getResultadoAposCompensacaoPrejuizo().comparacao("<", res.getOpcaoArbitramento())) {
                res.getResultadoTributavel().setConteudo(res.getResultadoAposCompensacaoPrejuizo());
            }
            else {
                res.getResultadoTributavel().setConteudo(res.getOpcaoArbitramento());
            }

            // A loss to carry forward is recorded, as an absolute value, only for a negative
            // taxable result on declaration type "0"; otherwise it is cleared.
            if (res.getResultadoTributavel().comparacao("<", "0,00") && declaracao.getIdentificadorDeclaracao().getTipoDeclaracao().asString().equals("0")) {
                res.getPrejuizoCompensar().setConteudo(res.getResultadoTributavel().getConteudoAbsoluto());
            }
            else {
                res.getPrejuizoCompensar().clear();
            }

            Valor resultadoNaoTributavel;
            (resultadoNaoTributavel = new Valor()).append('+', res.getReceitaBrutaTotal());
            resultadoNaoTributavel.append('-', res.getDespesaCusteio());
            resultadoNaoTributavel.append('+', res.getReceitaRecebidaContaVenda());
            resultadoNaoTributavel.append('-', res.getValorAdiantamento());
            if (res.getResultadoTributavel().comparacao(">=", "0,00")) {
                resultadoNaoTributavel.append('-', res.getResultadoTributavel());
            }

            // A negative sum is cleared, so this result never goes below zero.
            if (resultadoNaoTributavel.comparacao("<", "0,00")) {
                resultadoNaoTributavel.clear();
            }

            res.getResultadoNaoTributavel().setConteudo(resultadoNaoTributavel);
        }
    }
}
