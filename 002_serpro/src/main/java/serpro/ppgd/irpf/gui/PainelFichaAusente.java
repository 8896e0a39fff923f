package serpro.ppgd.irpf.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagLayout;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import classes.IconLoader;
import classes.Mensagens;

/**
 * A ficha screen this version does not offer yet: its title and icon, and a notice that it is not
 * available (FuncionalidadeNaoDisponivelNessaVersao). The screens of ComandosTelas that are still
 * to be written extend it until then.
 */
public abstract class PainelFichaAusente extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final String titulo;

	private final String icone;

	protected PainelFichaAusente(String titulo, String icone) {
		this.titulo = titulo;
		this.icone = icone;
		setLayout(new GridBagLayout());
		setBackground(new Color(241, 245, 249));
		JLabel aviso = new JLabel(Mensagens.getMensagem("FuncionalidadeNaoDisponivelNessaVersao"));
		aviso.setFont(new Font("Arial", Font.PLAIN, 12));
		aviso.setForeground(new Color(0, 74, 106));
		add(aviso);
	}

	@Override
	public String getTitulo() {
		return titulo;
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone(icone);
	}

	@Override
	public String getHelpText() {
		return "conteudo";
	}
}
