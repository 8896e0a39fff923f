package classes;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.atividaderural.ItemRebanho;
import serpro.ppgd.irpf.atividaderural.MovimentacaoRebanho;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosBem;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosGCap;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ItemDadosRendReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreaisme.ItemDadosRendReaisME;
import serpro.ppgd.irpf.rendIsentos.RendIsentos;
import serpro.ppgd.irpf.rendacm.RendAcmTitular;
import serpro.ppgd.irpf.rendavariavel.FundosInvestimentos;
import serpro.ppgd.irpf.rendavariavel.ItemFundosInvestimentosDependente;
import serpro.ppgd.irpf.rendavariavel.ItemRendaVariavelDependente;
import serpro.ppgd.irpf.rendavariavel.RendaVariavel;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.irpf.resumo.CalculoImposto;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Builds the records of a declaration's delivery file from the declaration, each montar method
 * the records (vector) of one part. The layouts are in /leiautes/ARQ_IRPF.txt; the records each
 * method builds:
 * <pre>
 * montarRegistroIR IR        montarCabecalho 16         montarRegistroConjuge 17    montarTbsi 19
 * montarRegistroRT 21        montarRegistroBT 22        montarRegistroLP 23         montarRegistroLC 24
 * montarRegistroDM 25        montarRegistroSS 26        montarRegistroLE 27         montarRegistroAny 28
 * montarDeducoes 29          montarRegistroAjuste 30    montarRegistroRTGeral 31    montarHistoricoDoctos 32
 * montarRegistroHD 33        montarLdLr 34              montarRegistroLD 35         montarRegistroAss 36
 * montarRegistroPic 37       montarRegistroEspolio 38   montarRegistroSaida 39      montarRendaVariavel 40
 * montarImpostoRendaVariavel 41                         montarFundosInvestimentos 42
 * montarImpostoFundosInvestimentos 43                   montarRegistroR99 44        montarDadepRd 45
 * montarIrRendimento 46      montarGanhoNT, montarPart 47                           montarDdDr 48
 * montarBplPl 49             montarImp 50               montarJud 51                montarVer 52
 * montarTpej 53              montarPgtoLoc 54           montarRecdocsB70 55         montarHdHr 56
 * montarPart64 57            montarRegistroPat64 58     montarRegistroCont65 59     montarGanho 60, 61
 * montarParticipacaoSocietaria 62                       montarPart63 63             montarGanhoCap 64
 * montarPart65 65 ... montarPart69 69                   montarPart70 70             montarDeda 71
 * montarPaed 72              montarDejc 73              montarTpef 74               montarItens 75
 * montarDtef 76              montarVbep 77              montarRend1 78              montarBplNt 79
 * montarPart80 80 ... montarPart84 84                   montarRegistroGC 85         montarRegistroGCS 86
 * montarRegistroPR 87        montarRegistroPRF 88       montarRegistroPBPF 89       montarRegistroPBPJ 90
 * montarRegistroR70 91       montarRecibo RE            montarRegistroEM EM         montarRegistroEP EP
 * montarRegistroNC NC        montarBcRc RC              montarVcc VC                montarT9 T9
 * montarDadosRecibo HR, DR, R9
 * </pre>
 * Records 41, 43, 44, 49, 57, 64 and 79 hold totals the program calculates; they are written for
 * the receiving side and not read back.
 */
public final class MontadorVetores {

	public MontadorVetores() {
	}

	private static Registro novo(String tipo) {
		return new Registro(RegistroArquivo.ARQ_IRPF, tipo);
	}

	/** One record with the fields of the objects (prefix, object, prefix, object...). */
	private static Vector unico(String tipo, Object... segmentos) {
		Vector vetor = new Vector();
		vetor.add(registro(tipo, segmentos));
		return vetor;
	}

	private static Registro registro(String tipo, Object... segmentos) {
		Registro registro = novo(tipo);
		for (int i = 0; i < segmentos.length; i += 2) {
			registro.copiarDe((ObjetoNegocio) segmentos[i + 1], (String) segmentos[i]);
		}
		return registro;
	}

	/** One record for each item of the list, numbered. */
	private static Vector itens(String tipo, Colecao colecao) {
		Vector vetor = new Vector();
		int numero = 0;
		for (Object item : colecao.recuperarLista()) {
			Registro registro = registro(tipo, "", item);
			registro.fieldByName("NR_ITEM").set(++numero);
			vetor.add(registro);
		}
		return vetor;
	}

	/** The record of an object that belongs to the item pai of the records tipoPai. */
	private static Registro filho(String tipo, String tipoPai, int pai, ObjetoNegocio objeto) {
		Registro registro = registro(tipo, "", objeto);
		if (registro.temCampo("TIPO_PAI")) {
			registro.fieldByName("TIPO_PAI").set(tipoPai);
		}
		registro.fieldByName("NR_PAI").set(pai);
		return registro;
	}

