/*
 * Observer that ignores which field changed. On every notification it asks the tax panel to update
 * its tax, then repaints and revalidates the panel so the new figures show.
 */
package serpro.ppgd.irpf.gui.resumo;

import serpro.ppgd.negocio.Observador;

final class ObservadorCalculoAtualiza extends Observador {

	private PainelCalculoImposto painelCalculo;

	ObservadorCalculoAtualiza(PainelCalculoImposto painel) {
		painelCalculo = painel;
	}

	@Override
	public final void notifica(Object objeto, String campo, Object valorAntigo, Object valorNovo) {
		painelCalculo.atualizarImposto();
		painelCalculo.repaint();
		painelCalculo.revalidate();
	}
}
