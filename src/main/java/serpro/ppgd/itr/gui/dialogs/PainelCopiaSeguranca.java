package serpro.ppgd.itr.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import classes.IconLoader;

/**
 * A escolha da cópia a gravar: "1" cópia de segurança de declarações gravadas no programa, "2"
 * cópia de declaração entregue (com o recibo), "3" declaração para entrega à RFB.
 */
public class PainelCopiaSeguranca extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JRadioButton copia = new JRadioButton("Cópia de segurança de declarações em preenchimento", true);

	private final JRadioButton entregue = new JRadioButton("Cópia de declaração já entregue, com o recibo");

	private final JRadioButton entrega = new JRadioButton("Declaração para entrega à RFB");

	private String opcao = "";

	public PainelCopiaSeguranca() {
		super(new BorderLayout(0, 8));
		setBackground(new Color(240, 245, 240));
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		add(new JLabel("O que deseja gravar?"), BorderLayout.NORTH);
		JPanel opcoes = new JPanel(new GridLayout(0, 1));
		opcoes.setOpaque(false);
		ButtonGroup grupo = new ButtonGroup();
		for (JRadioButton botao : new JRadioButton[] { copia, entregue, entrega }) {
			botao.setOpaque(false);
			grupo.add(botao);
			opcoes.add(botao);
		}
		add(opcoes, BorderLayout.CENTER);
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		JButton ok = new JButton("Ok");
		ok.addActionListener(e -> {
			opcao = copia.isSelected() ? "1" : entregue.isSelected() ? "2" : "3";
			IconLoader.fecharPainel(this);
		});
		JButton cancelar = new JButton("Cancelar");
		cancelar.addActionListener(e -> IconLoader.fecharPainel(this));
		botoes.add(ok);
		botoes.add(cancelar);
		add(botoes, BorderLayout.SOUTH);
	}

	/** "1", "2" ou "3"; vazio quando o diálogo foi cancelado. */
	public String getOpcao() {
		return opcao;
	}
}
