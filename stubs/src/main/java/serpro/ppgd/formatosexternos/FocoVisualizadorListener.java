/* Stand-in for the platform library: when the viewer of a composed report gets the focus, the main
 * window's wait cursor (shown while the report was made) is taken away. */
package serpro.ppgd.formatosexternos;

import java.awt.Cursor;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.JFrame;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class FocoVisualizadorListener implements WindowFocusListener {

	private final RelatorioComposto relatorio;

	public FocoVisualizadorListener(RelatorioComposto relatorio) {
		this.relatorio = relatorio;
	}

	public RelatorioComposto getRelatorio() {
		return relatorio;
	}

	public void windowGainedFocus(WindowEvent e) {
		JFrame janela = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
		if (janela != null) {
			janela.setCursor(Cursor.getDefaultCursor());
			janela.getGlassPane().setCursor(Cursor.getDefaultCursor());
		}
	}

	public void windowLostFocus(WindowEvent e) {
	}
}
