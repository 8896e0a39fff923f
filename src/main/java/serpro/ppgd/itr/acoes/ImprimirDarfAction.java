/*
 * Opens the dialog that prints the tax DARF. isFecharDeclaracaoExigido stores the open
 * declaration's identifier and reads from the properties whether printing should close the
 * declaration; executarAcao then passes both values to the panel, so it relies on that call coming
 * first.
 */
package serpro.ppgd.itr.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;
import serpro.ppgd.itr.gui.dialogs.PainelImprimirDarf;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class ImprimirDarfAction extends ActionAb
{
	private IdentificadorDeclaracao idDec = null;
	private boolean fechar = false;
	
	public ImprimirDarfAction()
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
		// A missing property gives false through Boolean.valueOf(null). If reading the properties
		// throws, fechar keeps the value it had before.
		try {
			fechar = Boolean.valueOf(FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao"));
		} catch (Exception e) {
		}
		return fechar;
	}

	@Override
	protected String getChaveMensagemConfirmaFecharDeclaracao()
	{
		return "111132";
	}

	@Override
	public void executarAcao(ActionEvent e)
	{
		if (idDec == null)
		{
			IconLoader.exibirDialogo( new PainelImprimirDarf(), true, "Imprimir Darf de Imposto", false );
		}
		else
		{
			// fechar is passed only together with an identifier; the no-argument panel receives
			// neither.
			IconLoader.exibirDialogo( new PainelImprimirDarf(idDec, fechar), true, "Imprimir Darf de Imposto", false );
		}
	}
}
