/*
 * Builds a Swing form that shows one property item of the capital-gains section. The form has
 * three titled sections, for the acquirer, the property address and the operation data, inside a
 * bordered main panel. The no-argument constructor creates, styles and lays out every caption and
 * editor with the swing-layout GroupLayout. The constructor that takes an ItemDadosBemImovel runs
 * it first and then hands each editor the matching field of the item. The heading is built from
 * the item's number and description and is shortened by truncaTitulo when it is long.
 * getComponenteNome exposes the acquirer-name editor to the base panel.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCEP;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Holds no reference to the item after construction: all item data reaches the screen through the
 * editors it was handed.
 */
public class PainelBensImoveisIdentificacao2 extends PainelDemonstrativoAb {
  /**
   * Editors from the xbeans library, one per shown field. The item constructor hands each one its
   * field with setInformacao; the no-argument constructor leaves them without data.
   */
  private serpro.ppgd.gui.xbeans.JEditAlfa bairro;
  private serpro.ppgd.gui.xbeans.JEditCEP cep;
  private serpro.ppgd.gui.xbeans.JEditAlfa complemento;
  private serpro.ppgd.gui.xbeans.JEditAlfa descricaoOperacao;
  private serpro.ppgd.gui.xbeans.JEditData dataAlienacao;
  private serpro.ppgd.gui.xbeans.JEditData dataAquisicao;
  private serpro.ppgd.gui.xbeans.JEditAlfa descricaoImovel;
  private serpro.ppgd.gui.xbeans.JEditLogico alienacaoPrazo;
  private serpro.ppgd.gui.xbeans.JEditLogico reforma;
  private serpro.ppgd.gui.xbeans.JEditAlfa municipio;
  private serpro.ppgd.gui.xbeans.JEditNI cpfCnpj;
  private serpro.ppgd.gui.xbeans.JEditAlfa nomeAdquirente;
  private serpro.ppgd.gui.xbeans.JEditAlfa numero;
  private serpro.ppgd.gui.xbeans.JEditAlfa logradouro;
  private serpro.ppgd.gui.xbeans.JEditAlfa uf;
  private serpro.ppgd.gui.xbeans.JEditValor valorAlienacao;
  /**
   * Captions for the editors. Each gets its font, colour and text once in the constructor and is
   * never changed afterwards.
   */
  private JLabel labelMunicipio;
  private JLabel labelUf;
  private JLabel labelDescricao;
  private JLabel labelDataAquisicao;
  private JLabel labelDataAlienacao;
  private JLabel labelAlienacaoPrazo;
  private JLabel labelReforma;
  private JLabel labelNome;
  private JLabel labelCpfCnpj;
  private JLabel labelEspecificacao;
  private JLabel labelLogradouro;
  private JLabel labelNumero;
  private JLabel labelComplemento;
  private JLabel labelBairro;
  private JLabel labelCep;
  /**
   * panelPrincipal contains the heading and the other three panels; this panel in turn contains
   * only panelPrincipal.
   */
  private JPanel panelAdquirente;
  private JPanel panelImovel;
  private JPanel panelOperacao;
  private JPanel panelPrincipal;
  /**
   * Form heading, replaced by the item constructor and possibly shortened by truncaTitulo, which
   * then also sets its tooltip.
   */
  private JLabel labelTitulo;
  private JLabel labelValorAlienacao;
  
