package serpro.ppgd.irpf.comparativo;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.resumo.ModeloDeclaracao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * The comparison of the two models: the balance to pay and the tax to refund under the complete
 * and the simplified model, and each model's result as one amount (the balance to pay or the tax
 * to refund, whichever the model has; the side summary names which).
 */
public class Comparativo extends ObjetoNegocio {

	private transient WeakReference<DeclaracaoIRPF> declaracaoRef;

	private Valor impostoPagarRestituirCompleta = new Valor(this, "Imposto a pagar ou a restituir (completa)");

	private Valor impostoPagarRestituirSimplificada = new Valor(this, "Imposto a pagar ou a restituir (simplificada)");

	private Valor saldoPagarCompleta = new Valor(this, "Saldo de imposto a pagar (completa)");

	private Valor impRestituirCompleta = new Valor(this, "Imposto a restituir (completa)");

	private Valor saldoPagarSimplificada = new Valor(this, "Saldo de imposto a pagar (simplificada)");

	private Valor impRestituirSimplificada = new Valor(this, "Imposto a restituir (simplificada)");

	public Comparativo(DeclaracaoIRPF declaracao) {
		declaracaoRef = new WeakReference<DeclaracaoIRPF>(declaracao);
		setFicha("Comparativo");
		for (Valor v : new Valor[] { impostoPagarRestituirCompleta, impostoPagarRestituirSimplificada, saldoPagarCompleta,
				impRestituirCompleta, saldoPagarSimplificada, impRestituirSimplificada }) {
			v.setReadOnly(true);
		}
		declaracao.getModeloCompleta().getSaldoImpostoPagar().addObservador(new ObservadorImpostoCompletaInicial(this));
		declaracao.getModeloCompleta().getImpostoRestituir().addObservador(new ObservadorImpostoCompletaFinal(this));
		declaracao.getModeloSimplificada().getSaldoImpostoPagar().addObservador(new ObservadorImpostoSimplificadaInicial(this));
		declaracao.getModeloSimplificada().getImpostoRestituir().addObservador(new ObservadorImpostoSimplificadaFinal(this));
	}

	/** Takes the complete model's balance to pay and tax to refund. */
	public void verificarImpostoPagarRestituirCompleta() {
		DeclaracaoIRPF declaracao = declaracaoRef.get();
		if (declaracao != null) {
			copiar(declaracao.getModeloCompleta(), saldoPagarCompleta, impRestituirCompleta, impostoPagarRestituirCompleta);
		}
	}

	/** Takes the simplified model's balance to pay and tax to refund. */
	public void verificarImpostoPagarRestituirSimplificada() {
		DeclaracaoIRPF declaracao = declaracaoRef.get();
		if (declaracao != null) {
			copiar(declaracao.getModeloSimplificada(), saldoPagarSimplificada, impRestituirSimplificada,
					impostoPagarRestituirSimplificada);
		}
	}

	private static void copiar(ModeloDeclaracao modelo, Valor saldoPagar, Valor impRestituir, Valor impostoPagarRestituir) {
		saldoPagar.setConteudo(modelo.getSaldoImpostoPagar());
		impRestituir.setConteudo(modelo.getImpostoRestituir());
		impostoPagarRestituir.setConteudo(modelo.getSaldoImpostoPagar().operacao('+', modelo.getImpostoRestituir()));
	}

	public Valor getImpostoPagarRestituirCompleta() {
		return impostoPagarRestituirCompleta;
	}

	public Valor getImpostoPagarRestituirSimplificada() {
		return impostoPagarRestituirSimplificada;
	}

	public Valor getSaldoPagarCompleta() {
		return saldoPagarCompleta;
	}

	public Valor getImpRestituirCompleta() {
		return impRestituirCompleta;
	}

	public Valor getSaldoPagarSimplificada() {
		return saldoPagarSimplificada;
	}

	public Valor getImpRestituirSimplificada() {
		return impRestituirSimplificada;
	}
}