	/** The records of the items of a list that belongs to the item pai of the records tipoPai. */
	private static void filhos(Vector vetor, String tipo, String tipoPai, int pai, Colecao colecao) {
		int numero = 0;
		for (Object item : colecao.recuperarLista()) {
			Registro registro = filho(tipo, tipoPai, pai, (ObjetoNegocio) item);
			registro.fieldByName("NR_ITEM").set(++numero);
			vetor.add(registro);
		}
	}

	/** The months of the holder, or of each dependent with the dependent's CPF, one record each. */
	private static void meses(Vector vetor, String tipo, String cpfDependente, ObjetoNegocio[] meses, String prefixo, int operacoes) {
		for (int m = 0; m < 12; m++) {
			ObjetoNegocio mes = meses[m];
			if (operacoes == 1) {
				mes = ((serpro.ppgd.irpf.rendavariavel.MesRendaVariavel) mes).getOperacoesComuns();
			} else if (operacoes == 2) {
				mes = ((serpro.ppgd.irpf.rendavariavel.MesRendaVariavel) mes).getOperacoesDayTrade();
			}
			Registro registro = operacoes == 1 ? registro(tipo, prefixo, meses[m], prefixo, mes) : registro(tipo, prefixo, mes);
			registro.fieldByName("NI_DEPENDENTE").set(cpfDependente);
			registro.fieldByName("NR_MES").set(m + 1);
			vetor.add(registro);
		}
	}

	static ObjetoNegocio[] meses(RendPF rendimentos) {
		ObjetoNegocio[] meses = new ObjetoNegocio[12];
		for (int m = 0; m < 12; m++) {
			meses[m] = rendimentos.getMesRendPFPorIndice(m);
		}
		return meses;
	}

	static ObjetoNegocio[] meses(RendaVariavel renda) {
		ObjetoNegocio[] meses = new ObjetoNegocio[12];
		for (int m = 0; m < 12; m++) {
			meses[m] = renda.getGanhosPorIndice(m);
		}
		return meses;
	}

	static ObjetoNegocio[] meses(FundosInvestimentos fundos) {
		return new ObjetoNegocio[] { fundos.getJan(), fundos.getFev(), fundos.getMar(), fundos.getAbr(), fundos.getMai(),
				fundos.getJun(), fundos.getJul(), fundos.getAgo(), fundos.getSet(), fundos.getOut(), fundos.getNov(),
				fundos.getDez() };
	}

	/** The lists of the exempt-income ficha that the records of the type hold, by field name. */
	static Map<String, Colecao> quadros(RendIsentos isentos, String tipo) {
		Map<String, Colecao> quadros = new LinkedHashMap<String, Colecao>();
		if (tipo.equals("19")) {
			quadros.put("parcIsentaAposentadoriaQuadroAuxiliar", isentos.getParcIsentaAposentadoriaQuadroAuxiliar());
			quadros.put("rendAssalariadoMoedaEstrangeiraQuadroAuxiliar", isentos.getRendAssalariadoMoedaEstrangeiraQuadroAuxiliar());
			quadros.put("lucroRecebidoQuadroAuxiliar", isentos.getLucroRecebidoQuadroAuxiliar());
			quadros.put("rendSocioQuadroAuxiliar", isentos.getRendSocioQuadroAuxiliar());
			quadros.put("incorporacaoReservaCapitalQuadroAuxiliar", isentos.getIncorporacaoReservaCapitalQuadroAuxiliar());
			quadros.put("medicosResidentesQuadroAuxiliar", isentos.getMedicosResidentesQuadroAuxiliar());
			quadros.put("voluntariosCopaQuadroAuxiliar", isentos.getVoluntariosCopaQuadroAuxiliar());
		} else if (tipo.equals("48")) {
			quadros.put("meacaoDissolucaoQuadroAuxiliar", isentos.getMeacaoDissolucaoQuadroAuxiliar());
			quadros.put("ganhosAcoesQuadroAuxiliar", isentos.getGanhosAcoesQuadroAuxiliar());
			quadros.put("ganhosOuroQuadroAuxiliar", isentos.getGanhosOuroQuadroAuxiliar());
		} else if (tipo.equals("54")) {
			quadros.put("pensaoQuadroAuxiliar", isentos.getPensaoQuadroAuxiliar());
		} else if (tipo.equals("55")) {
			quadros.put("transferenciasQuadroAuxiliar", isentos.getTransferenciasQuadroAuxiliar());
		} else if (tipo.equals("56")) {
			quadros.put("rendDependentesQuadroAuxiliar", isentos.getRendDependentesQuadroAuxiliar());
		}
		return quadros;
	}

	private static Vector quadros(DeclaracaoIRPF declaracao, String tipo) {
		Vector vetor = new Vector();
		for (Map.Entry<String, Colecao> quadro : quadros(declaracao.getRendIsentos(), tipo).entrySet()) {
			for (Object registro : itens(tipo, quadro.getValue())) {
				((Registro) registro).fieldByName("QUADRO").set(quadro.getKey());
				vetor.add(registro);
			}
		}
		return vetor;
	}

