package serpro.ppgd.app;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;

import javax.swing.SwingUtilities;

import serpro.ppgd.infraestrutura.AjudaPPGD;
import serpro.ppgd.infraestrutura.JanelaPrincipalPPGD;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.itr.acoes.SairAction;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;
import serpro.ppgd.itr.gui.JanelaPrincipalItr;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.LogPPGD;

/**
 * A plataforma do programa do ITR: fechar a janela passa pela SairAction do programa, e a ajuda
 * associa os tópicos às telas.
 */
public class PlataformaITRPGD extends PlataformaPPGD {

	SairAction fecharAction = new SairAction();

	public PlataformaITRPGD() {
	}

	@Override
	public void carrega(Class classe) {
		try {
			setEmDesign(false);
			setAplicativo((JanelaPrincipalPPGD) classe.getDeclaredConstructor().newInstance());
			carregaHelp();
			// A janela não se fecha sozinha: a SairAction confirma, grava a declaração e encerra.
			getJanelaPrincipal().setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
			getJanelaPrincipal().addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent e) {
					fecharAction.actionPerformed(null);
				}
			});
		} catch (ReflectiveOperationException erro) {
			LogPPGD.erro("N\u00e3o foi poss\u00edvel criar a janela " + classe.getName() + ": " + erro);
			throw new IllegalStateException(erro);
		}
	}

	/** A ajuda do programa, onde as telas registram os seus tópicos. */
	public AjudaPPGD getHelpPDF() {
		return getHelp();
	}

	/** Inicia o programa: a janela principal com a tela de boas-vindas. */
	public static void main(String[] args) throws Exception {
		System.setProperty(FabricaUtilitarios.PROPRIEDADE_APLICACAO, "/aplicacao-itr.properties");
		Locale.setDefault(new Locale("pt", "BR"));
		SwingUtilities.invokeAndWait(() -> {
			PlataformaITRPGD plataforma = new PlataformaITRPGD();
			plataforma.carrega(JanelaPrincipalItr.class);
			plataforma.getJanelaPrincipal().setVisible(true);
			GerenciadorNavegacaoItr.inicializarBemVindos();
		});
	}
}
