/*
 * On insertion of a Herdeiro, attaches a ValidadorNiHerdeiro to its NI field. It is built with
 * severity 3, the declaration's herdeiro list and the inserted entry; other notifications do
 * nothing.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.irpf.herdeiros.Herdeiro;
import serpro.ppgd.irpf.herdeiros.ValidadorNiHerdeiro;
import serpro.ppgd.negocio.Observador;

final class HerdeiroObserver extends Observador {
	private DeclaracaoIRPF declaracao;

	HerdeiroObserver(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	final public void notifica(Object origem, String tipoMudanca, Object mudanca, Object evento) {
		if (tipoMudanca.equals("ObjetoInserido")) {
			((Herdeiro)evento).getNiHerdeiro().addValidador(
				new ValidadorNiHerdeiro(
						(byte) 3,
						declaracao.getHerdeiros(), 
						evento));
		}
	}
}
