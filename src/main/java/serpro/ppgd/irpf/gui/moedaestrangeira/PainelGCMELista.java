/*
 * Shared base for the GCME list panels: it relabels the toolbar as Abrir, Importar and Excluir,
 * supplies the table model, column widths and help ID, and keeps item numbers consistent.
 * Importing and deleting both end by calling numerarItens and then refresh. After either one, each
 * item in the declaration's four foreign-currency lists, and every part and parcel inside it,
 * carries its position in its list as a number of at least two digits. numerarItens is static and
 * works on the whole current declaration, not only on this panel's collection.
 */
package serpro.ppgd.irpf.gui.moedaestrangeira;

import java.text.DecimalFormat;
import java.util.List;

import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.moedaestrangeira.MoedaEstrangeira;
import serpro.ppgd.irpf.moedaestrangeira.especie.ItemDadosEspecie;
import serpro.ppgd.irpf.moedaestrangeira.rendme.ItemDadosRendME;
import serpro.ppgd.irpf.moedaestrangeira.rendme.ParcelaApuracaoME;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ItemDadosRendReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ParcelaApuracaoReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreaisme.DadoConsolidadoReaisME;
import serpro.ppgd.irpf.moedaestrangeira.rendreaisme.ItemDadosRendReaisME;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;

abstract public class PainelGCMELista extends PainelListaAb {

    public PainelGCMELista() {
        super();
        // Both constructors end with this call, so either way of building the panel gets the same
        // button labels.
        configurarBotoes();
    }
    
    public PainelGCMELista(Colecao colecao) {
        super(colecao);
        configurarBotoes();
    }
    
    private void configurarBotoes() {
        // The edit and add buttons are shown as Abrir and Importar, and delete as Excluir, with
        // mnemonics b, i and x and tooltips matching the labels.
        this.getToolbar().getBotaoAlterar().setText("Abrir");
        this.getToolbar().getBotaoAlterar().setMnemonic('b');
        this.getToolbar().getBotaoAlterar().setToolTipText("Abrir");
        
        this.getToolbar().getBotaoIncluir().setText("Importar");
        this.getToolbar().getBotaoIncluir().setMnemonic('i');
        this.getToolbar().getBotaoIncluir().setToolTipText("Importar");
        
        this.getToolbar().getBotaoExcluir().setText("Excluir");
        this.getToolbar().getBotaoExcluir().setMnemonic('x');
        this.getToolbar().getBotaoExcluir().setToolTipText("Excluir");
    }
    
