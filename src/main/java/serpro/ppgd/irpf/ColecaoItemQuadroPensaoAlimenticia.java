package serpro.ppgd.irpf;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Alimony paid out of accumulated income (RRA), by alimentando. The total follows the items' values.
 */
public class ColecaoItemQuadroPensaoAlimenticia extends Colecao {

	private Valor totais = new Valor(this, "Totais");

	private WeakReference dec = null;

	public ColecaoItemQuadroPensaoAlimenticia() {
		super(ItemQuadroPensaoAlimenticia.class.getName());
		getTotais().setReadOnly(true);
	}

	public Valor getTotais() {
		return totais;
	}

	public void objetoInserido(Object object) {
		((ItemQuadroPensaoAlimenticia) object).getValor().addObservador(this);
		calculaTotal();
	}

	public void objetoRemovido(Object object) {
		((ItemQuadroPensaoAlimenticia) object).getValor().removeObservador(this);
		calculaTotal();
	}

	private void calculaTotal() {
		Valor total = new Valor();
		for (Iterator itens = recuperarLista().iterator(); itens.hasNext();) {
			total.append('+', ((ItemQuadroPensaoAlimenticia) itens.next()).getValor());
		}
		totais.setConteudo(total);
	}

	public void notifica(Object source, String propriedade, Object oldvalue, Object newvalue) {
		calculaTotal();
	}

	@Override
	public ObjetoNegocio instanciaNovoObjeto() {
		return new ItemQuadroPensaoAlimenticia();
	}

	public WeakReference getDec() {
		return dec;
	}

	public void setDec(WeakReference dec) {
		this.dec = dec;
	}
}
