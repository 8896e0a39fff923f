/*
 * Abstract base for main screens whose getOptions returns a BaseTable, as Tabular requires.
 */
package serpro.ppgd.irpf.gui;

import classes.Tabular;

public abstract class PainelPrincipalAb extends PainelDemonstrativoAb implements Tabular {

	private static final long serialVersionUID = 1L;

    @Override
    public abstract BaseTable getOptions();

}
