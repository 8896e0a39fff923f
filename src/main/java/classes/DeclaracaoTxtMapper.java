/*
 * Copies values from parsed fixed-layout TXT records into the ITR declaration's model objects: the
 * receipt complement, identification, contributor, property, co-owners, acquisitions and
 * alienations, area distribution and extractive activity. Each method reads fields by layout name
 * through fieldByName, converts them with asString or asValor, and writes them with setConteudo on
 * the matching target. The class holds no state, and no method depends on another having run
 * first. Two conventions repeat across methods: an all-zero filler value is skipped or blanked
 * instead of copied, and receipt dates arrive as AAAAMMDD and are rewritten as DDMMAAAA. The
 * list-based methods append to the target collections without clearing them, so running one twice
 * on the same target duplicates its entries.
 */
package classes;

import java.util.Iterator;
import java.util.List;

import serpro.ppgd.formatosexternos.txt.RegistroTxt;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.aquisicaoalienacao.AquisicaoAlienacao;
import serpro.ppgd.itr.aquisicaoalienacao.InformacaoAquisicaoAlienacao;
import serpro.ppgd.itr.aquisicaoalienacao.InformacaoDesapropriacao;
import serpro.ppgd.itr.atividadeextrativa.AtividadeExtrativa;
import serpro.ppgd.itr.atividadeextrativa.ItemAtividadeExtrativa;
import serpro.ppgd.itr.contribuinte.Contribuinte;
import serpro.ppgd.itr.declaracao.ComplementoRecibo;
import serpro.ppgd.itr.declaracao.ComplementoRecibo.AvisoCNIR;
import serpro.ppgd.itr.demaiscondominos.Condomino;
import serpro.ppgd.itr.demaiscondominos.DemaisCondominos;
import serpro.ppgd.itr.imovel.Imovel;
import serpro.ppgd.itr.utilizacaoimovel.DistribuicaoAreaImovel;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Logico;

/**
 * Copies fields of fixed-layout TXT records into the declaration's model objects, addressing every
 * field by its layout name through fieldByName.
 */
public class DeclaracaoTxtMapper {

	/**
	 * The class declares no fields, so one instance can serve any number of declarations, and the
	 * static methods need no instance at all.
	 */
	public DeclaracaoTxtMapper() {
	}

