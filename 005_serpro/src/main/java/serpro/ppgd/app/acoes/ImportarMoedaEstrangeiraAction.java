/*
 * Imports foreign currency data files, either from files set beforehand with setArquivosImportacao
 * or from a multi-select chooser that lists only files DarfBarcodeGenerator accepts. The files are
 * wrapped in a RepositorioTxtDados, which first checks them and then imports them. When the check
 * finds errors, the user is asked to confirm, unless combined import is on. The work runs through
 * ProcessoSwing, and the task's return value carries the outcome to the dialogs shown afterwards.
 * Success and error counts are copied from the repository, and the file list is left null after
 * each run.
 */
package serpro.ppgd.app.acoes;

import classes.AppUtil;
import classes.ArquivoCorrompidoException;
import classes.DarfBarcodeGenerator;
import classes.Mensagens;
import classes.RepositorioTxtDados;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.negocio.ConstantesGlobais;

public class ImportarMoedaEstrangeiraAction extends ActionAb{

	/**
	 * The doubled backslash makes the dot literal when the string is used as a regular expression,
	 * so a matching name ends in .DEC after the exercise-year parts.
	 */
	public static final String PADRAO_EXT = "-GCME-" + ConstantesGlobais.EXERCICIO_ANTERIOR + "-" + ConstantesGlobais.EXERCICIO_ANTERIOR + "-EXPORTA-IRPF" + ConstantesGlobais.EXERCICIO + "\\.DEC";

	/**
	 * When non-null, importar uses these files and skips the chooser.
	 */
	private File[] arquivosImportacao = null;

	private int quantidadeSucessos;
	int quantidadeErros;
	/**
	 * When true, the data is imported even if the check reported errors, and the user is not
	 * asked.
	 */
	boolean importacaoCombinada = false;

	/**
	 * When true, verificarArquivos receives true and importar shows no result dialog, so only the
	 * counters report the outcome.
	 */
	private boolean exibirContabilizarSucessosErros;

	public ImportarMoedaEstrangeiraAction() {
		setExibirContabilizarSucessosErros(false);
	}

	public void setExibirContabilizarSucessosErros(boolean exibirContabilizarSucessosErros) {
		this.exibirContabilizarSucessosErros = exibirContabilizarSucessosErros;
	}

	public boolean isExibirContabilizarSucessosErros() {
		return exibirContabilizarSucessosErros;
	}

	public void setArquivosImportacao(File[] arquivosImportacao) {
		this.arquivosImportacao = arquivosImportacao;
	}


	public void executarAcao(ActionEvent e) {
		importar();
	}


