package serpro.ppgd.irpf.pagamentos;

import classes.Mensagens;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/** Notes a payment above the amount that asks for confirmation before delivery. */
public final class ValidadorValorPagamento extends ValidadorDefault {

	private final Pagamento pagamento;

	public ValidadorValorPagamento(byte severidade, DeclaracaoIRPF declaracao, Pagamento pagamento) {
		super(severidade);
		this.pagamento = pagamento;
	}

	public RetornoValidacao validarImplementado() {
		if (pagamento.getValorPago().comparacao(">", Pagamento.VALOR_ALTO)) {
			return new RetornoValidacao(Mensagens.getMensagem("valor_pagamento_alto", new String[] { Pagamento.VALOR_ALTO }), getSeveridade());
		}
		return null;
	}
}
