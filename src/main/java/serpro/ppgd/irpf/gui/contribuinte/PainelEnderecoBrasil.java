/*
 * Builds the white form where the taxpayer enters a Brazilian address and telephone. The
 * constructor runs initComponents once; it creates every label and input, ties each input to a
 * "contribuinte." data key, arranges them in an inner panel with GroupLayout and sets accessible
 * names. Labels share one look, and the street-type, UF and município inputs are made
 * non-focusable so they are filled through their selectors. After construction the only behaviour
 * is the Consulta CEP button, whose listener opens a postal-code lookup page in the browser.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import serpro.ppgd.gui.xbeans.JEditCodigo;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.NavegadorHtml;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCEP;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.gui.xbeans.JEditTelefone;

/**
 * Painel de Endereço no Brasil para preenchimento dos dados de endereço do
 * contribuinte.
 */
@SuppressWarnings("serial")
public class PainelEnderecoBrasil extends JPanel {
    /**
     * Only component with an event handler here: each press is forwarded to
     * botaoConsultaCepActionPerformed.
     */
    private JButton botaoConsultaCep;
    /**
     * Bound to contribuinte.municipio and made non-focusable in initComponents; it sits in the
     * right column below the Município label, at a fixed 304 px width.
     */
    private JEditCodigo campoMunicipio;
    private JEditAlfa campoBairro;
    /**
     * Accepts only digits and space, and is laid out at a fixed 124 px width at the bottom of the
     * left column.
     */
    private JEditCEP campoCep;
    private JEditAlfa campoComplemento;
    /**
     * Area-code input limited to digits and space; its label reads "DDD 0xx" and it is fixed at 69
     * px wide.
     */
    private JEditMascara campoDdd;
    private JEditAlfa campoLogradouro;
    /**
     * Has no width of its own in the layout: it stretches to the width of the group it shares with
     * campoUf, so it always matches the UF field.
     */
    private JEditAlfa campoNumero;
    private JEditTelefone campoTelefone;
    private JEditCodigo campoTipoLogradouro;
    private JEditCodigo campoUf;
    private JLabel rotuloUf;
    private JLabel rotuloMunicipio;
    private JLabel rotuloCep;
    private JLabel rotuloDdd;
    private JLabel rotuloTelefone;
    private JLabel rotuloTipo;
    private JLabel rotuloLogradouro;
    private JLabel rotuloNumero;
    private JLabel rotuloComplemento;
    private JLabel rotuloBairro;
    /**
     * Inner panel that holds every label and input; the outer panel lays out only this one child,
     * at its preferred size.
     */
    private JPanel painelCampos;

    /**
     * Creates new form PainelEnderecoBrasil
     */
    public PainelEnderecoBrasil() {
        // initComponents is the only setup step, so the panel is complete as soon as the
        // constructor returns.
        initComponents();
    }

