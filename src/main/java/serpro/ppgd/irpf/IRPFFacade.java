package serpro.ppgd.irpf;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import classes.IconLoader;
import serpro.ppgd.gui.pendencia.MapeamentoInformacaoEditCampo;
import serpro.ppgd.irpf.alimentandos.Alimentandos;
import serpro.ppgd.irpf.atividaderural.AtividadeRural;
import serpro.ppgd.irpf.bens.Bens;
import serpro.ppgd.irpf.comparativo.Comparativo;
import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.irpf.dependentes.Dependentes;
import serpro.ppgd.irpf.dividas.Dividas;
import serpro.ppgd.irpf.espolio.Espolio;
import serpro.ppgd.irpf.ganhosdecapital.GanhosDeCapital;
import serpro.ppgd.irpf.pagamentos.Pagamentos;
import serpro.ppgd.irpf.rendIsentos.RendIsentos;
import serpro.ppgd.irpf.rendTributacaoExclusiva.RendTributacaoExclusiva;
import serpro.ppgd.irpf.rendavariavel.ColecaoFundosInvestimentosDependente;
import serpro.ppgd.irpf.rendavariavel.ColecaoRendaVariavelDependente;
import serpro.ppgd.irpf.rendavariavel.FundosInvestimentos;
import serpro.ppgd.irpf.rendavariavel.RendaVariavel;
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.irpf.resumo.CalculoImposto;
import serpro.ppgd.irpf.resumo.Resumo;
import serpro.ppgd.irpf.saida.Saida;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.PPGDFacade;
import serpro.ppgd.negocio.util.LogPPGD;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.persistenciagenerica.HashInvalidoException;
import serpro.ppgd.repositorio.repositorioXML.RepositorioXML;
import serpro.ppgd.repositorio.repositorioXML.RepositorioXMLException;

/**
 * The income program's facade: the declarations known to the program, one per CPF, and the one
 * that is open. Each declaration is an XML file of the platform repository,
 * pathDados/&lt;cpf&gt;/&lt;cpf&gt;.xml (IdentificadorDeclaracao.getPathArquivo()), read back whole
 * when opened; the identifiers of all declarations are kept in pathDados/iddeclaracoes.xml, so the
 * list is shown without reading every declaration (it is rebuilt from the declaration files when
 * it is missing or was altered). A declaration read (recuperarDeclaracaoIRPF) or created is kept
 * until limpaCacheDeclaracoes, so the same object is edited and saved (salvarDeclaracao).
 *
 * The facade is also the root of the paths of the edit components
 * (setInformacaoAssociada("contribuinte.nome")): its getters of the fichas answer with the open
 * declaration's ones.
 */
public final class IRPFFacade implements PPGDFacade {

	/** File of the list of identifiers, in the data folder. */
	public static final String ARQUIVO_LISTA = "iddeclaracoes.xml";

	private static IRPFFacade instancia;

	private IdentificadorDeclaracao idDeclaracaoAberto;

	private DeclaracaoIRPF declaracao;

	/** The declarations read or created, by CPF. */
	private final Map<String, DeclaracaoIRPF> lidas = new HashMap<String, DeclaracaoIRPF>();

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

	// ---- the list of declarations

	private static File getArquivoLista() {
		return new File(UtilitariosArquivo.getPathDados(), ARQUIVO_LISTA);
	}

	/** The identifiers of all declarations, the one accessed last first. */
	public static ColecaoIdDeclaracao getListaIdDeclaracoes() {
		File arquivo = getArquivoLista();
		if (arquivo.isFile()) {
			try {
				ColecaoIdDeclaracao lista = new ColecaoIdDeclaracao();
				RepositorioXML.carregar(arquivo, lista);
				Collections.sort(lista.recuperarLista(), new DataUltimoAcessoComparator());
				return lista;
			} catch (RepositorioXMLException | HashInvalidoException e) {
				LogPPGD.erro("Lista de declara\u00e7\u00f5es refeita a partir dos arquivos: " + e.getMessage());
			}
		}
		ColecaoIdDeclaracao lista = reconstruirLista();
		if (!lista.recuperarLista().isEmpty() || arquivo.isFile()) {
			gravarLista(lista);
		}
		return lista;
	}

