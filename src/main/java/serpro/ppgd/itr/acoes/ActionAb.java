package serpro.ppgd.itr.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;

/**
 * Padrão das ações do programa. Uma ação que exige o fechamento da declaração aberta antes de
 * prosseguir redefine isFecharDeclaracaoExigido() e a chave da mensagem que pede a confirmação.
 */
public abstract class ActionAb extends AbstractAction {

	private static final long serialVersionUID = 1L;

	public ActionAb() {
	}

	public ActionAb(final String nome) {
		super(nome);
	}

	public abstract void executarAcao(final ActionEvent event);

	/** Indica se a declaração aberta deve ser fechada para que a ação prossiga. */
	public boolean isFecharDeclaracaoExigido() {
		return false;
	}

	/** A declaração aberta é fechada antes (se exigido e confirmado); depois a ação é executada. */
	@Override
	public void actionPerformed(final ActionEvent event) {
		boolean prosseguir = true;
		if (isFecharDeclaracaoExigido()) {
			prosseguir = verificarDeclaracaoFechada();
		}
		if (prosseguir) {
			executarAcao(event);
		}
	}

	/**
	 * Com uma declaração aberta, que a tela atual permite fechar, pede confirmação e a fecha
	 * (gravando-a); a ação só prossegue se a declaração ficou fechada.
	 */
	private boolean verificarDeclaracaoFechada() {
		boolean prosseguir = true;
		try {
			if (GerenciadorNavegacaoItr.temDeclaracaoAberta()) {
				if (GerenciadorNavegacaoItr.getPainelAtual() == null || GerenciadorNavegacaoItr.getPainelAtual().podeFechar()) {
					if (IconLoader.confirmar(getChaveMensagemConfirmaFecharDeclaracao())) {
						GerenciadorNavegacaoItr.encerrarDeclaracao();
						prosseguir = !GerenciadorNavegacaoItr.temDeclaracaoAberta();
					} else {
						prosseguir = false;
					}
				} else {
					prosseguir = false;
				}
			}
		} catch (Exception erro) {
			GerenciadorNavegacaoItr.tratarErro(erro);
			prosseguir = false;
		}
		return prosseguir;
	}

	protected String getChaveMensagemConfirmaFecharDeclaracao() {
		return "ConfirmarFecharDeclaracao";
	}
}
