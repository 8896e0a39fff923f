/*
 * Shows one pension-fund payment as a white panel with four gray HTML labels and a divider line
 * below them. The constructor stores the ItemPagamento and builds the components in
 * initComponents. It then hides the divider when the caller flags the item as the last one, and
 * fills each label with a bold caption followed by a value read from the item. Nothing in this
 * class rewrites the labels after construction, so a changed item needs a new panel.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;

import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;

public class PainelItemPrevidenciaComplementar extends javax.swing.JPanel {
	/**
	 * The only data source for the labels, read by montarTextoLabels during construction.
	 */
	private ItemPagamento item;

	/**
	 * ultimoItem should be true only for the final panel of a list, so dividers fall between
	 * items; with three items, the first two show the line and the third does not.
	 */
	public PainelItemPrevidenciaComplementar(ItemPagamento item, boolean ultimoItem) {
		this.item = item;
		// Must come before the next two lines, because every label field is null until
		// initComponents creates it and touching one earlier throws NullPointerException.
		this.initComponents();
		this.separatorLabel.setVisible(!ultimoItem);
		montarTextoLabels();
	}

	/**
	 * Overwrites the placeholder captions from initComponents with full HTML, where only the
	 * caption is bold; if getValorPago().formatado() returns V, the last label reads
	 * "<html><b>Valor Pago:</b> R$ V</html>".
	 */
	private void montarTextoLabels() {
		// Label CNPJ do Fundo
		this.labelCnpjFundo.setText(new StringBuilder("<html><b>CNPJ do Fundo:</b> ").append(this.item.getNiPrestadorServico().formatado()).append("</html>").toString());
		// Label Nome do Fundo
		this.labelNomeFundo.setText(new StringBuilder("<html><b>Nome do Fundo:</b> ").append(this.item.getNomePrestadorServico().formatado()).append("</html>").toString());
		// Label Tipo
		this.labelTipo.setText(new StringBuilder("<html><b>Tipo:</b> ").append(this.item.obterCodigoMaisDescricaoPagamentoPrevidencia()).append("</html>").toString());
		// Label Valor Pago
		this.labelValorPago.setText(new StringBuilder("<html><b>Valor Pago:</b> R$ ").append(this.item.getValorPago().formatado()).append("</html>").toString());
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initComponents() {

        // The fields are assigned here and not at their declaration, so they stay null until this
        // method runs.
        labelCnpjFundo = new JLabel();
        labelNomeFundo = new JLabel();
        labelTipo = new JLabel();
        separatorLabel = new JLabel();
        labelValorPago = new JLabel();

        this.setBackground(new Color(255, 255, 255));

        // Style 0 is Font.PLAIN; the bold captions come from the <b> tags in the HTML text, not
        // from the font.
        this.labelCnpjFundo.setFont(new Font("Arial", 0, 11)); // NOI18N
        this.labelCnpjFundo.setForeground(new Color(89, 89, 89));
        // Placeholder without a value; the constructor replaces it through montarTextoLabels, so
        // only the built text is ever seen at run time.
        this.labelCnpjFundo.setText("<html><b>CNPJ do Fundo:");
        this.labelCnpjFundo.setAlignmentY(Component.TOP_ALIGNMENT);

        this.labelNomeFundo.setFont(new Font("Arial", 0, 11)); // NOI18N
        this.labelNomeFundo.setForeground(new Color(89, 89, 89));
        this.labelNomeFundo.setText("<html><b>Nome do Fundo:");
        this.labelNomeFundo.setAlignmentY(Component.TOP_ALIGNMENT);

        this.labelTipo.setFont(new Font("Arial", 0, 11)); // NOI18N
        this.labelTipo.setForeground(new Color(89, 89, 89));
        this.labelTipo.setText("<html><b>Tipo:");
        this.labelTipo.setAlignmentY(Component.TOP_ALIGNMENT);

        this.separatorLabel.setFont(new Font("Arial", 0, 11)); // NOI18N
        this.separatorLabel.setForeground(new Color(89, 89, 89));
        // The blank text gives the label a font-high body; the visible divider is only the 2-pixel
        // top-only matte border in light gray (189,189,189).
        this.separatorLabel.setText("                  ");
        this.separatorLabel.setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0, new Color(189, 189, 189)));

        this.labelValorPago.setFont(new Font("Arial", 0, 11)); // NOI18N
        this.labelValorPago.setForeground(new Color(89, 89, 89));
        this.labelValorPago.setText("<html><b>Valor Pago:");
        this.labelValorPago.setAlignmentY(Component.TOP_ALIGNMENT);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Across: two rows indented by the container gap, CNPJ fixed at 229 px beside Nome, and
        // Tipo at 437 px beside Valor Pago at 192 px, then a 0 to 25 px gap that stretches; the
        // separator lies outside the indent and spans the full panel width.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(this.labelCnpjFundo, GroupLayout.PREFERRED_SIZE, 229, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(this.labelNomeFundo))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(this.labelTipo, GroupLayout.PREFERRED_SIZE, 437, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(this.labelValorPago, GroupLayout.PREFERRED_SIZE, 192, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 25, Short.MAX_VALUE))))
            .addComponent(this.separatorLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Down: the two rows, each on a shared baseline and fixed at 16 px high except labelTipo,
        // which keeps its own preferred height, then a fixed 18 px gap before the separator.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.labelCnpjFundo, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.labelNomeFundo, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.labelTipo)
                    .addComponent(this.labelValorPago, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(this.separatorLabel))
        );
    }

    // Variables declaration - do not modify
    private JLabel labelCnpjFundo;
    private JLabel labelNomeFundo;
    private JLabel separatorLabel;
    private JLabel labelTipo;
    private JLabel labelValorPago;
    // End of variables declaration
}
