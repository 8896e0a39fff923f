package serpro.ppgd.irpf.doacoes;

import classes.Mensagens;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/** Notes a donation above the amount that asks for confirmation before delivery. */
public final class ValidadorValorDoacao extends ValidadorDefault {

	/** Above this amount a donation is confirmed before delivery, as payments are. */
	static final String VALOR_ALTO = "50.000,00";

	private final Doacao doacao;

	public ValidadorValorDoacao(byte severidade, DeclaracaoIRPF declaracao, Doacao doacao) {
		super(severidade);
		this.doacao = doacao;
	}

	public RetornoValidacao validarImplementado() {
		if (doacao.getValorPago().comparacao(">", VALOR_ALTO)) {
			return new RetornoValidacao(Mensagens.getMensagem("valor_pagamento_alto", new String[] { VALOR_ALTO }), getSeveridade());
		}
		return null;
	}
}
