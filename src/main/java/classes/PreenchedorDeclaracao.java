package classes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.atividaderural.MovimentacaoRebanho;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosBem;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosGCap;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ItemDadosRendReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreaisme.ItemDadosRendReaisME;
import serpro.ppgd.irpf.rendacm.RendAcmTitular;
import serpro.ppgd.irpf.rendavariavel.ItemFundosInvestimentosDependente;
import serpro.ppgd.irpf.rendavariavel.ItemRendaVariavelDependente;
import serpro.ppgd.irpf.rendavariavel.MesRendaVariavel;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Fills a declaration from the records of its delivery file (the records MontadorVetores builds;
 * the layouts are in /leiautes/ARQ_IRPF.txt), and reads a declaration's identifier from them.
 * Each preencherRegistroNN fills the part its records hold; a list's records add their items to
 * it, in file order. The ...PorTipo methods fill a declaration converted to another kind: the
 * part is replaced by the records, and the contributor keeps only what the new kind has.
 */
public final class PreenchedorDeclaracao {

	/** The identifier's fields the identification record carries. */
	private static final Set<String> IDENTIFICACAO = new HashSet<String>(Arrays.asList("nome", "tipoDeclaracaoAES"));

	/** The rectification data, filled once every record is in (complementarRegistro16). */
	private static final Set<String> RETIFICACAO = new HashSet<String>(Arrays.asList("declaracaoRetificadora",
			"enderecoDiferente", "numReciboDecRetif", "numeroReciboDecAnterior"));

	/** The contributor's fields a final estate declaration alone has. */
	private static final Set<String> SO_ESPOLIO = new HashSet<String>(Arrays.asList("anoObito", "cpfMeeiro"));

	/** The items made from the records of each type, in file order: the owners of other records. */
	private final Map<String, List<ObjetoNegocio>> itensLidos = new HashMap<String, List<ObjetoNegocio>>();

	public PreenchedorDeclaracao() {
	}

	// ---------------------------------------------------------------- helpers

	private static Registro primeiro(List registros) {
		return registros == null || registros.isEmpty() ? null : (Registro) registros.get(0);
	}

	/** The object takes the fields of the record of its part (the first one, if any). */
	private static void preencher(List registros, ObjetoNegocio objeto) {
		Registro registro = primeiro(registros);
		if (registro != null) {
			registro.copiarPara(objeto, "");
		}
	}

	/** A new item added to the list (its observers hear of it before it takes its values). */
	private static ObjetoNegocio novoItem(Colecao colecao) {
		int indice = colecao.novoObjeto();
		return (ObjetoNegocio) colecao.recuperarLista().get(indice);
	}

	/** Each record adds an item to the list; the items are kept as owners of other records. */
	private void preencherItens(String tipo, List registros, Colecao colecao, boolean substituir) {
		if (substituir) {
			colecao.clear();
		}
		List<ObjetoNegocio> itens = new ArrayList<ObjetoNegocio>();
		for (Object objeto : registros) {
			ObjetoNegocio item = novoItem(colecao);
			((Registro) objeto).copiarPara(item, "");
			itens.add(item);
		}
		itensLidos.put(tipo, itens);
	}

	/** The item a record belongs to: the NR_PAI-th item read from the records of its owner's type. */
	private ObjetoNegocio pai(Registro registro, String tipoPai) {
		String tipo = registro.temCampo("TIPO_PAI") ? registro.obter("TIPO_PAI") : tipoPai;
		List<ObjetoNegocio> itens = itensLidos.get(tipo);
		int numero = registro.obterNumero("NR_PAI");
		if (itens == null || numero < 1 || numero > itens.size()) {
			throw new IllegalStateException("O registro " + registro.getTipo() + " pertence ao item " + numero
					+ " do registro " + tipo + ", que o arquivo n\u00e3o tem.");
		}
		return itens.get(numero - 1);
	}

	/** The months of the records: the holder's, or those of the dependent of the record's CPF. */
	private interface Meses {
		ObjetoNegocio[] doTitular();

		ObjetoNegocio[] doDependente(String cpf);
	}

