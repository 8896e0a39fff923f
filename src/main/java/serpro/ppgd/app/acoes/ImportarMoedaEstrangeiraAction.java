/*
 * Imports foreign-currency data files into the current declaration. The file list comes either
 * from setArquivosImportacao or from a multi-select chooser limited by DECFilter.
 * RepositorioTxtDados loads the files inside ProcessoSwing.executa, asks for confirmation when
 * records already exist, imports them and copies its success and error counts into this action. A
 * result dialog follows unless exibirContabilizarSucessosErros is on, in which case callers read
 * the counts through the getters.
 */
package serpro.ppgd.app.acoes;

import classes.QuickPrintChecker;
import classes.Mensagens;
import classes.RepositorioTxtDados;
import classes.ErroRegistro;
import classes.IconLoader;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.negocio.ConstantesGlobais;

public class ImportarMoedaEstrangeiraAction extends ActionAb {

	/**
	 * The escaped dot makes this a regular-expression suffix for export file names, built from the
	 * previous and current exercise constants.
	 */
	public static final String PADRAO_EXT = "-GCME-"+ConstantesGlobais.EXERCICIO_ANTERIOR+"-"+ConstantesGlobais.EXERCICIO_ANTERIOR+"-EXPORTA-IRPF"+ConstantesGlobais.EXERCICIO+"\\.DEC";

	private File[] arquivosImportacao = null;
	private int quantidadeSucessos;
	private int quantidadeErros;

	/**
	 * When true, the import runs without the confirmation prompt even if records already exist.
	 */
	boolean importacaoCombinada = false;
	/**
	 * Also passed to carregarArquivos; when true, importar shows no result dialog at the end.
	 */
	private boolean exibirContabilizarSucessosErros;

	public ImportarMoedaEstrangeiraAction() {
		super();
		setExibirContabilizarSucessosErros(false);
	}

	public void setExibirContabilizarSucessosErros(boolean exibirContabilizarSucessosErros) {
		this.exibirContabilizarSucessosErros = exibirContabilizarSucessosErros;
	}

	public boolean isExibirContabilizarSucessosErros() {
		return exibirContabilizarSucessosErros;
	}

	/**
	 * Files set here skip the chooser and its validity check, and importar sets the field back to
	 * null when it finishes.
	 */
	public void setArquivosImportacao(File[] arquivosImportacao) {
		this.arquivosImportacao = arquivosImportacao;
	}

	public void executarAcao(ActionEvent event) {
		importar();
	}

