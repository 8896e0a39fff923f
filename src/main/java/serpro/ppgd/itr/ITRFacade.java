/*
 * Singleton facade that routes every declaration operation to one of three collaborators: an XML
 * repository for the declarations being filled in, a file manager for delivery, backup, receipt
 * and previous-year files, and a printing component. Every static method reaches them through
 * getInstancia(), which creates the single instance on first use. Two static values are shared
 * across calls: declaracaoEmMemoria, which the open, close and restore methods reuse and reset,
 * and the Receitanet object that getReceitanet creates lazily. Saving the open declaration first
 * compacts its repeatable lists, and closing clears the repository, the field mappings and the
 * in-memory declaration, in that order. The class also answers which panels are enabled for a
 * declaration and builds the indicator strings for the main window.
 */
package serpro.ppgd.itr;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import classes.IconLoader;
import classes.ItrFileManager;
import classes.Mensagens;

import serpro.ppgd.formatosexternos.txt.excecao.GeracaoTxtException;
import serpro.ppgd.gui.pendencia.LinhaPendencia;
import serpro.ppgd.gui.pendencia.MapeamentoInformacaoEditCampo;
import serpro.ppgd.itr.aquisicaoalienacao.InformacaoAquisicaoAlienacao;
import serpro.ppgd.itr.aquisicaoalienacao.InformacaoDesapropriacao;
import serpro.ppgd.itr.declaracao.ComplementoRecibo;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.itr.demaiscondominos.Condomino;
import serpro.ppgd.itr.gui.DeclarationCell;
import serpro.ppgd.itr.impressao.ImpressaoDeclaracao;
import serpro.ppgd.itr.impressao.Relatorio;
import serpro.ppgd.itr.impressao.RelatorioMultiploXMLITR;
import serpro.ppgd.itr.util.DataUtil;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.PPGDFacade;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.persistenciagenerica.HashInvalidoException;
import serpro.ppgd.repositorio.RepositorioException;
import serpro.ppgd.repositorio.repositorioXML.RepositorioXMLException;
import serpro.receitanet.ControleReceitanet;
import serpro.receitanet.Receitanet;

public class ITRFacade implements PPGDFacade {

	/**
	 * The single facade, created by the first getInstancia call and never replaced; only the
	 * repository it holds can change.
	 */
	private static ITRFacade instancia = null;
	/**
	 * Declaration kept across calls: abreDeclaracao reuses it when the NIRF matches, while
	 * fecharDeclaracao, restaurarDeclaracao and recuperarDeclaracaoExercicioAnterior set it back
	 * to null.
	 */
	private static DeclaracaoITR declaracaoEmMemoria = null;
	private static Receitanet receitanet = null;


	private RepositorioXMLITR repositorioXMLITR;
	private ItrFileManager repositorioTxtITR;
	private ImpressaoDeclaracao impressao;

	/**
	 * Private so that getInstancia is the only way in; the three collaborators are built once here
	 * and shared by all static calls.
	 */
	private ITRFacade() {
		repositorioXMLITR = new RepositorioXMLITR();
		repositorioTxtITR = new ItrFileManager();
		impressao = new ImpressaoDeclaracao();
	}

	public static ITRFacade getInstancia() {
		if (instancia == null) {
			instancia = new ITRFacade();
		}
		return instancia;
	}

	/**
	 * Only closes the open declaration in the XML repository; unlike fecharDeclaracao it leaves
	 * the field mappings and declaracaoEmMemoria as they are.
	 */
	public static void limpaCacheDeclaracoes() {
		getInstancia().repositorioXMLITR.fechaDeclaracao();
	}
	
	/**
	 * Swaps in a brand-new XML repository; fechaDeclaracao is not called on the one it replaces.
	 */
	public static void limparRepositorioXML() {
		getInstancia().repositorioXMLITR = new RepositorioXMLITR();
	}

	public static DeclaracaoITR getDeclaracaoEmMemoria() {
		return declaracaoEmMemoria;
	}

	public static void setDeclaracaoEmMemoria(DeclaracaoITR declaracaoEmMemoria) {
		ITRFacade.declaracaoEmMemoria = declaracaoEmMemoria;
	}

	public static boolean existemDeclaracoes() {
		// True as soon as the identifier list holds at least one item.
		return getListaIdDeclaracoes().itens().size() > 0;
	}

	public static ColecaoIdDeclaracao getListaIdDeclaracoes() {
		return getInstancia().repositorioXMLITR.getListaIdDeclaracoes();
	}

	public static boolean existeDeclaracao(String nirf) {
		return getInstancia().repositorioXMLITR.getListaIdDeclaracoes().existeNirfCadastrado(nirf);
	}

