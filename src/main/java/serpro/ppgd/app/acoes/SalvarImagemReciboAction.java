package serpro.ppgd.app.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirRecibo;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * Ação de salvar a imagem do recibo
 */
public class SalvarImagemReciboAction extends ActionAb
{
    private static final long serialVersionUID = 1L;

    /**
     * Shows the receipt save panel. The declaration is closed only when the panel was not
     * cancelled and the property reads "true" (in any letter case). A missing property counts as
     * false.
     */
    public void executarAcao(ActionEvent evento)
    {
        try 
        {
            // Verifica se deve ou não fechar o demonstrativo atual ao salvar a imagem do demonstrativo
            boolean fecharDemonstrativoNovoAposGerarDuke = Boolean.valueOf(FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao")).booleanValue();
            

                PainelImprimirRecibo painel = new PainelImprimirRecibo(true);
                IconLoader.exibirDialogo(painel, true, "Salvar Recibo", false);

                // Se cancelou, então retorna.
                if (painel.isCancelled() || !fecharDemonstrativoNovoAposGerarDuke) {
                    return;
                }
            
            // Ao finalizar o processo de salvar a declaração irá fechar o demonstrativo e abrir a tela inicial
            // dependendo da propriedade aplicacao.impressao.fechar.declaracao
            DeclarationSaver.fecharDeclaracao();            
        } 
        catch (Exception e) 
        {
            // Exceptions from the panel or from closing go to the shared handler.
            DeclarationSaver.handleError(e);
        }
    }
    
    /**
     * Returns true unconditionally for this action.
     */
    public boolean isDesabilitadoVersaoBeta() {
    	
    	return true;
    	
    }
}
