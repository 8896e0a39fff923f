/*
 * Observer that reacts to any notification by having the tax panel recalculate the tax, then
 * repainting and revalidating it. The field name and values are ignored.
 */
package serpro.ppgd.irpf.gui.resumo;

import serpro.ppgd.negocio.Observador;

final class ObservadorCalculoRecalcula extends Observador {

	private PainelCalculoImposto painelCalculo;

	ObservadorCalculoRecalcula(PainelCalculoImposto painel) {
		painelCalculo = painel;
	}

	@Override
	public final void notifica(Object objeto, String campo, Object valorAntigo, Object valorNovo) {
		painelCalculo.recalcularImposto();
		painelCalculo.repaint();
		painelCalculo.revalidate();
	}
}
