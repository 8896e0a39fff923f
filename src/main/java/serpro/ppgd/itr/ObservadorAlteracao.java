package serpro.ppgd.itr;

import classes.IconLoader;

import serpro.ppgd.negocio.Observador;

/**
 * Watches the names kept in a declaration's identifier (contribuinte and imóvel), which the
 * program's window shows: a change is announced so the window shows the new names.
 */
public class ObservadorAlteracao extends Observador {

	@Override
	public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
		IconLoader.notificarAlteracao();
	}
}
