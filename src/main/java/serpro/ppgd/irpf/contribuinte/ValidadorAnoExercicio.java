/*
 * Validates the exercise year typed into the field against the exercise year held in
 * ConstantesGlobais, delegating the check to FocoUtil.validarExercicio.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.FocoUtil;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

public final class ValidadorAnoExercicio extends ValidadorDefault {
	
	private int anoExercicio;
	
	public ValidadorAnoExercicio(final byte severidade) {
		super((byte) 3);
		// Read and parsed once when the validator is built.
		this.anoExercicio = Integer.parseInt(ConstantesGlobais.EXERCICIO);
	}
	
	public final RetornoValidacao validarImplementado() {
		// Obtem o ano informado
		final String ano = this.getInformacao().getConteudoFormatado();
		// Validando o ano informado
		RetornoValidacao retorno = 
			FocoUtil.validarExercicio(ano, this.anoExercicio);
		
		// A non-null result carries the severity FocoUtil chose, and the validator adopts it; a
		// null result means the year is accepted.
		if (retorno != null) this.setSeveridade(retorno.getSeveridade());
		
		return retorno;
	}
}
