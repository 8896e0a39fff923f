package serpro.ppgd.itr.gui.dialogs;

import java.io.File;

import classes.IconLoader;

import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.FileListModel;

/**
 * Imprime, visualiza ou grava em PDF o DARF da multa por atraso de cada declaração selecionada;
 * um erro é mostrado com a opção de continuar com as demais.
 */
final class ImpressaoDarfMultaProcesso extends Tarefa {

	private final PainelImprimirDarfMulta painel;

	ImpressaoDarfMultaProcesso(PainelImprimirDarfMulta painel) {
		this.painel = painel;
	}

	public Object run() {
		int[] linhas = painel.listaDeclaracoes.getTabela().getSelectedRows();
		FileListModel modelo = (FileListModel) painel.listaDeclaracoes.getTabela().getModel();
		String opcao = painel.opcaoEditor.getInformacao().getConteudoFormatado();
		for (int i = 0; i < linhas.length; i++) {
			File arquivo = modelo.getArquivos()[painel.listaDeclaracoes.getTabela().convertRowIndexToModel(linhas[i])];
			try {
				if ("imprimir".equals(opcao)) {
					ITRFacade.imprimirDarfMulta(arquivo).imprimir();
				} else if ("visualizar".equals(opcao)) {
					ITRFacade.imprimirDarfMulta(arquivo).visualizar();
				} else if ("pdf".equals(opcao)) {
					ITRFacade.imprimirDarfMulta(arquivo).gerarPDF();
				}
			} catch (Exception e) {
				if (IconLoader.perguntarProgresso(e.getMessage(), "Imprimir Darf de Multa", i + 1, linhas.length, 2, 1) != 0) {
					break;
				}
			}
		}
		return null;
	}
}
