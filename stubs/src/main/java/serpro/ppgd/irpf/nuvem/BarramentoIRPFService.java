/* Stand-in for the outside service: the cloud service bus through which the income program asks
 * for the link to the evaluation of the program, as a logged-in or an anonymous user (the
 * anonymous one after a captcha). It uses no network and answers as the service would, from its
 * inputs alone: a captcha image (or its sound) made here, the check of the characters typed, and,
 * for an accepted request, a link to an acknowledgement page written in the temporary folder
 * (protocol, date and a confirmation code computed from them). */
package serpro.ppgd.irpf.nuvem;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import serpro.ppgd.irpf.negocio.exception.BarramentoException;
import serpro.ppgd.negocio.ConstantesGlobais;

public final class BarramentoIRPFService {

	/** The request was accepted. */
	public static final String RETORNO_OK = "00";

	/** No protocol was given. */
	public static final String RETORNO_PROTOCOLO_AUSENTE = "10";

	/** The characters typed do not match the captcha. */
	public static final String RETORNO_CAPTCHA_INCORRETO = "90";

	/** There is no captcha to hear or to answer. */
	public static final String RETORNO_CAPTCHA_AUSENTE = "91";

	private static final String CARACTERES = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

	private static final SecureRandom ALEATORIO = new SecureRandom();

	private static String captcha;

	private static String resposta;

	private BarramentoIRPFService() {
	}

	/** The link of the evaluation for a logged-in user. */
	public static RetornoBarramento obterLinkAvaliacaoUsuarioLogado(String protocolo) throws BarramentoException {
		verificarProtocolo(protocolo);
		return new RetornoBarramento(RETORNO_OK, registrarAvaliacao(protocolo, true));
	}

	/**
	 * The link of the evaluation for an anonymous user. When a captcha was handed out, the
	 * characters typed (setRespostaCaptcha) must match it; a captcha answers one request only.
	 */
	public static synchronized RetornoBarramento obterLinkAvaliacaoUsuarioAnonimo(String protocolo) throws BarramentoException {
		verificarProtocolo(protocolo);
		if (captcha != null) {
			boolean confere = resposta != null && captcha.equalsIgnoreCase(resposta.trim());
			captcha = null;
			resposta = null;
			if (!confere) {
				throw new BarramentoException(RETORNO_CAPTCHA_INCORRETO, "Os caracteres digitados n\u00e3o correspondem aos da imagem.");
			}
		}
		return new RetornoBarramento(RETORNO_OK, registrarAvaliacao(protocolo, false));
	}

	/** A new captcha: a PNG image in Base64. The previous one and its answer are dropped. */
	public static synchronized RetornoBarramento obterCaptcha() {
		StringBuilder texto = new StringBuilder();
		for (int i = 0; i < 5; i++) {
			texto.append(CARACTERES.charAt(ALEATORIO.nextInt(CARACTERES.length())));
		}
		captcha = texto.toString();
		resposta = null;
		return new RetornoBarramento(RETORNO_OK, Base64.getEncoder().encodeToString(imagem(captcha)));
	}

	/** The sound of the current captcha, one tone per character: a WAV file in Base64. */
	public static synchronized RetornoBarramento obterAudioCaptcha() throws BarramentoException {
		if (captcha == null) {
			throw new BarramentoException(RETORNO_CAPTCHA_AUSENTE, "Atualize a imagem antes de ouvir os caracteres.");
		}
		return new RetornoBarramento(RETORNO_OK, Base64.getEncoder().encodeToString(som(captcha)));
	}

	/** The characters the user typed for the current captcha. */
	public static synchronized void setRespostaCaptcha(String caracteres) {
		resposta = caracteres;
	}

	private static void verificarProtocolo(String protocolo) throws BarramentoException {
		if (protocolo == null || protocolo.trim().isEmpty()) {
			throw new BarramentoException(RETORNO_PROTOCOLO_AUSENTE, "O protocolo da avalia\u00e7\u00e3o n\u00e3o foi informado.");
		}
	}

