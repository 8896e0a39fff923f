/*
 * Builds a Swing panel for converting an area: a field for the source area, a unit-name field, a
 * field for the converted area in hectares, and Transportar and Fechar buttons. The constructor
 * creates and styles every component, then lays them out with two nested GroupLayouts, one inside
 * the white bordered painelConversao and one for the outer panel holding the instruction label
 * above it. A caller fills the three fields from a ConversorArea with preencherCampos, registers
 * one ActionListener for both buttons with adicionarListener, and reads the converted field with
 * getValorConvertido. No conversion is computed here; values only flow in from ConversorArea.
 */
package serpro.ppgd.itr.gui.conversormedidas;

import classes.ConversorArea;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditValor;

public class TecladoForm extends JPanel {

    private JButton botaoFechar;
    /**
     * Declared as BotaoTransportar rather than a plain JButton, but it is styled, laid out and
     * given listeners the same way as botaoFechar.
     */
    private BotaoTransportar botaoTransportar;
    private JEditValor valorConvertido;
    private JEditValor valorOrigem;
    private JEditCodigo campoUnidade;
    private JPanel painelConversao;
    private JLabel rotuloInstrucao;
    private JLabel rotuloAreaOrigem;
    private JLabel rotuloAreaConvertida;
    private JLabel rotuloUnidade;

