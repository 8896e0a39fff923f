package classes;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.util.LogPPGD;

/**
 * The rural-land program's code tables, read once from /tabelas-itr/NAME.txt on the class path:
 * one row a line, columns separated by ';', lines starting with '#' skipped. The municipality
 * table starts each line with the UF; the other columns are the row's columns 0, 1, ...
 */
public final class TabelaRegistry {

	private static final Map<String, List<ElementoTabela>> tabelas = new HashMap<String, List<ElementoTabela>>();

	private static Map<String, List<ElementoTabela>> municipiosPorUf;

	/** Rows kept by the row fillers: UpperCaseRowFiller, ProductRowFiller and ClientRowFiller. */
	static final List<ElementoTabela> elementos = new ArrayList<ElementoTabela>();

	static final List<ElementoTabela> produtos = new ArrayList<ElementoTabela>();

	static final List<ElementoTabela> clientes = new ArrayList<ElementoTabela>();

	/** Lines kept by MapRowFiller, each its own key. */
	static final Map<String, String> mapa = new HashMap<String, String>();

	private TabelaRegistry() {
	}

	/** The rows of the table (UFs: "ufs", street types: "tiposLogradouro", ...). */
	public static synchronized List<ElementoTabela> getTabela(String nome) {
		List<ElementoTabela> tabela = tabelas.get(nome);
		if (tabela == null) {
			tabela = new ArrayList<ElementoTabela>();
			for (String[] colunas : ler(nome)) {
				tabela.add(new ElementoTabela(colunas));
			}
			tabelas.put(nome, tabela);
		}
		return tabela;
	}

	/**
	 * The municipalities of the UF. Columns: 0 code, 1 name, 2 livestock index (cabeças/ha, two
	 * decimals, 5 digits), 3 location (1 Amazônia Ocidental or Pantanal, 2 Amazônia Oriental or
	 * Polígono das Secas, 3 other regions), 4 CEP range (first and last CEP, 16 digits), 5 land
	 * value of reference per hectare in cents, 9 and 10 the state and municipality parts of the
	 * IBGE code (as in the CAR number).
	 */
	public static synchronized List<ElementoTabela> getMunicipios(String uf) {
		if (municipiosPorUf == null) {
			municipiosPorUf = new HashMap<String, List<ElementoTabela>>();
			for (String[] colunas : ler("municipios")) {
				String[] linha = new String[colunas.length - 1];
				System.arraycopy(colunas, 1, linha, 0, linha.length);
				List<ElementoTabela> lista = municipiosPorUf.get(colunas[0]);
				if (lista == null) {
					lista = new ArrayList<ElementoTabela>();
					municipiosPorUf.put(colunas[0], lista);
				}
				lista.add(new ElementoTabela(linha));
			}
		}
		List<ElementoTabela> lista = municipiosPorUf.get(uf == null ? "" : uf.trim());
		return lista == null ? new ArrayList<ElementoTabela>() : lista;
	}

	private static List<String[]> ler(String nome) {
		List<String[]> linhas = new ArrayList<String[]>();
		String recurso = "/tabelas-itr/" + nome + ".txt";
		try (InputStream in = TabelaRegistry.class.getResourceAsStream(recurso)) {
			if (in == null) {
				LogPPGD.erro("Tabela não encontrada: " + recurso);
				return linhas;
			}
			BufferedReader leitor = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			String linha;
			while ((linha = leitor.readLine()) != null) {
				if (linha.trim().isEmpty() || linha.startsWith("#")) {
					continue;
				}
				linhas.add(linha.split(";", -1));
			}
		} catch (IOException e) {
			LogPPGD.erro("Erro ao ler " + recurso + ": " + e.getMessage());
		}
		return linhas;
	}
}
