/* Stand-in for the platform library: builds the option table of a Codigo row by row
 * (add(code).add(description).EOL(), then aplicaAlteracoes). */
package serpro.ppgd.negocio.util;

import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;

public class PreenchedorCodigo {

	private final Codigo codigo;

	private final List<ElementoTabela> linhas = new ArrayList<>();

	private ElementoTabela linha = new ElementoTabela();

	private int coluna;

	public PreenchedorCodigo(Codigo codigo) {
		this.codigo = codigo;
	}

	public PreenchedorCodigo add(String valor) {
		linha.setConteudo(coluna++, valor);
		return this;
	}

	public PreenchedorCodigo EOL() {
		linhas.add(linha);
		linha = new ElementoTabela();
		coluna = 0;
		return this;
	}

	public void aplicaAlteracoes() {
		codigo.setColecaoElementoTabela(new ArrayList<>(linhas));
	}
}
