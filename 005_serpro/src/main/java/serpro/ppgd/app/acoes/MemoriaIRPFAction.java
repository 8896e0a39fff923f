/*
 * Opens a fixed web page in the browser through NavegadorHtml, and shows the site-unreachable
 * message on IOException.
 */
package serpro.ppgd.app.acoes;

import classes.AppUtil;

import java.awt.event.ActionEvent;
import java.io.IOException;

import serpro.ppgd.gui.NavegadorHtml;

public class MemoriaIRPFAction extends ActionAb {
	@Override
	public void executarAcao(ActionEvent e) {
		try {
			NavegadorHtml.executarNavegador("http://www.receita.fazenda.gov.br/Memoria");
		} catch (IOException ex) {
			AppUtil.exibirMensagem("site_receita_inacessivel");
		}
	}
}
