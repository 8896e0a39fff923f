package serpro.ppgd.itr.gui.dialogs;

import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.FileListModel;
import serpro.ppgd.negocio.Observador;

/** Outra pasta escolhida: lista as declarações transmitidas com notificação de multa dela. */
final class PastaImprimirDarfMultaObservador extends Observador {

	private final PainelImprimirDarfMulta painel;

	PastaImprimirDarfMultaObservador(PainelImprimirDarfMulta painel) {
		this.painel = painel;
	}

	public void notifica(Object origem, String campo, Object antes, Object depois) {
		FileListModel modelo = (FileListModel) painel.listaDeclaracoes.getTabela().getModel();
		modelo.setArquivos(painel.localizadorPasta.getDiretorio().listFiles(ITRFacade.obterNovoFileFilterArquivoDecTransmitidaMaed()));
	}
}
