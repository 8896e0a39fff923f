/*
 * Rejects an alienation date later than a reference date taken from the espólio. When tipoJudicial
 * equals Logico.SIM, the reference is the judicial decision date; when it equals Logico.NAO, it is
 * the deed's lavratura date; for any other value there is no reference and the date passes. No
 * message is produced when either date is empty. The message is filled with "posterior" and the
 * reference's name.
 */
package serpro.ppgd.irpf.ganhosdecapital.bensimoveis;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.espolio.Espolio;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorDataAlienacaoEspolio extends ValidadorDefault {
	private ItemDadosBemImovel itemDadosBem;

	ValidadorDataAlienacaoEspolio(ItemDadosBemImovel imovel, byte tipo) {
		super((byte) 3);
		itemDadosBem = imovel;
	}

	public final RetornoValidacao validarImplementado() {
		DeclaracaoIRPF dec = (DeclaracaoIRPF)itemDadosBem.declaracaoRef.get();
		Espolio espolio = dec.getEspolio();
		Alfa tipoJudicial = espolio.getTipoJudicial();
		Data dataReferencia = null;
		String nomeReferencia = null;
		if (tipoJudicial.asString().equals(Logico.SIM)) {
			dataReferencia = espolio.getDtDecisaoJud();
			nomeReferencia = "da decisão judicial";
		} else if (tipoJudicial.asString().equals(Logico.NAO)){
			dataReferencia = espolio.getEscrituracaoPublica().getDataLavratura();
			nomeReferencia = "da lavratura.";
		}
		if (dataReferencia != null && !dataReferencia.isVazio() && !getInformacao().isVazio() && ((Data)getInformacao()).maisNova(dataReferencia)) {
 			return new RetornoValidacao(Mensagens.getMensagem("gcap_dt_alienacao_posterior_anterior",new String[]{"posterior",nomeReferencia}));
 		} else {
 			return null;
 		}
	}
}
