/*
 * Opens the declaration printing dialog. isFecharDeclaracaoExigido stores the open declaration's
 * identifier and reads whether printing should close the declaration; executarAcao passes both to
 * the panel, or uses the no-argument panel when no declaration was open.
 */
package serpro.ppgd.itr.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;
import serpro.ppgd.itr.gui.dialogs.PainelImprimirDeclaracao;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class ImprimirDeclaracaoAction extends ActionAb {
	private IdentificadorDeclaracao idDec = null;
	private boolean fechar = false;

	public ImprimirDeclaracaoAction()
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
		try {
			// When the property is absent the flag becomes false; if reading the properties
			// throws, the exception is ignored and the earlier value of fechar is kept.
			fechar = Boolean.valueOf(FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao"));
		} catch (Exception e) {
		}
		return fechar;
	}

	@Override
	protected String getChaveMensagemConfirmaFecharDeclaracao()
	{
		return "111131";
	}

	@Override
	public void executarAcao(ActionEvent e) {
		if (idDec == null) {
			IconLoader.exibirDialogo(new PainelImprimirDeclaracao(), true, "Imprimir Declaração", false);
		}else{
			// The flag read above is handed to the panel only when a declaration was open.
			IconLoader.exibirDialogo(new PainelImprimirDeclaracao(idDec, fechar), true, "Imprimir Declaração", false);
		}
	}
}
