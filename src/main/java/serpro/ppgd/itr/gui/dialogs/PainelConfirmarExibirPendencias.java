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
 * Uma declaração com erros (pendências de severidade 3 ou 5) não pode ser entregue nem gravada
 * para entrega: ver as pendências (2), cancelar (3) ou, na gravação, seguir para a próxima sem
 * gravá-la (1).
 */
public class PainelConfirmarExibirPendencias extends JPanel {

	private static final long serialVersionUID = 1L;

	private int opcao;

	/** proxima: o botão "Próxima" da gravação. */
	public PainelConfirmarExibirPendencias(String nirf, String nomeImovel, int posicao, int total, String mensagem, boolean proxima) {
		super(new BorderLayout(0, 10));
		setBackground(new Color(240, 245, 240));
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		add(new JLabel("<html><b>NIRF " + nirf + " - " + nomeImovel + "</b>" + (total > 1 ? " (" + posicao + " de " + total + ")" : "")
				+ "<br><br>" + mensagem + "</html>"), BorderLayout.CENTER);
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		JButton verificar = new JButton("Verificar Pendências");
		verificar.addActionListener(new ConfirmarExibirPendenciasListener(this));
		botoes.add(verificar);
		if (proxima) {
			JButton seguir = new JButton("Próxima");
			seguir.addActionListener(new ConfirmarPendenciasBotaoProximaListener(this));
			botoes.add(seguir);
		}
		JButton cancelar = new JButton("Cancelar");
		cancelar.addActionListener(new ConfirmarPendenciasBotaoCancelarListener(this));
		botoes.add(cancelar);
		add(botoes, BorderLayout.SOUTH);
	}

	void confirmarPressionado(ActionEvent evento) {
		opcao = 2;
		IconLoader.fecharPainel(this);
	}

	/** Segue sem gravar esta declaração. */
	void proximaPressionado(ActionEvent evento) {
		opcao = 1;
		IconLoader.fecharPainel(this);
	}

	void fecharJanela(ActionEvent evento) {
		opcao = 3;
		IconLoader.fecharPainel(this);
	}

	/** A opção escolhida: 2 ver as pendências, 3 cancelar, 1 a próxima; 0 se o diálogo foi fechado. */
	public int getSelectedOption() {
		return opcao;
	}
}
