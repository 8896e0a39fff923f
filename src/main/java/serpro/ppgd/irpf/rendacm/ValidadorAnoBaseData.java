package serpro.ppgd.irpf.rendacm;

import classes.Mensagens;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorAnoBaseData extends ValidadorDefault {

	ValidadorAnoBaseData(RendAcmTitular rendTit, byte pSeveridade) {
		super((byte) 3);
	}

	public final RetornoValidacao validarImplementado() {
		Data data = (Data) getInformacao();

		// Apenas se foi informado e o tamanho for igual a 8 (ddmmaaaa)
		if (!data.isVazio() && data.asString().length() == 8) {
			// In "ddmmaaaa" the year is the last four characters. Content of any other length
			// skips the year check and returns null.
			String ano = data.asString().substring(4);

			// Valida a parte do Ano
			if (!ano.equals(ConstantesGlobais.ANO_BASE))
				return new RetornoValidacao(Mensagens.getMensagem("rendacm_dt_ano_invalido", new String[] { ConstantesGlobais.ANO_BASE }));
		}

		return null;
	}

}