	private static void preencherMeses(List registros, boolean dependentes, Meses meses, int operacoes) {
		for (Object objeto : registros) {
			Registro registro = (Registro) objeto;
			String cpf = registro.obter("NI_DEPENDENTE").trim();
			if (cpf.isEmpty() == dependentes) {
				continue;
			}
			ObjetoNegocio mes = (dependentes ? meses.doDependente(cpf) : meses.doTitular())[registro.obterNumero("NR_MES") - 1];
			if (operacoes == 2) {
				registro.copiarPara(((MesRendaVariavel) mes).getOperacoesDayTrade(), "");
			} else {
				registro.copiarPara(mes, "");
				if (operacoes == 1) {
					registro.copiarPara(((MesRendaVariavel) mes).getOperacoesComuns(), "");
				}
			}
		}
	}

	/** The dependent's item of the list (by CPF), added when the list has none. */
	private static ObjetoNegocio dependente(Colecao colecao, String cpf) {
		for (Object item : colecao.recuperarLista()) {
			if (cpfDe(item).equals(cpf)) {
				return (ObjetoNegocio) item;
			}
		}
		ObjetoNegocio item = novoItem(colecao);
		if (item instanceof ItemRendPFDependente) {
			((ItemRendPFDependente) item).getCpf().setConteudo(cpf);
		} else if (item instanceof ItemRendaVariavelDependente) {
			((ItemRendaVariavelDependente) item).getCpf().setConteudo(cpf);
		} else {
			((ItemFundosInvestimentosDependente) item).getCpf().setConteudo(cpf);
		}
		return item;
	}

	private static String cpfDe(Object item) {
		if (item instanceof ItemRendPFDependente) {
			return ((ItemRendPFDependente) item).getCpf().naoFormatado();
		} else if (item instanceof ItemRendaVariavelDependente) {
			return ((ItemRendaVariavelDependente) item).getCpf().naoFormatado();
		}
		return ((ItemFundosInvestimentosDependente) item).getCpf().naoFormatado();
	}

	private static void preencherQuadros(List registros, DeclaracaoIRPF declaracao, String tipo) {
		Map<String, Colecao> quadros = MontadorVetores.quadros(declaracao.getRendIsentos(), tipo);
		for (Object objeto : registros) {
			Registro registro = (Registro) objeto;
			Colecao quadro = quadros.get(registro.obter("QUADRO"));
			if (quadro != null) {
				registro.copiarPara(novoItem(quadro), "");
			}
		}
	}

	// ---------------------------------------------------------------- identifier

	/** The record IR (the first one), or null. */
	public Registro extrairRegistroIR(List registrosIR) {
		return primeiro(registrosIR);
	}

	/** The first record of the list, or null. */
	public Registro extrairRegistro(List registros) {
		return primeiro(registros);
	}

	/** A new identifier with the header's CPF, name, kind and model. */
	public IdentificadorDeclaracao lerIdentificadorSimples(List registrosIR) {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		Registro ir = primeiro(registrosIR);
		if (ir != null) {
			id.getCpf().setConteudo(ir.obter("NR_CPF"));
			id.getNome().setConteudo(ir.obter("NOME"));
			id.getTipoDeclaracaoAES().setConteudo(ir.obter("TIPO_DECLARACAO"));
			id.getTipoDeclaracao().setConteudo(ir.obter("MODELO"));
		}
		return id;
	}

	/**
	 * A new identifier with the header's data and, from the identification record, the
	 * rectification, the receipt numbers and the change of address; a file with the receipt
	 * (gravarComRecibo) also gives the declaration's result (tax to pay, to refund, or none).
	 */
	public IdentificadorDeclaracao lerIdentificador(List registrosIR, List registros16, boolean comRecibo) {
		IdentificadorDeclaracao id = lerIdentificadorSimples(registrosIR);
		Registro ir = primeiro(registrosIR);
		if (ir != null && comRecibo) {
			id.getResultadoDeclaracao().setConteudo(ir.obter("RESULTADO"));
		}
		Registro r16 = primeiro(registros16);
		if (r16 != null) {
			r16.copiarPara(id, "", RETIFICACAO, false);
		}
		return id;
	}

	/** A new identifier with everything the header and the identification record hold. */
	public IdentificadorDeclaracao lerIdentificadorCompleto(List registrosIR, List registros16) {
		IdentificadorDeclaracao id = lerIdentificador(registrosIR, registros16, true);
		Registro r16 = primeiro(registros16);
		if (r16 != null) {
			r16.copiarPara(id, "", null, false);
		}
		return id;
	}

