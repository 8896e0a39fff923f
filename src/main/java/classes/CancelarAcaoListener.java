package classes;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import serpro.ppgd.itr.gui.PainelBarraProgresso;

/**
 * Recebe eventos do botão "Cancelar".
 * Cancela a execução da tarefa.
 */
public final class CancelarAcaoListener implements ActionListener
{
	private final PainelBarraProgresso dialogo;


	public CancelarAcaoListener(PainelBarraProgresso dialogo)
	{
		this.dialogo = dialogo;
	}


	@Override
	public final void actionPerformed(ActionEvent eventoAcao)
	{
		dialogo.cancelar();
	}
}
