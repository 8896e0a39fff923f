package classes;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

import serpro.ppgd.itr.gui.PainelPrincipalAb;
import serpro.ppgd.itr.gui.TabelaPrincipal;

/** Comportamento comum das tabelas das listas: duplo clique ou Enter edita, Delete exclui. */
public final class TabelaUtil {

	private TabelaUtil() {
	}

	public static void configurar(final TabelaPrincipal tabela, final PainelPrincipalAb painel) {
		tabela.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evento) {
				if (evento.getClickCount() == 2 && tabela.rowAtPoint(evento.getPoint()) >= 0) {
					painel.editarCondomino();
				}
			}
		});
		tabela.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "editar");
		tabela.getActionMap().put("editar", new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				painel.editarCondomino();
			}
		});
		tabela.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "excluir");
		tabela.getActionMap().put("excluir", new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				painel.excluirCondomino();
			}
		});
	}
}
