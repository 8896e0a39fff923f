package serpro.ppgd.irpf.gui;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;

import org.jdesktop.layout.GroupLayout;

import classes.IconLoader;
import serpro.ppgd.irpf.gui.componente.PainelAbas;

/**
 * <p>
 * Classe base para todos os painéis que possuem um conjuntos de abas.
 * </p>
 */
public abstract class PainelComAbasAb extends PainelDemonstrativoAb {
    
    private static final long serialVersionUID = 1L;

    /**
     * Ícone a ser usado no painel.
     */
    private ImageIcon icon;

    /**
     * Painel com as abas a serem inseridas neste container.
     */
    private PainelAbas tabbedPane;
    
    /**
     * Nomes das abas do painel.
     */
    private String [] tabNames;

    /**
     * Construtor default.
     */
    public PainelComAbasAb() {
        super();
        // The tab pane must exist before setupTabs and the change listener use it.
        this.initLayout();
        // createTabNames and setupTabs run inside this constructor, before any subclass field
        // initializers. Overrides therefore see subclass fields still at their default values.
        tabNames = createTabNames();
        setupTabs();
        addTabChangeListener();
    }

    /**
     * Construtor com ícone.
     * 
     * @param icon
     *        Caminho do ícone do painel.
     */
    public PainelComAbasAb(String icon) {
        super();
        this.initLayout();
        tabNames = createTabNames();
        // The icon is loaded before setupTabs, so getIcon already returns it there. In the
        // no-argument constructor it stays null.
        this.icon = IconLoader.carregarIcone(icon);
        setupTabs();
        addTabChangeListener();
    }

    /**
     * Retorna o ícone associado a esta tela.
     * 
     * @return Ícone associado a esta tela.
     * @see serpro.ppgd.irpf.gui.PainelDemonstrativoAb#getIcon()
     */
    @Override
    public ImageIcon getIcon() {
        return icon;
    }

    /**
     * Este método inicializa o conjunto de abas deste painel.
     */
    protected abstract void setupTabs();
    
    /**
     * Adiciona os conteúdos que serão exibidos nas abas deste painel. 
     */
    protected abstract void setupContent();
    
    /**
     * Cria o array com os nomes e abas.
     * 
     * @return 
     *        Array com os nomes das abas.
     */
    protected abstract String [] createTabNames();
    
    /**
     * Verifica se o painel pode ser fechado.
     * 
     * @return true se o painel pode ser fechado.
     * @see serpro.ppgd.irpf.gui.PainelDemonstrativoAb#canClose()
     */
    @Override
    public final boolean canClose() {
        // Only the selected tab decides. Requires a selected component that is a
        // PainelDemonstrativoAb, otherwise the call throws.
        return ((PainelDemonstrativoAb) tabbedPane.getSelectedComponent()).canClose();
    }

    /**
     * Realiza o refresh, ou recálculo das abas que tem dados a serem atualizados.
     * 
     * @see serpro.ppgd.irpf.gui.PainelDemonstrativoAb#refresh()
     */
    @Override
    public final void refresh() {
        // getAbas returns null when there are no tabs, so this requires at least one tab. Each tab
        // must be a PainelDemonstrativoAb.
        for (AbaPainel tab : getAbas()) {
            ((PainelDemonstrativoAb) tab).refresh();
        }
    }

    /**
     * Reseta o painel para o estado default.
     */
    @Override
    public void reset() {
    }

    /**
     * Retorna o componente base deste painel.
     * 
     * @return Componente base deste painel.
     * @see PainelDemonstrativoAb#getComponent()
     */
    @Override
    public JComponent getComponent() {
        return tabbedPane;
    }

    /**
     * Adiciona o escutador de mudanças de abas.
     */
    private void addTabChangeListener () {
    	tabbedPane.addChangeListener(new TabbedPaneChangeListener(this));
    }

    /**
     * Retorna as abas contidas no painel.
     * 
     * @return Abas contidas no painel.
     */
    @Override
    public final JTabbedPane getTabbedPane() {
		return tabbedPane;
	}
    
    /**
     * Cria o painel de abas e o layout deste painel.
     */
    private void initLayout () {
    	tabbedPane = new PainelAbas();    	
        setBackground(new Color(212, 212, 212));

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The tab pane prefers 408 by 283 and grows without limit, with default container gaps on
        // each side.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).
                add(layout.createSequentialGroup().
                        addContainerGap().
                        add(tabbedPane, 
                        		GroupLayout.DEFAULT_SIZE, 
                        		408, Short.MAX_VALUE).
                        addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).
                add(2, layout.createSequentialGroup().addContainerGap().
                        add(tabbedPane, GroupLayout.DEFAULT_SIZE, 
                        		283, Short.MAX_VALUE).
                        addContainerGap()));
    }

	/**
	 * @return Nomes das abas do painel.
	 */
	public final String[] getTabNames() {
		return tabNames;
	}
}
