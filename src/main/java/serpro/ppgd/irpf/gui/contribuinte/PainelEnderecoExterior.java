/*
 * Builds the form for an address abroad, placing its labels and inputs directly on this panel with
 * GroupLayout, with no inner panel and no button. The constructor calls initComponents once; each
 * input is bound to a "contribuinte." data key, with street, number, complement and district using
 * keys ending in "Ext". The telephone uses contribuinte.telefone, the same key as the Brazilian
 * panel. No listeners are registered, so after construction the panel has no behaviour of its own.
 * Label placement depends on linkSize and on fixed pixel gaps that are sized to match the field
 * widths.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import serpro.ppgd.gui.xbeans.JEditCodigo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCEP;
import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.gui.xbeans.JEditTelefone;

/**
 * Painel de Endereço no Exterior para preenchimento dos dados de endereço do
 * contribuinte no exterior.
 */
@SuppressWarnings("serial")
public class PainelEnderecoExterior extends JPanel {
    /**
     * Shares the country row with campoPais and takes the rest of the row's width, starting from
     * 468 px and growing.
     */
    private JEditCodigo campoCodigoExterior;
    /**
     * Fixed at 181 px, to the left of campoCodigoExterior.
     */
    private JEditCodigo campoPais;
    private JEditAlfa campoBairro;
    private JEditAlfa campoCidade;
    private JEditAlfa campoComplemento;
    /**
     * International dialing code: digits and space only, with a four-position mask, fixed at 64 px
     * wide.
     */
    private JEditMascara campoDdi;
    private JEditAlfa campoLogradouro;
    private JEditAlfa campoNumero;
    private JEditTelefone campoTelefone;
    /**
     * The same CEP field class as the Brazilian panel, with its Brazilian mode turned off.
     */
    private JEditCEP campoCodigoPostal;
    private JLabel rotuloPais;
    private JLabel rotuloDdi;
    private JLabel rotuloTelefone;
    private JLabel rotuloCodigoExterior;
    private JLabel rotuloCidade;
    private JLabel rotuloCodigoPostal;
    private JLabel rotuloLogradouro;
    private JLabel rotuloNumero;
    private JLabel rotuloComplemento;
    private JLabel rotuloBairro;

    /**
     * Creates new form PainelEnderecoExterior
     */
    public PainelEnderecoExterior() {
        initComponents();
    }

