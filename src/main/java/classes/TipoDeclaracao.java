package classes;

/**
 * The kinds of income declaration: annual adjustment, final estate (espólio) and definitive
 * departure from the country (saída). The code is what the declaration identifier stores in its
 * tipoDeclaracaoAES field.
 */
public enum TipoDeclaracao {

	AJUSTE("A"),

	ESPOLIO("E"),

	SAIDA("S"),

	/**
	 * Codes B and C of the tipoDeclaracaoAES field, which a declaration may carry from a file
	 * (see PreenchedorDeclaracao); a declaration with either may not use the simplified model
	 * (irpf.ValidadorDeclaracaoSimplificada).
	 */
	TIPO_AES_B("B"),

	TIPO_AES_C("C");

	private final String codigo;

	private TipoDeclaracao(String codigo) {
		this.codigo = codigo;
	}

	public String getCodigo() {
		return codigo;
	}
}
