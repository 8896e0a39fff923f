package serpro.ppgd.app.acoes;

import classes.IconLoader;
import classes.QuickPrintChecker;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirDeclaracao;
import serpro.ppgd.irpf.gui.dialogs.PainelSelecaoTipoImpressaoNova;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * Ação de salvar a imagem da declaração
 */
public class SalvarImagemDeclaracaoAction extends ActionAb
{
    private static final long serialVersionUID = 1L;

    /**
     * Shows the save panel for the open declaration, or the generic print panel when none is open.
     * The declaration is closed afterwards only when the panel was not cancelled and the property
     * is set.
     */
    public void executarAcao(ActionEvent evento)
    {
        try 
        {
            // Verifica se deve ou não fechar o demonstrativo atual ao salvar a imagem do demonstrativo
            boolean fecharDemonstrativoNovoAposGerarDuke = Boolean.valueOf(FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao")).booleanValue();
            
            // A missing aplicacao.impressao.fechar.declaracao property reads as false, so by
            // default the declaration stays open.
            if (DeclarationSaver.isDeclaracaoAberta()) {
            	DeclarationSaver.saveDeclaration();
            	PainelSelecaoTipoImpressaoNova painelTipoImpressao = new PainelSelecaoTipoImpressaoNova(DeclarationSaver.getDeclaracao().getIdentificadorDeclaracao(), true);
            	
            	// With quick print active, option 1 is printed with no dialog, and the declaration
            	// is never closed, whatever the property says.
            	if (QuickPrintChecker.isQuickPrint()) {
            		painelTipoImpressao.gerarRelatorio(1);
            		return;            	
            	}
            	
                IconLoader.exibirDialogo(painelTipoImpressao, true, "IRPF " + ConstantesGlobais.EXERCICIO + " Salvar Imagem", false);

                // Se cancelou, então retorna.
                if (!painelTipoImpressao.isConfirmado() || !fecharDemonstrativoNovoAposGerarDuke) {
                    return;
                }
            	
            } else {
                PainelImprimirDeclaracao painel = new PainelImprimirDeclaracao(true);
                IconLoader.exibirDialogo(painel, true,
                		"IRPF " + ConstantesGlobais.EXERCICIO + " Salvar Imagem", false);
            	
                // With no declaration open, the method returns here regardless of the property.
                return;
            }
            
            // Ao finalizar o processo de salvar a declaração irá fechar o demonstrativo e abrir a tela inicial
            // dependendo da propriedade aplicacao.impressao.fechar.declaracao
            DeclarationSaver.fecharDeclaracao();            
        } 
        catch (Exception e) 
        {
            // Any exception, including one thrown while closing, goes to the shared handler
            // instead of propagating.
            DeclarationSaver.handleError(e);
        }
    }
}
