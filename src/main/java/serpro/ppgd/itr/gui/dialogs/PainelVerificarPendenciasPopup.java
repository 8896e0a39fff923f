package serpro.ppgd.itr.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import classes.IconLoader;

import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.negocio.Pendencia;

/**
 * As pendências de uma declaração antes da sua entrega (ou gravação para entrega): continuar (1,
 * volta à confirmação), corrigir (2, abre a declaração para edição) ou fechar (3).
 */
public class PainelVerificarPendenciasPopup extends JPanel {

	private static final long serialVersionUID = 1L;

	private final List<Pendencia> pendencias;

	private final TabelaPendenciasItr tabela = new TabelaPendenciasItr();

	private int opcao = 3;

	public PainelVerificarPendenciasPopup(List<Pendencia> pendencias) {
		super(new BorderLayout(0, 8));
		this.pendencias = pendencias;
		setBackground(new Color(240, 245, 240));
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		add(new JLabel("Pendências da declaração:"), BorderLayout.NORTH);
		JScrollPane rolagem = new JScrollPane(tabela);
		rolagem.setPreferredSize(new Dimension(600, 300));
		add(rolagem, BorderLayout.CENTER);
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		JButton continuar = new JButton("Continuar");
		continuar.addActionListener(new PopupPendenciasActionListener(this));
		JButton corrigir = new JButton("Corrigir");
		corrigir.addActionListener(new VerificarPendenciasPopupCorrigirListener(this));
		JButton fechar = new JButton("Fechar");
		fechar.addActionListener(e -> {
			opcao = 3;
			IconLoader.fecharPainel(this);
		});
		botoes.add(continuar);
		botoes.add(corrigir);
		botoes.add(fechar);
		add(botoes, BorderLayout.SOUTH);
	}

	/** Mostra as pendências na tabela. */
	public void loadPendencias() {
		tabela.setPendencias(pendencias);
	}

	/** A opção escolhida: 1 continuar, 2 corrigir, 3 fechar. */
	public int getSelectedOption() {
		return opcao;
	}

	/** Fecha o diálogo, se ainda aberto. */
	public void closePopup() {
		IconLoader.fecharPainel(this);
	}

	/**
	 * Terminada a revisão, a declaração revista (lida só para listar as suas pendências) deixa de
	 * ser a declaração em memória.
	 */
	public void finishReview(IdentificadorDeclaracao identificador) {
		DeclaracaoITR emMemoria = ITRFacade.getDeclaracaoEmMemoria();
		if (emMemoria != null && emMemoria.getIdentificadorDeclaracao() == identificador && emMemoria != ITRFacade.getDeclaracaoAberta()) {
			ITRFacade.setDeclaracaoEmMemoria(null);
		}
	}

	void jMenuItemContinuarActionPerformed(ActionEvent evento) {
		opcao = 1;
		IconLoader.fecharPainel(this);
	}

	void corrigirTodosPressionado(ActionEvent evento) {
		opcao = 2;
		IconLoader.fecharPainel(this);
	}
}
