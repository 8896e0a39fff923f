/*
 * Builds the detail screen for one income item received in reais and foreign currency, as a set of
 * bottom-placed tabs. The no-argument constructor sets up the layout and help ID. The item
 * constructor runs it first, then fills the tabs from the item's data. Which tab panels are used
 * depends on the identification's indicador de prestação and on whether the reais installment
 * collection has an adjustment. The primary action leaves this screen for the GCME assets panel.
 */
package serpro.ppgd.irpf.gui.moedaestrangeira.rendreaisme;

import classes.IconLoader;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.ComandosTelas;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.moedaestrangeira.rendme.PainelGCMERendMEApuracao;
import serpro.ppgd.irpf.gui.moedaestrangeira.rendme.PainelGCMERendMEApuracaoLista;
import serpro.ppgd.irpf.gui.moedaestrangeira.rendreais.PainelGCMERendReaisAjuste;
import serpro.ppgd.irpf.gui.moedaestrangeira.rendreais.PainelGCMERendReaisApuracao;
import serpro.ppgd.irpf.gui.moedaestrangeira.rendreais.PainelGCMERendReaisApuracaoLista;
import serpro.ppgd.irpf.moedaestrangeira.Identificacao;
import serpro.ppgd.irpf.moedaestrangeira.rendreaisme.ItemDadosRendReaisME;

public class PainelGCMERendReaisMEDetalhe extends PainelDemonstrativoAb {
    /**
     * Only this tab pane is returned by getComponent, so every sub-panel must be added here to be
     * shown.
     */
    private JTabbedPane tabs = new JTabbedPane();

    /**
     * Stretches the tab pane to fill the panel inside standard container gaps, with preferred
     * sizes of 260 wide and 177 high and no upper bound.
     */
    public PainelGCMERendReaisMEDetalhe(){
        super();
        tabs.setTabPlacement(SwingConstants.BOTTOM);

        GroupLayout gl = new GroupLayout(this);
        this.setLayout(gl);
        gl.setHorizontalGroup(gl.createParallelGroup(GroupLayout.LEADING)
                .add(gl.createSequentialGroup()
                        .addContainerGap()
                        .add(tabs, GroupLayout.DEFAULT_SIZE, 260, Short.MAX_VALUE)
                        .addContainerGap()));
        gl.setVerticalGroup(gl.createParallelGroup(GroupLayout.LEADING)
                .add(gl.createSequentialGroup()
                        .addContainerGap()
                        .add(tabs, GroupLayout.DEFAULT_SIZE, 177, Short.MAX_VALUE)
                        .addContainerGap()));
        PlataformaPPGD.getPlataforma().setHelpID(this, "MoedaEstrangeira");
    }

    /**
     * Both branches add the same four tab titles in the same order, so index 2 is always the
     * Ajuste-Reais tab.
     */
    public PainelGCMERendReaisMEDetalhe(ItemDadosRendReaisME rendimento){
        this();
        Identificacao identificacao = rendimento.getIdentificacao();

        tabs.addTab("Identificação", new PainelGCMERendReaisMEIdentificacao(rendimento));
        // Calling equals on the literal means a null string falls to the installment-list branch
        // instead of throwing.
        if("N".equals(identificacao.getIndicadorPrestacao().asString())){
            tabs.addTab("Apuração-Reais", new PainelGCMERendReaisApuracao(rendimento.getDadoReais()));
            // An empty panel keeps the tab position, so the foreign-currency tab stays at index 3.
            tabs.addTab("Ajuste-Reais", new JPanel());
            tabs.addTab("Apuração-M. Estrang.", new PainelGCMERendMEApuracao(rendimento.getDadoME()));
            // Disables the placeholder Ajuste-Reais tab so it cannot be selected.
            tabs.setEnabledAt(2, false);
        }else{
            tabs.addTab("Apuração-Reais", new PainelGCMERendReaisApuracaoLista(rendimento.getColecaoParcelaApuracaoReais(),
                    rendimento.getDadoReais()));
            // The reais adjustment panel is built only when the reais installment collection
            // reports an adjustment; otherwise a disabled empty tab takes its place.
            if(!rendimento.getColecaoParcelaApuracaoReais().isComAjuste()){
                tabs.addTab("Ajuste-Reais", new JPanel());
                tabs.setEnabledAt(2, false);
            }else{
                tabs.addTab("Ajuste-Reais", new PainelGCMERendReaisAjuste(rendimento.getDadoReais()));
            }
            tabs.addTab("Apuração-M. Estrang.",
                    new PainelGCMERendMEApuracaoLista(rendimento.getColecaoParcelaApuracaoME(), rendimento.getDadoME()));
        }
    }

    @Override
    public final String getTitulo(){
        return "Moeda Estrangeira - Rendimento Auferido Originalmente em Reais e Moeda Estrangeira";
    }

    @Override
    public final ImageIcon getIcon(){
        return IconLoader.carregarIcone("/icones/png40px/ME_bens.png");
    }

    @Override
    public final void onPrimaryAction(){
        DeclarationSaver.exibirPainel(ComandosTelas.GCME_BENS_PANEL);
        // This is read after exibirPainel, so it refers to the panel just shown. It may be null,
        // which skips enabling the tab.
        ContainerTab tab = DeclarationSaver.getCurrentPanel();
        if(tab != null)
            tab.setTabEnabled("Reais e Moeda Estrangeira", true);
    }

    @Override
    public final boolean possuiBotaoOk(){
        return true;
    }

    @Override
    public final JComponent getComponent(){
        return tabs;
    }

    @Override
    public final String getHelpText(){
        return "MoedaEstrangeira";
    }
}
