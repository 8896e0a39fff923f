package serpro.ppgd.itr.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import classes.OuvinteAlteracaoPrimaria;
import classes.OuvinteAlteracaoSecundaria;
import classes.OuvinteAlteracaoTerciaria;
import classes.OuvinteCicloDeclaracao;

import serpro.ppgd.itr.declaracao.DeclaracaoITR;

/**
 * A área das telas na janela principal: o título e o ícone da tela, a tela, os botões Anterior e
 * Próxima e, com uma declaração aberta, o painel lateral da obrigatoriedade de entrega. Enquanto a
 * declaração está aberta, acompanha as suas alterações e o seu ciclo.
 */
public class PainelContainer extends JPanel implements OuvinteAlteracaoPrimaria, OuvinteAlteracaoSecundaria,
		OuvinteAlteracaoTerciaria {

	private static final long serialVersionUID = 1L;

	private final JLabel icone = new JLabel();

	private final JLabel titulo = new JLabel();

	private final JScrollPane rolagem = new JScrollPane();

	private final JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));

	private final JPanel lateral = new JPanel(new BorderLayout());

	private Painel painel;

	private final OuvinteCicloDeclaracao ouvinteCiclo = new OuvinteCicloDeclaracao() {
		public void aoCarregarDeclaracao() {
			atualizar();
		}

		public void aoFecharDeclaracao() {
			atualizar();
		}

		public void aoSalvarDeclaracao() {
		}

		public void aoAtualizar() {
			atualizar();
		}
	};

	public PainelContainer() {
		super(new BorderLayout());
		setBackground(new Color(240, 245, 240));
		JPanel cabecalho = new JPanel(new BorderLayout(8, 0));
		cabecalho.setOpaque(false);
		cabecalho.setBorder(BorderFactory.createEmptyBorder(6, 8, 6, 8));
		titulo.setFont(new Font("Arial", Font.BOLD, 13));
		titulo.setForeground(new Color(30, 105, 140));
		cabecalho.add(icone, BorderLayout.WEST);
		cabecalho.add(titulo, BorderLayout.CENTER);
		add(cabecalho, BorderLayout.NORTH);
		rolagem.setBorder(BorderFactory.createEmptyBorder());
		rolagem.getVerticalScrollBar().setUnitIncrement(16);
		add(rolagem, BorderLayout.CENTER);
		botoes.setOpaque(false);
		add(botoes, BorderLayout.SOUTH);
		lateral.setOpaque(false);
		lateral.setBorder(BorderFactory.createEmptyBorder(6, 0, 6, 6));
		add(lateral, BorderLayout.EAST);
	}

	/** Mostra a tela, com os botões de navegação quando é uma ficha da declaração. */
	public void setPainel(Painel painel) {
		this.painel = painel;
		titulo.setText(painel.getTitulo());
		rolagem.setViewportView((JComponent) painel);
		botoes.removeAll();
		if (painel instanceof PainelDeclaracaoAb && GerenciadorNavegacaoItr.temDeclaracaoAberta()) {
			if (((PainelDeclaracaoAb) painel).isRepetivel()) {
				botoes.add(new JButton(new ActionAnterior(this, "Voltar", painel)));
			} else if (Arrays.asList(TelaITR.FICHAS).contains(painel.getClass().getName())) {
				botoes.add(new JButton(new ActionAnterior(this, "< Anterior", painel)));
				botoes.add(new JButton(new ActionProximo(this, "Próxima >", painel)));
			}
		}
		if (painel.getIcone() == null) {
			icone.setIcon(null);
		}
		atualizar();
		revalidate();
		repaint();
	}

	public Painel getPainel() {
		return painel;
	}

	public void setIcone(ImageIcon imagem) {
		icone.setIcon(imagem);
	}

	public OuvinteCicloDeclaracao getOuvinteCiclo() {
		return ouvinteCiclo;
	}

	/** Mostra o painel da obrigatoriedade com a declaração aberta e o atualiza. */
	private void atualizar() {
		DeclaracaoITR dec = GerenciadorNavegacaoItr.getDeclaracao();
		lateral.removeAll();
		if (dec != null) {
			PainelAuxiliarObrigatoriedade obrigatoriedade = PainelAuxiliarObrigatoriedade.getInstance();
			obrigatoriedade.updateSelection(dec.obrigadoDeclarar().booleanValue(), dec.getImovel().getIsento());
			lateral.add(obrigatoriedade, BorderLayout.NORTH);
		}
		lateral.revalidate();
		lateral.repaint();
	}

	public void alteracaoPrimaria(String alteracao) {
		if (painel != null) {
			painel.aplicarEstado(alteracao, true);
		}
	}

	public void alteracaoSecundaria(String alteracao) {
		atualizar();
	}

	public void alteracaoTerciaria(String alteracao) {
		GerenciadorNavegacaoItr.atualizarIndicadores();
	}
}
