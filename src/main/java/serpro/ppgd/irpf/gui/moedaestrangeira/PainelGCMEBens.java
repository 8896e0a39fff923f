/*
 * Presents the foreign-currency capital-gains asset screen as three tabs, each holding one list
 * panel: amounts in reais, in foreign currency, and in both. The title is taken from the name
 * array by the selected tab's index, so the tab order and that array must line up. Setting up
 * content pushes the title to the window and makes the selected tab's table re-read its data. A
 * fixed HTML message tells the user that these demonstratives are filled in the separate GCME
 * program and then imported.
 */
package serpro.ppgd.irpf.gui.moedaestrangeira;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.moedaestrangeira.rendme.PainelGCMERendMELista;
import serpro.ppgd.irpf.gui.moedaestrangeira.rendreais.PainelGCMERendReaisLista;
import serpro.ppgd.irpf.gui.moedaestrangeira.rendreaisme.PainelGCMERendReaisMELista;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelGCMEBens extends PainelComAbasAb {
	private PainelGCMERendReaisLista listaReais;
	private PainelGCMERendMELista listaME;
	private PainelGCMERendReaisMELista listaReaisME;

    public PainelGCMEBens() {
        // The icon path goes to the tabbed base panel, and the help ID set here is the same one
        // getHelpText returns.
        super("/icones/png40px/ME_bens.png");
        PlataformaPPGD.getPlataforma().setHelpID(this, "MoedaEstrangeira");
    }

    @Override
    protected final void setupTabs() {
        // Cria os painéis de cada aba
        listaReais = new PainelGCMERendReaisLista(this);
        listaME = new PainelGCMERendMELista(this);
        listaReaisME = new PainelGCMERendReaisMELista(this);
        // Tab indexes follow the order of these addTab calls (Reais 0, foreign currency 1, both
        // 2), and getTitulo uses that index into the createTabNames array.
        getTabbedPane().addTab("Reais", listaReais);
        getTabbedPane().addTab("Moeda Estrangeira", listaME);
        getTabbedPane().addTab("Reais e Moeda Estrangeira", listaReaisME);
    }
    
    

	@Override
	protected final void setupContent() {
        DeclarationSaver.atualizarTitulo(getTitulo());
        // The cast requires the selected tab to be a PainelDemonstrativoAb; a tab of any other
        // type would throw ClassCastException here.
        PainelDemonstrativoAb painel = (PainelDemonstrativoAb) this.getTabbedPane().getSelectedComponent();
        // When the panel has no table, nothing is refreshed; otherwise the model is told that all
        // rows may have changed, so the table redraws from the current collection.
        if (painel.getOptions() != null) {
            InformacaoTableModel model = (InformacaoTableModel) painel.getOptions().getModel();
            model.fireTableDataChanged();
        }
    }

	@Override
	protected final String[] createTabNames() {
        // One entry per tab, and all three share one title, so the header text stays the same
        // whichever tab is selected.
        String[] titulos = new String[3];
        String tituloAba = "Moeda Estrangeira - Bens, Direitos e Aplicações Financeiras";
        titulos[0] = tituloAba;
        titulos[1] = tituloAba;
        titulos[2] = tituloAba;
        return titulos;
    }

    @Override
    public final String getTitulo() {
        String[] titulos = getTabNames();
        // The array must have an entry for every tab; a fourth tab added with only three names
        // would make this index out of bounds.
        return titulos[getTabbedPane().getSelectedIndex()];
    }
    
    @Override
    public final String getMensagem() {
        String mensagem;
        // The previous-exercise constant is spliced into the text in three places, so the program
        // name and year change with that constant alone.
        mensagem = "<html>" +
                "Os dados do Demonstrativo de Ganhos de Capital Moeda Estrangeira devem ser preenchidos por meio do programa Ganhos de Capital Moeda Estrangeira " + ConstantesGlobais.EXERCICIO_ANTERIOR + " (GCME" + ConstantesGlobais.EXERCICIO_ANTERIOR + ") e, em seguida, "
                + "feita a importação para esta declaração.<br><br>"
                + "O programa GCME" + ConstantesGlobais.EXERCICIO_ANTERIOR + " pode ser obtido gratuitamente nas unidades "
                + "da RFB e na internet.</html>";
        return mensagem;
    }

    @Override
    public final boolean possuiMensagem() {
        return true;
    }

	@Override
	public final String getHelpText() {
        return "MoedaEstrangeira";
    }

}
