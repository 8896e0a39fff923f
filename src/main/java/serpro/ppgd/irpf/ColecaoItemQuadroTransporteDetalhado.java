package serpro.ppgd.irpf;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Items of an exempt-income table detailed by beneficiary and paying source. The total follows the items' values.
 */
public class ColecaoItemQuadroTransporteDetalhado extends Colecao {

	private Valor totais = new Valor(this, "Totais");

	private WeakReference dec = null;

	public ColecaoItemQuadroTransporteDetalhado() {
		super(ItemQuadroTransporteDetalhado.class.getName());
		getTotais().setReadOnly(true);
	}

	public Valor getTotais() {
		return totais;
	}

	public void objetoInserido(Object object) {
		((ItemQuadroTransporteDetalhado) object).getValor().addObservador(this);
		calculaTotal();
	}

	public void objetoRemovido(Object object) {
		((ItemQuadroTransporteDetalhado) object).getValor().removeObservador(this);
		calculaTotal();
	}

	private void calculaTotal() {
		Valor total = new Valor();
		for (Iterator itens = recuperarLista().iterator(); itens.hasNext();) {
			total.append('+', ((ItemQuadroTransporteDetalhado) itens.next()).getValor());
		}
		totais.setConteudo(total);
	}

	public void notifica(Object source, String propriedade, Object oldvalue, Object newvalue) {
		calculaTotal();
	}

	@Override
	public ObjetoNegocio instanciaNovoObjeto() {
		return new ItemQuadroTransporteDetalhado((DeclaracaoIRPF) dec.get());
	}

	public WeakReference getDec() {
		return dec;
	}

	public void setDec(WeakReference dec) {
		this.dec = dec;
	}
}
