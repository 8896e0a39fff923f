/* Stand-in for the platform library: the choice of a JButtonGroupPanel changed (the source is the
 * group). */
package serpro.ppgd.gui.xbeans;

import java.util.EventObject;

public class GroupPanelEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	private final String valorSelecionado;

	public GroupPanelEvent(Object fonte, String valorSelecionado) {
		super(fonte);
		this.valorSelecionado = valorSelecionado;
	}
}
