package serpro.ppgd.irpf.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import classes.IconLoader;
import classes.Mensagens;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Backup copy, step 1 (GravarCopiaSegurancaAction): what the copy is; "Avançar" goes to step 2
 * (PainelGravarCopiaSegurancaPasso2: the declarations and the folder), "Cancelar" closes.
 */
public class PainelGravarCopiaSeguranca extends JPanel {

	private static final long serialVersionUID = 1L;

	public PainelGravarCopiaSeguranca() {
		setLayout(new BorderLayout(0, 12));
		setBackground(new Color(241, 245, 249));
		setBorder(BorderFactory.createEmptyBorder(12, 12, 8, 12));
		JLabel texto = new JLabel("<html><body style='width: 420px'>A c\u00f3pia de seguran\u00e7a grava, na pasta que voc\u00ea escolher "
				+ "(por exemplo, num pen drive), um arquivo de cada declara\u00e7\u00e3o do IRPF " + ConstantesGlobais.EXERCICIO
				+ " selecionada, com todos os seus dados.<br><br>A c\u00f3pia pode ser restaurada depois neste ou em outro computador, "
				+ "em Ferramentas &gt; C\u00f3pia de Seguran\u00e7a &gt; Restaurar.<br><br>No pr\u00f3ximo passo, selecione as "
				+ "declara\u00e7\u00f5es e a pasta de destino.</body></html>");
		texto.setFont(new Font("Arial", Font.PLAIN, 12));
		texto.setForeground(new Color(0, 74, 106));
		add(texto, BorderLayout.CENTER);

		JButton avancar = new JButton("Avan\u00e7ar >");
		avancar.setMnemonic('A');
		avancar.addActionListener(new SecurityCopyListener(this));
		JButton cancelar = new JButton("Cancelar");
		cancelar.setMnemonic('C');
		cancelar.addActionListener(new SecurityCopyResetListener(this));
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		botoes.add(avancar);
		botoes.add(cancelar);
		add(botoes, BorderLayout.SOUTH);
		PlataformaPPGD.getPlataforma().setHelpID(this, "conteudo");
	}

	/** Avançar: closes step 1 and shows step 2. */
	static void avancarActionPerformed(PainelGravarCopiaSeguranca painel, ActionEvent evento) {
		IconLoader.fecharPainel(painel);
		IconLoader.exibirDialogo(new PainelGravarCopiaSegurancaPasso2(), true, Mensagens.getMensagem("TituloGravarCopiaSeguranca"), true);
	}

	/** Cancelar: closes without copying. */
	static void cancelarActionPerformed(PainelGravarCopiaSeguranca painel, ActionEvent evento) {
		IconLoader.fecharPainel(painel);
	}
}
