/*
 * Opens a modal PainelSugereImportacao dialog whose title comes from Mensagens. It answers true to
 * isFecharDemonstrativoExigido and supplies the key ConfirmarFecharDemonstrativoNovo; neither
 * override is called in this class.
 */
package serpro.ppgd.app.acoes;

import classes.Mensagens;
import classes.UtilitariosGUI;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.dialogs.PainelSugereImportacao;

public class SugereImportacaoAction extends ActionAb {
    private static final long serialVersionUID = 1L;

    public void executarAcao(ActionEvent event) {
        PainelSugereImportacao painel = new PainelSugereImportacao();
        UtilitariosGUI.exibirDialogo(painel, true, Mensagens.obter("titulo_sugere_importacao_texto"), false);
    }

    public boolean isFecharDemonstrativoExigido() {
        return true;
    }

    protected String getChaveMensagemConfirmaFecharDemonstrativo() {
        return "ConfirmarFecharDemonstrativoNovo";
    }

}