	private void importar() {

		// The user is asked to pick files only when none were preset.
		if ( this.arquivosImportacao == null ) {
			final JFileChooser fc = UtilitariosGUI.setFileChooserProperties("Importação de dados de Moeda Estrangeira",
					"Procurar em:", "Importar", "Importar dados de Moeda Estrangeira");
			fc.setAcceptAllFileFilterUsed(false);
			fc.setFileFilter(new DECFilter());
			fc.setMultiSelectionEnabled(true);

			// The chooser is opened through a ProcessoSwing task, and its int result comes back
			// boxed as an Integer.
			Integer result = (Integer)ProcessoSwing.executa( new Tarefa() { public Object run() {
				return new Integer(fc.showOpenDialog( PlataformaPPGD.getPlataforma().getJanelaPrincipal() ) );
			}});

			if ( result.intValue() == JFileChooser.APPROVE_OPTION ) {
				File[] files = fc.getSelectedFiles();
				for (File file : files) {
					// Each selected file is checked again with the filter's test. One failing file
					// shows an error and ends the whole import, so none of the files is imported.
					if ( !DarfBarcodeGenerator.isArquivoMoedaEstrangeiraValido(file) ) {
						JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), Mensagens.getMensagem("importacao_moeda_estrangeira_cpf_invalido"), "Erro", JOptionPane.ERROR_MESSAGE);
						return;
					}
				}
				this.arquivosImportacao = fc.getSelectedFiles();
			}
		}

		if(this.arquivosImportacao != null){

			final RepositorioTxtDados repositorioTxtDados = new RepositorioTxtDados(arquivosImportacao);

			// Metodo que realizara a importacao/validacao do arquivo
			Object resultado = ProcessoSwing.executa(new Tarefa() {
				// The return value encodes the outcome read below: null for success, the caught
				// exception for failure, or a bare Object when the user refuses, which matches no
				// branch so no dialog appears.
				public Object run() {
					try {
						// neste momento o arquivo ja foi escolhido
						// checo arquivo
						repositorioTxtDados.verificarArquivos(isExibirContabilizarSucessosErros());
						boolean comErros = repositorioTxtDados.possuiErros();
						// In combined mode, the result of possuiErros is ignored.
						if(importacaoCombinada){
							repositorioTxtDados.importarDados();
						}
						else{
							if (!comErros) {
								repositorioTxtDados.importarDados();
							} else {
								// Confirmation is asked only when the check found errors.
								if (AppUtil.confirmar("confirmacao_importacao")) {
									repositorioTxtDados.importarDados();
								} else {
									// importacao recusada: resultado nao nulo e sem mensagem
									return new Object();
								}
							}
						}
						return null;
					} catch (ArquivoCorrompidoException e) {
						return e;
					} catch (IOException e) {
						return e;
					} catch (Exception e) {
						return e;
					} finally {
						// The counts are copied in every case, whether the import succeeded,
						// failed or was refused, so the getters reflect the last run.
						setQuantidadeSucessos(repositorioTxtDados.getQuantidadeSucessos());
						setQuantidadeErros(repositorioTxtDados.getQuantidadeErros());
					}
				}
			});

			// The branch order matters because ArquivoCorrompidoException and IOException must be
			// tested before the general Exception case.
			if (!isExibirContabilizarSucessosErros()) {
				if (resultado == null) {
					JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), Mensagens.getMensagem("importacao_moeda_estrangeira_sucesso"), "Informação", JOptionPane.INFORMATION_MESSAGE);
				} else if (resultado instanceof ArquivoCorrompidoException) {
					JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), "Arquivo corrompido.", "Erro", JOptionPane.ERROR_MESSAGE);
				} else if (resultado instanceof IOException) {
					JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), "Ocorreu um erro de IO:" + ((IOException) resultado).getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
				} else if (resultado instanceof Exception) {
					JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), Mensagens.getMensagem("importacao_moeda_estrangeira_erro"), "Erro", JOptionPane.ERROR_MESSAGE);
				}
			}
		}

		// Resetting the field means that preset files apply to a single run only; the next run
		// opens the chooser again unless new files are set.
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

	private void setQuantidadeErros(int quantidadeErros) {
		this.quantidadeErros = quantidadeErros;
	}

	public boolean isImportacaoCombinada() {
		return importacaoCombinada;
	}

	public void setImportacaoCombinada(boolean importacaoCombinada) {
		this.importacaoCombinada = importacaoCombinada;
	}

	/**
	 * Builds the same filtered multi-select chooser that importar uses, without showing it, so a
	 * caller can open it and read the selection itself.
	 */
	public static JFileChooser obterFileChooserFiltradoGCME() {
		JFileChooser fc = UtilitariosGUI.setFileChooserProperties("Importação de dados de Moeda Estrangeira",
				"Procurar em:", "Importar", "Importação de dados de Moeda Estrangeira");

		fc.setAcceptAllFileFilterUsed(false);

		FileFilter filtro = new DECFilter();

		fc.setFileFilter(filtro);
		fc.setMultiSelectionEnabled(true);

		return fc;
	}

	static class DECFilter extends FileFilter {
		@Override
		public boolean accept(File f) {
			// Directories are accepted so the user can move through folders. Files appear only
			// when DarfBarcodeGenerator validates them.
			if (f.isDirectory()) {
				return true;
			}

			return DarfBarcodeGenerator.isArquivoMoedaEstrangeiraValido(f);

		}

		@Override
		public String getDescription() {
			return "Arquivos ME " + ConstantesGlobais.ANO_BASE;
		}
	}

}
