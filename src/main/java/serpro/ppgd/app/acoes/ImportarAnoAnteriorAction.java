package serpro.ppgd.app.acoes;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

import classes.DeclaracaoManager;
import classes.IconLoader;
import classes.Mensagens;
import classes.PreenchedorDeclaracao;
import classes.Registro;
import classes.RegistroArquivo;
import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.atividaderural.DividaAR;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.dividas.Divida;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelConfirmacaoImportacao;
import serpro.ppgd.irpf.gui.dialogs.PainelResultadoImportacaoAnoAnterior;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.irpf.pagamentos.PagamentosTableModel;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Imports the data of declarations of the previous exercise into new declarations: the user picks
 * their delivery files (CPF-IRPF-EXERCICIO-ANO_BASE-ORIGI|RETIF.DEC of the previous exercise, as
 * this program writes them, in the folder of the files saved for delivery). From each file the
 * parts that go on from year to year are read: the identification of the holder and of the spouse,
 * the dependents, the persons fed (alimentandos), the payees chosen among the payments (without
 * the amounts paid), the assets and debts (their situation at the end of the previous year, in
 * both columns), the rural properties, assets and debts, and the rural loss still to compensate.
 * The result lists the declarations imported and the files found damaged. The open declaration is
 * closed first.
 */
public class ImportarAnoAnteriorAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	/** The name of a delivery file of the previous exercise. */
	static final String PADRAO_NOME_ARQUIVO = "\\d{11}-IRPF-" + ConstantesGlobais.EXERCICIO_ANTERIOR + "-"
			+ ConstantesGlobais.ANO_BASE_ANTERIOR + "-(ORIGI|RETIF)\\.(DEC|dec)";

	public ImportarAnoAnteriorAction() {
	}

	@Override
	public void executarAcao(final ActionEvent event) {
		final JFileChooser chooser = obterFileChooserAnoAnterior();
		Integer resultado = (Integer) ProcessoSwing.executa(new Tarefa() {
			public Object run() {
				return Integer.valueOf(chooser.showOpenDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal()));
			}
		});
		if (resultado.intValue() == JFileChooser.APPROVE_OPTION) {
			importar(chooser.getSelectedFiles());
		}
	}

	/**
	 * The chooser of the previous exercise's delivery files (several may be chosen), opened in the
	 * folder of the files saved for delivery.
	 */
	public static JFileChooser obterFileChooserAnoAnterior() {
		JFileChooser chooser = UtilitariosGUI.setFileChooserProperties(
				"Importa\u00e7\u00e3o de dados da declara\u00e7\u00e3o de " + ConstantesGlobais.EXERCICIO_ANTERIOR, "Procurar em:",
				"OK", "Importar dados da declara\u00e7\u00e3o de " + ConstantesGlobais.EXERCICIO_ANTERIOR);
		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		chooser.setMultiSelectionEnabled(true);
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.setFileFilter(new FileFilter() {
			public boolean accept(File arquivo) {
				return arquivo.isDirectory() || arquivo.getName().matches(PADRAO_NOME_ARQUIVO);
			}

			public String getDescription() {
				return "Declara\u00e7\u00f5es IRPF " + ConstantesGlobais.EXERCICIO_ANTERIOR + " (*.DEC)";
			}
		});
		chooser.setCurrentDirectory(new File(UtilitariosArquivo.getPathGravadas()));
		return chooser;
	}

	/**
	 * Imports each file into a new declaration, asking first when its CPF has a declaration
	 * already; then shows the result and opens the declaration when only one was imported.
	 */
	private void importar(final File[] arquivos) {
		List<IdentificadorDeclaracao> importadas = new ArrayList<IdentificadorDeclaracao>();
		List<String> corrompidas = new ArrayList<String>();
		for (File arquivo : arquivos) {
			IdentificadorDeclaracao anterior;
			try {
				anterior = lerArquivo(new DeclaracaoManager(RegistroArquivo.ARQ_IRPF, arquivo));
			} catch (Exception e) {
				corrompidas.add(arquivo.getName());
				continue;
			}
			if (IRPFFacade.existeDeclaracao(anterior.getCpf().naoFormatado())
					&& !IconLoader.confirmar("importacao_ano_anterior_existente", new String[] { ConstantesGlobais.EXERCICIO,
							anterior.getCpf().formatado(), ConstantesGlobais.EXERCICIO_ANTERIOR })) {
				continue;
			}
			DeclaracaoIRPF nova = importarDeclaracao(arquivo, anterior);
			escolherPagamentos(nova);
			IRPFFacade.salvarDeclaracao(nova);
			importadas.add(nova.getIdentificadorDeclaracao());
		}
		if (importadas.isEmpty() && corrompidas.isEmpty()) {
			return;
		}
		PainelResultadoImportacaoAnoAnterior resultado = new PainelResultadoImportacaoAnoAnterior();
		resultado.mostrarImportadas(importadas.isEmpty() ? Mensagens.getMensagem("importacao_ano_anterior_nenhuma") : lista(importadas));
		resultado.mostrarCorrompidas(String.join("\n", corrompidas));
		IconLoader.exibirDialogo(resultado, true, Mensagens.getMensagem("titulo_sugere_importacao_texto",
				new String[] { ConstantesGlobais.EXERCICIO_ANTERIOR }), false);
		if (importadas.size() == 1) {
			DeclarationSaver.abrirDeclaracao(importadas.get(0), true);
		} else {
			DeclarationSaver.exibirBemVindos();
		}
	}

	private static String lista(List<IdentificadorDeclaracao> ids) {
		StringBuilder texto = new StringBuilder();
		for (IdentificadorDeclaracao id : ids) {
			texto.append(id.getCpf().formatado()).append(" - ").append(id.getNome().naoFormatado()).append('\n');
		}
		return texto.toString();
	}

	/**
	 * The header of a delivery file of the previous exercise, once its records are checked; an
	 * error when the file is damaged, altered, or of another exercise or program.
	 */
	static IdentificadorDeclaracao lerArquivo(DeclaracaoManager leitor) throws Exception {
		IdentificadorDeclaracao anterior = leitor.lerDeclaracaoSemRecibo();
		Registro cabecalho = leitor.obterRegistroIR();
		if (cabecalho == null || !"IRPF".equals(cabecalho.obter("SISTEMA").trim())
				|| !ConstantesGlobais.EXERCICIO_ANTERIOR.equals(cabecalho.obter("EXERCICIO"))) {
			throw new IllegalArgumentException("O arquivo n\u00e3o \u00e9 uma declara\u00e7\u00e3o de " + ConstantesGlobais.EXERCICIO_ANTERIOR);
		}
		leitor.verificarRegistros(anterior);
		return anterior;
	}

	/**
	 * Creates the declaration of the previous one's CPF (in place of any it had) and fills it with
	 * the parts of the file that go on to the new exercise.
	 */
	static DeclaracaoIRPF importarDeclaracao(File arquivo, IdentificadorDeclaracao anterior) {
		String cpf = anterior.getCpf().naoFormatado();
		if (IRPFFacade.existeDeclaracao(cpf)) {
			IRPFFacade.excluirDeclaracao(cpf);
		}
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(cpf);
		id.getNome().setConteudo(anterior.getNome().naoFormatado());
		id.getTipoDeclaracao().setConteudo(anterior.getTipoDeclaracao().naoFormatado());
		IRPFFacade.criarDeclaracao(id);
		DeclaracaoIRPF nova = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(cpf);

		RegistroArquivo registros = new RegistroArquivo(RegistroArquivo.ARQ_IRPF, arquivo.getPath());
		try {
			registros.carregar();
		} catch (UncheckedIOException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
		PreenchedorDeclaracao preenchedor = new PreenchedorDeclaracao();
		preenchedor.preencherContribuintePorTipo(registros.obterRegistros("16"), nova.getContribuinte(), nova.getIdentificadorDeclaracao());
		preenchedor.preencherRegistro17(registros.obterRegistros("17"), nova);
		preenchedor.preencherRegistro29(registros.obterRegistros("29"), nova);
		preenchedor.preencherRegistro28(registros.obterRegistros("28"), nova);
		preenchedor.preencherRegistro27(registros.obterRegistros("27"), nova);
		preenchedor.preencherRegistro50(registros.obterRegistros("50"), nova);
		preenchedor.preencherRegistro52(registros.obterRegistros("52"), nova);
		preenchedor.preencherRegistro82(registros.obterRegistros("82"), nova);
		preenchedor.preencherRegistro85(registros.obterRegistros("85"), nova);
		preenchedor.preencherRegistro89(registros.obterRegistros("89"), nova);
		preenchedor.preencherRegistro90(registros.obterRegistros("90"), nova);
		preenchedor.preencherRegistro91(registros.obterRegistros("91"), nova);

		for (Object objeto : nova.getPagamentos().recuperarLista()) {
			((Pagamento) objeto).getValorPago().clear();
			((Pagamento) objeto).getParcelaNaoDedutivel().clear();
		}
		for (Object objeto : nova.getBens().recuperarLista()) {
			((Bem) objeto).getValorExercicioAnterior().setConteudo(((Bem) objeto).getValorExercicioAtual());
		}
		for (Object objeto : nova.getDividas().recuperarLista()) {
			((Divida) objeto).getValorExercicioAnterior().setConteudo(((Divida) objeto).getValorExercicioAtual());
		}
		List dividasRurais = new ArrayList(nova.getAtividadeRural().getBrasil().getDividas().recuperarLista());
		dividasRurais.addAll(nova.getAtividadeRural().getExterior().getDividas().recuperarLista());
		for (Object objeto : dividasRurais) {
			((DividaAR) objeto).getContraidasAteExercicioAnterior().setConteudo(((DividaAR) objeto).getContraidasAteExercicioAtual());
		}
		prejuizo(registros, "84", nova.getAtividadeRural().getBrasil().getApuracaoResultado().getPrejuizoExercicioAnterior());
		prejuizo(registros, "87", nova.getAtividadeRural().getExterior().getApuracaoResultado().getPrejuizoExercicioAnterior());
		return nova;
	}

	/** The rural loss left to compensate in the previous result is the new one's loss of former years. */
	private static void prejuizo(RegistroArquivo registros, String tipo, serpro.ppgd.negocio.Valor destino) {
		List apuracao = registros.obterRegistros(tipo);
		if (!apuracao.isEmpty()) {
			destino.setConteudo(((Registro) apuracao.get(0)).fieldByName("PREJUIZO_COMPENSAR").asValor());
		}
	}

	/**
	 * Asks which of the payees read to keep (PainelConfirmacaoImportacao); "Não Importar" keeps
	 * none.
	 */
	private static void escolherPagamentos(DeclaracaoIRPF declaracao) {
		if (declaracao.getPagamentos().recuperarLista().isEmpty()) {
			return;
		}
		PainelConfirmacaoImportacao painel = new PainelConfirmacaoImportacao(new PagamentosTableModel(declaracao.getPagamentos()),
				Mensagens.getMensagem("importacao_ano_anterior_pagamentos", new String[] { ConstantesGlobais.EXERCICIO_ANTERIOR }));
		IconLoader.exibirDialogo(painel, true, "Pagamentos Efetuados - " + declaracao.getIdentificadorDeclaracao().getNome().naoFormatado(), true);
		manterSelecionados(declaracao, painel.getSelectedItems());
	}

	/** Keeps the payments of the rows (indexes) chosen and removes the others. */
	static void manterSelecionados(DeclaracaoIRPF declaracao, List selecionados) {
		List<Object> pagamentos = new ArrayList<Object>(declaracao.getPagamentos().recuperarLista());
		for (int linha = pagamentos.size() - 1; linha >= 0; linha--) {
			if (!selecionados.contains(Integer.valueOf(linha))) {
				declaracao.getPagamentos().remove(pagamentos.get(linha));
			}
		}
	}

	@Override
	public boolean isFecharDemonstrativoExigido() {
		return true;
	}

	@Override
	protected String getChaveMensagemConfirmaFecharDemonstrativo() {
		return "ConfirmarFecharDemonstrativoImportar";
	}
}
