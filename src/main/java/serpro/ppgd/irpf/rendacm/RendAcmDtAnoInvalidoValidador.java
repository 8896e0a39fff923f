/*
 * Flags a start date whose year is not the base year, and the message names the base year. Empty
 * dates and values that are not exactly eight characters long pass with no result.
 */
package serpro.ppgd.irpf.rendacm;

import classes.Mensagens;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Crítica: Data de início deve iniciar dentro do ano base
 */
final class RendAcmDtAnoInvalidoValidador extends ValidadorDefault {

	RendAcmDtAnoInvalidoValidador(RendAcmTitular titular, byte severidade) {
		super((byte) 3);
	}

	@Override
	public final RetornoValidacao validarImplementado() {
		Data data = (Data) getInformacao();
		if (!data.isVazio() && data.asString().length() == 8) {
			// The year is taken from index 4 onward, which for an eight-character value is its
			// last four characters.
			String ano = data.asString().substring(4);
			if (!ano.equals(ConstantesGlobais.ANO_BASE)) {
				return new RetornoValidacao(Mensagens.getMensagem("rendacm_dt_ano_invalido", new String[] { ConstantesGlobais.ANO_BASE }));
			}
		}
		return null;
	}

}
