/*
 * Writes ITR declarations to fixed-layout text files and reads them back into DeclaracaoITR
 * objects; it also copies, filters and summarizes those files. Saving a .DEC writes an "ITR"
 * header record first. addDeclaracaoRecords then adds F1, F2, F31–F34, F5 and F6xx records, T9 and
 * R9 trailers follow, and the ItrFile is processed and saved. A .DBK backup holds only the
 * declaration records and goes through recalcularHashes instead. Loading runs the other way:
 * ItrFile reads the file, the first F1 fills most of the model, and later record types fill
 * condominiums, acquisitions, livestock and extraction. A receipt is a same-named .REC file beside
 * the declaration, located by getReciboFile.
 */
package classes;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigInteger;
import java.util.List;
import java.util.Vector;

import lombok.SneakyThrows;
import serpro.ppgd.formatosexternos.txt.RegistroTxt;
import serpro.ppgd.formatosexternos.txt.excecao.GeracaoTxtException;
import serpro.ppgd.itr.Caminhos;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.areanaoutilizada.AreaNaoUtilizada;
import serpro.ppgd.itr.areanaoutilizada.AreasNaoAceitas;
import serpro.ppgd.itr.areanaoutilizada.DistribuicaoAR;
import serpro.ppgd.itr.atividadepecuaria.AreaServidaPastagem;
import serpro.ppgd.itr.atividadepecuaria.AtividadePecuaria;
import serpro.ppgd.itr.atividadepecuaria.ItemRebanho;
import serpro.ppgd.itr.atividadepecuaria.Rebanho;
import serpro.ppgd.itr.calculoimposto.CalculoImposto;
import serpro.ppgd.itr.declaracao.ComplementoRecibo;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.itr.gui.DeclarationCell;
import serpro.ppgd.itr.utilizacaoimovel.DistribuicaoAreaUtilizada;
import serpro.ppgd.itr.utilizacaoimovel.UtilizacaoImovel;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.TabelaMensagens;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.negocio.util.UtilitariosString;
import serpro.ppgd.repositorio.RepositorioException;

/**
 * {@link ItrFileManager} grava e lê declarações de ITR no formato de
 * arquivo texto.
 */
public final class ItrFileManager {

