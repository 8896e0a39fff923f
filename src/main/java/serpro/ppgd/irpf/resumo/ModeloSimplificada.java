package serpro.ppgd.irpf.resumo;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Valor;

/**
 * The simplified model: a discount of 20% of the taxable income, up to a yearly limit, replaces
 * all legal deductions; nothing is taken from the tax and tax paid abroad is not set against it.
 */
public class ModeloSimplificada extends ModeloDeclaracao {

	static final String PERCENTUAL_DESCONTO = "0,20";

	/** Yearly limit of the simplified discount (calendar year 2012). */
	static final String LIMITE_DESCONTO = "14.542,60";

	protected Valor calcularDeducoes(DeclaracaoIRPF declaracao, Valor rendimentos) {
		Valor desconto = rendimentos.operacao('*', PERCENTUAL_DESCONTO);
		if (desconto.comparacao(">", LIMITE_DESCONTO)) {
			desconto = new Valor(LIMITE_DESCONTO);
		}
		return desconto;
	}

	protected Valor calcularDeducaoImposto(DeclaracaoIRPF declaracao, Valor imposto) {
		return new Valor();
	}

	protected boolean compensaImpostoExterior() {
		return false;
	}
}
