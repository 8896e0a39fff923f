package serpro.ppgd.itr.gui;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

/**
 * Base das telas do programa mostradas no PainelContainer: as fichas da declaração e os painéis
 * que delas dependem. Anterior e próxima seguem a ordem das fichas (TelaITR.FICHAS), pulando as
 * que a declaração não habilita; num painel de registro repetível (detalhe de uma lista), voltar
 * retira os registros vazios e volta à lista.
 */
public abstract class PainelDeclaracaoAb extends JPanel implements Painel, Scrollable {

	private static final long serialVersionUID = 1L;

	/** Título mostrado no alto da tela. */
	public String getTitulo() {
		return "";
	}

	/** Tópico de ajuda da tela. */
	public String getNomeAjuda() {
		return null;
	}

	public ImageIcon getIcone() {
		return null;
	}

	/** Componente que recebe o foco quando a tela é mostrada. */
	public JComponent getComponenteFoco() {
		return null;
	}

	/** Mostra de novo o estado da declaração (visibilidade dos campos, textos). */
	public void atualizarPainel() {
	}

	/** Desfaz os observadores que a tela pôs nos campos da declaração. */
	public void removerObservadores() {
	}

	/** Se a tela edita um registro de uma lista. */
	public boolean isRepetivel() {
		return false;
	}

	/** Vai para a tela de onde o registro repetível foi aberto. */
	public void navegarParaDestino() {
	}

	public void limparRegistrosVazios() {
	}

	public void limparRegistrosVaziosAoFechar() {
	}

	public void antesDeExibir() {
		atualizarPainel();
	}

	public void depoisDeExibir() {
	}

	public boolean podeFechar() {
		return true;
	}

	public boolean isValido() {
		return true;
	}

	public boolean temAlteracoes() {
		return false;
	}

	public boolean isSomenteLeitura() {
		return false;
	}

	public boolean podeTrocarPainel() {
		return true;
	}

	public void aoSair() {
	}

	/** A declaração vai ser fechada: tira os registros vazios e os observadores da tela. */
	public void descarregar() {
		limparRegistrosVaziosAoFechar();
		removerObservadores();
	}

	public void aplicarEstado(String estado, boolean status) {
	}

	public String getNomeAba() {
		return null;
	}

	public void voltar() {
		if (isRepetivel()) {
			limparRegistrosVazios();
			navegarParaDestino();
		} else {
			irParaFicha(-1);
		}
	}

	public void avancar() {
		if (isRepetivel()) {
			voltar();
		} else {
			irParaFicha(1);
		}
	}

	// Na área das telas, a tela acompanha a largura da janela enquanto ela comporta a tela.

	public Dimension getPreferredScrollableViewportSize() {
		return getPreferredSize();
	}

	public int getScrollableUnitIncrement(Rectangle visivel, int orientacao, int direcao) {
		return 16;
	}

	public int getScrollableBlockIncrement(Rectangle visivel, int orientacao, int direcao) {
		return orientacao == SwingConstants.VERTICAL ? visivel.height : visivel.width;
	}

	public boolean getScrollableTracksViewportWidth() {
		return getParent() instanceof JViewport && getParent().getWidth() >= getMinimumSize().width;
	}

	public boolean getScrollableTracksViewportHeight() {
		return getParent() instanceof JViewport && getParent().getHeight() > getPreferredSize().height;
	}

	/** Abre a ficha habilitada seguinte (passo 1) ou anterior (passo -1) a esta. */
	private void irParaFicha(int passo) {
		String[] fichas = TelaITR.FICHAS;
		int atual = -1;
		for (int i = 0; i < fichas.length; i++) {
			if (fichas[i].equals(getClass().getName())) {
				atual = i;
			}
		}
		if (atual < 0) {
			return;
		}
		for (int i = atual + passo; i >= 0 && i < fichas.length; i += passo) {
			if (TelaITR.isHabilitada(fichas[i], GerenciadorNavegacaoItr.getDeclaracao())) {
				if (GerenciadorNavegacaoItr.abrirPainel(fichas[i])) {
					GerenciadorNavegacaoItr.getJanelaPrincipal2().selecionarComando(fichas[i]);
				}
				return;
			}
		}
	}
}
