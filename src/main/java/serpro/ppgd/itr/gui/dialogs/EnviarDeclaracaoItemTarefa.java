/*
 * Sends one declaration of a batch through the shared Receitanet and reports progress as item
 * indice of total. Status 0 or 2 counts as success: a progress message is shown and the holder's
 * enviadas count goes up. If ItrFileManager finds a recibo file, the declaration and recibo are
 * copied into the default transmitted folder, and also into the default saved folder when needed.
 * Other statuses ask whether to continue. Answer 2 returns 3, which the batch caller treats as a
 * request to stop.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.io.File;

import classes.ItrFileManager;
import classes.IconLoader;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

final class EnviarDeclaracaoItemTarefa extends Tarefa {

	private ReceitanetHolder holder;
	private final int indice;
	private final int total;
	private final boolean incluirAnexos;
	private final File arquivo;
	
	EnviarDeclaracaoItemTarefa(ReceitanetHolder holder, File arquivo, boolean incluirAnexos, int indice, int total) {
		this.holder = holder;
		this.arquivo = arquivo;
		this.incluirAnexos = incluirAnexos;
		this.indice = indice;
		this.total = total;
	}

	public final Object run() {
		StringBuffer msgEnvio = new StringBuffer();
		int statusPendencia;
	
		try{
			// getReceitanet is static, so every holder in a batch uses the same client.
			statusPendencia = holder.getReceitanet().enviarDeclaracao(
					PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
					arquivo,
					incluirAnexos,
					msgEnvio);
        }catch (Exception e) {
			// As in the single-send task, any exception becomes status 1. The text shown is
			// getMessage, or toString when that is null.
			statusPendencia = 1;
			msgEnvio = new StringBuffer(e.getMessage() != null ? e.getMessage() : e.toString());
        }

        if (statusPendencia == 0 || statusPendencia == 2) {

        	IconLoader.perguntarProgresso(msgEnvio.toString(), "Declaração", indice, total, 1, 0);
        		
    		//Incrementar variavel controle
    		holder.enviadas++;

    		File arquivoGravado = ItrFileManager.getReciboFile(arquivo);
        	// The saved-folder copy is skipped when the declaration already lives in that folder,
        	// so it is not copied onto itself.
        	if(!arquivo.getParentFile().equals(ITRFacade.obterPastaPadraoGravadas())){
        		if(arquivoGravado != null){
        			UtilitariosArquivo.copiaArquivo(arquivo.toString(), ITRFacade.obterPastaPadraoGravadas().getAbsolutePath());
        			UtilitariosArquivo.copiaArquivo(arquivoGravado.toString(), ITRFacade.obterPastaPadraoGravadas().getAbsolutePath());
        		}
        	}
        	
        	if(arquivoGravado!=null){
        		UtilitariosArquivo.copiaArquivo(arquivo.toString(), ITRFacade.obterPastaPadraoTransmitidas().getAbsolutePath());
        		UtilitariosArquivo.copiaArquivo(arquivoGravado.toString(), ITRFacade.obterPastaPadraoTransmitidas().getAbsolutePath());
			}
        }//end if
        else{
        	int resposta = IconLoader.perguntarProgresso(msgEnvio.toString(), "Declaração",indice, total, 2, 0);
        	// 3 interrompe o envio das declaracoes seguintes
        	if(resposta == 2) return new Integer(3);
        }
		
		return new Integer(0);
	}

}
