package serpro.ppgd.app.acoes;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;

import classes.IconLoader;
import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Imports into the open declaration the files exported by the Carnê-Leão program of
 * the calendar year: files set by setArquivosImportacao (the combined import of
 * PainelImportarProgramasIRPF) or chosen by the user.
 */
public class ImportarCarneLeaoAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	private File[] arquivosImportacao;

	private boolean importacaoCombinada;

	private boolean exibirContabilizarSucessosErros;

	private int quantidadeSucessos;

	private int quantidadeErros;

	private boolean suprimirMensagens;

	/** In a combined import the summary is shown by the caller: no message of this action shows. */
	public void setSuprimirMensagens(boolean suprimirMensagens) {
		this.suprimirMensagens = suprimirMensagens;
	}

	public ImportarCarneLeaoAction() {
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

	/** Reading these files is not available in this version yet: every file counts as an error. */
	private void importar(File[] arquivos) {
		quantidadeSucessos = 0;
		quantidadeErros = arquivos.length;
		if (!exibirContabilizarSucessosErros && !suprimirMensagens) {
			IconLoader.exibirMensagem("FuncionalidadeNaoDisponivelNessaVersao");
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