	/** The herds of a rural activity, by field name. */
	static Map<String, ItemRebanho> rebanhos(MovimentacaoRebanho movimentacao) {
		Map<String, ItemRebanho> rebanhos = new LinkedHashMap<String, ItemRebanho>();
		rebanhos.put("bovinos", movimentacao.getBovinos());
		rebanhos.put("suinos", movimentacao.getSuinos());
		rebanhos.put("caprinos", movimentacao.getCaprinos());
		rebanhos.put("ovinos", movimentacao.getOvinos());
		rebanhos.put("outros", movimentacao.getOutros());
		return rebanhos;
	}

	/** IAP (tax to pay), IAR (tax to refund) or SSI (no balance), from the chosen model's result. */
	static String resultado(DeclaracaoIRPF declaracao) {
		CalculoImposto calculo = declaracao.getResumo().getCalculoImposto();
		if (!calculo.getSaldoImpostoPagar().isVazio()) {
			return "IAP";
		}
		return calculo.getImpostoRestituir().isVazio() ? "SSI" : "IAR";
	}

	// ---------------------------------------------------------------- header, summaries, trailers

	public Vector montarRegistroIR(DeclaracaoIRPF declaracao) {
		IdentificadorDeclaracao id = declaracao.getIdentificadorDeclaracao();
		Registro registro = novo("IR");
		registro.fieldByName("NR_CPF").set(id.getCpf());
		registro.fieldByName("SISTEMA").set("IRPF");
		registro.fieldByName("EXERCICIO").set(ConstantesGlobais.EXERCICIO);
		registro.fieldByName("ANO_BASE").set(ConstantesGlobais.ANO_BASE);
		registro.fieldByName("NOME").set(id.getNome());
		registro.fieldByName("TIPO_DECLARACAO").set(id.getTipoDeclaracaoAES());
		registro.fieldByName("MODELO").set(id.getTipoDeclaracao());
		registro.fieldByName("RETIFICADORA").set(id.isRetificadora() ? Logico.SIM : Logico.NAO);
		registro.fieldByName("NR_RECIBO_RETIFICADA").set(id.getNumReciboDecRetif());
		registro.fieldByName("NR_RECIBO_ANTERIOR").set(id.getNumeroReciboDecAnterior());
		registro.fieldByName("RESULTADO").set(resultado(declaracao));
		Vector vetor = new Vector();
		vetor.add(registro);
		return vetor;
	}

	public Vector montarCabecalho(DeclaracaoIRPF declaracao) {
		return unico("16", "", declaracao.getIdentificadorDeclaracao(), "", declaracao.getContribuinte());
	}

	/** The complete model's calculation. */
	public Vector montarRecibo(DeclaracaoIRPF declaracao) {
		return unico("RE", "", declaracao.getModeloCompleta());
	}

	/** The complete model's calculation, with the receipt of a simplified declaration. */
	public Vector montarRegistroEM(DeclaracaoIRPF declaracao) {
		return unico("EM", "", declaracao.getModeloCompleta());
	}

	/** The simplified model's calculation. */
	public Vector montarRegistroEP(DeclaracaoIRPF declaracao) {
		return unico("EP", "", declaracao.getModeloSimplificada());
	}

	/** The simplified model's calculation, with the receipt of a complete declaration. */
	public Vector montarRegistroNC(DeclaracaoIRPF declaracao) {
		return unico("NC", "", declaracao.getModeloSimplificada());
	}

	/** The result of the chosen model. */
	public Vector montarBcRc(DeclaracaoIRPF declaracao) {
		return unico("RC", "", declaracao.getResumo().getCalculoImposto());
	}

	/** The comparison of the two models, in an adjustment declaration. */
	public Vector montarVcc(DeclaracaoIRPF declaracao) {
		return declaracao.getIdentificadorDeclaracao().isAjuste() ? unico("VC", "", declaracao.getComparativo()) : new Vector();
	}

	/** The trailer of the declaration's records (counted by RegistroArquivo.finalizar). */
	public Vector montarT9(DeclaracaoIRPF declaracao) {
		return unico("T9");
	}