	// ---------------------------------------------------------------- contributor

	/**
	 * The contributor's fields, and the identifier's name and kind; the rectification data wait
	 * for complementarRegistro16 and the model for finalizarRegistro16.
	 */
	public void preencherContribuinte(List registros16, Contribuinte contribuinte, IdentificadorDeclaracao identificador) {
		Registro registro = primeiro(registros16);
		if (registro != null) {
			registro.copiarPara(identificador, "", IDENTIFICACAO, false);
			registro.copiarPara(contribuinte, "", camposContribuinte(contribuinte, true), true);
		}
	}

	/** The contributor's fields that the identifier's kind has; the identifier stays as it is. */
	public void preencherContribuintePorTipo(List registros16, Contribuinte contribuinte, IdentificadorDeclaracao identificador) {
		Registro registro = primeiro(registros16);
		if (registro != null) {
			registro.copiarPara(contribuinte, "", camposContribuinte(contribuinte, identificador.isEspolio()), true);
		}
	}

	/** The contributor's own fields (Java names), without the identifier's. */
	private static Set<String> camposContribuinte(Contribuinte contribuinte, boolean comEspolio) {
		Set<String> campos = new HashSet<String>();
		for (Class<?> c = contribuinte.getClass(); c != ObjetoNegocio.class; c = c.getSuperclass()) {
			for (java.lang.reflect.Field f : c.getDeclaredFields()) {
				campos.add(f.getName());
			}
		}
		campos.removeAll(RETIFICACAO);
		if (!comEspolio) {
			campos.removeAll(SO_ESPOLIO);
		}
		return campos;
	}

	/** The rectification data and the change of address, once every other record is in. */
	public void complementarRegistro16(List registros16, DeclaracaoIRPF declaracao) {
		Registro registro = primeiro(registros16);
		if (registro != null) {
			registro.copiarPara(declaracao.getIdentificadorDeclaracao(), "", RETIFICACAO, false);
		}
	}

	/** The declaration's model (complete or simplified), which recalculates the tax. */
	public void finalizarRegistro16(List registros16, DeclaracaoIRPF declaracao) {
		Registro registro = primeiro(registros16);
		if (registro == null) {
			return;
		}
		if (IdentificadorDeclaracao.SIMPLIFICADA.equals(registro.obter("TIPO_DECLARACAO"))) {
			declaracao.setModeloSimplificada();
		} else {
			declaracao.setModeloCompleta();
		}
	}

	// ---------------------------------------------------------------- identification and income

	public void preencherRegistro17(List registros, DeclaracaoIRPF declaracao) {
		preencher(registros, declaracao.getConjuge());
	}

	public void preencherRegistro19(List registros, DeclaracaoIRPF declaracao) {
		preencherQuadros(registros, declaracao, "19");
	}

	public void preencherRegistro21(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("21", registros, declaracao.getColecaoRendPJTitular(), false);
	}

	public void preencherRegistro21PorTipo(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("21", registros, declaracao.getColecaoRendPJTitular(), true);
	}

	/** The monthly income from individuals and abroad: the holder's, or the dependents'. */
	public void preencherRegistro22(List registros, final DeclaracaoIRPF declaracao, boolean dependentes) {
		preencherMeses(registros, dependentes, new Meses() {
			public ObjetoNegocio[] doTitular() {
				return MontadorVetores.meses(declaracao.getRendPFTitular());
			}

			public ObjetoNegocio[] doDependente(String cpf) {
				return MontadorVetores.meses(((ItemRendPFDependente) dependente(declaracao.getRendPFDependente(), cpf)).getRendimentos());
			}
		}, 0);
	}

	public void preencherRegistro23(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("23", registros, declaracao.getColecaoRendPJDependente(), false);
	}

	public void preencherRegistro24(List registros, DeclaracaoIRPF declaracao) {
		preencher(registros, declaracao.getRendIsentos());
	}

	public void preencherRegistro25(List registros, DeclaracaoIRPF declaracao) {
		preencher(registros, declaracao.getRendTributacaoExclusiva());
	}

	public void preencherRegistro25PorTipo(List registros, DeclaracaoIRPF declaracao) {
		declaracao.getRendTributacaoExclusiva().clear();
		preencher(registros, declaracao.getRendTributacaoExclusiva());
	}

