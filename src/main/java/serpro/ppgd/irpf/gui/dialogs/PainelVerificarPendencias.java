package serpro.ppgd.irpf.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;

import classes.IconLoader;
import classes.TabelaPendenciasBase;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.Pendencia;

/**
 * The pendencies of the open declaration (VerificarPendenciasAction): how many errors and
 * warnings, then each pendency with its severity and text, the errors first, under the name of its
 * ficha. A click (or Enter) on a pendency goes to its ficha and field (classes.BaseTableModel, which
 * underlines the pendency under the mouse); "Lista Acessível" shows the same list in the accessible
 * dialog (PainelVerificarPendenciasAcessivel).
 */
public class PainelVerificarPendencias extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final NonEditableTable tabela = new NonEditableTable();

	public PainelVerificarPendencias(List pendencias) {
		setLayout(new BorderLayout(0, 8));
		setBackground(new Color(241, 245, 249));
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		int erros = 0;
		for (Object objeto : pendencias) {
			if (((Pendencia) objeto).getSeveridade() != 2) {
				erros++;
			}
		}
		int avisos = pendencias.size() - erros;

		JLabel resumo = new JLabel("<html>Erros: " + erros + " &nbsp;&nbsp; Avisos: " + avisos
				+ "<br>Com erros a declara\u00e7\u00e3o n\u00e3o pode ser gravada para entrega. Clique na pend\u00eancia para ir ao campo.</html>");
		resumo.setFont(new Font("Arial", Font.PLAIN, 12));
		resumo.setForeground(new Color(0, 74, 106));
		add(resumo, BorderLayout.NORTH);

		((TabelaPendenciasBase) tabela.getModel()).setPendencias(pendencias);
		tabela.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "irParaPendencia");
		tabela.getActionMap().put("irParaPendencia", new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent evento) {
				irParaPendencia();
			}
		});
		add(new JScrollPane(tabela), BorderLayout.CENTER);

		JButton acessivel = new JButton(new VerificarPendenciasAction(this, pendencias));
		acessivel.setText("Lista Acess\u00edvel");
		acessivel.setMnemonic('L');
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		botoes.add(acessivel);
		add(botoes, BorderLayout.SOUTH);
	}

	/** Goes to the ficha and field of the selected pendency. */
	void irParaPendencia() {
		Pendencia p = tabela.getPendenciaSelecionada();
		if (p != null) {
			tabela.selecionaPendencia(p);
		}
	}

	@Override
	public String getTitulo() {
		return "Verificar Pend\u00eancias";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/MN_verificar.png");
	}

	@Override
	public JComponent getComponent() {
		return tabela;
	}

	@Override
	public String getHelpText() {
		return "conteudo";
	}
}
