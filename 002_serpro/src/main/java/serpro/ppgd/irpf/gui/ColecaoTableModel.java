package serpro.ppgd.irpf.gui;

import serpro.ppgd.negocio.ObjetoNegocio;

/** Table model over a list (Colecao) or another business object of the declaration. */
public abstract class ColecaoTableModel extends InformacaoTableModel {

	private static final long serialVersionUID = 1L;

	public ColecaoTableModel(ObjetoNegocio colecao) {
		super(colecao);
	}
}
