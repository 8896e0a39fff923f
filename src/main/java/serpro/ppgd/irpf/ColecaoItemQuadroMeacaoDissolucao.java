package serpro.ppgd.irpf;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Items of the exempt table of property received on marriage dissolution or inheritance sharing, by beneficiary. The total follows the items' values.
 */
public class ColecaoItemQuadroMeacaoDissolucao extends Colecao {

	private Valor totais = new Valor(this, "Totais");

	private WeakReference dec = null;

	public ColecaoItemQuadroMeacaoDissolucao() {
		super(ItemQuadroMeacaoDissolucao.class.getName());
		getTotais().setReadOnly(true);
	}

	public Valor getTotais() {
		return totais;
	}

	public void objetoInserido(Object object) {
		((ItemQuadroMeacaoDissolucao) object).getValor().addObservador(this);
		calculaTotal();
	}

	public void objetoRemovido(Object object) {
		((ItemQuadroMeacaoDissolucao) object).getValor().removeObservador(this);
		calculaTotal();
	}

	private void calculaTotal() {
		Valor total = new Valor();
		for (Iterator itens = recuperarLista().iterator(); itens.hasNext();) {
			total.append('+', ((ItemQuadroMeacaoDissolucao) itens.next()).getValor());
		}
		totais.setConteudo(total);
	}

	public void notifica(Object source, String propriedade, Object oldvalue, Object newvalue) {
		calculaTotal();
	}

	@Override
	public ObjetoNegocio instanciaNovoObjeto() {
		return new ItemQuadroMeacaoDissolucao((DeclaracaoIRPF) dec.get());
	}

	public WeakReference getDec() {
		return dec;
	}

	public void setDec(WeakReference dec) {
		this.dec = dec;
	}
}
