package serpro.ppgd.itr;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.negocio.util.LogPPGD;
import serpro.ppgd.persistenciagenerica.HashInvalidoException;
import serpro.ppgd.repositorio.repositorioXML.RepositorioXML;
import serpro.ppgd.repositorio.repositorioXML.RepositorioXMLException;

/**
 * As declarações do programa em XML na pasta de dados: cada uma em &lt;nirf&gt;/&lt;nirf&gt;.xml
 * (IdentificadorDeclaracao.getPathArquivo) e a lista dos seus identificadores em
 * iddeclaracoes.xml. Guarda a declaração aberta.
 */
public class RepositorioXMLITR {

	private static final String ARQUIVO_IDENTIFICADORES = "iddeclaracoes.xml";

	private ColecaoIdDeclaracao listaIdDeclaracoes;

	private DeclaracaoITR declaracaoAberta;

	private static File getArquivoIdentificadores() {
		return new File(Caminhos.pathDados, ARQUIVO_IDENTIFICADORES);
	}

	/** A lista dos identificadores, lida na primeira vez (vazia quando não há arquivo). */
	public ColecaoIdDeclaracao getListaIdDeclaracoes() {
		if (listaIdDeclaracoes == null) {
			listaIdDeclaracoes = new ColecaoIdDeclaracao();
			File arquivo = getArquivoIdentificadores();
			if (arquivo.isFile()) {
				try {
					RepositorioXML.carregar(arquivo, listaIdDeclaracoes);
				} catch (RepositorioXMLException | HashInvalidoException e) {
					LogPPGD.erro("Lista de declarações ilegível; refeita das declarações gravadas: " + e.getMessage());
					listaIdDeclaracoes.clear();
					reconstruirLista();
				}
			}
		}
		return listaIdDeclaracoes;
	}

	private void gravarLista() {
		try {
			RepositorioXML.salvar(getListaIdDeclaracoes(), getArquivoIdentificadores());
		} catch (RepositorioXMLException e) {
			LogPPGD.erro(e.getMessage());
		}
	}

	/** Refaz a lista a partir das pastas de declarações da pasta de dados. */
	private void reconstruirLista() {
		File[] pastas = new File(Caminhos.pathDados).listFiles(File::isDirectory);
		if (pastas == null) {
			return;
		}
		for (File pasta : pastas) {
			File arquivo = new File(pasta, pasta.getName() + ".xml");
			if (arquivo.isFile()) {
				try {
					atualizarIdentificador(recuperarDeclaracaoITR(pasta.getName()));
				} catch (RepositorioXMLException | HashInvalidoException | RuntimeException e) {
					LogPPGD.erro("Declaração " + pasta.getName() + " ilegível: " + e.getMessage());
				}
			}
		}
	}

	/** Põe na lista uma cópia do identificador da declaração (a lista não guarda o da declaração). */
	private void atualizarIdentificador(DeclaracaoITR dec) {
		IdentificadorDeclaracao origem = dec.getIdentificadorDeclaracao();
		String nirf = origem.getNirf().asString();
		IdentificadorDeclaracao id = listaIdDeclaracoes.getIdentificadorDeclaracao(nirf);
		if (id == null) {
			id = new IdentificadorDeclaracao();
			id.getNirf().setConteudo(nirf);
			listaIdDeclaracoes.add(id);
		}
		id.getNiContribuinte().setConteudo(dec.getContribuinte().getNi().naoFormatado());
		id.getNomeContribuinte().setConteudo(dec.getContribuinte().getNomeContribuinte().naoFormatado());
		id.getNomeImovel().setConteudo(dec.getImovel().getNomeImovel().naoFormatado());
		id.getRetificadora().setConteudo(origem.getRetificadora().naoFormatado());
		id.getNumeroReciboDeclaracaoAnterior().setConteudo(origem.getNumeroReciboDeclaracaoAnterior().naoFormatado());
		if (!origem.getDataUltimoAcesso().isVazio()) {
			id.getDataUltimoAcesso().setConteudo(origem.getDataUltimoAcesso().naoFormatado());
		}
	}

	/** Cria e grava a declaração vazia do identificador. */
	public void criarDeclaracao(IdentificadorDeclaracao id) {
		criarDeclaracao(new DeclaracaoITR(id));
	}

