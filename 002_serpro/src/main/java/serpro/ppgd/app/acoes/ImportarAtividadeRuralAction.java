package serpro.ppgd.app.acoes;

import java.awt.event.ActionEvent;

import javax.swing.JFileChooser;

import classes.IconLoader;
import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Imports into the open declaration the rural activity file of the calendar year: the file set by
 * setArquivoImportacao (the combined import of PainelImportarProgramasIRPF) or chosen by the user.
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

	/** Reading the rural activity file is not available in this version yet: it counts as an error. */
	private void importar(String arquivo) {
		quantidadeSucessos = 0;
		quantidadeErros = 1;
		if (!exibirContabilizarSucessosErros) {
			IconLoader.exibirMensagem("FuncionalidadeNaoDisponivelNessaVersao");
		}
	}

	/** The chooser of the rural activity file (.DEC), one file. */
	public static JFileChooser obterFileChooserFiltradoAR() {
		JFileChooser chooser = UtilitariosGUI.setFileChooserProperties("Importa\u00e7\u00e3o de dados da Atividade Rural",
				"Procurar em:", "OK", "Importar dados da Atividade Rural");
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.setFileFilter(new FiltroDEC("Arquivos AR " + ConstantesGlobais.ANO_BASE));
		chooser.setMultiSelectionEnabled(false);
		return chooser;
	}
}