    // Renumera sequencialmente os itens de cada demonstrativo e suas parcelas
    protected static void numerarItens() {
        // The pattern "00" pads to at least two digits: i = 0 gives "01", i = 9 gives "10", and a
        // hundredth item gives "100" rather than being cut.
        DecimalFormat df = new DecimalFormat("00");
        // The declaration held by DeclarationSaver is read on every call, so this renumbers
        // whichever declaration is current, all four lists at once.
        MoedaEstrangeira moeda = DeclarationSaver.getDeclaracao().getMoedaEstrangeira();
        List itensReais = moeda.getRendAuferidosReais().recuperarLista();
        List itensME = moeda.getRendAuferidosMoedaEstrangeira().recuperarLista();
        List itensReaisME = moeda.getRendAuferidosReaisMoedaEstrangeira().recuperarLista();
        List itensEspecie = moeda.getEspecie().recuperarLista();
        // Numbering restarts at 01 in each list, and an empty list is simply skipped. The same
        // number goes to the item's identification, its data block and each of its parcels, so
        // every part of the third item reads "03".
        for (int i = 0; i < itensReais.size(); i++) {
            ItemDadosRendReais item = (ItemDadosRendReais) itensReais.get(i);
            item.getIdentificacao().getNumeroItem().setConteudo(df.format(i + 1));
            item.getDadoReais().getNumeroItem().setConteudo(df.format(i + 1));
            for (Object obj : item.getColecaoParcelaApuracaoReais().recuperarLista()) {
                ParcelaApuracaoReais p = (ParcelaApuracaoReais) obj;
                p.getNumeroItem().setConteudo(df.format(i + 1));
            }
        }
        for (int i = 0; i < itensME.size(); i++) {
            ItemDadosRendME item = (ItemDadosRendME) itensME.get(i);
            item.getIdentificacao().getNumeroItem().setConteudo(df.format(i + 1));
            item.getDadoME().getNumeroItem().setConteudo(df.format(i + 1));
            for (Object obj : item.getColecaoParcelaApuracaoME().recuperarLista()) {
                ParcelaApuracaoME p = (ParcelaApuracaoME) obj;
                p.getNumeroItem().setConteudo(df.format(i + 1));
            }
        }
        // Items with both currencies have four numbered parts and three inner collections, and
        // every one of them gets the item's number.
        for (int i = 0; i < itensReaisME.size(); i++) {
            ItemDadosRendReaisME item = (ItemDadosRendReaisME) itensReaisME.get(i);
            item.getIdentificacao().getNumeroItem().setConteudo(df.format(i + 1));
            item.getDadoReais().getNumeroItem().setConteudo(df.format(i + 1));
            item.getDadoME().getNumeroItem().setConteudo(df.format(i + 1));
            item.getDadoConsolidadoReaisME().getNumeroItem().setConteudo(df.format(i + 1));
            for (Object obj : item.getColecaoParcelaApuracaoReais().recuperarLista()) {
                ParcelaApuracaoReais p = (ParcelaApuracaoReais) obj;
                p.getNumeroItem().setConteudo(df.format(i + 1));
            }
            for (Object obj : item.getColecaoParcelaApuracaoME().recuperarLista()) {
                ParcelaApuracaoME p = (ParcelaApuracaoME) obj;
                p.getNumeroItem().setConteudo(df.format(i + 1));
            }
            for (Object obj : item.getColecaoDadoConsolidadoReaisME().recuperarLista()) {
                DadoConsolidadoReaisME d = (DadoConsolidadoReaisME) obj;
                d.getNumeroItem().setConteudo(df.format(i + 1));
            }
        }
        // A species item holds its number itself (no parcels in this version).
        for (int i = 0; i < itensEspecie.size(); i++) {
            ItemDadosEspecie item = (ItemDadosEspecie) itensEspecie.get(i);
            item.getNumeroItem().setConteudo(df.format(i + 1));
        }
    }
    

    // ---- what the GCME lists share

    /** The income tabs' table: item, asset and CPF of each item (TabelaRendReaisME). */
    @Override
    protected serpro.ppgd.irpf.gui.InformacaoTableModel createModel() {
        // A new model is built on each call, over the collection this panel was given.
        return new serpro.ppgd.irpf.gui.moedaestrangeira.rendreaisme.TabelaRendReaisME(getColecao());
    }

    @Override
    protected void setColumnWidths() {
        javax.swing.table.TableColumnModel colunas = getOptions().getColumnModel();
        // Preferred widths for the model's first three columns, with most of the space going to
        // the middle one; the model needs at least three columns.
        colunas.getColumn(0).setPreferredWidth(10);
        colunas.getColumn(1).setPreferredWidth(380);
        colunas.getColumn(2).setPreferredWidth(80);
    }

    @Override
    protected String getHelpId() {
        return "MoedaEstrangeira";
    }

    @Override
    protected int getTipo() {
        return 0;
    }

    @Override
    protected Integer[] getHiddenColumns() {
        return null;
    }

    /** Importar: the items of a GCME file come into the declaration. */
    @Override
    public void incluir(java.awt.event.ActionEvent evento) {
        // The import action runs first, so the numbering that follows also covers the newly added
        // items, and refresh then shows them with their numbers.
        new serpro.ppgd.app.acoes.ImportarMoedaEstrangeiraAction().executarAcao(evento);
        numerarItens();
        refresh();
    }

    /** Excluir: the selected items leave the declaration and the others are numbered again. */
    protected final void excluirENumerar(String nomeItens) {
        // Renumbering and refresh happen only when excluirSelecionados returns true. For example,
        // after item 02 of three is deleted, the old 03 becomes 02.
        if (excluirSelecionados(nomeItens)) {
            numerarItens();
            refresh();
        }
    }
}
