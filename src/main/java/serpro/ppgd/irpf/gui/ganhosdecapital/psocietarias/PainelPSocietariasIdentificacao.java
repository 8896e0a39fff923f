/*
 * Builds a form that shows the identification and sale data of one ItemDadosPSocietarias: company
 * name, CNPJ, UF and municipality, then kind of holding, sale date, sale value, an installment
 * question and a limit question. The no-argument constructor only creates, styles and nests the
 * components with GroupLayout. The item constructor runs it first and then hands each widget the
 * matching Informacao from the item. Three JEditLogico fields end read-only with transparent radio
 * buttons, and the limit sub-panel is hidden.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCNPJ;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Nests four panels: painelConteudo holds painelEspecificacao above painelOperacao, painelOperacao
 * holds painelLimite at its bottom, and the panel itself puts labelTitulo above painelConteudo.
 */
public class PainelPSocietariasIdentificacao extends PainelDemonstrativoAb {
	
	/**
	 * Editors for the item's values; none holds data until the item constructor calls
	 * setInformacao on it.
	 */
	private JEditCNPJ cnpjSociedade;
	private JEditLogico indConjuntoBensSuperior;
	private JEditData dataAlienacao;
	private JEditLogico editEspecie;
	private JEditLogico editPrazo;
	private JEditAlfa municipio;
	private JEditAlfa nomeSociedade;
    private JEditAlfa uf;
    private JEditValor valorAlienacao;
	
    /**
     * Static captions; their text is fixed in the constructor and never tied to the item.
     */
    private JLabel labelPrazo;
	private JLabel labelEspecie;
	private JLabel labelLimite;
	private JLabel labelNome;
	private JLabel labelCnpj;
	private JLabel labelMunicipio;
	private JLabel labelUf;
	private JLabel labelData;
	private JLabel labelValor;
	
    /**
     * Containers that group the editors; painelConteudo adds the white box with a thin border
     * around the two titled sections.
     */
    private JPanel painelEspecificacao;
	private JPanel painelOperacao;
    private JPanel painelConteudo;
    
    private JLabel labelTitulo;

	/**
	 * Holds the limit question and its radios; the item constructor hides it after binding.
	 */
	private JPanel painelLimite;

