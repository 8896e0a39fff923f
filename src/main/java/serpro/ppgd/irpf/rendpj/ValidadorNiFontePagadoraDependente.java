package serpro.ppgd.irpf.rendpj;

import classes.Mensagens;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/** The paying source of a dependent's income cannot be the dependent himself. */
final class ValidadorNiFontePagadoraDependente extends ValidadorDefault {

	private RendPJDependente dependente;

	ValidadorNiFontePagadoraDependente(RendPJDependente dependente, byte severidade) {
		super(severidade);
		this.dependente = dependente;
	}

	public RetornoValidacao validarImplementado() {
		String ni = getInformacao().naoFormatado();
		if (!ni.isEmpty() && ni.equals(dependente.getCpfDependente().naoFormatado())) {
			return new RetornoValidacao(Mensagens.getMensagem("ni_fonte_pagadora_igual_dependente"), getSeveridade());
		}
		return null;
	}
}
