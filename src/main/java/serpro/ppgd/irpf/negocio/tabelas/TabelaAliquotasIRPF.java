package serpro.ppgd.irpf.negocio.tabelas;

import classes.BordasPadrao;
import serpro.ppgd.negocio.Valor;

/**
 * The fixed amounts of the calendar year the declaration's rules use: the limits that make the
 * annual adjustment declaration obligatory and the upper limit of the first (exempt) bracket of the
 * yearly table.
 */
public final class TabelaAliquotasIRPF {

	private TabelaAliquotasIRPF() {
	}

	/** The amounts, each a Valor of its own (read it, do not change it). */
	public enum ConstantesAliquotas {

		/** Upper limit of the first bracket of the yearly table (the yearly exemption). */
		valorAjusteLimiteAnualFaixa1("19.645,32"),

		/** Taxable income above which the declaration is obligatory. */
		limiteIsencao("24.556,65"),

		/** Exempt, non-taxable or exclusively taxed income above which it is obligatory. */
		limiteRendimentosIsentosTributExclusiva(BordasPadrao.primeiroValorAjudaAjuste.getConteudoFormatado()),

		/** Assets and rights on 31 December above which it is obligatory. */
		limiteBensDireitos(BordasPadrao.segundoValorAjudaAjuste.getConteudoFormatado()),

		/** Gross revenue of rural activity above which it is obligatory. */
		limiteReceitaBrutaAtividadeRural("122.783,25");

		private final String valor;

		private ConstantesAliquotas(String valor) {
			this.valor = valor;
		}

		public Valor getValor() {
			Valor v = new Valor();
			v.setConteudo(valor);
			return v;
		}
	}
}
