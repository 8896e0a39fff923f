package serpro.ppgd.irpf.gui.basica.acoes;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

import serpro.ppgd.app.acoes.ActionAb;
import serpro.ppgd.negocio.util.LogPPGD;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Turns the notice of the program's evaluation back on; the notice's "Não exibir mais" box turns
 * it off (naoExibirAvaliacaoMarcado). The choice is kept in the user's data folder
 * (avaliacao.properties).
 */
public class HabilitarAvaliacaoAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	private static final String ARQUIVO = "avaliacao.properties";

	private static final String PROPRIEDADE = "avaliacao.exibir";

	public HabilitarAvaliacaoAction() {
		super("Habilitar aviso de avalia\u00e7\u00e3o");
	}

	@Override
	public void executarAcao(ActionEvent event) {
		naoExibirAvaliacaoMarcado(false);
	}

	/** Records whether the user asked not to see the evaluation notice again. */
	public void naoExibirAvaliacaoMarcado(boolean naoExibir) {
		Properties propriedades = new Properties();
		propriedades.setProperty(PROPRIEDADE, String.valueOf(!naoExibir));
		try (OutputStream saida = new FileOutputStream(arquivo())) {
			propriedades.store(saida, "Aviso de avalia\u00e7\u00e3o do programa");
		} catch (IOException e) {
			LogPPGD.erro("N\u00e3o foi poss\u00edvel gravar " + ARQUIVO + ": " + e.getMessage());
		}
	}

	private static File arquivo() {
		return new File(UtilitariosArquivo.getPathDados(), ARQUIVO);
	}
}
