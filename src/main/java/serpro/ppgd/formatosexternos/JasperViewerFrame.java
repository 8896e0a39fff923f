/*
 * Shows a filled JasperPrint in a frame that hosts a PPGDJRViewer. The constructor sizes the frame
 * from the screen DPI, centres it and adds the viewer. Closing the frame hides it, clears and
 * drops the viewer, then disposes it.
 */
package serpro.ppgd.formatosexternos;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;

import net.sf.jasperreports.engine.JasperPrint;

import org.apache.commons.logging.LogFactory;

/**
 * Frame (window) for displaying staticaly a Jasper Report.
 * When standalone, closing this frame exits the application.
 * Otherwise, only this window will be disposed.
 */
public class JasperViewerFrame extends JFrame
{
	private static final long serialVersionUID = 10200L;

	private PPGDJRViewer viewer = null;
	private boolean standalone = true;
	private JPanel contentPanel;

	static {
		LogFactory.getLog(JasperViewerFrame.class);
	}
	
	public JasperViewerFrame(final JasperPrint jasperPrint, final boolean isXmlDataSource, final Locale locale) {
		if (locale != null) {
			setLocale(locale);
		}

		// Setting this to false makes close dispose the frame instead of calling System.exit.
		standalone = false;

		initComponents();

		contentPanel.setLayout(new BorderLayout());
		getContentPane().add(contentPanel, BorderLayout.CENTER);

		pack();

		Toolkit kit = Toolkit.getDefaultToolkit();
		Dimension screenSize = kit.getScreenSize();
		int dpi = kit.getScreenResolution();
		// Sizes are given in 72-dpi points. At 96 dpi the scale is 1.333, which gives 1000 by 733
		// pixels, and each dimension is clamped to the screen.
		float scale = dpi / 72.0F;

		int height = (int) (550.0F * scale);
		if (height > screenSize.getHeight()) {
			height = (int) screenSize.getHeight();
		}

		int width = (int) (750.0F * scale);
		if (width > screenSize.getWidth()) {
			width = (int) screenSize.getWidth();
		}

		setSize(new Dimension(width, height));

		// Because of the clamping, both centring offsets are zero or positive.
		setLocation((screenSize.width - width) / 2, (screenSize.height - height) / 2);

		viewer = new PPGDJRViewer(jasperPrint, locale);
		contentPanel.add(viewer, BorderLayout.CENTER);
	}

	private void initComponents()
	{
		contentPanel = new JPanel();

		setTitle("JasperViewer");
		// The icon is loaded from the JasperReports jar resources.
		setIconImage(new ImageIcon(this.getClass().getResource("/net/sf/jasperreports/view/images/jricon.GIF")).getImage());

		//close when the X of the window is pressed
		addWindowListener(new ViewerWindowListener(this));
	}

	final void close()
	{
		if (standalone) {
			System.exit(0);
		} else {
			setVisible(false);
			// The viewer is cleared before its reference is dropped and the content removed, so
			// the report is released before dispose.
			viewer.clear();
			viewer = null;
			getContentPane().removeAll();
			dispose();
		}
	}
}