	private void importar() {
		if (arquivosImportacao == null) {
			
			JFileChooser chooser = UtilitariosGUI.setFileChooserProperties("Importação de dados de Moeda Estrangeira",
					"Procurar em:", "OK", "Importar dados de Moeda Estrangeira");
			chooser.setAcceptAllFileFilterUsed(false);
			chooser.setFileFilter(new DECFilter());
			chooser.setMultiSelectionEnabled(true);

			Integer resultadoChooser = (Integer) ProcessoSwing.executa(new Tarefa() {
				public Object run() {
					return Integer.valueOf(chooser.showOpenDialog((PlataformaPPGD.getPlataforma().getJanelaPrincipal())));
				}
			});

			// If the user cancels, the field stays null and importar ends without any message.
			if (resultadoChooser.intValue() == JFileChooser.APPROVE_OPTION) {
				
				for (File file : chooser.getSelectedFiles()) {
					// A single file failing the check aborts the whole selection with an error
					// message, and nothing is imported.
					if(!QuickPrintChecker.isArquivoValido(file)) {
						JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), Mensagens.getMensagem("importacao_moeda_estrangeira_cpf_invalido"), "Erro", JOptionPane.ERROR_MESSAGE);
						return;
					}	
				}
				
				this.arquivosImportacao = chooser.getSelectedFiles();
			}
		}

		if (arquivosImportacao != null) {

			final RepositorioTxtDados repTxtDados = new RepositorioTxtDados(arquivosImportacao);

			// The task's return value encodes the outcome: null for a finished import, a plain
			// Object when the user declines, and the caught exception on failure.
			Object resultado = ProcessoSwing.executa(new Tarefa() {

				public Object run() {

					try {
						repTxtDados.carregarArquivos(isExibirContabilizarSucessosErros());

						boolean exiteregistro = repTxtDados.existeRegistro();
						// The import proceeds if combined mode is set, if no record exists yet, or
						// if the user confirms.
						boolean executar = importacaoCombinada;

						if (executar == false) {
							if (!exiteregistro) {
								executar = true;
							} else {
								if (IconLoader.confirmar("confirmacao_importacao")) {
									executar = true;
								}
							}
						}
						if (executar) {
							repTxtDados.importar();
						} else {
							return new Object();
						}

					} catch (ErroRegistro e) {
						return e;
					} catch (IOException e) {
						return e;
					} catch (Exception e) {
						return e;
					} finally {
						setQuantidadeSucessos(repTxtDados.getQuantidadeSucessos());
						setQuantidadeErros(repTxtDados.getQuantidadeErros());
					}
					return null;
				}

			});

			if (!isExibirContabilizarSucessosErros()) {
				if (resultado == null) {
					JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), Mensagens
							.getMensagem("importacao_moeda_estrangeira_sucesso"), "Informação", JOptionPane.INFORMATION_MESSAGE);
				} else {
					// A declined confirmation returns a plain Object, which matches none of these
					// checks, so no dialog appears.
					if (resultado instanceof ErroRegistro) {
						JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
								"Arquivo corrompido.", "Erro", JOptionPane.ERROR_MESSAGE);
					} else if (resultado instanceof IOException) {
						JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
								"Ocorreu um erro de IO:" + ((IOException) resultado).getMessage(), "Erro",
								JOptionPane.ERROR_MESSAGE);
					} else if (resultado instanceof Exception) {
						JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), Mensagens
								.getMensagem("importacao_moeda_estrangeira_erro"), "Erro", JOptionPane.ERROR_MESSAGE);
					}
				}
			}

		}

		// The reset makes the next run show the chooser again unless new files are set.
		arquivosImportacao = null;
	}

	public int getQuantidadeSucessos() {
		return quantidadeSucessos;
	}

	public void setQuantidadeSucessos(int quantidadeSucessos) {
		this.quantidadeSucessos = quantidadeSucessos;
	}

	public int getQuantidadeErros() {
		return quantidadeErros;
	}

	final void setQuantidadeErros(int quantidadeErros) {
		this.quantidadeErros = quantidadeErros;
	}

	public boolean isImportacaoCombinada() {
		return importacaoCombinada;
	}

	public void setImportacaoCombinada(boolean importacaoCombinada) {
		this.importacaoCombinada = importacaoCombinada;
	}

	static class DECFilter extends javax.swing.filechooser.FileFilter {

		public boolean accept(File file) {
			// Directories are accepted so the user can navigate, and files pass only if
			// QuickPrintChecker validates them.
			if (file.isDirectory()) {
				return true;
			}
			return QuickPrintChecker.isArquivoValido(file);
		}

		public String getDescription() {

			return "Arquivos ME " + ConstantesGlobais.ANO_BASE;
		}

	}

	/**
	 * Builds a chooser configured like the one in importar, with multi-selection and DECFilter as
	 * the only filter, for callers that show the dialog themselves.
	 */
	public static JFileChooser obterFileChooserFiltradoGCME() {

		JFileChooser chooser = UtilitariosGUI.setFileChooserProperties("Importação de dados de Moeda Estrangeira", "Procurar em:", "OK", "Importação de dados de Moeda Estrangeira");
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.setFileFilter(new DECFilter());
		chooser.setMultiSelectionEnabled(true);

		return chooser;
	}
}
