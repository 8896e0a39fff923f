/*
 * When a hyperlink is activated, opens the fixed site address in a browser through
 * NavegadorHtml.executarNavegadorComMsgErro. Entered and exited link events are ignored.
 */
package serpro.ppgd.itr.gui.dialogs;

import serpro.ppgd.gui.NavegadorHtml;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import classes.IconLoader;

final class SobreAntigoHyperlinkListener implements HyperlinkListener {
	
	SobreAntigoHyperlinkListener(PainelSobreAntigo painel) {
	}

	public final void hyperlinkUpdate(HyperlinkEvent e) {
		if (e.getEventType().equals(HyperlinkEvent.EventType.ACTIVATED))
			NavegadorHtml.executarNavegadorComMsgErro("www.receita.fazenda.gov.br");
	}

}
