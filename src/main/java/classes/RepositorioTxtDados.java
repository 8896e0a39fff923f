package classes;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.atividaderural.AtividadeRural;
import serpro.ppgd.irpf.atividaderural.ItemRebanho;
import serpro.ppgd.irpf.atividaderural.MovimentacaoRebanho;
import serpro.ppgd.irpf.moedaestrangeira.MoedaEstrangeira;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * The records of files exported by other programs of the calendar year, to import into the open
 * declaration: foreign-currency gains (GCME), Carnê-Leão and rural activity. Such a file is laid
 * out as the declaration's delivery file (layout ARQ_IRPF, every line signed, the trailer TC
 * last): a header IR naming the program (SISTEMA), the person (NR_CPF) and the calendar year
 * (ANO_BASE), then the records of the fichas the program fills: 70 to 78, 81 and 46 (GCME), 22,
 * the months of one person (Carnê-Leão), 82 to 91 (rural activity).
 */
public class RepositorioTxtDados {

	/** The foreign-currency gains program. */
	public static final String SISTEMA_GCME = "GCME";

	/** The Carnê-Leão program. */
	public static final String SISTEMA_CARNE_LEAO = "LEAO";

	/** The rural activity program. */
	public static final String SISTEMA_ATIVIDADE_RURAL = "AR";

	private final File[] arquivos;

	private final String sistema;

	/** The files read and checked, waiting for importar. */
	private final List<RegistroArquivo> lidos = new ArrayList<RegistroArquivo>();

	/** The only person whose file is accepted, or null (see setCpfExigido). */
	private String cpfExigido;

	private int quantidadeSucessos;

	private int quantidadeErros;

	/** The foreign-currency (GCME) files. */
	public RepositorioTxtDados(File[] arquivos) {
		this(arquivos, SISTEMA_GCME);
	}

	/** The files of the program (SISTEMA_GCME, SISTEMA_CARNE_LEAO, SISTEMA_ATIVIDADE_RURAL). */
	public RepositorioTxtDados(File[] arquivos, String sistema) {
		this.arquivos = arquivos;
		this.sistema = sistema;
	}

	/** Accepts only the files of this CPF (the dependent whose Carnê-Leão is imported). */
	public void setCpfExigido(String cpfExigido) {
		this.cpfExigido = cpfExigido;
	}

	/**
	 * Reads the files' records and checks them: signed lines, the program and calendar year
	 * expected, and a person of the open declaration. A file that fails is an error: when the
	 * successes and errors are counted the next file is read, otherwise the error stops the reading.
	 */
	public void carregarArquivos(boolean contabilizarSucessosErros) throws IOException, ErroRegistro {
		lidos.clear();
		quantidadeSucessos = 0;
		quantidadeErros = 0;
		for (File arquivo : arquivos) {
			try {
				lidos.add(carregar(arquivo));
			} catch (IOException | ErroRegistro | RuntimeException e) {
				quantidadeErros++;
				if (!contabilizarSucessosErros) {
					throw e;
				}
			}
		}
	}

	private RegistroArquivo carregar(File arquivo) throws IOException, ErroRegistro {
		if (!arquivo.isFile()) {
			throw new IOException("Arquivo n\u00e3o encontrado: " + arquivo.getPath());
		}
		RegistroArquivo registros = new RegistroArquivo(RegistroArquivo.ARQ_IRPF, arquivo.getPath());
		try {
			registros.carregar();
		} catch (UncheckedIOException e) {
			throw e.getCause();
		}
		Registro cabecalho = (Registro) primeiro(registros, "IR");
		if (cabecalho == null || !sistema.equals(cabecalho.obter("SISTEMA").trim())
				|| !ConstantesGlobais.ANO_BASE.equals(cabecalho.obter("ANO_BASE"))) {
			throw new ErroRegistro("O arquivo " + arquivo.getName() + " n\u00e3o \u00e9 um arquivo " + sistema + " de "
					+ ConstantesGlobais.ANO_BASE + ".");
		}
		String cpf = cabecalho.obter("NR_CPF").trim();
		IdentificadorDeclaracao pessoa = new IdentificadorDeclaracao();
		pessoa.getCpf().setConteudo(cpf);
		try {
			new DeclaracaoManager(RegistroArquivo.ARQ_IRPF, arquivo).verificarRegistros(pessoa);
		} catch (Exception e) {
			if (e instanceof ErroRegistro) {
				throw (ErroRegistro) e;
			}
			throw new ErroRegistro("O arquivo " + arquivo.getName() + " est\u00e1 corrompido.");
		}
		if (!aceitaCpf(cpf)) {
			throw new ErroRegistro(Mensagens.getMensagem(SISTEMA_GCME.equals(sistema) ? "importacao_moeda_estrangeira_cpf_invalido"
					: SISTEMA_CARNE_LEAO.equals(sistema) ? "importacao_carne_leao_cpf_invalido" : "importacao_atividade_rural_cpf_invalido"));
		}
		return registros;
	}

