/*
 * When an item becomes SELECTED, sets the panel item's tipo from the CPF typed in campoCpf. It
 * sets "T" if that CPF matches the open declaration's CPF and "D" otherwise. Deselection events
 * change nothing.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.negocio.Informacao;

final class PanelItemImpostoPagarItemListener implements ItemListener {

	private PanelItemImpostoPagar2010 painel;
	
	PanelItemImpostoPagarItemListener( PanelItemImpostoPagar2010 painel ){
		this.painel = painel;
	}
	
	@Override
	public final void itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			// "T" quando o CPF é o do titular da declaração aberta, senão "D"
			Informacao cpf1= painel.campoCpf.getInformacao();
			Informacao cpf2 = IRPFFacade.getInstancia().getIdDeclaracaoAberto().getCpf();
			// The match is exact string equality on asString(), so any difference in the stored
			// text counts as a different CPF.
			if(cpf1.asString().equals(cpf2.asString())){
				painel.getItem().getTipo().setConteudo("T");
			}else{
				painel.getItem().getTipo().setConteudo("D");
			}
		}
	}

}
