/*
 * Opens the dialog for writing declarations for delivery, passing it the open declaration's
 * identifier when one is open. isFecharDeclaracaoExigido looks that identifier up by NIRF from the
 * declaration list and stores it in idDec; executarAcao reads idDec and chooses the panel
 * constructor, so the first call must come first.
 */
package serpro.ppgd.itr.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;
import serpro.ppgd.itr.gui.dialogs.PainelGravarDeclaracao;

public class GravarDeclaracaoAction extends ActionAb {    
	private IdentificadorDeclaracao idDec = null;

	public GravarDeclaracaoAction()
	{
		super();
	}

	@Override
	public boolean isFecharDeclaracaoExigido()
	{
		if ( GerenciadorNavegacaoItr.temDeclaracaoAberta() )
		{
			idDec = ITRFacade.getListaIdDeclaracoes().getIdentificadorDeclaracao(ITRFacade.getDeclaracaoAberta().getIdentificadorDeclaracao().getNirf().asString());
		}
		else
		{
			idDec = null;
		}
    	// Returns true whether or not a declaration is open.
    	return true;
	}

	@Override
	protected String getChaveMensagemConfirmaFecharDeclaracao()
	{
		return "111129";
	}

	@Override
	public void executarAcao(ActionEvent e) {
		if (idDec == null) {
			IconLoader.exibirDialogo(new PainelGravarDeclaracao(), true, "Gravar Declaração para Entrega à RFB", false);
		}else{
			IconLoader.exibirDialogo(new PainelGravarDeclaracao(idDec), true, "Gravar Declaração para Entrega à RFB", false);
		}
	}
}
