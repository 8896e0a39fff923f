/*
 * Builds a Swing form that shows one movable asset's identification. A bold title sits over a
 * white bordered panel holding the specification text. Inside that panel a titled sub-panel holds
 * the operation's nature, the acquisition and disposal dates, the disposal value, an installment
 * yes/no choice, and a warning block with a second yes/no choice. The no-argument constructor only
 * creates the widgets, styles them and wires three nested GroupLayouts plus this panel's own,
 * innermost first. The constructor taking an ItemDadosBemMovel runs that build first, then points
 * each edit field at the matching value of the item and hides the warning block.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis;

import java.awt.Color;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ItemDadosBemMovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Every widget is a field so that the item constructor can reach and bind them after the
 * no-argument build has created and laid them out.
 */
public class PainelBensMoveisIdentificacao extends PainelDemonstrativoAb   {  

    /**
     * Yes/no field bound to the item's installment flag; after binding, its radio buttons are made
     * non-opaque.
     */
    private JEditLogico indAlienacaoPrazo;
    /**
     * Yes/no field inside painelAviso, so it is hidden together with that block whenever the panel
     * is built from an item.
     */
    private JEditLogico indValorAcimaLimite;
    /**
     * Disposal date, bound to the item's getDadosApuracao().getDataAlienacao().
     */
    private JEditData dataAlienacao;
    /**
     * Acquisition date, bound to the item's getDadosApuracao().getDataAquisicao().
     */
    private JEditData dataAquisicao;
    /**
     * Specification text, bound to item.getDescricao(); it is also the component getComponent
     * returns.
     */
    private JEditAlfa descricao; 
    /**
     * Bound to the item's getNomeNaturezaOperacao() value.
     */
    private JEditAlfa naturezaOperacao;
    /**
     * Disposal value, bound to the item's getDadosApuracao().getAlienacao().
     */
    private JEditValor valorAlienacao;
    /**
     * Label whose text is wrapped in html tags, shown above indValorAcimaLimite.
     */
    private JLabel labelAvisoLimite;
    private JLabel labelEspecificacao;
    private JLabel labelNatureza;
    private JLabel labelDataAquisicao;
    private JLabel labelDataAlienacao;
    private JLabel labelValorAlienacao;
    private JLabel labelAlienacaoPrazo;
    /**
     * Sub-panel with the titled border, nested inside painelDadosMovel below the specification
     * field.
     */
    private JPanel painelDadosOperacao;
    /**
     * White, line-bordered panel that holds the specification label and field and the
     * painelDadosOperacao sub-panel.
     */
    private JPanel painelDadosMovel;
    private JLabel labelTituloMovel;
    /**
     * Transparent holder for the warning label and its yes/no field, placed as the last row of
     * painelDadosOperacao.
     */
    private JPanel painelAviso;

    /** Creates new form PainelBensMoveisIdentificacao */
    public PainelBensMoveisIdentificacao(){
        // All widgets are created before any styling or layout, because the GroupLayout groups
        // below refer to every one of them.
        painelDadosMovel = new JPanel();
        painelDadosOperacao = new JPanel();
        labelNatureza = new JLabel();
        labelDataAquisicao = new JLabel();
        labelDataAlienacao = new JLabel();
        dataAquisicao = new JEditData();
        dataAlienacao = new JEditData();
        labelValorAlienacao = new JLabel();
        labelAlienacaoPrazo = new JLabel();
        valorAlienacao = new JEditValor();
        indAlienacaoPrazo = new JEditLogico();
        painelAviso = new JPanel();
        labelAvisoLimite = new JLabel();
        indValorAcimaLimite = new JEditLogico();
        naturezaOperacao = new JEditAlfa();
        labelEspecificacao = new JLabel();
        descricao = new JEditAlfa();
        labelTituloMovel = new JLabel();

        // Light grey-blue background for the outer panel; the nested panels paint white over it.
        setBackground(new java.awt.Color(241, 245, 249));
		setForeground(new java.awt.Color(255, 255, 255));
        
        painelDadosMovel.setBackground(new java.awt.Color(255, 255, 255));
		// One-pixel line border in pale blue-grey (211,222,232); the two calculation panels use
		// the same color for their frames.
		painelDadosMovel.setBorder(BorderFactory.createLineBorder(new Color(211,222,232)));
       
        painelDadosOperacao.setBackground(new java.awt.Color(255, 255, 255));
		// The null first argument lets the look and feel supply the border line. The title is bold
		// 12-point Arial (style 1 is Font.BOLD) in dark blue (0,74,106).
		painelDadosOperacao.setBorder(BorderFactory.createTitledBorder(null, "Dados da Operação", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 12), new java.awt.Color(0, 74, 106)));

        // Style 0 is Font.PLAIN; each field label here uses plain 11-point Arial in dark grey
        // (89,89,89).
        labelNatureza.setFont(new java.awt.Font("Arial", 0, 11));
	    labelNatureza.setForeground(new java.awt.Color(89, 89, 89));
        labelNatureza.setText("Natureza");

