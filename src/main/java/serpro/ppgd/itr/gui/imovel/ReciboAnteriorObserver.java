/*
 * Reacts to changes of the previous-receipt flag. It first refreshes the panel's receipt display,
 * then shows message "145" through IconLoader when the new value is Logico.SIM. Otherwise it
 * clears the previous-declaration receipt number in the open declaration.
 */
package serpro.ppgd.itr.gui.imovel;

import serpro.ppgd.itr.ITRFacade;
import classes.IconLoader;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

class ReciboAnteriorObserver extends Observador {
    private PainelImovel painel;
    
    ReciboAnteriorObserver(PainelImovel painelImovel){
        this.painel = painelImovel;       
    }

    public void notifica(Object obj, String campo, Object conteudoAntes, Object conteudoApos) {
        DeclaracaoITR declaracaoAtual = ITRFacade.getDeclaracaoAberta();
        
    	painel.atualizarRecibo();
    	
    	if (conteudoApos.equals(Logico.SIM)){
            IconLoader.exibirMensagem("145");
    	} else {
    	    declaracaoAtual.getIdentificadorDeclaracao().getNumeroReciboDeclaracaoAnterior().clear();
    	}
    }
}
