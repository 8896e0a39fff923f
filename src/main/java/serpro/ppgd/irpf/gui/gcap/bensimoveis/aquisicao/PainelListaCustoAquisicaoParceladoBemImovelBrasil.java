/*
 * Shows the installments of a property's acquisition cost in a table, with their summed total
 * below it and, above it, a read-only block that states whether the asset was updated under Lei
 * 14.973/2024, plus the added value and DARF payment date. The constructor wraps the installment
 * collection in a table model, builds the components, binds the edit fields to business values
 * from the collection and from the sale's property, and then sets whether the update block is
 * visible. Deletion comes through the toolbar listener: selected view rows are mapped to model
 * indices, filtered by overridable validation hooks and removed in one call. After that, a tab of
 * the parent panel is enabled or disabled from the sale's state.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.IconLoader;
import serpro.ppgd.irpf.gui.basica.IRPFTableAb;
import serpro.ppgd.irpf.gui.basica.PainelDemonstrativoIf;
import serpro.ppgd.irpf.gui.basica.TableLista;
import serpro.ppgd.irpf.gui.basica.TableListaModel;
import serpro.ppgd.irpf.gui.basica.TableListaSumario;
import serpro.ppgd.irpf.gui.basica.listener.ToolBarListener;
import serpro.ppgd.irpf.gui.basica.util.IRPFTableDecorator;
import serpro.ppgd.irpf.negocio.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.negocio.gcap.aquisicao.ColecaoParcelaAquisicao;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ObjetoNegocio;

public class PainelListaCustoAquisicaoParceladoBemImovelBrasil
extends JPanel 
implements ToolBarListener {
	private static final long serialVersionUID = 1L;
	/**
	 * Parent container whose tabbed pane is switched on or off after each deletion.
	 */
	private PainelDemonstrativoIf painelPai;
	private String subTitulo;
	private TableListaModel tableListaModel;
	/**
	 * Installment collection that the table model wraps and whose total cost feeds the total
	 * field.
	 */
	private ColecaoParcelaAquisicao parcelas;
	/**
	 * Sale record that is the source of the update flag, value and date, and of the check that
	 * follows each deletion.
	 */
	private AlienacaoBemImovel alienacao;
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private serpro.ppgd.gui.xbeans.JEditAlfa edtBemAtualizadoDTA;
    private serpro.ppgd.gui.xbeans.JEditValor edtCustoAquisicaoTotal;
    private serpro.ppgd.gui.xbeans.JEditData edtDataDTA;
    private serpro.ppgd.gui.xbeans.JEditValor edtValorDTA;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Holds the added-value and DARF-date fields with the warning text; hidden when the asset has
     * no update.
     */
    private javax.swing.JPanel pnlDTA;
    private TableLista tableLista;
    // End of variables declaration//GEN-END:variables
    
    /** Creates new form PainelListaCustoAquisicaoParceladoBemImovelBrasil */
	public PainelListaCustoAquisicaoParceladoBemImovelBrasil (PainelDemonstrativoIf painelPai, String subTitulo, ColecaoParcelaAquisicao parcelas, AlienacaoBemImovel alienacao) {
		this.painelPai = painelPai;
    	this.subTitulo = subTitulo;
    	this.parcelas = parcelas;
    	this.alienacao = alienacao;
        // The model must be stored before construirUI, because initComponents reads it through
        // getTableModel; in the other order the table would be built with a null model.
        TableModelParcelaAquisicaoBemImovelBrasil model = new TableModelParcelaAquisicaoBemImovelBrasil(parcelas);
        tableListaModel = model;
    	construirUI();
    	// Runs after construirUI because the edit fields it binds are only created in
    	// initComponents.
    	associarInformacao();
        atualizarPainelValorDTA();
	}
    
    /**
     * Associa os campos de edição às informações da aquisição.
	 */
    public void associarInformacao () {
    	// The total comes from the collection, so the field shows the same object the collection
    	// exposes rather than a sum computed here.
    	edtCustoAquisicaoTotal.setInformacao(parcelas.getTotalCustoAquisicao());
    	
    	edtValorDTA.setInformacao(alienacao.getBemImovel().getAquisicao().getValorDTA());
        edtDataDTA.setInformacao(alienacao.getBemImovel().getAquisicao().getDataDTA());
    }
    
    private void atualizarPainelValorDTA() {
        // A single flag read from the property's acquisition decides both the "Sim"/"Não" text and
        // whether pnlDTA is shown.
        boolean temAtualizacaoLei14973 = alienacao.getBemImovel().getAquisicao().bemAtualizado();
        // A fresh read-only Alfa is made on each call, so the displayed text cannot change the
        // underlying update flag.
        Alfa txtAtualizacao = new Alfa();
        txtAtualizacao.setConteudo(temAtualizacaoLei14973 ? "Sim" : "Não");
        txtAtualizacao.setReadOnly(true);
        edtBemAtualizadoDTA.setInformacao(txtAtualizacao);
        
        // The flag, date and value are locked on the business objects themselves, so every field
        // bound to them becomes read-only, not just the ones on this panel.
        alienacao.getBemImovel().getAquisicao().getBemAtualizado().setReadOnly(true);
        alienacao.getBemImovel().getAquisicao().getDataDTA().setReadOnly(true);
        alienacao.getBemImovel().getAquisicao().getValorDTA().setReadOnly(true);
        
        // Example: when bemAtualizado() returns false, the value, date and warning are hidden and
        // only the question with "Não" stays visible.
        pnlDTA.setVisible(temAtualizacaoLei14973);
    }
    
	/**
	 * Order matters: components first, then row height and column widths on the new table, then
	 * decoration with this panel as toolbar listener, then the first selection.
	 */
	public void construirUI() {   
        initComponents();
        
        getTabela().setRowHeight(30);
        configurarTamanhoColunas();
        IRPFTableDecorator.decorate(getTabela(), this);
        // Selection is tried only when the model has rows, so an empty installment list leaves
        // nothing selected.
        if (getTabela().getModel().getRowCount() > 0) {
        	getTabela().selecionaCelula(1, 0);
        }
    }

    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        // Uses the overridable hooks; since this runs during the superclass constructor, a
        // subclass override runs before the subclass's own fields are set.
        tableLista = instanciarTabela(getTableModel(), getColunaOrdenacao(), getColunasOrdenaveis());
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        edtCustoAquisicaoTotal = new serpro.ppgd.gui.xbeans.JEditValor();
        jLabel2 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        pnlDTA = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        edtValorDTA = new serpro.ppgd.gui.xbeans.JEditValor();
        jLabel7 = new javax.swing.JLabel();
        edtDataDTA = new serpro.ppgd.gui.xbeans.JEditData();
        jLabel3 = new javax.swing.JLabel();
        edtBemAtualizadoDTA = new serpro.ppgd.gui.xbeans.JEditAlfa();

        // Every panel is given a white background so the nested panels blend with the parent.
        setBackground(new java.awt.Color(255, 255, 255));

        jScrollPane1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));
        jScrollPane1.setViewportView(tableLista);

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel1.setText("Custo de Aquisição");
        jLabel1.setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(230, 230, 230)));

        jLabel2.setText("(R$)");

        // Total row: the label stretches, and the "(R$)" unit and the 144-pixel value field stay
        // at the right edge.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(jLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jLabel2)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(edtCustoAquisicaoTotal, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel1)
                    .add(edtCustoAquisicaoTotal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel2))
                .addContainerGap())
        );

        edtCustoAquisicaoTotal.getAccessibleContext().setAccessibleName("Custo de Aquisição");
        edtCustoAquisicaoTotal.getAccessibleContext().setAccessibleDescription("");

        jPanel2.setBackground(Color.WHITE);
        jPanel2.setBorder(BorderFactory.createTitledBorder(null, "", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), new Color(0, 74, 106)));

        // The red asterisk in the HTML text marks the question as required.
        jLabel5.setText("<html>Bem atualizado de acordo com a Lei 14.973/2024? <font color=red>*</font></html>");

        pnlDTA.setBackground(Color.WHITE);
        pnlDTA.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

        jLabel6.setText("<html>Valor acrescido referente à atualização <font color=red>*</font></html>");

        jLabel7.setText("<html>Data do pagamento do DARF <font color=red>*</font></html>");

        jLabel3.setForeground(Color.red);
        // This warning sits inside pnlDTA, so it is shown only when the asset was updated.
        jLabel3.setText("<html><b>Atenção:</b> O valor acrescido referente à atualização do bem em função da Lei nº 14.973/2024 somente poderá ser utilizado após 36 meses da data do recolhimento do imposto devido e obedecendo os percentuais definidos no artigo 8º. Para o ano de 2025 esse valor deve ser informado <u>apenas</u> no campo acima e <u>não</u> como uma nova parcela de aquisição.</html>");

        // Value and date side by side, each with its label above, and the warning spanning the
        // full width underneath.
        GroupLayout pnlDTALayout = new GroupLayout(pnlDTA);
        pnlDTA.setLayout(pnlDTALayout);
        pnlDTALayout.setHorizontalGroup(
            pnlDTALayout.createParallelGroup(GroupLayout.LEADING)
            .add(pnlDTALayout.createSequentialGroup()
                .add(pnlDTALayout.createParallelGroup(GroupLayout.LEADING)
                    .add(jLabel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(edtValorDTA, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                .add(18, 18, 18)
                .add(pnlDTALayout.createParallelGroup(GroupLayout.LEADING)
                    .add(edtDataDTA, GroupLayout.PREFERRED_SIZE, 123, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(0, 172, Short.MAX_VALUE))
            .add(pnlDTALayout.createSequentialGroup()
                .add(jLabel3, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                .addContainerGap())
        );
        pnlDTALayout.setVerticalGroup(
            pnlDTALayout.createParallelGroup(GroupLayout.LEADING)
            .add(pnlDTALayout.createSequentialGroup()
                .add(pnlDTALayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(pnlDTALayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(edtValorDTA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(edtDataDTA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jLabel3, GroupLayout.PREFERRED_SIZE, 72, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        edtBemAtualizadoDTA.setInformacaoAssociada("contribuinte.registroProfissional");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The question label and its 110-pixel answer field come first, and pnlDTA is stacked
        // under them at full width.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(pnlDTA, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(jPanel2Layout.createSequentialGroup()
                        .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
                            .add(jLabel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(edtBemAtualizadoDTA, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE))
                        .add(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(jLabel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(edtBemAtualizadoDTA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(5, 5, 5)
                .add(pnlDTA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Vertical order of the whole panel: the update block at the top, then the table, which
        // takes any extra height, then the total row.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 720, Short.MAX_VALUE)
            .add(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(layout.createSequentialGroup()
                .add(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(0, 0, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .add(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 142, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
    }

	/**
	 * Returns the table made in initComponents, so it is null until construirUI has run.
	 */
	public IRPFTableAb getTabela() {
		return tableLista;
	}
	
    /**
     * Configura o tamanho da coluna 
     */
    protected void configurarTamanhoColunas() {
    	// Assumes the model has at least three columns, since getColumn with an index out of range
    	// throws.
    	TableColumnModel tcm = getTabela().getColumnModel();
        // Narrow first column at 20 pixels, then two wide columns of 240 pixels each.
        tcm.getColumn(0).setPreferredWidth(20);
        tcm.getColumn(1).setPreferredWidth(240);
        tcm.getColumn(2).setPreferredWidth(240);
    }
    
    /**
     * Instancia a tabela. Esse método pode ser sobrescrito pelas subclasses
     * se quiserem instanciar subtipos de <code>TableLista</code>.
     */
    protected TableLista instanciarTabela(TableListaModel model, int colunaOrdenacao, Integer[] colunasOrdenaveis)
    {
        // The sort column and the sortable columns are passed to the table when it is made, so
        // changing them later needs a new table.
        return new TableLista(model, colunaOrdenacao, colunasOrdenaveis);
    }
    
    /**
     * Método chamado caso a classe-filha não defina uma coluna de ordenaçao
     */
    protected int getColunaOrdenacao() {
        // Column 0 is the default sort column.
        return 0;
    }
	
    /**
     * Método chamado caso a classe-filha não defina colunas ordenaveis
     */
    protected Integer[] getColunasOrdenaveis() {
        // By default only column 0 can be sorted.
        return new Integer[] {0};
    }
    
    /**
     * Método chamado caso a classe-filha não defina um modelo de tabela
     */
    protected TableListaModel getTableModel() {
        // Returns the model made in the constructor; subclasses may return another model, but
        // initComponents reads it before any subclass field exists.
        return tableListaModel;
    }

    /**
     * Comportamento padrão de exclusão de objeto no painél lista: 
     *  1. Verifica se ao menos um objeto foi selecionado na tela 
     *  2. Mostra mensagem de confirmação de exclusão 
     *  3. Itera nos objetos selecionados para a exclusão 
     *  4. Verifica se o objeto pode ser excluído 
     *  5. Exclui o objeto e seus relacionamentos
     */
    @Override
    public void onBtnExcluirClick(ActionEvent e) {
        IRPFTableAb tabela = getTabela();
        // A summary table keeps a totals row as its last view row, which must never be deleted.
        boolean temSumario = tabela instanceof TableListaSumario;
        // Example: with four view rows where row 3 is the summary, choosing rows 0 and 2 passes,
        // while a choice whose first selected row is 3 falls to the error message.
        if (tabela.getSelectedRowCount() > 0 && (!temSumario || tabela.getSelectedRow() < tabela.getRowCount() - 1)) {
            int[] linhasTabela = tabela.getSelectedRows();
            // If the user declines, nothing is removed and the tab state stays as it was.
            if (IconLoader.confirmar(getMensagemExclusao(), getParametrosMensagemExclusao())) {
                TableListaModel model = (TableListaModel) tabela.getModel();
                List<Integer> linhasExcluidas = new ArrayList<Integer>();
                for (int linhaTabela : linhasTabela) {
                    // The summary row is skipped again here because a multi-row selection can
                    // still include it.
                    if (!temSumario || linhaTabela < tabela.getRowCount() - 1) {
                        // View indices differ from model indices once the table is sorted; for
                        // example, view row 0 may be model row 2, so each row is converted before
                        // its object is read.
                        int indiceVetor = ((TableRowSorter) tabela.getRowSorter()).convertRowIndexToModel(linhaTabela);
                        ObjetoNegocio objetoNegocio = model.getObjetoNegocio(indiceVetor);
                        // A row the validation hook rejects is left out and stays in the model,
                        // with no message shown.
                        if (validarExclusao(indiceVetor, objetoNegocio)) {
                            linhasExcluidas.add(new Integer(indiceVetor));
                        }
                    }
                }
                // Indices are collected first and removed in one call, so that removing a row
                // cannot shift the indices of rows still to be read.
                model.removeObjetoNegocio(linhasExcluidas.toArray(new Integer[linhasExcluidas.size()]));
                
                // Rechecked after the removal because deleting installments can change whether the
                // sale still has an acquisition cost after 1969; the result enables or disables
                // the fifth tab of the parent's tabbed pane.
                if (alienacao.existeCustoAquisicaoPosterior1969()) {
                    painelPai.getTabbedPane().setEnabledAt(4, true);
                } else {
                    painelPai.getTabbedPane().setEnabledAt(4, false);
                }
            }
        } else {
            // Shown when nothing is selected, or when the first selected row is the summary row.
            IconLoader.exibirMensagem("ErroSelecioneItem");
        }
    }

    /**
     * Define se um objeto é válido para a exclusão Método usado para definir se
     * um objeto pode ser excluído.
     * 
     * @param row
     *            número da linha da tabela
     * @param objetoNegocio
     *            objeto a ser avaliado
     * @return boolean, se verdadeiro, o objeto será excluído.
     */
    public boolean validarExclusao(int row, ObjetoNegocio objetoNegocio) {
        // The row index is dropped here; subclasses that need it override this overload instead of
        // the single-argument one.
        return validarExclusao(objetoNegocio);
    }

    /**
     * Por padrão, permite a exclusão de qualquer objeto
     */
    public boolean validarExclusao(ObjetoNegocio objetoNegocio)
    {
        // Accepts every object, so by default each selected non-summary row is deleted.
        return true;
    }

    /**
     * Define a mensagem de confirmação de exclusão
     * 
     * @return nome da mensagem declarado no properties (e.g. "Mensagem1")
     */
    public String getMensagemExclusao() {
        // A message key that IconLoader.confirmar resolves, not the text shown to the user.
        return "ConfirmaExcluirItens1";
    }

    /**
     * Parâmetros da mensagem de confirmação de exclusão
     * 
     * @return Array de strings
     */
    public String[] getParametrosMensagemExclusao() {
        // Fills the placeholder of the confirmation message with the kind of item being deleted.
        return new String[] { "desdobramento do custo de aquisição" };
    }
    
    /**
     * The New and Open toolbar actions do nothing on this panel.
     */
    @Override
    public void onBtnNovoClick(ActionEvent e) {}
    @Override
    public void onBtnAbrirClick(ActionEvent e) {}
}
