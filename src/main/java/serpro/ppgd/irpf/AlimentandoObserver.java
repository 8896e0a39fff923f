/*
 * On each "ObjetoInserido" notification, attaches a duplicate-name validator to the inserted
 * alimentando's name field. Other change types are ignored.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.negocio.Observador;

final class AlimentandoObserver extends Observador {

	/**
	 * The validator reads this to reach the alimentando list.
	 */
	DeclaracaoIRPF declaracao;

	AlimentandoObserver(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	final public void notifica(Object origem, String tipoMudanca, Object mudanca, Object evento) {

		if (tipoMudanca.equals("ObjetoInserido")) {
			((Alimentando)evento).getNome().addValidador(
				new AlimentandoNomeDuplicadoValidator(this, (byte) 3)
			);
		}
	}
}
