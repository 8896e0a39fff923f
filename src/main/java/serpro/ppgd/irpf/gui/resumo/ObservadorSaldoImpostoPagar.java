/*
 * Observer that runs the same work as ObservadorImpostoRestituir. Whatever changed, it calls
 * atualizarParcelamento on the installment panel with the CalculoImposto fixed at construction.
 */
package serpro.ppgd.irpf.gui.resumo;

import serpro.ppgd.irpf.resumo.CalculoImposto;
import serpro.ppgd.negocio.Observador;

final class ObservadorSaldoImpostoPagar extends Observador {

	private PainelAbaParcelamento parcelamento;
	private final CalculoImposto imposto;

	ObservadorSaldoImpostoPagar(PainelAbaParcelamento parcelamento, CalculoImposto imposto) {
		this.parcelamento = parcelamento;
		this.imposto = imposto;
	}

	@Override
	public final void notifica(Object objeto, String campo, Object valorAntigo, Object valorNovo) {
		parcelamento.atualizarParcelamento(imposto);
	}
}