	/**
	 * Construtor de PainelPSocietariasIdentificacao.
	 */
	public PainelPSocietariasIdentificacao() {
        
        new ButtonGroup();
        
        // All components are created before any styling, since each GroupLayout below refers to
        // several of them at once.
        painelConteudo = new JPanel();
        painelEspecificacao = new JPanel();
        labelNome = new JLabel();
        labelCnpj = new JLabel();
        nomeSociedade = new JEditAlfa();
        cnpjSociedade = new JEditCNPJ();
        labelMunicipio = new JLabel();
        labelUf = new JLabel();
        uf = new JEditAlfa();
        municipio = new JEditAlfa();
        painelOperacao = new JPanel();
        labelPrazo = new JLabel();
        editPrazo = new JEditLogico();
        labelEspecie = new JLabel();
        editEspecie = new JEditLogico();
        valorAlienacao = new JEditValor();
        dataAlienacao = new JEditData();
        labelValor = new JLabel();
        labelData = new JLabel();
        painelLimite = new JPanel();
        labelLimite = new JLabel();
        indConjuntoBensSuperior = new JEditLogico();
        labelTitulo = new JLabel();

        // The outer panel gets a light RGB background while painelConteudo and the titled sections
        // get pure white, so the content box stands out.
        setBackground(new Color(241, 245, 249));
        setForeground(new Color(255, 255, 255));
        painelConteudo.setBackground(new Color(255, 255, 255));
        painelConteudo.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
        painelEspecificacao.setBackground(new Color(255, 255, 255));
        // Title fonts use style 1, Font.BOLD, at 12 points; the captions below use style 0,
        // Font.PLAIN, at 11.
        painelEspecificacao.setBorder(BorderFactory.createTitledBorder(null, "Especifica\u00e7\u00e3o", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 12), new Color(0, 74, 106)));
        labelNome.setFont(new Font("Arial", 0, 11));
        labelNome.setForeground(new Color(89, 89, 89));
        labelNome.setText("Nome da sociedade");
        labelCnpj.setFont(new Font("Arial", 0, 11));
        labelCnpj.setForeground(new Color(89, 89, 89));
        labelCnpj.setText("CNPJ da sociedade");
        nomeSociedade.setFont(new Font("Arial", 0, 11));
        cnpjSociedade.setFont(new Font("Arial", 0, 11));
        labelMunicipio.setFont(new Font("Arial", 0, 11));
        labelMunicipio.setForeground(new Color(89, 89, 89));
        labelMunicipio.setText("Munic\u00edpio");
        labelUf.setFont(new Font("Arial", 0, 11));
        labelUf.setForeground(new Color(89, 89, 89));
        labelUf.setText("UF");
        GroupLayout painelEspecificacaoLayout = new GroupLayout(painelEspecificacao);
        painelEspecificacao.setLayout(painelEspecificacaoLayout);
        // Nome sits beside CNPJ; the UF and Município captions share one row with a fixed 70-pixel
        // gap, and under them uf is fixed at 71 pixels and municipio at 333. A size argument of -2
        // is GroupLayout.PREFERRED_SIZE, so add(cnpjSociedade, -2, 168, -2) locks that field to
        // 168 pixels, while the 32767 maximum lets nomeSociedade grow from 416.
        painelEspecificacaoLayout.setHorizontalGroup(painelEspecificacaoLayout.createParallelGroup(GroupLayout.LEADING).add(painelEspecificacaoLayout.createSequentialGroup().addContainerGap().add(painelEspecificacaoLayout.createParallelGroup(GroupLayout.LEADING, false).add(painelEspecificacaoLayout.createSequentialGroup().add(painelEspecificacaoLayout.createParallelGroup(GroupLayout.LEADING).add(painelEspecificacaoLayout.createParallelGroup(GroupLayout.LEADING, false).add(labelNome).add(nomeSociedade, GroupLayout.DEFAULT_SIZE, 416, 32767)).add(painelEspecificacaoLayout.createSequentialGroup().add(labelUf).add(70, 70, 70).add(labelMunicipio))).addPreferredGap(LayoutStyle.RELATED).add(painelEspecificacaoLayout.createParallelGroup(GroupLayout.LEADING).add(labelCnpj).add(cnpjSociedade, -2, 168, -2))).add(painelEspecificacaoLayout.createSequentialGroup().add(uf, -2, 71, -2).addPreferredGap(LayoutStyle.UNRELATED).add(municipio, -2, 333, -2))).addContainerGap(55, 32767)));
        // The name and CNPJ columns align on their trailing edge so both fields share a bottom
        // line, with a 1-pixel gap under each caption; the final container gap with maximum 32767
        // absorbs extra height.
        painelEspecificacaoLayout.setVerticalGroup(painelEspecificacaoLayout.createParallelGroup(GroupLayout.LEADING).add(painelEspecificacaoLayout.createSequentialGroup().add(painelEspecificacaoLayout.createParallelGroup(GroupLayout.TRAILING).add(painelEspecificacaoLayout.createSequentialGroup().add(labelNome).add(1, 1, 1).add(nomeSociedade, -2, GroupLayout.DEFAULT_SIZE, -2)).add(painelEspecificacaoLayout.createSequentialGroup().add(labelCnpj).add(1, 1, 1).add(cnpjSociedade, -2, GroupLayout.DEFAULT_SIZE, -2))).addPreferredGap(LayoutStyle.RELATED).add(painelEspecificacaoLayout.createParallelGroup(GroupLayout.BASELINE).add(labelUf).add(labelMunicipio, -2, 14, -2)).addPreferredGap(LayoutStyle.RELATED).add(painelEspecificacaoLayout.createParallelGroup(GroupLayout.LEADING).add(uf, -2, GroupLayout.DEFAULT_SIZE, -2).add(municipio, -2, GroupLayout.DEFAULT_SIZE, -2)).addContainerGap(GroupLayout.DEFAULT_SIZE, 32767)));
        // Gives assistive technology a name for each field, taken from its caption text.
        nomeSociedade.getAccessibleContext().setAccessibleName("Nome da sociedade");
        cnpjSociedade.getAccessibleContext().setAccessibleName("CNPJ da sociedade");
        painelOperacao.setBackground(new Color(255, 255, 255));
        painelOperacao.setBorder(BorderFactory.createTitledBorder(null, "Dados da Opera\u00e7\u00e3o", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 12), new Color(0, 74, 106)));
        labelPrazo.setFont(new Font("Arial", 0, 11));
        labelPrazo.setForeground(new Color(89, 89, 89));
        labelPrazo.setText("A aliena\u00e7\u00e3o foi a prazo/presta\u00e7\u00e3o?");
        editPrazo.setOrientacaoTexto(0);
        labelEspecie.setFont(new Font("Arial", 0, 11));
        labelEspecie.setForeground(new Color(89, 89, 89));
        labelEspecie.setText("Qual a Esp\u00e9cie de Participa\u00e7\u00e3o?");
        editEspecie.setOrientacaoTexto(0);
        valorAlienacao.setFont(new Font("Arial", 0, 11));
        dataAlienacao.setFont(new Font("Arial", 0, 11));
        labelValor.setFont(new Font("Arial", 0, 11));
        labelValor.setForeground(new Color(89, 89, 89));
        labelValor.setText("Valor de Aliena\u00e7\u00e3o (R$)");
        labelData.setFont(new Font("Arial", 0, 11));
        labelData.setForeground(new Color(89, 89, 89));
        labelData.setText("Data de Aliena\u00e7\u00e3o");
        // painelLimite is borderless and non-opaque so the white of painelOperacao shows behind
        // it; its preferred size is 326 by 74.
        painelLimite.setBorder(null);
        painelLimite.setOpaque(false);
        painelLimite.setPreferredSize(new Dimension(326, 74));
        labelLimite.setFont(new Font("Arial", 0, 11));
        labelLimite.setForeground(new Color(89, 89, 89));
        // The html tags let this long question wrap inside the label's width.
        labelLimite.setText("<html>O valor do conjunto dos bens ou direitos da mesma natureza, alieanados em (mes/ano), \u00e9 superior a R$ 35.000,00?</html>");
        indConjuntoBensSuperior.setOrientacaoTexto(0);
        GroupLayout painelLimiteLayout = new GroupLayout(painelLimite);
        painelLimite.setLayout(painelLimiteLayout);
        // Question above radios, with the radio group fixed at 186 pixels wide and the caption at
        // 14 pixels tall.
        painelLimiteLayout.setHorizontalGroup(painelLimiteLayout.createParallelGroup(GroupLayout.LEADING).add(painelLimiteLayout.createSequentialGroup().add(painelLimiteLayout.createParallelGroup(GroupLayout.LEADING).add(labelLimite, -2, GroupLayout.DEFAULT_SIZE, -2).add(indConjuntoBensSuperior, -2, 186, -2)).addContainerGap(30, 32767)));
        painelLimiteLayout.setVerticalGroup(painelLimiteLayout.createParallelGroup(GroupLayout.LEADING).add(painelLimiteLayout.createSequentialGroup().add(labelLimite, -2, 14, -2).addPreferredGap(LayoutStyle.RELATED).add(indConjuntoBensSuperior, -2, GroupLayout.DEFAULT_SIZE, -2).addContainerGap(GroupLayout.DEFAULT_SIZE, 32767)));
        GroupLayout painelOperacaoLayout = new GroupLayout(painelOperacao);
        painelOperacao.setLayout(painelOperacaoLayout);
        // Two columns: kind and value on the left, date and installment on the right, 14 pixels
        // apart with a fixed 105-pixel pad after the right column; painelLimite spans below them
        // at a fixed 587 pixels.
        painelOperacaoLayout.setHorizontalGroup(painelOperacaoLayout.createParallelGroup(GroupLayout.LEADING).add(painelOperacaoLayout.createSequentialGroup().addContainerGap().add(painelOperacaoLayout.createParallelGroup(GroupLayout.LEADING).add(painelLimite, -2, 587, -2).add(GroupLayout.TRAILING, painelOperacaoLayout.createSequentialGroup().add(painelOperacaoLayout.createParallelGroup(GroupLayout.LEADING).add(valorAlienacao, -2, 132, -2).add(editEspecie, -2, GroupLayout.DEFAULT_SIZE, -2).add(labelEspecie).add(labelValor, -2, 140, -2)).add(14, 14, 14).add(painelOperacaoLayout.createParallelGroup(GroupLayout.LEADING).add(editPrazo, -2, 122, -2).add(dataAlienacao, -2, 105, -2).add(labelData, -2, 88, -2).add(labelPrazo, -2, 198, -2)).add(105, 105, 105))).addContainerGap(64, 32767)));
        // Rows go caption pair, 7 pixels, fields, 11 pixels, caption pair, fields, then 7 pixels
        // and painelLimite fixed at 54 pixels tall, shorter than its 74-pixel preferred size.
        painelOperacaoLayout.setVerticalGroup(painelOperacaoLayout.createParallelGroup(GroupLayout.LEADING).add(painelOperacaoLayout.createSequentialGroup().add(painelOperacaoLayout.createParallelGroup(GroupLayout.BASELINE).add(labelEspecie).add(labelData)).add(7, 7, 7).add(painelOperacaoLayout.createParallelGroup(GroupLayout.LEADING).add(editEspecie, -2, GroupLayout.DEFAULT_SIZE, -2).add(dataAlienacao, -2, GroupLayout.DEFAULT_SIZE, -2)).add(11, 11, 11).add(painelOperacaoLayout.createParallelGroup(GroupLayout.BASELINE).add(labelValor).add(labelPrazo)).addPreferredGap(LayoutStyle.RELATED).add(painelOperacaoLayout.createParallelGroup(GroupLayout.TRAILING).add(valorAlienacao, -2, GroupLayout.DEFAULT_SIZE, -2).add(editPrazo, -2, GroupLayout.DEFAULT_SIZE, -2)).add(7, 7, 7).add(painelLimite, -2, 54, -2).addContainerGap(GroupLayout.DEFAULT_SIZE, 32767)));
        valorAlienacao.getAccessibleContext().setAccessibleName("Valor de aliena\u00e7\u00e3o");
        dataAlienacao.getAccessibleContext().setAccessibleName("Data de aliena\u00e7\u00e3o");
        GroupLayout painelConteudoLayout = new GroupLayout(painelConteudo);
        painelConteudo.setLayout(painelConteudoLayout);
        // Especificação is indented by a fixed 12 pixels and Operação by the default container
        // gap; both stretch to the content width.
        painelConteudoLayout.setHorizontalGroup(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING).add(painelConteudoLayout.createSequentialGroup().add(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING).add(painelConteudoLayout.createSequentialGroup().add(12, 12, 12).add(painelEspecificacao, GroupLayout.DEFAULT_SIZE, 675, 32767)).add(painelConteudoLayout.createSequentialGroup().addContainerGap().add(painelOperacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767))).addContainerGap()));
        painelConteudoLayout.setVerticalGroup(painelConteudoLayout.createParallelGroup(GroupLayout.LEADING).add(painelConteudoLayout.createSequentialGroup().addContainerGap().add(painelEspecificacao, -2, GroupLayout.DEFAULT_SIZE, -2).addPreferredGap(LayoutStyle.RELATED).add(painelOperacao, -2, GroupLayout.DEFAULT_SIZE, -2).addContainerGap(GroupLayout.DEFAULT_SIZE, 32767)));
        labelTitulo.setFont(new Font("Arial", 1, 12));
        labelTitulo.setForeground(new Color(0, 74, 106));
        labelTitulo.setText("Dados da Participa\u00e7\u00e3o Societ\u00e1ria");
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The title is fixed at 228 pixels and sits above the content box, which stretches
        // horizontally with the panel.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(GroupLayout.LEADING).add(painelConteudo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767).add(labelTitulo, -2, 228, -2)).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(labelTitulo).addPreferredGap(LayoutStyle.RELATED).add(painelConteudo, -2, GroupLayout.DEFAULT_SIZE, -2).addContainerGap(GroupLayout.DEFAULT_SIZE, 32767)));
    }

	/**
	 * Recebe um objeto inicializado com informações do ItemDadosPSocietarias.
	 * @param recuperarItem ItemDadosPSocietarias
	 */
	public PainelPSocietariasIdentificacao(ItemDadosPSocietarias recuperarItem) {
		// Builds the whole unbound form first, so every widget exists before setInformacao is
		// called on it.
		this();
		
		// Each widget is given the item's own Informacao object, not a copy made here.
		cnpjSociedade.setInformacao(recuperarItem.getCNPJSociedade());
		dataAlienacao.setInformacao(recuperarItem.getDataAlienacao());
		editEspecie.setInformacao(recuperarItem.getEspecie());
		// getRadios() is a map of the option buttons; making each one non-opaque lets the white
		// section background show through.
		for(Iterator i = editEspecie.getRadios().values().iterator(); i.hasNext();) {
			JRadioButton radioAtual = (JRadioButton)i.next();
			radioAtual.setOpaque(false);
		}
		editPrazo.setInformacao(recuperarItem.getIndAlienacaoPrazo());
		for(Iterator i = editPrazo.getRadios().values().iterator(); i.hasNext();) {
			JRadioButton radioAtual = (JRadioButton)i.next();
			radioAtual.setOpaque(false);
		}
		municipio.setInformacao(recuperarItem.getNomeMunicipio());
		nomeSociedade.setInformacao(recuperarItem.getDescricao());
		uf.setInformacao(recuperarItem.getNomeUf());
		valorAlienacao.setInformacao(recuperarItem.getValorAlienacao());
		// Reaplica o estado somente leitura dos campos
		recuperarItem.getIndAlienacaoPrazo().setReadOnly(false);
		recuperarItem.getIndAlienacaoPrazo().setReadOnly(true);
		// Each setReadOnly(false) is followed by setReadOnly(true), so prazo and especie end
		// read-only once their widgets are bound.
		recuperarItem.getEspecie().setReadOnly(false);
		recuperarItem.getEspecie().setReadOnly(true);
		recuperarItem.getIndAlienacaoPrazo().setReadOnly(false);
		recuperarItem.getIndAlienacaoPrazo().setReadOnly(true);
		
		// The limit flag is bound, left read-only and given transparent radios like the other two,
		// even though its panel is hidden below.
		indConjuntoBensSuperior.setInformacao(recuperarItem.getIndConjuntoBensSuperiorAoLimiteIsencao());
		recuperarItem.getIndConjuntoBensSuperiorAoLimiteIsencao().setReadOnly(false);
		recuperarItem.getIndConjuntoBensSuperiorAoLimiteIsencao().setReadOnly(true);
		for(Iterator i = indConjuntoBensSuperior.getRadios().values().iterator(); i.hasNext();) {
			JRadioButton radioAtual = (JRadioButton)i.next();
			radioAtual.setOpaque(false);
		}
		// Only the item constructor hides painelLimite; a panel built with the no-argument
		// constructor still shows it.
		painelLimite.setVisible(false);
	}
	
	/* (non-Javadoc)
	 * @see serpro.ppgd.irpf.gui.PainelDemonstrativoAb#getComponent()
	 */
	@Override
	public final JComponent getComponent() {
		// Answers PainelDemonstrativoAb with the company-name editor as this panel's
		// representative component.
		return nomeSociedade;
	}
	
}
