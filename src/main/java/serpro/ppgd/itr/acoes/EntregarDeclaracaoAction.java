package serpro.ppgd.itr.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;
import serpro.ppgd.itr.gui.dialogs.PainelEntregarDeclaracao;

/**
 * Entrega de uma declaração à RFB: verifica as pendências, grava o arquivo para entrega e o
 * transmite. A declaração aberta é fechada (e gravada) antes, e vem selecionada na lista.
 */
public class EntregarDeclaracaoAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	/** NIRF da declaração que estava aberta (o identificador dela é liberado ao fechar). */
	private String nirf;

	@Override
	public boolean isFecharDeclaracaoExigido() {
		nirf = GerenciadorNavegacaoItr.temDeclaracaoAberta() ? GerenciadorNavegacaoItr.getDeclaracao().getIdentificadorDeclaracao().getNirf().asString() : null;
		return true;
	}

	@Override
	protected String getChaveMensagemConfirmaFecharDeclaracao() {
		return "111130";
	}

	@Override
	public void executarAcao(ActionEvent e) {
		IconLoader.exibirDialogo(new PainelEntregarDeclaracao(nirf), true,
				"Entregar Declaração à RFB", false);
	}
}