	public void preencherRegistro26(List registros, DeclaracaoIRPF declaracao) {
		preencher(registros, declaracao.getImpostoPago());
	}

	public void preencherRegistro26PorTipo(List registros, DeclaracaoIRPF declaracao) {
		declaracao.getImpostoPago().clear();
		preencher(registros, declaracao.getImpostoPago());
	}

	public void preencherRegistro27(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("27", registros, declaracao.getPagamentos(), false);
	}

	public void preencherRegistro27PorTipo(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("27", registros, declaracao.getPagamentos(), true);
	}

	public void preencherRegistro28(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("28", registros, declaracao.getAlimentandos(), false);
	}

	public void preencherRegistro28PorTipo(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("28", registros, declaracao.getAlimentandos(), true);
	}

	public void preencherRegistro29(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("29", registros, declaracao.getDependentes(), false);
	}

	public void preencherRegistro29PorTipo(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("29", registros, declaracao.getDependentes(), true);
	}

	/** The executor of the estate, in an adjustment declaration. */
	public void preencherRegistro30(List registros, DeclaracaoIRPF declaracao) {
		preencher(registros, declaracao.getEspolio());
	}

	/** The executor of the estate, kept when the declaration becomes an adjustment or an estate one. */
	public void preencherRegistro30PorTipo(List registros, DeclaracaoIRPF declaracao) {
		if (!declaracao.getIdentificadorDeclaracao().isSaida()) {
			preencher(registros, declaracao.getEspolio());
		}
	}

	public void preencherRegistro31(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("31", registros, declaracao.getColecaoRendPJComExigibilidadeTitular(), false);
	}

	public void preencherRegistro32(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("32", registros, declaracao.getDoacoes(), false);
	}

	public void preencherRegistro32PorTipo(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("32", registros, declaracao.getDoacoes(), true);
	}

	public void preencherRegistro33(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("33", registros, declaracao.getColecaoRendPJComExigibilidadeDependente(), false);
	}

	/** The payment of the tax in quotas and the automatic debit. */
	public void preencherRegistro34(List registros, DeclaracaoIRPF declaracao) {
		preencher(registros, declaracao.getResumo().getCalculoImposto());
	}

	public void preencherRegistro35(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("35", registros, declaracao.getRendAcm().getColecaoRendAcmTitular(), false);
	}

	public void preencherRegistro36(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("36", registros, declaracao.getRendAcm().getColecaoRendAcmDependente(), false);
	}

	/** The alimony of each accumulated income (of the records 35 and 36). */
	public void preencherRegistro37(List registros, DeclaracaoIRPF declaracao) {
		for (Object objeto : registros) {
			Registro registro = (Registro) objeto;
			RendAcmTitular item = (RendAcmTitular) pai(registro, "35");
			registro.copiarPara(novoItem(item.getPensaoAlimenticiaQuadroAuxiliar()), "");
		}
	}

	public void preencherRegistro38(List registros, DeclaracaoIRPF declaracao) {
		preencher(registros, declaracao.getEspolio());
	}

	public void preencherRegistro39(List registros, DeclaracaoIRPF declaracao) {
		preencher(registros, declaracao.getSaida());
	}

	/** The months of variable income (common operations): the holder's, or the dependents'. */
	public void preencherRegistro40(List registros, final DeclaracaoIRPF declaracao, boolean dependentes) {
		preencherMeses(registros, dependentes, new Meses() {
			public ObjetoNegocio[] doTitular() {
				return MontadorVetores.meses(declaracao.getRendaVariavel());
			}

			public ObjetoNegocio[] doDependente(String cpf) {
				return MontadorVetores.meses(((ItemRendaVariavelDependente) dependente(declaracao.getRendaVariavelDependente(), cpf)).getRendaVariavel());
			}
		}, 1);
	}

	/** The months of real-estate investment funds: the holder's, or the dependents'. */
	public void preencherRegistro42(List registros, final DeclaracaoIRPF declaracao, boolean dependentes) {
		preencherMeses(registros, dependentes, new Meses() {
			public ObjetoNegocio[] doTitular() {
				return MontadorVetores.meses(declaracao.getFundosInvestimentos());
			}

			public ObjetoNegocio[] doDependente(String cpf) {
				return MontadorVetores.meses(((ItemFundosInvestimentosDependente) dependente(declaracao.getFundosInvestimentosDependente(), cpf)).getFundosInvestimentos());
			}
		}, 0);
	}

