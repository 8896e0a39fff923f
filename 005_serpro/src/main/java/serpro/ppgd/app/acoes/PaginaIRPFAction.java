/*
 * Opens the page returned by UrlsReceita.getUrlPaginaIRPF in the browser, and shows the
 * site-unreachable message on IOException.
 */
package serpro.ppgd.app.acoes;

import classes.AppUtil;
import classes.UrlsReceita;

import java.awt.event.ActionEvent;
import java.io.IOException;

import serpro.ppgd.gui.NavegadorHtml;

public class PaginaIRPFAction extends ActionAb {
	@Override
	public void executarAcao(ActionEvent e) {
		try {
			NavegadorHtml.executarNavegador(UrlsReceita.getUrlPaginaIRPF());
		} catch (IOException ex) {
			AppUtil.exibirMensagem("site_receita_inacessivel");
		}
	}
}
