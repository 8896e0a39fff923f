package serpro.ppgd.itr.gui.dialogs;

import java.io.File;

import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.FileListModel;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/** Escolha das declarações entregues (com recibo, na pasta das transmitidas) a copiar e da pasta de destino. */
public class PainelGravarCopiaSegurancaTransmitida extends PainelGravarCopiaSeguranca {

	private static final long serialVersionUID = 1L;

	public PainelGravarCopiaSegurancaTransmitida() {
		super(new FileListModel(ITRFacade.obterPastaPadraoTransmitidas().listFiles(ITRFacade.obterNovoFileFilterArquivoDecTransmitida())),
				"Selecione as declarações entregues:", new File(UtilitariosArquivo.getPathUsuario()), null);
	}
}
