/* Stand-in for the platform library: one row of a code table (column 0: code, 1: description, ...). */
package serpro.ppgd.negocio;

import java.util.ArrayList;
import java.util.List;

public class ElementoTabela {

	private final List<String> colunas = new ArrayList<>();

	public ElementoTabela() {
	}

	public ElementoTabela(String... valores) {
		for (int i = 0; i < valores.length; i++) {
			setConteudo(i, valores[i]);
		}
	}

	public void setConteudo(int coluna, String valor) {
		while (colunas.size() <= coluna) {
			colunas.add("");
		}
		colunas.set(coluna, valor == null ? "" : valor);
	}

	public String getConteudo(int coluna) {
		return coluna < colunas.size() ? colunas.get(coluna) : "";
	}

	public int size() {
		return colunas.size();
	}

	public String toString() {
		return colunas.size() > 1 ? getConteudo(1) : getConteudo(0);
	}
}
