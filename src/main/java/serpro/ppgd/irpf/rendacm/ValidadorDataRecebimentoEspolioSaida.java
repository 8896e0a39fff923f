/*
 * Checks the receipt date against the dates that bound the declaration. For an estate it must not
 * be later than the judicial partition decision or deed date, and for a definitive departure it
 * must fall between the resident-condition date and the non-resident-condition date. The
 * declaration is reached through the holder's weak reference, and the estate case is tested before
 * the departure case. A blank receipt date or a missing bounding date yields null.
 */
package serpro.ppgd.irpf.rendacm;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.espolio.Espolio;
import serpro.ppgd.irpf.saida.Saida;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorDataRecebimentoEspolioSaida extends ValidadorDefault {

	private RendAcmTitular titular = null;

	ValidadorDataRecebimentoEspolioSaida(RendAcmTitular t, byte pSeveridade) {
		super((byte) 3);
		titular = t;
	}

	public final RetornoValidacao validarImplementado() {
		Data data = null;
		Data dtCondicaoNaoResidente = null;
		Data dtCondicaoResidente = null;
		String descricaoData = null;
		Espolio espolio = null;
		RetornoValidacao ret = null;
		Saida saida = null;
		Data ano;

		// Somente se espólio ou saída definitiva
		if (((DeclaracaoIRPF) titular.weakDec.get()).getIdentificadorDeclaracao().isEspolio()) {
			espolio = ((DeclaracaoIRPF) titular.weakDec.get()).getEspolio();

			// Apenas invalida quando a data do espólio e a data de recebimento
			// forem informadas
			if (espolio.getTipoJudicial().asString().equals(Logico.SIM)) {
				data = espolio.getDtDecisaoJud();
				descricaoData = "data da decisão judicial da partilha";
			}
			else if (espolio.getTipoJudicial().asString().equals(Logico.NAO)) {
				data = espolio.getEscrituracaoPublica().getDataLavratura();
				descricaoData = "data da lavratura";
			}

			if (data != null && !data.isVazio()) {
				if (!getInformacao().isVazio() && ((Data) getInformacao()).maisNova(data))
					ret = new RetornoValidacao(Mensagens.getMensagem("rendacm_dt_recebimento_posterior_espolio", new String[] { descricaoData }), getSeveridade());
			}
		}
		else if (((DeclaracaoIRPF) titular.weakDec.get()).getIdentificadorDeclaracao().isSaida()) {
			saida = ((DeclaracaoIRPF) titular.weakDec.get()).getSaida();

			dtCondicaoNaoResidente = saida.getDtCondicaoNaoResidente();
			dtCondicaoResidente = saida.getDtCondicaoResidente();

			// A blank resident-condition date falls back to 01/01 of the base year, so the lower
			// bound is always present; the upper bound has no fallback, and its absence skips the
			// check.
			if (dtCondicaoResidente.isVazio()) {
				ano = new Data();
				ano.setConteudo(new StringBuilder().append("01/01/").append(ConstantesGlobais.ANO_BASE).toString());
				dtCondicaoResidente = ano;
			}

			if (dtCondicaoNaoResidente != null && !dtCondicaoNaoResidente.isVazio()) {
				if (!getInformacao().isVazio() && (((Data) getInformacao()).maisNova(dtCondicaoNaoResidente) || ((Data) getInformacao()).maisAntiga(dtCondicaoResidente)))
					ret = new RetornoValidacao(Mensagens.getMensagem("rendacm_dt_recebimento_saida"), getSeveridade());
			}
		}

		return ret;
	}

}
