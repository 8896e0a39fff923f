/*
 * Panel shown while a converted area is carried to another field: a caption above a JEditValor
 * bound to the converter's converted area, with a cancel button beside the field that notifies the
 * listener given to addCancelListener.
 */
package serpro.ppgd.itr.gui.conversormedidas;

import classes.ConversorArea;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import serpro.ppgd.gui.xbeans.JEditValor;

public class PainelMedidasTransportando extends JPanel {

    private ConversorArea medidas;

    /**
     * Leaves medidas null and the field unbound; only the other constructor binds campoArea.
     */
    public PainelMedidasTransportando() {
        initComponents();
    }

    public PainelMedidasTransportando(ConversorArea medidas) {
        this.medidas = medidas;
        initComponents();
        // Must follow initComponents, which creates campoArea.
        campoArea.setInformacao(this.medidas.getAreaConvertida());
    }


    /**
     * Only column 0 has weightx, so any extra width goes to the label and field while the button
     * keeps its natural width.
     */
    private void initComponents() {
        campoArea = new JEditValor();
        labelArea = new JLabel();
        botaoCancelar = new JButton();

        setBackground(new Color(241, 245, 249));
        setLayout(new GridBagLayout());

        campoArea.setButtonMensagem(null);
        campoArea.setBorder(BorderFactory.createEmptyBorder(1, 2, 1, 2));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        add(campoArea, gridBagConstraints);

        labelArea.setFont(new Font("Arial", 0, 11)); // NOI18N
        labelArea.setForeground(new Color(89, 89, 89));
        labelArea.setText("Área após conversão (ha):");
        labelArea.setBorder(BorderFactory.createEmptyBorder(5, 5, 0, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        add(labelArea, gridBagConstraints);

        botaoCancelar.setMnemonic('C');
        botaoCancelar.setText("Cancelar transporte");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(botaoCancelar, gridBagConstraints);
    }

    /**
     * The button sets no action command, so it reports its text, "Cancelar transporte", which
     * PainelMedidasComValorInterno.actionPerformed matches. Renaming the button would therefore
     * break cancellation.
     */
    public final void addCancelListener(ActionListener listener) {
        botaoCancelar.addActionListener(listener);
    }

    private JButton botaoCancelar;
    private JEditValor campoArea;
    private JLabel labelArea;
}