	/**
	 * Adiciona os registros referentes à Declaração de ITR no arquivo de
	 * exportação.
	 */
	private static void addDeclaracaoRecords(DeclaracaoITR declaracao, ItrFile itrFile) {

		DeclaracaoTxtBuilder builder = new DeclaracaoTxtBuilder();

		final DeclaracaoITR itr = declaracao;

		// ficha is reused for F1, then for F5, F608 and F699; listaF is replaced before each
		// setFicha call, so no list is shared between calls.
		RegistroTxt ficha;
		List listaF;

		// Registro F1
		ficha = new RegistroTxt("ARQ_ITR", "F1");

		// The field names passed to fieldByName are the same ones that load and
		// readReciboComplement read back, so renaming one side breaks the round trip.
		ficha.fieldByName("TIPO").set("F1");
		ficha.fieldByName("NIRF").set(itr.getIdentificadorDeclaracao().getNirf().naoFormatado());

		// Free-text fields go through retiraCaracteresEspeciais and trim, while code fields such
		// as NIRF, CEP, UF and municipality code are written unformatted as they are.
		ficha.fieldByName("NOME IMOVEL").set(UtilitariosString.retiraCaracteresEspeciais(itr.getImovel().getNomeImovel().naoFormatado()).trim());
		ficha.fieldByName("CODIGO IMOVEL INCRA").set(itr.getImovel().getCodigoIncra().naoFormatado());
		// getConteudoAtual(1) takes column 1 of the selected table entry, and removeAcentos strips
		// its accents before it is stored.
		ficha.fieldByName("TIPO LOGRADOURO IMOVEL").set(UtilitariosString.removeAcentos(itr.getImovel().getTipoLogradouro().getConteudoAtual(1)));
		ficha.fieldByName("ENDERECO IMOVEL").set(UtilitariosString.retiraCaracteresEspeciais(itr.getImovel().getLogradouro().naoFormatado()).trim());

		ficha.fieldByName("DISTRITO IMOVEL").set(UtilitariosString.retiraCaracteresEspeciais(itr.getImovel().getDistrito().naoFormatado()).trim());
		ficha.fieldByName("CEP IMOVEL").set(itr.getImovel().getCep().naoFormatado());
		ficha.fieldByName("UF IMOVEL").set(itr.getImovel().getUf().naoFormatado());
		ficha.fieldByName("CODIGO MUNICIPIO IMOVEL").set(itr.getImovel().getMunicipio().naoFormatado());
		ficha.fieldByName("MUNICIPIO LOCALIZACAO IMOVEL").set(UtilitariosString.removeAcentos(itr.getImovel().getMunicipio().getConteudoAtual(1)));

		// Several flags are set with the field object itself (getIsento, getHouveModificacaoDados,
		// getPertenceCondominio) rather than with a string.
		ficha.fieldByName("INDICADOR IMUNIDADE").set(itr.getImovel().getIsento());
		ficha.fieldByName("INDICADOR EMQUADRAMENTO").set(itr.getImovel().getMotivoIsencao().naoFormatado());

		// RETIFICADORA is stored as "1" only when the formatted value equals Logico.SIM; every
		// other value, including an empty one, gives "0".
		if (itr.getIdentificadorDeclaracao().getRetificadora().formatado().equals(Logico.SIM))
			ficha.fieldByName("RETIFICADORA").set("1");
		else {
			itr.getIdentificadorDeclaracao().getRetificadora().formatado().equals(Logico.NAO);
			ficha.fieldByName("RETIFICADORA").set("0");
		}

		ficha.fieldByName("NR_RECIBO_ANTERIOR").set(itr.getIdentificadorDeclaracao().getNumeroReciboDeclaracaoAnterior().naoFormatado());
		
		ficha.fieldByName("INDICADOR ALTERACAO DIAC IMOVEL").set(itr.getImovel().getHouveModificacaoDados());
		
		ficha.fieldByName("INDICADOR CONDOMINIO").set(itr.getImovel().getPertenceCondominio());
		ficha.fieldByName("INDICADOR ALTERACAO DIAC CONDOMINIO").set(itr.getDemaisCondominos().getHouveModificacaoDados());
		ficha.fieldByName("TOTAL CONDOMINOS").set(itr.getDemaisCondominos().getTotalCondominos());
		
		// The person type is mapped to TIPO DECLARANTE: "1" writes "2" and the CPF field, "2"
		// writes "4" and the CNPJ field. Any other value leaves the type and both NI fields unset.
		// readReciboComplement maps "2" and "4" back to "1" and "2".
		if (itr.getImovel().getPessoaFisica().formatado().equals("1")) {
			ficha.fieldByName("TIPO DECLARANTE").set("2"); // PF
			ficha.fieldByName("CPF CONTRIBUINTE").set(itr.getContribuinte().getNi().naoFormatado());
		} else if (itr.getImovel().getPessoaFisica().formatado().equals("2")) {
			ficha.fieldByName("TIPO DECLARANTE").set("4"); // PJ
			ficha.fieldByName("CNPJ CONTRIBUINTE").set(itr.getContribuinte().getNi().naoFormatado());
		}

		ficha.fieldByName("NOME CONTRIBUINTE")
			.set(UtilitariosString.retiraCaracteresEspeciais(itr.getContribuinte().getNomeContribuinte().naoFormatado()).trim());
		ficha.fieldByName("DATA NASCIMENTO").set(itr.getContribuinte().getDataNascimento().naoFormatado());
		ficha.fieldByName("CPF CONJUGE").set(itr.getContribuinte().getCpfConjuge().naoFormatado());
		ficha.fieldByName("TIPO LOGRADOURO CONTRIBUINTE").set(itr.getContribuinte().getTipoLogradouro().getConteudoAtual(1));
		ficha.fieldByName("ENDERECO CONTRIBUINTE")
			.set(UtilitariosString.retiraCaracteresEspeciais(itr.getContribuinte().getLogradouro().naoFormatado()).trim());
		ficha.fieldByName("NUMERO ENDERECO CONTRIBUINTE")
			.set(UtilitariosString.retiraCaracteresEspeciais(itr.getContribuinte().getNumero().naoFormatado()).trim());
		ficha.fieldByName("COMPLEMENTO_ENDERECO_CONTRIBUINTE")
			.set(UtilitariosString.retiraCaracteresEspeciais(itr.getContribuinte().getComplemento().naoFormatado()).trim());
		ficha.fieldByName("DISTRITO CONTRIBUINTE")
			.set(UtilitariosString.retiraCaracteresEspeciais(itr.getContribuinte().getBairro().naoFormatado()).trim());
		ficha.fieldByName("CEP CONTRIBUINTE").set(itr.getContribuinte().getCep().naoFormatado());
		ficha.fieldByName("UF CONTRIBUINTE").set(itr.getContribuinte().getUf().formatado());
		ficha.fieldByName("CODIGO MUNICIPIO CONTRIBUINTE").set(itr.getContribuinte().getMunicipio().naoFormatado());
		ficha.fieldByName("MUNICIPIO CONTRIBUINTE").set(itr.getContribuinte().getMunicipio().getConteudoAtual(1));
		ficha.fieldByName("DDD TELEFONE DECLARANTE").set(itr.getContribuinte().getDddTelefone().naoFormatado());
		ficha.fieldByName("NUM TELEFONE DECLARANTE").set(itr.getContribuinte().getNumeroTelefone().naoFormatado());

		ficha.fieldByName("CPF INVENTARIANTE").set(itr.getContribuinte().getCpfInventariante().naoFormatado());
		ficha.fieldByName("NOME INVENTARIANTE")
			.set(UtilitariosString.retiraCaracteresEspeciais(itr.getContribuinte().getNomeInventariante().naoFormatado()).trim());
		ficha.fieldByName("CPF REPRESENTANTE").set(itr.getContribuinte().getCpfRepresentante().naoFormatado());
		ficha.fieldByName("NOME REPRESENTANTE")
			.set(UtilitariosString.retiraCaracteresEspeciais(itr.getContribuinte().getNomeRepresentante().naoFormatado()).trim());
		
		ficha.fieldByName("INDICADOR ALTERACAO DIAC CONTRIBUINTE").set(itr.getContribuinte().getHouveModificacaoDados());

		// Area fields take the value objects from the property's area distribution as they are; no
		// conversion or rounding happens here.
		ficha.fieldByName("AREA TOTAL IMOVEL").set(itr.getImovel().getAreaTotal());
		ficha.fieldByName("AREA PRESERVACAO PERMANENTE")
			.set(itr.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaPreservacaoPermanente());
		ficha.fieldByName("AREA RESERVA LEGAL").set(itr.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaReservaLegal());
		ficha.fieldByName("AREA RESERVA PARTICULAR")
			.set(itr.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaReservaParticular());
		ficha.fieldByName("AREA INTERESSE ECOLOGICO")
			.set(itr.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaInteresseEcologico());
		ficha.fieldByName("AREA SERVIDAO FLORESTAL").set(itr.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaServidaoFlorestal());
		ficha.fieldByName("AREA FLORESTAS NATIVAS").set(itr.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaFlorestasNativas());
		ficha.fieldByName("AREA ALAGADA USINA HIDRELETRICA").set(itr.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaAlagada());
		ficha.fieldByName("AREA OCUPADA COM BENFEITORIAS UTEIS").set(itr.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaOcupada());
		
		// Somente inclui estes campos se não for isenta.
		if (itr.getImovel().getIsento().formatado().equals(Logico.NAO)) {
			// Because the test is for Logico.NAO, an exemption flag that is neither SIM nor NAO
			// also leaves the taxable and usable areas out.
			ficha.fieldByName("AREA TRIBUTAVEL").set(itr.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaTributavel());
			ficha.fieldByName("AREA APROVEITAVEL").set(itr.getUtilizacaoImovel().getDistribuicaoAreaImovel().getAreaAproveitavel());
		}

		ficha.fieldByName("AREA PRODUTOS VEGETAIS")
			.set(itr.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaProdutosVegetais());
		ficha.fieldByName("AREA EM DESCANSO").set(itr.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaEmDescanso());
		ficha.fieldByName("AREA REFLORESTAMENTO").set(itr.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaReflorestamento());
		ficha.fieldByName("AREA PASTAGENS").set(itr.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaPastagens());
		ficha.fieldByName("AREA EXPLORACAO EXTRATIVA")
			.set(itr.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaExploracaoExtrativa());
		ficha.fieldByName("AREA ATIVIDADE GRANJEIRA")
			.set(itr.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaAtividadeGranjeira());
		ficha.fieldByName("AREA FRUSTACAO SAFRA").set(itr.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaFrustracaoSafra());
		ficha.fieldByName("AREA TOTAL UTILIZADA").set(itr.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaUtilizadaPelaAR());
		// The usage degree comes from UtilizacaoImovel itself, not from DistribuicaoAreaUtilizada;
		// load sets it back on the same object.
		ficha.fieldByName("GRAU DE UTILIZACAO").set(itr.getUtilizacaoImovel().getGrauUtilizacao());

		ficha.fieldByName("AREA DEMAIS BENFEITORIAS")
			.set(itr.getAreaNaoUtilizada().getDistribuicaoPelaAR().getDemaisBenfeitorias());
		ficha.fieldByName("AREA MINERACAO").set(itr.getAreaNaoUtilizada().getDistribuicaoPelaAR().getMineracao());
		ficha.fieldByName("AREA IMPRESTAVEIS").set(itr.getAreaNaoUtilizada().getDistribuicaoPelaAR().getImprestaveis());
		ficha.fieldByName("AREA INEXPLORADAS").set(itr.getAreaNaoUtilizada().getDistribuicaoPelaAR().getInexploradas());
		ficha.fieldByName("AREA OUTRAS").set(itr.getAreaNaoUtilizada().getDistribuicaoPelaAR().getOutras());
		ficha.fieldByName("AREA TOTAL NAO UTILIZADA").set(itr.getAreaNaoUtilizada().getDistribuicaoPelaAR().getAreaNaoUtilizada());

		// Both identifiers are stored unformatted; load reads them back as strings, not as values.
		ficha.fieldByName("NUM PROCESSO ADA IBAMA").set(itr.getUtilizacaoImovel().getNumProcessoADAIbama().naoFormatado());
		ficha.fieldByName("NUMERO CAR").set(itr.getUtilizacaoImovel().getNumeroCAR().naoFormatado());

		// The not-accepted pasture and extractive areas and their total come from AreasNaoAceitas,
		// and the combined not-used total comes from AreaNaoUtilizada itself.
		ficha.fieldByName("AREA PASTAGEM NAO ACEITA").set(itr.getAreaNaoUtilizada().getAreasNaoAceitas().getAreaPastagem());
		ficha.fieldByName("AREA EXPLORACAO EXTRATIVA NAO ACEITA")
			.set(itr.getAreaNaoUtilizada().getAreasNaoAceitas().getAreaExploracaoExtrativa());

		ficha.fieldByName("AREA TOTAL NAO ACEITA").set(itr.getAreaNaoUtilizada().getAreasNaoAceitas().getAreaTotalNaoAceita());

		ficha.fieldByName("AREA TOTAL NAO UTILIZADA E NAO ACEITA").set(itr.getAreaNaoUtilizada().getAreaTotalNaoUtilizada());

		// These four values are written for every declaration, exempt or not.
		ficha.fieldByName("VALOR TOTAL IMOVEL").set(itr.getCalculoImposto().getValorTotalImovel());
		ficha.fieldByName("VALOR BENFEITORIAS").set(itr.getCalculoImposto().getValorBenfeitorias());
		ficha.fieldByName("VALOR CULTURAS PASTAGENS FLORESTAS").set(itr.getCalculoImposto().getValorCulturas());
		ficha.fieldByName("VALOR TERRA NUA").set(itr.getCalculoImposto().getValorTerraNua());
		
		// Somente inclui estes campos se não for isenta.
		if (itr.getImovel().getIsento().formatado().equals(Logico.NAO)) {
			// The tax result fields are written only for non-exempt properties. load and
			// readReciboComplement still read them without checking the exemption.
			ficha.fieldByName("VALOR TERRA NUA TRIBUTAVEL").set(itr.getCalculoImposto().getValorTerraNuaTributavel());
			ficha.fieldByName("VALOR ALIQUOTA").set(itr.getCalculoImposto().getAliquota());
			ficha.fieldByName("VALOR IMPOSTO CALCULADO").set(itr.getCalculoImposto().getImpostoCalculado());
			ficha.fieldByName("VALOR IMPOSTO DEVIDO").set(itr.getCalculoImposto().getImpostoDevido());
			ficha.fieldByName("QUANTIDADE QUOTAS").set(itr.getCalculoImposto().getQtdCotas());
			ficha.fieldByName("VALOR QUOTA").set(itr.getCalculoImposto().getValorQuota());
		}
		
		// Column 3 of the municipality entry feeds INDICADOR LOCALIZACAO, and column 2 feeds the
		// livestock index below.
		ficha.fieldByName("INDICADOR LOCALIZACAO").set(itr.getImovel().getMunicipio().getConteudoAtual(3));
		
		String indiceRendimento;
		// An exempt property (SIM) writes "00000" as the index. Since this tests SIM while the
		// blocks above test NAO, an empty flag skips the tax fields but still takes the
		// municipality's index.
		if (Logico.SIM.equals(itr.getImovel().getIsento().formatado())) {
			indiceRendimento = "00000";
		} else {
			indiceRendimento = itr.getImovel().getMunicipio().getConteudoAtual(2);
		}
		ficha.fieldByName("INDICE RENDIMENTO PECUARIA").set(indiceRendimento);
		// enquadramento() also decides whether the F5 and F6xx records are written below, so TIPO
		// DECLARACAO "2" never comes with them.
		ficha.fieldByName("TIPO DECLARACAO").set(itr.getImovel().enquadramento() ? "1" : "2");

		// setFicha is called in this order: F1, F2, F31, F32, F33, F34, F5, F6xx. The F2 and F3x
		// lists come from DeclaracaoTxtBuilder, and F34 uses its static method.
		listaF = new Vector();
		listaF.add(ficha);
		itrFile.setFicha(listaF);

		listaF = builder.montaRegistrosF2(itr);
		itrFile.setFicha(listaF);

		listaF = builder.montaRegistrosF31(itr);
		itrFile.setFicha(listaF);

		listaF = builder.montaRegistrosF32(itr);
		itrFile.setFicha(listaF);

		listaF = builder.montaRegistrosF33(itr);
		itrFile.setFicha(listaF);

		listaF = DeclaracaoTxtBuilder.montaRegistrosF34(itr);
		itrFile.setFicha(listaF);

		// Registro F5: Pecuária
		if (itr.getImovel().enquadramento() && !itr.getAtividadePecuaria().isVazio()) {
			// F5 is written only when enquadramento() is true and the livestock section is not
			// empty. load fills livestock data only when an F5 record is present.
			ficha = new RegistroTxt("ARQ_ITR", "F5");
			ficha.fieldByName("TIPO").set("F5");
			ficha.fieldByName("NIRF").set(itr.getIdentificadorDeclaracao().getNirf().naoFormatado());
			ficha.fieldByName("QTD CABECA GRANDE PORTE").set(itr.getAtividadePecuaria().getRebanho().getItemRebanhoGP().getQtdCabecas());
			ficha.fieldByName("QTD CABECA GRANDE PORTE AJUSTADA").set(itr.getAtividadePecuaria().getRebanho().getItemRebanhoGP().getQtdCabecasAjustado());
			ficha.fieldByName("QTD CABECA MEDIO PORTE").set(itr.getAtividadePecuaria().getRebanho().getItemRebanhoMP().getQtdCabecas());
			ficha.fieldByName("QTD CABECA MEDIO PORTE AJUSTADA").set(itr.getAtividadePecuaria().getRebanho().getItemRebanhoMP().getQtdCabecasAjustado());
			ficha.fieldByName("TOTAL REBANHO").set(itr.getAtividadePecuaria().getRebanho().getTotalRebanhoAjustado());
			ficha.fieldByName("AREA PASTAGEM NATIVA").set(itr.getAtividadePecuaria().getAreaServidaPastagem().getPastagemNativa());
			ficha.fieldByName("AREA PASTAGEM PLANTADA").set(itr.getAtividadePecuaria().getAreaServidaPastagem().getPastagemPlantada());
			ficha.fieldByName("AREA FORRAGEIRA CORTE").set(itr.getAtividadePecuaria().getAreaServidaPastagem().getForrageiraCorte());
			ficha.fieldByName("AREA PASTAGEM DECLARADA").set(itr.getAtividadePecuaria().getAreaServidaPastagem().getPastagemDeclarada());
			// This F5 field has the same name as an F1 field, but its value comes from the
			// pasture's stocking index, not from the municipality table.
			ficha.fieldByName("INDICE RENDIMENTO PECUARIA").set(itr.getAtividadePecuaria().getAreaServidaPastagem().getIndiceLotacaoPecuaria());
			ficha.fieldByName("AREA PASTAGEM CALCULADA").set(itr.getAtividadePecuaria().getAreaServidaPastagem().getPastagemCalculada());
			ficha.fieldByName("AREA SERVIDA PASTAGEM ACEITA").set(itr.getAtividadePecuaria().getAreaServidaPastagem().getPastagemAceita());
			ficha.fieldByName("AREA PASTAGEM FORMACAO").set(itr.getAtividadePecuaria().getAreaServidaPastagem().getPastagemEmFormacao());
			ficha.fieldByName("AREA PROJETO TECNICO").set(itr.getAtividadePecuaria().getAreaServidaPastagem().getImplantadaObjetoProjetoTecnico());
			ficha.fieldByName("AREA TOTAL PASTAGEM").set(itr.getAtividadePecuaria().getAreaServidaPastagem().getTotal());
			ficha.fieldByName("ORGAO PROJETO TECNICO").set(itr.getAtividadePecuaria().getAreaServidaPastagem().getOrgao().naoFormatado());
			ficha.fieldByName("DATA PROJETO TECNICO").set(itr.getAtividadePecuaria().getAreaServidaPastagem().getData().naoFormatado());

			listaF = new Vector();
			listaF.add(ficha);
			itrFile.setFicha(listaF);
		}

		// Registros F601 a F609 e F699: Atividade Extrativa
		listaF = new Vector();
		if (itr.getImovel().enquadramento()) {
			if (!itr.getAtividadeExtrativa().getAcaciaNegra().isVazio()) {
				// Each non-empty product gets one record with its own fixed type, F601 to F609,
				// built by montaRegistroExtrativo. Empty products are skipped, so the list can
				// have from zero to ten records including F699.
				listaF.add(DeclaracaoTxtBuilder.montaRegistroExtrativo("F601", itr.getAtividadeExtrativa().getAcaciaNegra(), itr.getIdentificadorDeclaracao()));
			}
			if (!itr.getAtividadeExtrativa().getBabacu().isVazio()) {
				listaF.add(DeclaracaoTxtBuilder.montaRegistroExtrativo("F602", itr.getAtividadeExtrativa().getBabacu(), itr.getIdentificadorDeclaracao()));
			}
			if (!itr.getAtividadeExtrativa().getBorracha().isVazio()) {
				listaF.add(DeclaracaoTxtBuilder.montaRegistroExtrativo("F603", itr.getAtividadeExtrativa().getBorracha(), itr.getIdentificadorDeclaracao()));
			}
			if (!itr.getAtividadeExtrativa().getCarnauba().isVazio()) {
				listaF.add(DeclaracaoTxtBuilder.montaRegistroExtrativo("F604", itr.getAtividadeExtrativa().getCarnauba(), itr.getIdentificadorDeclaracao()));
			}
			if (!itr.getAtividadeExtrativa().getCastanha().isVazio()) {
				listaF.add(DeclaracaoTxtBuilder.montaRegistroExtrativo("F605", itr.getAtividadeExtrativa().getCastanha(), itr.getIdentificadorDeclaracao()));
			}
			if (!itr.getAtividadeExtrativa().getGuarana().isVazio()) {
				listaF.add(DeclaracaoTxtBuilder.montaRegistroExtrativo("F606", itr.getAtividadeExtrativa().getGuarana(), itr.getIdentificadorDeclaracao()));
			}
			if (!itr.getAtividadeExtrativa().getMadeira().isVazio()) {
				listaF.add(DeclaracaoTxtBuilder.montaRegistroExtrativo("F607", itr.getAtividadeExtrativa().getMadeira(), itr.getIdentificadorDeclaracao()));
			}
			if (!itr.getAtividadeExtrativa().getProduto().isVazio()) {
				// F608 is the only product record that also carries a date, taken from
				// getDataAprovacaoIbama.
				ficha = DeclaracaoTxtBuilder.montaRegistroExtrativo("F608", itr.getAtividadeExtrativa().getProduto(), itr.getIdentificadorDeclaracao());
				ficha.fieldByName("DATA PLANO MANEJO").set(itr.getAtividadeExtrativa().getDataAprovacaoIbama().naoFormatado());
				listaF.add(ficha);
			}
			if (!itr.getAtividadeExtrativa().getOutros().isVazio()) {
				listaF.add(DeclaracaoTxtBuilder.montaRegistroExtrativo("F609", itr.getAtividadeExtrativa().getOutros(), itr.getIdentificadorDeclaracao()));
			}
			if (!itr.getAtividadeExtrativa().getAreaExploracaoExtrativa().isVazio()) {
				// F699 carries only the NIRF and the accepted extractive area, and is written when
				// that area is not empty.
				ficha = new RegistroTxt("ARQ_ITR", "F699");
				ficha.fieldByName("TIPO").set("F699");
				ficha.fieldByName("NIRF").set(itr.getIdentificadorDeclaracao().getNirf().naoFormatado());
				ficha.fieldByName("AREA ACEITA").set(itr.getAtividadeExtrativa().getAreaExploracaoExtrativa());
				listaF.add(ficha);
			}
		}
		itrFile.setFicha(listaF);
	}

