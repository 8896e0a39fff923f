/* Stand-in for the platform library: edits a long text field in a text area. */
package serpro.ppgd.gui.xbeans;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Informacao;

public class JEditMemo extends JEditAlfa {

	private static final long serialVersionUID = 1L;

	private JScrollPane rolagem;

	public JEditMemo() {
		this(new Alfa());
	}

	public JEditMemo(Informacao informacao) {
		super(informacao);
	}

	@Override
	protected JTextComponent criaEditor() {
		JTextArea area = new JTextArea();
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		return area;
	}

	@Override
	protected JComponent getComponenteExibido() {
		if (rolagem == null) {
			rolagem = new JScrollPane(editor);
		}
		return rolagem;
	}

	@Override
	protected boolean aceitaCaractere(char c) {
		return c >= ' ' || c == '\n' || c == '\t';
	}
}
