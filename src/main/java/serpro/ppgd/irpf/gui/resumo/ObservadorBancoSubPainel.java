/*
 * Observer for the sub-panel. It ignores every field except "Banco" and then makes the info icon
 * visible exactly when the new value's text equals "104", such as hiding it for "001".
 */
package serpro.ppgd.irpf.gui.resumo;

import serpro.ppgd.negocio.Observador;

final class ObservadorBancoSubPainel extends Observador {
	private SubPainelInformacoesBancarias subPainel;

	ObservadorBancoSubPainel(SubPainelInformacoesBancarias subPainel) {
		this.subPainel = subPainel;
	}

	@Override
	public final void notifica(Object objeto, String campo, Object valorAntigo, Object valorNovo) {
		if (campo.equals("Banco"))
			subPainel.iconeInfo.setVisible(valorNovo.toString().equals("104"));
	}
}