	/**
	 * Grava a declaração no diretório informado, incluindo os registros de
	 * totalização.
	 */
	@SneakyThrows
	public final File saveDeclaracao(DeclaracaoITR declaracao, File dir) {

		// Builds the .DEC file for the declaration in dir and returns it; @SneakyThrows lets
		// checked exceptions leave without a throws clause. The steps run in this order: clear the
		// old receipt and file, write the header record, add the declaration records and trailers,
		// then process and save.
		final DeclaracaoITR itr = declaracao;
		final File dirAtual = dir;

		// The name is NIRF-ITR-EXERCICIO-ORIGI.DEC or ...-RETIF.DEC, built by buildBaseName.
		String nomeArquivo = getDecFileName(itr.getIdentificadorDeclaracao());

		File arquivoDec = new File(dirAtual.getPath() + File.separator + nomeArquivo);

		ItrFile itrFile;
		List listaF;

		try {
			// Remove o recibo do arquivo de destino
			FileFilter filter = createFilter(false);
			// When the filter accepts the target, its same-named .REC is deleted before the
			// declaration is rewritten, so the old receipt is not left beside new content.
			if (filter.accept(arquivoDec)) {
				File recibo = getReciboFile(arquivoDec);
				recibo.delete();
			}
			
			// Remove o arquivo existente.
			if (arquivoDec.exists() && arquivoDec.isFile()) {
				File arquivo = new File(arquivoDec.getPath());
				arquivo.delete();
			}
			
			// This runs only if the delete above left the file in place; the file is then renamed
			// to a .BAK with the same base name.
			if (arquivoDec.exists() && arquivoDec.isFile()) {
				File backupFile = new File(dirAtual.getPath() + File.separator + buildBaseName(itr.getIdentificadorDeclaracao()) + ".BAK");
				
				// O renameTo já remove a origem
				arquivoDec.renameTo(backupFile);
			}

			// The ItrFile gets the layout name "ARQ_ITR" and the target path; records are
			// collected through setFicha and nothing is written until salvar.
			itrFile = new ItrFile("ARQ_ITR", arquivoDec.getPath());

			DeclaracaoTxtBuilder builder = new DeclaracaoTxtBuilder();

			final DeclaracaoITR itr2 = declaracao;

			// The header record "ITR" starts with HASHCODE_ACUMULADO at 0. readSummary,
			// getHashAcumulado and readReciboComplement later read this same field as the receipt
			// number.
			RegistroTxt ficha = new RegistroTxt("ARQ_ITR", "ITR");

			// SISTEMA is padded with trailing spaces to eight characters.
			ficha.fieldByName("SISTEMA").set("ITR     ");
			// Both EXERCICIO PGD and ANO_BASE receive ConstantesGlobais.EXERCICIO.
			ficha.fieldByName("EXERCICIO PGD").set(ConstantesGlobais.EXERCICIO);
			ficha.fieldByName("ANO_BASE").set(ConstantesGlobais.EXERCICIO);
			ficha.fieldByName("CODIGO_RECNET").set("2709");

			if (itr2.getIdentificadorDeclaracao().getRetificadora().formatado().equals(Logico.SIM))
				ficha.fieldByName("RETIFICADORA").set("1");
			else {
				itr2.getIdentificadorDeclaracao().getRetificadora().formatado().equals(Logico.NAO);
				ficha.fieldByName("RETIFICADORA").set("0");
			}

			ficha.fieldByName("NIRF").set(itr2.getIdentificadorDeclaracao().getNirf().naoFormatado());
			ficha.fieldByName("TIPO NI").set("3");
			ficha.fieldByName("VERSAO PGD").set(ItrFilePatterns.versaoTxt);
			ficha.fieldByName("NOME IMOVEL")
				.set(UtilitariosString.retiraCaracteresEspeciais(itr2.getImovel().getNomeImovel().naoFormatado()).trim());
			ficha.fieldByName("UF IMOVEL").set(itr2.getImovel().getUf().naoFormatado());
			ficha.fieldByName("HASHCODE_ACUMULADO").set(0);
			ficha.fieldByName("CERTIFICAVEL").set("1");
			ficha.fieldByName("UF CONTRIBUINTE").set(itr2.getContribuinte().getUf().naoFormatado());
			// TIPO NI CONTRIBUINTE holds the property's person-type field. readSummary checks it
			// for "1" before it cuts the leading zeros of the NI.
			ficha.fieldByName("TIPO NI CONTRIBUINTE").set(itr2.getImovel().getPessoaFisica());
			ficha.fieldByName("NI CONTRIBUINTE").set(itr2.getContribuinte().getNi().naoFormatado());
			ficha.fieldByName("NR_RECIBO_ANTERIOR")
				.set(itr2.getIdentificadorDeclaracao().getNumeroReciboDeclaracaoAnterior().naoFormatado());
			ficha.fieldByName("CPF INVENTARIANTE").set(itr2.getContribuinte().getCpfInventariante().naoFormatado());
			ficha.fieldByName("CPF REPRESENTANTE").set(itr2.getContribuinte().getCpfRepresentante().naoFormatado());
			ficha.fieldByName("VALOR_IMPOSTO DEVIDO").set(itr2.getCalculoImposto().getImpostoDevido());
			ficha.fieldByName("CODIGO MUNICIPIO IMOVEL").set(itr2.getImovel().getMunicipio().naoFormatado());
			ficha.fieldByName("CODIGO MUNICIPIO CONTRIBUINTE").set(itr2.getContribuinte().getMunicipio().naoFormatado());
			ficha.fieldByName("PLATAFORMAPGD").set("2");
			ficha.fieldByName("INDICADOR IMUNIDADE").set(itr2.getImovel().getIsento());
			ficha.fieldByName("DATA NASCIMENTO").set(itr2.getContribuinte().getDataNascimento().naoFormatado());
			// The two values taken from the running system, the OS name and the Java version, are
			// set with setLimitado instead of set.
			ficha.fieldByName("SISTEMA OPERACIONAL").setLimitado(System.getProperty("os.name"));

			String versao = System.getProperty("java.version");
			// Takes the first two dot-separated parts of java.version and appends "0". Example:
			// "1.8.0_281" gives "180"; "17.0.2" gives "1700". A version string with no dot, such
			// as "17", is treated as "17.0" and gives "1700".
			String[] v = versao.split("\\.");
			versao = v[0] + (v.length > 1 ? v[1] : "0") + "0";
			ficha.fieldByName("VERSAO JVM").setLimitado(versao);

			ficha.fieldByName("CEP IMOVEL").set(itr2.getImovel().getCep().naoFormatado());
			ficha.fieldByName("CEP CONTRIBUINTE").set(itr2.getContribuinte().getCep().naoFormatado());

			// Each IND_ flag is 1 when its acquisition or alienation section is not empty and 0
			// when it is.
			if (itr2.getAquisicaoAlienacao().getAquisicaoTotal().isVazio())
				ficha.fieldByName("IND_AQUIS_TOTAL").set(0);
			else
				ficha.fieldByName("IND_AQUIS_TOTAL").set(1);

			if (itr2.getAquisicaoAlienacao().getAquisicaoParcial().isVazio())
				ficha.fieldByName("IND_AQUIS_PARCIAL").set(0);
			else
				ficha.fieldByName("IND_AQUIS_PARCIAL").set(1);

			if (itr2.getAquisicaoAlienacao().getAlienacaoParcial().isVazio())
				ficha.fieldByName("IND_ALIEN_PARCIAL").set(0);
			else
				ficha.fieldByName("IND_ALIEN_PARCIAL").set(1);

			if (itr2.getAquisicaoAlienacao().getDesapropriacao().isVazio())
				ficha.fieldByName("IND_DESAPROPRIACAO").set(0);
			else
				ficha.fieldByName("IND_DESAPROPRIACAO").set(1);

			
			// Unlike F1, which stores the field object, the header turns the change flags into 1
			// only for a formatted "1"; any other value, empty included, gives 0.
			if (itr2.getImovel().getHouveModificacaoDados().formatado().equals("1"))
				ficha.fieldByName("INDICADOR ALTERACAO DIAC IMOVEL").set(1);
			else
				ficha.fieldByName("INDICADOR ALTERACAO DIAC IMOVEL").set(0);
			
			if (itr2.getContribuinte().getHouveModificacaoDados().formatado().equals("1"))
				ficha.fieldByName("INDICADOR ALTERACAO DIAC CONTRIBUINTE").set(1);
			else
				ficha.fieldByName("INDICADOR ALTERACAO DIAC CONTRIBUINTE").set(0);
			
			ficha.fieldByName("INDICADOR CONDOMINIO").set(itr2.getImovel().getPertenceCondominio());
			ficha.fieldByName("AREA TOTAL IMOVEL").set(itr2.getImovel().getAreaTotal());
			
			// The delivery flag is 1 only when the property is not exempt and obrigadoDeclarar()
			// is true. For example, an exempt property that must still declare gets 0.
			int indicadorObrigatoriedadeDec = 0;
			if (!itr2.getImovel().getIsento().asString().equals(Logico.SIM)
					&& itr2.obrigadoDeclarar().booleanValue()) { 
				indicadorObrigatoriedadeDec = 1; // Sim, se é obrigado a declarar
			} 
			ficha.fieldByName("IND_OBRIG_ENTREGA").set(indicadorObrigatoriedadeDec);
			// The value comes from the "versao_testes_txt" property, or "" when the property is
			// absent.
			ficha.fieldByName("VERSAO DESENVOLVIMENTO").set(FabricaUtilitarios.getProperties().getProperty("versao_testes_txt", "") );

			listaF = new Vector();
			listaF.add(ficha);
			itrFile.setFicha(listaF);

			// The declaration records go after the header, so the file order is ITR, F records,
			// T9, R9.
			addDeclaracaoRecords(itr, itrFile);

			// Registro T9: Totalização da declaração
			listaF = new Vector();
			// The declaration trailer T9 and the receipt trailer R9 start with zero counts and
			// hashes; only their type, system, NI, NIRF and a fixed program date are filled here.
			ficha = new RegistroTxt("ARQ_ITR", "T9");

			ficha.fieldByName("TIPO").set("T9");
			ficha.fieldByName("SISTEMA").set("ITR17");
			ficha.fieldByName("NI CONTRIBUINTE").set(itr2.getContribuinte().getNi().naoFormatado());
			ficha.fieldByName("NIRF").set(itr2.getIdentificadorDeclaracao().getNirf().naoFormatado());
			ficha.fieldByName("DATA PROGRAMA").set("23042017");
			ficha.fieldByName("QTD REGISTROS").set(0);
			ficha.fieldByName("HASH DECLARACAO").set(0);
			listaF.add(ficha);
			itrFile.setFicha(listaF);

			// Registro R9: Totalização do recibo
			listaF = new Vector();
			ficha = new RegistroTxt("ARQ_ITR", "R9");
			ficha.fieldByName("TIPO").set("R9");
			ficha.fieldByName("SISTEMA").set("ITR17");
			ficha.fieldByName("NI CONTRIBUINTE").set(itr2.getContribuinte().getNi().naoFormatado());
			ficha.fieldByName("NIRF").set(itr2.getIdentificadorDeclaracao().getNirf().naoFormatado());
			ficha.fieldByName("DATA PROGRAMA").set("23042017");
			ficha.fieldByName("QTD REGISTROS").set(0);
			ficha.fieldByName("HASH RECIBO").set(0);
			listaF.add(ficha);
			itrFile.setFicha(listaF);

			// processarArquivo(false) runs over all collected records before salvar writes them.
			// load opens a .DEC with processarArquivo(true) after ler.
			itrFile.processarArquivo(false);
			itrFile.salvar();

			// A new File for the same path is returned, not the arquivoDec instance.
			return new File(arquivoDec.getPath());
		} catch (GeracaoTxtException e) {
			// GeracaoTxtException is rethrown unchanged; other checked exceptions leave through
			// @SneakyThrows.
			throw e;
		}
	}

