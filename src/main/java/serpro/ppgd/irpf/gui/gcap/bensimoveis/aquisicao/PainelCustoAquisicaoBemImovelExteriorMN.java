/*
 * Shows a property's acquisition cost for a case where the asset is abroad, with two value fields
 * and a bordered section that reports whether the asset was updated under the cited law, plus the
 * added value and the DARF payment date. The constructor keeps the AlienacaoBemImovel, builds the
 * widgets, then sets the update section from the acquisition's bemAtualizado flag.
 * associarInformacao is a separate public step that binds four editors to objects reached through
 * getBemImovel().getAquisicao(). The panel changes state on those model objects, since it marks
 * the flag, value and date read-only.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.negocio.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.negocio.Alfa;

@SuppressWarnings({"serial","unchecked"})
public class PainelCustoAquisicaoBemImovelExteriorMN extends JPanel {

	private static final long serialVersionUID = 1L;
	// Sale record whose getBemImovel().getAquisicao() chain supplies every model object this panel
	// shows or locks; it must be non-null before atualizarPainelValorDTA runs.
	private AlienacaoBemImovel alienacaoBemImovel;
    /**
     * Cria o painel de custo de aquisição em moeda nacional.
     */
    public PainelCustoAquisicaoBemImovelExteriorMN(AlienacaoBemImovel alienacao) {
    	// Stored before initComponents because atualizarPainelValorDTA, two lines below, reads the
    	// acquisition through this field.
    	this.alienacaoBemImovel = alienacao;
    	initComponents();
    	// Must follow initComponents: it writes to edtBemAtualizadoDTA and pnlDTA, which are null
    	// until initComponents creates them.
    	atualizarPainelValorDTA();
    }
    
    /**
     * Associa os campos de edição com o modelo da view.
     */
    public void associarInformacao() {
    	// The constructor does not call this, so the cost, value and date editors stay unbound
    	// until a caller invokes it. The flag editor is handled elsewhere, in
    	// atualizarPainelValorDTA.
    	edtCustoAquisicaoDolar.setInformacao(alienacaoBemImovel.getBemImovel().getAquisicao().getCustoAquisicaoOrigemNacionalDolar());
    	edtCustoAquisicaoReal.setInformacao(alienacaoBemImovel.getBemImovel().getAquisicao().getCustoAquisicaoOrigemNacionalReal());
    	
    	// The value and date are bound even when pnlDTA is hidden, so the model objects are
    	// attached to their editors whether or not the section is shown.
    	edtValorDTA.setInformacao(alienacaoBemImovel.getBemImovel().getAquisicao().getValorDTA());
    	edtDataDTA.setInformacao(alienacaoBemImovel.getBemImovel().getAquisicao().getDataDTA());
    	
    }
    
    // Runs from the constructor and reads bemAtualizado once, so a later change to that flag does
    // not change this panel's text or the section's visibility unless the method runs again.
    private void atualizarPainelValorDTA() {
		// Exibe, somente leitura, os dados da atualização do bem pela Lei 14.973/2024
		boolean temAtualizacaoLei14973 = alienacaoBemImovel.getBemImovel().getAquisicao().bemAtualizado();
		
		// A new Alfa not tied to the model: the editor shows only the text "Sim" or "Não" built
		// from the boolean at this moment, so editing it could not change the acquisition. It is
		// also locked read-only.
		Alfa txtAtualizacao = new Alfa();
		txtAtualizacao.setConteudo(temAtualizacaoLei14973? "Sim" : "Não");
		txtAtualizacao.setReadOnly(true);
		edtBemAtualizadoDTA.setInformacao(txtAtualizacao);
		// These three lines lock the model objects themselves, not just the editors, so the flag,
		// DARF date and added value stay read-only on the acquisition object after this panel is
		// built.
		alienacaoBemImovel.getBemImovel().getAquisicao().getBemAtualizado().setReadOnly(true);
		alienacaoBemImovel.getBemImovel().getAquisicao().getDataDTA().setReadOnly(true);
		
		alienacaoBemImovel.getBemImovel().getAquisicao().getValorDTA().setReadOnly(true);
		// Only the value/date/warning subpanel is hidden when the asset was not updated; the
		// question label and the Sim/Não editor in jPanel2 remain visible in both cases.
		pnlDTA.setVisible(temAtualizacaoLei14973);
    }
    
    /**
     * Método utilizado pelo Netbeans para criar os componentes da tela.
     */
    
    private void initComponents() {//GEN-BEGIN:initComponents
        jLabel4 = new JLabel();
        edtCustoAquisicaoDolar = new JEditValor();
        jLabel5 = new JLabel();
        edtCustoAquisicaoReal = new JEditValor();
        jPanel2 = new JPanel();
        jLabel6 = new JLabel();
        pnlDTA = new JPanel();
        jLabel7 = new JLabel();
        edtValorDTA = new JEditValor();
        jLabel8 = new JLabel();
        edtDataDTA = new JEditData();
        jLabel3 = new JLabel();
        edtBemAtualizadoDTA = new JEditAlfa();

        // White background on the panel, jPanel2 and pnlDTA so the nested panels blend in.
        setBackground(new java.awt.Color(255, 255, 255));

        jLabel4.setText("<html>Custo de Aquisição - (XX$) <font color=red>*</font></html>");

        jLabel5.setText("<html>Custo de Aquisição - (R$)</html>");

        jPanel2.setBackground(Color.white);
        // Empty title text, so the titled border draws only the frame line. The zeros are the
        // default title justification, default position and Font.PLAIN.
        jPanel2.setBorder(BorderFactory.createTitledBorder(null, "", 0, 0, new Font("Dialog", 0, 12), new Color(0, 74, 106)));

        jLabel6.setText("<html>Bem atualizado de acordo com a Lei 14.973/2024? <font color=red>*</font></html>");

        pnlDTA.setBackground(Color.white);
        pnlDTA.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

        jLabel7.setText("<html>Valor acrescido referente à atualização <font color=red>*</font></html>");

        jLabel8.setText("<html>Data do pagamento do DARF <font color=red>*</font></html>");

        jLabel3.setForeground(Color.red);
        // HTML lets the long warning wrap to the label's width instead of running on one line.
        jLabel3.setText("<html><b>Atenção:</b> O valor acrescido referente à atualização do bem em função da Lei nº 14.973/2024 somente poderá ser utilizado após 36 meses da data do recolhimento do imposto devido e obedecendo os percentuais definidos no artigo 8º. Para o ano de 2025 esse valor deve ser informado <u>apenas</u> no campo acima e <u>não</u> como uma nova parcela de aquisição.</html>");

        GroupLayout pnlDTALayout = new GroupLayout(pnlDTA);
        pnlDTA.setLayout(pnlDTALayout);
        // Top row: value editor 144 px wide, 18 px gap, date editor 123 px, then a gap that can
        // stretch from 0 to 172 or beyond. The warning label below has minimum width 0 and grows
        // without limit, so its wrapped text follows the panel width.
        pnlDTALayout.setHorizontalGroup(
            pnlDTALayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(pnlDTALayout.createSequentialGroup()
                .addGroup(pnlDTALayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(edtValorDTA, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(pnlDTALayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(edtDataDTA, GroupLayout.PREFERRED_SIZE, 123, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(0, 172, Short.MAX_VALUE))
            .addGroup(pnlDTALayout.createSequentialGroup()
                .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                .addContainerGap())
        );
        // Labels, then editors, each pair baseline-aligned, then the warning at a fixed 72 px
        // height. Text that wraps to more lines than fit in 72 px is cut off rather than growing
        // the panel.
        pnlDTALayout.setVerticalGroup(
            pnlDTALayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(pnlDTALayout.createSequentialGroup()
                .addGroup(pnlDTALayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlDTALayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(edtValorDTA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(edtDataDTA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 72, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        edtBemAtualizadoDTA.setInformacaoAssociada("contribuinte.registroProfissional");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // pnlDTA stretches to the full inner width. The question label and the 110 px Sim/Não
        // editor sit at the left with a stretchable gap after them.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(pnlDTA, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(edtBemAtualizadoDTA, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // The leading gap can grow without limit, so any extra height given to jPanel2 goes above
        // its content and pushes the question, editor and pnlDTA toward the bottom.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(edtBemAtualizadoDTA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(5, 5, 5)
                .addComponent(pnlDTA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Top row: foreign-currency cost (167 px), 18 px gap, cost in reais (167 px); jPanel2 sits
        // below at its preferred width, with a 0 to 10 px stretchable gap on the right.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(edtCustoAquisicaoDolar, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(edtCustoAquisicaoReal, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE)))
                    .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(0, 10, Short.MAX_VALUE))
        );
        // The cost labels and editors are baseline-aligned in pairs. An UNRELATED gap, wider than
        // RELATED, separates them from jPanel2, and a bottom gap stretches from 0 to 15 px.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(edtCustoAquisicaoDolar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(edtCustoAquisicaoReal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 15, Short.MAX_VALUE))
        );

        // Accessible names give assistive technologies a spoken label for each cost editor, since
        // their visible labels are separate JLabels. The descriptions are set empty.
        edtCustoAquisicaoDolar.getAccessibleContext().setAccessibleName("Custo de Aquisição em moeda estrangeira");
        edtCustoAquisicaoDolar.getAccessibleContext().setAccessibleDescription("");
        edtCustoAquisicaoReal.getAccessibleContext().setAccessibleName("Custo de Aquisição em real");
        edtCustoAquisicaoReal.getAccessibleContext().setAccessibleDescription("");
    }//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JEditAlfa edtBemAtualizadoDTA;
    // Bound in associarInformacao to the acquisition's DTA date; the model object is set read-only
    // by atualizarPainelValorDTA.
    private JEditData edtDataDTA;
    // Bound in associarInformacao to the added value from the update; read-only through the model,
    // shown only inside pnlDTA.
    private JEditValor edtValorDTA;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JPanel jPanel2;
    // Holds the value, date and warning; its visibility follows the bemAtualizado flag read during
    // construction.
    private JPanel pnlDTA;
    // Bound to the acquisition's national-origin cost in the foreign-currency field; its label
    // carries the required-field asterisk.
    private JEditValor edtCustoAquisicaoDolar;
    private JEditValor edtCustoAquisicaoReal;
    // End of variables declaration//GEN-END:variables
}