	/** The receipt's records: its header, the values it shows and its trailer. */
	public Vector montarDadosRecibo(DeclaracaoIRPF declaracao) {
		IdentificadorDeclaracao id = declaracao.getIdentificadorDeclaracao();
		Registro cabecalho = novo("HR");
		cabecalho.fieldByName("NR_CPF").set(id.getCpf());
		cabecalho.fieldByName("EXERCICIO").set(ConstantesGlobais.EXERCICIO);
		cabecalho.fieldByName("ANO_BASE").set(ConstantesGlobais.ANO_BASE);
		cabecalho.fieldByName("NOME").set(id.getNome());
		cabecalho.fieldByName("TIPO_DECLARACAO").set(id.getTipoDeclaracaoAES());
		cabecalho.fieldByName("MODELO").set(id.getTipoDeclaracao());
		cabecalho.fieldByName("RETIFICADORA").set(id.isRetificadora() ? Logico.SIM : Logico.NAO);
		cabecalho.fieldByName("NR_RECIBO_RETIFICADA").set(id.getNumReciboDecRetif());

		Registro dados = registro("DR", "", declaracao.getResumo().getCalculoImposto());
		dados.fieldByName("TOTAL_RENDIMENTOS_ISENTOS").set(declaracao.getRendIsentos().getTotal());
		dados.fieldByName("TOTAL_RENDIMENTOS_EXCLUSIVOS").set(declaracao.getRendTributacaoExclusiva().getTotal());
		dados.fieldByName("TOTAL_BENS_ANTERIOR").set(declaracao.getBens().getTotalExercicioAnterior());
		dados.fieldByName("TOTAL_BENS_ATUAL").set(declaracao.getBens().getTotalExercicioAtual());
		dados.fieldByName("TOTAL_DIVIDAS_ANTERIOR").set(declaracao.getDividas().getTotalExercicioAnterior());
		dados.fieldByName("TOTAL_DIVIDAS_ATUAL").set(declaracao.getDividas().getTotalExercicioAtual());

		Vector vetor = new Vector();
		vetor.add(cabecalho);
		vetor.add(dados);
		vetor.add(novo("R9"));
		return vetor;
	}

	// ---------------------------------------------------------------- identification and income

	public Vector montarRegistroConjuge(DeclaracaoIRPF declaracao) {
		return unico("17", "", declaracao.getConjuge());
	}

	public Vector montarTbsi(DeclaracaoIRPF declaracao) {
		return quadros(declaracao, "19");
	}

	public Vector montarRegistroRT(DeclaracaoIRPF declaracao) {
		return itens("21", declaracao.getColecaoRendPJTitular());
	}

	/** The monthly income from individuals and abroad, of the holder or of the dependents. */
	public Vector montarRegistroBT(DeclaracaoIRPF declaracao, boolean dependentes) {
		Vector vetor = new Vector();
		if (!dependentes) {
			meses(vetor, "22", "", meses(declaracao.getRendPFTitular()), "", 0);
		} else {
			for (Object objeto : declaracao.getRendPFDependente().recuperarLista()) {
				ItemRendPFDependente item = (ItemRendPFDependente) objeto;
				meses(vetor, "22", item.getCpf().naoFormatado(), meses(item.getRendimentos()), "", 0);
			}
		}
		return vetor;
	}

	public Vector montarRegistroLP(DeclaracaoIRPF declaracao) {
		return itens("23", declaracao.getColecaoRendPJDependente());
	}

	public Vector montarRegistroLC(DeclaracaoIRPF declaracao) {
		return unico("24", "", declaracao.getRendIsentos());
	}

	public Vector montarRegistroDM(DeclaracaoIRPF declaracao) {
		return unico("25", "", declaracao.getRendTributacaoExclusiva());
	}

	public Vector montarRegistroSS(DeclaracaoIRPF declaracao) {
		return unico("26", "", declaracao.getImpostoPago());
	}

	public Vector montarRegistroLE(DeclaracaoIRPF declaracao) {
		return itens("27", declaracao.getPagamentos());
	}

	public Vector montarRegistroAny(DeclaracaoIRPF declaracao) {
		return itens("28", declaracao.getAlimentandos());
	}

	public Vector montarDeducoes(DeclaracaoIRPF declaracao) {
		return itens("29", declaracao.getDependentes());
	}

	/** The executor of the estate, in an adjustment declaration. */
	public Vector montarRegistroAjuste(DeclaracaoIRPF declaracao) {
		return unico("30", "", declaracao.getEspolio());
	}

	public Vector montarRegistroRTGeral(DeclaracaoIRPF declaracao) {
		return itens("31", declaracao.getColecaoRendPJComExigibilidadeTitular());
	}

	public Vector montarHistoricoDoctos(DeclaracaoIRPF declaracao) {
		return itens("32", declaracao.getDoacoes());
	}

	public Vector montarRegistroHD(DeclaracaoIRPF declaracao) {
		return itens("33", declaracao.getColecaoRendPJComExigibilidadeDependente());
	}

	/** The payment of the tax in quotas and the automatic debit. */
	public Vector montarLdLr(DeclaracaoIRPF declaracao) {
		return unico("34", "", declaracao.getResumo().getCalculoImposto());
	}

	public Vector montarRegistroLD(DeclaracaoIRPF declaracao) {
		return itens("35", declaracao.getRendAcm().getColecaoRendAcmTitular());
	}

	public Vector montarRegistroAss(DeclaracaoIRPF declaracao) {
		return itens("36", declaracao.getRendAcm().getColecaoRendAcmDependente());
	}