	/**
	 * Grava a cópia de segurança (.DBK) da declaração no diretório informado.
	 */
	@SneakyThrows
	public final void saveDbk(DeclaracaoITR declaracao, File dir) {
		// The .DBK contains only the records from addDeclaracaoRecords, with no ITR header and no
		// T9 or R9 trailers, and ends with recalcularHashes(false). load with dbk=true reads it
		// back with recalcularHashes(true). Unlike saveDeclaracao, no receipt or .BAK handling
		// takes place.
		final DeclaracaoITR itr = declaracao;
		final File curdir = dir;

		String nomeArquivo = getDbkFileName(itr.getIdentificadorDeclaracao());
		File arquivoDbk = new File(curdir.getPath() + File.separator + nomeArquivo);

		if (arquivoDbk.exists()) {
			File arquivo = new File(arquivoDbk.getPath());
			arquivo.delete();
		}

		try {
			ItrFile itrFile = new ItrFile("ARQ_ITR", arquivoDbk.getPath());

			addDeclaracaoRecords(itr, itrFile);

			itrFile.recalcularHashes(false);
			itrFile.salvar();
		} catch (IOException e1) {
			// An IOException from building or saving is wrapped in GeracaoTxtException, so callers
			// see one exception type.
			throw new GeracaoTxtException(e1);

		} catch (GeracaoTxtException e) {
			throw e;
		}
	}

	/**
	 * Copia declaração e recibo para o destino selecionado.
	 */
	@SneakyThrows
	public final void copyWithRecibo(File origem, File destino) {

		// The copy goes ahead only when the filter accepts the origin, and then the receipt is
		// always copied too. Otherwise nothing is copied and a GeracaoTxtException with a message
		// is thrown.
		final File orig2 = origem;
		final File dest2 = destino;

		FileFilter filter = createFilter(false);
		if (filter.accept(orig2)) {
			copyFiles(orig2, dest2, true);
		} else {
			throw new GeracaoTxtException("Não foi encontrado o Recibo para esta declaração.");
		}
	}

	/**
	 * Copia declaração e, se houver, o recibo para o diretório de declarações
	 * gravadas.
	 */
	public final void copyToDefaultDir(File origem) {
		// The target is always Caminhos.pathGravadas.
		final File orig2 = origem;
		
		File dest2 = new File(Caminhos.pathGravadas);

		// The receipt is copied only when the filter accepts the origin; otherwise only the
		// declaration is copied.
		boolean includeReci = false;
		
		FileFilter filter = createFilter(false);
		if (filter.accept(orig2)) {
			includeReci = true;
		};
		
		copyFiles(orig2, dest2, includeReci);
	}

	private void copyFiles(File origem, File destino, boolean includeRecibo) {

		// When the destination path string equals the origin's parent, nothing is done. This keeps
		// the delete below from removing the source file it is about to copy.
		if (!destino.getPath().equals(origem.getParent())) {

			// Exclui o arquivo existente no destino.
			File arquivoDeSaida = new File(destino.getPath() + File.separator + origem.getName());

			// An existing file of the same name in the destination is deleted first; copiaArquivo
			// receives the destination directory, not a file path.
			if (arquivoDeSaida.exists()) {
				arquivoDeSaida.delete();
			}

			// Copia o arquivo
			UtilitariosArquivo.copiaArquivo(origem.getPath(), destino.getPath());

			if (includeRecibo) {
				// The receipt path comes from the origin by swapping its last three characters for
				// REC, and the copy keeps that name.
				File rOrigem = getReciboFile(origem);

				// Exclui o recibo existente no destino.
				File rDestino = new File(destino.getPath() + File.separator + rOrigem.getName());

				if (rDestino.exists()) {
					rDestino.delete();
				}

				UtilitariosArquivo.copiaArquivo(rOrigem.getPath(), destino.getPath());
			}
		}
	}

