/*
 * Forwards every action event it receives, unchanged, to the toolbar's buttonsActionedPerformed,
 * so one listener serves each button it is attached to.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ToolbarActionHandler implements ActionListener {
	
	private JIRPFToolbar toolbar;

	ToolbarActionHandler(JIRPFToolbar toolbar){
		this.toolbar = toolbar;
	}
	
	@Override
	public final void actionPerformed(ActionEvent actionEvent) {
		toolbar.buttonsActionedPerformed(actionEvent);
	}
}
