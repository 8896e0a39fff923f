/*
 * Opens a modeless calculator dialog over the main window. abrirCalculadora builds the dialog, and
 * execCalculadora fills it, places it and shows it, so a subclass can override the latter. The
 * calculator panel is given its dialog and is finalized when the user closes the window.
 */
package serpro.ppgd.app.acoes;

import classes.Mensagens;

import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.util.calc.CalculadoraComValorInterno;

public class AbrirCalculadoraAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	public AbrirCalculadoraAction() {
	}

	@Override
	public void executarAcao(final ActionEvent event) {
		this.abrirCalculadora( PlataformaPPGD.getPlataforma().getJanelaPrincipal() );
	}

	public void abrirCalculadora(JFrame frame) {
		// false makes the dialog modeless, so the main window stays usable while the calculator is
		// open.
		final JDialog dialog = new JDialog(frame, Mensagens.getMensagem("TituloCalculadora"), false);
		this.execCalculadora( frame, dialog );
	}
	
	protected void execCalculadora(JFrame frame, final JDialog dialog) {
		final CalculadoraComValorInterno interno = new CalculadoraComValorInterno();
		interno.setDialogo( dialog );
		interno.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		dialog.getContentPane().add( interno );
		// pack comes before setLocationRelativeTo so the centering uses the final size.
		dialog.pack();
		dialog.setLocationRelativeTo( frame );
		dialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				// finalizar runs when the user closes the dialog from its window controls.
				interno.finalizar();
			}
		});
		dialog.setVisible( true );
	}

}