	/** The identifiers read from the declaration files found in the data folder. */
	private static ColecaoIdDeclaracao reconstruirLista() {
		ColecaoIdDeclaracao lista = new ColecaoIdDeclaracao();
		File[] pastas = new File(UtilitariosArquivo.getPathDados()).listFiles(File::isDirectory);
		if (pastas != null) {
			for (File pasta : pastas) {
				File arquivo = new File(pasta, pasta.getName() + ".xml");
				if (arquivo.isFile()) {
					try {
						DeclaracaoIRPF lida = new DeclaracaoIRPF(new IdentificadorDeclaracao());
						RepositorioXML.carregar(arquivo, lida);
						lista.recuperarLista().add(lida.getIdentificadorDeclaracao());
					} catch (RepositorioXMLException | HashInvalidoException | RuntimeException e) {
						LogPPGD.erro("Declara\u00e7\u00e3o ileg\u00edvel " + arquivo + ": " + e.getMessage());
					}
				}
			}
		}
		return lista;
	}

	private static void gravarLista(ColecaoIdDeclaracao lista) {
		try {
			RepositorioXML.salvar(lista, getArquivoLista());
		} catch (RepositorioXMLException e) {
			LogPPGD.erro(e.getMessage());
		}
	}

	/** Puts the identifier's data in the list, in place of the entry of its CPF (added when missing). */
	private static void atualizarLista(IdentificadorDeclaracao identificador) {
		ColecaoIdDeclaracao lista = getListaIdDeclaracoes();
		IdentificadorDeclaracao entrada = lista.getIdentificadorDeclaracao(identificador.getCpf().naoFormatado());
		if (entrada == null) {
			entrada = new IdentificadorDeclaracao();
			lista.recuperarLista().add(entrada);
		}
		copiar(identificador, entrada);
		gravarLista(lista);
	}

	/** Copies every field of one identifier to another. */
	private static void copiar(IdentificadorDeclaracao origem, IdentificadorDeclaracao destino) {
		List<Informacao> de = origem.recuperarCamposInformacao();
		List<Informacao> para = destino.recuperarCamposInformacao();
		for (int i = 0; i < de.size() && i < para.size(); i++) {
			para.get(i).setConteudo(de.get(i).naoFormatado());
		}
	}

	/** True when at least one declaration exists. */
	public static boolean existemDeclaracoes() {
		return !getListaIdDeclaracoes().recuperarLista().isEmpty();
	}

	/** True when the CPF (digits) has a declaration. */
	public static boolean existeDeclaracao(String cpf) {
		return getListaIdDeclaracoes().getIdentificadorDeclaracao(cpf) != null;
	}

	// ---- create, open, save, close, delete

	/**
	 * Creates and stores an empty declaration for the identifier's CPF, name, kind and model. The
	 * declaration gets its own copy of the identifier, so the one given stays the caller's; what
	 * the caller left blank (the model, original or rectifying) keeps the identifier's defaults.
	 */
	public static void criarDeclaracao(IdentificadorDeclaracao identificador) {
		IRPFFacade facade = getInstancia();
		if (facade.idDeclaracaoAberto != null
				&& facade.idDeclaracaoAberto.getCpf().naoFormatado().equals(identificador.getCpf().naoFormatado())) {
			facade.esquecerAberta();
		}
		IdentificadorDeclaracao novo = new IdentificadorDeclaracao();
		List<Informacao> de = identificador.recuperarCamposInformacao();
		List<Informacao> para = novo.recuperarCamposInformacao();
		for (int i = 0; i < de.size() && i < para.size(); i++) {
			if (!de.get(i).isVazio()) {
				para.get(i).setConteudo(de.get(i).naoFormatado());
			}
		}
		novo.getDataUltimoAcesso().setConteudo(agora());
		DeclaracaoIRPF nova = new DeclaracaoIRPF(novo);
		gravar(nova);
		atualizarLista(novo);
		facade.lidas.put(novo.getCpf().naoFormatado(), nova);
	}

