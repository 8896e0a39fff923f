/*
 * Shows one ItemRendPJ as a white panel with four captioned HTML labels in two rows and a divider
 * below. The constructor stores the item and builds the components in initComponents. It then
 * hides the divider when the caller flags the item as the last one, and writes each label once as
 * a bold caption followed by the text that formatado() returns for the matching value. Nothing in
 * this class updates the labels after construction.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;

import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemRendPJ;

public class PainelItemRendPJ extends javax.swing.JPanel {
	/**
	 * The only data source for the four labels, read by montarTextoLabels during construction.
	 */
	private ItemRendPJ item;

	/**
	 * Creates new PainelItemRendPJ.java
	 */
	public PainelItemRendPJ(ItemRendPJ item, boolean ultimoItem) {
		this.item = item;
		// Must precede the next two lines, because the labels and separatorLabel are null until
		// initComponents creates them.
		this.initComponents();
		this.separatorLabel.setVisible(!ultimoItem);
		this.montarTextoLabels();
	}

	/**
	 * Overwrites the placeholder captions from initComponents; for example, if
	 * getDecimoTerceiro().formatado() returns V, label13Salario reads "<html><b>13º Salário:</b>
	 * R$ V</html>", with only the caption bold.
	 */
	private void montarTextoLabels() {
		// Label Rend Recebido PJ
		this.labelTotalRendimentos.setText(new StringBuilder("<html><b>Total dos Rendimentos (inclusive férias):</b> R$ ").append(this.item.getRendRecebidoPJ().formatado()).append("</html>").toString());
		// Label Contribuicao Prev Oficial
		this.labelContribuicaoPrev.setText(new StringBuilder("<html><b>Contribuição Previdenciária Oficial:</b> R$ ").append(this.item.getContribuicaoPrevOficial().formatado()).append("</html>").toString());
		// Label Imposto Retido Fonte
		this.labelImpostoRetido.setText(new StringBuilder("<html><b>Imposto sobre a Renda Retido na Fonte (valor Total):</b> R$ ").append(this.item.getImpostoRetidoFonte().formatado()).append("</html>").toString());
		// Label 13 salário
		this.label13Salario.setText(new StringBuilder("<html><b>13º Salário:</b> R$ ").append(this.item.getDecimoTerceiro().formatado()).append("</html>").toString());
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initComponents() {

        // The fields are assigned here and not at their declaration, so they stay null until this
        // method runs.
        labelTotalRendimentos = new JLabel();
        labelContribuicaoPrev = new JLabel();
        labelImpostoRetido = new JLabel();
        label13Salario = new JLabel();
        separatorLabel = new JLabel();

        this.setBackground(new Color(255, 255, 255));

        // Style 0 is Font.PLAIN; the bold part of each label comes from the <b> tag in its HTML
        // text.
        this.labelTotalRendimentos.setFont(new Font("Arial", 0, 11)); // NOI18N
        this.labelTotalRendimentos.setForeground(new Color(89, 89, 89));
        // Placeholder caption with no value, replaced by montarTextoLabels during construction.
        this.labelTotalRendimentos.setText("<html><b>Total dos Rendimentos (inclusive férias):");
        this.labelTotalRendimentos.setAlignmentY(Component.TOP_ALIGNMENT);

        this.labelContribuicaoPrev.setFont(new Font("Arial", 0, 11)); // NOI18N
        this.labelContribuicaoPrev.setForeground(new Color(89, 89, 89));
        this.labelContribuicaoPrev.setText("<html><b>Contribuição Previdenciária Oficial:");
        this.labelContribuicaoPrev.setAlignmentY(Component.TOP_ALIGNMENT);

        this.labelImpostoRetido.setFont(new Font("Arial", 0, 11)); // NOI18N
        this.labelImpostoRetido.setForeground(new Color(89, 89, 89));
        this.labelImpostoRetido.setText("<html><b>Imposto sobre a Renda Retido na Fonte (valor Total):");
        this.labelImpostoRetido.setAlignmentY(Component.TOP_ALIGNMENT);

        this.label13Salario.setFont(new Font("Arial", 0, 11)); // NOI18N
        this.label13Salario.setForeground(new Color(89, 89, 89));
        this.label13Salario.setText("<html><b>13º Salário:");
        this.label13Salario.setAlignmentY(Component.TOP_ALIGNMENT);

        this.separatorLabel.setFont(new Font("Arial", 0, 11)); // NOI18N
        this.separatorLabel.setForeground(new Color(89, 89, 89));
        // The blank text gives the label a font-high body; the visible divider is only its 2-pixel
        // top-only border in light gray (189,189,189).
        this.separatorLabel.setText("                  ");
        this.separatorLabel.setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0, new Color(189, 189, 189)));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Across: two rows indented by the container gap, Imposto fixed at 414 px beside 13º
        // Salário at its natural width, and Total fixed at 340 px beside Contribuição, which
        // prefers 308 px and stretches; the separator lies outside the indent and spans the full
        // width.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(this.labelImpostoRetido, GroupLayout.PREFERRED_SIZE, 414, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(this.label13Salario))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(this.labelTotalRendimentos, GroupLayout.PREFERRED_SIZE, 340, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(this.labelContribuicaoPrev, GroupLayout.DEFAULT_SIZE, 308, Short.MAX_VALUE))))
            .addComponent(this.separatorLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Down: the Total/Contribuição row and then the Imposto/13º row, each on a shared baseline
        // and fixed at 16 px, then a fixed 18 px gap before the separator.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.labelTotalRendimentos, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.labelContribuicaoPrev, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.labelImpostoRetido, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.label13Salario, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(this.separatorLabel))
        );

    }

    // Variables declaration - do not modify
    private JLabel label13Salario;
    private JLabel labelContribuicaoPrev;
    private JLabel labelImpostoRetido;
    private JLabel separatorLabel;
    private JLabel labelTotalRendimentos;
    // End of variables declaration
}
