package serpro.ppgd.irpf.rendavariavel;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/** The dependents' operations with real-estate investment fund quotas, with the yearly totals of all of them. */
public class ColecaoFundosInvestimentosDependente extends Colecao {

	private transient WeakReference<DeclaracaoIRPF> declaracaoRef;

	private Valor totalBaseCalculo = new Valor(this, "Total da base de c\u00e1lculo dos fundos dos dependentes");

	private Valor totalImpostoDevido = new Valor(this, "Total do imposto devido dos fundos dos dependentes");

	private Valor totalImpostoPago = new Valor(this, "Total do imposto pago dos fundos dos dependentes");

	public ColecaoFundosInvestimentosDependente(DeclaracaoIRPF declaracao) {
		super(ItemFundosInvestimentosDependente.class.getName());
		declaracaoRef = new WeakReference<DeclaracaoIRPF>(declaracao);
		setFicha("Renda Vari\u00e1vel - Fundos de Investimento Imobili\u00e1rio - Dependentes");
		totalBaseCalculo.setReadOnly(true);
		totalImpostoDevido.setReadOnly(true);
		totalImpostoPago.setReadOnly(true);
	}

	@Override
	public ObjetoNegocio instanciaNovoObjeto() {
		return new ItemFundosInvestimentosDependente(declaracaoRef.get());
	}

	public Valor getTotalBaseCalculo() {
		return totalBaseCalculo;
	}

	public Valor getTotalImpostoDevido() {
		return totalImpostoDevido;
	}

	public Valor getTotalImpostoPago() {
		return totalImpostoPago;
	}
}
