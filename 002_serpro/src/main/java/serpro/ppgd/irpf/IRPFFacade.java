package serpro.ppgd.irpf;

import java.util.LinkedHashMap;
import java.util.Map;

import serpro.ppgd.negocio.DataHora;

/**
 * The income program's facade: the declarations known to the program, one per CPF, and the one
 * that is open. This version keeps them in memory only; storing each declaration as an XML file
 * under the data folder belongs to the facade's storage.
 */
public final class IRPFFacade {

	private static IRPFFacade instancia;

	private static final Map<String, DeclaracaoIRPF> declaracoes = new LinkedHashMap<String, DeclaracaoIRPF>();

	private IdentificadorDeclaracao idDeclaracaoAberto;

	private DeclaracaoIRPF declaracao;

	private IRPFFacade() {
	}

	public static synchronized IRPFFacade getInstancia() {
		if (instancia == null) {
			instancia = new IRPFFacade();
		}
		return instancia;
	}

	/** The open declaration, or null. */
	public DeclaracaoIRPF getDeclaracao() {
		return declaracao;
	}

	/** The identifier of the open declaration, or null. */
	public IdentificadorDeclaracao getIdDeclaracaoAberto() {
		return idDeclaracaoAberto;
	}

	public boolean isDeclaracaoAberta() {
		return declaracao != null;
	}

	public static boolean existeDeclaracao(String cpf) {
		return declaracoes.containsKey(cpf);
	}

	/** Creates an empty declaration for the identifier (its CPF, name and kind). */
	public static void criarDeclaracao(IdentificadorDeclaracao identificador) {
		declaracoes.put(identificador.getCpf().naoFormatado(), new DeclaracaoIRPF(identificador));
	}

	/** Makes the declaration of the identifier's CPF the open one and notes the access time. */
	public static void abreDeclaracao(IdentificadorDeclaracao identificador) {
		IRPFFacade facade = getInstancia();
		facade.declaracao = declaracoes.get(identificador.getCpf().naoFormatado());
		facade.idDeclaracaoAberto = facade.declaracao == null ? null : facade.declaracao.getIdentificadorDeclaracao();
		if (facade.idDeclaracaoAberto != null) {
			DataHora acesso = facade.idDeclaracaoAberto.getDataUltimoAcesso();
			acesso.setConteudo(new java.text.SimpleDateFormat("ddMMyyyyHHmmss").format(new java.util.Date()));
		}
	}

	/** The declaration of the CPF, or null when there is none. */
	public DeclaracaoIRPF recuperarDeclaracaoIRPF(String cpf) {
		return declaracoes.get(cpf);
	}

	/** The identifiers of all declarations. */
	public static ColecaoIdDeclaracao getListaIdDeclaracoes() {
		ColecaoIdDeclaracao lista = new ColecaoIdDeclaracao();
		for (DeclaracaoIRPF d : declaracoes.values()) {
			lista.recuperarLista().add(d.getIdentificadorDeclaracao());
		}
		return lista;
	}

	/**
	 * Saves the declaration of the CPF. This version keeps the declarations in memory, where they
	 * already stand; the facade's storage writes its XML file.
	 */
	public void salvarDeclaracao(String cpf) {
	}

	/**
	 * Forgets the declarations read from storage, so the next recuperarDeclaracaoIRPF reads them
	 * again. This version has no storage to read from, so it keeps them.
	 */
	public static void limpaCacheDeclaracoes() {
	}
}
