/*
 * Opens a modal panel that suggests importing data from the previous period's declaration, titled
 * with a message that takes the previous exercise year as its only argument.
 */
package serpro.ppgd.app.acoes;

import classes.IconLoader;
import classes.Mensagens;
import classes.EnderecosReceita;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.dialogs.PainelSugereImportacao;

/**
 * Ação de Sugere importação de dados da declaração do período anterior
 */
public class SugereImportacaoAction extends ActionAb
{

    private static final long serialVersionUID = 1L;

    public void executarAcao(ActionEvent evento)
    {
        // The exercise minus one, as decimal text, fills the single placeholder of the title
        // message.
        String anoAnterior = new Integer(EnderecosReceita.getExercicio() - 1).toString();
        PainelSugereImportacao painel = new PainelSugereImportacao();

        IconLoader.exibirDialogo(painel, true, Mensagens.getMensagem("titulo_sugere_importacao_texto", new String[]{anoAnterior}), false);
        
    }

    /**
     * Fixed overrides of the base action: closing the open statement is required, and the key
     * returned below confirms it.
     */
    public boolean isFecharDemonstrativoExigido()
    {
        return true;
    }

    protected String getChaveMensagemConfirmaFecharDemonstrativo()
    {
        return "ConfirmarFecharDemonstrativoNovo";
    }
}
