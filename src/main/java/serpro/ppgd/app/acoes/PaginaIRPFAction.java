/*
 * Opens the address returned by EnderecosReceita.getUrl() in the browser, showing the
 * site-unreachable message if an IOException occurs.
 */
package serpro.ppgd.app.acoes;

import classes.IconLoader;
import classes.EnderecosReceita;

import java.awt.event.ActionEvent;
import java.io.IOException;

import serpro.ppgd.gui.NavegadorHtml;

public class PaginaIRPFAction extends ActionAb {

	@Override
	public void executarAcao(ActionEvent e) {
		try {
			NavegadorHtml.executarNavegador(EnderecosReceita.getUrl());
			
		} catch (IOException ex) {
			IconLoader.exibirMensagem("site_receita_inacessivel");
		}
	}

}