	/**
	 * Builds a ComplementoRecibo from a declaration that has a receipt. It reads the .DEC with ler
	 * and processarArquivo(true), and the .REC with ReciboTxtDocumento ler and validar. A failure
	 * in either is printed and turned into RepositorioException with message 900065. The first ITR
	 * and F1 records are then mapped, followed by the receipt's RC, NC, VC and VC02 records.
	 */
	public final ComplementoRecibo readReciboComplement(File origem) {
		final File orig2 = origem;
		
		FileFilter filter = createFilter(false);

		if (!filter.accept(orig2)) {
			throw new RepositorioException("Arquivo selecionado não possui recibo.");
		}

		File rDec = getReciboFile(orig2);
		ItrFile declaracao;
		
		declaracao = new ItrFile("ARQ_ITR", orig2.getPath());

		try {
			declaracao.ler();
			declaracao.processarArquivo(true);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RepositorioException(Mensagens.getMensagem("900065"));//$NON-NLS-1$
		}

		ReciboTxtDocumento recibo = new ReciboTxtDocumento(rDec.getPath());

		try {
			recibo.ler();
			recibo.validar();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RepositorioException(Mensagens.getMensagem("900065"));//$NON-NLS-1$
		}

		final ComplementoRecibo dadosCompl = new ComplementoRecibo();
		RegistroTxt rITR;
		RegistroTxt rF1;

		try {
			// Alimenta dados contidos na declaração;
			rITR = (RegistroTxt) declaracao.getRegistrosTxt("ITR").get(0);//$NON-NLS-1$ 

			rF1 = (RegistroTxt) declaracao.getRegistrosTxt("F1").get(0);//$NON-NLS-1$

			DeclaracaoTxtMapper builder = new DeclaracaoTxtMapper();

			// The receipt number shown comes from the header's HASHCODE_ACUMULADO, the field
			// saveDeclaracao starts at 0.
			dadosCompl.getNumeroRecibo().setConteudo(rITR.fieldByName("HASHCODE_ACUMULADO").asString());//$NON-NLS-1$

			// "1" maps to SIM and "0" to NAO; any other value leaves the flag unset.
			if (rITR.fieldByName("RETIFICADORA").asString().equals("1")) //$NON-NLS-1$ //$NON-NLS-2$
				dadosCompl.getRetificadora().setConteudo(Logico.SIM);
			else if (rITR.fieldByName("RETIFICADORA").asString().equals("0")) //$NON-NLS-1$ //$NON-NLS-2$
				dadosCompl.getRetificadora().setConteudo(Logico.NAO);

			dadosCompl.getImune().setConteudo(rF1.fieldByName("INDICADOR IMUNIDADE").asString());//$NON-NLS-1$ 
			dadosCompl.getEnquadramento().setConteudo(rF1.fieldByName("INDICADOR EMQUADRAMENTO").asString());//$NON-NLS-1$ 
			dadosCompl.getAreaImovel().setConteudo(rF1.fieldByName("AREA TOTAL IMOVEL").asValor());//$NON-NLS-1$ 
			dadosCompl.getNomeImovel().setConteudo(rF1.fieldByName("NOME IMOVEL").asString());//$NON-NLS-1$ 
			dadosCompl.getCepImovel().setConteudo(rF1.fieldByName("CEP IMOVEL").asString());//$NON-NLS-1$ 
			dadosCompl.getLogradouroImovel().setConteudo(rF1.fieldByName("ENDERECO IMOVEL").asString());//$NON-NLS-1$ 
			dadosCompl.getTipoLogradouroImovel().setConteudo(rF1.fieldByName("TIPO LOGRADOURO IMOVEL").asString());//$NON-NLS-1$ 
			dadosCompl.getDistritoImovel().setConteudo(rF1.fieldByName("DISTRITO IMOVEL").asString());//$NON-NLS-1$ 
			dadosCompl.getNomeMunicipioImovel().setConteudo(rF1.fieldByName("MUNICIPIO LOCALIZACAO IMOVEL").asString());//$NON-NLS-1$
			dadosCompl.getUfImovel().setConteudo(rF1.fieldByName("UF IMOVEL").asString());//$NON-NLS-1$ 

			// The CPF field is used unless it is eleven zeros, then the CNPJ unless it is fourteen
			// zeros. When both are zero, the NI stays unset.
			if (!rF1.fieldByName("CPF CONTRIBUINTE").asString().equals("00000000000"))  //$NON-NLS-1$//$NON-NLS-2$
				dadosCompl.getNiContribuinte().setConteudo(rF1.fieldByName("CPF CONTRIBUINTE").asString());//$NON-NLS-1$
			else
				if (!rF1.fieldByName("CNPJ CONTRIBUINTE").asString().equals("00000000000000")) //$NON-NLS-1$ //$NON-NLS-2$
					dadosCompl.getNiContribuinte().setConteudo(rF1.fieldByName("CNPJ CONTRIBUINTE").asString()); //$NON-NLS-1$

			
			// This reverses the writer's mapping: "2" becomes "1" and "4" becomes "2". Any other
			// value leaves the type unset.
			String tipoNI = rF1.fieldByName("TIPO DECLARANTE").asString(); //$NON-NLS-1$
			
			if (tipoNI.equals("2"))   //$NON-NLS-1$
				dadosCompl.getTipoContribuinte().setConteudo("1"); // PF //$NON-NLS-1$
			else if (tipoNI.equals("4")) //$NON-NLS-1$
				dadosCompl.getTipoContribuinte().setConteudo("2"); // PJ //$NON-NLS-1$

			dadosCompl.getNomeContribuinte().setConteudo(rF1.fieldByName("NOME CONTRIBUINTE").asString()); //$NON-NLS-1$
			dadosCompl.getNomeMunicipioContribuinte().setConteudo(rF1.fieldByName("MUNICIPIO CONTRIBUINTE").asString()); //$NON-NLS-1$
			dadosCompl.getUfContribuinte().setConteudo(rF1.fieldByName("UF CONTRIBUINTE").asString()); //$NON-NLS-1$
			dadosCompl.getNumeroEdnderecoContribuinte().setConteudo(rF1.fieldByName("NUMERO ENDERECO CONTRIBUINTE").asString()); //$NON-NLS-1$
			dadosCompl.getTelefoneContribuinte().setConteudo(rF1.fieldByName("NUM TELEFONE DECLARANTE").asString()); //$NON-NLS-1$
			dadosCompl.getDddTelefoneContribuinte().setConteudo(rF1.fieldByName("DDD TELEFONE DECLARANTE").asString()); //$NON-NLS-1$
			dadosCompl.getBairroEnderecoContribuinte().setConteudo(rF1.fieldByName("DISTRITO CONTRIBUINTE").asString()); //$NON-NLS-1$
			dadosCompl.getCepContribuinte().setConteudo(rF1.fieldByName("CEP CONTRIBUINTE").asString()); //$NON-NLS-1$
			dadosCompl.getComplementoEnderecoContribuinte().setConteudo(rF1.fieldByName("COMPLEMENTO_ENDERECO_CONTRIBUINTE").asString()); //$NON-NLS-1$
			dadosCompl.getLogradouroContribuinte().setConteudo(rF1.fieldByName("ENDERECO CONTRIBUINTE").asString()); //$NON-NLS-1$
			dadosCompl.getTipoLogradouroContribuinte().setConteudo(rF1.fieldByName("TIPO LOGRADOURO CONTRIBUINTE").asString()); //$NON-NLS-1$
			// These tax values are read whatever the exemption flag; saveDeclaracao leaves them
			// unset for exempt properties.
			dadosCompl.getImpostoCalculado().setConteudo(rF1.fieldByName("VALOR IMPOSTO CALCULADO").asValor()); //$NON-NLS-1$ 
			dadosCompl.getImpostoDevido().setConteudo(rF1.fieldByName("VALOR IMPOSTO DEVIDO").asValor()); //$NON-NLS-1$
			dadosCompl.getValorTributavel().setConteudo(rF1.fieldByName("VALOR TERRA NUA TRIBUTAVEL").asValor()); //$NON-NLS-1$
			dadosCompl.getQtdQuotas().setConteudo(rF1.fieldByName("QUANTIDADE QUOTAS").asValor()); //$NON-NLS-1$
			dadosCompl.getValorQuota().setConteudo(rF1.fieldByName("VALOR QUOTA").asValor()); //$NON-NLS-1$

			// Alimenta dados contidos no recibo;
			List listaRC;
			List listaNC;
			List listaVC;
			List listaVC02;

			RegistroTxt rcPrincipal;
			RegistroTxt rcNaturezaEmprego;
			RegistroTxt rcValorPagamento;
			List rcVCRetencoes;

			builder = new DeclaracaoTxtMapper();

			listaRC = recibo.getRegistrosTxt("RC");//$NON-NLS-1$ 
			// Receipt data is filled only when there is at least one RC record. NC and VC are
			// optional and passed as null when absent, and the VC02 list is passed whole, possibly
			// empty.
			if (listaRC.size() > 0) {
				rcPrincipal = (RegistroTxt) listaRC.get(0);

				listaNC = recibo.getRegistrosTxt("NC");//$NON-NLS-1$
				rcNaturezaEmprego = null;
				if (listaNC.size() > 0)
					rcNaturezaEmprego = (RegistroTxt) listaNC.get(0);

				listaVC = recibo.getRegistrosTxt("VC");//$NON-NLS-1$
				rcValorPagamento = null;
				if (listaVC.size() > 0)
					rcValorPagamento = (RegistroTxt) listaVC.get(0);

				listaVC02 = recibo.getRegistrosTxt("VC02");//$NON-NLS-1$
				rcVCRetencoes = listaVC02;

				DeclaracaoTxtMapper.preencherComplementoRecibo(rcPrincipal, rcNaturezaEmprego, rcValorPagamento, rcVCRetencoes, dadosCompl);
			}

			return dadosCompl;
		} catch (Exception e) {
			e.printStackTrace();
			throw new RepositorioException("Ocorreu um erro durante impressão do reibo.");//$NON-NLS-1$
		}
	}

