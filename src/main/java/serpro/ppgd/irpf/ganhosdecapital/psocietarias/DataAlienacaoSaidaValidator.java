/*
 * Checks that an alienation date in a saída declaration falls inside the residence window: not
 * before the date of becoming resident and not after the date of becoming non-resident. Empty
 * window dates fall back to the ends of the base year.
 */
package serpro.ppgd.irpf.ganhosdecapital.psocietarias;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.saida.Saida;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class DataAlienacaoSaidaValidator extends ValidadorDefault{

	private ItemDadosPSocietarias item;

	DataAlienacaoSaidaValidator(ItemDadosPSocietarias item, byte classeValidacao) {
		super((byte) 3);
		this.item = item;
	}

	public final RetornoValidacao validarImplementado() {
		Saida saida = ((DeclaracaoIRPF) item.declaracaoRef.get()).getSaida();	
		Data dtCondResidente = new Data();
		Data dtCondNaoResidente = new Data();
		
		// With neither saída date filled, the window covers the whole base year, from 01/01 to
		// 31/12 of ANO_BASE.
		if (saida.getDtCondicaoResidente().isVazio()) {
			dtCondResidente.setConteudo("01/01/" + ConstantesGlobais.ANO_BASE);
		} else {
			dtCondResidente.setConteudo(saida.getDtCondicaoResidente());
		}
		
		if (saida.getDtCondicaoNaoResidente().isVazio()) {
			dtCondNaoResidente.setConteudo("31/12/" + ConstantesGlobais.ANO_BASE);
		} else {
			dtCondNaoResidente.setConteudo(saida.getDtCondicaoNaoResidente());
		}
		
		// An empty alienation date passes. The "anterior" check runs first, so a date failing both
		// bounds reports only that message. For example, with residence from 01/03 of the base
		// year, a date of 15/02 fails as "anterior", and a date inside the window returns null.
		if (!getInformacao().isVazio()) {
			RetornoValidacao retorno = null;
			if (((Data)getInformacao()).maisAntiga(dtCondResidente))
				retorno = new RetornoValidacao(Mensagens.getMensagem("gcap_dt_alienacao_posterior_anterior", new String[]{"anterior",
						"da caracterização da condição de residente"}));
			else if (((Data)getInformacao()).maisNova(dtCondNaoResidente))
				retorno = new RetornoValidacao(Mensagens.getMensagem("gcap_dt_alienacao_posterior_anterior", new String[]{"posterior",
						"da caracterização da condição de não residente"}));
			return retorno;
		}
		return null;
	}
	
}
