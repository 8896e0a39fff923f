/*
 * Displays one ItemRendAcm as a panel of seven captioned HTML labels, a titled box that lists the
 * item's alimony pensions, and a divider below. The constructor stores the item, builds the
 * components, hides the divider for the last item, shows the pension box only when the item's
 * pension table has entries, and then calls refreshLabels. refreshLabels writes the label texts
 * and appends one PainelItemPensaoAlimenticiaRendAcm per pension into listPanel, which stacks them
 * inside panelPensoes. Each nested panel gets a last-item flag, just as this panel does.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.border.TitledBorder;

import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPensaoAlimenticiaRendAcm;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemRendAcm;

public class PainelItemRendAcm extends javax.swing.JPanel {
	/**
	 * Read by refreshLabels for every label value and for the list of pensions to show.
	 */
	private ItemRendAcm item;

	/**
	 * Creates new PainelItemRendAcm.java
	 */
	public PainelItemRendAcm(ItemRendAcm item, boolean ultimoItem) {
		this.item = item;
		// Must precede the following lines, because the labels, panelPensoes and listPanel are all
		// null until initComponents creates them.
		this.initComponents();
		// For a list of three items, the first two keep the divider and the third hides it.
		this.separatorLabel.setVisible(!ultimoItem);
		// The box appears only when itens() reports at least one entry. With zero it is hidden,
		// and GroupLayout by default leaves no room for invisible components. The nested panels
		// themselves come from recuperarLista() in refreshLabels, a separate call on the same
		// table.
		this.panelPensoes.setVisible(item.getPensaoAlimenticiaQuadroAuxiliar().itens().size() > 0);
		this.refreshLabels();
	}

	/**
	 * Meant to run once: it sets texts but only ever adds to listPanel, never removing earlier
	 * panels, so a second call would show each pension twice. Each value goes after a bold
	 * caption; getMesRecebimento() is read through getConteudoAtual(1), while the other fields use
	 * formatado().
	 */
	private void refreshLabels() {
		// Recebidos
		this.labelRendRecebidos.setText(new StringBuilder("<html><b>Rendimentos Recebidos:</b> R$ ").append(this.item.getRendRecebidos().formatado()).append("</html>").toString());
		// Contribuição
		this.labelContribuicaoPrev.setText(new StringBuilder("<html><b>Contribuição Previdenciária Oficial:</b> R$ ").append(this.item.getContribuicaoPrevOficial().formatado()).append("</html>").toString());
		// Imposto
		this.labelImpostoRetido.setText(new StringBuilder("<html><b>Imposto sobre a Renda Retido na Fonte:</b> R$ ").append(this.item.getImpostoRetidoFonte().formatado()).append("</html>").toString());
		// Mês Rec.
		this.labelMesRecebimento.setText(new StringBuilder("<html><b>Mês do Recebimento:</b> ").append(this.item.getMesRecebimento().getConteudoAtual(1)).append("</html>").toString());
		// Num Meses
		this.labelNumMeses.setText(new StringBuilder("<html><b>Nº de Meses:</b> ").append(this.item.getNumMeses().formatado()).append("</html>").toString());
		// Valor Despesa Judicial
		this.labelDespesaJudicial.setText(new StringBuilder("<html><b>Despesa com ação judicial:</b> R$").append(this.item.getDespesaJudicial().formatado()).append("</html>").toString());
		// Valor RRA Moléstia Grave
		this.labelValorRRA.setText(new StringBuilder("<html><b>Valor RRA moléstia grave:</b> R$").append(this.item.getValorRRAMolestiaGrave().formatado()).append("</html>").toString());
		// Lista de pensoes alimenticias
		int totalItens = this.item.getPensaoAlimenticiaQuadroAuxiliar().recuperarLista().size();
		// Counts the pensions handled so far, to tell when the last one is reached.
		int contador = 0;
		// With three pensions, totalItens is 3 and contador becomes 1, 2, 3, so the flags passed
		// are false, false, true; an empty list adds nothing.
		for (ItemPensaoAlimenticiaRendAcm pensao : this.item.getPensaoAlimenticiaQuadroAuxiliar().recuperarLista()) {
			contador += 1;
			// The second argument is true only for the final pension, mirroring the ultimoItem
			// flag this panel receives.
			JPanel painelPensao = new PainelItemPensaoAlimenticiaRendAcm(pensao, contador == totalItens);
			// listPanel uses a BoxLayout on Y_AXIS, so each pension panel lands below the previous
			// one in list order.
			this.listPanel.add(painelPensao);
		}
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initComponents() {

        // The fields are assigned here and not at their declaration, so they stay null until this
        // method runs.
        labelRendRecebidos = new JLabel();
        labelImpostoRetido = new JLabel();
        labelContribuicaoPrev = new JLabel();
        labelMesRecebimento = new JLabel();
        labelNumMeses = new JLabel();
        separatorLabel = new JLabel();
        panelPensoes = new JPanel();
        listPanel = new JPanel();
        labelDespesaJudicial = new JLabel();
        labelValorRRA = new JLabel();

        this.setBackground(new Color(255, 255, 255));

        // Style 0 is Font.PLAIN; the bold captions come from the <b> tags in the HTML text.
        this.labelRendRecebidos.setFont(new Font("Arial", 0, 11)); // NOI18N
        this.labelRendRecebidos.setForeground(new Color(89, 89, 89));
        // Placeholder captions like this one are overwritten by refreshLabels during construction.
        this.labelRendRecebidos.setText("<html><b>Rendimentos Recebidos:");
        this.labelRendRecebidos.setAlignmentY(Component.TOP_ALIGNMENT);

        this.labelImpostoRetido.setFont(new Font("Arial", 0, 11)); // NOI18N
        this.labelImpostoRetido.setForeground(new Color(89, 89, 89));
        this.labelImpostoRetido.setText("<html><b>Imposto sobre a Renda Retido na Fonte:");
        this.labelImpostoRetido.setAlignmentY(Component.TOP_ALIGNMENT);

        this.labelContribuicaoPrev.setFont(new Font("Arial", 0, 11)); // NOI18N
        this.labelContribuicaoPrev.setForeground(new Color(89, 89, 89));
        this.labelContribuicaoPrev.setText("<html><b>Contribuição Previdenciária Oficial:");
        this.labelContribuicaoPrev.setAlignmentY(Component.TOP_ALIGNMENT);

        this.labelMesRecebimento.setFont(new Font("Arial", 0, 11)); // NOI18N
        this.labelMesRecebimento.setForeground(new Color(89, 89, 89));
        this.labelMesRecebimento.setText("<html><b>Mês do Recebimento:");
        this.labelMesRecebimento.setAlignmentY(Component.TOP_ALIGNMENT);

        this.labelNumMeses.setFont(new Font("Arial", 0, 11)); // NOI18N
        this.labelNumMeses.setForeground(new Color(89, 89, 89));
        this.labelNumMeses.setText("<html><b>Nº de Meses:");
        this.labelNumMeses.setAlignmentY(Component.TOP_ALIGNMENT);

        this.separatorLabel.setFont(new Font("Arial", 0, 11)); // NOI18N
        this.separatorLabel.setForeground(new Color(89, 89, 89));
        // The blank text gives the label a font-high body; the visible divider is only its 2-pixel
        // light-gray top border.
        this.separatorLabel.setText("                  ");
        this.separatorLabel.setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0, new Color(189, 189, 189)));

        panelPensoes.setBackground(new Color(255, 255, 255));
        // Titled frame around the pension list, with the title in bold (style 1) 11-point Arial in
        // dark blue (0,74,106).
        panelPensoes.setBorder(BorderFactory.createTitledBorder(null, "Pensões Alimentícias", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 11), new Color(0, 74, 106))); // NOI18N

        listPanel.setBackground(new Color(255, 255, 255));
        // BoxLayout must be given the same panel it lays out, here listPanel itself.
        listPanel.setLayout(new BoxLayout(listPanel, BoxLayout.Y_AXIS));

        javax.swing.GroupLayout panelPensoesLayout = new javax.swing.GroupLayout(panelPensoes);
        panelPensoes.setLayout(panelPensoesLayout);
        // listPanel fills the whole width of the titled box.
        panelPensoesLayout.setHorizontalGroup(panelPensoesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(listPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // listPanel keeps its preferred height and sits at the bottom of the box, with a gap above
        // it that is 0 px at least, 10 px by preference and can grow.
        panelPensoesLayout.setVerticalGroup(panelPensoesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, panelPensoesLayout.createSequentialGroup()
                .addGap(0, 10, Short.MAX_VALUE)
                .addComponent(listPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        this.labelDespesaJudicial.setFont(new Font("Arial", 0, 11)); // NOI18N
        this.labelDespesaJudicial.setForeground(new Color(89, 89, 89));
        this.labelDespesaJudicial.setText("<html><b>Despesa com ação judicial:");
        this.labelDespesaJudicial.setAlignmentY(Component.TOP_ALIGNMENT);

        this.labelValorRRA.setFont(new Font("Arial", 0, 11)); // NOI18N
        this.labelValorRRA.setForeground(new Color(89, 89, 89));
        this.labelValorRRA.setText("<html><b>Valor RRA moléstia grave:");
        this.labelValorRRA.setAlignmentY(Component.TOP_ALIGNMENT);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Across: the separator spans the full width. Inside the indent there are three groups.
        // Imposto is 331 px, then Mês at 191 px, then Nº de Meses, which prefers 110 px and
        // stretches. The pension box stretches, with a trailing container gap. Last, Rendimentos
        // (268 px) beside Contribuição (296 px) sits above Despesa and Valor RRA (267 px each),
        // and a stretching gap takes up the spare width.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(this.separatorLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(this.labelImpostoRetido, GroupLayout.PREFERRED_SIZE, 331, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(this.labelMesRecebimento, GroupLayout.PREFERRED_SIZE, 191, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(this.labelNumMeses, GroupLayout.DEFAULT_SIZE, 110, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(this.panelPensoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addContainerGap())
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(this.labelRendRecebidos, GroupLayout.PREFERRED_SIZE, 268, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(this.labelContribuicaoPrev, GroupLayout.PREFERRED_SIZE, 296, GroupLayout.PREFERRED_SIZE))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(this.labelDespesaJudicial, GroupLayout.PREFERRED_SIZE, 267, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(this.labelValorRRA, GroupLayout.PREFERRED_SIZE, 267, GroupLayout.PREFERRED_SIZE)))
                        .addGap(0, 0, Short.MAX_VALUE))))
        );
        // Down: Rendimentos/Contribuição, then Imposto/Mês/Nº de Meses, then Despesa/Valor RRA,
        // each row on a shared baseline at 16 px. Next comes the pension box at its preferred
        // height, then a gap that prefers 15 px and can grow, and the separator at the bottom.
        // This vertical order differs from the grouping order used across.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.labelRendRecebidos, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.labelContribuicaoPrev, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.labelImpostoRetido, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.labelMesRecebimento, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.labelNumMeses, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(this.labelDespesaJudicial, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.labelValorRRA, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(this.panelPensoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 15, Short.MAX_VALUE)
                .addComponent(this.separatorLabel))
        );

    }

    // Variables declaration - do not modify
    private JLabel labelContribuicaoPrev;
    private JLabel labelDespesaJudicial;
    private JLabel labelImpostoRetido;
    private JLabel labelMesRecebimento;
    private JLabel labelNumMeses;
    private JLabel labelRendRecebidos;
    private JLabel separatorLabel;
    private JLabel labelValorRRA;
    /**
     * Vertical stack that receives the nested pension panels added by refreshLabels.
     */
    private JPanel listPanel;
    /**
     * Titled container holding listPanel; its visibility is set once by the constructor.
     */
    private JPanel panelPensoes;
    // End of variables declaration
}
