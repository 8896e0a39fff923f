/*
 * Shows a single masked input for the receipt number of the last declaration filed, with the year
 * in its label and accessible name taken from ConstantesGlobais.ANO_BASE. The input and its inner
 * focus component both send focus loss to campoNumeroReciboFocusLost. That handler toggles the
 * package-visible suprimirValidacao flag: a focus loss with the flag clear and a declaration open
 * queues setting it, and the next focus loss clears it.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Painel para captura do numero de recibo da declaração do ano anterior.
 */
@SuppressWarnings("serial")
public class PainelReciboAnterior extends JPanel {
    /**
     * Read and written only by the focus handler and the runnable it queues; both run on the event
     * thread, so no locking is used.
     */
    boolean suprimirValidacao = false;
    JEditMascara campoNumeroRecibo;
    private JLabel rotuloRecibo;

    /** Creates new form PainelReciboAnterior */
    public PainelReciboAnterior() {
        initComponents();
    }

    /**
     * Cria, configura e posiciona os componentes do painel.
     */
    private void initComponents() {

        rotuloRecibo = new JLabel();
        campoNumeroRecibo = new JEditMascara();

        setBackground(new Color(255, 255, 255));
        rotuloRecibo.setFont(new Font("Arial", Font.PLAIN, 11)); // NOI18N
        rotuloRecibo.setForeground(new Color(89, 89, 89));
        rotuloRecibo
                .setText("Nº do recibo da última declaração entregue do exercício de "
                        + ConstantesGlobais.ANO_BASE);

        campoNumeroRecibo
                .setInformacaoAssociada("contribuinte.numeroReciboDecAnterior");
        campoNumeroRecibo
                .setCaracteresValidos("0123456789 ");
        // Twelve mask positions, accepting digits and space only; the field is fixed at 170 px
        // wide, to the right of the label.
        campoNumeroRecibo.setMascara("************'");
        campoNumeroRecibo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                campoNumeroReciboFocusLost(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(
                GroupLayout.LEADING).add(
                layout.createSequentialGroup()
                        .add(rotuloRecibo)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(campoNumeroRecibo,
                                GroupLayout.PREFERRED_SIZE,
                                170,
                                GroupLayout.PREFERRED_SIZE)));
        // The label is given a preferred height of 27 px and may grow, while the field keeps its
        // preferred height.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
                .add(campoNumeroRecibo,
                        GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE)
                .add(2, rotuloRecibo,
                        GroupLayout.DEFAULT_SIZE,
                        27,
                        Short.MAX_VALUE));

        campoNumeroRecibo
                .getAccessibleContext()
                .setAccessibleName(
                        "Número do recibo da última declaração entregue do exercício de "
                                + ConstantesGlobais.ANO_BASE);

        // A second listener on the inner focus component means a focus loss there also reaches the
        // handler, not only a focus loss on the wrapper field.
        campoNumeroRecibo.getComponenteFoco().addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                campoNumeroReciboFocusLost(evt);
            }
        });
    }

    /**
     * Ao perder o foco, agenda o tratamento do recibo se houver declaração
     * aberta e o tratamento não estiver suprimido; caso contrário, libera a
     * supressão.
     */
    private void campoNumeroReciboFocusLost(FocusEvent evt) {
        // Trace: with the flag false and a declaration open, the handler queues a runnable that
        // sets the flag and returns. On the next focus loss the flag is true, so it is reset to
        // false. With no declaration open, the flag is simply cleared.
        if (!suprimirValidacao && IRPFFacade.getInstancia().isDeclaracaoAberta()) {
            // invokeLater delays setting the flag until the events already queued have been
            // handled.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    marcarSuprimirValidacao(true);
                }
            });
            return;
        }
        suprimirValidacao = false;
    }

    /** Marca que o próximo tratamento de perda de foco deve ser ignorado. */
    private void marcarSuprimirValidacao(boolean valor) {
        suprimirValidacao = true;
    }

}
