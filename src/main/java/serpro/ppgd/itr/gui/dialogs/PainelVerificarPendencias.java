package serpro.ppgd.itr.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import classes.IconLoader;

import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;
import serpro.ppgd.itr.gui.PainelDeclaracaoAb;
import serpro.ppgd.negocio.Pendencia;

/**
 * Tela das pendências da declaração aberta: avisos e erros por ficha; duplo clique leva à ficha e
 * ao campo da pendência. As pendências podem ser impressas, visualizadas ou gravadas em PDF.
 */
public class PainelVerificarPendencias extends PainelDeclaracaoAb {

	private static final long serialVersionUID = 1L;

	private final List<Pendencia> pendencias;

	private final TabelaPendenciasItr tabela = new TabelaPendenciasItr();

	public PainelVerificarPendencias(List<Pendencia> pendencias) {
		super();
		this.pendencias = pendencias;
		setLayout(new BorderLayout(0, 8));
		setBackground(new Color(240, 245, 240));
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		int avisos = 0;
		int erros = 0;
		for (Pendencia p : pendencias) {
			if (p.getSeveridade() == 2) {
				avisos++;
			} else {
				erros++;
			}
		}
		add(new JLabel("<html>Erros: " + erros + " &nbsp;&nbsp; Avisos: " + avisos
				+ "<br>Com erros a declaração não pode ser entregue. Dê um duplo clique na pendência para ir ao campo.</html>"),
				BorderLayout.NORTH);
		tabela.setPendencias(pendencias);
		tabela.addMouseListener(new PendenciasMouseListener(this));
		add(new JScrollPane(tabela), BorderLayout.CENTER);
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		botoes.add(botao("Visualizar", "visualizar"));
		botoes.add(botao("Gerar PDF", "pdf"));
		botoes.add(botao("Imprimir", "imprimir"));
		add(botoes, BorderLayout.SOUTH);
	}

	private JButton botao(String texto, final String opcao) {
		JButton botao = new JButton(texto);
		botao.addActionListener(e -> imprimir(opcao));
		return botao;
	}

	/** A relação de pendências da declaração aberta, na saída escolhida. */
	void imprimir(final String opcao) {
		ProcessoSwing.executa(new Tarefa() {
			public Object run() {
				try {
					if ("visualizar".equals(opcao)) {
						ITRFacade.imprimirPendencias(GerenciadorNavegacaoItr.getDeclaracao(), pendencias).visualizar();
					} else if ("pdf".equals(opcao)) {
						ITRFacade.imprimirPendencias(GerenciadorNavegacaoItr.getDeclaracao(), pendencias).gerarPDF();
					} else {
						ITRFacade.imprimirPendencias(GerenciadorNavegacaoItr.getDeclaracao(), pendencias).imprimir();
					}
				} catch (Exception e) {
					IconLoader.exibirMensagemErro(e.getMessage());
				}
				return null;
			}
		});
	}

	/** Duplo clique numa pendência: vai à ficha e ao campo dela. */
	void pendenciasAreaMouseClicked(MouseEvent evento) {
		if (evento.getClickCount() == 2) {
			tabela.selecionaPendencia(tabela.getPendenciaSelecionada());
		}
	}

	TabelaPendenciasItr getTabela() {
		return tabela;
	}

	@Override
	public String getTitulo() {
		return "<html>Verificar Pendências<br>Relação das pendências da declaração</html>";
	}

	@Override
	public JComponent getComponenteFoco() {
		return tabela;
	}
}
