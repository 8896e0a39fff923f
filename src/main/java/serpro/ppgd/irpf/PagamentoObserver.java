package serpro.ppgd.irpf;

import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.irpf.pagamentos.ValidadorValorPagamento;
import serpro.ppgd.negocio.Observador;

final class PagamentoObserver extends Observador {
	private DeclaracaoIRPF declaracao;

	PagamentoObserver(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	final public void notifica(Object origem, String tipoMudanca, Object mudanca, Object evento) {
		// Only insertions react: each newly inserted payment gets a check on its paid value, tied
		// to this declaration.
		if (tipoMudanca.equals("ObjetoInserido")) {
			((Pagamento)evento).getValorPago().addValidador(
				new ValidadorValorPagamento(
						(byte) 1,
						declaracao,
						(Pagamento)evento)
			);
		}
	}
}