    /**
     * Cria, configura e posiciona os componentes do painel.
     */
    private void initComponents() {
        // Every component is created before any is configured, because the layout code further
        // down refers to all of them and needs each one to exist by then.
        painelCampos = new JPanel();
        rotuloTipo = new JLabel();
        campoTipoLogradouro = new JEditCodigo();
        rotuloLogradouro = new JLabel();
        campoLogradouro = new JEditAlfa();
        rotuloNumero = new JLabel();
        campoNumero = new JEditAlfa();
        rotuloComplemento = new JLabel();
        campoComplemento = new JEditAlfa();
        rotuloBairro = new JLabel();
        campoBairro = new JEditAlfa();
        rotuloUf = new JLabel();
        campoUf = new JEditCodigo();
        rotuloMunicipio = new JLabel();
        rotuloTelefone = new JLabel();

        campoTelefone = new JEditTelefone();
        botaoConsultaCep = new JButton();
        campoCep = new JEditCEP();
        rotuloCep = new JLabel();
        rotuloDdd = new JLabel();
        campoDdd = new JEditMascara();

        campoMunicipio = new JEditCodigo();

        // Both the outer panel and painelCampos are painted white (RGB 255,255,255), so no default
        // background shows around or between the fields.
        setBackground(new Color(255, 255, 255));
        painelCampos.setBackground(new Color(255, 255, 255));
        // Each label in this file gets the same Arial plain 11 font and the dark gray RGB 89,89,89
        // colour; changing the label style means editing every such block, here and in the
        // exterior panel.
        rotuloTipo.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
        rotuloTipo.setForeground(new Color(89, 89, 89));
        rotuloTipo.setText("Tipo");

        // Each input is tied to its data item through a "contribuinte." key; changing a key string
        // changes which value the field reads and writes.
        campoTipoLogradouro.setInformacaoAssociada("contribuinte.tipoLogradouro");
        // The field cannot take keyboard focus, so it cannot be typed into; the tooltip tells the
        // user to pick a value with the arrow at its right.
        campoTipoLogradouro.setFocusable(false);
        campoTipoLogradouro
                .setToolTipText("Esse campo não é editável. Só pode ser preenchido por meio de seleção na seta à direita.");

        rotuloLogradouro.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
        rotuloLogradouro.setForeground(new Color(89, 89, 89));
        rotuloLogradouro.setText("Logradouro");

        // No length limit is set on the street name here, unlike complemento (21) and bairro (19).
        campoLogradouro.setInformacaoAssociada("contribuinte.logradouro");
        campoLogradouro.setToolTipText("Informe o nome da rua, avenida, praça etc");

        rotuloNumero.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
        rotuloNumero.setForeground(new Color(89, 89, 89));
        rotuloNumero.setText("Número");

        campoNumero.setInformacaoAssociada("contribuinte.numero");
        campoNumero.setToolTipText("Informe Número");

        rotuloComplemento.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
        rotuloComplemento.setForeground(new Color(89, 89, 89));
        rotuloComplemento.setText("Complemento");

        campoComplemento.setInformacaoAssociada("contribuinte.complemento");
        // The 21-character limit for complemento and the 19-character limit for bairro are
        // repeated in the exterior panel, so a change to either should be made in both places.
        campoComplemento.setMaxChars(21);
        campoComplemento.setToolTipText("Bloco, Apto., Sala, etc.");

        rotuloBairro.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
        rotuloBairro.setForeground(new Color(89, 89, 89));
        rotuloBairro.setText("Bairro/Distrito");

        campoBairro.setInformacaoAssociada("contribuinte.bairro");
        campoBairro.setMaxChars(19);
        campoBairro.setToolTipText("Informe Bairro/Distrito");

        rotuloUf.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
        rotuloUf.setForeground(new Color(89, 89, 89));
        rotuloUf.setText("UF");

        campoUf.setInformacaoAssociada("contribuinte.uf");
        // UF is non-focusable like the street type, but its tooltip only names the field.
        campoUf.setFocusable(false);
        campoUf.setToolTipText("Sigla da Unidade da Federação.");

        rotuloMunicipio.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
        rotuloMunicipio.setForeground(new Color(89, 89, 89));
        rotuloMunicipio.setText("Município");

        rotuloTelefone.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
        rotuloTelefone.setForeground(new Color(89, 89, 89));
        rotuloTelefone.setText("Telefone");

        // Uses the key contribuinte.telefone, the same key the exterior panel's telephone field
        // uses, so both panels edit a single telephone value.
        campoTelefone.setInformacaoAssociada("contribuinte.telefone");
        campoTelefone.setToolTipText("Informe nº do  telefone com até 8 dígitos.");

        botaoConsultaCep.setText("Consulta CEP");
        // The anonymous listener forwards each click to botaoConsultaCepActionPerformed; the event
        // object is passed along but not read there.
        botaoConsultaCep.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botaoConsultaCepActionPerformed(evt);
            }
        });

        campoCep.setInformacaoAssociada("contribuinte.cep");
        // Only digits and space are accepted; the mask gives the hyphenated shape the tooltip
        // describes, so eight digits such as 12345678 appear as 12345-678.
        campoCep.setCaracteresValidos("0123456789 ");
        campoCep.setMascara("*****-***'");
        campoCep.setToolTipText("Informe o CEP com oito dígitos numéricos no formato xxxxx-xxx.");

        rotuloCep.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
        rotuloCep.setForeground(new Color(89, 89, 89));
        rotuloCep.setText("CEP");

        rotuloDdd.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
        rotuloDdd.setForeground(new Color(89, 89, 89));
        rotuloDdd.setText("DDD 0xx");

        campoDdd.setInformacaoAssociada("contribuinte.ddd");
        // Same valid characters as the CEP, with a two-position mask.
        campoDdd.setCaracteresValidos("0123456789 ");
        campoDdd.setMascara("**'");

        // Like UF and street type, município is non-focusable, but it gets no tooltip.
        campoMunicipio.setInformacaoAssociada("contribuinte.municipio");
        campoMunicipio.setFocusable(false);

        GroupLayout painelCamposLayout = new GroupLayout(painelCampos);
        painelCampos.setLayout(painelCamposLayout);
        // Horizontally the form has two columns separated by a fixed 24 px gap. The left column
        // holds type, number/UF and CEP; the right column holds street, complement/district,
        // município and the button/DDD/telephone row. Sizes written as (PREFERRED_SIZE, n,
        // PREFERRED_SIZE) fix a width at n, while (DEFAULT_SIZE, n, Short.MAX_VALUE), used for
        // street 508 and bairro 290, let a field grow. The group built with "false" is not
        // resizable, so it takes the widest preferred width among its members, 123 from campoUf.
        // campoNumero (min 0, pref 0, max Short.MAX_VALUE) stretches to those 123 px.
        painelCamposLayout
                .setHorizontalGroup(painelCamposLayout
                        .createParallelGroup(GroupLayout.LEADING)
                        .add(painelCamposLayout
                                .createSequentialGroup()
                                .addContainerGap()
                                .add(painelCamposLayout
                                        .createParallelGroup(GroupLayout.LEADING)
                                        .add(rotuloCep)
                                        .add(campoCep,
                                                GroupLayout.PREFERRED_SIZE,
                                                124,
                                                GroupLayout.PREFERRED_SIZE)
                                        .add(painelCamposLayout
                                                .createParallelGroup(
                                                        GroupLayout.LEADING, false)
                                                .add(rotuloUf)
                                                .add(campoNumero,
                                                        0,
                                                        0, Short.MAX_VALUE)
                                                .add(campoUf,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        123,
                                                        GroupLayout.PREFERRED_SIZE))
                                        .add(rotuloNumero)
                                        .add(rotuloTipo)
                                        .add(campoTipoLogradouro,
                                                GroupLayout.PREFERRED_SIZE, 123,
                                                GroupLayout.PREFERRED_SIZE))
                                .add(24, 24, 24)
                                .add(painelCamposLayout
                                        .createParallelGroup(GroupLayout.LEADING)
                                        .add(campoLogradouro,
                                                GroupLayout.DEFAULT_SIZE, 508,
                                                Short.MAX_VALUE)
                                        .add(rotuloLogradouro)
                                        .add(campoMunicipio,
                                                GroupLayout.PREFERRED_SIZE, 304,
                                                GroupLayout.PREFERRED_SIZE)
                                        .add(painelCamposLayout
                                                .createSequentialGroup()
                                                .add(painelCamposLayout
                                                        .createParallelGroup(
                                                                GroupLayout.LEADING)
                                                        .add(rotuloComplemento)
                                                        .add(campoComplemento,
                                                                GroupLayout.PREFERRED_SIZE,
                                                                212,
                                                                GroupLayout.PREFERRED_SIZE))
                                                .addPreferredGap(
                                                        LayoutStyle.RELATED)
                                                .add(painelCamposLayout
                                                        .createParallelGroup(
                                                                GroupLayout.LEADING)
                                                        .add(painelCamposLayout
                                                                .createSequentialGroup()
                                                                .add(rotuloBairro)
                                                                .add(112, 112,
                                                                        112))
                                                        .add(campoBairro,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                290,
                                                                Short.MAX_VALUE)))
                                        .add(rotuloMunicipio)
                                        .add(painelCamposLayout
                                                .createSequentialGroup()
                                                .add(botaoConsultaCep)
                                                .add(32, 32, 32)
                                                .add(painelCamposLayout
                                                        .createParallelGroup(
                                                                GroupLayout.LEADING)
                                                        .add(rotuloDdd)
                                                        .add(campoDdd,
                                                                GroupLayout.PREFERRED_SIZE,
                                                                69,
                                                                GroupLayout.PREFERRED_SIZE))
                                                .addPreferredGap(LayoutStyle.UNRELATED)
                                                .add(painelCamposLayout
                                                        .createParallelGroup(
                                                                GroupLayout.LEADING)
                                                        .add(rotuloTelefone)
                                                        .add(campoTelefone,
                                                                GroupLayout.PREFERRED_SIZE,
                                                                116,
                                                                GroupLayout.PREFERRED_SIZE))))
                                .addContainerGap()));

        // Vertically there are five rows. First come the type and street label/field pairs, 2 px
        // apart and trailing-aligned so the two fields' bottoms line up. Next come the Número,
        // Complemento and Bairro labels on one baseline, then 1 px and their fields; under Número
        // and Complemento sit the UF and Município labels, then, 2 px lower, the UF and Município
        // fields. The last row is trailing-aligned, so the button, the telephone field and the CEP
        // and DDD fields share a bottom edge. Every component must appear in both the horizontal
        // and the vertical group.
        painelCamposLayout
        .setVerticalGroup(painelCamposLayout
                .createParallelGroup(GroupLayout.LEADING)
                .add(painelCamposLayout
                        .createSequentialGroup()
                        .add(painelCamposLayout
                                .createParallelGroup(GroupLayout.TRAILING)
                                .add(painelCamposLayout
                                        .createSequentialGroup()
                                        .add(rotuloTipo)
                                        .add(2, 2, 2)
                                        .add(campoTipoLogradouro,
                                                GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE))
                                .add(painelCamposLayout
                                        .createSequentialGroup()
                                        .add(rotuloLogradouro)
                                        .add(2, 2, 2)
                                        .add(campoLogradouro,
                                                GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(painelCamposLayout
                                .createParallelGroup(GroupLayout.BASELINE)
                                .add(rotuloComplemento)
                                .add(rotuloBairro)
                                .add(rotuloNumero))
                        .add(1, 1, 1)
                        .add(painelCamposLayout
                                .createParallelGroup(GroupLayout.LEADING)
                                .add(painelCamposLayout
                                        .createSequentialGroup()
                                        .add(campoNumero,
                                                GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(rotuloUf))
                                .add(painelCamposLayout
                                        .createSequentialGroup()
                                        .add(campoComplemento,
                                                GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(rotuloMunicipio))
                                .add(campoBairro,
                                        GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE))
                        .add(2, 2, 2)
                        .add(painelCamposLayout
                                .createParallelGroup(GroupLayout.LEADING)
                                .add(campoUf,
                                        GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .add(campoMunicipio,
                                        GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(painelCamposLayout
                                .createParallelGroup(GroupLayout.TRAILING)
                                .add(botaoConsultaCep)
                                .add(campoTelefone,
                                        GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .add(painelCamposLayout
                                        .createSequentialGroup()
                                        .add(rotuloCep)
                                        .add(1, 1, 1)
                                        .add(campoCep,
                                                GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE))
                                .add(painelCamposLayout
                                        .createSequentialGroup()
                                        .add(painelCamposLayout
                                                .createParallelGroup(
                                                        GroupLayout.BASELINE)
                                                .add(rotuloDdd)
                                                .add(rotuloTelefone))
                                        .add(1, 1, 1)
                                        .add(campoDdd,
                                                GroupLayout.PREFERRED_SIZE,
                                                GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE)))));

        // Only the inputs get accessible names, and some differ from the visible labels, for
        // example "Tipo do logradouro" for the field labelled "Tipo"; the labels and the button
        // get none.
        campoTipoLogradouro.getAccessibleContext().setAccessibleName("Tipo do logradouro");
        campoLogradouro.getAccessibleContext().setAccessibleName("Logradouro");
        campoNumero.getAccessibleContext().setAccessibleName("Número do logradouro");
        campoComplemento.getAccessibleContext().setAccessibleName("Complemento");
        campoBairro.getAccessibleContext().setAccessibleName("Bairro ou distrito");
        campoUf.getAccessibleContext().setAccessibleName("U F");
        campoTelefone.getAccessibleContext().setAccessibleName("Telefone");
        campoCep.getAccessibleContext().setAccessibleName("CEP");
        campoDdd.getAccessibleContext().setAccessibleName("DDD");
        campoMunicipio.getAccessibleContext().setAccessibleName("Município");

        // The outer layout keeps painelCampos at its preferred width and height, and a stretchable
        // container gap takes any extra width to its right. As a result, widening the window
        // leaves the inner fields, including the growable street and bairro fields, at their
        // preferred widths.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(
                GroupLayout.LEADING).add(
                layout.createSequentialGroup().add(painelCampos,
                        GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE).addContainerGap(
                        GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
                .add(painelCampos, GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE));
    }

    /** Abre no navegador a página de consulta de CEP dos Correios. */
    private void botaoConsultaCepActionPerformed(ActionEvent evt) {
        // Opens a fixed lookup address through NavegadorHtml; nothing from campoCep is sent, so
        // the user searches on that page and types the result back into the form.
        NavegadorHtml.executarNavegadorComMsgErro("http://www.buscacep.correios.com.br/servicos/dnec/menuAction.do?Metodo=menuLogradouro");
    }

}
