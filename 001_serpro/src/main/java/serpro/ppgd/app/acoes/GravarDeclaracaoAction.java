package serpro.ppgd.itr.acoes;

import classes.CaixaMensagem;

import java.awt.event.ActionEvent;

import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.gui.GerenciadorDeclaracaoAtual;
import serpro.ppgd.itr.gui.dialogs.PainelGravarDeclaracao;

/**
 * Opens the delivery-file dialog, preselecting the current declaration if one was open.
 */
public class GravarDeclaracaoAction extends ActionAb {    
	private IdentificadorDeclaracao idDec = null;

	public GravarDeclaracaoAction()
	{
		super();
	}

	@Override
	public boolean isFecharDeclaracaoExigido()
	{
		// Stores the current declaration before it is closed; always asks to close.
		if ( GerenciadorDeclaracaoAtual.possuiDeclaracaoAtual() )
		{
			idDec = GerenciadorDeclaracaoAtual.getDeclaracaoAtual().getIdentificadorDeclaracao();
		}
		else
		{
			idDec = null;
		}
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
			CaixaMensagem.exibir(new PainelGravarDeclaracao(), true, "Gravar Declaração para Entrega à RFB", false);
		}else{
			CaixaMensagem.exibir(new PainelGravarDeclaracao(idDec), true, "Gravar Declaração para Entrega à RFB", false);
		}
	}
}
