package classes;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.eca.FundCnpjByState;
import serpro.ppgd.negocio.ElementoTabela;

/**
 * The income program's code tables (UFs, municipalities, countries, banks, occupations, the codes
 * of the fichas) as lists of ElementoTabela rows for Codigo fields. Each table is read once from a
 * text file under /tabelas on the class path: one row per line, columns separated by ';', lines
 * starting with '#' ignored. Every call returns a new list, so a field may filter or reorder it.
 */
public final class Tabelas {

	/** Municipalities table: code, name and CEP ranges. */
	public static final int MUNICIPIOS = 1;

	/** Municipal ECA funds table: fund CNPJ and municipality name. */
	public static final int FUNDOS_ECA_MUNICIPAIS = 0;

	private static final Map<String, List<String[]>> arquivos = new HashMap<String, List<String[]>>();

	private Tabelas() {
	}

	private static synchronized List<String[]> ler(String nome) {
		List<String[]> linhas = arquivos.get(nome);
		if (linhas == null) {
			linhas = new ArrayList<String[]>();
			try (InputStream in = Tabelas.class.getResourceAsStream("/tabelas/" + nome)) {
				if (in != null) {
					BufferedReader leitor = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
					for (String linha; (linha = leitor.readLine()) != null;) {
						if (!linha.trim().isEmpty() && !linha.startsWith("#")) {
							linhas.add(linha.split(";", -1));
						}
					}
				}
			} catch (IOException e) {
				System.err.println("Erro ao ler a tabela " + nome + ": " + e.getMessage());
			}
			arquivos.put(nome, linhas);
		}
		return linhas;
	}

	private static ElementoTabela elemento(String... colunas) {
		ElementoTabela elemento = new ElementoTabela();
		for (int i = 0; i < colunas.length; i++) {
			elemento.setConteudo(i, colunas[i]);
		}
		return elemento;
	}

	/** The rows of a file, the given columns of each. */
	private static List<ElementoTabela> tabela(String nome, int... colunas) {
		List<ElementoTabela> tabela = new ArrayList<ElementoTabela>();
		for (String[] linha : ler(nome)) {
			String[] valores = new String[colunas.length];
			for (int i = 0; i < colunas.length; i++) {
				valores[i] = colunas[i] < linha.length ? linha[colunas[i]] : "";
			}
			tabela.add(elemento(valores));
		}
		return tabela;
	}

	/** The rows ordered by the column given, accents aside (Paraíba before Paraná). */
	private static List<ElementoTabela> ordenada(List<ElementoTabela> tabela, int coluna) {
		Collections.sort(tabela, new ColunaSemAcentoComparator(coluna));
		return tabela;
	}

	/** The UFs (sigla, nome), ordered by the column given: 0 the sigla, 1 the name. */
	public static List obterTabela(int coluna) {
		return ordenada(tabela("ufs.txt", 0, 1), coluna);
	}

	/**
	 * The municipalities of a UF. Table MUNICIPIOS (1): código, nome, faixas de CEP, ordered by
	 * name; table FUNDOS_ECA_MUNICIPAIS (0): the municipalities whose fund for children and
	 * adolescents takes donations in the declaration, as CNPJ do fundo, nome, nome (the list shows
	 * column 1; the fund's observer reads the name from column 2).
	 */
	public static List obterMunicipios(String uf, int tabela) {
		List<ElementoTabela> municipios = new ArrayList<ElementoTabela>();
		if (tabela == FUNDOS_ECA_MUNICIPAIS) {
			for (String[] linha : ler("fundos_eca_municipais.txt")) {
				if (linha[0].equals(uf)) {
					municipios.add(elemento(linha[1], linha[3], linha[3]));
				}
			}
			return ordenada(municipios, 2);
		}
		for (String[] linha : ler("municipios.txt")) {
			if (linha[0].equals(uf)) {
				municipios.add(elemento(linha[1], linha[2], linha.length > 3 ? linha[3] : ""));
			}
		}
		return ordenada(municipios, 1);
	}

