package serpro.ppgd.itr.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import classes.IconLoader;

/**
 * Confirmação da entrega de uma declaração com avisos (pendências de severidade 2): entregar (4),
 * ver as pendências (2) ou cancelar (3).
 */
public class PainelConfirmarEntregar extends JPanel {

	private static final long serialVersionUID = 1L;

	private int opcao;

	public PainelConfirmarEntregar(String nirf, String nomeImovel, int posicao, int total, String mensagem) {
		super(new BorderLayout(0, 10));
		setBackground(new Color(240, 245, 240));
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		add(new JLabel("<html><b>NIRF " + nirf + " - " + nomeImovel + "</b>" + (total > 1 ? " (" + posicao + " de " + total + ")" : "")
				+ "<br><br>" + mensagem + "</html>"), BorderLayout.CENTER);
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		botoes.add(botao("Entregar", 4));
		botoes.add(botao("Verificar Pendências", 2));
		botoes.add(botao("Cancelar", 3));
		add(botoes, BorderLayout.SOUTH);
	}

	private JButton botao(String texto, final int valor) {
		JButton botao = new JButton(texto);
		botao.addActionListener(e -> {
			opcao = valor;
			IconLoader.fecharPainel(this);
		});
		return botao;
	}

	/** A opção escolhida: 4 entregar, 2 ver as pendências, 3 cancelar; 0 se o diálogo foi fechado. */
	public int getSelectedOption() {
		return opcao;
	}
}
