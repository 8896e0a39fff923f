package serpro.ppgd.app.acoes;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import classes.ErroRegistro;
import classes.IconLoader;
import classes.Mensagens;
import classes.RepositorioTxtDados;
import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Imports into the open declaration the rural activity file of the calendar year: the file set by
 * setArquivoImportacao (the combined import of PainelImportarProgramasIRPF) or chosen by the user.
 * The file (classes.RepositorioTxtDados) is the holder's and takes the place of the rural activity
 * fichas, in Brazil and abroad.
 */
public class ImportarAtividadeRuralAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	private String arquivoImportacao;

	private boolean exibirContabilizarSucessosErros;

	private int quantidadeSucessos;

	private int quantidadeErros;

	public ImportarAtividadeRuralAction() {
	}

	/** The path of the file to import. */
	public void setArquivoImportacao(String arquivoImportacao) {
		this.arquivoImportacao = arquivoImportacao;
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

	/** A file set beforehand skips the chooser; it serves one run only. */
	@Override
	public void executarAcao(ActionEvent event) {
		if (arquivoImportacao == null) {
			final JFileChooser chooser = obterFileChooserFiltradoAR();
			Integer resultado = (Integer) ProcessoSwing.executa(new Tarefa() {
				public Object run() {
					return Integer.valueOf(chooser.showOpenDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal()));
				}
			});
			if (resultado.intValue() == JFileChooser.APPROVE_OPTION) {
				arquivoImportacao = chooser.getSelectedFile().getPath();
			}
		}
		if (arquivoImportacao != null) {
			importar(arquivoImportacao);
		}
		arquivoImportacao = null;
	}

	/**
	 * Reads and checks the file, asks before replacing the rural activity already in the
	 * declaration (this import has no combined mode: the combined import asks too) and fills it;
	 * the result is shown here or reported by the caller.
	 */
	private void importar(String arquivo) {
		final RepositorioTxtDados repositorio = new RepositorioTxtDados(new File[] { new File(arquivo) },
				RepositorioTxtDados.SISTEMA_ATIVIDADE_RURAL);
		Object resultado = ProcessoSwing.executa(new Tarefa() {
			public Object run() {
				try {
					repositorio.carregarArquivos(exibirContabilizarSucessosErros);
					if (repositorio.existeRegistro() && !IconLoader.confirmar("confirmacao_importacao")) {
						return Boolean.FALSE;
					}
					repositorio.importar();
				} catch (ErroRegistro | IOException | RuntimeException e) {
					return e;
				} finally {
					quantidadeSucessos = repositorio.getQuantidadeSucessos();
					quantidadeErros = repositorio.getQuantidadeErros();
				}
				return null;
			}
		});
		if (exibirContabilizarSucessosErros) {
			return;
		}
		if (resultado == null) {
			JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
					Mensagens.getMensagem("importacao_atividade_rural_sucesso"), "Informa\u00e7\u00e3o", JOptionPane.INFORMATION_MESSAGE);
		} else if (resultado instanceof ErroRegistro || resultado instanceof IOException) {
			JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), ((Exception) resultado).getMessage(),
					"Erro", JOptionPane.ERROR_MESSAGE);
		} else if (resultado instanceof Exception) {
			JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
					Mensagens.getMensagem("importacao_atividade_rural_erro"), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * The chooser of the rural activity file (.DEC). It gives its choice as a list too
	 * (getSelectedFiles), which the combined import shows; the file imported is the one chosen last.
	 */
	public static JFileChooser obterFileChooserFiltradoAR() {
		JFileChooser chooser = UtilitariosGUI.setFileChooserProperties("Importa\u00e7\u00e3o de dados da Atividade Rural",
				"Procurar em:", "OK", "Importar dados da Atividade Rural");
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.setFileFilter(new FiltroDEC("Arquivos AR " + ConstantesGlobais.ANO_BASE));
		chooser.setMultiSelectionEnabled(true);
		return chooser;
	}
}