	/**
	 * Only regInfoDeclaracao is mandatory; the delegacia and CAFIR records may be null and
	 * registrosCnir may be null or empty, and each absent source leaves its fields in complemento
	 * untouched.
	 */
	public static void preencherComplementoRecibo(RegistroTxt regInfoDeclaracao, RegistroTxt registroTxtDelegacia, RegistroTxt registroTxtCafir,
	                                              List registrosCnir, ComplementoRecibo complemento) {
		// Each receipt field is copied as text with no conversion or check here, so a malformed
		// value is caught only by the target field type, if at all.
		complemento.getNirf().setConteudo(regInfoDeclaracao.fieldByName("NIRF").asString());
		complemento.getDataRecepcao().setConteudo(regInfoDeclaracao.fieldByName("DATA RECEPCAO").asString());
		complemento.getHoraRecepcao().setConteudo(regInfoDeclaracao.fieldByName("HORA RECEPCAO").asString());
		complemento.getLocalRecepcao().setConteudo(regInfoDeclaracao.fieldByName("LOCAL RECEPCAO").asString());
		complemento.getAssinaturaEletronica().setConteudo(regInfoDeclaracao.fieldByName("ASSINATURA ELETRONICA").asString());
		// The layout field GATEWAY PAGAMENTO feeds the GatewayNoAr target; if either side is
		// renamed, keep this pairing intact.
		complemento.getGatewayNoAr().setConteudo(regInfoDeclaracao.fieldByName("GATEWAY PAGAMENTO").asString());
        complemento.getAplicativoTransmissao().setConteudo(regInfoDeclaracao.fieldByName("INDICADOR TRANSMISSAO").asString());
        complemento.getExpressaoAplicativoTransmissao().setConteudo(regInfoDeclaracao.fieldByName("INDICADOR EXPRESSAO").asString());
        complemento.getCodAgenteTransmissor().setConteudo(regInfoDeclaracao.fieldByName("CODIGO AGENTE").asString());
        complemento.getAssinaturaDeclaracao().setConteudo(regInfoDeclaracao.fieldByName("NI ASSINATURA").asString());
        complemento.getControleSRF().setConteudo(regInfoDeclaracao.fieldByName("CONTROLE_SRF").asString());
		// The delegacia fields are written together or not at all, so a declaration without this
		// record keeps whatever those fields held before.
		if (registroTxtDelegacia != null) {
			complemento.getNomeDelegadoSRF().setConteudo(registroTxtDelegacia.fieldByName("NOME DELEGADO").asString());
			complemento.getNumMatriculaDelegadoSRF().setConteudo(registroTxtDelegacia.fieldByName("MATRICULA DELEGADO").asString());
			complemento.getTipoDelegadoSRF().setConteudo(registroTxtDelegacia.fieldByName("CARGO DELEGADO").asString());
			// DATA VENCIMENTO must have at least 8 characters, otherwise substring throws
			// StringIndexOutOfBoundsException.
			String dataTmp = registroTxtDelegacia.fieldByName("DATA VENCIMENTO").asString();
			// AAAAMMDD -> DDMMAAAA
			String dataFormatada = (new StringBuilder(String.valueOf(dataTmp.substring(6, 8)))).append(dataTmp.substring(4, 6)).append(dataTmp.substring(0, 4)).toString();
			// Only the first eight characters are used, so anything after the eighth is dropped.
			// For example, "2024031599" is stored as "15032024".
			complemento.getDataVencimento().setConteudo(dataFormatada);
			// The month count stays text, while the fine on the next line goes through asValor and
			// is stored as a numeric value.
			complemento.getQtdMesesAtraso().setConteudo(registroTxtDelegacia.fieldByName("QTD MESES").asString());
			complemento.getValorMulta().setConteudo(registroTxtDelegacia.fieldByName("VALOR MULTA").asValor());
			complemento.getNumSequencial().setConteudo(registroTxtDelegacia.fieldByName("NUMERO SEQUENCIAL").asString());
			complemento.getTipoDelegacia().setConteudo(registroTxtDelegacia.fieldByName("TIPO DELEGACIA").asString());
			complemento.getNomeUA().setConteudo(registroTxtDelegacia.fieldByName("NOME UNIDADE ATENDIMENTO").asString());
		}
		// The three CAFIR indicators are copied as text, exactly as the record gives them.
		if (registroTxtCafir != null) {
			complemento.getIndAreaImovelDifCafir().setConteudo(registroTxtCafir.fieldByName("IND_AREA_DIFERENTE").asString());
			complemento.getIndNiContribuinteDifCafir().setConteudo(registroTxtCafir.fieldByName("IND_NI_CONTRIBUINTE_DIFERENTE").asString());
			complemento.getIndVinculacao().setConteudo(registroTxtCafir.fieldByName("IND_VINCULACAO").asString());
		}
		// An empty list would skip the loop anyway, so the size test matters only alongside the
		// null check. Notices are appended to the existing collection and never replace it.
		if (registrosCnir != null && registrosCnir.size() > 0) {
			AvisoCNIR avisoCNIR;
			// The update clause appends avisoCNIR after the body has filled it, so each CNIR
			// record adds exactly one notice, in list order.
			for (Iterator iterator = registrosCnir.iterator(); iterator.hasNext(); complemento.getColecaoAvisoCNIR().add(avisoCNIR)) {
				RegistroTxt registroTxtCNIR = (RegistroTxt) iterator.next();
				// AvisoCNIR is an inner class, so each notice must be created through the
				// complemento instance it belongs to.
				avisoCNIR = complemento.new AvisoCNIR();
				// Both area bounds are read with asValor, so they are stored as numeric values,
				// unlike the dates that follow.
				avisoCNIR.getAreaInicial().setConteudo(registroTxtCNIR.fieldByName("AREA_INICIAL").asValor());
				avisoCNIR.getAreaFinal().setConteudo(registroTxtCNIR.fieldByName("AREA_FINAL").asValor());
				String dataTmp = registroTxtCNIR.fieldByName("DATA_INICIAL").asString();
				// Same AAAAMMDD to DDMMAAAA reordering as the due date, e.g. "20240131" becomes
				// "31012024".
				String dataFormatada = (new StringBuilder(String.valueOf(dataTmp.substring(6, 8)))).append(dataTmp.substring(4, 6)).append(dataTmp.substring(0, 4)).toString();
				avisoCNIR.getDataInicial().setConteudo(dataFormatada);
				// DATA_FINAL is reordered the same way as DATA_INICIAL and also needs at least
				// eight characters.
				dataTmp = registroTxtCNIR.fieldByName("DATA_FINAL").asString();
				dataFormatada = (new StringBuilder(String.valueOf(dataTmp.substring(6, 8)))).append(dataTmp.substring(4, 6)).append(dataTmp.substring(0, 4)).toString();
				avisoCNIR.getDataFinal().setConteudo(dataFormatada);
			}
		}
	}

