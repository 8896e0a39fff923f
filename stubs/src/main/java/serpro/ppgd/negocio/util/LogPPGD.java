/* Stand-in for the platform library: the program's log (standard error). */
package serpro.ppgd.negocio.util;

public final class LogPPGD {

	private LogPPGD() {
	}

	public static void erro(String mensagem) {
		System.err.println("[ERRO] " + mensagem);
	}

	public static void aviso(String mensagem) {
		System.err.println("[AVISO] " + mensagem);
	}

	public static void debug(String mensagem) {
		if (Boolean.getBoolean("ppgd.debug")) {
			System.err.println("[DEBUG] " + mensagem);
		}
	}
}
