/*
 * Builds a Swing panel that asks the user to pick one of three declaration types with mutually
 * exclusive radio buttons, then OK or Cancel, and keeps the outcome for the caller to read. The
 * outer GridBagLayout stacks a message label in row 0, the options panel in row 1 and the button
 * panel in row 2, while both inner panels use GroupLayout. State lives in two fields, cancelled
 * and selectedType, which start as true and null. The OK handler clears cancelled and maps the
 * selected radio button to a TipoDeclaracao, the cancel handler sets cancelled, and each then
 * passes the panel to IconLoader.closeWindow. Callers read isCancelled and getSelectedType after
 * the panel's window is dismissed.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.IconLoader;
import classes.TipoDeclaracao;

public class PainelEscolherTipo extends JPanel {

    private JButton cancelButton;
    private JButton okButton;
    private ButtonGroup typeGroup;
    private JPanel buttonPanel;
    private JLabel messageLabel;
    private JPanel optionsPanel;
    /**
     * Package-private so the static handlers can read each button's selection; typeGroup allows at
     * most one of the three to be selected.
     */
    JRadioButton annualRadio;
    JRadioButton finalEstateRadio;
    JRadioButton exitRadio;
    /**
     * Starts true, so if neither handler runs, isCancelled reports a cancellation.
     */
    boolean cancelled;
    /**
     * Stays null until the OK handler runs, and the cancel handler never resets it.
     */
    TipoDeclaracao selectedType;

    public PainelEscolherTipo() {

        typeGroup = new ButtonGroup();
        messageLabel = new JLabel();
        optionsPanel = new JPanel();
        annualRadio = new JRadioButton();
        finalEstateRadio = new JRadioButton();
        exitRadio = new JRadioButton();
        buttonPanel = new JPanel();
        okButton = new JButton();
        cancelButton = new JButton();

        cancelled = true;
        selectedType = null;

        // The same RGB value is set on this panel, both inner panels and each radio button, so
        // they show one uniform background.
        setBackground(new Color(240, 241, 245));
        setPreferredSize(new Dimension(490, 218));
        setLayout(new GridBagLayout());

        // Style 1 equals Font.BOLD.
        messageLabel.setFont(new Font("DejaVu Sans", 1, 13));
        messageLabel.setIcon(IconLoader.load("/icones/atencao.png"));
        messageLabel.setText("Escolha o tipo de declaração que deseja fazer");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(12, 12, 0, 0);
        add(messageLabel, gridBagConstraints);

        optionsPanel.setBackground(new Color(240, 241, 245));

        annualRadio.setBackground(new Color(240, 241, 245));
        typeGroup.add(annualRadio);
        // Preselecting the annual option means a selection exists from the start, so OK can map a
        // type without the user touching the buttons.
        annualRadio.setSelected(true);
        annualRadio.setText("Declaração de Ajuste Anual");


        finalEstateRadio.setBackground(new Color(240, 241, 245));
        typeGroup.add(finalEstateRadio);
        finalEstateRadio.setText("Declaração Final de Espólio");

        exitRadio.setBackground(new Color(240, 241, 245));
        typeGroup.add(exitRadio);
        exitRadio.setText("Declaração de Saída Definitiva do País");

        GroupLayout optionsPanelLayout = new GroupLayout(optionsPanel);
        optionsPanel.setLayout(optionsPanelLayout);
        // The radio buttons line up on their left edges after a container gap, and a trailing gap
        // that can grow to Short.MAX_VALUE takes up any extra width.
        optionsPanelLayout.setHorizontalGroup(
            optionsPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(optionsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(optionsPanelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(annualRadio)
                    .add(finalEstateRadio)
                    .add(exitRadio))
                .addContainerGap(-1, Short.MAX_VALUE))
        );
        // The top gap starts at 13 but can grow, so spare height pushes the three buttons toward
        // the bottom.
        optionsPanelLayout.setVerticalGroup(
            optionsPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(optionsPanelLayout.createSequentialGroup()
                .addContainerGap(13, Short.MAX_VALUE)
                .add(annualRadio)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(finalEstateRadio)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(exitRadio))
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipady = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // A left inset of 52 against the label's 12 indents the options 40 pixels further right
        // than the message.
        gridBagConstraints.insets = new Insets(6, 52, 0, 0);
        add(optionsPanel, gridBagConstraints);

        buttonPanel.setBackground(new Color(240, 241, 245));

        okButton.setMnemonic('o');
        okButton.setText("OK");
        okButton.addActionListener(new OkButtonListener(this));

        cancelButton.setMnemonic('c');
        cancelButton.setText("Cancelar");
        cancelButton.addActionListener(new CancelButtonListener(this));

        GroupLayout buttonPanelLayout = new GroupLayout(buttonPanel);
        buttonPanel.setLayout(buttonPanelLayout);
        // The leading gap of at least 228 can stretch, which pushes OK (86 wide) and Cancel (78
        // wide) against the trailing edge.
        buttonPanelLayout.setHorizontalGroup(
            buttonPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, buttonPanelLayout.createSequentialGroup()
                .addContainerGap(228, Short.MAX_VALUE)
                .add(okButton, GroupLayout.PREFERRED_SIZE, 86, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(cancelButton, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Linking the two buttons horizontally gives them one shared width.
        buttonPanelLayout.linkSize(new Component[] {cancelButton, okButton}, GroupLayout.HORIZONTAL);

        buttonPanelLayout.setVerticalGroup(
            buttonPanelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(buttonPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(buttonPanelLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(okButton)
                    .add(cancelButton))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        // ipadx adds 216 pixels to the button panel's minimum width, and the SOUTH anchor keeps it
        // at the bottom of its cell.
        gridBagConstraints.ipadx = 216;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.insets = new Insets(12, 0, 0, 0);
        add(buttonPanel, gridBagConstraints);
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    public final TipoDeclaracao getSelectedType() {
        return selectedType;
    }

    // Called by the OK button listener: stores the chosen type and closes the window.
    static void okButtonActionPerformed(PainelEscolherTipo panel, ActionEvent event) {
        // Cleared before the type is mapped, so the result counts as not cancelled even if no
        // branch below matches; selectedType then keeps whatever value it had before.
        panel.cancelled = false;
        if (panel.annualRadio.isSelected()) {
            panel.selectedType = TipoDeclaracao.AJUSTE_ANUAL;
        } else if (panel.finalEstateRadio.isSelected()) {
            panel.selectedType = TipoDeclaracao.FINAL_ESPOLIO;
        } else if (panel.exitRadio.isSelected()) {
            panel.selectedType = TipoDeclaracao.SAIDA_DEFINITIVA;
        }
        IconLoader.closeWindow(panel);
    }

    // Called by the cancel button listener: marks the choice as cancelled and closes the window.
    static void cancelButtonActionPerformed(PainelEscolherTipo panel, ActionEvent event) {
        // selectedType is left untouched, so a value from an earlier OK can remain; callers should
        // check isCancelled before trusting getSelectedType.
        panel.cancelled = true;
        IconLoader.closeWindow(panel);
    }

}