	/**
	 * The contributor NI is taken from the CPF when it is not all zeros, otherwise from the CNPJ;
	 * when both are zeros the NI keeps its previous content.
	 */
	public void preencherIdentificacao(RegistroTxt detalheTxt, IdentificadorDeclaracao identificacao) {
		// NIRF and the property name come from the detail record here, not from the receipt record
		// used by preencherComplementoRecibo.
		identificacao.getNirf().setConteudo(detalheTxt.fieldByName("NIRF").asString());
		identificacao.getNomeImovel().setConteudo(detalheTxt.fieldByName("NOME IMOVEL").asString());
		// The comparison is exact, so only eleven zeros count as an absent CPF. For example, CPF
		// "00000000000" with CNPJ "12345678000190" stores the CNPJ, but a blank CPF of spaces is
		// copied as it is.
		if (!detalheTxt.fieldByName("CPF CONTRIBUINTE").asString().equals("00000000000"))
			identificacao.getNiContribuinte().setConteudo(detalheTxt.fieldByName("CPF CONTRIBUINTE").asString());
		else
		if (!detalheTxt.fieldByName("CNPJ CONTRIBUINTE").asString().equals("00000000000000"))
			identificacao.getNiContribuinte().setConteudo(detalheTxt.fieldByName("CNPJ CONTRIBUINTE").asString());
		identificacao.getNomeContribuinte().setConteudo(detalheTxt.fieldByName("NOME CONTRIBUINTE").asString());
		// The previous receipt number is copied whatever the RETIFICADORA value turns out to be.
		identificacao.getNumeroReciboDeclaracaoAnterior().setConteudo(detalheTxt.fieldByName("NR_RECIBO_ANTERIOR").asString());
		// Only "1" and "0" map to SIM and NAO; any other value leaves Retificadora unchanged.
		if (detalheTxt.fieldByName("RETIFICADORA").asString().equals("1"))
        {
            identificacao.getRetificadora().setConteudo(Logico.SIM);
        } else
		if (detalheTxt.fieldByName("RETIFICADORA").asString().equals("0"))
			identificacao.getRetificadora().setConteudo(Logico.NAO);
	}

