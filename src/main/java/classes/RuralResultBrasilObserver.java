/*
 * Recomputes the domestic rural activity result on each notification with a non-null event. Gross
 * revenue and costing expenses are copied from the revenue and expense totals. Their difference
 * becomes ResultadoI, and 20% of revenue becomes the alternative limit. The selected option sets
 * the taxable result: the 20% option uses that limit and blanks the loss fields, while the result
 * option allows prior-year loss compensation and tracks the loss still to offset. The non-taxable
 * result is derived last from these fields.
 */
package classes;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.atividaderural.brasil.ApuracaoResultadoBrasil;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class RuralResultBrasilObserver extends Observador {

	private DeclaracaoIRPF declaracao = null;

	public RuralResultBrasilObserver(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	public final void notifica(Object aOrigem, String aEvento, Object objetoAlterado, Object infoModificacao) {

		// A null event leaves every field unchanged.
		if (aEvento == null)
			return;

		ApuracaoResultadoBrasil resDir = null;
		Valor vlrResultado = null;

		resDir = declaracao.getAtividadeRural().getBrasil().getApuracaoResultado();
		resDir.getReceitaBrutaTotal().setConteudo(declaracao.getAtividadeRural().getBrasil().getReceitasDespesas().getTotalReceita());
		resDir.getDespesaCusteio().setConteudo(declaracao.getAtividadeRural().getBrasil().getReceitasDespesas().getTotalDespesas());
		resDir.getResultadoI().setConteudo(resDir.getReceitaBrutaTotal().operacao('-', resDir.getDespesaCusteio()));
		resDir.getLimiteVintePorCentoReceitaBruta().setConteudo(resDir.getReceitaBrutaTotal().operacao('*', "0,20"));

		// Under the 20% option no loss can be offset, so the compensation field is cleared and
		// locked against editing.
		if (resDir.getOpcaoFormaApuracao().naoFormatado().equals(ApuracaoResultadoBrasil.PELO_LIMITE_20_POR_CENTO)) {

			resDir.getResultadoTributavel().setConteudo(resDir.getLimiteVintePorCentoReceitaBruta());

			resDir.getPrejuizoCompensar().clear();
			resDir.getCompensacaoPrejuizoExerciciosAnteriores().clear();
			resDir.getCompensacaoPrejuizoExerciciosAnteriores().setReadOnly(true);

		}
		else if (resDir.getOpcaoFormaApuracao().naoFormatado().equals(ApuracaoResultadoBrasil.PELO_RESULTADO)) {

			// Compensation becomes editable only when there is both a prior loss and a positive
			// ResultadoI. The taxable result is ResultadoI minus whatever compensation was
			// entered, so 10.000,00 less 3.000,00 gives 7.000,00.
			if (resDir.getPrejuizoExercicioAnterior().comparacao(">", "0,00") && resDir.getResultadoI().comparacao(">", "0,00")) {

				if (resDir.getPrejuizoExercicioAnterior().comparacao("<", resDir.getResultadoI()))
					vlrResultado = resDir.getPrejuizoExercicioAnterior();
				else
					vlrResultado = resDir.getResultadoI();

				resDir.getCompensacaoPrejuizoExerciciosAnteriores().setReadOnly(false);

				resDir.getResultadoTributavel().setConteudo(resDir.getResultadoI());
				resDir.getResultadoTributavel().append('-', resDir.getCompensacaoPrejuizoExerciciosAnteriores());

			}
			else {

				// Without a prior loss or a positive result, compensation is cleared and locked. A
				// zero or negative ResultadoI leaves the taxable result cleared.
				resDir.getCompensacaoPrejuizoExerciciosAnteriores().clear();
				resDir.getCompensacaoPrejuizoExerciciosAnteriores().setReadOnly(true);

				if (resDir.getResultadoI().comparacao(">", "0,00"))
					resDir.getResultadoTributavel().setConteudo(resDir.getResultadoI());
				else resDir.getResultadoTributavel().clear();

			}

			resDir.getPrejuizoCompensar().setConteudo(resDir.getPrejuizoExercicioAnterior());
			resDir.getPrejuizoCompensar().append('-', resDir.getCompensacaoPrejuizoExerciciosAnteriores());

			// The loss still to offset is the prior loss minus compensation, cleared when
			// compensation covers all of it. For example, 5.000,00 prior with 3.000,00 compensated
			// leaves 2.000,00.
			if (resDir.getPrejuizoExercicioAnterior().comparacao(">", resDir.getCompensacaoPrejuizoExerciciosAnteriores())) {
				resDir.getPrejuizoCompensar().setConteudo(resDir.getPrejuizoExercicioAnterior());
				resDir.getPrejuizoCompensar().append('-', resDir.getCompensacaoPrejuizoExerciciosAnteriores());
			}
			else {
				resDir.getPrejuizoCompensar().clear();
			}

			// A negative ResultadoI adds its absolute value to the loss to offset only for a
			// complete declaration; any other declaration has that loss cleared.
			if (resDir.getResultadoI().comparacao("<", "0,00")) {

				if (declaracao.getIdentificadorDeclaracao().isCompleta())
					resDir.getPrejuizoCompensar().append('+', resDir.getResultadoI().getValorAbsoluto());
				else resDir.getPrejuizoCompensar().clear();

			}

		}

		//Resultado_Nao_Tributavel = max(0, Receita Bruta Total - Despesas de Custeio + Receita de Conta de Venda - Adiantamento de Receita - Resultado Tributavel (se >= 0))
		vlrResultado = new Valor();

		// Example under the 20% option: revenue 50.000,00, expenses 30.000,00, 2.000,00 received
		// on conta-venda, a 1.000,00 advance and 10.000,00 taxable give 11.000,00. A result below
		// zero is cleared.
		vlrResultado.append('+', resDir.getReceitaBrutaTotal());
		vlrResultado.append('-', resDir.getDespesaCusteio());
		vlrResultado.append('+', resDir.getReceitaRecebidaContaVenda());
		vlrResultado.append('-', resDir.getValorAdiantamento());

		if (resDir.getResultadoTributavel().comparacao(">=", "0,00"))
			vlrResultado.append('-', resDir.getResultadoTributavel());

		if (vlrResultado.comparacao("<", "0,00"))
			vlrResultado.clear();

		resDir.getResultadoNaoTributavel().setConteudo(vlrResultado);

	}

}
