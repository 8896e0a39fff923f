/*
 * Opens a fixed web address in the browser; if that throws IOException, a message chosen by key is
 * shown instead.
 */
package serpro.ppgd.app.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;
import java.io.IOException;

import serpro.ppgd.gui.NavegadorHtml;

public class LeaozinhoAction extends ActionAb {

	@Override
	public void executarAcao(ActionEvent e) {
		try {
			NavegadorHtml.executarNavegador("http://www.leaozinho.receita.fazenda.gov.br");
		} catch (IOException ex) {
			IconLoader.exibirMensagem("site_receita_inacessivel");
		}
	}

}