	/**
	 * Fields that come as all zeros in the record (CPFs, CEP, birth date) are skipped instead of
	 * copied, so the zero filler never reaches the model and the target keeps its prior value.
	 */
	public void preencherContribuinte(RegistroTxt detalheTxt, Contribuinte contribuinte) {
		// This applies the same CPF-then-CNPJ choice as preencherIdentificacao, so both targets
		// get the same NI from a given record.
		if (!detalheTxt.fieldByName("CPF CONTRIBUINTE").asString().equals("00000000000"))
			contribuinte.getNi().setConteudo(detalheTxt.fieldByName("CPF CONTRIBUINTE").asString());
		else
		if (!detalheTxt.fieldByName("CNPJ CONTRIBUINTE").asString().equals("00000000000000"))
			contribuinte.getNi().setConteudo(detalheTxt.fieldByName("CNPJ CONTRIBUINTE").asString());
		contribuinte.getNomeContribuinte().setConteudo(detalheTxt.fieldByName("NOME CONTRIBUINTE").asString());
		// A spouse CPF of eleven zeros is treated as absent, and the target keeps its earlier
		// value.
		if (!detalheTxt.fieldByName("CPF CONJUGE").asString().equals("00000000000"))
			contribuinte.getCpfConjuge().setConteudo(detalheTxt.fieldByName("CPF CONJUGE").asString());
		// The birth date is stored in the record's own order. It is not rearranged like the
		// receipt dates.
		if (!detalheTxt.fieldByName("DATA NASCIMENTO").asString().equals("00000000"))
			contribuinte.getDataNascimento().setConteudo(detalheTxt.fieldByName("DATA NASCIMENTO").asString());
		// Address fields are copied unconditionally, so empty or blank values do overwrite the
		// target.
		contribuinte.getLogradouro().setConteudo(detalheTxt.fieldByName("ENDERECO CONTRIBUINTE").asString());
		contribuinte.getTipoLogradouro().setConteudo(detalheTxt.fieldByName("TIPO LOGRADOURO CONTRIBUINTE").asString());
		contribuinte.getNumero().setConteudo(detalheTxt.fieldByName("NUMERO ENDERECO CONTRIBUINTE").asString());
		// The record's DISTRITO field fills the Bairro target.
		contribuinte.getBairro().setConteudo(detalheTxt.fieldByName("DISTRITO CONTRIBUINTE").asString());
		if (!detalheTxt.fieldByName("CEP CONTRIBUINTE").asString().equals("00000000"))
			contribuinte.getCep().setConteudo(detalheTxt.fieldByName("CEP CONTRIBUINTE").asString());
		contribuinte.getComplemento().setConteudo(detalheTxt.fieldByName("COMPLEMENTO_ENDERECO_CONTRIBUINTE").asString());
		contribuinte.getUf().setConteudo(detalheTxt.fieldByName("UF CONTRIBUINTE").asString());
		// The municipality code is copied as read. The "0000" to empty mapping used in
		// preencherImovel is not applied here.
		contribuinte.getMunicipio().setConteudo(detalheTxt.fieldByName("CODIGO MUNICIPIO CONTRIBUINTE").asString());
		contribuinte.getDddTelefone().setConteudo(detalheTxt.fieldByName("DDD TELEFONE DECLARANTE").asString());
		contribuinte.getNumeroTelefone().setConteudo(detalheTxt.fieldByName("NUM TELEFONE DECLARANTE").asString());
		// Inventory administrator and representative CPFs follow the eleven-zero skip, but their
		// names on the following lines are always copied.
		if (!detalheTxt.fieldByName("CPF INVENTARIANTE").asString().equals("00000000000"))
			contribuinte.getCpfInventariante().setConteudo(detalheTxt.fieldByName("CPF INVENTARIANTE").asString());
		contribuinte.getNomeInventariante().setConteudo(detalheTxt.fieldByName("NOME INVENTARIANTE").asString());
		if (!detalheTxt.fieldByName("CPF REPRESENTANTE").asString().equals("00000000000"))
			contribuinte.getCpfRepresentante().setConteudo(detalheTxt.fieldByName("CPF REPRESENTANTE").asString());
		contribuinte.getNomeRepresentante().setConteudo(detalheTxt.fieldByName("NOME REPRESENTANTE").asString());
		// The change indicator is copied as text, with no translation to Logico.
		contribuinte.getHouveModificacaoDados().setConteudo(detalheTxt.fieldByName("INDICADOR ALTERACAO DIAC CONTRIBUINTE").asString());
	}