	/** The holder's file; for Carnê-Leão, also a dependent's (only the one required, if any). */
	private boolean aceitaCpf(String cpf) {
		if (cpfExigido != null) {
			return cpfExigido.equals(cpf);
		}
		DeclaracaoIRPF declaracao = declaracao();
		if (cpf.equals(declaracao.getIdentificadorDeclaracao().getCpf().naoFormatado())) {
			return true;
		}
		return SISTEMA_CARNE_LEAO.equals(sistema) && !cpf.isEmpty() && declaracao.getDependentes().isExisteCpf(cpf);
	}

	private static Object primeiro(RegistroArquivo registros, String tipo) {
		List lista = registros.obterRegistros(tipo);
		return lista.isEmpty() ? null : lista.get(0);
	}

	private static DeclaracaoIRPF declaracao() {
		return IRPFFacade.getInstancia().getDeclaracao();
	}

	/** True when the part of the open declaration these files fill already holds data. */
	public boolean existeRegistro() {
		DeclaracaoIRPF declaracao = declaracao();
		if (SISTEMA_GCME.equals(sistema)) {
			return !declaracao.getMoedaEstrangeira().isVazio();
		} else if (SISTEMA_ATIVIDADE_RURAL.equals(sistema)) {
			return !declaracao.getAtividadeRural().isVazio();
		}
		for (RegistroArquivo registros : lidos) {
			if (!rendimentosDe(declaracao, cpfDe(registros)).isVazio()) {
				return true;
			}
		}
		return false;
	}

	private static String cpfDe(RegistroArquivo registros) {
		return ((Registro) primeiro(registros, "IR")).obter("NR_CPF").trim();
	}

	/** The monthly income from individuals of the person: the holder's, or the dependent's (added when missing). */
	private static RendPF rendimentosDe(DeclaracaoIRPF declaracao, String cpf) {
		if (cpf.equals(declaracao.getIdentificadorDeclaracao().getCpf().naoFormatado())) {
			return declaracao.getRendPFTitular();
		}
		for (Object item : declaracao.getRendPFDependente().recuperarLista()) {
			if (((ItemRendPFDependente) item).getCpf().naoFormatado().equals(cpf)) {
				return ((ItemRendPFDependente) item).getRendimentos();
			}
		}
		ItemRendPFDependente novo = (ItemRendPFDependente) declaracao.getRendPFDependente().recuperarLista()
				.get(declaracao.getRendPFDependente().novoObjeto());
		novo.getCpf().setConteudo(cpf);
		return novo.getRendimentos();
	}