	/**
	 * Carrega uma declaração a partir de um arquivo.
	 */
	@SneakyThrows
	public final DeclaracaoITR load(File file, boolean dbk) {
		// Loads a .DEC (dbk false) or .DBK (dbk true) into a new DeclaracaoITR. It returns null
		// when the file does not match the pattern for its kind. A read or processing failure
		// becomes RepositorioException 900065.
		final File arquivo = file;
		final boolean isDbk = dbk;

		if ((isDbk && !getDbkFilter().accept(arquivo)) || (!isDbk && !getDecFilter().accept(arquivo))) {
			return null;
		}

		String path = arquivo.getPath();

		ItrFile declaracao;
		
		declaracao = new ItrFile("ARQ_ITR", path);

		try {
			declaracao.ler();
			// Each kind is opened the way it was written: a .DBK with recalcularHashes(true), a
			// .DEC with processarArquivo(true).
			if (isDbk) {
				declaracao.recalcularHashes(true);
			} else {
				declaracao.processarArquivo(true);
			}
		} catch (Exception e) {
			throw new RepositorioException(Mensagens.getMensagem("900065"));//$NON-NLS-1$
		}

		RegistroTxt fichaF1;
		List listaF;

		String NIRF;
		
		try {
			listaF = declaracao.getRegistrosTxt("F1");//$NON-NLS-1$

			fichaF1 = (RegistroTxt) listaF.get(0);

			NIRF = fichaF1.fieldByName("NIRF").asString();//$NON-NLS-1$
		} catch (GeracaoTxtException e) {
			// GeracaoTxtException turns into a plain Exception with the same message, thrown
			// through @SneakyThrows. With no F1 record at all, get(0) throws a runtime exception
			// that this catch does not handle.
			throw new Exception(e.getMessage());
		}

		// The DeclaracaoITR is built with an identifier that holds only the NIRF; the other
		// identification fields are filled from F1 below.
		IdentificadorDeclaracao idd = new IdentificadorDeclaracao();
		idd.getNirf().setConteudo(NIRF);

		DeclaracaoITR itr = new DeclaracaoITR(idd);

		final DeclaracaoITR dados = itr;
		final ItrFile declaracao1 = declaracao;

		DeclaracaoTxtMapper builder = new DeclaracaoTxtMapper();

		List lista;

		// Alimenta dados do registro F1
		fichaF1 = null;
		// lista must still hold the F1 records when preencherCondominos is called, because that
		// call receives it as its second argument.
		lista = declaracao1.getRegistrosTxt("F1");//$NON-NLS-1$

		if (lista.size() > 0) {
			fichaF1 = (RegistroTxt) lista.get(0);

			// The mapper fills identification, taxpayer, property and area distribution; the
			// remaining F1 fields are set directly below, under the same names the writer uses.
			builder.preencherIdentificacao(fichaF1, dados.getIdentificadorDeclaracao());
			builder.preencherContribuinte(fichaF1, dados.getContribuinte());
			builder.preencherImovel(fichaF1, dados.getImovel());

			AreaNaoUtilizada areaNaoUtilizada = dados.getAreaNaoUtilizada();
			AreasNaoAceitas a2 = areaNaoUtilizada.getAreasNaoAceitas();

			a2.getAreaExploracaoExtrativa().setConteudo(fichaF1.fieldByName("AREA EXPLORACAO EXTRATIVA NAO ACEITA").asValor());//$NON-NLS-1$
			a2.getAreaPastagem().setConteudo(fichaF1.fieldByName("AREA PASTAGEM NAO ACEITA").asValor());//$NON-NLS-1$
			a2.getAreaTotalNaoAceita().setConteudo(fichaF1.fieldByName("AREA TOTAL NAO ACEITA").asValor());//$NON-NLS-1$

			DistribuicaoAR d2 = areaNaoUtilizada.getDistribuicaoPelaAR();

			d2.getAreaNaoUtilizada().setConteudo(fichaF1.fieldByName("AREA TOTAL NAO UTILIZADA").asValor());//$NON-NLS-1$
			d2.getDemaisBenfeitorias().setConteudo(fichaF1.fieldByName("AREA DEMAIS BENFEITORIAS").asValor());//$NON-NLS-1$
			d2.getImprestaveis().setConteudo(fichaF1.fieldByName("AREA IMPRESTAVEIS").asValor());//$NON-NLS-1$
			d2.getInexploradas().setConteudo(fichaF1.fieldByName("AREA INEXPLORADAS").asValor());//$NON-NLS-1$
			d2.getMineracao().setConteudo(fichaF1.fieldByName("AREA MINERACAO").asValor());//$NON-NLS-1$
			d2.getOutras().setConteudo(fichaF1.fieldByName("AREA OUTRAS").asValor());//$NON-NLS-1$

			areaNaoUtilizada.getAreaTotalNaoUtilizada().setConteudo(fichaF1.fieldByName("AREA TOTAL NAO UTILIZADA E NAO ACEITA").asValor());//$NON-NLS-1$

			UtilizacaoImovel areaUtilizacaoImovel = dados.getUtilizacaoImovel();

			builder.preencherDistribuicaoArea(fichaF1, areaUtilizacaoImovel.getDistribuicaoAreaImovel());

			DistribuicaoAreaUtilizada areaUtilizada = areaUtilizacaoImovel.getDistribuicaoAreaUtilizada();

			areaUtilizada.getAreaProdutosVegetais().setConteudo(fichaF1.fieldByName("AREA PRODUTOS VEGETAIS").asValor());//$NON-NLS-1$
			areaUtilizada.getAreaEmDescanso().setConteudo(fichaF1.fieldByName("AREA EM DESCANSO").asValor());//$NON-NLS-1$
			areaUtilizada.getAreaReflorestamento().setConteudo(fichaF1.fieldByName("AREA REFLORESTAMENTO").asValor());//$NON-NLS-1$
			areaUtilizada.getAreaPastagens().setConteudo(fichaF1.fieldByName("AREA PASTAGENS").asValor());//$NON-NLS-1$
			areaUtilizada.getAreaExploracaoExtrativa().setConteudo(fichaF1.fieldByName("AREA EXPLORACAO EXTRATIVA").asValor());//$NON-NLS-1$
			areaUtilizada.getAreaAtividadeGranjeira().setConteudo(fichaF1.fieldByName("AREA ATIVIDADE GRANJEIRA").asValor());//$NON-NLS-1$
			areaUtilizada.getAreaFrustracaoSafra().setConteudo(fichaF1.fieldByName("AREA FRUSTACAO SAFRA").asValor());//$NON-NLS-1$
			areaUtilizada.getAreaUtilizadaPelaAR().setConteudo(fichaF1.fieldByName("AREA TOTAL UTILIZADA").asValor());//$NON-NLS-1$

			areaUtilizacaoImovel.getGrauUtilizacao().setConteudo(fichaF1.fieldByName("GRAU DE UTILIZACAO").asValor());//$NON-NLS-1$
			areaUtilizacaoImovel.getNumProcessoADAIbama().setConteudo(fichaF1.fieldByName("NUM PROCESSO ADA IBAMA").asString());//$NON-NLS-1$
			areaUtilizacaoImovel.getNumeroCAR().setConteudo(fichaF1.fieldByName("NUMERO CAR").asString());//$NON-NLS-1$

			final CalculoImposto c2 = dados.getCalculoImposto();

			c2.getValorTotalImovel().setConteudo(fichaF1.fieldByName("VALOR TOTAL IMOVEL").asValor());//$NON-NLS-1$
			c2.getValorBenfeitorias().setConteudo(fichaF1.fieldByName("VALOR BENFEITORIAS").asValor());//$NON-NLS-1$
			c2.getValorCulturas().setConteudo(fichaF1.fieldByName("VALOR CULTURAS PASTAGENS FLORESTAS").asValor());//$NON-NLS-1$
			c2.getValorTerraNua().setConteudo(fichaF1.fieldByName("VALOR TERRA NUA").asValor());//$NON-NLS-1$
			c2.getValorTerraNuaTributavel().setConteudo(fichaF1.fieldByName("VALOR TERRA NUA TRIBUTAVEL").asValor());//$NON-NLS-1$
			c2.getAliquota().setConteudo(fichaF1.fieldByName("VALOR ALIQUOTA").asValor());//$NON-NLS-1$
			c2.getImpostoCalculado().setConteudo(fichaF1.fieldByName("VALOR IMPOSTO CALCULADO").asValor());//$NON-NLS-1$
			c2.getImpostoDevido().setConteudo(fichaF1.fieldByName("VALOR IMPOSTO DEVIDO").asValor());//$NON-NLS-1$
			c2.getQtdCotas().setConteudo(fichaF1.fieldByName("QUANTIDADE QUOTAS").asValor());//$NON-NLS-1$
			c2.getValorQuota().setConteudo(fichaF1.fieldByName("VALOR QUOTA").asValor());//$NON-NLS-1$
		}

		// Registros F2 (recebe também a lista de registros F1)
		builder.preencherCondominos(declaracao1.getRegistrosTxt("F2"), lista, dados.getContribuinte(), dados.getDemaisCondominos());//$NON-NLS-1$

		// Registros F3
		lista = declaracao1.getRegistrosTxt("F32");//$NON-NLS-1$
		// preencherAquisicaoAlienacao receives F32 first, then F31, F33 and F34, and the argument
		// order has to follow its parameters.
		List lista2 = declaracao1.getRegistrosTxt("F31");//$NON-NLS-1$
		List lista3 = declaracao1.getRegistrosTxt("F33");//$NON-NLS-1$
		List lista4 = declaracao1.getRegistrosTxt("F34");//$NON-NLS-1$

		builder.preencherAquisicaoAlienacao(lista, lista2, lista3, lista4, dados.getAquisicaoAlienacao());

		// Registros F5
		lista = declaracao1.getRegistrosTxt("F5");//$NON-NLS-1$

		// Only the first F5 record is used, and the fichaF1 variable is reused to hold it.
		if (lista.size() > 0) {
			fichaF1 = (RegistroTxt) lista.get(0);

			final AtividadePecuaria a3 = dados.getAtividadePecuaria();
			AreaServidaPastagem pasto = a3.getAreaServidaPastagem();

			pasto.getPastagemNativa().setConteudo(fichaF1.fieldByName("AREA PASTAGEM NATIVA").asValor());//$NON-NLS-1$
			pasto.getPastagemPlantada().setConteudo(fichaF1.fieldByName("AREA PASTAGEM PLANTADA").asValor());//$NON-NLS-1$
			pasto.getForrageiraCorte().setConteudo(fichaF1.fieldByName("AREA FORRAGEIRA CORTE").asValor());//$NON-NLS-1$
			pasto.getPastagemDeclarada().setConteudo(fichaF1.fieldByName("AREA PASTAGEM DECLARADA").asValor());//$NON-NLS-1$
			pasto.getIndiceLotacaoPecuaria().setConteudo(fichaF1.fieldByName("INDICE RENDIMENTO PECUARIA").asValor());//$NON-NLS-1$
			pasto.getPastagemCalculada().setConteudo(fichaF1.fieldByName("AREA PASTAGEM CALCULADA").asValor());//$NON-NLS-1$
			pasto.getPastagemAceita().setConteudo(fichaF1.fieldByName("AREA SERVIDA PASTAGEM ACEITA").asValor());//$NON-NLS-1$
			pasto.getPastagemEmFormacao().setConteudo(fichaF1.fieldByName("AREA PASTAGEM FORMACAO").asValor());//$NON-NLS-1$
			pasto.getImplantadaObjetoProjetoTecnico().setConteudo(fichaF1.fieldByName("AREA PROJETO TECNICO").asValor());//$NON-NLS-1$
			pasto.getTotal().setConteudo(fichaF1.fieldByName("AREA TOTAL PASTAGEM").asValor());//$NON-NLS-1$
			pasto.getOrgao().setConteudo(fichaF1.fieldByName("ORGAO PROJETO TECNICO").asString());//$NON-NLS-1$

			// The date is copied only when its integer value is above zero, so an all-zero date
			// leaves the date field empty.
			if (fichaF1.fieldByName("DATA PROJETO TECNICO").asInteger() > 0)//$NON-NLS-1$
				pasto.getData().setConteudo(fichaF1.fieldByName("DATA PROJETO TECNICO").asString());//$NON-NLS-1$

			Rebanho rebanho = a3.getRebanho();

			ItemRebanho i1 = rebanho.getItemRebanhoGP();

			i1.getQtdCabecas().setConteudo(fichaF1.fieldByName("QTD CABECA GRANDE PORTE").asValor());//$NON-NLS-1$
			i1.getQtdCabecasAjustado().setConteudo(fichaF1.fieldByName("QTD CABECA GRANDE PORTE AJUSTADA").asValor());//$NON-NLS-1$

			i1 = rebanho.getItemRebanhoMP();

			i1.getQtdCabecas().setConteudo(fichaF1.fieldByName("QTD CABECA MEDIO PORTE").asValor());//$NON-NLS-1$
			i1.getQtdCabecasAjustado().setConteudo(fichaF1.fieldByName("QTD CABECA MEDIO PORTE AJUSTADA").asValor());//$NON-NLS-1$
			rebanho.getTotalRebanhoAjustado().setConteudo(fichaF1.fieldByName("TOTAL REBANHO").asValor());//$NON-NLS-1$
		}

		// Registros F601, F602, F603, F604, F605, F606, F607, F608 e F609
		lista = new Vector();

		// Records of all nine product types go into one list in product order; F699 is not part of
		// it.
		lista.addAll(declaracao1.getRegistrosTxt("F601"));//$NON-NLS-1$ 
		lista.addAll(declaracao1.getRegistrosTxt("F602"));//$NON-NLS-1$
		lista.addAll(declaracao1.getRegistrosTxt("F603"));//$NON-NLS-1$
		lista.addAll(declaracao1.getRegistrosTxt("F604"));//$NON-NLS-1$
		lista.addAll(declaracao1.getRegistrosTxt("F605"));//$NON-NLS-1$
		lista.addAll(declaracao1.getRegistrosTxt("F606"));//$NON-NLS-1$
		lista.addAll(declaracao1.getRegistrosTxt("F607"));//$NON-NLS-1$
		lista.addAll(declaracao1.getRegistrosTxt("F608"));//$NON-NLS-1$
		lista.addAll(declaracao1.getRegistrosTxt("F609"));//$NON-NLS-1$
		
		builder.preencherAtividadeExtrativa(lista, dados.getAtividadeExtrativa());

		return itr;

	}

