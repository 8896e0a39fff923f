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
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditData;

/**
 * Judicial inventory of a final espólio declaration: the process, the court and the dates of the
 * sharing decision and of its final judgment.
 */
public class PainelFinalEspolio extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JEditAlfa numProcessoJudicial = new JEditAlfa();
	private final JEditAlfa idVaraCivil = new JEditAlfa();
	private final JEditAlfa comarca = new JEditAlfa();
	private final JEditCodigo uf = new JEditCodigo();
	private final JEditData dtDecisaoJud = new JEditData();
	private final JEditData dtTransito = new JEditData();

	public PainelFinalEspolio() {
		setBackground(Color.WHITE);
		setLayout(new GridBagLayout());
		setBorder(BorderFactory.createTitledBorder(null, "Informa\u00e7\u00f5es do processo judicial", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 11), new Color(0, 74, 106)));

		numProcessoJudicial.setInformacaoAssociada("espolio.numProcessoJudicial");
		idVaraCivil.setInformacaoAssociada("espolio.idVaraCivil");
		comarca.setInformacaoAssociada("espolio.comarca");
		uf.setInformacaoAssociada("espolio.uf");
		dtDecisaoJud.setInformacaoAssociada("espolio.dtDecisaoJud");
		dtTransito.setInformacaoAssociada("espolio.dtTransito");

		GridBagConstraints resto = new GridBagConstraints();
		resto.gridy = 9;
		resto.weighty = 1;
		add(new JLabel(), resto);
		linha(0, "N\u00b0 do processo judicial", numProcessoJudicial);
		linha(1, "Identifica\u00e7\u00e3o da vara c\u00edvel", idVaraCivil);
		linha(2, "Comarca", comarca);
		linha(3, "UF", uf);
		linha(4, "Data da decis\u00e3o judicial da partilha", dtDecisaoJud);
		linha(5, "Data do tr\u00e2nsito em julgado da decis\u00e3o judicial da partilha", dtTransito);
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
