package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JButton;

import classes.IconLoader;

import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.gui.DeclaracaoTableModel;
import serpro.ppgd.itr.gui.DeclarationTableModel;

/**
 * Gravação de declarações para entrega à RFB (.DEC): para cada selecionada, as pendências são
 * verificadas e o arquivo é gravado na pasta escolhida.
 */
public class PainelGravarDeclaracao extends PainelGravarCopiaSegurancaGravada {

	private static final long serialVersionUID = 1L;

	public PainelGravarDeclaracao() {
		this(null);
	}

	public PainelGravarDeclaracao(IdentificadorDeclaracao idDec) {
		super(idDec);
	}

	/** Grava as declarações selecionadas, depois de verificadas as pendências de cada uma. */
	@Override
	protected void aoConfirmar() {
		int[] linhas = getPainelTabela().getTabela().getSelectedRows();
		DeclarationTableModel modelo = (DeclarationTableModel) getPainelTabela().getTabela().getModel();
		List declaracoes = ((DeclaracaoTableModel) modelo.getModeloBase()).getDeclaracoes();
		DeclarationSubmitter gravacao = new DeclarationSubmitter((byte) 0);
		int gravadas = 0;
		for (int i = 0; i < linhas.length; i++) {
			IdentificadorDeclaracao id = (IdentificadorDeclaracao) declaracoes.get(modelo.getIndiceModelo(linhas[i]));
			int escolha = gravacao.submitDeclaration(id, i + 1, linhas.length);
			if (escolha == 5) {
				if (gravacao.generateDeclarationFile(getPainelDiretorio().getDiretorio(), id, i + 1, linhas.length) == 5) {
					gravadas++;
				}
			} else if (escolha == 0) {
				break;
			}
		}
		if (gravadas > 0) {
			IconLoader.exibirMensagem("800020");
		}
		if (ITRFacade.getDeclaracaoAberta() == null) {
			ITRFacade.limpaCacheDeclaracoes();
			ITRFacade.setDeclaracaoEmMemoria(null);
		}
	}
}
