/*
 * Validator that rejects a filled-in deed lavratura date lying before dataMinima or after
 * dataMaxima, as judged by Data.maisAntiga and maisNova.
 */
package serpro.ppgd.irpf.espolio;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorDataEscrituracao extends Validacao {
	
	private final Data dataMinima;
	private final Data dataMaxima;
	private DadosEscrituracaoPublica escrituracao;

	ValidadorDataEscrituracao(final DadosEscrituracaoPublica escrituracao, final byte severidade, final Data dataMinima, final Data dataMaxima) {
		super((byte) 3);
		
		this.escrituracao = escrituracao;
		this.dataMinima = dataMinima;
		this.dataMaxima = dataMaxima;
	}

	@Override
	public final RetornoValidacao validarImplementado() {
	
		// An empty date short-circuits the test and passes. The error message is filled with
		// EXERCICIO_ANTERIOR and always carries severity 3.
		if (!escrituracao.getDataLavratura().isVazio()
			&& (escrituracao.getDataLavratura().maisAntiga(dataMinima)
			|| escrituracao.getDataLavratura().maisNova(dataMaxima))) {
			
			return new RetornoValidacao(Mensagens.getMensagem("espolio_dt_escrituracao_publica", new String[]{ConstantesGlobais.EXERCICIO_ANTERIOR}), (byte) 3);
		} 
		
		return null;
	}
}
