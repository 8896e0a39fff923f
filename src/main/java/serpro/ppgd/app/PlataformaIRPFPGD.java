/*
 * Starts the desktop income-tax program. main builds the platform on the Swing event thread.
 * There, carrega creates the given window class, loads help, and sends window closing through a
 * SairAction instead of letting Swing close the frame. Errors during loading go to
 * DeclarationSaver.handleError.
 */
package serpro.ppgd.app;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import serpro.ppgd.app.acoes.SairAction;
import serpro.ppgd.infraestrutura.JanelaPrincipalPPGD;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.MainWindow;

public class PlataformaIRPFPGD extends PlataformaPPGD {
	/**
	 * Shared by the close listener, so the title-bar close button runs the same action every time.
	 */
	SairAction fecharAction = new SairAction();
	public PlataformaIRPFPGD() {
	}

	@Override
	public void carrega(Class classe) {
		try {
			setEmDesign( false );
			setAplicativo(( JanelaPrincipalPPGD )( classe.newInstance() ) );
			carregaHelp();
			// Swing does not close the frame by itself; the listener below sends closing to
			// fecharAction.
			getJanelaPrincipal().setDefaultCloseOperation( javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE );
			
			getJanelaPrincipal().addWindowListener(new WindowAdapter(){
				@Override
				public void windowClosing(WindowEvent e) {
					// The action receives a null event, so it gets no source component.
					fecharAction.actionPerformed(null);
				}
			});
		} catch (Exception erro) {
		    DeclarationSaver.handleError(erro);
		}
	}

	public void aplicaArvore(String arvore) {
	}

	/**
	 * Starts the income program: the platform, its main window (MainWindow, through carrega) and
	 * the welcome screen, on the event thread.
	 */
	public static void main(String[] args) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				PlataformaIRPFPGD plataforma = new PlataformaIRPFPGD();
				plataforma.carrega(MainWindow.class);
				JFrame janela = plataforma.getJanelaPrincipal();
				// If carrega left no main window, nothing is sized, shown or welcomed.
				if (janela == null) {
					return;
				}
				// The 1024x740 size only applies when the user un-maximizes; the frame opens
				// maximized.
				janela.setSize(new Dimension(1024, 740));
				janela.setLocationRelativeTo(null);
				janela.setExtendedState(JFrame.MAXIMIZED_BOTH);
				DeclarationSaver.exibirBemVindos();
				janela.setVisible(true);
			}
		});
	}
}
