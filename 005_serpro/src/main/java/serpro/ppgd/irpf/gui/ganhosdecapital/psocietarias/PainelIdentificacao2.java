/*
 * Builds a form panel for one participação societária, with three titled sections stacked inside a
 * white bordered container: Adquirente, the specification of the sociedade, and Dados da Operação.
 * A header label above the sections shows the item number. The no-argument constructor only
 * creates and lays out the components. The constructor that takes an ItemDadosPSocietarias calls
 * it first, then fills the header and hands each field of the item to its editor through
 * setInformacao. getFocusComponent points the initial focus at the acquirer's name.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCNPJ;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Each editor is paired with a JLabel placed directly above it by the group layouts in the
 * constructor. The pairs are grouped into panelAdquirente, panelSociedade and panelOperacao, which
 * all sit inside panelContainer.
 */
public class PainelIdentificacao2 extends PainelDemonstrativoAb
{
    private JEditLogico alienacaoAPrazo;
    private JLabel labelAlienacaoPrazo;

    private JEditData dataAlienacao;
    private JLabel labelDataAlienacao;

    private JEditValor valorAlienacao;
    private JLabel labelValorAlienacao;
    
    private JEditLogico especie;
    private JLabel labelEspecie;
    
    private JEditCNPJ cnpjSociedade;
    private JLabel labelCnpjSociedade;
    private JEditAlfa nomeSociedade;
    private JLabel labelNomeSociedade;
    private JEditAlfa cidadeSociedade;
    private JLabel labelMunicipio;
    private JEditAlfa siglaUF;
    private JLabel labelUf;
    private JEditNI cpfCnpjAdquirente;
    private JEditAlfa nomeAdquirente;
    private JLabel labelCpfCnpjAdquirente;
    private JLabel labelNomeAdquirente;
    /**
     * Header above the sections. It shows "1 -" until the item constructor replaces it with the
     * item's number and company name.
     */
    private JLabel labelNumeroItem;
    private JPanel panelAdquirente;
    private JPanel panelContainer;
    private JPanel panelOperacao;
    private JPanel panelSociedade;

