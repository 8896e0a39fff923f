package serpro.ppgd.irpf.gui.basica.nuvem;

import java.io.ByteArrayInputStream;
import java.util.Base64;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingWorker;

import org.jdesktop.swingx.JXBusyLabel;

import classes.IconLoader;
import serpro.ppgd.irpf.nuvem.BarramentoIRPFService;
import serpro.ppgd.irpf.nuvem.RetornoBarramento;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.util.LogPPGD;

/**
 * Base of the panels that ask the cloud services for something after a captcha: gets the captcha
 * image (or its sound) from the service in the background, shows it, and passes the characters
 * the user types on to the service. The subclass gives the components.
 */
public abstract class PainelCaptchaAb extends JPanel {

	private static final long serialVersionUID = 1L;

	private transient SwingWorker<?, ?> trabalho;

	private transient Informacao respostaObservada;

	/** Where the captcha image is shown. */
	protected abstract JLabel getImagemCaptcha();

	/** The field of the characters the user types. */
	protected abstract Informacao getRespostaCaptcha();

	public abstract JXBusyLabel getLabelOcupado();

	public abstract JButton getBtnOk();

	public abstract JButton getBtnAtualizar();

	public abstract JButton getBtnAudio();

	/** The component where the characters are typed. */
	public abstract JComponent getComponenteResposta();

	/** Gets a new captcha from the service and shows it; what was typed is cleared. */
	public void obterCaptcha() {
		observarResposta();
		executar(new SwingWorker<ImageIcon, Void>() {
			@Override
			protected ImageIcon doInBackground() throws Exception {
				RetornoBarramento retorno = BarramentoIRPFService.obterCaptcha();
				return new ImageIcon(Base64.getDecoder().decode(retorno.getConteudo()));
			}

			@Override
			protected void done() {
				ocupado(false);
				try {
					if (!isCancelled()) {
						getImagemCaptcha().setIcon(get());
						getRespostaCaptcha().clear();
						getComponenteResposta().requestFocusInWindow();
					}
				} catch (Exception e) {
					erro(e);
				}
			}
		});
	}

	/** Gets the sound of the current captcha from the service and plays it. */
	public void obterAudioCaptcha() {
		executar(new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				RetornoBarramento retorno = BarramentoIRPFService.obterAudioCaptcha();
				AudioInputStream audio = AudioSystem.getAudioInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(retorno.getConteudo())));
				Clip clip = AudioSystem.getClip();
				clip.open(audio);
				clip.start();
				Thread.sleep(clip.getMicrosecondLength() / 1000);
				clip.close();
				return null;
			}

			@Override
			protected void done() {
				ocupado(false);
				try {
					if (!isCancelled()) {
						get();
					}
				} catch (Exception e) {
					erro(e);
				}
			}
		});
	}

	/** Stops the captcha work in progress, if any. */
	public void cancelar() {
		if (trabalho != null && !trabalho.isDone()) {
			trabalho.cancel(true);
		}
	}

	private void executar(SwingWorker<?, ?> novo) {
		cancelar();
		trabalho = novo;
		ocupado(true);
		novo.execute();
	}

	private void ocupado(boolean ocupado) {
		getLabelOcupado().setVisible(ocupado);
		getLabelOcupado().setBusy(ocupado);
		getBtnAtualizar().setEnabled(!ocupado);
		getBtnAudio().setEnabled(!ocupado);
	}

	/** The characters typed reach the service as the field takes them. */
	private void observarResposta() {
		Informacao resposta = getRespostaCaptcha();
		if (resposta != respostaObservada) {
			respostaObservada = resposta;
			resposta.addObservador(new Observador() {
				@Override
				public void notifica(Object origem, String nomeCampo, Object antigo, Object novo) {
					BarramentoIRPFService.setRespostaCaptcha(((Informacao) origem).naoFormatado());
				}
			});
		}
	}

	private void erro(Exception e) {
		Throwable causa = e.getCause() != null ? e.getCause() : e;
		LogPPGD.erro("Captcha: " + causa);
		IconLoader.mostrarMensagem(this, causa.getMessage() != null ? causa.getMessage() : "N\u00e3o foi poss\u00edvel obter o captcha.");
	}
}