	/** The alimony of each accumulated income, of the holder (35) and of the dependents (36). */
	public Vector montarRegistroPic(DeclaracaoIRPF declaracao) {
		Vector vetor = new Vector();
		String[] tipos = { "35", "36" };
		List[] listas = { declaracao.getRendAcm().getColecaoRendAcmTitular().recuperarLista(),
				declaracao.getRendAcm().getColecaoRendAcmDependente().recuperarLista() };
		for (int t = 0; t < 2; t++) {
			for (int i = 0; i < listas[t].size(); i++) {
				RendAcmTitular item = (RendAcmTitular) listas[t].get(i);
				filhos(vetor, "37", tipos[t], i + 1, item.getPensaoAlimenticiaQuadroAuxiliar());
			}
		}
		return vetor;
	}

	public Vector montarRegistroEspolio(DeclaracaoIRPF declaracao) {
		return unico("38", "", declaracao.getEspolio());
	}

	public Vector montarRegistroSaida(DeclaracaoIRPF declaracao) {
		return unico("39", "", declaracao.getSaida());
	}

	/** The months of variable income (common operations), of the holder or of the dependents. */
	public Vector montarRendaVariavel(DeclaracaoIRPF declaracao, boolean dependentes) {
		Vector vetor = new Vector();
		if (!dependentes) {
			meses(vetor, "40", "", meses(declaracao.getRendaVariavel()), "", 1);
		} else {
			for (Object objeto : declaracao.getRendaVariavelDependente().recuperarLista()) {
				ItemRendaVariavelDependente item = (ItemRendaVariavelDependente) objeto;
				meses(vetor, "40", item.getCpf().naoFormatado(), meses(item.getRendaVariavel()), "", 1);
			}
		}
		return vetor;
	}

	/** The day-trade operations of every month, of the holder and of the dependents. */
	public Vector montarDadepRd(DeclaracaoIRPF declaracao) {
		Vector vetor = new Vector();
		meses(vetor, "45", "", meses(declaracao.getRendaVariavel()), "", 2);
		for (Object objeto : declaracao.getRendaVariavelDependente().recuperarLista()) {
			ItemRendaVariavelDependente item = (ItemRendaVariavelDependente) objeto;
			meses(vetor, "45", item.getCpf().naoFormatado(), meses(item.getRendaVariavel()), "", 2);
		}
		return vetor;
	}

	public Vector montarImpostoRendaVariavel(DeclaracaoIRPF declaracao) {
		Vector vetor = unico("41", "", declaracao.getRendaVariavel());
		for (Object objeto : declaracao.getRendaVariavelDependente().recuperarLista()) {
			ItemRendaVariavelDependente item = (ItemRendaVariavelDependente) objeto;
			Registro registro = registro("41", "", item.getRendaVariavel());
			registro.fieldByName("NI_DEPENDENTE").set(item.getCpf());
			vetor.add(registro);
		}
		return vetor;
	}

	/** The months of real-estate investment funds, of the holder or of the dependents. */
	public Vector montarFundosInvestimentos(DeclaracaoIRPF declaracao, boolean dependentes) {
		Vector vetor = new Vector();
		if (!dependentes) {
			meses(vetor, "42", "", meses(declaracao.getFundosInvestimentos()), "", 0);
		} else {
			for (Object objeto : declaracao.getFundosInvestimentosDependente().recuperarLista()) {
				ItemFundosInvestimentosDependente item = (ItemFundosInvestimentosDependente) objeto;
				meses(vetor, "42", item.getCpf().naoFormatado(), meses(item.getFundosInvestimentos()), "", 0);
			}
		}
		return vetor;
	}

	public Vector montarImpostoFundosInvestimentos(DeclaracaoIRPF declaracao) {
		Vector vetor = unico("43", "", declaracao.getFundosInvestimentos());
		for (Object objeto : declaracao.getFundosInvestimentosDependente().recuperarLista()) {
			ItemFundosInvestimentosDependente item = (ItemFundosInvestimentosDependente) objeto;
			Registro registro = registro("43", "", item.getFundosInvestimentos());
			registro.fieldByName("NI_DEPENDENTE").set(item.getCpf());
			vetor.add(registro);
		}
		return vetor;
	}

	/** Totals of the income from legal entities. */
	public Vector montarRegistroR99(DeclaracaoIRPF declaracao) {
		return unico("44", "TITULAR_", declaracao.getColecaoRendPJTitular(), "EXIGIBILIDADE_",
				declaracao.getColecaoRendPJComExigibilidadeTitular());
	}

	public Vector montarDdDr(DeclaracaoIRPF declaracao) {
		return quadros(declaracao, "48");
	}

	/** Totals of the accumulated income. */
	public Vector montarBplPl(DeclaracaoIRPF declaracao) {
		return unico("49", "TITULAR_", declaracao.getRendAcm().getColecaoRendAcmTitular());
	}

