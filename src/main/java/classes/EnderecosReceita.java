package classes;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * The income program's exercise year, name, version, title and addresses, from the keys of
 * aplicacao.properties (nomePrograma, versao, titulo, url, beta).
 */
public final class EnderecosReceita {

	private static boolean avisoBetaExibido;

	private EnderecosReceita() {
	}

	/** The exercise (the year the declaration is delivered), e.g. 2013 for calendar year 2012. */
	public static int getExercicio() {
		return Integer.parseInt(ConstantesGlobais.EXERCICIO);
	}

	/** The program's name, e.g. "IRPF". */
	public static String getNomeAplicacao() {
		return FabricaUtilitarios.getProperties().getProperty("nomePrograma", "IRPF");
	}

	/** The program's version, e.g. "1.0". */
	public static String getVersao() {
		return FabricaUtilitarios.getProperties().getProperty("versao", "");
	}

	/** The title of the main window. */
	public static String obterTituloAplicacao() {
		return FabricaUtilitarios.getProperties().getProperty("titulo",
				getNomeAplicacao() + " " + ConstantesGlobais.EXERCICIO);
	}

	/** The address of the program's page. */
	public static String getUrl() {
		return FabricaUtilitarios.getProperties().getProperty("url", "http://www.receita.fazenda.gov.br");
	}

	/** True for a test (beta) version of the program. */
	private static boolean isVersaoBeta() {
		return Boolean.parseBoolean(FabricaUtilitarios.getProperties().getProperty("beta", "false"));
	}

	/**
	 * Checks the version before a command runs: a beta version reminds the user once that it
	 * serves for testing only.
	 */
	public static void verificar() {
		if (isVersaoBeta() && !avisoBetaExibido) {
			avisoBetaExibido = true;
			IconLoader.exibirMensagem("msg_beta");
		}
	}
}
