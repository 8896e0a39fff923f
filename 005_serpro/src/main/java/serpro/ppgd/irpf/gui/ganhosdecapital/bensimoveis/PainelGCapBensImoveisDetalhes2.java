/*
 * Builds the tabbed detail view for one property sale. With an item it always adds four tabs in a
 * fixed order. First comes identification, then one of four computation panels, chosen by the
 * reform flag and by whether the operation description starts with "PERMUTA" in any letter case.
 * Next comes one of two reduction panels, then one of four tax-calculation panels chosen by the
 * indMP252 and prazo flags. Finally it disables the computation or reduction tab when the item
 * marks that sheet as "N"; the no-argument form shows only an empty identification tab.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import classes.AppUtil;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.ComparativoUtil;
import serpro.ppgd.irpf.gui.HelpTopic;

/**
 * Classe que monta, inclui e carrega dados nas abas do painel de detalhes de bens imoveis
 */
public class PainelGCapBensImoveisDetalhes2 extends PainelDemonstrativoAb {
	
    /**
     * Created in initComponents, so it is null until that call; both constructors make that call
     * before adding tabs.
     */
    private JTabbedPane abas;

    public PainelGCapBensImoveisDetalhes2() {
    	
    	// This is the same help id string that getHelpID returns, so the two must change together.
    	PlataformaPPGD.getPlataforma().setHelpID(this, "GanhosCapital");
    	
        initComponents();

        abas.addTab("Identificação", new PainelBensImoveisIdentificacao2());

    }

    /**
     * Inclui e carrega dados nas abas do painel
     * 
     * @param item
     */
    public PainelGCapBensImoveisDetalhes2(ItemDadosBemImovel item) {

    	PlataformaPPGD.getPlataforma().setHelpID(this, "GanhosCapital");
    	
        initComponents();

        abas.addTab("Identificação", new PainelBensImoveisIdentificacao2(item));
        
        // Only the exact string "S" counts as yes; any other value, including an empty one, takes
        // the without-reform branch.
        if (item.getIndReforma().asString().equals("S")) {
        
        	// Upper-casing first lets descriptions such as "Permuta" or "permuta com" match as
        	// well.
        	if (item.getDescricaoOperacao().asString().toUpperCase().startsWith("PERMUTA"))
                abas.addTab("Apuração", new PainelApuracaoOpcaoComReformaTorna2(item));
        	else
                abas.addTab("Apuração", new PainelApuracaoOpcaoComReforma2(item));
        } else {

            if (item.getDescricaoOperacao().asString().toUpperCase().startsWith("PERMUTA"))
                abas.addTab("Apuração", new PainelApuracaoSemReformaTorna2(item));
            else
                abas.addTab("Apuração", new PainelApuracaoSemReforma2(item));
        }
        
        // Either flag set to "S" selects the with-reform reduction panel.
        if (item.getIndRedAmpliacaoReforma().asString().equals("S") || item.getIndRedAquisParcelada().asString().equals("S"))
            abas.addTab("Redução", new PainelReducaoComReforma882(item));
        else
            abas.addTab("Redução", new PainelReducaoSemReforma882(item));

	    // "P" selects the partial panels; inside each branch only "S" for the prazo flag picks the
	    // Prazo panel, and any other value picks the Vista panel.
	    if (item.getIndMP252().asString().equals("P")) {
	    	
	    	if (item.getIndFichaPrazo().asString().equals("S"))
	    		abas.addTab("Cálculo do Imposto", new PainelCalculoImpostoOpcaoPrazoParcialmente2(item));
	    	else 
	    		abas.addTab("Cálculo do Imposto", new PainelCalculoImpostoOpcaoVistaParcialmente2(item));
    	} else {
    		if (item.getIndFichaPrazo().asString().equals("S"))
    			abas.addTab("Cálculo do Imposto", new PainelCalculoImpostoOpcaoPrazoNaoSim2(item));
    		else 
    			abas.addTab("Cálculo do Imposto", new PainelCalculoImpostoOpcaoVistaNaoSim2(item));
    	}
                
        // Desabilita as abas das fichas marcadas como nao preenchidas.
        if (!item.getIndFichaApuracao().asString().equals("N") && !item.getIndFichaReducao().asString().equals("N")) return;
        // Reached only when at least one sheet flag is "N". Tabs are found by title, so these
        // strings must match the addTab titles exactly; the identification and calculation tabs
        // are never disabled.
        for (int i = 0; i < abas.getTabCount(); i++) {

        	String titulo = abas.getTitleAt(i);
            if (titulo.equals("Apuração") && item.getIndFichaApuracao().asString().equals("N"))
                abas.setEnabledAt(i, false);
            else
            if (titulo.equals("Redução") && item.getIndFichaReducao().asString().equals("N"))
                abas.setEnabledAt(i, false);
        }

    }

    private void initComponents() {

        abas = new JTabbedPane();

        setBackground(new java.awt.Color(241, 245, 249));

        // 3 is JTabbedPane.BOTTOM, so the tab headers sit under the content.
        abas.setTabPlacement(3);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(abas, GroupLayout.DEFAULT_SIZE, 413, Short.MAX_VALUE)
                .addContainerGap())
        );

        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(abas, GroupLayout.DEFAULT_SIZE, 278, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

    @Override
    public final String getTituloPainel() {
        return "Ganhos de Capital - Bens Imóveis";
    }

    @Override
    public final ImageIcon getImagemTitulo() {
    	
        return AppUtil.criarIcone("/icones/png40px/GC_imoveis.png");
    }

    @Override
    public final String getHelpID() {
    	
        return "GanhosCapital";
    }

    @Override
    public final boolean isHabilitado() {
    	
        return true;
    }

    @Override
    public final void exibirComparativo() {
        ComparativoUtil.exibir(HelpTopic.GANHOS_CAPITAL_BENS_IMOVEIS);
    }

    /**
     * The whole tab pane is returned, not a field inside one of the tabs.
     */
    @Override
    public final JComponent getCampoPrincipal() {
    	
        return abas;
    }

}
