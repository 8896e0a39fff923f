/*
 * Sends the declaration file chosen in PainelEnviarDeclaracao through the panel's Receitanet
 * client and reports the result at screen position posX, posY. Status 0 or 2 counts as success. In
 * that case a message is shown, and if ArquivosGravados finds an associated file, both files are
 * copied to the default transmitted folder, and also to the default saved folder when the
 * declaration lives somewhere else. Any other status asks the user how to go on. Answer 2 makes
 * run return 3; every other path returns 0.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.io.File;

import classes.ArquivosGravados;
import classes.IconLoader;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

final class EnviarDeclaracaoTarefa extends Tarefa {

	private final int posX;
	private final int posY;
	private PainelEnviarDeclaracao painel;
	private final boolean incluirAnexos;
	
	EnviarDeclaracaoTarefa(PainelEnviarDeclaracao painel, boolean incluirAnexos, int posX, int posY) {
		this.painel = painel;
		this.incluirAnexos = incluirAnexos;
		this.posX = posX;
		this.posY = posY;
	}
	
	public final Object run() {
		final File arquivo = painel.arquivo;
		StringBuffer msgEnvio = new StringBuffer();
		int statusPendencia;
		
		try{
			statusPendencia = painel.getReceitanet().enviarDeclaracao(
					PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
					arquivo,
					incluirAnexos,
					msgEnvio);
		}catch (Exception e) {
			// Any exception becomes status 1 so it takes the failure branch. The message falls
			// back to toString when getMessage is null.
			statusPendencia = 1; // ERRO
			msgEnvio = new StringBuffer(e.getMessage() != null ? e.getMessage() : e.toString());
		}
		
        if (statusPendencia == 0 || statusPendencia == 2) {
        	IconLoader.exibirMensagem(msgEnvio.toString(), "Declaração", posX, posY, 1);
        	File arquivoGravado = ArquivosGravados.getArquivoAssociado(arquivo);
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
        	int resposta = IconLoader.perguntarProgresso(msgEnvio.toString(), "Declaração", posX, posY, 2, 0);
        	if(resposta == 2) return new Integer(3);
        }
		return new Integer(0);
	}	
	
}
