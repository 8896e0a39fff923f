/*
 * Checks the receipt start date against dates from the declaration, which is reached through the
 * holder's weak reference. For an estate declaration, the date must not be later than either the
 * court decision date or the deed drawing date, depending on the estate's judicial flag. For a
 * departure declaration, it must lie between the resident-condition date and the
 * non-resident-condition date. Other declaration kinds, and empty dates, pass with a null result.
 */
package serpro.ppgd.irpf.rendacm;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.espolio.Espolio;
import serpro.ppgd.irpf.saida.Saida;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Data de início do recebimento ou quitação de rendimentos ou rendimento**: Não pode ser posterior às datas de 1. Data
 * da decisão judicial da partilha; 2. Data da escritura de inventário e partilha; 3. Condição de não-residente.
 * <p/>
 * 
 */
final class RendAcmDtRecebimentoValidador extends ValidadorDefault {

	private RendAcmTitular titular;

	RendAcmDtRecebimentoValidador(RendAcmTitular titular, byte severidade) {
		super((byte) 3);
		this.titular = titular;
	}

	public final RetornoValidacao validarImplementado() {
		if (((DeclaracaoIRPF) titular.weakDec.get()).getIdentificadorDeclaracao().isEspolio()) {

			Espolio espolio = ((DeclaracaoIRPF) titular.weakDec.get()).getEspolio();
			Alfa tipoEscrit = espolio.getTipoJudicial();
			Data dataDecisao = null;
			String mensagemComparada = null;

			// decisão judicial? Vai buscar a comum a data da Decisão Judicial
			// da Partilha
			if (tipoEscrit.asString().equals(Logico.SIM)) {
				dataDecisao = espolio.getDtDecisaoJud();

				mensagemComparada = "data da decisão judicial da partilha";

				// Data de Lavratura
			} else if (tipoEscrit.asString().equals(Logico.NAO)) {
				dataDecisao = espolio.getEscrituracaoPublica().getDataLavratura();
				mensagemComparada = "data da lavratura";
			}

			// Any other flag value leaves no comparison date, so the check passes.
			if (dataDecisao != null) {
				Data dataRecebimento = (Data) getInformacao();
				if (!dataDecisao.isVazio() && !dataRecebimento.isVazio() && dataRecebimento.maisNova(dataDecisao)) {

					return new RetornoValidacao(Mensagens.getMensagem("rendacm_dt_recebimento_posterior_espolio", new String[] { mensagemComparada }),
							this.getSeveridade());
				}
			}
		} else if (((DeclaracaoIRPF) titular.weakDec.get()).getIdentificadorDeclaracao().isSaida()) {

			Saida saida = ((DeclaracaoIRPF) titular.weakDec.get()).getSaida();
			Data dtCondicaoNaoResidente = saida.getDtCondicaoNaoResidente();

			Data dtCondicaoResidente = saida.getDtCondicaoResidente();
			// An empty resident date defaults to 1 January of the base year, which makes the start
			// of the year the lower bound.
			if (dtCondicaoResidente.isVazio()) {
				dtCondicaoResidente = new Data();
				dtCondicaoResidente.setConteudo("01/01/" + ConstantesGlobais.ANO_BASE);
			}
			if (dtCondicaoNaoResidente != null) {
				Data dataRecebimento = (Data) getInformacao();
				// An empty non-resident date skips both bounds, so in that case a date before the
				// resident date also passes.
				if (!dtCondicaoNaoResidente.isVazio() && !dataRecebimento.isVazio()
						&& (dataRecebimento.maisNova(dtCondicaoNaoResidente) || dataRecebimento
								.maisAntiga(dtCondicaoResidente))) {

					return new RetornoValidacao(Mensagens.getMensagem("rendacm_dt_recebimento_saida"),
							this.getSeveridade());
				}
			}
		}

		return null;
	}

}
