package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;

import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPensaoAlimenticiaRendAcm;

/**
 * Read-only line of one alimony payment inside the RRA summary panel: the alimentando and the
 * value; values are read once at construction.
 */
public class PainelItemPensaoAlimenticiaRendAcm extends javax.swing.JPanel {
	private ItemPensaoAlimenticiaRendAcm item;

	public PainelItemPensaoAlimenticiaRendAcm(ItemPensaoAlimenticiaRendAcm item, boolean ultimoItem) {
		this.item = item;
		this.initComponents();
		// The last alimony entry has no separator below it.
		this.separatorLabel.setVisible(!ultimoItem);
		this.montarTextoLabels();
	}

	private void montarTextoLabels() {
		this.labelAlimentando.setText(new StringBuilder("<html><b>Alimentando:</b> ").append(this.item.getAlimentando().formatado()).append("</html>").toString());
		this.labelValor.setText(new StringBuilder("<html><b>Valor:</b> R$ ").append(this.item.getValor().formatado()).append("</html>").toString());
	}

	private void initComponents() {
		labelAlimentando = new JLabel();
		labelValor = new JLabel();
		separatorLabel = new JLabel();

		this.setBackground(new Color(255, 255, 255));

		this.labelAlimentando.setFont(new Font("Arial", 0, 11));
		this.labelAlimentando.setForeground(new Color(89, 89, 89));
		this.labelAlimentando.setAlignmentY(Component.TOP_ALIGNMENT);

		this.labelValor.setFont(new Font("Arial", 0, 11));
		this.labelValor.setForeground(new Color(89, 89, 89));
		this.labelValor.setAlignmentY(Component.TOP_ALIGNMENT);

		this.separatorLabel.setText("                  ");
		this.separatorLabel.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, new Color(189, 189, 189)));

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addContainerGap()
				.addComponent(this.labelAlimentando, GroupLayout.PREFERRED_SIZE, 340, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addComponent(this.labelValor, GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE))
			.addComponent(this.separatorLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		);
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(this.labelAlimentando, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
					.addComponent(this.labelValor, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
				.addGap(6, 6, 6)
				.addComponent(this.separatorLabel))
		);
	}

	private JLabel labelAlimentando;
	private JLabel labelValor;
	private JLabel separatorLabel;
}