	/**
	 * Makes the declaration of the identifier's CPF the open one (read whole from its file when it
	 * was not read yet) and notes the access time. A file altered outside the program is not
	 * opened: the user is told.
	 */
	public static void abreDeclaracao(IdentificadorDeclaracao identificador) {
		IRPFFacade facade = getInstancia();
		DeclaracaoIRPF lida = facade.recuperarDeclaracaoIRPF(identificador.getCpf().naoFormatado());
		if (lida == null) {
			IconLoader.exibirMensagemErro("arquivo_declaracao_corrompido");
			return;
		}
		facade.declaracao = lida;
		facade.idDeclaracaoAberto = lida.getIdentificadorDeclaracao();
		facade.idDeclaracaoAberto.getDataUltimoAcesso().setConteudo(agora());
		atualizarLista(facade.idDeclaracaoAberto);
	}

	/**
	 * The declaration of the CPF: the open one when it is that CPF's, the one read before, or the
	 * one read now from its file; null when there is none or it cannot be read.
	 */
	public DeclaracaoIRPF recuperarDeclaracaoIRPF(String cpf) {
		if (declaracao != null && idDeclaracaoAberto.getCpf().naoFormatado().equals(cpf)) {
			return declaracao;
		}
		DeclaracaoIRPF lida = lidas.get(cpf);
		if (lida == null) {
			lida = ler(cpf);
			if (lida != null) {
				lidas.put(cpf, lida);
			}
		}
		return lida;
	}

	/** The declaration of the CPF read from its file; null when there is none or it cannot be read. */
	private static DeclaracaoIRPF ler(String cpf) {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(cpf);
		File arquivo = new File(id.getPathArquivo());
		if (!arquivo.isFile()) {
			return null;
		}
		try {
			return lerArquivo(arquivo);
		} catch (RepositorioXMLException | HashInvalidoException e) {
			LogPPGD.erro(e.getMessage());
			return null;
		}
	}

	/**
	 * Reads a declaration file whole. The declaration is built with the identifier stored in the
	 * file (kind and model decide which checks and calculations it gets), then filled.
	 */
	public static DeclaracaoIRPF lerArquivo(File arquivo) throws RepositorioXMLException, HashInvalidoException {
		DeclaracaoIRPF rascunho = new DeclaracaoIRPF(new IdentificadorDeclaracao());
		RepositorioXML.carregar(arquivo, rascunho);
		IdentificadorDeclaracao identificador = new IdentificadorDeclaracao();
		copiar(rascunho.getIdentificadorDeclaracao(), identificador);
		DeclaracaoIRPF lida = new DeclaracaoIRPF(identificador);
		RepositorioXML.carregar(arquivo, lida);
		lida.calcularImposto();
		return lida;
	}

	/** Writes the open declaration to its file. */
	public static void salvaDeclaracaoAberta() {
		IRPFFacade facade = getInstancia();
		if (facade.declaracao != null) {
			salvarDeclaracao(facade.declaracao);
		}
	}

	/**
	 * Writes the declaration to its file and its identifier to the list, with the result the list
	 * shows: IAP (tax to pay), IAR (tax to refund) or SSI (no balance).
	 */
	public static void salvarDeclaracao(DeclaracaoIRPF declaracao) {
		CalculoImposto calculo = declaracao.getResumo().getCalculoImposto();
		String resultado = calculo.getSaldoImpostoPagar().comparacao(">", "0,00") ? "IAP"
				: calculo.getImpostoRestituir().comparacao(">", "0,00") ? "IAR" : "SSI";
		declaracao.getIdentificadorDeclaracao().getResultadoDeclaracao().setConteudo(resultado);
		gravar(declaracao);
		atualizarLista(declaracao.getIdentificadorDeclaracao());
		IRPFFacade facade = getInstancia();
		if (declaracao != facade.declaracao) {
			facade.lidas.put(declaracao.getIdentificadorDeclaracao().getCpf().naoFormatado(), declaracao);
		}
	}

	/** Writes the declaration of the CPF (the open one, or the one stored) to its file. */
	public void salvarDeclaracao(String cpf) {
		DeclaracaoIRPF d = recuperarDeclaracaoIRPF(cpf);
		if (d != null) {
			salvarDeclaracao(d);
		}
	}

