package serpro.ppgd.itr.gui;

import javax.swing.table.TableModel;

/** Tabela cuja última linha é o total das demais (não é um registro). */
public class TabelaComLinhaTotal extends TabelaPrincipal {

	private static final long serialVersionUID = 1L;

	public TabelaComLinhaTotal(TableModel modelo) {
		super(modelo);
	}
}