	/** Grava a declaração e a põe na lista. */
	public void criarDeclaracao(DeclaracaoITR dec) {
		getListaIdDeclaracoes();
		try {
			salvarDeclaracao(dec);
		} catch (RepositorioXMLException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	/** Abre a declaração gravada do identificador. */
	public void abreDeclaracao(IdentificadorDeclaracao id) throws RepositorioXMLException, HashInvalidoException {
		abreDeclaracao(recuperarDeclaracaoITR(id.getNirf().asString()));
	}

	public void abreDeclaracao(DeclaracaoITR dec) {
		abreDeclaracao(dec, false);
	}

	/** Torna aberta a declaração; o último acesso é anotado na lista. */
	public void abreDeclaracao(DeclaracaoITR dec, boolean emMemoria) {
		declaracaoAberta = dec;
		dec.getIdentificadorDeclaracao().getDataUltimoAcesso().setConteudo(new java.util.Date());
		getListaIdDeclaracoes();
		atualizarIdentificador(dec);
		gravarLista();
	}

	public void fechaDeclaracao() {
		declaracaoAberta = null;
	}

	public DeclaracaoITR getDeclaracaoAberta() {
		return declaracaoAberta;
	}

	public void salvaDeclaracaoAberta() {
		if (declaracaoAberta != null) {
			try {
				salvarDeclaracao(declaracaoAberta);
			} catch (RepositorioXMLException e) {
				LogPPGD.erro(e.getMessage());
			}
		}
	}

	/** Grava a declaração no seu arquivo e atualiza a lista. */
	public void salvarDeclaracao(DeclaracaoITR dec) throws RepositorioXMLException {
		// O identificador da declaração não é gravado com ela (transient); vai a sua cópia.
		copiarIdentificador(dec.getIdentificadorDeclaracao(), dec.getCopiaIdentificador());
		RepositorioXML.salvar(dec, new File(dec.getIdentificadorDeclaracao().getPathArquivo()));
		getListaIdDeclaracoes();
		atualizarIdentificador(dec);
		gravarLista();
	}

	/** Lê a declaração gravada do NIRF. */
	public DeclaracaoITR recuperarDeclaracaoITR(String nirf) throws RepositorioXMLException, HashInvalidoException {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getNirf().setConteudo(nirf);
		DeclaracaoITR dec = new DeclaracaoITR(id);
		RepositorioXML.carregar(new File(id.getPathArquivo()), dec);
		copiarIdentificador(dec.getCopiaIdentificador(), id);
		id.getNirf().setConteudo(nirf);
		return dec;
	}

	/** O tipo (original ou retificadora), o recibo anterior e o último acesso de um identificador no outro. */
	private static void copiarIdentificador(IdentificadorDeclaracao origem, IdentificadorDeclaracao destino) {
		destino.getNirf().setConteudo(origem.getNirf().naoFormatado());
		destino.getRetificadora().setConteudo(origem.getRetificadora().naoFormatado());
		destino.getNumeroReciboDeclaracaoAnterior().setConteudo(origem.getNumeroReciboDeclaracaoAnterior().naoFormatado());
		destino.getDataUltimoAcesso().setConteudo(origem.getDataUltimoAcesso().naoFormatado());
	}

	/** Apaga a declaração do NIRF (arquivo e pasta) e a tira da lista. */
	public void excluirDeclaracao(String nirf) {
		if (declaracaoAberta != null && declaracaoAberta.getIdentificadorDeclaracao().getNirf() != null
				&& nirf.equals(declaracaoAberta.getIdentificadorDeclaracao().getNirf().asString())) {
			declaracaoAberta = null;
		}
		File pasta = new File(Caminhos.pathDados, nirf);
		File[] arquivos = pasta.listFiles();
		if (arquivos != null) {
			for (File arquivo : arquivos) {
				arquivo.delete();
			}
		}
		pasta.delete();
		IdentificadorDeclaracao id = getListaIdDeclaracoes().getIdentificadorDeclaracao(nirf);
		if (id != null) {
			listaIdDeclaracoes.remove(id);
		}
		gravarLista();
	}

	/** Tira da lista os identificadores cuja declaração não está mais gravada. */
	public void verificaIdDeclaracoes() {
		List<IdentificadorDeclaracao> sem = new ArrayList<IdentificadorDeclaracao>();
		for (Iterator<IdentificadorDeclaracao> it = getListaIdDeclaracoes().recuperarLista().iterator(); it.hasNext();) {
			IdentificadorDeclaracao id = it.next();
			String nirf = id.getNirf().asString();
			if (!new File(new File(Caminhos.pathDados, nirf), nirf + ".xml").isFile()) {
				sem.add(id);
			}
		}
		for (IdentificadorDeclaracao id : sem) {
			listaIdDeclaracoes.remove(id);
		}
		if (!sem.isEmpty()) {
			gravarLista();
		}
	}
}