	/** Writes the acknowledgement page of the evaluation request and gives its address. */
	private static String registrarAvaliacao(String protocolo, boolean logado) throws BarramentoException {
		String data = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
		String codigo = resumo(protocolo + "|" + data + "|" + logado).substring(0, 16).toUpperCase();
		String pagina = "<html><head><meta charset=\"UTF-8\"><title>Avalia\u00e7\u00e3o do IRPF " + ConstantesGlobais.EXERCICIO
				+ "</title></head><body><h2>Avalia\u00e7\u00e3o do IRPF " + ConstantesGlobais.EXERCICIO + "</h2>"
				+ "<p>Pedido de avalia\u00e7\u00e3o recebido.</p><p>Protocolo: " + protocolo.replaceAll("[^0-9A-Za-z.-]", "")
				+ "</p><p>Usu\u00e1rio: " + (logado ? "identificado" : "an\u00f4nimo") + "</p><p>Data: " + data
				+ "</p><p>C\u00f3digo de confirma\u00e7\u00e3o: " + codigo + "</p></body></html>";
		try {
			File arquivo = File.createTempFile("avaliacao-irpf-", ".html");
			arquivo.deleteOnExit();
			Files.write(arquivo.toPath(), pagina.getBytes(StandardCharsets.UTF_8));
			return arquivo.toURI().toString();
		} catch (IOException e) {
			throw new BarramentoException("99", "N\u00e3o foi poss\u00edvel registrar a avalia\u00e7\u00e3o: " + e.getMessage());
		}
	}

	private static String resumo(String texto) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-256").digest(texto.getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static byte[] imagem(String texto) {
		BufferedImage imagem = new BufferedImage(225, 60, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = imagem.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(new Color(241, 245, 249));
		g.fillRect(0, 0, 225, 60);
		g.setStroke(new BasicStroke(1.5f));
		for (int i = 0; i < 8; i++) {
			g.setColor(new Color(120 + ALEATORIO.nextInt(100), 120 + ALEATORIO.nextInt(100), 120 + ALEATORIO.nextInt(100)));
			g.drawLine(ALEATORIO.nextInt(225), ALEATORIO.nextInt(60), ALEATORIO.nextInt(225), ALEATORIO.nextInt(60));
		}
		g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 32));
		for (int i = 0; i < texto.length(); i++) {
			g.setColor(new Color(ALEATORIO.nextInt(90), 40 + ALEATORIO.nextInt(60), 90 + ALEATORIO.nextInt(80)));
			g.drawString(String.valueOf(texto.charAt(i)), 18 + i * 40, 40 + ALEATORIO.nextInt(10));
		}
		g.dispose();
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		try {
			ImageIO.write(imagem, "png", saida);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return saida.toByteArray();
	}

	private static byte[] som(String texto) {
		float taxa = 8000f;
		int porCaractere = (int) (taxa * 0.35);
		int pausa = (int) (taxa * 0.15);
		byte[] amostras = new byte[texto.length() * (porCaractere + pausa)];
		for (int i = 0; i < texto.length(); i++) {
			double frequencia = 300 + 25 * CARACTERES.indexOf(texto.charAt(i));
			int inicio = i * (porCaractere + pausa);
			for (int j = 0; j < porCaractere; j++) {
				amostras[inicio + j] = (byte) (80 * Math.sin(2 * Math.PI * frequencia * j / taxa));
			}
		}
		AudioFormat formato = new AudioFormat(taxa, 8, 1, true, false);
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		try (AudioInputStream audio = new AudioInputStream(new java.io.ByteArrayInputStream(amostras), formato, amostras.length)) {
			AudioSystem.write(audio, AudioFileFormat.Type.WAVE, saida);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return saida.toByteArray();
	}
}
