/*
 * Reacts to changes of the exemption flag. When the new value is Logico.SIM it opens the
 * exemption-reason screen; otherwise it clears the stored reasons. It then shows or hides the
 * panel's reason button and label to match the flag.
 */
package serpro.ppgd.itr.gui.imovel;

import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;
import serpro.ppgd.itr.gui.TelaITR;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

class ImovelIsencaoObserver extends Observador {
    private PainelImovel painel;
    
    ImovelIsencaoObserver(PainelImovel painelImovel){
        this.painel = painelImovel;       
    }

    public void notifica(Object obj, String campo, Object conteudoAntes, Object conteudoApos) {
        DeclaracaoITR declaracaoAtual = ITRFacade.getDeclaracaoAberta();
        
        // conteudoApos must not be null here, or the equals call throws.
        if (conteudoApos.equals(Logico.SIM)){
        	GerenciadorNavegacaoItr.abrirPainel(TelaITR.MOTIVO_ISENCAO);
        } else {
        	declaracaoAtual.getImovel().getMotivoIsencao().clear();        	
        }
        
        // Visibility comes from the flag as read from the open declaration, not from conteudoApos,
        // so it reflects the model after the steps above.
        if (declaracaoAtual.getImovel().getIsento().getConteudoFormatado().equals(Logico.SIM)){
            painel.btnMotivo.setVisible(true);
            painel.lblImuneIsentoPelo.setVisible(true);
        }
        else {
            painel.btnMotivo.setVisible(false);
            painel.lblImuneIsentoPelo.setVisible(false);
        }
    }    
}
