/*
 * Background task that transmits the declaration file held by a DeclarationSubmitter through
 * Receitanet and then files copies of it. run() sends the file with the confirm flag it was built
 * with and reports the outcome through IconLoader.perguntarProgresso at the given position. On a
 * result of 0 or 2 it copies the file and its receipt into the default saved and transmitted
 * folders. It returns 3 when the failure dialog answers 2 and 0 otherwise, and
 * DeclarationSubmitter.sendDeclaration passes that value on.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.io.File;

import classes.ItrFileManager;
import classes.IconLoader;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

final class DeclarationSendTask extends Tarefa{ 
	private DeclarationSubmitter owner;
	private final boolean confirm;
	private final int posX;
	private final int posY;
	
	DeclarationSendTask(DeclarationSubmitter owner, boolean confirm, int posX, int posY) {
		this.owner = owner;
		this.confirm = confirm;
		this.posX = posX;
		this.posY = posY;
	}

	
	public final Object run() {
		File file = this.owner.declarationFile;		
		// Starts as 1, so an exception thrown by the send falls into the failure branch, with the
		// exception text as its message.
		int result = 1;
		StringBuffer message = new StringBuffer();
		
		try {
			result = DeclarationSubmitter.getReceitanet().enviarDeclaracao(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), file, this.confirm, message);
		} catch (Exception e) {
			message = new StringBuffer(e.getMessage() != null ? e.getMessage() : e.toString());
		}
		
		if ((result == 0) || (result == 2)) {
			IconLoader.perguntarProgresso(message.toString(), "Declaração", posX, posY, 1, 0);
			File relatedFile = ItrFileManager.getReciboFile(file);
			// The copy into the saved folder is skipped when the file already sits in that folder,
			// and both copy blocks need a receipt file from ItrFileManager.getReciboFile.
			if ((!file.getParentFile().equals(ITRFacade.obterPastaPadraoGravadas())) && (relatedFile != null)) {
				UtilitariosArquivo.copiaArquivo(file.toString(), ITRFacade.obterPastaPadraoGravadas().getAbsolutePath());
				UtilitariosArquivo.copiaArquivo(relatedFile.toString(), ITRFacade.obterPastaPadraoGravadas().getAbsolutePath());
			}
			if (relatedFile != null) {
				UtilitariosArquivo.copiaArquivo(file.toString(), ITRFacade.obterPastaPadraoTransmitidas().getAbsolutePath());
				UtilitariosArquivo.copiaArquivo(relatedFile.toString(), ITRFacade.obterPastaPadraoTransmitidas().getAbsolutePath());
			}
		} else if (IconLoader.perguntarProgresso(message.toString(), "Declaração", posX, posY, 2, 0) == 2)
				return new Integer(3);
		
		return new Integer(0);
	}

}
