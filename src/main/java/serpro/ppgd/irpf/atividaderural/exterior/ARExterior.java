package serpro.ppgd.irpf.atividaderural.exterior;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.atividaderural.MovimentacaoRebanho;
import serpro.ppgd.negocio.ObjetoNegocio;

/** The rural activity abroad: properties, revenue and expenses by country, result, livestock and debts. */
public class ARExterior extends ObjetoNegocio {

	private ColecaoImoveisARExterior identificacaoImovel = new ColecaoImoveisARExterior();

	private ColecaoReceitasDespesas receitasDespesas = new ColecaoReceitasDespesas();

	private ApuracaoResultadoExterior apuracaoResultado = new ApuracaoResultadoExterior();

	private MovimentacaoRebanho movimentacaoRebanho = new MovimentacaoRebanho();

	private ColecaoDividasARExterior dividas = new ColecaoDividasARExterior();

	public ARExterior(DeclaracaoIRPF declaracao) {
		movimentacaoRebanho.setFicha("Atividade Rural - Exterior - Movimenta\u00e7\u00e3o do Rebanho");
	}

	public ColecaoImoveisARExterior getIdentificacaoImovel() {
		return identificacaoImovel;
	}

	public ColecaoReceitasDespesas getReceitasDespesas() {
		return receitasDespesas;
	}

	public ApuracaoResultadoExterior getApuracaoResultado() {
		return apuracaoResultado;
	}

	public MovimentacaoRebanho getMovimentacaoRebanho() {
		return movimentacaoRebanho;
	}

	public ColecaoDividasARExterior getDividas() {
		return dividas;
	}

	@Override
	public boolean isVazio() {
		return identificacaoImovel.isVazio() && receitasDespesas.isVazio() && apuracaoResultado.isVazio() && movimentacaoRebanho.isVazio()
				&& dividas.isVazio();
	}
}
