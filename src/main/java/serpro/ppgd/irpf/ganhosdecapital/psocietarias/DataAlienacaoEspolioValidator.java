/*
 * Rejects an alienation date later than the espólio's limit date. The limit is the judicial
 * decision date when the judicial-document type is Sim, and the public deed's lavratura date when
 * it is Não.
 */
package serpro.ppgd.irpf.ganhosdecapital.psocietarias;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.espolio.Espolio;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class DataAlienacaoEspolioValidator extends ValidadorDefault{

	private ItemDadosPSocietarias item;

	DataAlienacaoEspolioValidator(ItemDadosPSocietarias item, byte classeValidacao) {
		super((byte) 3);
		this.item = item;
	}

	public final RetornoValidacao validarImplementado() {
		// Needs declaracaoRef set by addValidador, which adds this validator only for espólio
		// declarations.
		Espolio espolio = ((DeclaracaoIRPF) item.declaracaoRef.get()).getEspolio();
		Data dtLimite = null;
		String complemento = null;
		
		Alfa tpDocJudicial = espolio.getTipoJudicial();
		if (tpDocJudicial.asString().equals(Logico.SIM)) {
			dtLimite = espolio.getDtDecisaoJud();
			complemento = "da decisão judicial";
		} else if (tpDocJudicial.asString().equals(Logico.NAO)) {
			dtLimite = espolio.getEscrituracaoPublica().getDataLavratura();
			complemento = "da lavratura.";
		}
		// Returns null, meaning no error, when no limit applies: the type is neither Sim nor Não,
		// the limit or informed date is empty, or the informed date is not newer than the limit.
		// For example, a limit of 10/05 with an alienation date of 11/05 fails with the
		// "posterior" message.
		if (dtLimite == null || dtLimite.isVazio() || getInformacao().isVazio() || !((Data)getInformacao()).maisNova(dtLimite))
			return null;
		else
			return new RetornoValidacao(Mensagens.getMensagem("gcap_dt_alienacao_posterior_anterior", new String[]{"posterior",complemento}));
	}
	
}