	@SneakyThrows
	public final DeclaracaoITR loadExercicioAnterior(final File file) {

		// Loads a previous-year .DEC or .DBK with the ARQ_ITR_EXERCICIO_ANTERIOR layout and
		// DeclaracaoTxtMapperComLimpeza. Only identification, taxpayer, property and condominiums
		// are filled, so areas, tax, livestock and extraction stay at their defaults. A file
		// failing the filter raises RepositorioException, and an IOException from ler is wrapped
		// in a plain Exception.
		final File arquivo = file;

		FileFilter filter = getExercicioAnteriorFilter();
		if (!filter.accept(arquivo)) {
			throw new RepositorioException("Arquivo inválido.");
		};

		ItrFile declaracao = new ItrFile("ARQ_ITR_EXERCICIO_ANTERIOR", arquivo.getPath());
		
		try {
			declaracao.ler();
		} catch (IOException e) {
			throw new Exception(e);
		}
		
		// The suffix test is case-sensitive: "x.DEC" is processed as a declaration, while "x.dec"
		// takes the recalcularHashes path used for backups.
		if (arquivo.getName().endsWith("DEC")) {//$NON-NLS-1$
			declaracao.processarArquivo(true);
		} else {
			declaracao.recalcularHashes(true);
		}

		RegistroTxt fichaF1;
		List listaF;

		String NIRF;
		
		try {
			listaF = declaracao.getRegistrosTxt("F1");//$NON-NLS-1$

			fichaF1 = (RegistroTxt) listaF.get(0);

			NIRF = fichaF1.fieldByName("NIRF").asString();//$NON-NLS-1$
		} catch (GeracaoTxtException e) {
			throw new Exception(e.getMessage());
		}

		IdentificadorDeclaracao idd = new IdentificadorDeclaracao();
		idd.getNirf().setConteudo(NIRF);

		DeclaracaoITR itr = new DeclaracaoITR(idd);

		final DeclaracaoITR dados = itr;
		final ItrFile declaracao1 = declaracao;
		
		DeclaracaoTxtMapperComLimpeza builder = new DeclaracaoTxtMapperComLimpeza();

		List lista;

		// Alimenta dados do registro F1
		fichaF1 = null;
		lista = declaracao1.getRegistrosTxt("F1");//$NON-NLS-1$

		if (lista.size() > 0) {
			fichaF1 = (RegistroTxt) lista.get(0);

			builder.preencherIdentificacao(fichaF1, dados.getIdentificadorDeclaracao());
			builder.preencherContribuinte(fichaF1, dados.getContribuinte());
			builder.preencherImovel(fichaF1, dados.getImovel());
			
		}

		// Registros F2 (recebe também a lista de registros F1)
		builder.preencherCondominos(declaracao1.getRegistrosTxt("F2"), lista, dados.getContribuinte(), dados.getDemaisCondominos());//$NON-NLS-1$

		return itr;
	}

	// Métodos estáticos.

	public static String buildBaseName(IdentificadorDeclaracao idd) {
		
		// Joins NIRF, "-ITR-", the exercise, "-" and RETIF or ORIGI, so the original and the
		// rectifying declaration of one NIRF get different base names. For example, NIRF 12345678
		// and exercise E give "12345678-ITR-E-ORIGI".
		StringBuffer stringBuffer = new StringBuffer(idd.getNirf().asString());
		stringBuffer.append("-ITR-");//$NON-NLS-1$
		stringBuffer.append(ConstantesGlobais.EXERCICIO);
		stringBuffer.append("-");//$NON-NLS-1$
		if (idd.getRetificadora().getConteudoFormatado().equals(Logico.SIM)) {
			stringBuffer.append("RETIF");//$NON-NLS-1$
		} else {
			stringBuffer.append("ORIGI");//$NON-NLS-1$
		}

		return stringBuffer.toString();
	}

	public static String getDecFileName(IdentificadorDeclaracao idd) {
		// The .DEC, .DBK and .REC names differ only in extension, and getReciboFile relies on
		// this.
		return buildBaseName(idd) + ".DEC";//$NON-NLS-1$
	}

	public static String getDbkFileName(IdentificadorDeclaracao idd) {
		return buildBaseName(idd) + ".DBK";//$NON-NLS-1$
	}

	public static File getReciboFile(File origem) {
		// Replaces the last three characters of the full path with REC, so "...-ORIGI.DEC" and
		// "...-ORIGI.DBK" both map to "...-ORIGI.REC". A path shorter than three characters makes
		// substring throw.
		String nomeAt = origem.getPath();
		nomeAt = nomeAt.substring(0, nomeAt.length() - 3) + "REC";//$NON-NLS-1$
		return new File(nomeAt);
	}

	/**
	 * Retorna um filtro para arquivos de declaração.
	 */
	public static FileFilter getDecFilter() {
		// Matches declaration files by ItrFilePatterns.decFilePattern only, with no receipt check.
		return new TipoArquivoFilter(ItrFilePatterns.decFilePattern);
	}

	/**
	 * Filtro padrão.
	 */
	public final FileFilter getDefaultFilter() {
		// Every createFilter call in this class passes false, this one included.
		return createFilter(false);
	}

	/**
	 * Cria um filtro que aceita declarações acompanhadas de recibo.
	 */
	public final FileFilter createFilter(boolean reci) {

		final boolean includeReci = reci;
		
		// The filter gets this manager as well as the pattern and the flag.
		return new ReciboAwareFilter(this, ItrFilePatterns.decFilePattern, includeReci);
	}

	public static FileFilter getDbkFilter() {
		return new TipoArquivoFilter(ItrFilePatterns.dbkFilePattern);
	}

	public static FileFilter getExercicioAnteriorFilter() {
		// load picks the .DBK or .DEC filter from its flag, while loadExercicioAnterior uses this
		// previous-year pattern.
		return new TipoArquivoFilter(ItrFilePatterns.anteriorFilePattern);
	}

	/**
	 * Lê um arquivo texto e repassa os registros que tem nos prefixos informados.
	 * 
	 * @param file
	 *            Arquivo a ser lido.
	 * @param formatoVersao
	 *            Versão do formato.
	 * @param prefixos
	 *            Lista de prefixos.
	 * @param qtdPorPrefixo
	 *            Lista com a quantidade de registros por prefixo.
	 */
	public static List readRecords(File file, String formatoVersao, String[] prefixos, int[] qtdPorPrefixo)
			throws IOException, GeracaoTxtException {

		// Reads lines in order and takes, for each group, up to qr[grupo] lines that start with
		// p[grupo]. It stops at end of file or when the groups run out. For example, prefixes
		// {"ITR","F1"} with counts {1,1} return the first ITR line and then the first F1 line
		// after it. FileReader uses the platform default charset.
		final File f = file;
		final String formato = formatoVersao;
		final String[] p = prefixos;
		final int[] qr = qtdPorPrefixo;

		Vector lista = new Vector();
		String s;
		RegistroTxt ficha;
		int grupo = 0;
		int qtdLidos = 0;

		BufferedReader br = null;

		try {
			br = new BufferedReader(new FileReader(f));

			while (true) {

				// The loop ends at whichever of the two arrays is shorter, so extra prefixes or
				// counts are ignored.
				if (grupo >= p.length) {
					break;
				}

				if (grupo >= qr.length) {
					break;
				}

				// A group whose count is zero moves straight to the next group without reading a
				// line.
				if (qtdLidos < qr[grupo]) {
					if ((s = br.readLine()) == null) {
						break;
					}
					// Lines that do not match the current prefix are consumed and dropped, so a
					// line that belongs to a later group is lost if it comes first. With prefixes
					// {"F1","ITR"} on a file that starts with ITR, the ITR line is skipped while
					// looking for F1.
					if (s.startsWith(p[grupo])) {
						ficha = new RegistroTxt(formato, p[grupo]);
						ficha.setLinha(s);
						lista.add(ficha);
						qtdLidos++;
					}
				} else {
					qtdLidos = 0;
					grupo++;
				}
			}
		} catch (GeracaoTxtException e1) {
			throw e1;
		} catch (IOException e1) {
			throw e1;
		} finally {
			try {
				// If FileReader could not open the file, br is null and close throws, but that
				// error is ignored and the original IOException still propagates. The result can
				// hold fewer records than requested when the file ends early.
				br.close();
			} catch (Exception e1) {
				// Falha ao fechar é ignorada.
			}
		}

		return lista;
	}

