package serpro.ppgd.irpf.pagamentos;

import java.util.Iterator;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.negocio.Observador;

/**
 * Atualiza o nome do dependente nos pagamentos quando o nome do dependente muda.
 */
public final class DependenteNomeObserver extends Observador {

	/**
	 * guarda a declaracao para poder recuperar a lista de pagamentos
	 */
	private DeclaracaoIRPF declaracao = null;

	public DependenteNomeObserver(DeclaracaoIRPF declaracao) {
		super();
		this.declaracao = declaracao;
	}

	/**
	 * @see serpro.ppgd.negocio.Observador#notifica(Object, String, Object, Object)
	 */
	public final void notifica(Object source, String evento, Object alterar, Object nome) {
		if (evento == null) {
			return;
		}
		// Every inserted dependent has its name watched, and removed ones are detached, so only
		// listed dependents drive renames.
		if (evento.equals("ObjetoInserido")) {
			Dependente dependente = (Dependente) nome;
			dependente.getNome().addObservador(this);
		} else if (evento.equals("ObjetoRemovido")) {
			Dependente dependente = (Dependente) nome;
			dependente.getNome().removeObservador(this);
		} else if (evento.equals("Nome")) {

			String nomeAntigo = (String) alterar; 
			String novoNome =  (String) nome;

			DependenteNomeObserver observador = this;
			// A name set for the first time has no old value to look for in the payments.
			if ((nomeAntigo == null) || (nomeAntigo.isEmpty())) {
				return;
			}

			// recuperar os pagamentos
			for (Iterator iter = observador.declaracao.getPagamentos().recuperarLista().iterator(); iter.hasNext();) {
				Pagamento pagamento = (Pagamento) iter.next();
				String tipo = pagamento.getTipo().asString();
				// se for dependente 
				if (tipo.equals(Pagamento.TIPO_DEPENDENTE)) {
					String nomeDependente = pagamento.getDependenteOuAlimentando().asString();
					if (nomeDependente.equals(nomeAntigo)) {
						// setar o novo nome pq eh dependente
						pagamento.getDependenteOuAlimentando().setConteudo(novoNome);
					}
				}
			}
		}
	}
}
