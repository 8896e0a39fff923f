package serpro.ppgd.irpf.gui.basica.util;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

import serpro.ppgd.irpf.gui.basica.IRPFTableAb;
import serpro.ppgd.irpf.gui.basica.listener.ToolBarListener;

/**
 * Gives a list panel's table the common look and the list commands from the keyboard and mouse:
 * Insert adds an item, Delete removes the selected ones, Enter or a double click opens one.
 */
public final class IRPFTableDecorator {

	private IRPFTableDecorator() {
	}

	public static void decorate(final IRPFTableAb tabela, final ToolBarListener ouvinte) {
		tabela.setShowGrid(true);
		tabela.setGridColor(new Color(211, 222, 232));
		tabela.setBackground(Color.WHITE);
		tabela.setFillsViewportHeight(true);
		if (ouvinte == null) {
			return;
		}
		acao(tabela, KeyEvent.VK_INSERT, "novo", new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				ouvinte.onBtnNovoClick(e);
			}
		});
		acao(tabela, KeyEvent.VK_DELETE, "excluir", new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				ouvinte.onBtnExcluirClick(e);
			}
		});
		acao(tabela, KeyEvent.VK_ENTER, "abrir", new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				ouvinte.onBtnAbrirClick(e);
			}
		});
		tabela.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && tabela.getSelectedRow() >= 0) {
					ouvinte.onBtnAbrirClick(new ActionEvent(tabela, ActionEvent.ACTION_PERFORMED, "abrir"));
				}
			}
		});
	}

	private static void acao(IRPFTableAb tabela, int tecla, String nome, AbstractAction acao) {
		tabela.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(tecla, 0), nome);
		tabela.getActionMap().put(nome, acao);
	}
}
