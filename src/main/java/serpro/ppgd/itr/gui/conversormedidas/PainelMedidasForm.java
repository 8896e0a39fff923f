/*
 * Shows either the conversion keyboard or the transport panel in a horizontal BoxLayout, never
 * both at once, and starts with the keyboard. Both panels are built from the same ConversorArea.
 * The one listener passed to addListener receives the keyboard's events and the cancel button's,
 * and setTransportando swaps which child is shown.
 */
package serpro.ppgd.itr.gui.conversormedidas;

import classes.ConversorArea;

import java.awt.Color;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class PainelMedidasForm extends JPanel {

    /**
     * Painel usado para exibição das informações durante o transporte
     */
    private PainelMedidasTransportando painelTransporte;

    private TecladoForm teclado;

    public PainelMedidasForm(ConversorArea medidas) {
        teclado = new TecladoForm();
        this.setBackground(new Color(220, 236, 244));
        this.setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));;

        this.add(teclado);
        teclado.preencherCampos(medidas);

        // Cria o painel exibido durante o transporte
        this.painelTransporte = new PainelMedidasTransportando(medidas);
        
        setTransportando(false);
    }

    public final void addListener(ActionListener listener) {
        teclado.adicionarListener(listener);
        painelTransporte.addCancelListener(listener);
    }

    public final TecladoForm getTeclado() {
        return teclado;
    }

    /**
     * Calling removeAll before add keeps exactly one child. Nothing here revalidates the form, and
     * PainelMedidasComValorInterno repacks its dialog after each call.
     */
    public final void setTransportando(boolean inicio) {
        if (inicio) {
            this.removeAll();
            this.add(this.painelTransporte);
        } else {
            this.removeAll();
            this.add(this.teclado);
        }

    }
}
