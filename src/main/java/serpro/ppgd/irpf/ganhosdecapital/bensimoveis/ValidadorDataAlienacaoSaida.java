/*
 * Accepts an alienation date only inside the window from the Saida residente date to its
 * não-residente date. When either Saida date is empty, it defaults to 01/01 or 31/12 of
 * ConstantesGlobais.ANO_BASE. An empty alienation date passes.
 */
package serpro.ppgd.irpf.ganhosdecapital.bensimoveis;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.saida.Saida;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorDataAlienacaoSaida extends ValidadorDefault {
	private ItemDadosBemImovel itemDadosBem;

	ValidadorDataAlienacaoSaida(ItemDadosBemImovel imovel, byte tipo) {
		super((byte) 3);
		itemDadosBem = imovel;
	}

	public final RetornoValidacao validarImplementado() {
		DeclaracaoIRPF dec = (DeclaracaoIRPF)itemDadosBem.declaracaoRef.get();
		Saida saida = dec.getSaida();
		RetornoValidacao ret = null;
		Data dataReferenciaResidente = new Data();
		Data dataReferenciaNaoResidente = new Data();
		if (saida.getDtCondicaoResidente().isVazio()) {
			dataReferenciaResidente.setConteudo("01/01/" + ConstantesGlobais.ANO_BASE);
		} else {
			dataReferenciaResidente.setConteudo(saida.getDtCondicaoResidente());
		}
		if (saida.getDtCondicaoNaoResidente().isVazio()) {
			dataReferenciaNaoResidente.setConteudo("31/12/" + ConstantesGlobais.ANO_BASE);
		} else {
			dataReferenciaNaoResidente.setConteudo(saida.getDtCondicaoNaoResidente());
		}
		if (!getInformacao().isVazio()) {
			// The lower bound is tested first, so a date can only get one message. With both Saida
			// dates empty and ANO_BASE Y, a date in December of Y-1 is older than 01/01/Y and is
			// rejected as "anterior".
			if (((Data)getInformacao()).maisAntiga(dataReferenciaResidente)) {
	 			ret = new RetornoValidacao(Mensagens.getMensagem("gcap_dt_alienacao_posterior_anterior",new String[]{"anterior","da caracterização da condição de residente"}));
	 		} else if (((Data)getInformacao()).maisNova(dataReferenciaNaoResidente)) {
	 			ret = new RetornoValidacao(Mensagens.getMensagem("gcap_dt_alienacao_posterior_anterior",new String[]{"posterior","da caracterização da condição de não residente"}));
	 		}
	 		return ret;
		} else {
		    return null;
		}	
	}
}