    /**
     * Cria, configura e posiciona os componentes do painel.
     */
    private void initComponents() {

        // All components are created first, because the layout code below refers to every one of
        // them.
        campoLogradouro = new JEditAlfa();
        rotuloLogradouro = new JLabel();
        rotuloNumero = new JLabel();
        campoNumero = new JEditAlfa();
        rotuloComplemento = new JLabel();
        campoComplemento = new JEditAlfa();
        rotuloBairro = new JLabel();
        campoBairro = new JEditAlfa();
        rotuloPais = new JLabel();
        rotuloCodigoExterior = new JLabel();
        rotuloCidade = new JLabel();
        rotuloCodigoPostal = new JLabel();
        campoCodigoPostal = new JEditCEP();
        rotuloDdi = new JLabel();
        campoDdi = new JEditMascara();
        rotuloTelefone = new JLabel();
        campoTelefone = new JEditTelefone();
        campoPais = new JEditCodigo();
        campoCodigoExterior = new JEditCodigo();
        campoCidade = new JEditAlfa();

        // Only this panel needs a white background, since its components are laid out on it
        // directly.
        setBackground(new Color(255, 255, 255));

        // The "Ext" keys keep the street data for an address abroad separate from the keys the
        // Brazilian panel uses for the same kinds of field.
        campoLogradouro.setInformacaoAssociada("contribuinte.logradouroExt");
        campoLogradouro.setToolTipText("Informe o nome da rua, avenida, praça etc");

        rotuloLogradouro.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
        rotuloLogradouro.setForeground(new Color(89, 89, 89));
        rotuloLogradouro.setText("Logradouro");

        rotuloNumero.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
        rotuloNumero.setForeground(new Color(89, 89, 89));
        rotuloNumero.setText("Número");

        campoNumero.setInformacaoAssociada("contribuinte.numeroExt");
        campoNumero.setToolTipText("Informe Número");

        rotuloComplemento.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
        rotuloComplemento.setForeground(new Color(89, 89, 89));
        rotuloComplemento.setText("Complemento");

        campoComplemento.setInformacaoAssociada("contribuinte.complementoExt");
        // The same 21- and 19-character limits as the Brazilian panel's complemento and bairro.
        campoComplemento.setMaxChars(21);
        campoComplemento.setToolTipText("Bloco, Apto., Sala, etc.");

        rotuloBairro.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
        rotuloBairro.setForeground(new Color(89, 89, 89));
        rotuloBairro.setText("Bairro/Distrito");

        campoBairro.setInformacaoAssociada("contribuinte.bairroExt");
        campoBairro.setMaxChars(19);
        campoBairro.setToolTipText("Informe Bairro/Distrito");

        rotuloPais.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
        rotuloPais.setForeground(new Color(89, 89, 89));
        rotuloPais.setText("País");

        rotuloCodigoExterior.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
        rotuloCodigoExterior.setForeground(new Color(89, 89, 89));
        rotuloCodigoExterior.setText("Cód. Ext.");

        rotuloCidade.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
        rotuloCidade.setForeground(new Color(89, 89, 89));
        rotuloCidade.setText("Cidade");

        rotuloCodigoPostal.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
        rotuloCodigoPostal.setForeground(new Color(89, 89, 89));
        rotuloCodigoPostal.setText("Código Postal");

        // Unlike the Brazilian CEP, this field gets no mask or valid-character set here; it only
        // has the Brazilian flag turned off and is bound to contribuinte.cepExt.
        campoCodigoPostal.setBrasileiro(false);
        campoCodigoPostal.setInformacaoAssociada("contribuinte.cepExt");

        rotuloDdi.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
        rotuloDdi.setForeground(new Color(89, 89, 89));
        rotuloDdi.setText("DDI");

        // Digits and space only, with a four-position mask, twice the length of the Brazilian
        // panel's DDD mask.
        campoDdi.setInformacaoAssociada("contribuinte.ddi");
        campoDdi.setCaracteresValidos("0123456789 ");
        campoDdi.setMascara("****'");

        rotuloTelefone.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
        rotuloTelefone.setForeground(new Color(89, 89, 89));
        rotuloTelefone.setText("Telefone");

        // Shares contribuinte.telefone with the Brazilian panel, so a telephone typed in either
        // panel is the same stored value.
        campoTelefone.setInformacaoAssociada("contribuinte.telefone");

        // Country, foreign code and city are bound without tooltips, length limits or focus
        // changes. País and Cód. Ext. are JEditCodigo fields like UF and Município in the
        // Brazilian panel, but here they stay focusable.
        campoPais.setInformacaoAssociada("contribuinte.pais");

        campoCodigoExterior.setInformacaoAssociada("contribuinte.codigoExterior");
        campoCidade.setInformacaoAssociada("contribuinte.cidade");
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The horizontal layout has two blocks. The upper block stacks the street, the
        // number/complement/district labels and fields, and the country row, and ends in a
        // container gap. The lower block holds city, postal code, DDI and telephone and ends in a
        // fixed 30 px gap. Labels are placed by fixed gaps, not by their fields. For example,
        // rotuloComplemento starts 48 px after rotuloNumero, while campoComplemento starts after
        // the 97 px number field plus a related gap. Changing a field width therefore does not
        // move its label.
        layout.setHorizontalGroup(layout
                .createParallelGroup(GroupLayout.LEADING)
                .add(layout
                        .createSequentialGroup()
                        .addContainerGap()
                        .add(layout
                                .createParallelGroup(GroupLayout.LEADING)
                                .add(layout
                                        .createSequentialGroup()
                                        .add(layout
                                                .createParallelGroup(
                                                        GroupLayout.LEADING)
                                                .add(campoLogradouro,
                                                        GroupLayout.DEFAULT_SIZE,
                                                        655, Short.MAX_VALUE)
                                                .add(rotuloLogradouro)
                                                .add(layout
                                                        .createSequentialGroup()
                                                        .add(rotuloNumero)
                                                        .add(48, 48, 48)
                                                        .add(rotuloComplemento)
                                                        .add(284, 284, 284)
                                                        .add(rotuloBairro))
                                                .add(layout
                                                        .createSequentialGroup()
                                                        .add(campoNumero,
                                                                GroupLayout.PREFERRED_SIZE,
                                                                97,
                                                                GroupLayout.PREFERRED_SIZE)
                                                        .addPreferredGap(
                                                                LayoutStyle.RELATED)
                                                        .add(campoComplemento,
                                                                GroupLayout.PREFERRED_SIZE,
                                                                330,
                                                                GroupLayout.PREFERRED_SIZE)
                                                        .add(18, 18, 18)
                                                        .add(campoBairro,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                204,
                                                                Short.MAX_VALUE))
                                                .add(layout
                                                        .createSequentialGroup()
                                                        .add(campoPais,
                                                                GroupLayout.PREFERRED_SIZE,
                                                                181,
                                                                GroupLayout.PREFERRED_SIZE)
                                                        .addPreferredGap(
                                                                LayoutStyle.RELATED)
                                                        .add(campoCodigoExterior,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                468,
                                                                Short.MAX_VALUE))

                                                .add(layout
                                                        .createSequentialGroup()
                                                        .add(rotuloPais)
                                                        .add(132, 132, 132)
                                                        .add(rotuloCodigoExterior)))
                                        .addContainerGap())
                                .add(layout
                                        .createSequentialGroup()
                                        .add(layout
                                                .createParallelGroup(
                                                        GroupLayout.LEADING)
                                                .add(layout
                                                        .createSequentialGroup()
                                                        .add(campoCidade,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                311,
                                                                Short.MAX_VALUE)
                                                        .addPreferredGap(LayoutStyle.RELATED))
                                                .add(layout
                                                        .createSequentialGroup()
                                                        .add(rotuloCidade)
                                                        .add(284, 284, 284)))
                                        .add(layout
                                                .createParallelGroup(
                                                        GroupLayout.LEADING)
                                                .add(campoCodigoPostal,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        111,
                                                        GroupLayout.PREFERRED_SIZE)
                                                .add(rotuloCodigoPostal))
                                        .addPreferredGap(LayoutStyle.RELATED)
                                        .add(layout
                                                .createParallelGroup(
                                                        GroupLayout.LEADING)
                                                .add(campoDdi,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        64,
                                                        GroupLayout.PREFERRED_SIZE)
                                                .add(rotuloDdi))
                                        .addPreferredGap(LayoutStyle.UNRELATED)
                                        .add(layout
                                                .createParallelGroup(
                                                        GroupLayout.LEADING)
                                                .add(rotuloTelefone)
                                                .add(campoTelefone,
                                                        GroupLayout.PREFERRED_SIZE,
                                                        115,
                                                        GroupLayout.PREFERRED_SIZE))
                                        .add(30, 30, 30)))));
        // rotuloPais, rotuloLogradouro and rotuloNumero all take the width of the widest of the
        // three. Because rotuloComplemento and rotuloCodigoExterior follow rotuloNumero and
        // rotuloPais by fixed gaps, longer text in any linked label shifts both of them right.
        layout.linkSize(new Component[] { rotuloPais, rotuloLogradouro,
                rotuloNumero }, GroupLayout.HORIZONTAL);

        // The vertical layout has seven rows: the street label and field, the three labels, the
        // three fields, the country labels, the country fields, the bottom labels and the bottom
        // fields. Labels sit 2 px above their fields. campoCidade is fixed at 23 px high, whereas
        // the other fields use their default height. rotuloDdi may stretch within its baseline
        // group.
        layout.setVerticalGroup(layout
                .createParallelGroup(GroupLayout.LEADING)
                .add(layout
                        .createSequentialGroup()
                        .add(rotuloLogradouro)
                        .add(2, 2, 2)
                        .add(campoLogradouro,
                                GroupLayout.PREFERRED_SIZE,
                                GroupLayout.DEFAULT_SIZE,
                                GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(layout
                                .createParallelGroup(GroupLayout.LEADING)
                                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                                        .add(rotuloNumero)
                                        .add(rotuloComplemento))
                                .add(rotuloBairro))
                        .add(2, 2, 2)
                        .add(layout
                                .createParallelGroup(GroupLayout.TRAILING)
                                .add(campoNumero,
                                        GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .add(campoComplemento,
                                        GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .add(campoBairro,
                                        GroupLayout.PREFERRED_SIZE,
                                        GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(layout.createParallelGroup(GroupLayout.TRAILING).add(rotuloCodigoExterior).add(rotuloPais))
                        .add(2, 2, 2)
                        .add(layout
                                .createParallelGroup(GroupLayout.LEADING)
                                .add(campoPais, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .add(campoCodigoExterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(layout
                                .createParallelGroup(GroupLayout.LEADING)
                                .add(layout
                                        .createParallelGroup(GroupLayout.BASELINE)
                                        .add(rotuloDdi, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .add(rotuloTelefone)
                                        .add(rotuloCodigoPostal))
                                .add(rotuloCidade))
                        .add(2, 2, 2)
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                                .add(campoCodigoPostal
                                        , GroupLayout.PREFERRED_SIZE
                                        , GroupLayout.DEFAULT_SIZE
                                        , GroupLayout.PREFERRED_SIZE)
                                .add(campoCidade
                                        , GroupLayout.PREFERRED_SIZE
                                        , 23
                                        , GroupLayout.PREFERRED_SIZE)
                                .add(campoDdi, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .add(campoTelefone, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))));

        // These four labels get the height of the tallest one; país with Cód. Ext. and cidade with
        // Código Postal sit on the same rows, which keeps the fields below them level.
        layout.linkSize(new Component[]{rotuloPais, rotuloCodigoExterior, rotuloCidade, rotuloCodigoPostal}, GroupLayout.VERTICAL);

        // Accessible names are set only on the inputs, and some are fuller than the visible
        // labels, for example "Código do exterior" for "Cód. Ext.".
        campoLogradouro.getAccessibleContext().setAccessibleName("Logradouro");
        campoNumero.getAccessibleContext().setAccessibleName("Número do logradouro");
        campoComplemento.getAccessibleContext().setAccessibleName("Complemento");
        campoBairro.getAccessibleContext().setAccessibleName("Bairro ou distrito");
        campoCodigoPostal.getAccessibleContext().setAccessibleName("Código Postal");
        campoDdi.getAccessibleContext().setAccessibleName("DDI");
        campoTelefone.getAccessibleContext().setAccessibleName("Telefone");
        campoPais.getAccessibleContext().setAccessibleName("País");
        campoCodigoExterior.getAccessibleContext().setAccessibleName("Código do exterior");
        campoCidade.getAccessibleContext().setAccessibleName("Cidade");
    }

}