  /**
   * Creates every component before any styling or layout, because the GroupLayout groups below
   * refer to all of them. The sections are laid out first, then panelPrincipal from them, then
   * this panel around panelPrincipal.
   */
  public PainelBensImoveisIdentificacao2() {
    panelPrincipal = new JPanel();
    labelTitulo = new JLabel();
    panelAdquirente = new JPanel();
    cpfCnpj = new serpro.ppgd.gui.xbeans.JEditNI();
    labelCpfCnpj = new JLabel();
    nomeAdquirente = new serpro.ppgd.gui.xbeans.JEditAlfa();
    labelNome = new JLabel();
    panelImovel = new JPanel();
    labelBairro = new JLabel();
    labelComplemento = new JLabel();
    labelEspecificacao = new JLabel();
    cep = new serpro.ppgd.gui.xbeans.JEditCEP();
    bairro = new serpro.ppgd.gui.xbeans.JEditAlfa();
    numero = new serpro.ppgd.gui.xbeans.JEditAlfa();
    logradouro = new serpro.ppgd.gui.xbeans.JEditAlfa();
    labelNumero = new JLabel();
    labelUf = new JLabel();
    complemento = new serpro.ppgd.gui.xbeans.JEditAlfa();
    labelMunicipio = new JLabel();
    municipio = new serpro.ppgd.gui.xbeans.JEditAlfa();
    uf = new serpro.ppgd.gui.xbeans.JEditAlfa();
    labelCep = new JLabel();
    labelLogradouro = new JLabel();
    descricaoImovel = new serpro.ppgd.gui.xbeans.JEditAlfa();
    panelOperacao = new JPanel();
    dataAlienacao = new serpro.ppgd.gui.xbeans.JEditData();
    dataAquisicao = new serpro.ppgd.gui.xbeans.JEditData();
    descricaoOperacao = new serpro.ppgd.gui.xbeans.JEditAlfa();
    labelDescricao = new JLabel();
    labelDataAquisicao = new JLabel();
    labelDataAlienacao = new JLabel();
    alienacaoPrazo = new serpro.ppgd.gui.xbeans.JEditLogico();
    labelAlienacaoPrazo = new JLabel();
    reforma = new serpro.ppgd.gui.xbeans.JEditLogico();
    labelReforma = new JLabel();
    labelValorAlienacao = new JLabel();
    valorAlienacao = new serpro.ppgd.gui.xbeans.JEditValor();
    
    setBackground(new Color(241, 245, 249));
    setForeground(new Color(255, 255, 255));
    
    panelPrincipal.setBackground(new Color(255, 255, 255));
    panelPrincipal.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
    
    // Font style arguments are java.awt.Font constants given by value: 0 is PLAIN and 1 is BOLD.
    labelTitulo.setFont(new Font("Arial", 0, 12));
    // Heading shown when the panel is built without an item; the item constructor overwrites it.
    labelTitulo.setText("01 -");
    
    panelAdquirente.setBackground(new Color(255, 255, 255));
    // The two 0 arguments are TitledBorder's default justification and default position. The same
    // bold title font and colour are repeated for the property and operation sections.
    panelAdquirente.setBorder(BorderFactory.createTitledBorder(null, "Adquirente", 0, 0, new Font("Arial", 1, 12), new Color(0, 74, 106)));
    
    cpfCnpj.setFont(new Font("Arial", 0, 11));
    
    labelCpfCnpj.setFont(new Font("Arial", 0, 11));
    labelCpfCnpj.setForeground(new Color(89, 89, 89));
    labelCpfCnpj.setText("CPF/CNPJ");
    
    nomeAdquirente.setFont(new Font("Arial", 0, 11));
    
    labelNome.setFont(new Font("Arial", 0, 11));
    labelNome.setForeground(new Color(89, 89, 89));
    labelNome.setText("Nome");
    
    // Two columns side by side: name (preferred width 388) and CPF/CNPJ (188). In these calls -2
    // is GroupLayout.PREFERRED_SIZE, -1 is DEFAULT_SIZE, and 0 in addPreferredGap is
    // LayoutStyle.RELATED. The closing container gap has a maximum of 32767, so it takes any extra
    // width and the two fields keep their sizes.
    GroupLayout panelAdquirenteLayout = new GroupLayout(panelAdquirente);
    panelAdquirente.setLayout(panelAdquirenteLayout);
    panelAdquirenteLayout.setHorizontalGroup(panelAdquirenteLayout.createParallelGroup(1)
        .add(panelAdquirenteLayout.createSequentialGroup()
            .addContainerGap()
            .add(panelAdquirenteLayout.createParallelGroup(1)
                .add(labelNome)
                .add(nomeAdquirente, -2, 388, -2))
            .addPreferredGap(0)
            .add(panelAdquirenteLayout.createParallelGroup(1)
                .add(labelCpfCnpj)
                .add(cpfCnpj, -2, 188, -2))
            .addContainerGap(-1, 32767)));
    // Each column is a caption, a 1-pixel gap, then the editor. The columns share a
    // trailing-aligned group (2), so their bottoms line up. cpfCnpj may grow to 32767 and so
    // stretches to match nomeAdquirente's height.
    panelAdquirenteLayout.setVerticalGroup(panelAdquirenteLayout.createParallelGroup(1)
        .add(panelAdquirenteLayout.createSequentialGroup()
            .add(panelAdquirenteLayout.createParallelGroup(2)
                .add(panelAdquirenteLayout.createSequentialGroup()
                    .add(labelNome)
                    .add(1, 1, 1)
                    .add(nomeAdquirente, -2, -1, -2))
                .add(1, panelAdquirenteLayout.createSequentialGroup()
                    .add(labelCpfCnpj)
                    .add(1, 1, 1)
                    .add(cpfCnpj, -1, -1, 32767)))
            .addContainerGap()));
    
    // Accessible names are what assistive technologies announce. Some differ from the visible
    // caption, so change both when renaming a field.
    cpfCnpj.getAccessibleContext().setAccessibleName("CPF ou CNJ do adquirente");
    nomeAdquirente.getAccessibleContext().setAccessibleName("Nome do adquirente");
    
    panelImovel.setBackground(new Color(255, 255, 255));
    panelImovel.setBorder(BorderFactory.createTitledBorder(null, "Dados do Imóvel", 0, 0, new Font("Arial", 1, 12), new Color(0, 74, 106)));
    
    labelBairro.setFont(new Font("Arial", 0, 11));
    labelBairro.setForeground(new Color(89, 89, 89));
    labelBairro.setText("Bairro");
    
    labelComplemento.setFont(new Font("Arial", 0, 11));
    labelComplemento.setForeground(new Color(89, 89, 89));
    labelComplemento.setText("Complemento");
    
    labelEspecificacao.setFont(new Font("Arial", 0, 11));
    labelEspecificacao.setForeground(new Color(89, 89, 89));
    labelEspecificacao.setText("Especificação");
    
    cep.setFont(new Font("Arial", 0, 11));
    
    bairro.setFont(new Font("Arial", 0, 11));
    
    numero.setFont(new Font("Arial", 0, 11));
    
    logradouro.setFont(new Font("Arial", 0, 11));
    
    labelNumero.setFont(new Font("Arial", 0, 11));
    labelNumero.setForeground(new Color(89, 89, 89));
    labelNumero.setText("Número");
    
    labelUf.setFont(new Font("Arial", 0, 11));
    labelUf.setForeground(new Color(89, 89, 89));
    labelUf.setText("UF");
    
    complemento.setFont(new Font("Arial", 0, 11));
    
    labelMunicipio.setFont(new Font("Arial", 0, 11));
    labelMunicipio.setForeground(new Color(89, 89, 89));
    labelMunicipio.setText("Município");
    
    municipio.setFont(new Font("Arial", 0, 11));
    
    uf.setFont(new Font("Arial", 0, 11));
    
    labelCep.setFont(new Font("Arial", 0, 11));
    labelCep.setForeground(new Color(89, 89, 89));
    labelCep.setText("CEP");
    
    labelLogradouro.setFont(new Font("Arial", 0, 11));
    labelLogradouro.setForeground(new Color(89, 89, 89));
    labelLogradouro.setText("Rua, Avenida, Praça, etc.");
    
    descricaoImovel.setFont(new Font("Arial", 0, 11));
    
    // Four rows: specification, then street/number/complement, then bairro/CEP/município/UF. The
    // fixed 516-pixel gap after labelEspecificacao and descricaoImovel's 584 preferred width set
    // the section's natural width. logradouro is the only field with an unbounded maximum, so
    // extra width in its row goes to it. The fixed 179 gap after its caption keeps that column at
    // least caption plus 179 wide.
    GroupLayout panelImovelLayout = new GroupLayout(panelImovel);
    panelImovel.setLayout(panelImovelLayout);
    panelImovelLayout.setHorizontalGroup(panelImovelLayout.createParallelGroup(1)
        .add(panelImovelLayout.createSequentialGroup()
            .addContainerGap()
            .add(panelImovelLayout.createParallelGroup(1)
                .add(panelImovelLayout.createSequentialGroup()
                    .add(labelEspecificacao)
                    .add(516, 516, 516))
                .add(panelImovelLayout.createSequentialGroup()
                    .add(panelImovelLayout.createParallelGroup(1)
                        .add(labelBairro)
                        .add(bairro, -2, 188, -2))
                    .addPreferredGap(0)
                    .add(panelImovelLayout.createParallelGroup(1)
                        .add(cep, -2, 127, -2)
                        .add(labelCep))
                    .addPreferredGap(0)
                    .add(panelImovelLayout.createParallelGroup(1)
                        .add(labelMunicipio)
                        .add(municipio, -2, 194, -2))
                    .addPreferredGap(0)
                    .add(panelImovelLayout.createParallelGroup(1)
                        .add(uf, -2, 54, -2)
                        .add(labelUf)))
                .add(2, panelImovelLayout.createSequentialGroup()
                    .add(panelImovelLayout.createParallelGroup(1)
                        .add(panelImovelLayout.createSequentialGroup()
                            .add(logradouro, -1, 323, 32767)
                            .addPreferredGap(0))
                        .add(panelImovelLayout.createSequentialGroup()
                            .add(labelLogradouro)
                            .add(179, 179, 179)))
                    .add(panelImovelLayout.createParallelGroup(1)
                        .add(numero, -2, 68, -2)
                        .add(labelNumero))
                    .addPreferredGap(0)
                    .add(panelImovelLayout.createParallelGroup(1)
                        .add(labelComplemento)
                        .add(complemento, -2, 207, -2)))
                .add(descricaoImovel, -2, 584, -2))
            .add(11, 11, 11)));
    // Caption rows are trailing-aligned so captions of different heights share a bottom edge.
    // Inside, group 3 (BASELINE) lines up the complemento and número captions by text baseline. In
    // the last row the captions may stretch, and labelUf prefers 14 pixels, so the four editors
    // below them stay level.
    panelImovelLayout.setVerticalGroup(panelImovelLayout.createParallelGroup(1)
        .add(panelImovelLayout.createSequentialGroup()
            .add(labelEspecificacao)
            .add(1, 1, 1)
            .add(descricaoImovel, -2, -1, -2)
            .addPreferredGap(0)
            .add(panelImovelLayout.createParallelGroup(2)
                .add(labelLogradouro)
                .add(panelImovelLayout.createParallelGroup(3)
                    .add(labelComplemento)
                    .add(labelNumero)))
            .add(1, 1, 1)
            .add(panelImovelLayout.createParallelGroup(1)
                .add(logradouro, -2, -1, -2)
                .add(numero, -2, -1, -2)
                .add(complemento, -2, -1, -2))
            .addPreferredGap(0)
            .add(panelImovelLayout.createParallelGroup(2)
                .add(panelImovelLayout.createSequentialGroup()
                    .add(labelMunicipio, -1, -1, 32767)
                    .add(1, 1, 1)
                    .add(municipio, -2, -1, -2))
                .add(panelImovelLayout.createSequentialGroup()
                    .add(labelCep, -1, -1, 32767)
                    .add(1, 1, 1)
                    .add(cep, -2, -1, -2))
                .add(panelImovelLayout.createSequentialGroup()
                    .add(labelBairro)
                    .add(1, 1, 1)
                    .add(bairro, -2, -1, -2))
                .add(panelImovelLayout.createSequentialGroup()
                    .add(labelUf, -1, 14, 32767)
                    .add(1, 1, 1)
                    .add(uf, -2, -1, -2)))
            .addContainerGap()));
    
    cep.getAccessibleContext().setAccessibleName("CEP");
    bairro.getAccessibleContext().setAccessibleName("Bairro");
    numero.getAccessibleContext().setAccessibleName("Número");
    logradouro.getAccessibleContext().setAccessibleName("Rua, Avenida, Praça, etc.");
    complemento.getAccessibleContext().setAccessibleName("Complemento");
    municipio.getAccessibleContext().setAccessibleName("Município");
    uf.getAccessibleContext().setAccessibleName("U F");
    descricaoImovel.getAccessibleContext().setAccessibleName("Especificação do imóvel");
    
    panelOperacao.setBackground(new Color(255, 255, 255));
    panelOperacao.setBorder(BorderFactory.createTitledBorder(null, "Dados da Operação", 0, 0, new Font("Arial", 1, 12), new Color(0, 74, 106)));
    
    dataAlienacao.setFont(new Font("Arial", 0, 11));
    
    dataAquisicao.setFont(new Font("Arial", 0, 11));
    
    descricaoOperacao.setFont(new Font("Arial", 0, 11));
    
    labelDescricao.setFont(new Font("Arial", 0, 11));
    labelDescricao.setForeground(new Color(89, 89, 89));
    labelDescricao.setText("Descrição");
    
    labelDataAquisicao.setFont(new Font("Arial", 0, 11));
    labelDataAquisicao.setForeground(new Color(89, 89, 89));
    labelDataAquisicao.setText("Data de Aquisição");
    
    labelDataAlienacao.setFont(new Font("Arial", 0, 11));
    labelDataAlienacao.setForeground(new Color(89, 89, 89));
    labelDataAlienacao.setText("Data de Alienação");
    
    // Sets both the normal and the read-only backgrounds, so the control shows the section's white
    // in either state.
    alienacaoPrazo.setCorBackgroundComponenteNormal(new Color(255, 255, 255));
    alienacaoPrazo.setCorBackgroundComponenteReadOnly(new Color(255, 255, 255));
    alienacaoPrazo.setForeground(Color.WHITE);
    
    labelAlienacaoPrazo.setFont(new Font("Arial", 0, 11));
    labelAlienacaoPrazo.setForeground(new Color(89, 89, 89));
    // HTML text lets the question wrap inside the 72-pixel width that the operation layout gives
    // this caption.
    labelAlienacaoPrazo.setText("<html><p>A alienação foi a prazo?</p></html>");
    
    reforma.setCorBackgroundComponenteNormal(new Color(255, 255, 255));
    reforma.setCorBackgroundComponenteReadOnly(new Color(255, 255, 255));
    
    labelReforma.setFont(new Font("Arial", 0, 11));
    labelReforma.setForeground(new Color(89, 89, 89));
    // Wraps inside the 124-pixel width given by the layout. Vertical alignment 1 is
    // SwingConstants.TOP, so the text starts at the top of the caption's area when it is taller
    // than needed.
    labelReforma.setText("<html><p>Houve edificação, reforma ou ampliação no imóvel a partir de 01/01/1996?</p></html>");
    labelReforma.setVerticalAlignment(1);
    
    labelValorAlienacao.setFont(new Font("Arial", 0, 11));
    labelValorAlienacao.setForeground(new Color(89, 89, 89));
    labelValorAlienacao.setText("Valor de Alienação (R$)");
    
    valorAlienacao.setFont(new Font("Arial", 0, 11));
    
    GroupLayout panelOperacaoLayout = new GroupLayout(panelOperacao);
    panelOperacao.setLayout(panelOperacaoLayout);
    // Two rows: description and the two dates, then value, the two question captions and their
    // flag editors. labelValorAlienacao sits alone in the parallel group, so it shares the left
    // edge and lands above valorAlienacao vertically. The closing gap is at least 26 pixels and
    // takes any extra width.
    panelOperacaoLayout.setHorizontalGroup(panelOperacaoLayout.createParallelGroup(1)
        .add(panelOperacaoLayout.createSequentialGroup()
            .addContainerGap()
            .add(panelOperacaoLayout.createParallelGroup(1)
                .add(panelOperacaoLayout.createSequentialGroup()
                    .add(panelOperacaoLayout.createParallelGroup(1)
                        .add(labelDescricao)
                        .add(descricaoOperacao, -2, 268, -2))
                    .addPreferredGap(0)
                    .add(panelOperacaoLayout.createParallelGroup(1)
                        .add(dataAquisicao, -2, 107, -2)
                        .add(labelDataAquisicao))
                    .addPreferredGap(0)
                    .add(panelOperacaoLayout.createParallelGroup(1)
                        .add(dataAlienacao, -2, 114, -2)
                        .add(labelDataAlienacao)))
                .add(panelOperacaoLayout.createSequentialGroup()
                    .add(valorAlienacao, -2, 167, -2)
                    .addPreferredGap(0)
                    .add(labelAlienacaoPrazo, -2, 72, -2)
                    .addPreferredGap(0)
                    .add(alienacaoPrazo, -2, -1, -2)
                    .addPreferredGap(0)
                    .add(labelReforma, -2, 124, -2)
                    .addPreferredGap(0)
                    .add(reforma, -2, -1, -2))
                .add(labelValorAlienacao))
            .addContainerGap(26, 32767)));
    // In the second row, reforma sits in a non-resizable parallel group with minimum and preferred
    // size 0 and maximum 32767. The group's height therefore comes from the wrapped labelReforma,
    // and reforma is stretched to that height rather than its own.
    panelOperacaoLayout.setVerticalGroup(panelOperacaoLayout.createParallelGroup(1)
      .add(panelOperacaoLayout.createSequentialGroup()
        .add(panelOperacaoLayout.createParallelGroup(2)
          .add(panelOperacaoLayout.createSequentialGroup()
            .add(labelDescricao)
            .add(1, 1, 1)
            .add(descricaoOperacao, -2, -1, -2))
          .add(panelOperacaoLayout.createSequentialGroup()
            .add(labelDataAquisicao)
            .add(1, 1, 1)
            .add(dataAquisicao, -2, -1, -2))
          .add(panelOperacaoLayout.createSequentialGroup()
            .add(labelDataAlienacao)
            .add(1, 1, 1)
            .add(dataAlienacao, -2, -1, -2)))
        .addPreferredGap(0)
        .add(panelOperacaoLayout.createParallelGroup(1)
          .add(labelAlienacaoPrazo, -2, -1, -2)
          .add(alienacaoPrazo, -2, -1, -2)
          .add(panelOperacaoLayout.createParallelGroup(1, false)
            .add(reforma, 0, 0, 32767)
            .add(labelReforma, -2, -1, -2))
          .add(panelOperacaoLayout.createSequentialGroup()
            .add(labelValorAlienacao)
            .add(1, 1, 1)
            .add(valorAlienacao, -2, -1, -2)))
        .addContainerGap(-1, 32767)));
    
    dataAlienacao.getAccessibleContext().setAccessibleName("Data de alienação");
    dataAquisicao.getAccessibleContext().setAccessibleName("Data de aquisição");
    descricaoOperacao.getAccessibleContext().setAccessibleName("Descrição da operação");
    valorAlienacao.getAccessibleContext().setAccessibleName("Valor de alienação em reais");
    
    // panelImovel prefers 657 pixels wide but may shrink to 0 or grow; panelOperacao takes its
    // default width and may also grow. The heading and panelAdquirente share a non-resizable
    // group, so panelAdquirente is stretched to that group's width.
    GroupLayout panelPrincipalLayout = new GroupLayout(panelPrincipal);
    panelPrincipal.setLayout(panelPrincipalLayout);
    panelPrincipalLayout.setHorizontalGroup(panelPrincipalLayout.createParallelGroup(1)
        .add(panelPrincipalLayout.createSequentialGroup()
            .addContainerGap()
            .add(panelPrincipalLayout.createParallelGroup(1)
                .add(panelImovel, 0, 657, 32767)
                .add(panelPrincipalLayout.createParallelGroup(2, false)
                    .add(1, labelTitulo)
                    .add(1, panelAdquirente, -1, -1, 32767))
                .add(panelOperacao, -1, -1, 32767))
            .addContainerGap()));
    // Heading and sections stack top to bottom at their preferred heights. The final container gap
    // can grow to 32767, so spare height collects at the bottom instead of stretching any section.
    panelPrincipalLayout.setVerticalGroup(panelPrincipalLayout.createParallelGroup(1)
        .add(panelPrincipalLayout.createSequentialGroup()
            .addContainerGap()
            .add(labelTitulo)
            .addPreferredGap(0)
            .add(panelAdquirente, -2, -1, -2)
            .addPreferredGap(0)
            .add(panelImovel, -2, -1, -2)
            .addPreferredGap(0)
            .add(panelOperacao, -2, -1, -2)
            .addContainerGap(-1, 32767)));
    
    // Pads panelPrincipal by the container gaps: it fills the width but keeps its preferred
    // height, with spare height below it.
    GroupLayout layout = new GroupLayout(this);
    setLayout(layout);
    layout.setHorizontalGroup(layout.createParallelGroup(1)
        .add(layout.createSequentialGroup()
            .addContainerGap()
            .add(panelPrincipal, -1, -1, 32767)
            .addContainerGap()));
    layout.setVerticalGroup(layout.createParallelGroup(1)
        .add(layout.createSequentialGroup()
            .addContainerGap()
            .add(panelPrincipal, -2, -1, -2)
            .addContainerGap(-1, 32767)));
  }