	/** Puts the records of the files read in place of the part's data; each file imported is a success. */
	public void importar() throws IOException, ErroRegistro {
		DeclaracaoIRPF declaracao = declaracao();
		if (SISTEMA_GCME.equals(sistema)) {
			declaracao.getMoedaEstrangeira().clear();
		} else if (SISTEMA_ATIVIDADE_RURAL.equals(sistema)) {
			limpar(declaracao.getAtividadeRural());
		}
		for (RegistroArquivo registros : lidos) {
			PreenchedorDeclaracao preenchedor = new PreenchedorDeclaracao();
			if (SISTEMA_GCME.equals(sistema)) {
				preenchedor.preencherRegistro70(registros.obterRegistros("70"), declaracao);
				preenchedor.preencherRegistro71(registros.obterRegistros("71"), declaracao);
				preenchedor.preencherRegistro72(registros.obterRegistros("72"), declaracao);
				preenchedor.preencherRegistro73(registros.obterRegistros("73"), declaracao);
				preenchedor.preencherRegistro74(registros.obterRegistros("74"), declaracao);
				preenchedor.preencherRegistro75(registros.obterRegistros("75"), declaracao);
				preenchedor.preencherRegistro77(registros.obterRegistros("77"), declaracao);
				preenchedor.preencherRegistro76(registros.obterRegistros("76"), declaracao);
				preenchedor.preencherRegistro78(registros.obterRegistros("78"), declaracao);
				preenchedor.preencherRegistro81(registros.obterRegistros("81"), declaracao);
				preenchedor.preencherRegistro46(registros.obterRegistros("46"), declaracao);
			} else if (SISTEMA_ATIVIDADE_RURAL.equals(sistema)) {
				preenchedor.preencherRegistro82(registros.obterRegistros("82"), declaracao);
				preenchedor.preencherRegistro83(registros.obterRegistros("83"), declaracao);
				preenchedor.preencherRegistro84(registros.obterRegistros("84"), declaracao);
				preenchedor.preencherRegistro85(registros.obterRegistros("85"), declaracao);
				preenchedor.preencherRegistro86(registros.obterRegistros("86"), declaracao);
				preenchedor.preencherRegistro87(registros.obterRegistros("87"), declaracao);
				preenchedor.preencherRegistro88(registros.obterRegistros("88"), declaracao);
				preenchedor.preencherRegistro89(registros.obterRegistros("89"), declaracao);
				preenchedor.preencherRegistro90(registros.obterRegistros("90"), declaracao);
				preenchedor.preencherRegistro91(registros.obterRegistros("91"), declaracao);
			} else {
				ObjetoNegocio[] meses = MontadorVetores.meses(rendimentosDe(declaracao, cpfDe(registros)));
				for (ObjetoNegocio mes : meses) {
					mes.clear();
				}
				for (Object objeto : registros.obterRegistros("22")) {
					Registro registro = (Registro) objeto;
					registro.copiarPara(meses[registro.obterNumero("NR_MES") - 1], "");
				}
			}
			quantidadeSucessos++;
		}
		if (SISTEMA_GCME.equals(sistema)) {
			MoedaEstrangeira moeda = declaracao.getMoedaEstrangeira();
			moeda.getColecaoDadoConsolidadoGeral().calculaTotal(declaracao);
			moeda.getEspecie().calculaTotal(declaracao);
		}
		lidos.clear();
	}

	/** Empties the rural activity fichas, in Brazil and abroad. */
	private static void limpar(AtividadeRural atividade) {
		atividade.getBrasil().getIdentificacaoImovel().clear();
		for (int mes = 0; mes < 12; mes++) {
			atividade.getBrasil().getReceitasDespesas().getMesReceitaPorIndice(mes).clear();
		}
		atividade.getBrasil().getApuracaoResultado().clear();
		atividade.getBrasil().getDividas().clear();
		atividade.getExterior().getIdentificacaoImovel().clear();
		atividade.getExterior().getReceitasDespesas().clear();
		atividade.getExterior().getApuracaoResultado().clear();
		atividade.getExterior().getDividas().clear();
		for (MovimentacaoRebanho movimentacao : new MovimentacaoRebanho[] { atividade.getBrasil().getMovimentacaoRebanho(),
				atividade.getExterior().getMovimentacaoRebanho() }) {
			for (ItemRebanho rebanho : MontadorVetores.rebanhos(movimentacao).values()) {
				rebanho.clear();
			}
		}
		atividade.getBens().clear();
	}

	public int getQuantidadeSucessos() {
		return quantidadeSucessos;
	}

	public int getQuantidadeErros() {
		return quantidadeErros;
	}
}
