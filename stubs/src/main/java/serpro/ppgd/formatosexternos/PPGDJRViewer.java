/* Stand-in for the platform library: the report viewer panel (a JasperReports viewer whose print
 * button prints in the background through TarefaImpressao). */
package serpro.ppgd.formatosexternos;

import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.JButton;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerToolbar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PPGDJRViewer extends JRViewer {

	private static final long serialVersionUID = 1L;

	static final Log logger = LogFactory.getLog(PPGDJRViewer.class);

	/** The toolbar's print button (set while the superclass builds the toolbar). */
	JButton bprint;

	/** The report shown. */
	JasperPrint jasperPrint;

	public PPGDJRViewer(JasperPrint jasperPrint, Locale locale) {
		super(jasperPrint, locale);
		this.jasperPrint = jasperPrint;
	}

	@Override
	protected JRViewerToolbar createToolbar() {
		return new BarraVisualizador(this);
	}

	/** The viewer's toolbar, with printing handed to a background task. */
	private static final class BarraVisualizador extends JRViewerToolbar {

		private static final long serialVersionUID = 1L;

		BarraVisualizador(final PPGDJRViewer visualizador) {
			super(visualizador.viewerContext);
			for (ActionListener ouvinte : btnPrint.getActionListeners()) {
				btnPrint.removeActionListener(ouvinte);
			}
			btnPrint.addActionListener(e -> new Thread(new TarefaImpressao(visualizador), "Impressao").start());
			visualizador.bprint = btnPrint;
		}
	}
}
