/*
 * On insertion of a Doacao, adds a ValidadorValorDoacao to its paid-value field. It is built with
 * type 1, the declaration and the new donation; other notifications are ignored.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.irpf.doacoes.Doacao;
import serpro.ppgd.irpf.doacoes.ValidadorValorDoacao;
import serpro.ppgd.negocio.Observador;

final class DoacaoObserver extends Observador {
	private DeclaracaoIRPF declaracao;

	DoacaoObserver(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	final public void notifica(Object origem, String tipoMudanca, Object mudanca, Object evento) {
		if (tipoMudanca.equals("ObjetoInserido")) {
			((Doacao)evento).getValorPago().addValidador(
				new ValidadorValorDoacao(
						(byte) 1,
						declaracao,
						(Doacao)evento)
			);
		}
	}
}
