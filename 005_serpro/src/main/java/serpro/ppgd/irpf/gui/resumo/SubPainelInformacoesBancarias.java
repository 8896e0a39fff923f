/*
 * Builds a white panel with one titled group, "Informações bancárias", holding four input fields:
 * bank, agency without check digit, credit account and the account's check digit. Each field is
 * given a dotted path under resumo.calculoImposto. All the work happens in the constructor, which
 * creates, styles and limits the components and then places them with two GroupLayouts. The inner
 * layout arranges labels and fields inside the bordered inner panel, and the outer layout
 * stretches that panel across this one. Labels and fields are paired through setLabelFor, linked
 * sizes and accessible names.
 */
package serpro.ppgd.irpf.gui.resumo;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import classes.CampoInformacao;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class SubPainelInformacoesBancarias extends PainelDemonstrativoAb
{
    /**
     * The inner panel carries the titled border, and the outer layout sizes it to fill this panel
     * minus the container gaps.
     */
    private JPanel panelInformacoes;
    private JLabel labelBanco;
    private CampoInformacao campoBanco;
    private JLabel labelAgencia;
    private JEditMascara campoAgencia;
    private JLabel labelContaCredito;
    private JEditMascara campoContaCredito;
    private JLabel labelDv;
    private JEditAlfa campoDvConta;

    public SubPainelInformacoesBancarias()
    {
        panelInformacoes = new JPanel();
        labelBanco = new JLabel();
        campoBanco = new CampoInformacao();
        labelAgencia = new JLabel();
        campoAgencia = new JEditMascara();
        labelContaCredito = new JLabel();
        campoContaCredito = new JEditMascara();
        labelDv = new JLabel();
        campoDvConta = new JEditAlfa();

        // Both this panel and the inner panel are set to white, so the bordered group sits on the
        // same backdrop as its surroundings.
        setBackground(new java.awt.Color(255, 255, 255));

        panelInformacoes.setBackground(new java.awt.Color(255, 255, 255));
        // The title uses font style 1 (Font.BOLD) at size 12; a null first argument leaves the
        // border line itself to the look-and-feel default.
        panelInformacoes.setBorder(BorderFactory.createTitledBorder(null, "Informações bancárias", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 12), new java.awt.Color(0, 74, 106)));

        // Every label uses plain (style 0) 11-point Arial in gray 89,89,89, and setLabelFor ties
        // each label to its field for mnemonics and assistive technologies.
        labelBanco.setFont(new java.awt.Font("Arial", 0, 11));
        labelBanco.setForeground(new java.awt.Color(89, 89, 89));
        labelBanco.setLabelFor(campoBanco);
        labelBanco.setText("Banco");

        // The dotted path mirrors the getResumo().getCalculoImposto() chain used by the observers
        // in this package. campoBanco gets no character filter or mask here, unlike the next two
        // fields.
        campoBanco.setInformacaoAssociada("resumo.calculoImposto.banco");

        labelAgencia.setFont(new java.awt.Font("Arial", 0, 11));
        labelAgencia.setForeground(new java.awt.Color(89, 89, 89));
        labelAgencia.setLabelFor(campoAgencia);
        labelAgencia.setText("Agência (sem DV)");

        campoAgencia.setInformacaoAssociada("resumo.calculoImposto.agencia");
        // Only digits and space are accepted, with a four-character mask string; the label states
        // that the check digit is left out of this field.
        campoAgencia.setCaracteresValidos("0123456789 ");
        campoAgencia.setMascara("****");

        labelContaCredito.setFont(new java.awt.Font("Arial", 0, 11));
        labelContaCredito.setForeground(new java.awt.Color(89, 89, 89));
        labelContaCredito.setLabelFor(campoContaCredito);
        labelContaCredito.setText("Conta para crédito");

        campoContaCredito.setInformacaoAssociada("resumo.calculoImposto.contaCredito");
        // This field uses the same digit-and-space filter as the agency, with a thirteen-character
        // mask string; the account's check digit goes in campoDvConta instead.
        campoContaCredito.setCaracteresValidos("0123456789 ");
        campoContaCredito.setMascara("*************");

        labelDv.setFont(new java.awt.Font("Arial", 0, 11));
        labelDv.setForeground(new java.awt.Color(89, 89, 89));
        labelDv.setLabelFor(campoDvConta);
        labelDv.setText("DV");

        campoDvConta.setInformacaoAssociada("resumo.calculoImposto.dvContaCredito");
        // The DV field is capped at two characters, and no character filter is set here, unlike
        // the two masked fields.
        campoDvConta.setMaxChars(2);

        GroupLayout panelInformacoesLayout = new GroupLayout(panelInformacoes);
        panelInformacoes.setLayout(panelInformacoesLayout);
        // Horizontal plan: a label column, then a stretchable gap (preferred 46, up to
        // Short.MAX_VALUE) that absorbs extra width, then a field column with fixed widths. The
        // widths are agency 111, account 111 followed by the DV label and a 64-wide DV field, and
        // bank 214, with a fixed 32-pixel right margin.
        panelInformacoesLayout.setHorizontalGroup(
            panelInformacoesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panelInformacoesLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelInformacoesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(labelBanco)
                    .addComponent(labelAgencia)
                    .addComponent(labelContaCredito))
                .addPreferredGap(ComponentPlacement.RELATED, 46, Short.MAX_VALUE)
                .addGroup(panelInformacoesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(campoAgencia, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE)
                    .addGroup(panelInformacoesLayout.createSequentialGroup()
                        .addComponent(campoContaCredito, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(labelDv)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(campoDvConta, GroupLayout.PREFERRED_SIZE, 64, GroupLayout.PREFERRED_SIZE))
                    .addComponent(campoBanco, GroupLayout.PREFERRED_SIZE, 214, GroupLayout.PREFERRED_SIZE))
                .addGap(32, 32, 32))
        );

        // Agency and account are forced to one shared width, so the two stay aligned even if only
        // one preferred width is edited.
        panelInformacoesLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {campoAgencia, campoContaCredito});

        // Vertical plan: three rows separated by related gaps. The first two rows align on their
        // leading edge, the account row centres its four components, and a stretchable bottom gap
        // keeps spare height below the rows.
        panelInformacoesLayout.setVerticalGroup(
            panelInformacoesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panelInformacoesLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelInformacoesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(labelBanco)
                    .addComponent(campoBanco, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(panelInformacoesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(labelAgencia)
                    .addComponent(campoAgencia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(panelInformacoesLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(labelContaCredito)
                    .addComponent(campoContaCredito, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelDv)
                    .addComponent(campoDvConta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Linking a row's label and field to one height lets the taller of the pair set the row
        // height, so the text lines up.
        panelInformacoesLayout.linkSize(SwingConstants.VERTICAL, new Component[] {campoBanco, labelBanco});

        panelInformacoesLayout.linkSize(SwingConstants.VERTICAL, new Component[] {campoAgencia, labelAgencia});

        // The account row links all four of its components: label, account field, DV label and DV
        // field.
        panelInformacoesLayout.linkSize(SwingConstants.VERTICAL, new Component[] {campoContaCredito, campoDvConta, labelContaCredito, labelDv});

        // The accessible names spell out the abbreviation DV as "dígito verificador" for screen
        // readers, where the visible labels keep the short form.
        campoBanco.getAccessibleContext().setAccessibleName("Banco");
        campoAgencia.getAccessibleContext().setAccessibleName("Agência (sem dígito verificador)");
        campoContaCredito.getAccessibleContext().setAccessibleName("Conta para crédito");
        campoDvConta.getAccessibleContext().setAccessibleName("Dígito verificador de conta");

        // Outer layout: the inner panel fills all the space between the default container gaps in
        // both directions and may grow without limit.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(panelInformacoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(panelInformacoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    }
}
