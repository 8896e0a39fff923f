/*
 * Keeps a read-only total of the valor fields of its ItemImpostoPagar entries for one month. Each
 * inserted item gets this collection as an observer of its valor, a declaration-aware CPF
 * validator and a ficha label naming the month, and removal detaches the observer. Every
 * insertion, removal or observed change recomputes the total from scratch.
 */
package serpro.ppgd.irpf.rendavariavel;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

public class ColecaoItemImpostoPagar extends Colecao {

	private Valor total = new Valor(this, "Total");
	private String mes;
	/**
	 * Held weakly, so the collection does not keep the declaration alive; items receive whatever
	 * get() returns at insertion time.
	 */
	private WeakReference declaracaoRef = null;

	public ColecaoItemImpostoPagar(DeclaracaoIRPF declaracao, String pmes) {
		super(ItemImpostoPagar.class.getName());
		declaracaoRef = new WeakReference(declaracao);
		mes = pmes;
		total.setReadOnly(true);
	}

	public void objetoInserido(Object object) {
		((ItemImpostoPagar) object).getValor().addObservador(this);
		((ItemImpostoPagar) object).addValidador((DeclaracaoIRPF) declaracaoRef.get());
		((ItemImpostoPagar) object).setFicha("Renda Variável - Operações Comuns/Day-Trade - " + mes);
		calculaTotal();
	}

	public void objetoRemovido(Object object) {
		((ItemImpostoPagar) object).getValor().removeObservador(this);
		calculaTotal();
	}

	public void notifica(Object object, String nomeCampo, Object oldValue, Object newValue) {
		calculaTotal();
	}

	/**
	 * Matches any item with the given CPF, whatever its tipo.
	 */
	public boolean possuiDependenteComCPF(String cpf) {
		boolean possuiDep = false;
		for (Iterator i = this.recuperarLista().iterator(); i.hasNext();) {
			if (cpf.equals(((ItemImpostoPagar) i.next()).getCpf().asString()))
				return true;
		}
		return possuiDep;
	}

	public void excluirDependentesComCPF(String cpf) {
		// Removal goes through the iterator, so deleting while walking the list is allowed, and
		// every item with the CPF is removed, not just the first.
		for (Iterator i = this.recuperarLista().iterator(); i.hasNext();) {
			if (cpf.equals(((ItemImpostoPagar) i.next()).getCpf().asString())) {
				i.remove();
			}
		}
	}

	public Valor calculaTotal() {
		// Clearing first keeps repeated calls from adding the same values again; items of 10 and 5
		// give 15 on every call.
		total.clear();
		for (Iterator i = this.recuperarLista().iterator(); i.hasNext();) {
			total.append('+', ((ItemImpostoPagar) i.next()).getValor());
		}
		return total;
	}

	public Valor getTotal() {
		return total;
	}

	@SuppressWarnings("unused")
	private String getMes(int mes) {
		switch (mes) {
			case 0 :
				return "Janeiro";
			case 1 :
				return "Fevereiro";
			case 2 :
				return "Março";
			case 3 :
				return "Abril";
			case 4 :
				return "Maio";
			case 5 :
				return "Junho";
			case 6 :
				return "Julho";
			case 7 :
				return "Agosto";
			case 8 :
				return "Setembro";
			case 9 :
				return "Outubro";
			case 10 :
				return "Novembro";
			case 11 :
				return "Dezembro";
			default :
				return "";
		}
	}

}