  /**
   * Builds the empty form through this() before filling it, so every editor exists when
   * setInformacao is called. itemDados and its getDadosApuracao() result must not be null, because
   * both are dereferenced.
   */
  public PainelBensImoveisIdentificacao2(ItemDadosBemImovel itemDados) {
    this();

    // Heading is the item number, " - ", then the description; for example item 3 with description
    // Casa gives "3 - Casa". descricaoImovel below is handed the same description.
    labelTitulo.setText(itemDados.getNumeroItem() + " - " + itemDados.getDescricao());
    // Must follow setText, because truncaTitulo reads the label's current text.
    truncaTitulo();
 
    // Each editor receives the item's object for its field. Dates and the alienation value come
    // from the nested getDadosApuracao() data, not from the item itself.
    bairro.setInformacao(itemDados.getEnderecoBairro());
    cep.setInformacao(itemDados.getEnderecoCEP());
    complemento.setInformacao(itemDados.getEnderecoComplemento());
    descricaoOperacao.setInformacao(itemDados.getDescricaoOperacao());
    dataAlienacao.setInformacao(itemDados.getDadosApuracao().getDataAlienacao());
    dataAquisicao.setInformacao(itemDados.getDadosApuracao().getDataAquisicao());
    descricaoImovel.setInformacao(itemDados.getDescricao());
    alienacaoPrazo.setInformacao(itemDados.getIndAlienacaoPrazo());  
    reforma.setInformacao(itemDados.getIndReforma());
    municipio.setInformacao(itemDados.getEnderecoMunicipio());
    cpfCnpj.setInformacao(itemDados.getCGCCPFAdquirente());
    nomeAdquirente.setInformacao(itemDados.getNomeAdquirente());
    numero.setInformacao(itemDados.getEnderecoNumero());
    logradouro.setInformacao(itemDados.getEnderecoLogradouro());
    uf.setInformacao(itemDados.getEnderecoUF());
    valorAlienacao.setInformacao(itemDados.getDadosApuracao().getAlienacao());
    
    // Leaves both flags read-only, passing through the editable state first
    itemDados.getIndAlienacaoPrazo().setReadOnly(false);
    itemDados.getIndAlienacaoPrazo().setReadOnly(true);
    // Same two-step sequence on the reforma flag object, which is the one handed to the reforma
    // editor above. These calls act on the item's flag objects, not on the editor components.
    itemDados.getIndReforma().setReadOnly(false);
    itemDados.getIndReforma().setReadOnly(true);
      
    }

  /**
   * Keeps the heading at most 63 characters long. Text longer than 60 characters is cut to its
   * first 60 plus "...", and the full text becomes the tooltip. A 75-character heading therefore
   * shows 60 + 3 = 63 characters; one of exactly 60 stays as it is, with no tooltip.
   */
  private void truncaTitulo() {
    JLabel label;
    String desc = (label=labelTitulo).getText();
    if (desc.length() > 60) {
      label.setToolTipText(desc);
      label.setText(desc.substring(0, 60) + "...");
    }
  }

	/**
	 * Returns the acquirer-name editor as this panel's name component for the base class. It is
	 * final, so subclasses cannot point it at another field.
	 */
	@Override
	public final JComponent getComponenteNome() {
		return nomeAdquirente;
	}
	
}