	/**
	 * Lê um arquivo texto e repassa o primeiro registro que começa com o prefixo informado.
	 * 
	 * @param qtdRegistros
	 *            Não utilizado; é lido sempre um registro.
	 */
	public final List readRecordsSingle(File file, String formatoVersao, String prefixo, int qtdRegistros)
			throws IOException, GeracaoTxtException {
		return readRecords(file, formatoVersao, new String[] { prefixo }, new int[] { 1 });
	}

	/**
	 * Returns 3 when both the .DEC and the .REC of the identifier exist as files in
	 * Caminhos.pathTransmitidas, and 0 otherwise. readSummary sets the same value 3 when the
	 * receipt filter accepts a file.
	 */
	public final int getSituacao(IdentificadorDeclaracao idd) {

		// Primeiro verifica se o arquivo DEC está presente.
		String nomeArquivoAt = getDecFileName(idd);
		
		File arquivo = new File(Caminhos.pathTransmitidas + File.separator + nomeArquivoAt);

		if ((arquivo.exists()) && (arquivo.isFile())) {
			nomeArquivoAt = buildBaseName(idd);
			
			File rDec = new File(Caminhos.pathTransmitidas+File.separator+nomeArquivoAt+".REC");
			
			if ((rDec.exists()) && (rDec.isFile())) {
				return 3;
			}
		}

		return 0;
	}

	/**
	 * Recupera o HashCode acumulado do arquivo de declaração que está em transmitidas.
	 */
	public final String getHashAcumulado(IdentificadorDeclaracao idd) {
		// Reads only the first ITR header line of the transmitted .DEC. A missing file
		// (FileNotFoundException is an IOException) or a layout error gives "".
		final String formatoVersao = "ARQ_ITR";//$NON-NLS-1$

		File arquivo = new File(Caminhos.pathTransmitidas + File.separator + getDecFileName(idd));

		try {
			List lista = readRecordsSingle(arquivo, formatoVersao, "ITR", 1);//$NON-NLS-1$

			RegistroTxt ficha = (RegistroTxt) lista.get(0);

			return ficha.fieldByName("HASHCODE_ACUMULADO").asString();//$NON-NLS-1$

		} catch (GeracaoTxtException e) {
			return ""; //$NON-NLS-1$
		} catch (IOException e) {
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Lê os dados principais da declaração.
	 */
	public final DeclarationCell readSummary(File file) {
		// Builds a DeclarationCell from just the first ITR and F1 records, without loading the
		// whole declaration. A missing file returns an empty cell. A read or parse error returns
		// whatever was set before it failed.
		String s;
		final String formatoVersao = "ARQ_ITR";//$NON-NLS-1$
		final String[] prefixos = new String[] { "ITR", "F1" };//$NON-NLS-1$ //$NON-NLS-2$
		final int[] qtdRegistros = new int[] { 1, 1 };

		File arquivo = file;
		DeclarationCell declaracao = new DeclarationCell();

		if ((arquivo.exists()) && (arquivo.isFile())) {
			try {
				List lista = readRecords(arquivo, formatoVersao, prefixos, qtdRegistros);

				// readRecords returns the groups in prefix order, so index 0 is the ITR header and
				// index 1 the F1 record.
				RegistroTxt ficha = (RegistroTxt) lista.get(0);

				s = ficha.fieldByName("NIRF").asString();//$NON-NLS-1$
				String ret = ficha.fieldByName("RETIFICADORA").asString();//$NON-NLS-1$
				String imovel = ficha.fieldByName("NOME IMOVEL").asString();//$NON-NLS-1$
				String contribuinte = ficha.fieldByName("NI CONTRIBUINTE").asString();//$NON-NLS-1$
				// A CPF (person, type 1) fills the 14-digit field with three leading zeros.
				if ("1".equals(ficha.fieldByName("TIPO NI CONTRIBUINTE").asString().trim()) && contribuinte.length() == 14) {
					contribuinte = contribuinte.substring(3);
				}
				String recibo = ficha.fieldByName("HASHCODE_ACUMULADO").asString();//$NON-NLS-1$

				ficha = (RegistroTxt) lista.get(1);

				String nomeContribuinte = ficha.fieldByName("NOME CONTRIBUINTE").asString();//$NON-NLS-1$

				// NIRF and NI are formatted for display, and the names are trimmed because the
				// fixed-width fields keep their padding.
				declaracao.setNirf(UtilitariosString.formataNIRF(s));
				declaracao.setNomeImovel(imovel.trim());
				declaracao.setNiContribuinte(UtilitariosString.formataNI(contribuinte));
				declaracao.setNomeContribuinte(nomeContribuinte.trim());

				// RETIFICADORA is "1" or "0", as the writer stores it.
				if (ret.equals("1")) {
					declaracao.setRetificadora(true);
				} else if (ret.equals("0")) {
					declaracao.setRetificadora(false);
				}

				// The receipt check comes last, so a file whose records failed to parse never gets
				// situação 3 or a receipt number.
				FileFilter filter = createFilter(false);
				if (filter.accept(arquivo)) {
					declaracao.setSituacao(3);
					declaracao.setRecibo(FileFormatter.formataComDigitosVerificadores(recibo.trim()));
				}

			} catch (GeracaoTxtException e) {
				// Arquivo com problemas: devolve os dados lidos até aqui.
			} catch (IOException e) {
				// Arquivo com problemas: devolve os dados lidos até aqui.
			} catch (Exception e) {
				// Arquivo com problemas: devolve os dados lidos até aqui.
			}
		}

		return declaracao;
	}

	/** Nome do recibo (.REC) da declaração. */
	public String obterNomeArquivoRec(IdentificadorDeclaracao idd) {
		// Uses the same base name as the .DEC, so for a .DEC path it matches what getReciboFile
		// returns.
		return buildBaseName(idd) + ".REC";//$NON-NLS-1$
	}

	/**
	 * NIRF do primeiro registro F1 de um arquivo da declaração (.DEC ou .DBK com o leiaute
	 * ARQ_ITR, do exercício anterior com ARQ_ITR_EXERCICIO_ANTERIOR); vazio quando não o tem.
	 */
	public String obterNirfArquivo(File arquivo, String formato) {
		try {
			// An empty result, with no F1 line in the file, also gives "".
			List lista = readRecordsSingle(arquivo, formato, "F1", 1);//$NON-NLS-1$
			return lista.isEmpty() ? "" : ((RegistroTxt) lista.get(0)).fieldByName("NIRF").asString();//$NON-NLS-1$ //$NON-NLS-2$
		} catch (IOException | GeracaoTxtException e) {
			return "";//$NON-NLS-1$
		}
	}

	/** Resumo da declaração do identificador: a transmitida, se houver, senão a gravada para entrega. */
	public DeclarationCell obterIdImovelRepositorio(IdentificadorDeclaracao idd) {
		// Prefers the transmitted .DEC; when it is not a file, the saved one in
		// Caminhos.pathGravadas is summarized. If neither exists, readSummary returns an empty
		// cell.
		File transmitida = new File(Caminhos.pathTransmitidas + File.separator + getDecFileName(idd));
		return readSummary(transmitida.isFile() ? transmitida : new File(Caminhos.pathGravadas + File.separator + getDecFileName(idd)));
	}

	/** Filtro do seletor de arquivos para declarações gravadas para entrega. */
	public javax.swing.filechooser.FileFilter obterNovoFileChooserFilterArquivoDec() {
		// Swing file-chooser filters pair a file pattern with a label that shows the current
		// exercise.
		return new PatternDescriptionFileFilter(ItrFilePatterns.decFilePattern, "Declarações do ITR " + ConstantesGlobais.EXERCICIO + " (*.DEC)");
	}

	/** Filtro do seletor de arquivos para cópias de segurança. */
	public javax.swing.filechooser.FileFilter obterNovoFileChooserFilterArquivoCopiaSeguranca() {
		return new PatternDescriptionFileFilter(ItrFilePatterns.dbkFilePattern, "Cópias de segurança do ITR " + ConstantesGlobais.EXERCICIO + " (*.DBK)");
	}

	/** Filtro do seletor de arquivos para declarações do exercício anterior. */
	public javax.swing.filechooser.FileFilter obterNovoFileChooserFilterArquivoExercicioAnterior() {
		// The label uses EXERCICIO_ANTERIOR and lists both .DEC and .DBK, matching what
		// loadExercicioAnterior accepts.
		return new PatternDescriptionFileFilter(ItrFilePatterns.anteriorFilePattern, "Declarações do ITR " + ConstantesGlobais.EXERCICIO_ANTERIOR + " (*.DEC, *.DBK)");
	}

	/**
	 * Confere se o campo de controle do recibo corresponde ao hash acumulado
	 * da declaração.
	 */
	boolean isReciboValido(RegistroTxt registroDeclaracao, RegistroTxt registroRecibo) {
		// The control field has to give exactly ten bytes in the platform default charset; any
		// other length throws IllegalArgumentException.
		String controle = registroRecibo.fieldByName("CONTROLE_SRF").asString();
		byte[] bytes = controle.getBytes();
		if (bytes == null) {
			throw new NullPointerException("Campo nulo.");
		}
		if (bytes.length != 10) {
			throw new IllegalArgumentException("Campo inválido.");
		}
		BigInteger valor = BigInteger.ZERO;
		// O bit i do valor vem do bit (i / 10) do byte (i % 10) do controle.
		for (int i = 0; i < 32; i++) {
			if ((bytes[i % 10] & 1 << i / 10) != 0) {
				valor = valor.setBit(i);
			}
		}
		String esperado;
		// The number, below 2^32, is left-padded with zeros to ten digits; for example, 4660
		// becomes "0000004660".
		for (esperado = valor.toString(); esperado.length() < 10; esperado = "0" + esperado) {
		}
		String hash = registroDeclaracao.fieldByName("HASHCODE_ACUMULADO").asString();
		// The comparison is exact string equality, so the header's HASHCODE_ACUMULADO must hold
		// the same ten zero-padded digits with no spaces.
		return hash.equals(esperado);
	}
}