	/**
	 * Fills the property from a detail record. The INCRA code and CEP are skipped when all zeros,
	 * the municipality "0000" becomes empty, and the declarant type is translated into the
	 * PessoaFisica code; all other fields are copied as read.
	 */
	public void preencherImovel(RegistroTxt detalheTxt, Imovel imovel) {
		imovel.getNomeImovel().setConteudo(detalheTxt.fieldByName("NOME IMOVEL").asString());
		// The total area is the only field of this method read through asValor; every other field
		// is text.
		imovel.getAreaTotal().setConteudo(detalheTxt.fieldByName("AREA TOTAL IMOVEL").asValor());
		// The INCRA code counts as absent only when it is exactly thirteen zeros.
		if (!detalheTxt.fieldByName("CODIGO IMOVEL INCRA").asString().equals("0000000000000"))
			imovel.getCodigoIncra().setConteudo(detalheTxt.fieldByName("CODIGO IMOVEL INCRA").asString());
		imovel.getHouveModificacaoDados().setConteudo(detalheTxt.fieldByName("INDICADOR ALTERACAO DIAC IMOVEL").asString());
		imovel.getIsento().setConteudo(detalheTxt.fieldByName("INDICADOR IMUNIDADE").asString());
		// The INDICADOR EMQUADRAMENTO field fills MotivoIsencao, next to the immunity indicator
		// that fills Isento.
		imovel.getMotivoIsencao().setConteudo(detalheTxt.fieldByName("INDICADOR EMQUADRAMENTO").asString());
		if (!detalheTxt.fieldByName("CEP IMOVEL").asString().equals("00000000"))
			imovel.getCep().setConteudo(detalheTxt.fieldByName("CEP IMOVEL").asString());
		imovel.getDistrito().setConteudo(detalheTxt.fieldByName("DISTRITO IMOVEL").asString());
		imovel.getTipoLogradouro().setConteudo(detalheTxt.fieldByName("TIPO LOGRADOURO IMOVEL").asString());
		imovel.getLogradouro().setConteudo(detalheTxt.fieldByName("ENDERECO IMOVEL").asString());
		imovel.getUf().setConteudo(detalheTxt.fieldByName("UF IMOVEL").asString());
		String municipio = detalheTxt.fieldByName("CODIGO MUNICIPIO IMOVEL").asString();
		// "0000" is the record's empty municipality and is stored as an empty string rather than
		// left unchanged.
		if (municipio.equals("0000"))
			imovel.getMunicipio().setConteudo("");
		else
			imovel.getMunicipio().setConteudo(municipio);
		imovel.getPertenceCondominio().setConteudo(detalheTxt.fieldByName("INDICADOR CONDOMINIO").asString());
		// Declarant type "2" maps to "1" and "4" maps to "2"; any other type leaves PessoaFisica
		// as it was.
		String tipoPessoa = detalheTxt.fieldByName("TIPO DECLARANTE").asString();
		if (tipoPessoa.equals("2"))
			imovel.getPessoaFisica().setConteudo("1");
		else
		if (tipoPessoa.equals("4"))
			imovel.getPessoaFisica().setConteudo("2");
	}

	/**
	 * The first contributor record is the declarant itself and only supplies its share; records
	 * from index 1 on become other co-owners. Only the first condominium record is read.
	 */
	public void preencherCondominos(List registrosContribuinte, List registrosCondominio, Contribuinte contribuinte,
	                                DemaisCondominos demaisCondominos) {
		// One local variable is reused for three kinds of record: the declarant's share, the
		// condominium header, and each further co-owner.
		RegistroTxt regCondomino;
		// Both lists must be non-null. An empty list only skips its own block.
		if (registrosContribuinte.size() > 0) {
			regCondomino = (RegistroTxt) registrosContribuinte.get(0);
			contribuinte.getParticCondominio().setConteudo(regCondomino.fieldByName("PERCENTUAL").asValor());
		}
		// Only the header fields are read from the condominium record; the co-owners themselves
		// come from the contributor list.
		if (registrosCondominio.size() > 0) {
			regCondomino = (RegistroTxt) registrosCondominio.get(0);
			demaisCondominos.getHouveModificacaoDados().setConteudo(regCondomino.fieldByName("INDICADOR ALTERACAO DIAC CONDOMINIO").asString());
			demaisCondominos.getTotalCondominos().setConteudo(regCondomino.fieldByName("TOTAL CONDOMINOS").asValor());
		}
		// Starting at 1 skips the declarant, whose percentage was already stored on contribuinte.
		for (int i = 1; i < registrosContribuinte.size(); i++) {
			// With three contributor records, for example, the loop adds two Condomino entries,
			// for indexes 1 and 2.
			regCondomino = (RegistroTxt) registrosContribuinte.get(i);
			Condomino condomino = new Condomino();
			condomino.getNi().setConteudo(regCondomino.fieldByName("CPFCNPJ CONDOMINO").asString());
			condomino.getNome().setConteudo(regCondomino.fieldByName("NOME CONDOMINO").asString());
			condomino.getPercentual().setConteudo(regCondomino.fieldByName("PERCENTUAL").asValor());
			// New co-owners are appended to the existing list, so entries already there are kept.
			demaisCondominos.recuperarLista().add(condomino);
		}

	}

