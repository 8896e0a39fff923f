package serpro.ppgd.irpf.resumo;

import java.lang.ref.WeakReference;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;

/**
 * Recalculates the declaration's tax when a value it depends on changes. On a list it also
 * follows the fields of each item inserted, and stops following removed ones.
 */
public final class ObservadorCalculo extends Observador {

	private final WeakReference<DeclaracaoIRPF> declaracaoRef;

	public ObservadorCalculo(DeclaracaoIRPF declaracao) {
		this.declaracaoRef = new WeakReference<DeclaracaoIRPF>(declaracao);
	}

	public void notifica(Object origem, String evento, Object antigo, Object novo) {
		if ("ObjetoInserido".equals(evento) && novo instanceof ObjetoNegocio) {
			((ObjetoNegocio) novo).addObservador(this);
		} else if ("ObjetoRemovido".equals(evento) && novo instanceof ObjetoNegocio) {
			((ObjetoNegocio) novo).removeObservador(this);
		} else if ("ObjetoAremover".equals(evento)) {
			return;
		}
		DeclaracaoIRPF declaracao = declaracaoRef.get();
		if (declaracao != null) {
			declaracao.calcularImposto();
		}
	}
}