	// ---------------------------------------------------------------- assets, debts, donations

	public Vector montarImp(DeclaracaoIRPF declaracao) {
		return itens("50", declaracao.getBens());
	}

	/** The shares in the inventory of each asset. */
	public Vector montarJud(DeclaracaoIRPF declaracao) {
		Vector vetor = new Vector();
		List bens = declaracao.getBens().recuperarLista();
		for (int i = 0; i < bens.size(); i++) {
			filhos(vetor, "51", "50", i + 1, ((serpro.ppgd.irpf.bens.Bem) bens.get(i)).getParticipacoesInventario());
		}
		return vetor;
	}

	public Vector montarVer(DeclaracaoIRPF declaracao) {
		return itens("52", declaracao.getDividas());
	}

	public Vector montarTpej(DeclaracaoIRPF declaracao) {
		return itens("53", declaracao.getColecaoEstatutoCriancaAdolescente());
	}

	public Vector montarPgtoLoc(DeclaracaoIRPF declaracao) {
		return quadros(declaracao, "54");
	}

	public Vector montarRecdocsB70(DeclaracaoIRPF declaracao) {
		return quadros(declaracao, "55");
	}

	public Vector montarHdHr(DeclaracaoIRPF declaracao) {
		return quadros(declaracao, "56");
	}

	/** Totals of assets and debts. */
	public Vector montarPart64(DeclaracaoIRPF declaracao) {
		return unico("57", "BENS_", declaracao.getBens(), "DIVIDAS_", declaracao.getDividas());
	}

	/** Totals of dependents and donations. */
	public Vector montarBplNt(DeclaracaoIRPF declaracao) {
		return unico("79", "DEPENDENTES_", declaracao.getDependentes(), "DOACOES_", declaracao.getDoacoes(), "ECA_",
				declaracao.getColecaoEstatutoCriancaAdolescente());
	}

	// ---------------------------------------------------------------- estate

	public Vector montarRegistroPat64(DeclaracaoIRPF declaracao) {
		return unico("58", "", declaracao.getEspolio().getEscrituracaoPublica());
	}

	public Vector montarRegistroCont65(DeclaracaoIRPF declaracao) {
		return itens("59", declaracao.getHerdeiros());
	}

	// ---------------------------------------------------------------- capital gains (GCAP)

	/** The real estate (0) or the movable assets (1). */
	public void montarGanho(DeclaracaoIRPF declaracao, int indice, Vector vetor) {
		if (indice == 0) {
			vetor.addAll(itens("60", declaracao.getGanhosDeCapital().getBensImoveis()));
		} else {
			vetor.addAll(itens("61", declaracao.getGanhosDeCapital().getBensMoveis()));
		}
	}

	/** The totals of the instalments of each real estate (0) or movable asset (1). */
	public void montarGanhoNT(DeclaracaoIRPF declaracao, int indice, Vector vetor) {
		List itens = bensGCap(declaracao, indice);
		for (int i = 0; i < itens.size(); i++) {
			vetor.add(filho("47", indice == 0 ? "60" : "61", i + 1, ((ItemDadosGCap) itens.get(i)).getColCPGC()));
		}
	}

	private static List bensGCap(DeclaracaoIRPF declaracao, int indice) {
		return indice == 0 ? declaracao.getGanhosDeCapital().getBensImoveis().recuperarLista()
				: declaracao.getGanhosDeCapital().getBensMoveis().recuperarLista();
	}

	public Vector montarParticipacaoSocietaria(DeclaracaoIRPF declaracao) {
		return itens("62", declaracao.getGanhosDeCapital().getParticipacoesSocietarias());
	}

	/** The totals of the instalments of each share disposal. */
	public Vector montarPart(DeclaracaoIRPF declaracao) {
		Vector vetor = new Vector();
		List itens = declaracao.getGanhosDeCapital().getParticipacoesSocietarias().recuperarLista();
		for (int i = 0; i < itens.size(); i++) {
			vetor.add(filho("47", "62", i + 1, ((ItemDadosGCap) itens.get(i)).getColCPGC()));
		}
		return vetor;
	}

	/** The data of the calculation of each real estate and movable asset. */
	public Vector montarPart63(DeclaracaoIRPF declaracao) {
		Vector vetor = new Vector();
		for (int b = 0; b < 2; b++) {
			List itens = bensGCap(declaracao, b);
			for (int i = 0; i < itens.size(); i++) {
				vetor.add(filho("63", b == 0 ? "60" : "61", i + 1, ((ItemDadosBem) itens.get(i)).getDadosApuracao()));
			}
		}
		return vetor;
	}

	public Vector montarGanhoCap(DeclaracaoIRPF declaracao) {
		return unico("64", "", declaracao.getGanhosDeCapital());
	}