    public TecladoForm() {
        // Every component is created before any styling or layout, because the GroupLayout groups
        // below reference all of them and would otherwise receive nulls.
        rotuloInstrucao = new JLabel();
        painelConversao = new JPanel();
        rotuloAreaOrigem = new JLabel();
        rotuloUnidade = new JLabel();
        rotuloAreaConvertida = new JLabel();
        valorOrigem = new JEditValor();
        campoUnidade = new JEditCodigo();
        valorConvertido = new JEditValor();
        botaoFechar = new JButton();
        botaoTransportar = new BotaoTransportar();

        setBackground(new Color(220, 236, 244));
        setBorder(null);

        // In the Font constructor, style 1 is Font.BOLD and style 0 (used for the other labels) is
        // Font.PLAIN.
        rotuloInstrucao.setFont(new Font("Arial", 1, 11));
        rotuloInstrucao.setForeground(new Color(0, 74, 106));
        rotuloInstrucao.setHorizontalAlignment(SwingConstants.CENTER);
        // The HTML wrapper lets the JLabel break the sentence at the br tag and center both lines,
        // which plain label text cannot do.
        rotuloInstrucao.setText("<html><center>Para transportar a área convertida, clique no botão<br>Transportar e, em seguida, no campo desejado.</center></html>");

        painelConversao.setBackground(new Color(255, 255, 255));
        painelConversao.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

        rotuloAreaOrigem.setFont(new Font("Arial", 0, 11));
        rotuloAreaOrigem.setForeground(new Color(89, 89, 89));
        rotuloAreaOrigem.setText("Área a ser convertida:");

        rotuloUnidade.setFont(new Font("Arial", 0, 11));
        rotuloUnidade.setForeground(new Color(89, 89, 89));
        rotuloUnidade.setText("Nome da Unidade de Medida:");

        rotuloAreaConvertida.setFont(new Font("Arial", 0, 11));
        rotuloAreaConvertida.setForeground(new Color(89, 89, 89));
        rotuloAreaConvertida.setText("Área após conversão (ha):");
        // A 5-pixel empty top border adds space between this label and the source-value row above
        // it.
        rotuloAreaConvertida.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));

        valorOrigem.setButtonMensagem(null);
        // The empty right border of 10 pixels gives padding inside the field's bounds without
        // changing the layout.
        valorOrigem.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 10));

        campoUnidade.setButtonMensagem(null);
        campoUnidade.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
        // This preferred size has no effect on the final bounds: the layout fixes the field at 200
        // pixels wide and 23 high.
        campoUnidade.setPreferredSize(new Dimension(120, 22));

        valorConvertido.setButtonMensagem(null);
        valorConvertido.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 10));

        // With mnemonic 'F', Alt+F activates the button; 'T' does the same for Transportar below.
        botaoFechar.setMnemonic('F');
        botaoFechar.setText("Fechar");

        botaoTransportar.setMnemonic('T');
        botaoTransportar.setText("Transportar");
        botaoTransportar.setToolTipText("Tranportar valor para um campo númerico do Demonstrativo");

        GroupLayout painelConversaoLayout = new GroupLayout(painelConversao);
        painelConversao.setLayout(painelConversaoLayout);

        // Horizontally there are two rows. The lower row is converted label and field stacked in a
        // non-resizable column, whose width comes from the label's 180 preferred width. After that
        // come a 2-pixel gap, Transportar fixed at 103, a related gap and Fechar, which stretches.
        // The upper row is the 180-wide source label and field beside the 200-wide unit label and
        // field, with no gaps between them. That fixes its width at 380, and a trailing
        // zero-minimum gap absorbs any extra width.
        painelConversaoLayout.setHorizontalGroup(
                painelConversaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(painelConversaoLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(painelConversaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(painelConversaoLayout.createSequentialGroup()
                                                .addGroup(painelConversaoLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                                        .addComponent(valorConvertido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(rotuloAreaConvertida, GroupLayout.DEFAULT_SIZE, 180, Short.MAX_VALUE)
                                                )
                                                .addGap(2, 2, 2)
                                                .addComponent(botaoTransportar, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(botaoFechar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        )
                                        .addGroup(painelConversaoLayout.createSequentialGroup()
                                                .addGroup(painelConversaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(painelConversaoLayout.createSequentialGroup()
                                                                .addComponent(rotuloAreaOrigem, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                                                                .addGap(0, 0, 0)
                                                                .addComponent(rotuloUnidade, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                                                        )
                                                        .addGroup(painelConversaoLayout.createSequentialGroup()
                                                                .addComponent(valorOrigem, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                                                                .addGap(0, 0, 0)
                                                                .addComponent(campoUnidade, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                                                        )
                                                )
                                                .addGap(0, 0, Short.MAX_VALUE)
                                        )
                                )
                                .addContainerGap()
                        )
        );

        // Vertically, the row order is source and unit labels, source and unit fields, converted
        // label, then converted field with both buttons. Both field rows use non-resizable
        // parallel groups, so each row keeps its preferred height. In the last row,
        // valorConvertido is fixed at 24 while the buttons stretch to match the row. Only the
        // final container gap can grow.
        painelConversaoLayout.setVerticalGroup(
                painelConversaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(painelConversaoLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(painelConversaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(rotuloAreaOrigem)
                                        .addComponent(rotuloUnidade)
                                )
                                .addGroup(painelConversaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addComponent(valorOrigem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(campoUnidade, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                )
                                .addComponent(rotuloAreaConvertida)
                                .addGroup(painelConversaoLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addComponent(botaoFechar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(valorConvertido, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(botaoTransportar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                )
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        )
        );

        // The outer layout spans the instruction label across the full width and keeps
        // painelConversao at its preferred size between container gaps. Vertically, a 0-minimum,
        // 11-preferred, unbounded gap below the inner panel takes up any extra height.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(rotuloInstrucao)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(painelConversao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap()
                        )
        );

        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(rotuloInstrucao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(painelConversao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 11, Short.MAX_VALUE)
                        )
        );
    }

    /**
     * Copies the original area, converted area and unit name from medidas into their fields.
     * medidas must not be null, since its getters are called directly.
     */
    public final void preencherCampos(ConversorArea medidas) {
        this.valorOrigem.setInformacao(medidas.getAreaOriginal());
        this.valorConvertido.setInformacao(medidas.getAreaConvertida());
        this.campoUnidade.setInformacao(medidas.getNomeUnidade());
    }

    /**
     * Registers the same listener on both buttons, so it must tell them apart itself. One way is
     * the event source; another is the action command, which for a JButton without an explicit
     * command is its text, "Transportar" or "Fechar".
     */
    public final void adicionarListener(ActionListener al) {
        this.botaoTransportar.addActionListener(al);
        this.botaoFechar.addActionListener(al);
    }

    /**
     * Gives callers the converted-area field so they can read its value, for example when handling
     * the Transportar action.
     */
    public final JEditValor getValorConvertido() {
        return valorConvertido;
    }
}
