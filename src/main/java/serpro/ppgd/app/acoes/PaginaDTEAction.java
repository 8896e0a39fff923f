/*
 * Opens a fixed web page in the browser; an IOException is not propagated but becomes the
 * site-unreachable message.
 */
package serpro.ppgd.app.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;
import java.io.IOException;

import serpro.ppgd.gui.NavegadorHtml;

public class PaginaDTEAction extends ActionAb {

	@Override
	public void executarAcao(ActionEvent e) {
		try {
			NavegadorHtml.executarNavegador("http://www.receita.fazenda.gov.br/AtendVirtual/defaultAtendCertDigital.htm");
			
		} catch (IOException ex) {
			IconLoader.exibirMensagem("site_receita_inacessivel");
		}
	}

}
