/* Stand-in for the platform library: a choice among a few options (yes/no by default). */
package serpro.ppgd.negocio;

import java.util.LinkedHashMap;
import java.util.Map;

public class Logico extends Informacao {

	public static final String SIM = "S";

	public static final String NAO = "N";

	public static final String LABEL_SIM = "Sim";

	public static final String LABEL_NAO = "N\u00e3o";

	private final Map<String, String> opcoes = new LinkedHashMap<>();

	/** A choice without options: the screen that builds it adds its own (addOpcao). */
	public Logico() {
		super(null, "");
	}

	public Logico(ObjetoNegocio owner, String nomeCampo) {
		super(owner, nomeCampo);
		opcoes.put(SIM, LABEL_SIM);
		opcoes.put(NAO, LABEL_NAO);
	}

	/** Adds an option, or renames it when it is already there. */
	public void addOpcao(String valor, String label) {
		opcoes.put(valor, label);
	}

	public Map<String, String> getOpcoes() {
		return opcoes;
	}

	public String getLabelOpcao(String valor) {
		return opcoes.get(valor);
	}
}
