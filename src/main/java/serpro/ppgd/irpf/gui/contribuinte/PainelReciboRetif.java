package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditMascara;

/**
 * Painel para captura do número do recibo da declaração que a retificadora retifica; a
 * identificação do contribuinte o exibe no lugar de PainelReciboAnterior quando a declaração é
 * retificadora.
 */
@SuppressWarnings("serial")
public class PainelReciboRetif extends JPanel {

    JEditMascara campoNumeroRecibo;
    private JLabel rotuloRecibo;

    public PainelReciboRetif() {
        rotuloRecibo = new JLabel();
        campoNumeroRecibo = new JEditMascara();

        setBackground(new Color(255, 255, 255));
        rotuloRecibo.setFont(new Font("Arial", Font.PLAIN, 11));
        rotuloRecibo.setForeground(new Color(89, 89, 89));
        rotuloRecibo.setText("Nº do recibo da declaração a ser retificada");

        campoNumeroRecibo.setInformacaoAssociada("contribuinte.numReciboDecRetif");
        campoNumeroRecibo.setCaracteresValidos("0123456789 ");
        campoNumeroRecibo.setMascara("************'");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
                layout.createSequentialGroup()
                        .add(rotuloRecibo)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(campoNumeroRecibo, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
                .add(campoNumeroRecibo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(2, rotuloRecibo, GroupLayout.DEFAULT_SIZE, 27, Short.MAX_VALUE));

        campoNumeroRecibo.getAccessibleContext().setAccessibleName("Número do recibo da declaração a ser retificada");
    }
}