	/**
	 * The last-access date is stamped before creation, so a new declaration sorts first in
	 * getListaDeclaracoesRecentes.
	 */
	public static void criarDeclaracao(IdentificadorDeclaracao id) {
		id.getDataUltimoAcesso().setConteudo(DataUtil.obterDataAtual());
		getInstancia().repositorioXMLITR.criarDeclaracao(id);
	}

	/**
	 * Same stamping as the identifier overload, applied through the declaration's own identifier
	 * before the repository stores it.
	 */
	public static void criarDeclaracao(DeclaracaoITR dec) {
		dec.getIdentificadorDeclaracao().getDataUltimoAcesso().setConteudo(DataUtil.obterDataAtual());
		getInstancia().repositorioXMLITR.criarDeclaracao(dec);
	}

	public static void abreDeclaracao(IdentificadorDeclaracao id) throws HashInvalidoException {
		// The NIRFs are compared unformatted, so a difference in formatting alone does not prevent
		// reuse. A null id or no declaration in memory falls to the plain repository open.
		try {
			// Reaproveita a declaracao em memoria quando o NIRF coincide
			if(getDeclaracaoEmMemoria() != null && id != null && getDeclaracaoEmMemoria().getIdentificadorDeclaracao().getNirf().naoFormatado().equals(id.getNirf().naoFormatado())) {
				getInstancia().repositorioXMLITR.abreDeclaracao(getDeclaracaoEmMemoria(), true);
			} else {
				getInstancia().repositorioXMLITR.abreDeclaracao(id);
			}
		} catch (RepositorioXMLException e) {
			e.printStackTrace();
			IconLoader.exibirMensagemErro("excecao_inesperada");
			System.exit(1);			
		}
	}


	/**
	 * Any exception here, checked or not, is printed, reported with the generic error message and
	 * ends the program with status 1.
	 */
	public static void abreDeclaracao(DeclaracaoITR dec) {
		try {
			getInstancia().repositorioXMLITR.abreDeclaracao(dec);
		} catch (Exception e) {
			e.printStackTrace();
			IconLoader.exibirMensagemErro("excecao_inesperada");
			System.exit(1);
		}
	}

	/**
	 * The order matters: the repository is closed first, then the field associations are cleared,
	 * then the in-memory identifier releases its information, and only then is the reference
	 * dropped.
	 */
	public static void fecharDeclaracao() {
		getInstancia().repositorioXMLITR.fechaDeclaracao();
		MapeamentoInformacaoEditCampo.limpaAssociacoes();
		if (declaracaoEmMemoria != null) {
			declaracaoEmMemoria.getIdentificadorDeclaracao().liberarInformacoes();
		}
		declaracaoEmMemoria = null;
	}

	/**
	 * Works on the repository's open declaration, not on declaracaoEmMemoria. Before saving, it
	 * moves blank rows to the end of five lists: the co-owners, the three acquisition and disposal
	 * lists and the expropriation list.
	 */
	public static void salvaDeclaracaoAberta() {
		DeclaracaoITR dec = getDeclaracaoAberta();
		limparBrancosEmColecaoCondominos(dec.getDemaisCondominos().itens());
		limparBrancosEmColecoesAquisAlien(dec.getAquisicaoAlienacao().getAquisicaoTotal().itens());
		limparBrancosEmColecoesAquisAlien(dec.getAquisicaoAlienacao().getAquisicaoParcial().itens());
		limparBrancosEmColecoesAquisAlien(dec.getAquisicaoAlienacao().getAlienacaoParcial().itens());
		limparBrancosEmColecaoDesaprop(dec.getAquisicaoAlienacao().getDesapropriacao().itens());
		getInstancia().repositorioXMLITR.salvaDeclaracaoAberta();
	}