	/**
	 * Each list is routed to the collection named here, which is not always the one its parameter
	 * name suggests: registrosAquisicaoTotal fills AquisicaoParcial, registrosAquisicaoParcial
	 * fills AquisicaoTotal, and registrosAlienacaoTotal becomes desapropriation entries.
	 */
	public final void preencherAquisicaoAlienacao(List registrosAquisicaoTotal, List registrosAquisicaoParcial,
	                                         List registrosAlienacaoParcial, List registrosAlienacaoTotal, AquisicaoAlienacao aquisicaoAlienacao) {
		// The three alienation and acquisition lists are written to separate collections, so the
		// order of these calls does not change the result.
		preencherAlienacoes(registrosAlienacaoParcial, aquisicaoAlienacao.getAlienacaoParcial());
		preencherAlienacoes(registrosAquisicaoTotal, aquisicaoAlienacao.getAquisicaoParcial());
		preencherAlienacoes(registrosAquisicaoParcial, aquisicaoAlienacao.getAquisicaoTotal());
		Colecao desapropriacaoOuDoacao = aquisicaoAlienacao.getDesapropriacao();
		// The list must be non-null. Each record becomes one new entry, and an empty list adds
		// nothing.
		for (Iterator iterator = registrosAlienacaoTotal.iterator(); iterator.hasNext();) {
			RegistroTxt detalheTxt = (RegistroTxt) iterator.next();
			// Entries are created directly and appended with add, not through novoObjeto, so none
			// is skipped the way preencherAlienacoes can skip one.
			InformacaoDesapropriacao desapropriacao = new InformacaoDesapropriacao();
			desapropriacao.getArea().setConteudo(detalheTxt.fieldByName("AREA").asValor());
			desapropriacao.getCnpjDesaproprianteAdquirente().setConteudo(detalheTxt.fieldByName("CNPJ_DESAPROPRIANTE").asString());
			// The date is stored as read, with no AAAAMMDD reordering.
			desapropriacao.getData().setConteudo(detalheTxt.fieldByName("DATA").asString());
			desapropriacaoOuDoacao.recuperarLista().add(desapropriacao);
		}

	}

	/**
	 * Creates one collection item per record through novoObjeto and fills it by the index
	 * returned.
	 */
	public static void preencherAlienacoes(List registros, Colecao colecao) {
		Iterator alienacoes = registros.iterator();
		while (alienacoes.hasNext()) {
			// novoObjeto is called before the record is taken, so a refused slot still consumes
			// its record and the pairing stays one to one.
			int numeracaoObjeto = colecao.novoObjeto();
			// Every pass consumes one record; when novoObjeto returns a negative index no item was
			// created and that record is skipped.
			RegistroTxt registro = (RegistroTxt) alienacoes.next();
			if (numeracaoObjeto >= 0) {
				// The returned index selects the new item in recuperarLista. For example, an index
				// of 2 fills the third item, which must be an InformacaoAquisicaoAlienacao for the
				// cast to succeed.
				InformacaoAquisicaoAlienacao alienacao = (InformacaoAquisicaoAlienacao) colecao.recuperarLista().get(numeracaoObjeto);
				alienacao.getArea().setConteudo(registro.fieldByName("AREA").asValor());
				alienacao.getData().setConteudo(registro.fieldByName("DATA").asString());
				alienacao.getNiAlienanteAdquirente().setConteudo(registro.fieldByName("CPFCNPJ ALIENANTE").asString());
				// The record's NIRF is stored as the counterparty property's NIRF, not the
				// declarant's.
				alienacao.getNirfImovelAlienanteAdquirente().setConteudo(registro.fieldByName("NIRF").asString());
			}
		}

	}

	/**
	 * All ten areas are read through asValor and written unconditionally, with no zero-skip rule,
	 * so the record fully overwrites the distribution.
	 */
	public void preencherDistribuicaoArea(RegistroTxt detalheTxt, DistribuicaoAreaImovel distribuicao) {
		distribuicao.getAreaPreservacaoPermanente().setConteudo(detalheTxt.fieldByName("AREA PRESERVACAO PERMANENTE").asValor());
		distribuicao.getAreaReservaLegal().setConteudo(detalheTxt.fieldByName("AREA RESERVA LEGAL").asValor());
		distribuicao.getAreaReservaParticular().setConteudo(detalheTxt.fieldByName("AREA RESERVA PARTICULAR").asValor());
		distribuicao.getAreaInteresseEcologico().setConteudo(detalheTxt.fieldByName("AREA INTERESSE ECOLOGICO").asValor());
		distribuicao.getAreaServidaoFlorestal().setConteudo(detalheTxt.fieldByName("AREA SERVIDAO FLORESTAL").asValor());
		distribuicao.getAreaFlorestasNativas().setConteudo(detalheTxt.fieldByName("AREA FLORESTAS NATIVAS").asValor());
		distribuicao.getAreaAlagada().setConteudo(detalheTxt.fieldByName("AREA ALAGADA USINA HIDRELETRICA").asValor());
		distribuicao.getAreaTributavel().setConteudo(detalheTxt.fieldByName("AREA TRIBUTAVEL").asValor());
		distribuicao.getAreaOcupada().setConteudo(detalheTxt.fieldByName("AREA OCUPADA COM BENFEITORIAS UTEIS").asValor());
		distribuicao.getAreaAproveitavel().setConteudo(detalheTxt.fieldByName("AREA APROVEITAVEL").asValor());
	}