	/** The day-trade operations of every month, of the holder and of the dependents. */
	public void preencherRegistro45(List registros, DeclaracaoIRPF declaracao) {
		preencherRegistro45(registros, declaracao, false);
		preencherRegistro45(registros, declaracao, true);
	}

	private void preencherRegistro45(List registros, final DeclaracaoIRPF declaracao, boolean dependentes) {
		preencherMeses(registros, dependentes, new Meses() {
			public ObjetoNegocio[] doTitular() {
				return MontadorVetores.meses(declaracao.getRendaVariavel());
			}

			public ObjetoNegocio[] doDependente(String cpf) {
				return MontadorVetores.meses(((ItemRendaVariavelDependente) dependente(declaracao.getRendaVariavelDependente(), cpf)).getRendaVariavel());
			}
		}, 2);
	}

	public void preencherRegistro48(List registros, DeclaracaoIRPF declaracao) {
		preencherQuadros(registros, declaracao, "48");
	}

	// ---------------------------------------------------------------- assets, debts, donations

	public void preencherRegistro50(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("50", registros, declaracao.getBens(), false);
	}

	/** The assets; the estate's own data only when the declaration is an estate one. */
	public void preencherRegistro50PorTipo(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("50", registros, declaracao.getBens(), true);
		if (!declaracao.getIdentificadorDeclaracao().isEspolio()) {
			for (Object objeto : declaracao.getBens().recuperarLista()) {
				Bem bem = (Bem) objeto;
				bem.getRegistrado().clear();
				bem.getMatricula().clear();
				bem.getNomeCartorio().clear();
			}
		}
	}

	/** The shares in the inventory of each asset (of the records 50). */
	public void preencherRegistro51(List registros, DeclaracaoIRPF declaracao) {
		for (Object objeto : registros) {
			Registro registro = (Registro) objeto;
			Bem bem = (Bem) pai(registro, "50");
			registro.copiarPara(novoItem(bem.getParticipacoesInventario()), "");
		}
	}

	public void preencherRegistro52(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("52", registros, declaracao.getDividas(), false);
	}

	public void preencherRegistro52PorTipo(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("52", registros, declaracao.getDividas(), true);
	}

	public void preencherRegistro53(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("53", registros, declaracao.getColecaoEstatutoCriancaAdolescente(), false);
	}

	public void preencherRegistro53PorTipo(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("53", registros, declaracao.getColecaoEstatutoCriancaAdolescente(), true);
	}

	public void preencherRegistro54(List registros, DeclaracaoIRPF declaracao) {
		preencherQuadros(registros, declaracao, "54");
	}

	public void preencherRegistro54PorTipo(List registros, DeclaracaoIRPF declaracao) {
		declaracao.getRendIsentos().getPensaoQuadroAuxiliar().clear();
		preencherQuadros(registros, declaracao, "54");
	}

	public void preencherRegistro55(List registros, DeclaracaoIRPF declaracao) {
		preencherQuadros(registros, declaracao, "55");
	}

	public void preencherRegistro55PorTipo(List registros, DeclaracaoIRPF declaracao) {
		declaracao.getRendIsentos().getTransferenciasQuadroAuxiliar().clear();
		preencherQuadros(registros, declaracao, "55");
	}

	public void preencherRegistro56(List registros, DeclaracaoIRPF declaracao) {
		preencherQuadros(registros, declaracao, "56");
	}

	// ---------------------------------------------------------------- estate

	public void preencherRegistro58(List registros, DeclaracaoIRPF declaracao) {
		preencher(registros, declaracao.getEspolio().getEscrituracaoPublica());
	}

	public void preencherRegistro59(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("59", registros, declaracao.getHerdeiros(), false);
	}

	// ---------------------------------------------------------------- capital gains (GCAP)

	public void preencherRegistro60(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("60", registros, declaracao.getGanhosDeCapital().getBensImoveis(), false);
	}

	public void preencherRegistro61(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("61", registros, declaracao.getGanhosDeCapital().getBensMoveis(), false);
	}

	public void preencherRegistro62(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("62", registros, declaracao.getGanhosDeCapital().getParticipacoesSocietarias(), false);
	}

