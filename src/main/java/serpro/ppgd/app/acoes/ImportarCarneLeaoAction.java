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
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Imports into the open declaration the files exported by the Carnê-Leão program of
 * the calendar year: files set by setArquivosImportacao (the combined import of
 * PainelImportarProgramasIRPF) or chosen by the user. Each file holds the months of one person
 * (classes.RepositorioTxtDados): the holder's go to the holder's income from individuals and
 * abroad, a dependent's to that dependent's; from a dependent's screen only that dependent's file
 * is accepted.
 */
public class ImportarCarneLeaoAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	private File[] arquivosImportacao;

	private boolean importacaoCombinada;

	private boolean exibirContabilizarSucessosErros;

	private int quantidadeSucessos;

	private int quantidadeErros;

	private boolean suprimirMensagens;

	/** The dependent whose screen started the import, or null. */
	private final ItemRendPFDependente dependente;

	/** In a combined import the summary is shown by the caller: no message of this action shows. */
	public void setSuprimirMensagens(boolean suprimirMensagens) {
		this.suprimirMensagens = suprimirMensagens;
	}

	public ImportarCarneLeaoAction() {
		this(null);
	}

	/** The import started from the screen of the dependent (null: the holder's screen or the menu). */
	public ImportarCarneLeaoAction(ItemRendPFDependente dependente) {
		this.dependente = dependente;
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
			final JFileChooser chooser = obterFileChooserFiltradoCarneLeao();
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
	 * Reads and checks the files, asks before replacing income already in the declaration (not in
	 * a combined import) and fills it; the successes and errors are counted for the caller, who
	 * then reports them (exibirContabilizarSucessosErros), or the result is shown here.
	 */
	private void importar(File[] arquivos) {
		final RepositorioTxtDados repositorio = new RepositorioTxtDados(arquivos, RepositorioTxtDados.SISTEMA_CARNE_LEAO);
		if (dependente != null) {
			repositorio.setCpfExigido(dependente.getCpf().naoFormatado());
		}
		Object resultado = ProcessoSwing.executa(new Tarefa() {
			public Object run() {
				try {
					repositorio.carregarArquivos(isExibirContabilizarSucessosErros());
					if (!importacaoCombinada && repositorio.existeRegistro() && !IconLoader.confirmar("confirmacao_importacao")) {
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
		if (exibirContabilizarSucessosErros || suprimirMensagens) {
			return;
		}
		if (resultado == null) {
			JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
					Mensagens.getMensagem("importacao_carne_leao_sucesso"), "Informa\u00e7\u00e3o", JOptionPane.INFORMATION_MESSAGE);
		} else if (resultado instanceof ErroRegistro || resultado instanceof IOException) {
			JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), ((Exception) resultado).getMessage(),
					"Erro", JOptionPane.ERROR_MESSAGE);
		} else if (resultado instanceof Exception) {
			JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
					Mensagens.getMensagem("importacao_carne_leao_erro"), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}

	/** The multi-select chooser of the exported files (.DEC). */
	public static JFileChooser obterFileChooserFiltradoCarneLeao() {
		JFileChooser chooser = UtilitariosGUI.setFileChooserProperties("Importa\u00e7\u00e3o de dados de Carn\u00ea-Le\u00e3o", "Procurar em:",
				"OK", "Importar dados de Carn\u00ea-Le\u00e3o");
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.setFileFilter(new FiltroDEC("Arquivos Carn\u00ea-Le\u00e3o " + ConstantesGlobais.ANO_BASE));
		chooser.setMultiSelectionEnabled(true);
		return chooser;
	}
}
