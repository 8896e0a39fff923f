package serpro.ppgd.irpf.gui.dialogs;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Observador;

/** The bank chosen for the debit sets the account notice and the account mask of the dialog. */
final class BancoObservador extends Observador {

	private final PainelDadosDebitoAutomatico painel;

	private final Codigo banco;

	private final boolean cobrarImposto;

	BancoObservador(PainelDadosDebitoAutomatico painel, Codigo banco, boolean cobrarImposto) {
		this.painel = painel;
		this.banco = banco;
		this.cobrarImposto = cobrarImposto;
	}

	public void notifica(Object origem, String nomeCampo, Object antigo, Object novo) {
		painel.atualizarDebito(banco, cobrarImposto);
	}
}