	/** The acquisition cost of each real estate. */
	public Vector montarPart65(DeclaracaoIRPF declaracao) {
		Vector vetor = new Vector();
		List itens = bensGCap(declaracao, 0);
		for (int i = 0; i < itens.size(); i++) {
			filhos(vetor, "65", "60", i + 1, ((ItemDadosBemImovel) itens.get(i)).getColCustoAquisicao());
		}
		return vetor;
	}

	/** The improvements of each real estate and movable asset. */
	public Vector montarPart66(DeclaracaoIRPF declaracao) {
		Vector vetor = new Vector();
		for (int b = 0; b < 2; b++) {
			List itens = bensGCap(declaracao, b);
			for (int i = 0; i < itens.size(); i++) {
				filhos(vetor, "66", b == 0 ? "60" : "61", i + 1, ((ItemDadosBem) itens.get(i)).getColReforma());
			}
		}
		return vetor;
	}

	/** The instalments received of every disposal. */
	public Vector montarPart67(DeclaracaoIRPF declaracao) {
		Vector vetor = new Vector();
		for (int t = 0; t < 3; t++) {
			List itens = itensGCap(declaracao, t);
			for (int i = 0; i < itens.size(); i++) {
				filhos(vetor, "67", String.valueOf(60 + t), i + 1, ((ItemDadosGCap) itens.get(i)).getColCPGC());
			}
		}
		return vetor;
	}

	/** The consolidation of every disposal. */
	public Vector montarPart68(DeclaracaoIRPF declaracao) {
		Vector vetor = new Vector();
		for (int t = 0; t < 3; t++) {
			List itens = itensGCap(declaracao, t);
			for (int i = 0; i < itens.size(); i++) {
				vetor.add(filho("68", String.valueOf(60 + t), i + 1, ((ItemDadosGCap) itens.get(i)).getConsolidacao()));
			}
		}
		return vetor;
	}

	/** The real estate (0), the movable assets (1) or the share disposals (2). */
	private static List itensGCap(DeclaracaoIRPF declaracao, int tipo) {
		return tipo < 2 ? bensGCap(declaracao, tipo) : declaracao.getGanhosDeCapital().getParticipacoesSocietarias().recuperarLista();
	}

	public Vector montarPart69(DeclaracaoIRPF declaracao) {
		return itens("69", declaracao.getGanhosDeCapital().getDeclarantes());
	}

	/** The quotas disposed of in each share disposal. */
	public Vector montarPart80(DeclaracaoIRPF declaracao) {
		Vector vetor = new Vector();
		List itens = declaracao.getGanhosDeCapital().getParticipacoesSocietarias().recuperarLista();
		for (int i = 0; i < itens.size(); i++) {
			filhos(vetor, "80", "62", i + 1, ((ItemDadosPSocietarias) itens.get(i)).getColGCapQuota());
		}
		return vetor;
	}

	// ---------------------------------------------------------------- foreign currency (GCME)

	/** The income in reais: identification and data of each item. */
	public Vector montarPart70(DeclaracaoIRPF declaracao) {
		Vector vetor = new Vector();
		int numero = 0;
		for (Object objeto : declaracao.getMoedaEstrangeira().getRendAuferidosReais().recuperarLista()) {
			ItemDadosRendReais item = (ItemDadosRendReais) objeto;
			Registro registro = registro("70", "", item.getIdentificacao(), "DADOS_", item.getDadoReais());
			registro.fieldByName("NR_ITEM").set(++numero);
			vetor.add(registro);
		}
		return vetor;
	}

	/** The instalments of each item in reais. */
	public Vector montarDeda(DeclaracaoIRPF declaracao) {
		Vector vetor = new Vector();
		List itens = declaracao.getMoedaEstrangeira().getRendAuferidosReais().recuperarLista();
		for (int i = 0; i < itens.size(); i++) {
			filhos(vetor, "71", "70", i + 1, ((ItemDadosRendReais) itens.get(i)).getColecaoParcelaApuracaoReais());
		}
		return vetor;
	}

	private static List itensReaisME(DeclaracaoIRPF declaracao) {
		return declaracao.getMoedaEstrangeira().getRendAuferidosReaisMoedaEstrangeira().recuperarLista();
	}

	/** The income in reais and foreign currency: identification of each item. */
	public Vector montarPaed(DeclaracaoIRPF declaracao) {
		Vector vetor = new Vector();
		int numero = 0;
		for (Object objeto : itensReaisME(declaracao)) {
			Registro registro = registro("72", "", ((ItemDadosRendReaisME) objeto).getIdentificacao());
			registro.fieldByName("NR_ITEM").set(++numero);
			vetor.add(registro);
		}
		return vetor;
	}

