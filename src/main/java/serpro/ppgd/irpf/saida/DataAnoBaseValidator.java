/*
 * Checks that a filled date falls in the base year and otherwise returns an error whose message
 * takes the base year as its argument.
 */
package serpro.ppgd.irpf.saida;

import classes.Mensagens;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Valida o ano que deve ser informado, pois só vale para o ano base.
 *
 */
public final class DataAnoBaseValidator extends ValidadorDefault {

	public DataAnoBaseValidator(byte severidade) {
		super((byte) 3);
	}

	public final RetornoValidacao validarImplementado() {
		Data data = (Data)getInformacao();
		String ano;

		// Only an eight-character text is checked, and the last four characters are read as the
		// year; an empty value or any other length passes without error.
		if (!data.isVazio() && data.asString().length() == 8) {
			ano = data.asString().substring(4);
			if (!ano.equals(ConstantesGlobais.ANO_BASE)) {
				return new RetornoValidacao(Mensagens.getMensagem("saida_dt_exclusivamente_ano_calendario",
						                    new String[] {ConstantesGlobais.ANO_BASE}), (byte) 3);
			}
		}
		return null;
	}
}
