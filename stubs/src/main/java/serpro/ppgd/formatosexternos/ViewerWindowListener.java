/* Stand-in for the platform library: closes the report viewer window when its close button is
 * pressed. */
package serpro.ppgd.formatosexternos;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class ViewerWindowListener extends WindowAdapter {

	private final JasperViewerFrame janela;

	public ViewerWindowListener(JasperViewerFrame janela) {
		this.janela = janela;
	}

	@Override
	public void windowClosing(WindowEvent e) {
		janela.close();
	}
}
