package classes;

/**
 * The kinds of income declaration: annual adjustment, final estate (espólio) and definitive
 * departure from the country (saída). The code is what the declaration identifier stores in its
 * tipoDeclaracaoAES field.
 */
public enum TipoDeclaracao {

	AJUSTE("A"),

	ESPOLIO("E"),

	SAIDA("S");

	private final String codigo;

	private TipoDeclaracao(String codigo) {
		this.codigo = codigo;
	}

	public String getCodigo() {
		return codigo;
	}
}