	/** The part of the records 73 to 77 and 46 that belongs to each item in reais and foreign currency. */
	private static Vector parteReaisME(DeclaracaoIRPF declaracao, String tipo) {
		Vector vetor = new Vector();
		List itens = itensReaisME(declaracao);
		for (int i = 0; i < itens.size(); i++) {
			ItemDadosRendReaisME item = (ItemDadosRendReaisME) itens.get(i);
			if (tipo.equals("73")) {
				vetor.add(filho(tipo, "72", i + 1, item.getDadoReais()));
			} else if (tipo.equals("74")) {
				vetor.add(filho(tipo, "72", i + 1, item.getDadoME()));
			} else if (tipo.equals("75")) {
				vetor.add(filho(tipo, "72", i + 1, item.getDadoConsolidadoReaisME()));
			} else if (tipo.equals("76")) {
				filhos(vetor, tipo, "72", i + 1, item.getColecaoParcelaApuracaoME());
			} else if (tipo.equals("77")) {
				filhos(vetor, tipo, "72", i + 1, item.getColecaoParcelaApuracaoReais());
			} else {
				filhos(vetor, tipo, "72", i + 1, item.getColecaoDadoConsolidadoReaisME());
			}
		}
		return vetor;
	}

	public Vector montarDejc(DeclaracaoIRPF declaracao) {
		return parteReaisME(declaracao, "73");
	}

	public Vector montarTpef(DeclaracaoIRPF declaracao) {
		return parteReaisME(declaracao, "74");
	}

	public Vector montarItens(DeclaracaoIRPF declaracao) {
		return parteReaisME(declaracao, "75");
	}

	public Vector montarDtef(DeclaracaoIRPF declaracao) {
		return parteReaisME(declaracao, "76");
	}

	public Vector montarVbep(DeclaracaoIRPF declaracao) {
		return parteReaisME(declaracao, "77");
	}

	public Vector montarIrRendimento(DeclaracaoIRPF declaracao) {
		return parteReaisME(declaracao, "46");
	}

	/** The gains on foreign currency in cash. */
	public Vector montarRend1(DeclaracaoIRPF declaracao) {
		return itens("78", declaracao.getMoedaEstrangeira().getEspecie());
	}

	/** The consolidated data of all items. */
	public Vector montarPart81(DeclaracaoIRPF declaracao) {
		return itens("81", declaracao.getMoedaEstrangeira().getColecaoDadoConsolidadoGeral());
	}

	// ---------------------------------------------------------------- rural activity

	public Vector montarPart82(DeclaracaoIRPF declaracao) {
		return itens("82", declaracao.getAtividadeRural().getBrasil().getIdentificacaoImovel());
	}

	/** The receipts and expenses of each month in Brazil. */
	public Vector montarPart83(DeclaracaoIRPF declaracao) {
		Vector vetor = new Vector();
		for (int m = 0; m < 12; m++) {
			Registro registro = registro("83", "", declaracao.getAtividadeRural().getBrasil().getReceitasDespesas().getMesReceitaPorIndice(m));
			registro.fieldByName("NR_MES").set(m + 1);
			vetor.add(registro);
		}
		return vetor;
	}

	public Vector montarPart84(DeclaracaoIRPF declaracao) {
		return unico("84", "", declaracao.getAtividadeRural().getBrasil().getApuracaoResultado());
	}

	public Vector montarRegistroGC(DeclaracaoIRPF declaracao) {
		return itens("85", declaracao.getAtividadeRural().getExterior().getIdentificacaoImovel());
	}

	public Vector montarRegistroGCS(DeclaracaoIRPF declaracao) {
		return itens("86", declaracao.getAtividadeRural().getExterior().getReceitasDespesas());
	}

	public Vector montarRegistroPR(DeclaracaoIRPF declaracao) {
		return unico("87", "", declaracao.getAtividadeRural().getExterior().getApuracaoResultado());
	}

	/** The herds in Brazil (B) and abroad (E). */
	public Vector montarRegistroPRF(DeclaracaoIRPF declaracao) {
		Vector vetor = new Vector();
		MovimentacaoRebanho[] movimentacoes = { declaracao.getAtividadeRural().getBrasil().getMovimentacaoRebanho(),
				declaracao.getAtividadeRural().getExterior().getMovimentacaoRebanho() };
		for (int o = 0; o < 2; o++) {
			for (Map.Entry<String, ItemRebanho> rebanho : rebanhos(movimentacoes[o]).entrySet()) {
				Registro registro = registro("88", "", rebanho.getValue());
				registro.fieldByName("ORIGEM").set(o == 0 ? "B" : "E");
				registro.fieldByName("REBANHO").set(rebanho.getKey());
				vetor.add(registro);
			}
		}
		return vetor;
	}

	public Vector montarRegistroPBPF(DeclaracaoIRPF declaracao) {
		return itens("89", declaracao.getAtividadeRural().getBrasil().getDividas());
	}

	public Vector montarRegistroPBPJ(DeclaracaoIRPF declaracao) {
		return itens("90", declaracao.getAtividadeRural().getBens());
	}

	public Vector montarRegistroR70(DeclaracaoIRPF declaracao) {
		return itens("91", declaracao.getAtividadeRural().getExterior().getDividas());
	}
}
