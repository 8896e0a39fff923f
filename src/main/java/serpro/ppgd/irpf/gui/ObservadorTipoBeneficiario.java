package serpro.ppgd.irpf.gui;

import serpro.ppgd.negocio.Observador;

/** A change of the beneficiary's type (Titular, Dependente) enables or disables the beneficiary's CPF. */
final class ObservadorTipoBeneficiario extends Observador {

	private final PainelEdicaoItemPensaoMolestiaGrave painel;

	ObservadorTipoBeneficiario(PainelEdicaoItemPensaoMolestiaGrave painel) {
		this.painel = painel;
	}

	@Override
	public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
		painel.atualizarEstadoCampos();
	}
}
