package serpro.ppgd.app.acoes;

import classes.EnderecosReceita;
import classes.IconLoader;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.DeclarationSaver;

/**
 * A ActionAb representa o padrão de funcionamento das ações do programa. Para ações que exijam o fechamento do demonstrativo
 * aberto antes de prosseguir, basta herdar desta classe e redefinir o método <CODE>isFecharDemonstrativoExigido()</CODE>.
 */
public abstract class ActionAb extends AbstractAction {

	private static final long serialVersionUID = 1L;

	public ActionAb() {
	}

	public ActionAb(final String s) {
		super( s );
	}

	public abstract void executarAcao(final ActionEvent event);

	/** Indica se a ação deve verificar se o demonstrativo atual deve ser fechado para que a ação possa prosseguir */
	public boolean isFecharDemonstrativoExigido() {
		return false;
	}

	/** Indica se a ação é marcada como desabilitada em versões BETA */
	public boolean isDesabilitadoVersaoBeta() {
		return false;
	}

	/**
	 * Order: the EnderecosReceita check runs first, then the optional close of the open
	 * declaration, and only then executarAcao.
	 */
	@Override
	public void actionPerformed(final ActionEvent event) {
		if (this.verificarDesabilitadoVersaoBeta()) {
			return;
		}
		boolean prosseguir = true;
		if ( this.isFecharDemonstrativoExigido() ) {
			prosseguir = this.verificarDemonstrativoFechado();
		}
		if (prosseguir) {
			this.executarAcao( event );
		}
	}

	/** Aciona a verificação de EnderecosReceita; nunca impede a ação de prosseguir. */
	private boolean verificarDesabilitadoVersaoBeta() {
		EnderecosReceita.verificar();
		return false;
	}

	/** Verifica se há um demonstrativo aberto e, se houver algum, verifica se é possível fechá-lo e, neste caso, pede confirmação de que
	 * deseja fazê-lo. Em caso positivo, fecha o documento. */
	private boolean verificarDemonstrativoFechado() {
		boolean prosseguir = true;
		try {
			if ( DeclarationSaver.isDeclaracaoAberta() ) {
				ContainerTab aba = DeclarationSaver.getCurrentPanel();
				if ( aba.canClose() ) {
					if ( IconLoader.confirmar( this.getChaveMensagemConfirmaFecharDemonstrativo() ) ) {
					    DeclarationSaver.fecharDeclaracao();
						// The close can still leave a declaration open, which blocks the action.
						if ( DeclarationSaver.isDeclaracaoAberta() ) {
							prosseguir = false;
						}
					} else {
						prosseguir = false;
					}
				} else {
					prosseguir = false;
				}
			}
		} catch (Exception erro) {
		    // Any failure is logged and blocks the action.
		    DeclarationSaver.handleError(erro);
			prosseguir = false;
		}
		return prosseguir;
	}

	protected String getChaveMensagemConfirmaFecharDemonstrativo() {
		return "ConfirmarFecharDeclaracao";
	}
}