	private static void gravar(DeclaracaoIRPF declaracao) {
		File arquivo = new File(declaracao.getIdentificadorDeclaracao().getPathArquivo());
		try {
			RepositorioXML.salvar(declaracao, arquivo);
		} catch (RepositorioXMLException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	/**
	 * Leaves the open declaration (after saving it): no declaration is open afterwards, and the
	 * declarations read are read again when asked for.
	 */
	public static void fecharDeclaracao() {
		IRPFFacade facade = getInstancia();
		if (facade.declaracao != null) {
			salvaDeclaracaoAberta();
		}
		facade.esquecerAberta();
		limpaCacheDeclaracoes();
	}

	/** Forgets the open declaration without saving it, and the fields bound to it. */
	private void esquecerAberta() {
		if (idDeclaracaoAberto != null) {
			lidas.remove(idDeclaracaoAberto.getCpf().naoFormatado());
		}
		declaracao = null;
		idDeclaracaoAberto = null;
		MapeamentoInformacaoEditCampo.limpaAssociacoes();
	}

	/**
	 * Forgets the declarations read (not the open one) without saving them: the next
	 * recuperarDeclaracaoIRPF reads them again from their files.
	 */
	public static void limpaCacheDeclaracoes() {
		getInstancia().lidas.clear();
	}

	/** Deletes the declaration of the CPF: its file and folder and its entry in the list. */
	public static boolean excluirDeclaracao(String cpf) {
		IRPFFacade facade = getInstancia();
		if (facade.idDeclaracaoAberto != null && facade.idDeclaracaoAberto.getCpf().naoFormatado().equals(cpf)) {
			facade.esquecerAberta();
		}
		facade.lidas.remove(cpf);
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(cpf);
		File arquivo = new File(id.getPathArquivo());
		boolean excluido = !arquivo.exists() || arquivo.delete();
		File pasta = arquivo.getParentFile();
		String[] resto = pasta.list();
		if (resto != null && resto.length == 0) {
			pasta.delete();
		}
		ColecaoIdDeclaracao lista = getListaIdDeclaracoes();
		IdentificadorDeclaracao entrada = lista.getIdentificadorDeclaracao(cpf);
		if (entrada != null) {
			lista.removeCPF(entrada);
			gravarLista(lista);
		}
		return excluido;
	}

	private static String agora() {
		return new SimpleDateFormat("ddMMyyyyHHmmss").format(new Date());
	}

	// ---- the fichas of the open declaration (roots of the edit components' paths)

	public Contribuinte getContribuinte() {
		return declaracao.getContribuinte();
	}

	public Dependentes getDependentes() {
		return declaracao.getDependentes();
	}

	public Alimentandos getAlimentandos() {
		return declaracao.getAlimentandos();
	}

	public RendPF getRendPFTitular() {
		return declaracao.getRendPFTitular();
	}

	public ColecaoRendPFDependente getRendPFDependente() {
		return declaracao.getRendPFDependente();
	}

	public RendIsentos getRendIsentos() {
		return declaracao.getRendIsentos();
	}

	public RendTributacaoExclusiva getRendTributacaoExclusiva() {
		return declaracao.getRendTributacaoExclusiva();
	}

	public Pagamentos getPagamentos() {
		return declaracao.getPagamentos();
	}

	public Bens getBens() {
		return declaracao.getBens();
	}

	public Dividas getDividas() {
		return declaracao.getDividas();
	}

	public Espolio getEspolio() {
		return declaracao.getEspolio();
	}

	public Saida getSaida() {
		return declaracao.getSaida();
	}

	public AtividadeRural getAtividadeRural() {
		return declaracao.getAtividadeRural();
	}

	public GanhosDeCapital getGanhosDeCapital() {
		return declaracao.getGanhosDeCapital();
	}

	public RendaVariavel getRendaVariavel() {
		return declaracao.getRendaVariavel();
	}

	public ColecaoRendaVariavelDependente getRendaVariavelDependente() {
		return declaracao.getRendaVariavelDependente();
	}

	public FundosInvestimentos getFundosInvestimentos() {
		return declaracao.getFundosInvestimentos();
	}

	public ColecaoFundosInvestimentosDependente getFundosInvestimentosDependente() {
		return declaracao.getFundosInvestimentosDependente();
	}

	public Resumo getResumo() {
		return declaracao.getResumo();
	}

	public Comparativo getComparativo() {
		return declaracao.getComparativo();
	}

	public boolean isTotalRendimentosMenorQueTotalDeducoes() {
		return declaracao.isTotalRendimentosMenorQueTotalDeducoes();
	}
}
