package serpro.ppgd.itr.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import classes.IconLoader;

/**
 * Uma declaração com erros não pode ser gravada para entrega: corrigir (2, ver as pendências),
 * seguir para a próxima sem gravá-la (1) ou cancelar (3).
 */
public class PainelConfirmarExibirPendenciasGravacao extends JPanel {

	private static final long serialVersionUID = 1L;

	private int resposta;

	public PainelConfirmarExibirPendenciasGravacao(String nirf, String nomeImovel, int posicao, int total, String mensagem) {
		super(new BorderLayout(0, 10));
		setBackground(new Color(240, 245, 240));
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		add(new JLabel("<html><b>NIRF " + nirf + " - " + nomeImovel + "</b>" + (total > 1 ? " (" + posicao + " de " + total + ")" : "")
				+ "<br><br>" + mensagem + "</html>"), BorderLayout.CENTER);
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		JButton corrigir = new JButton("Verificar Pendências");
		corrigir.addActionListener(new ConfirmarPendenciasGravacaoListener1(this));
		JButton seguir = new JButton("Próxima");
		seguir.addActionListener(new ConfirmarPendenciasGravacaoListener2(this));
		JButton cancelar = new JButton("Cancelar");
		cancelar.addActionListener(new ConfirmarPendenciasGravacaoListener3(this));
		botoes.add(corrigir);
		botoes.add(seguir);
		botoes.add(cancelar);
		add(botoes, BorderLayout.SOUTH);
	}

	void corrigirPressionado(ActionEvent evento) {
		resposta = 2;
		IconLoader.fecharPainel(this);
	}

	/** Segue sem gravar esta declaração. */
	void gravarPressionado(ActionEvent evento) {
		resposta = 1;
		IconLoader.fecharPainel(this);
	}

	void fecharJanela(ActionEvent evento) {
		resposta = 3;
		IconLoader.fecharPainel(this);
	}

	/** 2 ver as pendências, 3 cancelar; qualquer outra resposta segue para a próxima declaração. */
	public int getResposta() {
		return resposta;
	}
}
