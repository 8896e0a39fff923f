/*
 * Observer that ignores the field name and values. On every notification it passes the
 * CalculoImposto captured at construction to the installment panel's atualizarParcelamento.
 */
package serpro.ppgd.irpf.gui.resumo;

import serpro.ppgd.irpf.resumo.CalculoImposto;
import serpro.ppgd.negocio.Observador;

final class ObservadorImpostoRestituir extends Observador {

	private PainelAbaParcelamento parcelamento;
	private final CalculoImposto imposto;

	ObservadorImpostoRestituir(PainelAbaParcelamento parcelamento, CalculoImposto imposto) {
		this.parcelamento = parcelamento;
		this.imposto = imposto;
	}

	@Override
	public final void notifica(Object objeto, String campo, Object valorAntigo, Object valorNovo) {
		parcelamento.atualizarParcelamento(imposto);
	}
}
