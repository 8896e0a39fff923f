package serpro.ppgd.itr.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import classes.IconLoader;

/**
 * Confirmação da gravação para entrega de uma declaração com avisos: gravar (1), ver as pendências
 * (2) ou cancelar (3).
 */
public class PainelConfirmarGravar extends JPanel {

	private static final long serialVersionUID = 1L;

	private int resposta;

	public PainelConfirmarGravar(String nirf, String nomeImovel, int posicao, int total, String mensagem) {
		super(new BorderLayout(0, 10));
		setBackground(new Color(240, 245, 240));
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		add(new JLabel("<html><b>NIRF " + nirf + " - " + nomeImovel + "</b>" + (total > 1 ? " (" + posicao + " de " + total + ")" : "")
				+ "<br><br>" + mensagem + "</html>"), BorderLayout.CENTER);
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		botoes.add(botao("Gravar", new ConfirmarGravarBotaoGravarListener(this)));
		botoes.add(botao("Verificar Pendências", new ConfirmarGravarBotaoPendenciasListener(this)));
		botoes.add(botao("Cancelar", new ConfirmarGravarBotaoCancelarListener(this)));
		add(botoes, BorderLayout.SOUTH);
	}

	private JButton botao(String texto, ActionListener ouvinte) {
		JButton botao = new JButton(texto);
		botao.addActionListener(ouvinte);
		return botao;
	}

	private void responder(int valor) {
		resposta = valor;
		IconLoader.fecharPainel(this);
	}

	/** Gravar a declaração com avisos. */
	void gravarPressionado(ActionEvent evento) {
		responder(1);
	}

	/** Não gravar agora: ver as pendências. */
	void verificarPendenciasPressionado(ActionEvent evento) {
		responder(2);
	}

	void cancelarPressionado(ActionEvent evento) {
		responder(3);
	}

	/** 1 gravar, 2 ver as pendências, 3 cancelar; 0 se o diálogo foi fechado. */
	public int getResposta() {
		return resposta;
	}
}
