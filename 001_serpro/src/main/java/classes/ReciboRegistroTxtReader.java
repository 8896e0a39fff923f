/*
 * Reads a declaration from TXT records mostly through the parent reader, then resets fields the
 * loaded result should not carry over. The area distribution is filled field by field from named
 * TXT fields without calling the parent, and the DDD phone code is kept only when it fits the
 * field.
 */
package classes;

import java.util.List;

import serpro.ppgd.formatosexternos.txt.RegistroTxt;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.contribuinte.Contribuinte;
import serpro.ppgd.itr.demaiscondominos.DemaisCondominos;
import serpro.ppgd.itr.imovel.Imovel;
import serpro.ppgd.itr.utilizacaoimovel.DistribuicaoAreaImovel;
import serpro.ppgd.negocio.Logico;

/**
 * Extrai os dados dos registros TXT para os objetos da declaração, limpando
 * os campos que não devem ser aproveitados.
 * 
 * <p>
 * Veja {@link RegistroTxtReader}
 */

public final class ReciboRegistroTxtReader extends RegistroTxtReader {
	/**
	 * Sets exactly these nine areas from the record; any other area of the distribution is left as
	 * it was.
	 */
	@Override
	public final void lerDistribuicaoArea(RegistroTxt txt, DistribuicaoAreaImovel distribuicaoAreaImovel) {
		distribuicaoAreaImovel.getAreaPreservacaoPermanente().setConteudo(txt.fieldByName("AREA PRESERVACAO PERMANENTE").asValor());
		distribuicaoAreaImovel.getAreaReservaLegal().setConteudo(txt.fieldByName("AREA RESERVA LEGAL").asValor());
		distribuicaoAreaImovel.getAreaReservaParticular().setConteudo(txt.fieldByName("AREA RESERVA PARTICULAR").asValor());
		distribuicaoAreaImovel.getAreaInteresseEcologico().setConteudo(txt.fieldByName("AREA INTERESSE ECOLOGICO").asValor());
		distribuicaoAreaImovel.getAreaServidaoFlorestal().setConteudo(txt.fieldByName("AREA SERVIDAO FLORESTAL").asValor());
		distribuicaoAreaImovel.getAreaFlorestasNativas().setConteudo(txt.fieldByName("AREA FLORESTAS NATIVAS").asValor());
		distribuicaoAreaImovel.getAreaTributavel().setConteudo(txt.fieldByName("AREA TRIBUTAVEL").asValor());
		distribuicaoAreaImovel.getAreaOcupada().setConteudo(txt.fieldByName("AREA OCUPADA COM BENFEITORIAS UTEIS").asValor());
		distribuicaoAreaImovel.getAreaAproveitavel().setConteudo(txt.fieldByName("AREA APROVEITAVEL").asValor());
	}

	@Override
	public final void lerIdentificador(RegistroTxt txt, IdentificadorDeclaracao declaracao) {
		super.lerIdentificador(txt, declaracao);
		// Both are cleared after the parent's read, so anything it set in them is discarded.
		declaracao.getNumeroReciboDeclaracaoAnterior().clear();
		declaracao.getRetificadora().clear();
	}

	@Override
	public final void lerImovel(RegistroTxt txt, Imovel imovel) {
		super.lerImovel(txt, imovel);
		imovel.getHouveModificacaoDados().clear();
		// Exemption is set to NAO rather than cleared, and its reason is emptied to match.
		imovel.getIsento().setConteudo(Logico.NAO);
		imovel.getMotivoIsencao().clear();
	}
	
	@Override
	public final void lerContribuinte(RegistroTxt txt, Contribuinte contribuinte) {
		super.lerContribuinte(txt, contribuinte);
		contribuinte.getHouveModificacaoDados().clear();

		// Cleared first so that a trimmed DDD longer than the field's maximum leaves the field
		// empty; e.g. with a maximum of 2, "061" is not stored while "61" is.
		contribuinte.getDddTelefone().clear();
		String dddTelefoneStr = txt.fieldByName("DDD TELEFONE DECLARANTE").asString().trim();
		if (dddTelefoneStr.length() <= contribuinte.getDddTelefone().getMaximoCaracteres()) {
			contribuinte.getDddTelefone().setConteudo(dddTelefoneStr);
		}

	}
	@Override
	public final void lerDemaisCondominos(List lista_operador_gestao, List lista_proprietario1, Contribuinte contribuinte, DemaisCondominos condominos){
		super.lerDemaisCondominos(lista_operador_gestao, lista_proprietario1, contribuinte, condominos);
		// Only the modification flag is reset; the co-owner data read by the parent stays.
		condominos.getHouveModificacaoDados().clear();
	}
}
