/*
 * Shows the identifying data of one property item from the capital gains module in a Swing panel:
 * a title, a specification field, an address box and an operation box, with each box's GroupLayout
 * nested inside the next. The no-argument constructor creates, styles and lays out every widget
 * without any data. The second constructor calls it first and then gives each of the fifteen edit
 * fields a value taken from the ItemDadosBemImovel it receives, so the components exist before any
 * value reaches them. Apart from those values, the only behaviour is the CEP button, which opens a
 * fixed lookup page in a browser.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.NavegadorHtml;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCEP;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelBensImoveisIdentificacao extends PainelDemonstrativoAb {

    /**
     * Only action control on the panel; its listener is attached in the no-argument constructor
     * and calls consultaCepButtonActionPerformed.
     */
    private JButton consultaCepButton;
    
    /**
     * Edit widgets from the xbeans library, one per displayed item attribute; each receives its
     * value through setInformacao in the data constructor and stays empty if only the no-argument
     * constructor runs.
     */
    private JEditAlfa bairro;
    private JEditCEP cep;
    private JEditAlfa complemento;
    private JEditData dataAlienacao;
    private JEditData dataAquisicao;
    private JEditAlfa especificacao;
    /**
     * The two logical fields render as radio buttons, reachable through getRadios(), whose opacity
     * the data constructor changes.
     */
    private JEditLogico alienacaoPrazo;
    private JEditLogico reforma;
    private JEditAlfa logradouro;
    private JEditAlfa municipio;
    private JEditAlfa natureza;
    private JEditAlfa numero;
    private JEditAlfa tipoLogradouro;
    private JEditAlfa uf;
    private JEditValor valorAlienacao;
    
    /**
     * Caption labels; each sits directly above its matching edit field in the vertical groups.
     */
    private JLabel municipioLabel;
    private JLabel ufLabel;
    private JLabel naturezaLabel;
    private JLabel dataAquisicaoLabel;
    private JLabel dataAlienacaoLabel;
    private JLabel tipoLogradouroLabel;
    private JLabel alienacaoPrazoLabel;
    private JLabel reformaLabel;
    private JLabel especificacaoLabel;
    private JLabel logradouroLabel;
    private JLabel numeroLabel;
    private JLabel complementoLabel;
    private JLabel bairroLabel;
    private JLabel cepLabel;
    
    /**
     * Nesting is this panel → conteudoPanel → enderecoPanel and operacaoPanel, each container with
     * its own GroupLayout.
     */
    private JPanel enderecoPanel;
    private JPanel operacaoPanel;
    private JPanel conteudoPanel;
    
    private JLabel tituloLabel;
    private JLabel valorAlienacaoLabel;

    /**
     * Builds the full widget tree but binds no data, so it can be used alone to get an empty form;
     * the data constructor depends on every field being non-null after it returns.
     */
    public PainelBensImoveisIdentificacao() { 
        conteudoPanel = new JPanel();
        enderecoPanel = new JPanel();
        bairroLabel = new JLabel();
        complementoLabel = new JLabel();
        cep = new JEditCEP();
        bairro = new JEditAlfa();
        numero = new JEditAlfa();
        logradouro = new JEditAlfa();
        numeroLabel = new JLabel();
        ufLabel = new JLabel();
        complemento = new JEditAlfa();
        municipioLabel = new JLabel();
        cepLabel = new JLabel();
        logradouroLabel = new JLabel();
        tipoLogradouroLabel = new JLabel();
        consultaCepButton = new JButton();
        tipoLogradouro = new JEditAlfa();
        uf = new JEditAlfa();
        municipio = new JEditAlfa();
        operacaoPanel = new JPanel();
        dataAlienacao = new JEditData();
        dataAquisicao = new JEditData();
        naturezaLabel = new JLabel();
        dataAquisicaoLabel = new JLabel();
        dataAlienacaoLabel = new JLabel();
        alienacaoPrazo = new JEditLogico();
        alienacaoPrazoLabel = new JLabel();
        reforma = new JEditLogico();
        reformaLabel = new JLabel();
        valorAlienacaoLabel = new JLabel();
        valorAlienacao = new JEditValor();
        natureza = new JEditAlfa();
        especificacao = new JEditAlfa();
        especificacaoLabel = new JLabel();
        tituloLabel = new JLabel();

        // The outer panel is light grey-blue while conteudoPanel is white with a thin border, so
        // the content reads as a card on a tinted background.
        setBackground(new java.awt.Color(241, 245, 249));
        setForeground(new java.awt.Color(255, 255, 255));

        conteudoPanel.setBackground(new java.awt.Color(255, 255, 255));
        conteudoPanel.setBorder(BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

        enderecoPanel.setBackground(new java.awt.Color(255, 255, 255));
        // Font style 1 is Font.BOLD and 0 (used on the field fonts) is Font.PLAIN; both box titles
        // share this bold 12-point dark-blue style with tituloLabel.
        enderecoPanel.setBorder(BorderFactory.createTitledBorder(null, "Endereço", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 12), new java.awt.Color(0, 74, 106)));

        bairroLabel.setFont(new java.awt.Font("Arial", 0, 11));
        bairroLabel.setForeground(new java.awt.Color(89, 89, 89));
        bairroLabel.setText("Bairro/Distrito");

        complementoLabel.setFont(new java.awt.Font("Arial", 0, 11));
        complementoLabel.setForeground(new java.awt.Color(89, 89, 89));
        complementoLabel.setText("Complemento");

        cep.setFont(new java.awt.Font("Arial", 0, 11)); 

        bairro.setFont(new java.awt.Font("Arial", 0, 11));

        numero.setFont(new java.awt.Font("Arial", 0, 11));

        logradouro.setFont(new java.awt.Font("Arial", 0, 11));

        numeroLabel.setFont(new java.awt.Font("Arial", 0, 11));
        numeroLabel.setForeground(new java.awt.Color(89, 89, 89));
        numeroLabel.setText("Número");

        ufLabel.setFont(new java.awt.Font("Arial", 0, 11));
        ufLabel.setForeground(new java.awt.Color(89, 89, 89));
        ufLabel.setText("UF");

        complemento.setFont(new java.awt.Font("Arial", 0, 11)); 

        municipioLabel.setFont(new java.awt.Font("Arial", 0, 11));
        municipioLabel.setForeground(new java.awt.Color(89, 89, 89));
        municipioLabel.setText("Município");

        cepLabel.setFont(new java.awt.Font("Arial", 0, 11));
        cepLabel.setForeground(new java.awt.Color(89, 89, 89));
        cepLabel.setText("CEP");

        logradouroLabel.setFont(new java.awt.Font("Arial", 0, 11));
        logradouroLabel.setForeground(new java.awt.Color(89, 89, 89));
        logradouroLabel.setText("Logradouro");

        tipoLogradouroLabel.setFont(new java.awt.Font("Arial", 0, 11));
        tipoLogradouroLabel.setForeground(new java.awt.Color(89, 89, 89));
        tipoLogradouroLabel.setText("Tipo Logradouro");

        consultaCepButton.setText("Consulta CEP");
        // The anonymous listener only forwards the event, so the lookup logic lives in one private
        // method.
        consultaCepButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                consultaCepButtonActionPerformed(evt);
            }
        });

        GroupLayout layoutEndereco = new GroupLayout(enderecoPanel);
        enderecoPanel.setLayout(layoutEndereco);
        // Three rows share one leading column: tipo logradouro plus logradouro, then número,
        // complemento and bairro, then UF, município, CEP and the button. Fields added with
        // PREFERRED_SIZE and Short.MAX_VALUE as bounds grow when the box widens, while those with
        // PREFERRED_SIZE on both sides keep their width; for example logradouro starts at 493 and
        // stretches, tipoLogradouro stays at 123.
        layoutEndereco.setHorizontalGroup(
            layoutEndereco.createParallelGroup(GroupLayout.LEADING)
            .add(layoutEndereco.createSequentialGroup()
                .addContainerGap()
                .add(layoutEndereco.createParallelGroup(GroupLayout.LEADING)
                    .add(layoutEndereco.createSequentialGroup()
                        .add(layoutEndereco.createParallelGroup(GroupLayout.LEADING)
                            .add(tipoLogradouroLabel)
                            .add(tipoLogradouro, GroupLayout.PREFERRED_SIZE, 123, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(layoutEndereco.createParallelGroup(GroupLayout.LEADING)
                            .add(logradouroLabel)
                            .add(logradouro, GroupLayout.DEFAULT_SIZE, 493, Short.MAX_VALUE))
                        .add(11, 11, 11))
                    .add(layoutEndereco.createSequentialGroup()
                        .add(layoutEndereco.createParallelGroup(GroupLayout.LEADING)
                            .add(numero, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
                            .add(numeroLabel))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(layoutEndereco.createParallelGroup(GroupLayout.LEADING)
                            .add(complemento, GroupLayout.DEFAULT_SIZE, 288, Short.MAX_VALUE)
                            .add(layoutEndereco.createSequentialGroup()
                                .add(96, 96, 96)
                                .add(complementoLabel)))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(layoutEndereco.createParallelGroup(GroupLayout.LEADING)
                            .add(bairroLabel)
                            .add(bairro, GroupLayout.DEFAULT_SIZE, 253, Short.MAX_VALUE))
                        .addContainerGap())
                    .add(layoutEndereco.createSequentialGroup()
                        .add(layoutEndereco.createParallelGroup(GroupLayout.LEADING)
                            .add(ufLabel)
                            .add(uf, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(layoutEndereco.createParallelGroup(GroupLayout.LEADING)
                            .add(municipioLabel)
                            .add(municipio, GroupLayout.DEFAULT_SIZE, 320, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(layoutEndereco.createParallelGroup(GroupLayout.LEADING)
                            .add(cep, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE)
                            .add(cepLabel))
                        .add(5, 5, 5)
                        .add(consultaCepButton)
                        .addContainerGap()))));
        // Vertically each caption sits over its field with a 1-pixel gap; in the last row the
        // integer passed before a sequential group is the alignment of that child within the
        // TRAILING parallel group.
        layoutEndereco.setVerticalGroup(
            layoutEndereco.createParallelGroup(GroupLayout.LEADING)
            .add(layoutEndereco.createSequentialGroup()
                .add(layoutEndereco.createParallelGroup(GroupLayout.BASELINE)
                    .add(logradouroLabel)
                    .add(tipoLogradouroLabel))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layoutEndereco.createParallelGroup(GroupLayout.TRAILING)
                    .add(logradouro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(tipoLogradouro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layoutEndereco.createParallelGroup(GroupLayout.LEADING)
                    .add(layoutEndereco.createSequentialGroup()
                        .add(layoutEndereco.createParallelGroup(GroupLayout.BASELINE)
                            .add(complementoLabel)
                            .add(numeroLabel))
                        .add(1, 1, 1)
                        .add(layoutEndereco.createParallelGroup(GroupLayout.LEADING)
                            .add(complemento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(numero, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .add(layoutEndereco.createSequentialGroup()
                        .add(bairroLabel)
                        .add(1, 1, 1)
                        .add(bairro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layoutEndereco.createParallelGroup(GroupLayout.TRAILING)
                    .add(layoutEndereco.createSequentialGroup()
                        .add(ufLabel, GroupLayout.DEFAULT_SIZE, 14, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(uf, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(1, layoutEndereco.createSequentialGroup()
                        .add(municipioLabel, GroupLayout.DEFAULT_SIZE, 19, Short.MAX_VALUE)
                        .add(1, 1, 1)
                        .add(municipio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .add(layoutEndereco.createSequentialGroup()
                            .add(cepLabel, GroupLayout.DEFAULT_SIZE, 19, Short.MAX_VALUE)
                            .add(1, 1, 1)
                            .add(cep, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                   .add(consultaCepButton))
                .addContainerGap())
        );

        // Accessible names are what assistive technology announces; logradouro gets a descriptive
        // name that differs from its visible caption, and uf, município and tipo logradouro get
        // none here.
        cep.getAccessibleContext().setAccessibleName("CEP");
        bairro.getAccessibleContext().setAccessibleName("Bairro");
        numero.getAccessibleContext().setAccessibleName("Número");
        logradouro.getAccessibleContext().setAccessibleName("Rua, Avenida, Praça, etc.");
        complemento.getAccessibleContext().setAccessibleName("Complemento");

        operacaoPanel.setBackground(new java.awt.Color(255, 255, 255));
        operacaoPanel.setBorder(BorderFactory.createTitledBorder(null, "Dados da Operação", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 1, 12), new java.awt.Color(0, 74, 106)));

        dataAlienacao.setFont(new java.awt.Font("Arial", 0, 11));

        dataAquisicao.setFont(new java.awt.Font("Arial", 0, 11));

        naturezaLabel.setFont(new java.awt.Font("Arial", 0, 11));
        naturezaLabel.setForeground(new java.awt.Color(89, 89, 89));
        naturezaLabel.setText("Natureza");

        dataAquisicaoLabel.setFont(new java.awt.Font("Arial", 0, 11));
        dataAquisicaoLabel.setForeground(new java.awt.Color(89, 89, 89));
        dataAquisicaoLabel.setText("Data de Aquisição");

        dataAlienacaoLabel.setFont(new java.awt.Font("Arial", 0, 11));
        dataAlienacaoLabel.setForeground(new java.awt.Color(89, 89, 89));
        dataAlienacaoLabel.setText("Data de Alienação");

        // Normal and read-only backgrounds are both white so the logical field blends into the
        // white operation box whatever its editable state.
        alienacaoPrazo.setCorBackgroundComponenteNormal(new java.awt.Color(255, 255, 255));
        alienacaoPrazo.setCorBackgroundComponenteReadOnly(new java.awt.Color(255, 255, 255));
        alienacaoPrazo.setForeground(java.awt.Color.white);

        alienacaoPrazoLabel.setFont(new java.awt.Font("Arial", 0, 11));
        alienacaoPrazoLabel.setForeground(new java.awt.Color(89, 89, 89));
        // Wrapping the text in HTML lets the label break onto several lines, which matters because
        // the horizontal layout gives it zero minimum and preferred width beside valorAlienacao.
        alienacaoPrazoLabel.setText("<html><p>A alienação foi a prazo/prestação?</p></html>");

        reforma.setCorBackgroundComponenteNormal(new java.awt.Color(255, 255, 255));
        reforma.setCorBackgroundComponenteReadOnly(new java.awt.Color(255, 255, 255));
        
        reformaLabel.setFont(new java.awt.Font("Arial", 0, 11));
        reformaLabel.setForeground(new java.awt.Color(89, 89, 89));
        // The long question sits in a column fixed at 124 pixels, so the HTML text wraps into
        // several lines; top alignment keeps its first line level with the reforma radios.
        reformaLabel.setText("<html><p>Houve no imóvel alienado edificação, ampliação, reforma ou trata-se de imóvel adquirido em partes e em datas diferentes?</p></html>");
        reformaLabel.setVerticalAlignment(javax.swing.SwingConstants.TOP);

        valorAlienacaoLabel.setFont(new java.awt.Font("Arial", 0, 11));
        valorAlienacaoLabel.setForeground(new java.awt.Color(89, 89, 89));
        valorAlienacaoLabel.setText("Valor de Alienação (R$)");

        valorAlienacao.setFont(new java.awt.Font("Arial", 0, 11));

        GroupLayout layoutOperacao = new GroupLayout(operacaoPanel);
        operacaoPanel.setLayout(layoutOperacao);
        // Row one holds natureza (fixed 271) and the two dates; row two holds valor de alienação,
        // the instalment question with its radios, and the reforma question with its radios. The
        // first column group is created non-resizable (false), so its width is set by its widest
        // child.
        layoutOperacao.setHorizontalGroup(
            layoutOperacao.createParallelGroup(GroupLayout.LEADING)
            .add(layoutOperacao.createSequentialGroup()
                .addContainerGap()
                .add(layoutOperacao.createParallelGroup(GroupLayout.LEADING)
                    .add(valorAlienacaoLabel)
                    .add(layoutOperacao.createSequentialGroup()
                        .add(layoutOperacao.createParallelGroup(GroupLayout.LEADING, false)
                            .add(layoutOperacao.createSequentialGroup()
                                .add(valorAlienacao, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(alienacaoPrazoLabel, 0, 0, Short.MAX_VALUE))
                            .add(naturezaLabel)
                            .add(layoutOperacao.createSequentialGroup()
                                .add(natureza, GroupLayout.PREFERRED_SIZE, 271, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.RELATED)))
                        .add(layoutOperacao.createParallelGroup(GroupLayout.LEADING)
                            .add(layoutOperacao.createSequentialGroup()
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(layoutOperacao.createParallelGroup(GroupLayout.LEADING)
                                    .add(dataAquisicao, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE)
                                    .add(dataAquisicaoLabel))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(layoutOperacao.createParallelGroup(GroupLayout.LEADING)
                                    .add(dataAlienacao, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                    .add(dataAlienacaoLabel)))
                            .add(2, layoutOperacao.createSequentialGroup()
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(alienacaoPrazo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(reformaLabel, GroupLayout.PREFERRED_SIZE, 124, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(reforma, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The vertical group places natureza and both dates in one band, then the value,
        // instalment and reforma controls in a second band; reforma may shrink to zero height but
        // can stretch to match its multi-line caption.
        layoutOperacao.setVerticalGroup(
            layoutOperacao.createParallelGroup(GroupLayout.LEADING)
            .add(layoutOperacao.createSequentialGroup()
                .add(layoutOperacao.createParallelGroup(GroupLayout.TRAILING)
                    .add(layoutOperacao.createSequentialGroup()
                        .add(naturezaLabel)
                        .add(1, 1, 1)
                        .add(natureza, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(layoutOperacao.createSequentialGroup()
                        .add(dataAquisicaoLabel)
                        .add(1, 1, 1)
                        .add(dataAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(layoutOperacao.createSequentialGroup()
                        .add(dataAlienacaoLabel)
                        .add(1, 1, 1)
                        .add(dataAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layoutOperacao.createParallelGroup(GroupLayout.LEADING)
                    .add(alienacaoPrazoLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(alienacaoPrazo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(layoutOperacao.createParallelGroup(GroupLayout.LEADING, false)
                        .add(reforma, 0, 0, Short.MAX_VALUE)
                        .add(reformaLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(layoutOperacao.createSequentialGroup()
                        .add(valorAlienacaoLabel)
                        .add(1, 1, 1)
                        .add(valorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(14, Short.MAX_VALUE))
        );

        // Screen-reader names for the date and value fields; valorAlienacao's name states the
        // currency that its visible caption shows as R$.
        dataAlienacao.getAccessibleContext().setAccessibleName("Data de alienação");
        dataAquisicao.getAccessibleContext().setAccessibleName("Data de aquisição");
        valorAlienacao.getAccessibleContext().setAccessibleName("Valor de alienação em reais");

        especificacao.setFont(new java.awt.Font("Arial", 0, 11));

        especificacaoLabel.setFont(new java.awt.Font("Arial", 0, 11));
        especificacaoLabel.setForeground(new java.awt.Color(89, 89, 89));
        especificacaoLabel.setText("Especificação");

        GroupLayout layoutConteudo = new GroupLayout(conteudoPanel);
        conteudoPanel.setLayout(layoutConteudo);
        // The especificação caption is followed by a 516-pixel gap and the field by a 73-pixel
        // gap, which fixes how far those rows reach compared with the two boxes that fill the full
        // width.
        layoutConteudo.setHorizontalGroup(
            layoutConteudo.createParallelGroup(GroupLayout.LEADING)
            .add(layoutConteudo.createSequentialGroup()
                .addContainerGap()
                .add(layoutConteudo.createParallelGroup(GroupLayout.LEADING)
                    .add(enderecoPanel, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(layoutConteudo.createSequentialGroup()
                        .add(especificacaoLabel)
                        .add(516, 516, 516))
                    .add(layoutConteudo.createSequentialGroup()
                        .add(especificacao, GroupLayout.DEFAULT_SIZE, 590, Short.MAX_VALUE)
                        .add(73, 73, 73))
                    .add(operacaoPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Top to bottom: caption, especificação field, address box fixed at 181 pixels high,
        // operation box fixed at 155 pixels high, then a gap that absorbs any extra height.
        layoutConteudo.setVerticalGroup(
            layoutConteudo.createParallelGroup(GroupLayout.LEADING)
            .add(layoutConteudo.createSequentialGroup()
                .addContainerGap()
                .add(especificacaoLabel)
                .add(1, 1, 1)
                .add(especificacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(enderecoPanel, GroupLayout.PREFERRED_SIZE, 181, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(operacaoPanel, GroupLayout.PREFERRED_SIZE, 155, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        especificacao.getAccessibleContext().setAccessibleName("Especificação do imóvel"); 

        tituloLabel.setFont(new java.awt.Font("Arial", 1, 12));
        tituloLabel.setForeground(new java.awt.Color(0, 74, 106));
        tituloLabel.setText("Dados do Imóvel");

        // The outermost layout puts the fixed-width title above the content card, which stretches
        // horizontally but keeps its preferred height.
        GroupLayout layoutPrincipal = new GroupLayout(this);
        this.setLayout(layoutPrincipal);
        layoutPrincipal.setHorizontalGroup(
            layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
            .add(layoutPrincipal.createSequentialGroup()
                .addContainerGap()
                .add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
                    .add(conteudoPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(tituloLabel, GroupLayout.PREFERRED_SIZE, 156, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        layoutPrincipal.setVerticalGroup(
            layoutPrincipal.createParallelGroup(GroupLayout.LEADING)
            .add(layoutPrincipal.createSequentialGroup()
                .addContainerGap()
                .add(tituloLabel)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(conteudoPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    /**
     * Calls this() first so every component exists before any value is assigned; a null bemImovel
     * throws NullPointerException at the first getter, and getDadosApuracao() is called separately
     * for each of the two dates and the value.
     */
    public PainelBensImoveisIdentificacao(ItemDadosBemImovel bemImovel) {
        this();
        bairro.setInformacao(bemImovel.getEnderecoBairro());
        cep.setInformacao(bemImovel.getEnderecoCEP());
        complemento.setInformacao(bemImovel.getEnderecoComplemento());
        natureza.setInformacao(bemImovel.getNomeNaturezaOperacao());
        dataAlienacao.setInformacao(bemImovel.getDadosApuracao().getDataAlienacao());
        dataAquisicao.setInformacao(bemImovel.getDadosApuracao().getDataAquisicao());
        especificacao.setInformacao(bemImovel.getDescricao());
        
        // The instalment indicator is bound before its radio buttons are touched, so the loop
        // below works on whatever buttons getRadios() holds after binding.
        alienacaoPrazo.setInformacao(bemImovel.getIndAlienacaoPrazo());
        
        // Making each radio transparent lets the white operation box show through behind it
        // instead of the button's own background.
        for (Iterator iterator = alienacaoPrazo.getRadios().values().iterator(); iterator.hasNext();) {
            JRadioButton jradiobutton = (JRadioButton)iterator.next();
            jradiobutton.setOpaque(false);
        }

        // Same binding and transparency treatment as the instalment indicator, for the reforma
        // indicator.
        reforma.setInformacao(bemImovel.getIndReforma());
        for (Iterator iterator = reforma.getRadios().values().iterator(); iterator.hasNext();) {
            JRadioButton jradiobutton = (JRadioButton)iterator.next();
            jradiobutton.setOpaque(false);
        }
        
        uf.setInformacao(bemImovel.getEnderecoNomeUF());
        municipio.setInformacao(bemImovel.getEnderecoNomeMunicipio());
        numero.setInformacao(bemImovel.getEnderecoNumero());
        tipoLogradouro.setInformacao(bemImovel.getTipoLogradouro());
        logradouro.setInformacao(bemImovel.getEnderecoLogradouro());
        valorAlienacao.setInformacao(bemImovel.getDadosApuracao().getAlienacao());
        // Each indicator is set to editable and then to read-only, so it ends read-only whatever
        // its previous state; the read-only flag is changed on the item's objects, not on the
        // widgets.
        bemImovel.getIndAlienacaoPrazo().setReadOnly(false);
        bemImovel.getIndAlienacaoPrazo().setReadOnly(true);
        bemImovel.getIndReforma().setReadOnly(false);
        bemImovel.getIndReforma().setReadOnly(true);
    }

    /**
     * Returns the especificação field, the first input in the content layout, rather than the
     * panel itself; the method is final so subclasses cannot point elsewhere.
     */
    @Override
    public final JComponent getComponent() {
        return especificacao;
    } 

    // Opens the postal service's address lookup page in the browser
    private void consultaCepButtonActionPerformed(ActionEvent evt) {
        // Opens a fixed address; the value typed in the cep field is not passed to the page.
        NavegadorHtml.executarNavegadorComMsgErro("http://www.buscacep.correios.com.br/servicos/dnec/menuAction.do?Metodo=menuLogradouro");
    }
}