        labelDataAquisicao.setFont(new java.awt.Font("Arial", 0, 11));
	    labelDataAquisicao.setForeground(new java.awt.Color(89, 89, 89));
        labelDataAquisicao.setText("Data de Aquisição");

        labelDataAlienacao.setFont(new java.awt.Font("Arial", 0, 11));
	    labelDataAlienacao.setForeground(new java.awt.Color(89, 89, 89));
        labelDataAlienacao.setText("Data de Alienação");

        dataAquisicao.setFont(new java.awt.Font("Arial", 0, 11));
        dataAlienacao.setFont(new java.awt.Font("Arial", 0, 11));

        labelValorAlienacao.setFont(new java.awt.Font("Arial", 0, 11));
	    labelValorAlienacao.setForeground(new java.awt.Color(89, 89, 89));
        labelValorAlienacao.setText("Valor de Alienação (R$)");

        labelAlienacaoPrazo.setFont(new java.awt.Font("Arial", 0, 11));
	    labelAlienacaoPrazo.setForeground(new java.awt.Color(89, 89, 89));
        labelAlienacaoPrazo.setText("Alienação foi a prazo/prestação?");

        valorAlienacao.setFont(new java.awt.Font("Arial", 0, 11));

        indAlienacaoPrazo.setOrientacaoTexto(0);

		// No border and not opaque, so the white background of painelDadosOperacao shows behind
		// the warning.
		painelAviso.setBorder(null);
		painelAviso.setOpaque(false);
        // The parent layout still gives this block a fixed 587 by 54 box, so this 326 by 74
        // preferred size is not the box it gets there.
        painelAviso.setPreferredSize(new java.awt.Dimension(326, 74));

        labelAvisoLimite.setFont(new java.awt.Font("Arial", 0, 11));
	    labelAvisoLimite.setForeground(new java.awt.Color(89, 89, 89));
        // The html wrapper makes the JLabel render its text as HTML rather than as a plain string.
        labelAvisoLimite.setText("<html>O valor do conjunto dos bens ou direitos da mesma natureza, alieanados em (mes/ano), é superior a R$ 35.000,00?</html>");

        indValorAcimaLimite.setOrientacaoTexto(0);

