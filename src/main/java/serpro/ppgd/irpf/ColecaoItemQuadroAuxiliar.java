package serpro.ppgd.irpf;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Items of an exempt or exclusive income auxiliary table (specification and value). The total follows the items' values.
 */
public class ColecaoItemQuadroAuxiliar extends Colecao {

	private Valor totais = new Valor(this, "Totais");

	private WeakReference dec = null;

	public ColecaoItemQuadroAuxiliar() {
		super(ItemQuadroAuxiliar.class.getName());
		getTotais().setReadOnly(true);
	}

	public Valor getTotais() {
		return totais;
	}

	public void objetoInserido(Object object) {
		((ItemQuadroAuxiliar) object).getValor().addObservador(this);
		calculaTotal();
	}

	public void objetoRemovido(Object object) {
		((ItemQuadroAuxiliar) object).getValor().removeObservador(this);
		calculaTotal();
	}

	private void calculaTotal() {
		Valor total = new Valor();
		for (Iterator itens = recuperarLista().iterator(); itens.hasNext();) {
			total.append('+', ((ItemQuadroAuxiliar) itens.next()).getValor());
		}
		totais.setConteudo(total);
	}

	public void notifica(Object source, String propriedade, Object oldvalue, Object newvalue) {
		calculaTotal();
	}

	@Override
	public ObjetoNegocio instanciaNovoObjeto() {
		return new ItemQuadroAuxiliar();
	}

	public WeakReference getDec() {
		return dec;
	}

	public void setDec(WeakReference dec) {
		this.dec = dec;
	}
}
