package serpro.ppgd.irpf.gui;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ColecaoItemQuadroPensaoAlimenticia;
import serpro.ppgd.irpf.ItemQuadroPensaoAlimenticia;
import serpro.ppgd.negocio.Informacao;

/** Edits one row of the pensão alimentícia quadro: the alimentando and the value paid. */
public class PainelEdicaoItemQuadroPensaoAlimenticia extends PainelEdicaoItemQuadroAb {

	private static final long serialVersionUID = 1L;

	private final ItemQuadroPensaoAlimenticia item;

	public PainelEdicaoItemQuadroPensaoAlimenticia(ColecaoItemQuadroPensaoAlimenticia colecao, ItemQuadroPensaoAlimenticia item, boolean alteracao) {
		super(colecao, item, alteracao);
		this.item = item;
		JEditAlfa alimentando = new JEditAlfa();
		alimentando.setMaxChars(60);
		linha("Alimentando", alimentando, item.getAlimentando(), false);
		linha("Valor", new JEditValor(), item.getValor(), true);
		adicionarBotoes();
	}

	@Override
	protected Informacao getValor() {
		return item.getValor();
	}
}
