/* Stand-in for the transmission program: what the declaration programs call to deliver a
 * declaration file (see ControleReceitanet, which answers without any network). */
package serpro.receitanet;

import java.awt.Component;
import java.io.File;

public interface Receitanet {

	/** Delivered. */
	int ENVIADA = 0;

	/** Not delivered (the message says why). */
	int ERRO = 1;

	/** Delivered before: the receipt already stands beside the file. */
	int JA_ENVIADA = 2;

	/**
	 * Delivers the declaration file; writes the receipt (.REC) beside it. The message to show the
	 * user is appended to mensagem. comAssinatura: the declaration is signed with a digital
	 * certificate. Returns ENVIADA, JA_ENVIADA or ERRO.
	 */
	int enviarDeclaracao(Component janela, File arquivo, boolean comAssinatura, StringBuffer mensagem);
}
