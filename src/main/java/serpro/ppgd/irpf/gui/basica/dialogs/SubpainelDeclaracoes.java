package serpro.ppgd.irpf.gui.basica.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import classes.FocoUtil;
import serpro.ppgd.irpf.ColecaoIdDeclaracao;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.DeclarationListPanel;
import serpro.ppgd.irpf.gui.TableModelSelecionaDeclaracao;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * A tab of the declarations on this computer for a print choice: those still being filled in, or
 * those transmitted (with a receipt), in the program's table of declarations.
 */
abstract class SubpainelDeclaracoes extends JPanel {

	private static final long serialVersionUID = 1L;

	private final DeclarationListPanel tabela = new DeclarationListPanel();

	SubpainelDeclaracoes(boolean transmitidas) {
		super(new BorderLayout());
		setBackground(Color.WHITE);
		ColecaoIdDeclaracao declaracoes = new ColecaoIdDeclaracao();
		for (IdentificadorDeclaracao id : IRPFFacade.getListaIdDeclaracoes().recuperarLista()) {
			String recibo = FocoUtil.getNumeroRecibo(id, UtilitariosArquivo.getPathGravadas());
			boolean transmitida = recibo != null && !recibo.trim().isEmpty();
			if (transmitida == transmitidas) {
				declaracoes.add(id);
			}
		}
		((TableModelSelecionaDeclaracao) tabela.getModel()).setColecao(declaracoes);
		JScrollPane rolagem = new JScrollPane(tabela);
		rolagem.setBorder(BorderFactory.createEmptyBorder());
		rolagem.getViewport().setBackground(Color.WHITE);
		add(rolagem, BorderLayout.CENTER);
	}

	/** The table of the declarations of the tab. */
	public DeclarationListPanel getTabela() {
		return tabela;
	}

	/** How many declarations may be chosen at once (a ListSelectionModel mode). */
	public void setSelectionMode(int modo) {
		tabela.setSelectionMode(modo);
	}
}
