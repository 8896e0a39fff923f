/*
 * Base for declaration screens whose content is a tab strip of child panels. Each constructor
 * creates the tab component and its layout first, lets the subclass fill it through buildTabs, and
 * only then attaches a TabChangeListener, so tabs are added before any change listener is present.
 * Validation goes to the selected tab only, saving walks every panel from getPanels, and the tab
 * component itself is what the screen returns as its content.
 */
package serpro.ppgd.itr.gui;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;

import org.jdesktop.layout.GroupLayout;

import classes.IconLoader;

import serpro.ppgd.itr.gui.componente.TabbedPanel;

/**
 * Classe abstrata que define uma superclasse para os painéis de tela que serão
 * compostos por abas.
 */
public abstract class PainelComAbasAb extends PainelDeclaracaoAb {

    private static final long serialVersionUID = 1L;

    protected abstract void buildTabs();

    protected abstract void refresh();

    protected abstract String[] getTabTitles();

    private ImageIcon icon;

    /**
     * The abstract methods run here, during construction, before the subclass's own field
     * initializers and constructor body, so buildTabs cannot depend on state the subclass sets up
     * itself.
     */
    public PainelComAbasAb() {
        initComponents();
        getTabTitles();
        buildTabs();
        addTabListener();
    }

    /**
     * The icon is loaded before buildTabs, so getIcon already returns it while the tabs are built;
     * the no-argument constructor leaves it null.
     */
    public PainelComAbasAb(final String iconPath) {
        initComponents();
        getTabTitles();
        icon = IconLoader.carregarIcone(iconPath);
        buildTabs();
        addTabListener();
    }

    @Override
    public final ImageIcon getIcon() {
        return icon;
    }

    @Override
    public final boolean validateData() {
        // Only the tab currently shown is checked, and its component must be a PainelDeclaracaoAb
        // or the cast fails.
        return ((PainelDeclaracaoAb) tabbedPane.getSelectedComponent()).validateData();
    }

    @Override
    public final void saveData() {
        // Every panel from getPanels is saved, whichever tab is visible; each must be a
        // PainelDeclaracaoAb.
        for (PanelItem tab : getPanels()) {
            ((PainelDeclaracaoAb) tab).saveData();
        }
    }

    @Override
    public final void clearData() {
        // Operação não suportada pela interface nessa modalidade de painel.
    }

    @Override
    public final JComponent getContent() {
        return tabbedPane;
    }

    private void addTabListener() {
        tabbedPane.addChangeListener(new TabChangeListener(this));
    }

    @Override
    public final JTabbedPane getTabbedPane() {
        return tabbedPane;
    }

    private TabbedPanel tabbedPane;

    private void initComponents() {

        tabbedPane = new TabbedPanel();

        setBackground(new Color(212, 212, 212));

        GroupLayout gl_layeredPane = new GroupLayout(this);
        setLayout(gl_layeredPane);
        gl_layeredPane.setHorizontalGroup(
            gl_layeredPane.createParallelGroup(GroupLayout.LEADING)
            .add(gl_layeredPane.createSequentialGroup()
                .addContainerGap()
                .add(tabbedPane, GroupLayout.DEFAULT_SIZE, 408, Short.MAX_VALUE)
                .addContainerGap())
        );
        gl_layeredPane.setVerticalGroup(
            gl_layeredPane.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, gl_layeredPane.createSequentialGroup()
                .addContainerGap()
                .add(tabbedPane, GroupLayout.DEFAULT_SIZE, 283, Short.MAX_VALUE)
                .addContainerGap())
        );
    }
}
