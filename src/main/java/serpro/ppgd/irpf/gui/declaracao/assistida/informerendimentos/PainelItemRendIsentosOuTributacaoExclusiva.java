/*
 * Shows one exempt or exclusively taxed income entry as a white panel with a description label, a
 * value label and a divider below. The constructor stores the item and an index, builds the
 * components, hides the divider for the last entry, and fills both labels. The description is
 * whatever the item's getDescricaoPorCodigo returns for the stored index.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemRendIsentoOuTributacaoExclusiva;

public class PainelItemRendIsentosOuTributacaoExclusiva extends javax.swing.JPanel {
	private ItemRendIsentoOuTributacaoExclusiva item;
	/**
	 * Only passed unchanged to getDescricaoPorCodigo; this class makes no other use of it.
	 */
	private int index;

	/**
	 * Creates new PainelItemRendIsentosOuTributacaoExclusiva.java
	 */
	public PainelItemRendIsentosOuTributacaoExclusiva(ItemRendIsentoOuTributacaoExclusiva item, int index, boolean ultimoItem) {
		this.item = item;
		this.index = index;
		// Must come first, because separatorLabel and both text labels are null until
		// initComponents creates them.
		this.initComponents();
		this.separatorLabel.setVisible(!ultimoItem);
		this.montarTextoLabels();
	}

	/**
	 * Runs once, from the constructor; with a description D and a formatado() result V, the labels
	 * read "<html><b>Descrição do Rendimento:</b> D</html>" and "<html><b>Valor:</b> R$ V</html>".
	 */
	private void montarTextoLabels() {
		// Label Descrição
		this.labelDescricao.setText(new StringBuilder("<html><b>Descrição do Rendimento:</b> ").append(this.item.getDescricaoPorCodigo(index)).append("</html>").toString());
		// Label Valor
		this.labelValor.setText(new StringBuilder("<html><b>Valor:</b> R$ ").append(this.item.getValor().formatado()).append("</html>").toString());
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initComponents() {

        labelDescricao = new JLabel();
        labelValor = new JLabel();
        separatorLabel = new JLabel();

        this.setBackground(new Color(255, 255, 255));

        this.labelDescricao.setFont(new Font("Arial", 0, 11)); // NOI18N
        this.labelDescricao.setForeground(new Color(89, 89, 89));
        this.labelDescricao.setText("<html><b>Descrição do Rendimento:");
        // Unlike labelValor, which is fixed at 16 px high, this label takes its preferred height
        // in the layout, and its text is anchored to the top.
        this.labelDescricao.setVerticalAlignment(SwingConstants.TOP);
        this.labelDescricao.setAlignmentY(Component.TOP_ALIGNMENT);

        this.labelValor.setFont(new Font("Arial", 0, 11)); // NOI18N
        this.labelValor.setForeground(new Color(89, 89, 89));
        this.labelValor.setText("<html><b>Valor:");
        this.labelValor.setAlignmentY(Component.TOP_ALIGNMENT);

        this.separatorLabel.setFont(new Font("Arial", 0, 11)); // NOI18N
        this.separatorLabel.setForeground(new Color(89, 89, 89));
        // The blank text gives the label a font-high body; the visible divider is only its 2-pixel
        // light-gray top border.
        this.separatorLabel.setText("                  ");
        this.separatorLabel.setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0, new Color(189, 189, 189)));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Across: the separator spans the full width, while the two labels are indented and fixed
        // at 203 and 629 px wide, followed by a gap of 0 to 31 px that stretches.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(this.separatorLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(this.labelValor, GroupLayout.PREFERRED_SIZE, 203, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.labelDescricao, GroupLayout.PREFERRED_SIZE, 629, GroupLayout.PREFERRED_SIZE))
                .addGap(0, 31, Short.MAX_VALUE))
        );
        // Down: the description at its preferred height, a related gap, the value at 16 px, a
        // fixed 18 px gap, then the separator.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(this.labelDescricao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(this.labelValor, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(this.separatorLabel))
        );

    }

    // Variables declaration - do not modify
    private JLabel labelDescricao;
    private JLabel separatorLabel;
    private JLabel labelValor;
    // End of variables declaration
}
