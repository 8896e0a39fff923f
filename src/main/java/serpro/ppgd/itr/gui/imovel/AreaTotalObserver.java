package serpro.ppgd.itr.gui.imovel;

import serpro.ppgd.negocio.Observador;

/** Nova área total: a pergunta do Cafir aparece ou some (acima de 50 ha) e os indicadores acompanham. */
class AreaTotalObserver extends Observador {

	private final PainelImovel painel;

	AreaTotalObserver(PainelImovel painel) {
		this.painel = painel;
	}

	public void notifica(Object origem, String campo, Object antes, Object depois) {
		painel.atualizarModificacaoDados();
	}
}
