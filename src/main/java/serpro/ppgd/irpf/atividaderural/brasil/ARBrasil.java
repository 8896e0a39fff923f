package serpro.ppgd.irpf.atividaderural.brasil;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.atividaderural.MovimentacaoRebanho;
import serpro.ppgd.negocio.ObjetoNegocio;

/** The rural activity in Brazil: properties, revenue and expenses, result, livestock and debts. */
public class ARBrasil extends ObjetoNegocio {

	private ColecaoImoveisARBrasil identificacaoImovel = new ColecaoImoveisARBrasil();

	private ReceitasDespesas receitasDespesas = new ReceitasDespesas();

	private ApuracaoResultadoBrasil apuracaoResultado = new ApuracaoResultadoBrasil();

	private MovimentacaoRebanho movimentacaoRebanho = new MovimentacaoRebanho();

	private ColecaoDividasARBrasil dividas = new ColecaoDividasARBrasil();

	public ARBrasil(DeclaracaoIRPF declaracao) {
		receitasDespesas.setFicha("Atividade Rural - Brasil - Receitas e Despesas");
		movimentacaoRebanho.setFicha("Atividade Rural - Brasil - Movimenta\u00e7\u00e3o do Rebanho");
	}

	public ColecaoImoveisARBrasil getIdentificacaoImovel() {
		return identificacaoImovel;
	}

	public ReceitasDespesas getReceitasDespesas() {
		return receitasDespesas;
	}

	public ApuracaoResultadoBrasil getApuracaoResultado() {
		return apuracaoResultado;
	}

	public MovimentacaoRebanho getMovimentacaoRebanho() {
		return movimentacaoRebanho;
	}

	public ColecaoDividasARBrasil getDividas() {
		return dividas;
	}

	@Override
	public boolean isVazio() {
		return identificacaoImovel.isVazio() && receitasDespesas.isVazio() && apuracaoResultado.isVazio() && movimentacaoRebanho.isVazio()
				&& dividas.isVazio();
	}
}
