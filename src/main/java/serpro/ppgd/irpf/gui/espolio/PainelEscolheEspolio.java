/*
 * Hosts one of two content panels: PainelEspolio when the open declaration reports isEspolio, and
 * PainelEspolioAjusteAnual otherwise, placed in the centre of a BorderLayout. Title, refresh,
 * reset and component requests all go to that panel. The icon and the help id ficha_espolio are
 * fixed here, and the same id is registered with the platform in the constructor.
 */
package serpro.ppgd.irpf.gui.espolio;

import classes.IconLoader;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.ContainerTab;

public class PainelEscolheEspolio extends PainelDemonstrativoAb {

    private ContainerTab painelConteudo;

    public PainelEscolheEspolio() {
        PlataformaPPGD.getPlataforma().setHelpID(this, "ficha_espolio");
        setLayout(new BorderLayout());
        if (IRPFFacade.getInstancia().getIdDeclaracaoAberto().isEspolio()) {
            painelConteudo = new PainelEspolio();
        } else {
            painelConteudo = new PainelEspolioAjusteAnual();
        }
        // painelConteudo is typed as ContainerTab, so it is cast to Component for add. A
        // ContainerTab that is not a Component would fail here with ClassCastException.
        add((Component) painelConteudo, BorderLayout.CENTER);
    }

    @Override
    public final String getTitulo() {
        return painelConteudo.getTitulo();
    }

    @Override
    public final void refresh() {
        painelConteudo.refresh();
    }

    @Override
    public final void reset() {
        painelConteudo.reset();
    }

    @Override
    public final JComponent getComponent() {
        return painelConteudo.getComponent();
    }

    @Override
    public final ImageIcon getIcon() {
        return IconLoader.carregarIcone("/icones/png40px/DE_espolio.png");
    }

    @Override
    public final String getHelpText() {
        return "ficha_espolio";
    }

}
