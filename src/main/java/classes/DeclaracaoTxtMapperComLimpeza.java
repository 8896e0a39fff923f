/*
 * Loads a declaration from fixed-layout TXT records, building on the base mapper and then
 * resetting some fields afterwards. Area distribution is read field by field straight from the
 * record, without calling the base method. For identification, property, taxpayer and co-owners,
 * the base method runs first and selected fields are then cleared or overwritten. Those later
 * writes work only because they come after the super call.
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

public final class DeclaracaoTxtMapperComLimpeza extends DeclaracaoTxtMapper {

	public DeclaracaoTxtMapperComLimpeza() {
	}

	/**
	 * Nine named record fields are each read with asValor and written into the matching area of
	 * the distribution, replacing any earlier content.
	 */
	@Override
	public final void preencherDistribuicaoArea(RegistroTxt detalheTxt, DistribuicaoAreaImovel distribuicao) {
		distribuicao.getAreaPreservacaoPermanente().setConteudo(detalheTxt.fieldByName("AREA PRESERVACAO PERMANENTE").asValor());
		distribuicao.getAreaReservaLegal().setConteudo(detalheTxt.fieldByName("AREA RESERVA LEGAL").asValor());
		distribuicao.getAreaReservaParticular().setConteudo(detalheTxt.fieldByName("AREA RESERVA PARTICULAR").asValor());
		distribuicao.getAreaInteresseEcologico().setConteudo(detalheTxt.fieldByName("AREA INTERESSE ECOLOGICO").asValor());
		distribuicao.getAreaServidaoFlorestal().setConteudo(detalheTxt.fieldByName("AREA SERVIDAO FLORESTAL").asValor());
		distribuicao.getAreaFlorestasNativas().setConteudo(detalheTxt.fieldByName("AREA FLORESTAS NATIVAS").asValor());
		distribuicao.getAreaTributavel().setConteudo(detalheTxt.fieldByName("AREA TRIBUTAVEL").asValor());
		distribuicao.getAreaOcupada().setConteudo(detalheTxt.fieldByName("AREA OCUPADA COM BENFEITORIAS UTEIS").asValor());
		distribuicao.getAreaAproveitavel().setConteudo(detalheTxt.fieldByName("AREA APROVEITAVEL").asValor());
	}

	@Override
	public final void preencherIdentificacao(RegistroTxt detalheTxt, IdentificadorDeclaracao identificacao) {
		super.preencherIdentificacao(detalheTxt, identificacao);
		// Clearing after the super call removes any previous receipt number and rectification flag
		// the base mapping may have set.
		identificacao.getNumeroReciboDeclaracaoAnterior().clear();
		identificacao.getRetificadora().clear();
	}

	@Override
	public final void preencherImovel(RegistroTxt detalheTxt, Imovel imovel) {
		super.preencherImovel(detalheTxt, imovel);
		imovel.getHouveModificacaoDados().clear();
		// Exemption is forced to NAO whatever the record holds, and the exemption reason is
		// cleared to match.
		imovel.getIsento().setConteudo(Logico.NAO);
		imovel.getMotivoIsencao().clear();
	}

	@Override
	public final void preencherContribuinte(RegistroTxt detalheTxt, Contribuinte contribuinte) {
		super.preencherContribuinte(detalheTxt, contribuinte);
		contribuinte.getHouveModificacaoDados().clear();
		// Clearing first means an oversized value leaves the area code empty rather than keeping
		// an older one. For example, "  011 " trims to "011" and is kept only if the field allows
		// at least 3 characters.
		contribuinte.getDddTelefone().clear();
		String dddTelefone = detalheTxt.fieldByName("DDD TELEFONE DECLARANTE").asString().trim();
		if (dddTelefone.length() <= contribuinte.getDddTelefone().getMaximoCaracteres())
			contribuinte.getDddTelefone().setConteudo(dddTelefone);
	}

	@Override
	public final void preencherCondominos(List registrosContribuinte, List registrosCondominio, Contribuinte contribuinte,
	                                DemaisCondominos demaisCondominos) {
		super.preencherCondominos(registrosContribuinte, registrosCondominio, contribuinte, demaisCondominos);
		// Runs after the base mapping so the co-owner modification flag ends up cleared.
		demaisCondominos.getHouveModificacaoDados().clear();
	}
}