	/** The data of the calculation of each real estate or movable asset. */
	public void preencherRegistro63(List registros, DeclaracaoIRPF declaracao) {
		for (Object objeto : registros) {
			Registro registro = (Registro) objeto;
			registro.copiarPara(((ItemDadosBem) pai(registro, "60")).getDadosApuracao(), "");
		}
	}

	/** The acquisition cost of each real estate. */
	public void preencherRegistro65(List registros, DeclaracaoIRPF declaracao) {
		for (Object objeto : registros) {
			Registro registro = (Registro) objeto;
			registro.copiarPara(novoItem(((ItemDadosBemImovel) pai(registro, "60")).getColCustoAquisicao()), "");
		}
	}

	/** The improvements of each real estate or movable asset. */
	public void preencherRegistro66(List registros, DeclaracaoIRPF declaracao) {
		for (Object objeto : registros) {
			Registro registro = (Registro) objeto;
			registro.copiarPara(novoItem(((ItemDadosBem) pai(registro, "60")).getColReforma()), "");
		}
	}

	/** The instalments received of each disposal. */
	public void preencherRegistro67(List registros, DeclaracaoIRPF declaracao) {
		for (Object objeto : registros) {
			Registro registro = (Registro) objeto;
			registro.copiarPara(novoItem(((ItemDadosGCap) pai(registro, "60")).getColCPGC()), "");
		}
	}

	/** The consolidation of each disposal. */
	public void preencherRegistro68(List registros, DeclaracaoIRPF declaracao) {
		for (Object objeto : registros) {
			Registro registro = (Registro) objeto;
			registro.copiarPara(((ItemDadosGCap) pai(registro, "60")).getConsolidacao(), "");
		}
	}

	public void preencherRegistro69(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("69", registros, declaracao.getGanhosDeCapital().getDeclarantes(), false);
	}

	/** The quotas disposed of in each share disposal. */
	public void preencherRegistro80(List registros, DeclaracaoIRPF declaracao) {
		for (Object objeto : registros) {
			Registro registro = (Registro) objeto;
			registro.copiarPara(novoItem(((ItemDadosPSocietarias) pai(registro, "62")).getColGCapQuota()), "");
		}
	}

	/** The totals of the instalments of each disposal. */
	public void preencherRegistro47(List registros, DeclaracaoIRPF declaracao) {
		for (Object objeto : registros) {
			Registro registro = (Registro) objeto;
			registro.copiarPara(((ItemDadosGCap) pai(registro, "60")).getColCPGC(), "");
		}
	}

	// ---------------------------------------------------------------- foreign currency (GCME)

	/** The income in reais: identification and data of each item. */
	public void preencherRegistro70(List registros, DeclaracaoIRPF declaracao) {
		List<ObjetoNegocio> itens = new ArrayList<ObjetoNegocio>();
		for (Object objeto : registros) {
			Registro registro = (Registro) objeto;
			ItemDadosRendReais item = (ItemDadosRendReais) novoItem(declaracao.getMoedaEstrangeira().getRendAuferidosReais());
			registro.copiarPara(item.getIdentificacao(), "");
			registro.copiarPara(item.getDadoReais(), "DADOS_");
			itens.add(item);
		}
		itensLidos.put("70", itens);
	}

	/** The instalments of each item in reais. */
	public void preencherRegistro71(List registros, DeclaracaoIRPF declaracao) {
		for (Object objeto : registros) {
			Registro registro = (Registro) objeto;
			registro.copiarPara(novoItem(((ItemDadosRendReais) pai(registro, "70")).getColecaoParcelaApuracaoReais()), "");
		}
	}

	/** The income in reais and foreign currency: identification of each item. */
	public void preencherRegistro72(List registros, DeclaracaoIRPF declaracao) {
		List<ObjetoNegocio> itens = new ArrayList<ObjetoNegocio>();
		for (Object objeto : registros) {
			ItemDadosRendReaisME item = (ItemDadosRendReaisME) novoItem(declaracao.getMoedaEstrangeira().getRendAuferidosReaisMoedaEstrangeira());
			((Registro) objeto).copiarPara(item.getIdentificacao(), "");
			itens.add(item);
		}
		itensLidos.put("72", itens);
	}

	private ItemDadosRendReaisME itemReaisME(Registro registro) {
		return (ItemDadosRendReaisME) pai(registro, "72");
	}

