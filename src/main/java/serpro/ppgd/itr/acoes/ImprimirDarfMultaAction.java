/*
 * Opens the dialog that prints the DARF for the late-delivery fine, and always reports that
 * closing the declaration is required.
 */
package serpro.ppgd.itr.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import serpro.ppgd.itr.gui.dialogs.PainelImprimirDarfMulta;

public class ImprimirDarfMultaAction extends ActionAb {

	public ImprimirDarfMultaAction()
	{
		super();
	}

	@Override
	public boolean isFecharDeclaracaoExigido()
	{
		// Returns true without checking whether any declaration is open.
		return true;
	}

	@Override
	protected String getChaveMensagemConfirmaFecharDeclaracao()
	{
		return "111133";
	}

	@Override
	public void executarAcao(ActionEvent event) {
		IconLoader.exibirDialogo(
				new PainelImprimirDarfMulta(), 
				true, 
				"Imprimir Darf de Multa por Atraso na Entrega", 
				false);
	}
}