        // Warning block, horizontally: the label at its preferred width and the yes/no field
        // pinned at 186 pixels, both left-aligned. A trailing container gap that prefers 30 and
        // can grow absorbs any extra width.
        GroupLayout painelAvisoLayout = new GroupLayout(painelAviso);
        painelAviso.setLayout(painelAvisoLayout);
        painelAvisoLayout.setHorizontalGroup(
            painelAvisoLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelAvisoLayout.createSequentialGroup()
                .add(painelAvisoLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(labelAvisoLimite, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(indValorAcimaLimite, GroupLayout.PREFERRED_SIZE, 186, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(30, Short.MAX_VALUE))
        );
        // Vertically the label is pinned to 14 pixels, then comes a related gap and the field at
        // its own preferred height. The bottom gap stretches, so spare height collects below the
        // field.
        painelAvisoLayout.setVerticalGroup(
            painelAvisoLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelAvisoLayout.createSequentialGroup()
                .add(labelAvisoLimite, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(indValorAcimaLimite, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Operation sub-panel, horizontally, as three rows in one left-aligned column. Row one is
        // nature (410 wide), a fixed 18-pixel gap, the acquisition date (118, with its label
        // indented 4 pixels) and the disposal date (126). Row two is the value (138) and the
        // installment question. Row three is the warning block at 587 wide.
        GroupLayout painelDadosOperacaoLayout = new GroupLayout(painelDadosOperacao);
        painelDadosOperacao.setLayout(painelDadosOperacaoLayout);
        painelDadosOperacaoLayout.setHorizontalGroup(
            painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelDadosOperacaoLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(painelDadosOperacaoLayout.createSequentialGroup()
                        .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(labelValorAlienacao)
                            .add(valorAlienacao, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(labelAlienacaoPrazo)
                            .add(indAlienacaoPrazo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .add(painelDadosOperacaoLayout.createSequentialGroup()
                        .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(labelNatureza)
                            .add(naturezaOperacao, GroupLayout.PREFERRED_SIZE, 410, GroupLayout.PREFERRED_SIZE))
                        .add(18, 18, 18)
                        .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(painelDadosOperacaoLayout.createSequentialGroup()
                                .add(4, 4, 4)
                                .add(labelDataAquisicao))
                            .add(painelDadosOperacaoLayout.createSequentialGroup()
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(dataAquisicao, GroupLayout.PREFERRED_SIZE, 118, GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(dataAlienacao, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE)
                            .add(labelDataAlienacao)))
                    .add(painelAviso, GroupLayout.PREFERRED_SIZE, 587, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically, the nature column and the two-date column share a parallel group with both
        // aligned TRAILING, so their bottoms line up even if their heights differ. Next come the
        // value and installment labels, a fixed 1-pixel gap, their fields, and the warning block
        // fixed at 54 pixels with 13 pixels below it.
        painelDadosOperacaoLayout.setVerticalGroup(
            painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelDadosOperacaoLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(GroupLayout.TRAILING, painelDadosOperacaoLayout.createSequentialGroup()
                        .add(labelNatureza, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(naturezaOperacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, painelDadosOperacaoLayout.createSequentialGroup()
                        .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.BASELINE)
                            .add(labelDataAquisicao)
                            .add(labelDataAlienacao))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.TRAILING)
                            .add(dataAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(dataAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelAlienacaoPrazo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(labelValorAlienacao, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
                .add(1, 1, 1)
                .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(indAlienacaoPrazo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(valorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelAviso, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
                .add(13, 13, 13))
        );

		// Accessible names give screen readers a spoken name for fields whose visible captions are
		// separate JLabels.
		dataAquisicao.getAccessibleContext().setAccessibleName("Data de aquisição");
        dataAlienacao.getAccessibleContext().setAccessibleName("Data de alienação");
        valorAlienacao.getAccessibleContext().setAccessibleName("Valor de alienação");

          
        // Caption for the specification field, styled like the other field labels.
        labelEspecificacao.setFont(new java.awt.Font("Arial", 0, 11));
	    labelEspecificacao.setForeground(new java.awt.Color(89, 89, 89));
        labelEspecificacao.setText("Especificação");

        descricao.setFont(new java.awt.Font("Arial", 0, 11));

        // Asset panel, horizontally: the specification label, then the specification field
        // (preferring 720 and able to grow), then the operation sub-panel stretched to the same
        // column width, with container gaps on both sides.
        GroupLayout painelDadosMovelLayout = new GroupLayout(painelDadosMovel);
        painelDadosMovel.setLayout(painelDadosMovelLayout);
        painelDadosMovelLayout.setHorizontalGroup(
            painelDadosMovelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelDadosMovelLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelDadosMovelLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(painelDadosOperacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(labelEspecificacao)
                    .add(descricao, GroupLayout.DEFAULT_SIZE, 720, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertical stack in the order label, field, sub-panel, each at its preferred height; only
        // the bottom container gap stretches.
        painelDadosMovelLayout.setVerticalGroup(
            painelDadosMovelLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelDadosMovelLayout.createSequentialGroup()
                .addContainerGap()
                .add(labelEspecificacao)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(descricao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelDadosOperacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        descricao.getAccessibleContext().setAccessibleName("Especificação do móvel");

          
        // Bold 12-point title in the same dark blue as the sub-panel's titled border.
        labelTituloMovel.setFont(new java.awt.Font("Arial", 1, 12));
	    labelTituloMovel.setForeground(new java.awt.Color(0, 74, 106));
        labelTituloMovel.setText("Dados do Móvel");

        // Top-level layout of this panel: the title is pinned at 156 wide above painelDadosMovel,
        // which fills the width between the container gaps.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(painelDadosMovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(labelTituloMovel, GroupLayout.PREFERRED_SIZE, 156, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        // Title, a related gap, then the asset panel at its preferred height; any extra height
        // goes to the growable bottom gap.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(labelTituloMovel)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelDadosMovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Spoken name for the whole panel.
        this.getAccessibleContext().setAccessibleName("Especifica");
    }
    
    /**
     * Binds the panel to one asset record. item and item.getDadosApuracao() must be non-null, or
     * the calls below throw NullPointerException.
     */
    public PainelBensMoveisIdentificacao(ItemDadosBemMovel item) {
        // Runs the full build first, since the setInformacao calls below need the widgets to
        // exist.
        this();
        descricao.setInformacao(item.getDescricao());
        naturezaOperacao.setInformacao(item.getNomeNaturezaOperacao());
        
        // The three dates and values come from the nested getDadosApuracao() object, which is
        // fetched again for each call.
        dataAquisicao.setInformacao(item.getDadosApuracao().getDataAquisicao());
        dataAlienacao.setInformacao(item.getDadosApuracao().getDataAlienacao());
        valorAlienacao.setInformacao(item.getDadosApuracao().getAlienacao());
        
        indAlienacaoPrazo.setInformacao(item.getIndAlienacaoPrazo()); 
        // Calls setReadOnly(false) and then setReadOnly(true) on the item's installment flag, in
        // that order, after the field has been bound to it. The last request is read-only.
        item.getIndAlienacaoPrazo().setReadOnly(false);
        item.getIndAlienacaoPrazo().setReadOnly(true);
        
        // Makes each radio button of the installment field non-opaque, so it paints no background
        // of its own and the white sub-panel shows through. Only the values of the getRadios() map
        // are used, and the cast assumes each value is a JRadioButton.
        for (Iterator iter = indAlienacaoPrazo.getRadios().values().iterator(); iter.hasNext();) {
            ((JRadioButton)iter.next()).setOpaque(false);
        }
        // The warning block and its yes/no field are hidden each time the panel is built from an
        // item; the no-argument constructor alone leaves them visible.
        this.painelAviso.setVisible(false);
    }

	/**
	 * @return o JComponent principal do painel.
	 */
	@Override
	public final JComponent getComponent() {		
		// Callers of getComponent get the specification field, not the panel itself.
		return this.descricao;
	}    
}
