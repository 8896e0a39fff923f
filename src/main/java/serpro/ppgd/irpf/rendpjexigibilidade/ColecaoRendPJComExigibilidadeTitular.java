package serpro.ppgd.irpf.rendpjexigibilidade;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

/** The holder's income with suspended tax and its totals. */
public class ColecaoRendPJComExigibilidadeTitular extends Colecao {

	private Valor totaisRendPJExigSuspensa = new Valor(this, "Total dos rendimentos com exigibilidade suspensa");

	private Valor totaisDepositoJudicial = new Valor(this, "Total dos dep\u00f3sitos judiciais");

	public ColecaoRendPJComExigibilidadeTitular(DeclaracaoIRPF declaracao) {
		super(RendPJComExigibilidadeTitular.class.getName());
		setFicha("Rendimentos Tribut\u00e1veis de PJ (Imposto com Exigibilidade Suspensa) - Titular");
		totaisRendPJExigSuspensa.setReadOnly(true);
		totaisDepositoJudicial.setReadOnly(true);
	}

	public Valor getTotaisRendPJExigSuspensa() {
		return totaisRendPJExigSuspensa;
	}

	public Valor getTotaisDepositoJudicial() {
		return totaisDepositoJudicial;
	}
}
