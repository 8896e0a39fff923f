package serpro.ppgd.irpf.gui.espolio;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditData;

/** Inventory by public deed: when it was drawn up, the notary's office, book and page. */
public class PainelEscrituracaoPublica extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JEditData dataLavratura = new JEditData();
	private final JEditAlfa nomeCartorio = new JEditAlfa();
	private final JEditAlfa numeroLivro = new JEditAlfa();
	private final JEditAlfa numeroFolha = new JEditAlfa();

	public PainelEscrituracaoPublica() {
		setBackground(Color.WHITE);
		setLayout(new GridBagLayout());
		setBorder(BorderFactory.createTitledBorder(null, "Informa\u00e7\u00f5es da escritura p\u00fablica", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 11), new Color(0, 74, 106)));

		dataLavratura.setInformacaoAssociada("espolio.escrituracaoPublica.dataLavratura");
		nomeCartorio.setInformacaoAssociada("espolio.escrituracaoPublica.nomeCartorio");
		numeroLivro.setInformacaoAssociada("espolio.escrituracaoPublica.numeroLivro");
		numeroFolha.setInformacaoAssociada("espolio.escrituracaoPublica.numeroFolha");

		GridBagConstraints resto = new GridBagConstraints();
		resto.gridy = 9;
		resto.weighty = 1;
		add(new JLabel(), resto);
		linha(0, "Data da lavratura", dataLavratura);
		linha(1, "Nome do cart\u00f3rio", nomeCartorio);
		linha(2, "N\u00famero do livro", numeroLivro);
		linha(3, "N\u00famero da folha", numeroFolha);
	}

	private void linha(int linha, String rotulo, JComponent campo) {
		JLabel label = new JLabel(rotulo);
		label.setFont(new Font("Arial", 0, 11));
		label.setForeground(new Color(89, 89, 89));
		label.setLabelFor(campo);
		campo.getAccessibleContext().setAccessibleName(rotulo);
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = linha;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(3, 8, 3, 8);
		add(label, c);
		c.gridx = 1;
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		add(campo, c);
	}
}
