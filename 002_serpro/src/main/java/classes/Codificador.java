package classes;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * The signature of a record of a declaration file: a CRC-32 of the key and of the record's
 * content, written as 10 digits at the end of the record. The value is also returned, so the
 * caller can chain it into the key of the next record (ChaveCodificacao.ajustar).
 *
 * The list screens also bind their table's keys and double click through configurar.
 */
public final class Codificador {

	private long assinatura;

	public Codificador() {
	}

	/**
	 * Encodes the first tamanho characters of the text under the key; returns the value of the
	 * signature.
	 */
	public long codificar(String texto, int tamanho, ChaveCodificacao chave) {
		CRC32 crc = new CRC32();
		crc.update(ChaveCodificacao.bytes(chave.getValor()));
		crc.update(texto.substring(0, Math.min(tamanho, texto.length())).getBytes(StandardCharsets.ISO_8859_1));
		assinatura = crc.getValue();
		return assinatura;
	}

	/** The signature of the last text encoded: 10 digits. */
	public String obterAssinatura() {
		return String.format("%010d", assinatura);
	}

	/**
	 * In the table of the screen, a double click or Enter edits the selected item, Insert adds one
	 * and Delete deletes the selection.
	 */
	public static void configurar(final JTable tabela, final Tabular tela) {
		tabela.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && tabela.getSelectedRow() >= 0) {
					tela.editar();
				}
			}
		});
		tabela.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "editarItem");
		tabela.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0), "incluirItem");
		tabela.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "excluirItem");
		tabela.getActionMap().put("editarItem", new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				if (tabela.getSelectedRow() >= 0) {
					tela.editar();
				}
			}
		});
		tabela.getActionMap().put("incluirItem", new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				tela.incluir(e);
			}
		});
		tabela.getActionMap().put("excluirItem", new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				if (tabela.getSelectedRow() >= 0) {
					tela.excluir();
				}
			}
		});
	}
}
