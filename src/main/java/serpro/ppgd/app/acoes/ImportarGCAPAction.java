package serpro.ppgd.app.acoes;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import classes.GCapImporter;
import classes.Mensagens;
import classes.ValidationException;
import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.ganhosdecapital.GanhosDeCapital;
import serpro.ppgd.irpf.ganhosdecapital.IdentificacaoDeclaranteGCAP;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Imports into the open declaration the files exported by the Ganhos de Capital program of
 * the calendar year: files set by setArquivosImportacao (the combined import of
 * PainelImportarProgramasIRPF) or chosen by the user. Each file is a demonstrative read by
 * classes.GCapImporter; it must be of the holder or of a dependent, and a demonstrative of the same
 * CPF and period already imported is not imported again.
 */
public class ImportarGCAPAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	/** Text of the command in the Ganhos de Capital pane. */
	public static final String ACTION_IMPORTAR_GCAP = "Importa\u00e7\u00e3o GCAP " + ConstantesGlobais.ANO_BASE;

	private File[] arquivosImportacao;

	private boolean importacaoCombinada;

	private boolean exibirContabilizarSucessosErros;

	private int quantidadeSucessos;

	private int quantidadeErros;

	public ImportarGCAPAction() {
	}

	public void setArquivosImportacao(File[] arquivosImportacao) {
		this.arquivosImportacao = arquivosImportacao;
	}

	public void setImportacaoCombinada(boolean importacaoCombinada) {
		this.importacaoCombinada = importacaoCombinada;
	}

	public boolean isImportacaoCombinada() {
		return importacaoCombinada;
	}

	public void setExibirContabilizarSucessosErros(boolean exibirContabilizarSucessosErros) {
		this.exibirContabilizarSucessosErros = exibirContabilizarSucessosErros;
	}

	public boolean isExibirContabilizarSucessosErros() {
		return exibirContabilizarSucessosErros;
	}

	public int getQuantidadeSucessos() {
		return quantidadeSucessos;
	}

	public int getQuantidadeErros() {
		return quantidadeErros;
	}

	/** Files set beforehand skip the chooser; a preset list serves one run only. */
	@Override
	public void executarAcao(ActionEvent event) {
		if (arquivosImportacao == null) {
			final JFileChooser chooser = obterFileChooserFiltradoGCAP();
			Integer resultado = (Integer) ProcessoSwing.executa(new Tarefa() {
				public Object run() {
					return Integer.valueOf(chooser.showOpenDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal()));
				}
			});
			if (resultado.intValue() == JFileChooser.APPROVE_OPTION) {
				arquivosImportacao = chooser.getSelectedFiles();
			}
		}
		if (arquivosImportacao != null) {
			importar(arquivosImportacao);
		}
		arquivosImportacao = null;
	}

	/**
	 * Imports each file into the capital gains of the open declaration; a file refused (damaged,
	 * not a demonstrative, of another person, already imported) is an error and leaves the
	 * declaration as it was. The totals are then carried to the other fichas.
	 */
	private void importar(final File[] arquivos) {
		quantidadeSucessos = 0;
		quantidadeErros = 0;
		final StringBuilder erros = new StringBuilder();
		ProcessoSwing.executa(new Tarefa() {
			public Object run() {
				DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();
				GanhosDeCapital ganhosDeCapital = declaracao.getGanhosDeCapital();
				for (File arquivo : arquivos) {
					try {
						GCapImporter importador = new GCapImporter();
						importador.readAndVerify(arquivo);
						importador.importData(ganhosDeCapital);
						java.util.List declarantes = ganhosDeCapital.getDeclarantes().recuperarLista();
						String cpf = ((IdentificacaoDeclaranteGCAP) declarantes.get(declarantes.size() - 1)).getCpf().naoFormatado();
						if (!cpf.equals(declaracao.getIdentificadorDeclaracao().getCpf().naoFormatado())
								&& (cpf.isEmpty() || !declaracao.getDependentes().isExisteCpf(cpf))) {
							ganhosDeCapital.excluirItemPorCPF(cpf);
							throw new ValidationException(Mensagens.getMensagem("cpf_nao_existe"));
						}
						quantidadeSucessos++;
					} catch (Exception e) {
						quantidadeErros++;
						String mensagem = e.getMessage() != null && (e instanceof ValidationException || !(e instanceof RuntimeException))
								? e.getMessage() : Mensagens.getMensagem("importacao_gcap_erro");
						erros.append(arquivo.getName()).append(": ").append(mensagem).append('\n');
					}
				}
				ganhosDeCapital.getDeclarantes().calculaTotal();
				ganhosDeCapital.getParticipacoesSocietarias().calculaTotal(declaracao);
				return null;
			}
		});
		if (exibirContabilizarSucessosErros) {
			return;
		}
		if (quantidadeErros == 0) {
			JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
					Mensagens.getMensagem("importacao_gcap_sucesso"), "Informa\u00e7\u00e3o", JOptionPane.INFORMATION_MESSAGE);
		} else {
			JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), erros.toString().trim(), "Erro",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/** The multi-select chooser of the exported files (.DEC). */
	public static JFileChooser obterFileChooserFiltradoGCAP() {
		JFileChooser chooser = UtilitariosGUI.setFileChooserProperties("Importa\u00e7\u00e3o de dados de Ganhos de Capital", "Procurar em:",
				"OK", "Importar dados de Ganhos de Capital");
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.setFileFilter(new FiltroDEC("Arquivos Ganhos de Capital " + ConstantesGlobais.ANO_BASE));
		chooser.setMultiSelectionEnabled(true);
		return chooser;
	}
}
