/*
 * Recomputes the recovered stock-exchange losses field of RendIsentos from the whole declaration.
 * Two totals are built over the declarant's common and day-trade operations, the declarant's
 * investment funds, and each dependent's same data. One total holds the January negative results
 * carried from the previous month; the other holds the December losses still to compensate. Only
 * the excess of the January total over the December total is stored.
 */
package serpro.ppgd.irpf.rendIsentos;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.rendavariavel.ColecaoFundosInvestimentosDependente;
import serpro.ppgd.irpf.rendavariavel.ColecaoRendaVariavelDependente;
import serpro.ppgd.irpf.rendavariavel.FundosInvestimentos;
import serpro.ppgd.irpf.rendavariavel.ItemFundosInvestimentosDependente;
import serpro.ppgd.irpf.rendavariavel.ItemRendaVariavelDependente;
import serpro.ppgd.irpf.rendavariavel.RendaVariavel;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class PrejuizoBolsaObservador extends Observador {

	// Referência fraca à declaração, para que o observador não a
	// mantenha em memória.
	private WeakReference declaracaoRef = null;

	public PrejuizoBolsaObservador(DeclaracaoIRPF declaracao) {
		this.declaracaoRef = new WeakReference(declaracao);
	}

	public final void notifica(Object origem, String janela, Object conteudoVelho, Object conteudoNovo) {

		((DeclaracaoIRPF) declaracaoRef.get())
				.getRendIsentos()
				.getRecuperacaoPrejuizosBolsaValores()
				.clear();

		// valorTotalCompensacao gathers the January carried-in negatives, valorTotalAApurar
		// gathers the December losses to compensate, and valorTotalCalculado receives their
		// difference; all three start from zero on each call.
		Valor valorTotalCompensacao = new Valor();
		Valor valorTotalAApurar = new Valor();
		Valor valorTotalCalculado = new Valor();
		RendaVariavel rendaVariavel = ((DeclaracaoIRPF) declaracaoRef.get()).getRendaVariavel();
		ColecaoRendaVariavelDependente rendaVariavelDependentes = ((DeclaracaoIRPF) declaracaoRef.get()).getRendaVariavelDependente();
		FundosInvestimentos fundosInvestimentos = ((DeclaracaoIRPF) declaracaoRef.get()).getFundosInvestimentos();
		ColecaoFundosInvestimentosDependente fundosInvestimentosDependentes = ((DeclaracaoIRPF) declaracaoRef.get()).getFundosInvestimentosDependente();

		// Soma dos resultados negativos de meses anteriores (janeiro)
		valorTotalCompensacao.append('+',
				rendaVariavel.getJaneiro().getOperacoesComuns()
						.getResultadoNegativoMesAnterior());
		valorTotalCompensacao.append('+',
				rendaVariavel.getJaneiro().getOperacoesDayTrade()
						.getResultadoNegativoMesAnterior());
		valorTotalCompensacao.append('+',
				fundosInvestimentos.getJan().getResultNegativoAnterior());

		// Soma dos prejuízos a compensar (dezembro)
		valorTotalAApurar.append('+',
				rendaVariavel.getDezembro().getOperacoesComuns()
						.getPrejuizoCompensar());
		valorTotalAApurar.append('+', rendaVariavel.getDezembro()
				.getOperacoesDayTrade().getPrejuizoCompensar());
		valorTotalAApurar.append('+',
				fundosInvestimentos.getDez().getPrejuizoCompensar());

		// Mesmas somas para a renda variável dos dependentes
		for (Iterator it = rendaVariavelDependentes.itens()
				.iterator(); it.hasNext();) {
			ItemRendaVariavelDependente item = (ItemRendaVariavelDependente) it.next();
			valorTotalCompensacao
					.append('+',
							item
									.getRendaVariavel().getJaneiro()
									.getOperacoesComuns()
									.getResultadoNegativoMesAnterior());
			valorTotalCompensacao
					.append('+',
							item
									.getRendaVariavel().getJaneiro()
									.getOperacoesDayTrade()
									.getResultadoNegativoMesAnterior());
			valorTotalAApurar
					.append('+',
							item
									.getRendaVariavel().getDezembro()
									.getOperacoesComuns()
									.getPrejuizoCompensar());
			valorTotalAApurar
					.append('+',
							item
									.getRendaVariavel().getDezembro()
									.getOperacoesDayTrade()
									.getPrejuizoCompensar());
		}

		// Mesmas somas para os fundos de investimento dos dependentes
		for (Iterator it = fundosInvestimentosDependentes.itens()
				.iterator(); it.hasNext();) {
			ItemFundosInvestimentosDependente item = (ItemFundosInvestimentosDependente) it.next();
			valorTotalCompensacao
					.append('+',
							item
									.getFundosInvestimentos().getJan()
									.getResultNegativoAnterior());
			valorTotalAApurar
					.append('+',
							item
									.getFundosInvestimentos().getDez()
									.getPrejuizoCompensar());
		}

		// Only a strictly greater January total is stored. E.g. 1.000,00 against 400,00 stores
		// 600,00, while equal totals, or 300,00 against 400,00, leave the field cleared.
		if (valorTotalCompensacao.comparacao(">", valorTotalAApurar)) {
			valorTotalCalculado.append('+', valorTotalCompensacao);
			valorTotalCalculado.append('-', valorTotalAApurar);

			((DeclaracaoIRPF) declaracaoRef.get())
					.getRendIsentos().getRecuperacaoPrejuizosBolsaValores()
					.setConteudo(valorTotalCalculado);
		}
	}
}
