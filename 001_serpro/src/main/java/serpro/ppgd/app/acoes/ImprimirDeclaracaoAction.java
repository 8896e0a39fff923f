package serpro.ppgd.itr.acoes;

import classes.CaixaMensagem;

import java.awt.event.ActionEvent;

import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.gui.GerenciadorDeclaracaoAtual;
import serpro.ppgd.itr.gui.dialogs.PainelImprimirDeclaracao;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * Like ImprimirDarfAction, whether the declaration closes comes from the same printing property.
 */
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
		if ( GerenciadorDeclaracaoAtual.possuiDeclaracaoAtual() )
		{
			idDec = GerenciadorDeclaracaoAtual.getDeclaracaoAtual().getIdentificadorDeclaracao();
		}
		else
		{
			idDec = null;
		}
		try {
			// A missing property gives false; any failure keeps the previous value, which starts
			// false.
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
			CaixaMensagem.exibir(new PainelImprimirDeclaracao(), true, "Imprimir Declaração", false);
		}else{
			CaixaMensagem.exibir(new PainelImprimirDeclaracao(idDec, fechar), true, "Imprimir Declaração", false);
		}
	}
}
