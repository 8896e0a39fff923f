/* Stand-in for the platform library: told when the choice of a JButtonGroupPanel changes. */
package serpro.ppgd.gui.xbeans;

import java.util.EventListener;

public interface GroupPanelListener extends EventListener {

	void atualizaPainel(GroupPanelEvent evento);
}
