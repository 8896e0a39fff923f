/* Stand-in for the platform library: hands an address to the system's browser. */
package serpro.ppgd.gui;

import java.awt.Desktop;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.JOptionPane;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

public final class NavegadorHtml {

	private NavegadorHtml() {
	}

	/** The address as a URI; "file://path" and plain paths become file URIs. */
	static URI paraURI(String endereco) throws IOException {
		String e = endereco.trim();
		if (e.startsWith("file:")) {
			String caminho = e.replaceFirst("^file:(//)?", "");
			return new File(caminho).toURI();
		}
		if (!e.matches("^[a-zA-Z][a-zA-Z0-9+.-]*://.*")) {
			return new File(e).toURI();
		}
		try {
			return new URI(e.replace(" ", "%20"));
		} catch (URISyntaxException ex) {
			throw new IOException("Endere\u00e7o inv\u00e1lido: " + endereco, ex);
		}
	}

	/** Opens the address in the system's browser. */
	public static void executarNavegador(String endereco) throws IOException {
		if (endereco == null || GraphicsEnvironment.isHeadless() || !Desktop.isDesktopSupported()
				|| !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
			throw new IOException("N\u00e3o h\u00e1 navegador dispon\u00edvel para abrir " + endereco);
		}
		Desktop.getDesktop().browse(paraURI(endereco));
	}

	/** Opens the address in the system's browser; when that fails, tells the user so. */
	public static void executarNavegadorComMsgErro(String endereco) {
		try {
			executarNavegador(endereco);
		} catch (IOException | RuntimeException e) {
			if (!GraphicsEnvironment.isHeadless()) {
				JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
						"N\u00e3o foi poss\u00edvel abrir o navegador.\nAcesse o endere\u00e7o:\n" + endereco, "Aten\u00e7\u00e3o",
						JOptionPane.WARNING_MESSAGE);
			}
		}
	}
}
