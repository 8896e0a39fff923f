/*
 * Orders DadosContribuinte by getValor in descending order, so larger values come first.
 */
package serpro.ppgd.irpf;

import java.util.Comparator;

final class ValorComparator implements Comparator {

	ValorComparator(DeclaracaoIRPF declaracao) {
	}


	public final int compare(Object o1, Object o2) {
		DadosContribuinte 	dadoA = (DadosContribuinte)o1,
							dadoB = (DadosContribuinte)o2;

		// For example, A=10 and B=5 gives -1, placing A before B; equal values give 0.
		if (dadoB.getValor().comparacao(">", dadoA.getValor())) {
			return 1;
		} else if (dadoB.getValor().comparacao("=", dadoA.getValor())) { 
			return 0;
		} else { 
			return -1;
		}
	}
}
