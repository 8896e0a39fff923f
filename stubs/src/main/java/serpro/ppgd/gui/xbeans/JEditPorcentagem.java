/* Stand-in for the platform library: edits a percentage (a Valor, in Brazilian format). */
package serpro.ppgd.gui.xbeans;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

public class JEditPorcentagem extends JEditValor {

	private static final long serialVersionUID = 1L;

	public JEditPorcentagem() {
		this(new Valor());
	}

	public JEditPorcentagem(Informacao informacao) {
		super(informacao);
	}
}
