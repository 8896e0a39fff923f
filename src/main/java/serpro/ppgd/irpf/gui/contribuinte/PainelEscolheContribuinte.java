package serpro.ppgd.irpf.gui.contribuinte;

import classes.IconLoader;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.ContainerTab;

/**
 * Painel que exibe os dados do contribuinte, conforme a declaração aberta seja
 * ou não de espólio.
 */
@SuppressWarnings("serial")
public class PainelEscolheContribuinte extends PainelDemonstrativoAb {

    /**
     * This holds whichever contribuinte panel was picked in the constructor. All the title and
     * component calls are passed on to it.
     */
    private ContainerTab painelContribuinte;

    /** Creates new form PainelEscolheContribuinte */
    public PainelEscolheContribuinte() {
        // Associa o identificador da ajuda
        PlataformaPPGD.getPlataforma().setHelpID(this,"Identificacao");

        setLayout(new BorderLayout());
        // The choice is made once, from the declaration open at construction time. If a different
        // declaration is opened later, this panel must be built again.
        if (IRPFFacade.getInstancia().getIdDeclaracaoAberto().isEspolio())
            painelContribuinte = new PainelContribuinteEspolio2010();
        else
            painelContribuinte = new PainelContribuinte();
        // The cast relies on both contribuinte panels being Swing components.
        add((Component) painelContribuinte, BorderLayout.CENTER);
    }

    /** Retorna o titulo do painel de contribuinte exibido */
    @Override
    public final String getTitulo() {
        // The title comes from the chosen panel, so espólio and ordinary declarations each show
        // their own title.
        return this.painelContribuinte.getTitulo();
    }

    /** Retorna o JComponent */
    @Override
    public final JComponent getComponent() {
        return this.painelContribuinte.getComponent();
    }

    /** Retorna o icone */
    @Override
    public final ImageIcon getIcon() {
        return IconLoader.carregarIcone("/icones/png40px/DE_ident.png");
    }

    /** Retorna a chave de identificacao */
    @Override
    public final String getHelpText() {
        return "Identificacao";
    }

}