	public void preencherRegistro73(List registros, DeclaracaoIRPF declaracao) {
		for (Object objeto : registros) {
			((Registro) objeto).copiarPara(itemReaisME((Registro) objeto).getDadoReais(), "");
		}
	}

	public void preencherRegistro74(List registros, DeclaracaoIRPF declaracao) {
		for (Object objeto : registros) {
			((Registro) objeto).copiarPara(itemReaisME((Registro) objeto).getDadoME(), "");
		}
	}

	public void preencherRegistro75(List registros, DeclaracaoIRPF declaracao) {
		for (Object objeto : registros) {
			((Registro) objeto).copiarPara(itemReaisME((Registro) objeto).getDadoConsolidadoReaisME(), "");
		}
	}

	public void preencherRegistro76(List registros, DeclaracaoIRPF declaracao) {
		for (Object objeto : registros) {
			((Registro) objeto).copiarPara(novoItem(itemReaisME((Registro) objeto).getColecaoParcelaApuracaoME()), "");
		}
	}

	public void preencherRegistro77(List registros, DeclaracaoIRPF declaracao) {
		for (Object objeto : registros) {
			((Registro) objeto).copiarPara(novoItem(itemReaisME((Registro) objeto).getColecaoParcelaApuracaoReais()), "");
		}
	}

	/** The consolidated data of each item in reais and foreign currency. */
	public void preencherRegistro46(List registros, DeclaracaoIRPF declaracao) {
		for (Object objeto : registros) {
			((Registro) objeto).copiarPara(novoItem(itemReaisME((Registro) objeto).getColecaoDadoConsolidadoReaisME()), "");
		}
	}

	/** The gains on foreign currency in cash. */
	public void preencherRegistro78(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("78", registros, declaracao.getMoedaEstrangeira().getEspecie(), false);
	}

	/** The consolidated data of all items. */
	public void preencherRegistro81(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("81", registros, declaracao.getMoedaEstrangeira().getColecaoDadoConsolidadoGeral(), false);
	}

	// ---------------------------------------------------------------- rural activity

	public void preencherRegistro82(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("82", registros, declaracao.getAtividadeRural().getBrasil().getIdentificacaoImovel(), false);
	}

	/** The receipts and expenses of each month in Brazil. */
	public void preencherRegistro83(List registros, DeclaracaoIRPF declaracao) {
		for (Object objeto : registros) {
			Registro registro = (Registro) objeto;
			registro.copiarPara(declaracao.getAtividadeRural().getBrasil().getReceitasDespesas()
					.getMesReceitaPorIndice(registro.obterNumero("NR_MES") - 1), "");
		}
	}

	public void preencherRegistro84(List registros, DeclaracaoIRPF declaracao) {
		preencher(registros, declaracao.getAtividadeRural().getBrasil().getApuracaoResultado());
	}

	public void preencherRegistro85(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("85", registros, declaracao.getAtividadeRural().getExterior().getIdentificacaoImovel(), false);
	}

	public void preencherRegistro86(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("86", registros, declaracao.getAtividadeRural().getExterior().getReceitasDespesas(), false);
	}

	public void preencherRegistro87(List registros, DeclaracaoIRPF declaracao) {
		preencher(registros, declaracao.getAtividadeRural().getExterior().getApuracaoResultado());
	}

	/** The herds in Brazil (B) and abroad (E). */
	public void preencherRegistro88(List registros, DeclaracaoIRPF declaracao) {
		for (Object objeto : registros) {
			Registro registro = (Registro) objeto;
			MovimentacaoRebanho movimentacao = "E".equals(registro.obter("ORIGEM"))
					? declaracao.getAtividadeRural().getExterior().getMovimentacaoRebanho()
					: declaracao.getAtividadeRural().getBrasil().getMovimentacaoRebanho();
			ObjetoNegocio rebanho = MontadorVetores.rebanhos(movimentacao).get(registro.obter("REBANHO"));
			if (rebanho != null) {
				registro.copiarPara(rebanho, "");
			}
		}
	}

	public void preencherRegistro89(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("89", registros, declaracao.getAtividadeRural().getBrasil().getDividas(), false);
	}

	public void preencherRegistro90(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("90", registros, declaracao.getAtividadeRural().getBens(), false);
	}

	public void preencherRegistro91(List registros, DeclaracaoIRPF declaracao) {
		preencherItens("91", registros, declaracao.getAtividadeRural().getExterior().getDividas(), false);
	}
}