    /**
     * Creates every component before any layout is built, because each GroupLayout below refers to
     * components that must already exist. In Font("Arial", style, size) calls, style 0 is
     * Font.PLAIN and style 1 is Font.BOLD.
     */
    public PainelIdentificacao2()
    {
    	
        ButtonGroup genericGroup = new ButtonGroup();
        panelContainer = new JPanel();
        labelNumeroItem = new JLabel();
        panelAdquirente = new JPanel();
        labelNomeAdquirente = new JLabel();
        cpfCnpjAdquirente = new JEditNI();
        labelCpfCnpjAdquirente = new JLabel();
        nomeAdquirente = new JEditAlfa();
        panelSociedade = new JPanel();
        labelNomeSociedade = new JLabel();
        labelCnpjSociedade = new JLabel();
        nomeSociedade = new JEditAlfa();
        cnpjSociedade = new JEditCNPJ();
        labelMunicipio = new JLabel();
        cidadeSociedade = new JEditAlfa();
        labelUf = new JLabel();
        siglaUF = new JEditAlfa();
        panelOperacao = new JPanel();
        labelAlienacaoPrazo = new JLabel();
        alienacaoAPrazo = new JEditLogico();
        labelEspecie = new JLabel();
        especie = new JEditLogico();
        valorAlienacao = new JEditValor();
        dataAlienacao = new JEditData();
        labelValorAlienacao = new JLabel();
        labelDataAlienacao = new JLabel();

        // This outer background is the same RGB used by the list panel. The white container drawn
        // on top of it holds the form.
        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));

        // The container is white with a thin line border, so the form reads as a card on the
        // tinted background.
        panelContainer.setBackground(new Color(255, 255, 255));
        panelContainer.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        labelNumeroItem.setFont(new Font("Arial", 0, 12)); // NOI18N
        // Placeholder text that stays on screen only when the no-argument constructor is used
        // alone.
        labelNumeroItem.setText("1 -");

        panelAdquirente.setBackground(new Color(255, 255, 255));
        // Section title in bold Arial 12. The same font and title colour are repeated for the
        // other two section borders.
        panelAdquirente.setBorder(BorderFactory.createTitledBorder(null, "Adquirente", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 12), new Color(0, 74, 106)));

        labelNomeAdquirente.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelNomeAdquirente.setForeground(new Color(89, 89, 89));
        labelNomeAdquirente.setText("Nome");

        cpfCnpjAdquirente.setFont(new Font("Arial", 0, 11)); // NOI18N

        labelCpfCnpjAdquirente.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelCpfCnpjAdquirente.setForeground(new Color(89, 89, 89));
        labelCpfCnpjAdquirente.setText("CPF/CNPJ");

        nomeAdquirente.setFont(new Font("Arial", 0, 11)); // NOI18N

        org.jdesktop.layout.GroupLayout panelAdquirenteLayout = new org.jdesktop.layout.GroupLayout(panelAdquirente);
        panelAdquirente.setLayout(panelAdquirenteLayout);
        // One row holds the name field (fixed at 411 wide) and then the CPF/CNPJ field (fixed at
        // 186), each column headed by its label. The trailing gap starts at 45 and grows, so extra
        // width ends up on the right.
        panelAdquirenteLayout.setHorizontalGroup(
            panelAdquirenteLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(panelAdquirenteLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelAdquirenteLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(labelNomeAdquirente)
                    .add(nomeAdquirente, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 411, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(panelAdquirenteLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(labelCpfCnpjAdquirente)
                    .add(cpfCnpjAdquirente, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 186, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(45, Short.MAX_VALUE))
        );
        // Each column stacks its label, a 1-pixel gap and the field at preferred height. The
        // bottom gap grows, so the fields never stretch vertically.
        panelAdquirenteLayout.setVerticalGroup(
            panelAdquirenteLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(panelAdquirenteLayout.createSequentialGroup()
                .add(panelAdquirenteLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                    .add(panelAdquirenteLayout.createSequentialGroup()
                        .add(labelNomeAdquirente)
                        .add(1, 1, 1)
                        .add(nomeAdquirente, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(panelAdquirenteLayout.createSequentialGroup()
                        .add(labelCpfCnpjAdquirente)
                        .add(1, 1, 1)
                        .add(cpfCnpjAdquirente, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Gives screen readers a descriptive name for each editor, since the visible label is a
        // separate component.
        cpfCnpjAdquirente.getAccessibleContext().setAccessibleName("CPF ou CNPJ do adquirente");
        nomeAdquirente.getAccessibleContext().setAccessibleName("Nome do adquirente");

        panelSociedade.setBackground(new Color(255, 255, 255));
        // Section border for the company data. Its font and colour match the Adquirente border, so
        // the sections look alike.
        panelSociedade.setBorder(BorderFactory.createTitledBorder(null, "Especifica\u00E7\u00E3o da participa\u00E7\u00E3o societ\u00E1ria", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 12), new Color(0, 74, 106))); // NOI18N

        labelNomeSociedade.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelNomeSociedade.setForeground(new Color(89, 89, 89));
        labelNomeSociedade.setText("Nome da sociedade");

        labelCnpjSociedade.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelCnpjSociedade.setForeground(new Color(89, 89, 89));
        labelCnpjSociedade.setText("CNPJ da sociedade");

        nomeSociedade.setFont(new Font("Arial", 0, 11)); // NOI18N

        cnpjSociedade.setFont(new Font("Arial", 0, 11)); // NOI18N

        labelMunicipio.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelMunicipio.setForeground(new Color(89, 89, 89));
        labelMunicipio.setText("Munic\u00EDpio");

        cidadeSociedade.setFont(new Font("Arial", 0, 11)); // NOI18N

        labelUf.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelUf.setForeground(new Color(89, 89, 89));
        labelUf.setText("UF");

        siglaUF.setFont(new Font("Arial", 0, 11)); // NOI18N

        org.jdesktop.layout.GroupLayout panelSociedadeLayout = new org.jdesktop.layout.GroupLayout(panelSociedade);
        panelSociedade.setLayout(panelSociedadeLayout);
        // The left column is a non-resizable parallel group (the false flag). Name and
        // municipality therefore share one width: 416 preferred, allowed to grow. The right column
        // holds the CNPJ field (168 wide) and the UF field (62 wide), indented 3 pixels. The
        // trailing gap starts at 55 and grows.
        panelSociedadeLayout.setHorizontalGroup(
            panelSociedadeLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(panelSociedadeLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelSociedadeLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(panelSociedadeLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                        .add(labelNomeSociedade)
                        .add(nomeSociedade, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 416, Short.MAX_VALUE)
                        .add(cidadeSociedade, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .add(labelMunicipio))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(panelSociedadeLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(labelCnpjSociedade)
                    .add(panelSociedadeLayout.createSequentialGroup()
                        .add(3, 3, 3)
                        .add(panelSociedadeLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(siglaUF, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 62, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(labelUf)
                            .add(cnpjSociedade, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 168, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(55, Short.MAX_VALUE))
        );
        // Two rows of label, 1-pixel gap and field: name beside CNPJ, then municipality beside UF.
        // The municipality label is fixed at 14 pixels high, and the rows are aligned on their
        // trailing (bottom) edges.
        panelSociedadeLayout.setVerticalGroup(
            panelSociedadeLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(panelSociedadeLayout.createSequentialGroup()
                .add(panelSociedadeLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                    .add(panelSociedadeLayout.createSequentialGroup()
                        .add(labelNomeSociedade)
                        .add(1, 1, 1)
                        .add(nomeSociedade, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(panelSociedadeLayout.createSequentialGroup()
                        .add(labelCnpjSociedade)
                        .add(1, 1, 1)
                        .add(cnpjSociedade, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(panelSociedadeLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                    .add(panelSociedadeLayout.createSequentialGroup()
                        .add(labelMunicipio, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 14, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(1, 1, 1)
                        .add(cidadeSociedade, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(panelSociedadeLayout.createSequentialGroup()
                        .add(labelUf)
                        .add(1, 1, 1)
                        .add(siglaUF, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Accessible names for the company fields, set after the layout so they apply to the
        // components already placed.
        nomeSociedade.getAccessibleContext().setAccessibleName("Nome da sociedade");
        cnpjSociedade.getAccessibleContext().setAccessibleName("CNPJ da sociedade");
        cidadeSociedade.getAccessibleContext().setAccessibleName("Munic\u00EDpio");
        siglaUF.getAccessibleContext().setAccessibleName("U F");

        panelOperacao.setBackground(new Color(255, 255, 255));
        panelOperacao.setBorder(BorderFactory.createTitledBorder(null, "Dados da Opera\u00E7\u00E3o", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 12), new Color(0, 74, 106))); // NOI18N

        labelAlienacaoPrazo.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelAlienacaoPrazo.setForeground(new Color(89, 89, 89));
        labelAlienacaoPrazo.setText("A aliena\u00E7\u00E3o foi a prazo?");

        
        labelEspecie.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelEspecie.setForeground(new Color(89, 89, 89));
        labelEspecie.setText("Qual a Esp\u00E9cie de Participa\u00E7\u00E3o?");

        valorAlienacao.setFont(new Font("Arial", 0, 11)); // NOI18N

        dataAlienacao.setFont(new Font("Arial", 0, 11)); // NOI18N

        labelValorAlienacao.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelValorAlienacao.setForeground(new Color(89, 89, 89));
        labelValorAlienacao.setText("Valor de Aliena\u00E7\u00E3o (R$)");

        labelDataAlienacao.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelDataAlienacao.setForeground(new Color(89, 89, 89));
        labelDataAlienacao.setText("Data de Aliena\u00E7\u00E3o");

        // The three columns of the operation section are laid out here: date and value, "a prazo",
        // and espécie.
        org.jdesktop.layout.GroupLayout panelOperacaoLayout = new org.jdesktop.layout.GroupLayout(panelOperacao);
        panelOperacao.setLayout(panelOperacaoLayout);
        // The columns are 105/132 wide for date and value, 158/122 for the "a prazo" label and
        // editor, and 222 for espécie, which can grow. There are 18-pixel gaps between columns and
        // a fixed 106-pixel margin at the end, so only the espécie column takes extra width.
        panelOperacaoLayout.setHorizontalGroup(
            panelOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(panelOperacaoLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(dataAlienacao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 105, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(labelDataAlienacao)
                    .add(valorAlienacao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 132, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(labelValorAlienacao))
                .add(18, 18, 18)
                .add(panelOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(labelAlienacaoPrazo, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 158, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(alienacaoAPrazo, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 122, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .add(18, 18, 18)
                .add(panelOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(labelEspecie)
                    .add(especie, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 222, Short.MAX_VALUE))
                .add(106, 106, 106))
        );
        // The first column stacks date and then value, each under its label. The second column
        // starts after a container gap and puts espécie and "a prazo" side by side. The "a prazo"
        // label may grow in height while the editors stay at their preferred height.
        panelOperacaoLayout.setVerticalGroup(
            panelOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(panelOperacaoLayout.createSequentialGroup()
                .add(panelOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(panelOperacaoLayout.createSequentialGroup()
                        .add(labelDataAlienacao)
                        .add(1, 1, 1)
                        .add(dataAlienacao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(labelValorAlienacao)
                        .add(1, 1, 1)
                        .add(valorAlienacao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(panelOperacaoLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(panelOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(panelOperacaoLayout.createSequentialGroup()
                                .add(labelEspecie)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(especie, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                            .add(panelOperacaoLayout.createSequentialGroup()
                                .add(labelAlienacaoPrazo, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                                .add(alienacaoAPrazo, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))))
                .addContainerGap())
        );

        // Only the value and date editors get accessible names here. The two logical editors in
        // this section have none set in this constructor.
        valorAlienacao.getAccessibleContext().setAccessibleName("Valor de aliena\u00E7\u00E3o");
        dataAlienacao.getAccessibleContext().setAccessibleName("Data de aliena\u00E7\u00E3o");

        org.jdesktop.layout.GroupLayout panelContainerLayout = new org.jdesktop.layout.GroupLayout(panelContainer);
        panelContainer.setLayout(panelContainerLayout);
        // The operation panel stretches across the full width. Header, company and acquirer sit in
        // a non-resizable parallel group, so the company and acquirer panels share the width of
        // the widest member. The right gap grows, so the container itself does not stretch
        // horizontally.
        panelContainerLayout.setHorizontalGroup(
            panelContainerLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(panelContainerLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelContainerLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                    .add(org.jdesktop.layout.GroupLayout.LEADING, panelOperacao, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(org.jdesktop.layout.GroupLayout.LEADING, panelContainerLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                        .add(labelNumeroItem)
                        .add(panelSociedade, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(panelAdquirente, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The stacking order from top to bottom is header, Adquirente, sociedade, then Dados da
        // Operação, each at preferred height. Any extra height goes to the bottom gap.
        panelContainerLayout.setVerticalGroup(
            panelContainerLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(panelContainerLayout.createSequentialGroup()
                .addContainerGap()
                .add(labelNumeroItem)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(panelAdquirente, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(panelSociedade, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(panelOperacao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The container fills the width between the standard margins but stays at its preferred
        // height, so leftover space appears below it.
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(panelContainer, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(panelContainer, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    /**
     * Builds the full layout through this() before touching any component, because every field
     * used below is created there.
     */
    public PainelIdentificacao2(ItemDadosPSocietarias item)
    {
        this();
        // The header combines the item's number and company name, separated by " - ".
        labelNumeroItem.setText(item.getNumeroItem() + " - " + item.getNomeSociedade());

        String strNumeroPanelItemIdentificacao = labelNumeroItem.getText();
        // Text longer than 60 characters is cut down and the full text moves to the tooltip. The
        // tooltip is set before truncation so it keeps the whole string. For example, a
        // 75-character header becomes its first 60 characters plus "..." (63 characters in all),
        // while a header of exactly 60 characters is left unchanged with no tooltip.
        if (strNumeroPanelItemIdentificacao.length() > 60)
        {
            labelNumeroItem.setToolTipText(strNumeroPanelItemIdentificacao);
            strNumeroPanelItemIdentificacao = strNumeroPanelItemIdentificacao.substring(0, 60) + "...";
            labelNumeroItem.setText(strNumeroPanelItemIdentificacao);
        }
        // Passes each field of the item to its matching editor. Every editor displays the item
        // field it receives.
        cnpjSociedade.setInformacao(item.getCNPJSociedade());
        cpfCnpjAdquirente.setInformacao(item.getCGCCPFAdquirente());
        dataAlienacao.setInformacao(item.getDataAlienacao());
        especie.setInformacao(item.getEspecie());
        alienacaoAPrazo.setInformacao(item.getIndAlienacaoPrazo());
        cidadeSociedade.setInformacao(item.getCidadeSociedade());
        nomeAdquirente.setInformacao(item.getNomeAdquirente());
        nomeSociedade.setInformacao(item.getNomeSociedade());
        siglaUF.setInformacao(item.getSiglaUF());
        valorAlienacao.setInformacao(item.getAlienacao());

        // Each flag is set to false and then immediately to true, so both end up read-only
        // whatever their previous state was.
        item.getIndAlienacaoPrazo().setReadOnly(false);
        item.getIndAlienacaoPrazo().setReadOnly(true);
        item.getEspecie().setReadOnly(false);
        item.getEspecie().setReadOnly(true);
    }

    /**
     * Initial focus goes to the acquirer's name, the first editor in the top section.
     */
    @Override
    public final JComponent getFocusComponent()
    {
        return nomeAdquirente;
    }

}
