/* Stand-in for the platform library: a button that opens its popup menu below itself. */
package serpro.ppgd.gui.xbeans;

import javax.swing.JButton;
import javax.swing.JPopupMenu;

public class JDropDownButton extends JButton {

	private static final long serialVersionUID = 1L;

	private JPopupMenu popupMenu;

	public JDropDownButton() {
		super();
		addActionListener(e -> {
			if (popupMenu != null) {
				popupMenu.show(this, 0, getHeight());
			}
		});
	}

	public void setPopupMenu(JPopupMenu popupMenu) {
		this.popupMenu = popupMenu;
	}
}
