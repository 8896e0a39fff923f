/*
 * Recomputes the foreign rural activity result on each notification with a non-null event.
 * ResultadoI_EmDolar is taken from the foreign revenue and expense totals. Unless the declaration
 * reports isEspolio or isSaida, that value is multiplied by a fixed factor at four decimal places
 * into ResultadoI_EmReais. The same two options as the domestic calculation then set the taxable
 * result, the loss to offset and the lock on the compensation field, all from the converted
 * result. The non-taxable result is derived last.
 */
package classes;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.atividaderural.exterior.ApuracaoResultadoExterior;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class RuralResultExteriorObserver extends Observador {

	private DeclaracaoIRPF declaracao = null;

	public RuralResultExteriorObserver(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	public final void notifica(Object aOrigem, String aEvento, Object objetoAlterado, Object infoModificacao) {

		if (aEvento == null)
			return;

		ApuracaoResultadoExterior resDir = null;
		Valor vlrResultado = null;

		resDir = declaracao.getAtividadeRural().getExterior().getApuracaoResultado();
		resDir.getResultadoI_EmDolar().setConteudo(declaracao.getAtividadeRural().getExterior().getReceitasDespesas().getTotais());

		// For isEspolio or isSaida declarations, ResultadoI_EmReais is not recomputed here and
		// keeps whatever it already held.
		if (!declaracao.getIdentificadorDeclaracao().isEspolio() && !declaracao.getIdentificadorDeclaracao().isSaida()){

			vlrResultado = new Valor();
			// The scale is set before copying and multiplying, so the product is worked at four
			// decimal places before it is stored.
			vlrResultado.converteQtdCasasDecimais(4);
			vlrResultado.setConteudo(resDir.getResultadoI_EmDolar());
			vlrResultado.append('*', "2,0429");
			resDir.getResultadoI_EmReais().setConteudo(vlrResultado);

		}

		if (resDir.getOpcaoFormaApuracao().naoFormatado().equals(ApuracaoResultadoExterior.PELO_LIMITE_20_POR_CENTO)) {

			// LimiteVintePorCentoReceitaBruta is read as already stored; this method does not
			// compute it.
			resDir.getResultadoTributavel().setConteudo(resDir.getLimiteVintePorCentoReceitaBruta());

			resDir.getPrejuizoCompensar().clear();
			resDir.getCompensacaoPrejuizoExerciciosAnteriores().clear();
			resDir.getCompensacaoPrejuizoExerciciosAnteriores().setReadOnly(true);

		}
		else if (resDir.getOpcaoFormaApuracao().naoFormatado().equals(ApuracaoResultadoExterior.PELO_RESULTADO)) {

			// Compensation opens only with both a prior loss and a positive converted result. The
			// taxable result is that result minus the compensation entered.
			if (resDir.getPrejuizoExercicioAnterior().comparacao(">", "0,00") && resDir.getResultadoI_EmReais().comparacao(">", "0,00")) {

				if (resDir.getPrejuizoExercicioAnterior().comparacao("<", resDir.getResultadoI_EmReais()))
					vlrResultado = resDir.getPrejuizoExercicioAnterior();
				else
					vlrResultado = resDir.getResultadoI_EmReais();

				resDir.getCompensacaoPrejuizoExerciciosAnteriores().setReadOnly(false);

				resDir.getResultadoTributavel().setConteudo(resDir.getResultadoI_EmReais());
				resDir.getResultadoTributavel().append('-', resDir.getCompensacaoPrejuizoExerciciosAnteriores());

			}
			else {

				// Otherwise compensation is cleared and locked, and a zero or negative converted
				// result leaves the taxable result cleared.
				resDir.getCompensacaoPrejuizoExerciciosAnteriores().clear();
				resDir.getCompensacaoPrejuizoExerciciosAnteriores().setReadOnly(true);

				if (resDir.getResultadoI_EmReais().comparacao(">", "0,00"))
					resDir.getResultadoTributavel().setConteudo(resDir.getResultadoI_EmReais());
				else resDir.getResultadoTributavel().clear();

			}

			// The loss to offset is the prior loss minus compensation, or it is cleared when
			// compensation is not smaller than the prior loss.
			if (resDir.getPrejuizoExercicioAnterior().comparacao(">", resDir.getCompensacaoPrejuizoExerciciosAnteriores())) {
				resDir.getPrejuizoCompensar().setConteudo(resDir.getPrejuizoExercicioAnterior());
				resDir.getPrejuizoCompensar().append('-', resDir.getCompensacaoPrejuizoExerciciosAnteriores());
			}
			else {
				resDir.getPrejuizoCompensar().clear();
			}

			// A negative converted result adds its absolute amount to the loss for complete
			// declarations only; otherwise the loss is cleared.
			if (resDir.getResultadoI_EmReais().comparacao("<", "0,00")) {

				if (declaracao.getIdentificadorDeclaracao().isCompleta())
					resDir.getPrejuizoCompensar().append('+', resDir.getResultadoI_EmReais().getValorAbsoluto());
				else resDir.getPrejuizoCompensar().clear();

			}

		}

		//Resultado_Nao_Tributavel = max(0, Resultado em Reais + Receita de Conta de Venda - Adiantamento de Receita - Resultado Tributavel (se >= 0))
		vlrResultado = new Valor();

		// For example, a converted result of 8.000,00, 1.000,00 received on conta-venda, a 500,00
		// advance and 6.000,00 taxable leave 2.500,00. A negative outcome is cleared.
		vlrResultado.append('+', resDir.getResultadoI_EmReais());
		vlrResultado.append('+', resDir.getReceitaRecebidaContaVenda());
		vlrResultado.append('-', resDir.getValorAdiantamento());

		if (resDir.getResultadoTributavel().comparacao(">=", "0,00"))
			vlrResultado.append('-', resDir.getResultadoTributavel());

		if (vlrResultado.comparacao("<", "0,00"))
			vlrResultado.clear();

		resDir.getResultadoNaoTributavel().setConteudo(vlrResultado);

	}

}