	/** The UFs whose state fund for children and adolescents takes donations, ordered by the column given. */
	public static List obterUfsFundoEstadual(int coluna) {
		List<ElementoTabela> ufs = new ArrayList<ElementoTabela>();
		for (ElementoTabela uf : (List<ElementoTabela>) obterTabela(coluna)) {
			if (FundCnpjByState.cnpjForUf(uf.getConteudo(0)) != null) {
				ufs.add(uf);
			}
		}
		return ufs;
	}

	/** The UFs with a municipal fund that takes donations, ordered by the column given. */
	public static List obterUfsFundoMunicipal(int coluna) {
		List<String> comFundo = new ArrayList<String>();
		for (String[] linha : ler("fundos_eca_municipais.txt")) {
			comFundo.add(linha[0]);
		}
		List<ElementoTabela> ufs = new ArrayList<ElementoTabela>();
		for (ElementoTabela uf : (List<ElementoTabela>) obterTabela(coluna)) {
			if (comFundo.contains(uf.getConteudo(0))) {
				ufs.add(uf);
			}
		}
		return ufs;
	}

	/** The banks that credit a refund (código, nome). */
	public static List obterBancosRestituicao() {
		return bancos(2);
	}

	/** The banks that debit the quotas of a balance to pay automatically (código, nome). */
	public static List obterBancosDebito() {
		return bancos(3);
	}

	private static List<ElementoTabela> bancos(int coluna) {
		List<ElementoTabela> bancos = new ArrayList<ElementoTabela>();
		for (String[] linha : ler("bancos.txt")) {
			if ("S".equals(linha[coluna])) {
				bancos.add(elemento(linha[0], linha[1]));
			}
		}
		return bancos;
	}

	/** Countries (código, nome). */
	public static List obterPaises() {
		return tabela("paises.txt", 0, 1);
	}

	/** Street types: the name is the code. */
	public static List obterTiposLogradouro() {
		return tabela("tipos_logradouro.txt", 0);
	}

	/** Natures of occupation (código, descrição). */
	public static List obterNaturezasOcupacao() {
		return tabela("naturezas_ocupacao.txt", 0, 1);
	}

	/**
	 * Principal occupations (código, código do grupo, nome do grupo, descrição): the occupation
	 * picker (CampoOcupacaoPrincipal) builds its tree of groups from the columns in this order.
	 */
	public static List obterOcupacoesPrincipais() {
		return tabela("ocupacoes_principais.txt", 0, 2, 3, 1);
	}

	/** Relationship codes of dependents (código, relação). */
	public static List obterCodigosDependentes() {
		return tabela("codigos_dependentes.txt", 0, 1);
	}

	/** Codes of payments (código, descrição). */
	public static List obterCodigosPagamentos() {
		return tabela("codigos_pagamentos.txt", 0, 1);
	}

	/** Codes of donations (código, descrição). */
	public static List obterCodigosDoacoes() {
		return tabela("codigos_doacoes.txt", 0, 1);
	}

	/** Codes of assets and rights (código, descrição). */
	public static List obterCodigosBens() {
		return tabela("codigos_bens.txt", 0, 1);
	}

	/** Codes of debts (código, descrição). */
	public static List obterCodigosDividas() {
		return tabela("codigos_dividas.txt", 0, 1);
	}

	/** The dependents of the open declaration (CPF, nome); empty with no declaration open. */
	public static List getTabelaDependentes() {
		List<ElementoTabela> tabela = new ArrayList<ElementoTabela>();
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();
		if (declaracao != null) {
			for (Dependente dependente : (List<Dependente>) (List) declaracao.getDependentes().recuperarLista()) {
				if (!dependente.getCpfDependente().isVazio()) {
					tabela.add(elemento(dependente.getCpfDependente().naoFormatado(), dependente.getNome().naoFormatado()));
				}
			}
		}
		return tabela;
	}

	/** The holder of the open declaration (CPF, nome); empty with no declaration open. */
	public static List tabelaTitular() {
		List<ElementoTabela> tabela = new ArrayList<ElementoTabela>();
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();
		if (declaracao != null) {
			tabela.add(elemento(declaracao.getIdentificadorDeclaracao().getCpf().naoFormatado(),
					declaracao.getIdentificadorDeclaracao().getNome().naoFormatado()));
		}
		return tabela;
	}
}
