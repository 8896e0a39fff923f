package serpro.ppgd.itr.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/** A tabela de declarações (ou de arquivos de declaração) dos diálogos, com rolagem. */
public class PainelListaDeclaracao extends JPanel {

	private static final long serialVersionUID = 1L;

	JTable listaDeclaracoes;

	public PainelListaDeclaracao() {
		super(new BorderLayout());
		setBackground(new Color(240, 245, 240));
		listaDeclaracoes = new JTable();
		listaDeclaracoes.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		listaDeclaracoes.getTableHeader().setReorderingAllowed(false);
		listaDeclaracoes.setFillsViewportHeight(true);
		listaDeclaracoes.setAutoCreateRowSorter(true);
		listaDeclaracoes.setDefaultEditor(Object.class, null);
		listaDeclaracoes.getSelectionModel().addListSelectionListener(new ListaDeclaracaoSelecaoListener(this));
		JScrollPane rolagem = new JScrollPane(listaDeclaracoes);
		rolagem.setBorder(BorderFactory.createLineBorder(new Color(195, 195, 195)));
		add(rolagem, BorderLayout.CENTER);
	}

	public JTable getTabela() {
		return listaDeclaracoes;
	}
}
