/*
 * Observer that reacts only to the field named "Banco". It shows the tab panel's info icon when
 * the new bank code's text is "104" and hides it for any other code.
 */
package serpro.ppgd.irpf.gui.resumo;

import serpro.ppgd.negocio.Observador;

final class ObservadorBanco extends Observador {

	private PainelAbaInformacoesBancarias painelBancario;

	ObservadorBanco(PainelAbaInformacoesBancarias painel) {
		painelBancario = painel;
	}

	@Override
	public final void notifica(Object objeto, String campo, Object valorAntigo, Object valorNovo) {
		if (campo.equals("Banco"))
			painelBancario.iconeInfo.setVisible(valorNovo.toString().equals("104"));
	}
}