	public static void salvarDeclaracao(DeclaracaoITR dec) throws RepositorioXMLException {
		try {
			getInstancia().repositorioXMLITR.salvarDeclaracao(dec);
			// The save timestamp is set only after the repository save returns without an
			// exception. Exceptions are printed and passed on to the caller.
			dec.getDataHoraSalvamento().setConteudo(DataUtil.obterDataAtual());
		} catch (Exception e) {
			e.printStackTrace();
			// A RepositorioXMLException is rethrown unchanged; any other exception, including one
			// raised while setting the timestamp, is wrapped in a RuntimeException, so
			// RepositorioXMLException is the only checked exception a caller can see.
			if (e instanceof RepositorioXMLException) {
				throw (RepositorioXMLException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Every failure, including one caused by an empty in-memory declaration, is only printed, so
	 * the caller cannot tell whether the save succeeded.
	 */
	public static void salvaDeclaracaoEmMemoria() {
		try {
			DeclaracaoITR dec = getDeclaracaoEmMemoria();
			salvarDeclaracao(dec);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Compacts the list in place by moving field contents, not list elements, so its size and its
	 * objects stay the same. A row counts as blank when the NI, the property NIRF and the date are
	 * empty after trimming and the area reads "0,0"; a row with any other area counts as filled.
	 * contAnterior holds the first blank slot still waiting to be filled.
	 */
	private static void limparBrancosEmColecoesAquisAlien(List list) {
		boolean encontrouBrancos = false;
		InformacaoAquisicaoAlienacao infoAtual;
		InformacaoAquisicaoAlienacao infoAnterior = null;
		int tam = list.size();
		int contAnterior = -1;

		// Example: rows [A, blank, B, blank, C]. Index 1 sets contAnterior to 1, B is copied into
		// 1 and contAnterior becomes 2, the blank at index 3 leaves it at 2, and C is copied into
		// 2, making it 3. The final loop then clears slots 3 and 4, giving [A, B, C, blank,
		// blank].
		for (int contAtual = 0; contAtual < tam; contAtual++) {
			infoAtual = (InformacaoAquisicaoAlienacao) list.get(contAtual);
			if (    infoAtual.getNiAlienanteAdquirente().naoFormatado().trim().length() == 0 &&
					infoAtual.getNirfImovelAlienanteAdquirente().naoFormatado().trim().length() == 0 &&
					infoAtual.getData().naoFormatado().trim().length() == 0 && 
					infoAtual.getArea().naoFormatado().trim().equals("0,0")) {
				encontrouBrancos = true;
				if (contAnterior == -1) {
					contAnterior = contAtual;
				}
			} else if (encontrouBrancos) {
				infoAnterior = (InformacaoAquisicaoAlienacao) list.get(contAnterior);
				infoAnterior.getNiAlienanteAdquirente().setConteudo(infoAtual.getNiAlienanteAdquirente().naoFormatado());
				infoAnterior.getNirfImovelAlienanteAdquirente().setConteudo(infoAtual.getNirfImovelAlienanteAdquirente().naoFormatado());
				infoAnterior.getArea().setConteudo(infoAtual.getArea().naoFormatado());
				infoAnterior.getData().setConteudo(infoAtual.getData().naoFormatado());
				contAnterior += 1;
			}
		}

		// Every slot from contAnterior to the end is cleared, including the old positions of rows
		// that were moved up. If no blank row was found, nothing in the list changes.
		if (encontrouBrancos) {
			for (;contAnterior < tam; contAnterior++) {
				infoAnterior = (InformacaoAquisicaoAlienacao) list.get(contAnterior);
				infoAnterior.getNiAlienanteAdquirente().clear();
				infoAnterior.getNirfImovelAlienanteAdquirente().clear();
				infoAnterior.getArea().clear();
				infoAnterior.getData().clear();
			}
		}
	}

	/**
	 * Same compaction as the acquisition and disposal lists. Here a row is blank when the CNPJ and
	 * the date are empty after trimming and the area reads "0,0", and only those three fields are
	 * moved and cleared.
	 */
	private static void limparBrancosEmColecaoDesaprop(List list) {
		boolean encontrouBrancos = false;
		InformacaoDesapropriacao infoAtual;
		InformacaoDesapropriacao infoAnterior = null;
		int tam = list.size();
		int contAnterior = -1;

		for (int contAtual = 0; contAtual < tam; contAtual++) {
			infoAtual = (InformacaoDesapropriacao) list.get(contAtual);
			if (    infoAtual.getCnpjDesaproprianteAdquirente().naoFormatado().trim().length() == 0 &&
					infoAtual.getData().naoFormatado().trim().length() == 0 && 
					infoAtual.getArea().naoFormatado().trim().equals("0,0")) {
				encontrouBrancos = true;
				if (contAnterior == -1) {
					contAnterior = contAtual;
				}
			} else if (encontrouBrancos) {
				infoAnterior = (InformacaoDesapropriacao) list.get(contAnterior);
				infoAnterior.getCnpjDesaproprianteAdquirente().setConteudo(infoAtual.getCnpjDesaproprianteAdquirente().naoFormatado());
				infoAnterior.getArea().setConteudo(infoAtual.getArea().naoFormatado());
				infoAnterior.getData().setConteudo(infoAtual.getData().naoFormatado());
				contAnterior += 1;
			}
		}

		if (encontrouBrancos) {
			for (; contAnterior < tam; contAnterior++) {
				infoAnterior = (InformacaoDesapropriacao) list.get(contAnterior);
				infoAnterior.getCnpjDesaproprianteAdquirente().clear();
				infoAnterior.getArea().clear();
				infoAnterior.getData().clear();
			}
		}
	}

	/**
	 * Same compaction for co-owners. A row is blank when the NI and the name are empty and the
	 * percentage's intValue() is 0, so only its integer part is checked; NI, name and percentage
	 * are the fields moved and cleared.
	 */
	private static void limparBrancosEmColecaoCondominos(List list) {
		boolean encontrouBrancos = false;
		Condomino infoAtual;
		Condomino infoAnterior = null;
		int tam = list.size();
		int contAnterior = -1;

		for (int contAtual = 0; contAtual < tam; contAtual++) {
			infoAtual = (Condomino) list.get(contAtual);
			if (    infoAtual.getNi().naoFormatado().trim().length() == 0 &&
					infoAtual.getNome().naoFormatado().trim().length() == 0 && 
					infoAtual.getPercentual().getConteudoAbsoluto().intValue() == 0) {
				encontrouBrancos = true;
				if (contAnterior == -1) {
					contAnterior = contAtual;
				}
			} else if (encontrouBrancos) {
				infoAnterior = (Condomino) list.get(contAnterior);
				infoAnterior.getNi().setConteudo(infoAtual.getNi().naoFormatado());
				infoAnterior.getNome().setConteudo(infoAtual.getNome().naoFormatado());
				infoAnterior.getPercentual().setConteudo(infoAtual.getPercentual().naoFormatado());
				contAnterior += 1;
			}
		}

		if (encontrouBrancos) {
			for (;contAnterior < tam; contAnterior++) {
				infoAnterior = (Condomino) list.get(contAnterior);
				infoAnterior.getNi().clear();
				infoAnterior.getNome().clear();
				infoAnterior.getPercentual().clear();
			}
		}
	}


	/**
	 * Instance form required by PPGDFacade; it returns the same object as the static
	 * getDeclaracaoAberta.
	 */
	public DeclaracaoITR getDeclaracao() {
		return getInstancia().repositorioXMLITR.getDeclaracaoAberta();
	}

	public DeclaracaoITR getDeclaracao(String nirf) throws RepositorioXMLException, HashInvalidoException {
		return getInstancia().repositorioXMLITR.recuperarDeclaracaoITR(nirf);
	}

	public static DeclaracaoITR getDeclaracaoAberta() {
		return getInstancia().repositorioXMLITR.getDeclaracaoAberta();
	}


	/**
	 * Loads the stored declaration by NIRF from the XML repository and has the file manager write
	 * it to destino, returning the file that saveDeclaracao reports.
	 */
	public static File gravarParaEntrega(File destino, String nirf) throws RepositorioXMLException, GeracaoTxtException, IOException, HashInvalidoException {
		DeclaracaoITR dec = getInstancia().repositorioXMLITR.recuperarDeclaracaoITR(nirf);
		return getInstancia().repositorioTxtITR.saveDeclaracao(dec, destino);
	}

	/**
	 * Same lookup by NIRF, but written with saveDbk as a backup copy; nothing is returned.
	 */
	public static void gravarCopiaSeguranca(File destino, String nirf) throws RepositorioXMLException, GeracaoTxtException, HashInvalidoException {
		DeclaracaoITR dec = getInstancia().repositorioXMLITR.recuperarDeclaracaoITR(nirf);
		getInstancia().repositorioTxtITR.saveDbk(dec, destino);
	}

	public static void gravarCopiaDeclaracaoTransmitida(File arqDecOrigem, File destino) throws GeracaoTxtException {
		getInstancia().repositorioTxtITR.copyWithRecibo(arqDecOrigem, destino);
	}
	
	/**
	 * The file is read twice: once for the receipt complement and once, through
	 * getDeclaracao(File) with copia set to false, for the declaration that is then attached to
	 * the receipt.
	 */
	public static ComplementoRecibo getRecibo(File arqDec) throws RepositorioException, Exception {
		ComplementoRecibo recibo = getInstancia().repositorioTxtITR.readReciboComplement(arqDec);
		recibo.setDeclaracao(getDeclaracao(arqDec));
		return recibo;
	}

	public static DeclaracaoITR getDeclaracao(File arqDec) throws Exception {
		return getInstancia().repositorioTxtITR.load(arqDec, false);
	}

	public static RelatorioMultiploXMLITR imprimirDeclaracao(String nirf) throws RepositorioXMLException, HashInvalidoException {
		DeclaracaoITR dec = getInstancia().repositorioXMLITR.recuperarDeclaracaoITR(nirf);
		return getInstancia().impressao.imprimirDeclaracao(dec);
	}

	public static RelatorioMultiploXMLITR imprimirRecibo(File arqDec) throws RepositorioException, Exception {
		ComplementoRecibo recibo = getRecibo(arqDec);
		return getInstancia().impressao.imprimirRecibo(recibo);
	}

	public static RelatorioMultiploXMLITR imprimirDarf(DeclaracaoITR dec, Integer[] quotas) throws RepositorioException {
		return getInstancia().impressao.imprimirDarf(dec, quotas);
	}

	/**
	 * A receipt with an empty sequential number fails with a RepositorioException whose message is
	 * built from the receipt's formatted NIRF, before anything is printed.
	 */
	public static RelatorioMultiploXMLITR imprimirDarfMulta(File arqDec) throws RepositorioException, Exception {
		ComplementoRecibo recibo = getRecibo(arqDec);
		if(recibo.getNumSequencial().isVazio()){
			throw new RepositorioException(Mensagens.getMensagem("110170", new String[]{recibo.getNirf().formatado()}));
		}
		return getInstancia().impressao.imprimirDarfMulta(recibo);
	}
	
	/**
	 * Same guard as imprimirDarfMulta, using its own message key, before the notification is
	 * printed.
	 */
	public static RelatorioMultiploXMLITR imprimirNotificacao(File arqDec) throws RepositorioException, Exception {
		ComplementoRecibo recibo = getRecibo(arqDec);
		if(recibo.getNumSequencial().isVazio()){
			throw new RepositorioException(Mensagens.getMensagem("110171", new String[]{recibo.getNirf().formatado()}));
		}
		return getInstancia().impressao.imprimirNotificacao(recibo);
	}

	/** A relação de pendências da declaração (do seu arquivo gravado). */
	public static Relatorio imprimirPendencias(DeclaracaoITR dec, List pendencias) {
		// The raw pendency list is turned into printable lines, and the report is headed by the
		// declaration's identifier.
		return getInstancia().impressao.imprimirPendencias(LinhaPendencia.montaLinhas(pendencias), dec.getIdentificadorDeclaracao());
	}

	public static DeclaracaoITR obterDeclaracaoRepositorio(String nirf) throws RepositorioXMLException, HashInvalidoException {
		return getInstancia().repositorioXMLITR.recuperarDeclaracaoITR(nirf);
	}

	public static List verificarPendencias(String nirf) throws RepositorioXMLException, HashInvalidoException {
		// Pendencies are checked on the stored copy fetched by NIRF, not on any declaration
		// currently open.
		DeclaracaoITR dec = getInstancia().repositorioXMLITR.recuperarDeclaracaoITR(nirf);
		return FabricaUtilitarios.verificarPendencias(dec);
	}
	
	/**
	 * If the NIRF already exists, a plain Exception is thrown when sobrescrever is false; when it
	 * is true, the old entry is deleted before the new one is created. criarDeclaracao then stamps
	 * the last-access date, and the repository save follows.
	 */
	public static void salvarDeclaracaoRestaurada(DeclaracaoITR dec, boolean sobrescrever) throws Exception {
		String nirf = dec.getIdentificadorDeclaracao().getNirf().asString();
		if(existeDeclaracao(nirf)) {
			if(!sobrescrever) {
				throw new Exception("Declaração já existe.");
			} else {
				excluirDeclaracao(nirf);
			}
		}
		FabricaUtilitarios.verificarPendencias(dec);
		criarDeclaracao(dec);
		getInstancia().repositorioXMLITR.salvarDeclaracao(dec);
	}

	/**
	 * The copia flag only affects how the file is loaded. The source file is copied into the
	 * default folder before the existence check, so it stays copied even when
	 * salvarDeclaracaoRestaurada then rejects an existing NIRF.
	 */
	public static void restaurarDeclaracao(File arquivo, boolean sobrescrever, boolean copia) throws Exception {
		DeclaracaoITR dec = getInstancia().repositorioTxtITR.load(arquivo, copia);
		getInstancia().repositorioTxtITR.copyToDefaultDir(arquivo);
		salvarDeclaracaoRestaurada(dec, sobrescrever);
		dec.getIdentificadorDeclaracao().liberarInformacoes();
		// A released declaration is no longer the one held in memory.
		setDeclaracaoEmMemoria(null);
	}

	public static void recuperarDeclaracaoExercicioAnterior(File arquivo, boolean sobrescrever) throws Exception {
		// Same flow as restaurarDeclaracao, but it reads the previous-year format and does not
		// copy the source file into the default folder.
		DeclaracaoITR dec = getInstancia().repositorioTxtITR.loadExercicioAnterior(arquivo);
		salvarDeclaracaoRestaurada(dec, sobrescrever);
		dec.getIdentificadorDeclaracao().liberarInformacoes();
		setDeclaracaoEmMemoria(null);
	}

	public static void excluirDeclaracao(String nirf) {
		getInstancia().repositorioXMLITR.excluirDeclaracao(nirf);
	}

	public static void excluirDeclaracao(IdentificadorDeclaracao id) {
		// Deletes by the NIRF's asString() form, the same key that salvarDeclaracaoRestaurada
		// uses.
		getInstancia().repositorioXMLITR.excluirDeclaracao(id.getNirf().asString());
	}

	public static String obterNirfArquivoDeclaracao(File arquivo) {
		// Declaration files and backup copies both read the NIRF with the "ARQ_ITR" layout, so the
		// two methods return the same result for the same file.
		return getInstancia().repositorioTxtITR.obterNirfArquivo(arquivo, "ARQ_ITR");
	}

	public static String obterNirfArquivoCopiaSeguranca(File arquivo) {
		return getInstancia().repositorioTxtITR.obterNirfArquivo(arquivo, "ARQ_ITR");
	}
	
	public static String obterNirfArquivoExercicioAnterior(File arquivo) {
		// Previous-year files use their own layout name when the NIRF is read.
		return getInstancia().repositorioTxtITR.obterNirfArquivo(arquivo, "ARQ_ITR_EXERCICIO_ANTERIOR");
	}

	public static String obterNomeArquivoDec(IdentificadorDeclaracao id) {
		return getInstancia().repositorioTxtITR.getDecFileName(id);
	}

	public static String obterNomeArquivoDecCopia(IdentificadorDeclaracao id) {
		return getInstancia().repositorioTxtITR.getDbkFileName(id);
	}

	/**
	 * The java.io filters below are for listing directories, while the javax.swing variants are
	 * for file-chooser dialogs; each call returns whatever the file manager hands back.
	 */
	public static FileFilter obterNovoFileFilterArquivoDecTransmitida() {
		return getInstancia().repositorioTxtITR.getDefaultFilter();
	}

	public static FileFilter obterNovoFileFilterArquivoDecTransmitidaMaed() {
		return getInstancia().repositorioTxtITR.createFilter(true);
	}

	public static FileFilter obterNovoFileFilterArquivoDec() {
		return getInstancia().repositorioTxtITR.getDecFilter();
	}

	public static javax.swing.filechooser.FileFilter obterNovoFileChooserFilterArquivoDec() {
		return getInstancia().repositorioTxtITR.obterNovoFileChooserFilterArquivoDec();
	}
	
	public static FileFilter obterNovoFileFilterArquivoCopiaSeguranca() {
		return getInstancia().repositorioTxtITR.getDbkFilter();
	}
	
	public static javax.swing.filechooser.FileFilter obterNovoFileChooserFilterArquivoCopiaSeguranca() {
		return getInstancia().repositorioTxtITR.obterNovoFileChooserFilterArquivoCopiaSeguranca();
	}
	
	public static FileFilter obterNovoFileFilterArquivoExercicioAnterior() {
		return getInstancia().repositorioTxtITR.getExercicioAnteriorFilter();
	}
	
	public static javax.swing.filechooser.FileFilter obterNovoFileChooserFilterArquivoExercicioAnterior() {
		return getInstancia().repositorioTxtITR.obterNovoFileChooserFilterArquivoExercicioAnterior();
	}
	


	public static String obterNomeArquivoRec(IdentificadorDeclaracao id) {
		return getInstancia().repositorioTxtITR.obterNomeArquivoRec(id);
	}

	public static String obterNomeArquivoSemExtensao(IdentificadorDeclaracao id) {
		// Static on ItrFileManager, so no collaborator instance is involved.
		return ItrFileManager.buildBaseName(id);
	}


	public static List obterPrimeirosRegistros(File arq, String tipoArq, String tipoReg, int qtdRegs) throws GeracaoTxtException, IOException {
		// Passes the file, file type, record type and count straight to readRecordsSingle and
		// returns its list unchanged.
		return getInstancia().repositorioTxtITR.readRecordsSingle(arq, tipoArq, tipoReg, qtdRegs);
	}

	public static DeclarationCell obterIdImovelRepositorio(IdentificadorDeclaracao id) {
		return getInstancia().repositorioTxtITR.obterIdImovelRepositorio(id);
	}

	public static DeclarationCell obterIdImovelDecGravada(File arqDec) {
		return getInstancia().repositorioTxtITR.readSummary(arqDec);
	}

	public static int obterStatusIdImovel(IdentificadorDeclaracao id) {
		// The returned code is compared with 3 in obterSituacao to detect a transmitted
		// declaration.
		return getInstancia().repositorioTxtITR.getSituacao(id);
	}

	public static File obterPastaPadraoGravadas() {
		// Creates the folder and any missing parents when it is absent or is not a directory; the
		// File is returned whether or not that creation worked.
		File gravadas = new File(Caminhos.pathGravadas);
		if(!gravadas.exists() || !gravadas.isDirectory()) {
			gravadas.mkdirs();
		}
		return gravadas;
	}
	
	public static File obterPastaPadraoTransmitidas() {
		File transmitidas = new File(Caminhos.pathTransmitidas);
		if(!transmitidas.exists() || !transmitidas.isDirectory()) {
			transmitidas.mkdirs();
		}
		return transmitidas;
	}
	
	/**
	 * Only builds the path and never creates the folder. On Windows and on other systems the
	 * previous-year value is appended to "ITR"; on Mac it is appended to "Programas RFB". On
	 * Windows the path starts with the separator, so it resolves against the current drive's root,
	 * and elsewhere it lives under user.home.
	 */
	public static File obterPastaPadraoGravadasExercicioAnterior() {
		File gravadas = null;
		if(FabricaUtilitarios.isWindows()){
			String pathGravadas = File.separator + "Arquivos de Programas RFB" +
										File.separator + "ITR" + ConstantesGlobais.EXERCICIO_ANTERIOR +
											File.separator + "gravadas";
			gravadas = new File(pathGravadas);
		} else if(FabricaUtilitarios.isMac()){
			String pathGravadas = File.separator + "Applications" + File.separator + "Programas RFB" + ConstantesGlobais.EXERCICIO_ANTERIOR + 
										File.separator + "ITR" +
											File.separator + "gravadas";
			gravadas = new File(pathGravadas);
		} else {
			String pathGravadas = System.getProperty("user.home") + File.separator + "ProgramasRFB" +
										File.separator + "ITR" + ConstantesGlobais.EXERCICIO_ANTERIOR +
											File.separator + "gravadas";
			gravadas = new File(pathGravadas);
		}
		return gravadas;
	}
	
	public static void verificaIdDeclaracoes() {
		getInstancia().repositorioXMLITR.verificaIdDeclaracoes();
	}

	public static List<IdentificadorDeclaracao> getListaDeclaracoesRecentes() {
		// The list returned by itens() is sorted directly rather than a copy made here.
		List<IdentificadorDeclaracao> lista = getListaIdDeclaracoes().itens();
		List<IdentificadorDeclaracao> listaOrdenada = new ArrayList<IdentificadorDeclaracao>();

		Collections.sort(lista, new Comparator<ObjetoNegocio>() {
			public int compare(ObjetoNegocio o1, ObjetoNegocio o2) {
				IdentificadorDeclaracao i1 = (IdentificadorDeclaracao) o1;
				IdentificadorDeclaracao i2 = (IdentificadorDeclaracao) o2; 
				Date d1 = i1.getDataUltimoAcesso().asDate();
				Date d2 = i2.getDataUltimoAcesso().asDate();
				// Newest access comes first. A missing date goes after any dated entry: d1 null
				// gives 1 and d2 null gives -1. Example: access times t1 < t2 plus one undated
				// entry sort as t2, t1, undated.
				if(d1 == null || d2 == null) { 
					if(d1 == null) return 1;
					return -1;
				} else {
					return i2.getDataUltimoAcesso().asDate().compareTo(i1.getDataUltimoAcesso().asDate());
				}			
			}
		});
		
		int cont = 0;
		for (ObjetoNegocio objetoNegocio : lista) {
			IdentificadorDeclaracao id = (IdentificadorDeclaracao) objetoNegocio;
			listaOrdenada.add(id);
			// The pre-increment stops the loop right after the tenth item is added; a shorter list
			// is returned whole.
			if (++cont >= 10) {
				break;
			}
		}
		return listaOrdenada;
	}
	
	// ***********************************************************
	// Verificacoes para habilitacoes de fichas do sistema
	// ***********************************************************
	public static boolean verificaImovelPreenchido(DeclaracaoITR dec) {
		// Requires total area, UF and municipality to all be filled; every panel check below
		// starts from this one.
		return !dec.getImovel().getAreaTotal().isVazio() && !dec.getImovel().getUf().isVazio() && !dec.getImovel().getMunicipio().isVazio();
	}
	
	public static boolean verificaImovelCondominio(DeclaracaoITR dec){
		// Only the exact Logico.SIM value counts as belonging to a condominium; an empty field
		// counts as not.
		return dec.getImovel().getPertenceCondominio().naoFormatado().equals(Logico.SIM);
	}
	
	public static boolean verificaImovelImuneIsento(DeclaracaoITR dec){
		return dec.getImovel().getIsento().naoFormatado().equals(Logico.SIM);
	}
	
	public static boolean verificaImovelEnquadramento(DeclaracaoITR dec) {
		return dec.getImovel().enquadramento();
	}
	
	public static boolean habilitarFichaContribuinte(DeclaracaoITR dec){
		return verificaImovelPreenchido(dec);
	}
	
	/**
	 * The co-owners panel also needs the condominium flag. The utilisation, unused-area and
	 * tax-calculation panels instead need the property not to be immune or exempt, and the
	 * livestock and extractive panels also need enquadramento() to be true.
	 */
	public static boolean habilitarFichaDemaisCondominos(DeclaracaoITR dec){
		return verificaImovelPreenchido(dec) && verificaImovelCondominio(dec);
	}
	
	public static boolean habilitarFichaAquisicaoAlienacao(DeclaracaoITR dec){
		return verificaImovelPreenchido(dec); 
	}
	
	public static boolean habilitarFichaUtilizacaoImovel(DeclaracaoITR dec){
		return verificaImovelPreenchido(dec) && !verificaImovelImuneIsento(dec); 
	}
	
	public static boolean habilitarFichaAreaNaoUtilizada(DeclaracaoITR dec){
		return verificaImovelPreenchido(dec) && !verificaImovelImuneIsento(dec); 
	}
	
	public static boolean habilitarFichaCalculoImposto(DeclaracaoITR dec){
		return verificaImovelPreenchido(dec) && !verificaImovelImuneIsento(dec); 
	 }
	
	public static boolean habilitarFichaAtividadePecuaria(DeclaracaoITR dec){
		return verificaImovelPreenchido(dec) && !verificaImovelImuneIsento(dec) && verificaImovelEnquadramento(dec);
	}
	
	public static boolean habilitarFichaAtividadeExtrativa(DeclaracaoITR dec){
		return verificaImovelPreenchido(dec) && !verificaImovelImuneIsento(dec) && verificaImovelEnquadramento(dec);
	}

	// ***********************************************************
	// Indicadores da declaracao aberta na janela principal
	// ***********************************************************
	public static String obterNirf(DeclaracaoITR dec) {
		// Each indicator returns an empty string for a null declaration, so the main window can
		// show blanks when nothing is open.
		return dec == null ? "" : dec.getIdentificadorDeclaracao().getNirf().formatado();
	}

	public static String obterNomeImovel(DeclaracaoITR dec) {
		return dec == null ? "" : dec.getImovel().getNomeImovel().formatado();
	}

	public static String obterCpfCnpj(DeclaracaoITR dec) {
		return dec == null ? "" : dec.getContribuinte().getNi().formatado();
	}

	public static String obterExercicio(DeclaracaoITR dec) {
		return dec == null ? "" : ConstantesGlobais.EXERCICIO;
	}

	public static String obterTipoDeclaracao(DeclaracaoITR dec) {
		if (dec == null) {
			return "";
		}
		// Only Logico.SIM gives "Retificadora"; any other value, including an empty one, gives
		// "Original".
		return Logico.SIM.equals(dec.getIdentificadorDeclaracao().getRetificadora().naoFormatado()) ? "Retificadora" : "Original";
	}

	/** Transmitida (declaração e recibo em transmitidas), gravada para entrega ou em preenchimento. */
	public static String obterSituacao(DeclaracaoITR dec) {
		if (dec == null) {
			return "";
		}
		IdentificadorDeclaracao id = dec.getIdentificadorDeclaracao();
		// A status of 3 wins outright. Otherwise the result depends on whether a file with the
		// declaration's name is in the saved folder, and looking that folder up creates it if it
		// is missing.
		if (obterStatusIdImovel(id) == 3) {
			return "Transmitida";
		}
		return new File(obterPastaPadraoGravadas(), obterNomeArquivoDec(id)).isFile() ? "Gravada para entrega" : "Em preenchimento";
	}

	public static String obterImposto(DeclaracaoITR dec) {
		return dec == null ? "" : dec.getCalculoImposto().getImpostoDevido().formatado();
	}

	/** O programa de transmissão das declarações, criado na primeira vez. */
	public static Receitanet getReceitanet() {
		// Created once as a ControleReceitanet and then shared by every later caller.
		if (receitanet == null) {
			receitanet = new ControleReceitanet();
		}
		return receitanet;
	}
}
