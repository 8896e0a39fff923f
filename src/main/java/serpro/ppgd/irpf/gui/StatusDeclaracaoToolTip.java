package serpro.ppgd.irpf.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JToolTip;

import classes.IconLoader;

/**
 * Tooltip of a declaration of the welcome screen: its kind, its model, whether it is original or
 * rectifying, and its result.
 */
final class StatusDeclaracaoToolTip extends JToolTip {

	private static final long serialVersionUID = 1L;

	static final int AJUSTE = 0;
	static final int ESPOLIO = 1;
	static final int SAIDA = 2;

	static final int COMPLETA = 0;
	static final int SIMPLIFICADA = 1;

	static final int SEM_SALDO = 0;
	static final int IMPOSTO_A_PAGAR = 1;
	static final int IMPOSTO_A_RESTITUIR = 2;

	StatusDeclaracaoToolTip(int tipo, int modelo, int retificadora, int resultado) {
		setLayout(new GridLayout(5, 1, 0, 2));
		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(177, 188, 199)),
				BorderFactory.createEmptyBorder(4, 6, 4, 6)));
		JLabel titulo = rotulo("Status da Declara\u00e7\u00e3o", null);
		titulo.setFont(new Font("Arial", Font.BOLD, 10));
		add(titulo);
		add(tipo == ESPOLIO ? rotulo("Final de Esp\u00f3lio", "/icones/png16px/AB_espolio.png")
				: tipo == SAIDA ? rotulo("Sa\u00edda Definitiva do Pa\u00eds", "/icones/png16px/AB_saida.png")
						: rotulo("Ajuste Anual", "/icones/png16px/AB_ajuste.png"));
		add(modelo == SIMPLIFICADA ? rotulo("Desconto simplificado", "/icones/png16px/AB_simplif.png")
				: rotulo("Dedu\u00e7\u00f5es legais", "/icones/png16px/AB_completa.png"));
		add(rotulo(retificadora == 1 ? "Retificadora" : "Original", null));
		add(rotulo(resultado == IMPOSTO_A_PAGAR ? "Imposto a pagar"
				: resultado == IMPOSTO_A_RESTITUIR ? "Imposto a restituir" : "Sem saldo de imposto", null));
		setPreferredSize(getLayout().preferredLayoutSize(this));
	}

	/** The labels tell the status; the label's own tooltip text is not drawn over them. */
	@Override
	public void setTipText(String texto) {
		super.setTipText(null);
	}

	private static JLabel rotulo(String texto, String icone) {
		JLabel rotulo = new JLabel(texto);
		rotulo.setFont(new Font("Arial", Font.PLAIN, 11));
		rotulo.setForeground(new Color(30, 105, 140));
		if (icone != null) {
			ImageIcon imagem = IconLoader.carregarIcone(icone);
			rotulo.setIcon(imagem);
		}
		return rotulo;
	}
}
