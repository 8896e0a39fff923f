/*
 * When a dependente is inserted, attaches a duplicate-CPF validator to its CPF field. The
 * validator is built with severity 3, the declaration's dependente list and the inserted entry
 * itself.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.irpf.dependentes.CpfDependenteDuplicadoValidador;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.negocio.Observador;

final class DependenteObserver extends Observador {
	private DeclaracaoIRPF declaracao;

	DependenteObserver(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	final public void notifica(Object origem, String tipoMudanca, Object mudanca, Object evento) {
		// Only insertions are handled; other notifications do nothing.
		if (tipoMudanca.equals("ObjetoInserido")) {
			((Dependente)evento).getCpfDependente().addValidador(
				new CpfDependenteDuplicadoValidador(
					(byte) 3,
					declaracao.getDependentes(), 
					evento));
		}
	}
}