	/**
	 * Each record is dispatched by type code: F601 to F609 fill one product each, F608 also
	 * carries the plan date, and F699 carries only the accepted exploration area. Unknown types
	 * are ignored, and a repeated type overwrites the earlier values.
	 */
	public final void preencherAtividadeExtrativa(List registrosExtrativa, AtividadeExtrativa atividadeExtrativa) {
		// Each record is tested against every type code with independent ifs, so a record runs
		// only the branch its type matches.
		for (int i = 0; i < registrosExtrativa.size(); i++) {
			RegistroTxt registroExtrativa = (RegistroTxt) registrosExtrativa.get(i);
			if (registroExtrativa.getTipo().equals("F601"))
				preencherItemExtrativa(registroExtrativa, atividadeExtrativa.getAcaciaNegra());
			if (registroExtrativa.getTipo().equals("F602"))
				preencherItemExtrativa(registroExtrativa, atividadeExtrativa.getBabacu());
			if (registroExtrativa.getTipo().equals("F603"))
				preencherItemExtrativa(registroExtrativa, atividadeExtrativa.getBorracha());
			if (registroExtrativa.getTipo().equals("F604"))
				preencherItemExtrativa(registroExtrativa, atividadeExtrativa.getCarnauba());
			if (registroExtrativa.getTipo().equals("F605"))
				preencherItemExtrativa(registroExtrativa, atividadeExtrativa.getCastanha());
			if (registroExtrativa.getTipo().equals("F606"))
				preencherItemExtrativa(registroExtrativa, atividadeExtrativa.getGuarana());
			if (registroExtrativa.getTipo().equals("F607"))
				preencherItemExtrativa(registroExtrativa, atividadeExtrativa.getMadeira());
			// For example, "00000000" stores an empty date, while "20230510" is stored unchanged,
			// with no reordering to DDMMAAAA.
			if (registroExtrativa.getTipo().equals("F608")) {
				preencherItemExtrativa(registroExtrativa, atividadeExtrativa.getProduto());
				String tmpIbama = registroExtrativa.fieldByName("DATA PLANO MANEJO").asString();
				// An all-zero plan date is stored as empty rather than as a date.
				if (tmpIbama.equals("00000000"))
					atividadeExtrativa.getDataAprovacaoIbama().setConteudo("");
				else
					atividadeExtrativa.getDataAprovacaoIbama().setConteudo(tmpIbama);
			}
			if (registroExtrativa.getTipo().equals("F609"))
				preencherItemExtrativa(registroExtrativa, atividadeExtrativa.getOutros());
			// Only AREA ACEITA is read. It is the same field name the product items use, but here
			// it fills the overall exploration area.
			if (registroExtrativa.getTipo().equals("F699"))
				atividadeExtrativa.getAreaExploracaoExtrativa().setConteudo(registroExtrativa.fieldByName("AREA ACEITA").asValor());
		}

	}

	/**
	 * Shared by every product type because all of them use the same five field names.
	 */
	private static void preencherItemExtrativa(RegistroTxt detalheTxt, ItemAtividadeExtrativa itemAtividadeExtrativa) {
		// All five values go through asValor, so each product item holds only numeric content.
		itemAtividadeExtrativa.getArea().setConteudo(detalheTxt.fieldByName("AREA PLANTADA").asValor());
		itemAtividadeExtrativa.getQtdProduzida().setConteudo(detalheTxt.fieldByName("QTD PRODUZIDA").asValor());
		itemAtividadeExtrativa.getRendMinimo().setConteudo(detalheTxt.fieldByName("RENDIMENTO MINIMO").asValor());
		itemAtividadeExtrativa.getAreaCalculada().setConteudo(detalheTxt.fieldByName("AREA CALCULADA").asValor());
		itemAtividadeExtrativa.getAreaAceita().setConteudo(detalheTxt.fieldByName("AREA ACEITA").asValor());
	}
}
