/*
 * Forwards any action event on the quota panel to its access$000 with true. The event itself is
 * not passed on.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class QuotaActionListener implements ActionListener {
	private PainelImprimirDarfQuota2 quota;

	QuotaActionListener(PainelImprimirDarfQuota2 quota) {
		this.quota = quota;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		PainelImprimirDarfQuota2.access$000(quota, true);
	}
}
