/*
 * Builds the contribuinte identification screen of the declaration and fills its address,
 * telephone, inventariante, representante and change-question widgets from the contribuinte of the
 * declaration returned by ArquivoCopiaDeclaracao. A switcher above the address shows one of two
 * sub-panels, chosen by whether the pessoa física field of the imóvel formats to "1". The same
 * choice also locks or unlocks the inventariante fields. The constructor creates the widgets,
 * binds them, runs refreshPessoaPanel once and then registers an observer on that pessoa física
 * field. unregisterListeners removes that observer, and getActivePanel repeats the same "1" test
 * to report which sub-panel's principal component is current.
 */
package serpro.ppgd.itr.gui.contribuinte;

import classes.CaixaMensagem;
import classes.CampoBusca;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCEP;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.itr.contribuinte.Contribuinte;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.itr.gui.PainelDeclaracaoAb;
import serpro.ppgd.itr.gui.GerenciadorDeclaracaoAtual;
import serpro.ppgd.itr.ArquivoCopiaDeclaracao;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Every override here is final, so subclasses can't change the title, help id, icon, active-panel
 * choice or listener cleanup that the base panel asks for.
 */
public class PainelContribuinte extends PainelDeclaracaoAb {
  /**
   * Field initializers run before the constructor body, so both sub-panels already exist when
   * initComponents hands them to flipComponentes; refreshPessoaPanel later replaces one of them
   * with a new instance.
   */
  private PainelContribuintePJ painelPessoaJuridica = new PainelContribuintePJ();
  private PainelContribuintePF painelPessoaFisica = new PainelContribuintePF();

  /**
   * Order matters: initComponents must create the widgets before any setInformacao call, since
   * until then those fields are null. refreshPessoaPanel runs only after the inventariante widgets
   * have their field objects, so the read-only and enabled flags it sets act on the same objects
   * those widgets show.
   */
  public PainelContribuinte() {
    initComponents();
    PlataformaPPGD.getPlataforma().setHelpID(this, "Preenchimento_do_Diac_Identificacao_do_Contribuinte");
    
    // Every value below comes from the declaration returned by ArquivoCopiaDeclaracao; each widget
    // receives the matching field object of this one contribuinte.
    Contribuinte contribuinte = ArquivoCopiaDeclaracao.getDeclaracao().getContribuinte();
    
    this.cep.setInformacao(contribuinte.getCep());
    this.ddd.setInformacao(contribuinte.getDddTelefone());
    // The DDD widget accepts only digits and space, and its mask of two asterisks gives it two
    // positions; the telephone widget below uses the same character rule with nine positions.
    this.ddd.setCaracteresValidos("0123456789 ");
    this.ddd.setMascara("**");
    this.telefone.setInformacao(contribuinte.getNumeroTelefone());
    this.telefone.setCaracteresValidos("0123456789 ");
    this.telefone.setMascara("*********");
    this.logradouro.setInformacao(contribuinte.getLogradouro());
    this.municipio.setInformacao(contribuinte.getMunicipio());
    this.tipoLogradouro.setInformacao(contribuinte.getTipoLogradouro());
    this.uf.setInformacao(contribuinte.getUf());
    this.numero.setInformacao(contribuinte.getNumero());
    this.complemento.setInformacao(contribuinte.getComplemento());
    this.bairro.setInformacao(contribuinte.getBairro());
    this.cpfRepresentante.setInformacao(contribuinte.getCpfRepresentante());
    this.nomeRepresentante.setInformacao(contribuinte.getNomeRepresentante());
    this.cpfInventariante.setInformacao(contribuinte.getCpfInventariante());
    this.nomeInventariante.setInformacao(contribuinte.getNomeInventariante());
    // The answer widget for the question in avisoLabel is bound like the other fields, so it
    // starts with whatever the contribuinte already holds.
    this.houveModificacaoDados.setInformacao(contribuinte.getHouveModificacaoDados());
    // Chooses the sub-panel and the inventariante state for the current pessoa física value before
    // the screen is first shown.
    refreshPessoaPanel();
    // The observer is given this panel, so a later change to the pessoa física field can reach it;
    // unregisterListeners is the matching removal and must be called when the panel is discarded.
    ArquivoCopiaDeclaracao.getDeclaracao().getImovel().getPessoaFisica().addObservador(new PessoaFisicaObserver(this));
  }
  
  /**
   * Removes observers from the pessoa física field of the declaration held by
   * GerenciadorDeclaracaoAtual. It selects them by the class PessoaFisicaObserver rather than by
   * the instance created in the constructor.
   */
  @Override
  public final void unregisterListeners() {
	  try {
		  DeclaracaoITR declaracao = GerenciadorDeclaracaoAtual.getDeclaracaoAtual();
		  declaracao.getImovel().getPessoaFisica().removeObservadores(new Class[]{PessoaFisicaObserver.class});
	  } catch (ClassNotFoundException ex) {
		  // A ClassNotFoundException is only printed; the method still returns normally and the
		  // caller is not told that removal failed.
		  ex.printStackTrace();
	  }    
  }

  /**
   * Chooses between the two sub-panels from the formatted pessoa física value. Example: a value of
   * "1" takes the first branch and shows component A, while "2", an empty string or any other text
   * takes the else branch and shows component B. getActivePanel applies the same test, so the two
   * agree for any given value.
   */
  protected final void refreshPessoaPanel() {
    Contribuinte contribuinte = ArquivoCopiaDeclaracao.getDeclaracao().getContribuinte();

    if (ArquivoCopiaDeclaracao.getDeclaracao().getImovel().getPessoaFisica().getConteudoFormatado().equals("1")) {
      // A new panel is built on each call and stored in the field, so getActivePanel returns the
      // principal component of the most recently built panel, not the one from the field
      // initializer.
      painelPessoaFisica = new PainelContribuintePF();
      flipComponentes.setComponenteA(painelPessoaFisica);
      flipComponentes.exibeComponenteA();
      // Unlocks the inventariante CPF and name field objects (read-only off, enabled on) and turns
      // their labels back on, so both can be filled in this case.
      contribuinte.getCpfInventariante().setReadOnly(false);
      contribuinte.getCpfInventariante().setHabilitado(true);
      contribuinte.getNomeInventariante().setReadOnly(false);
      contribuinte.getNomeInventariante().setHabilitado(true);
      this.labelCpfInventariante.setEnabled(true);
      this.labelNomeInventariante.setEnabled(true);

    }
    else {
      // Mirror of the first branch: a fresh pessoa jurídica panel goes in as component B and is
      // shown.
      painelPessoaJuridica = new PainelContribuintePJ();
      flipComponentes.setComponenteB(painelPessoaJuridica);
      flipComponentes.exibeComponenteB();
      // Locks both inventariante field objects and greys out their labels; switching away from "1"
      // therefore undoes exactly what the first branch set.
      contribuinte.getCpfInventariante().setReadOnly(true);
      contribuinte.getCpfInventariante().setHabilitado(false);
      contribuinte.getNomeInventariante().setReadOnly(true);
      contribuinte.getNomeInventariante().setHabilitado(false);
      this.labelCpfInventariante.setEnabled(false);
      this.labelNomeInventariante.setEnabled(false);
    }
  }

  /**
   * Reads the pessoa física value again instead of asking flipComponentes. It matches what is on
   * screen only once refreshPessoaPanel has run for that same value.
   */
  @Override
  public final JComponent getActivePanel() {
    if (ArquivoCopiaDeclaracao.getDeclaracao().getImovel().getPessoaFisica()
        .getConteudoFormatado().equals("1")) {
      return painelPessoaFisica.getComponentePrincipal();
    }
    else {
      return painelPessoaJuridica.getComponentePrincipal();
    }
  }

  /**
   * The HTML wrapper makes Swing render the title on two lines, split at the br tag.
   */
  @Override
  public final String getTitle() {
    return "<html>Documento de Informação e Atualização Cadastral do ITR - Diac<br>Identificação do Contribuinte</html>";
  }

  /**
   * Must stay equal to the id passed to setHelpID in the constructor, so the screen and this
   * getter point to the same help topic.
   */
  @Override
  public final String getHelpId() {
    return "Preenchimento_do_Diac_Identificacao_do_Contribuinte";
  }

  /**
   * The icon is loaded from a classpath resource path through CaixaMensagem.carregaIcone.
   */
  @Override
  public final ImageIcon getIcon() {
    return CaixaMensagem.carregaIcone("/icones/ITR40x40/contribuinte.png");
  }

  // Acionado pelo botão "Consulta CEP"; executa a consulta em processo Swing.
  static void consultaCepActionPerformed(PainelContribuinte painel, ActionEvent event) {
    // Each button press builds a new process object around this panel and hands it to
    // ProcessoSwing.executa.
    ProcessoSwing.executa(new ConsultaCepProcesso(painel));
  }

  // Cria os componentes visuais e monta seus layouts.
  private void initComponents() {
    // All widgets are created first, so the styling and layout code below never meets a null
    // field.
    painelPrincipal = new JPanel();
    painelEnderecoCorrespondencia = new JPanel();
    painelEnderecoCampos = new JPanel();
    labelTipoLogradouro = new JLabel();
    tipoLogradouro = new JEditCodigo();
    labelLogradouro = new JLabel();
    logradouro = new JEditAlfa();
    numero = new JEditAlfa();
    labelComplemento = new JLabel();
    complemento = new JEditAlfa();
    bairro = new JEditAlfa();
    labelBairro = new JLabel();
    ddd = new JEditMascara();
    telefone = new JEditMascara();
    labelDdd = new JLabel();
    labelUf = new JLabel();
    labelMunicipio = new JLabel();
    labelCep = new JLabel();
    uf = new JEditCodigo();
    municipio = new CampoBusca();
    cep = new JEditCEP();
    labelTelefone = new JLabel();
    labelNumero = new JLabel();
    consultaCepButton = new JButton();
    painelEspolio = new JPanel();
    painelInventariante = new JPanel();
    labelCpfInventariante = new JLabel();
    cpfInventariante = new JEditCPF();
    labelNomeInventariante = new JLabel();
    nomeInventariante = new JEditAlfa();
    painelRepresentanteLegal = new JPanel();
    painelRepresentante = new JPanel();
    labelCpfRepresentante = new JLabel();
    cpfRepresentante = new JEditCPF();
    labelNomeRepresentante = new JLabel();
    nomeRepresentante = new JEditAlfa();
    flipComponentes = new JFlipComponentes();
    painelAviso = new JPanel();
    avisoLabel = new JLabel();
    houveModificacaoDados = new JEditLogico();
    tituloLabel = new JLabel();

    // The outer panel gets a light tinted background, while every inner section is set to white
    // (255, 255, 255) so the sections stand out against it.
    setBackground(new Color(240, 245, 240));
    painelPrincipal.setBackground(new Color(255, 255, 255));
    painelPrincipal.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
    painelEnderecoCorrespondencia.setBackground(new Color(255, 255, 255));
    // Font style 1 is Font.BOLD: section titles use bold Arial 11 in the same blue as the page
    // heading, while field labels use style 0, Font.PLAIN, in grey.
    painelEnderecoCorrespondencia.setBorder(BorderFactory.createTitledBorder(null, "Endereço para a entrega de correspondência", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 11), new Color(30, 105, 140)));
    painelEnderecoCorrespondencia.setLayout(new BorderLayout());

    painelEnderecoCampos.setBackground(new Color(255, 255, 255));
    // Empty border of 0 top, 5 left, 3 bottom and 5 right pads the fields inside the titled
    // border; the inventariante and representante grids use the same insets.
    painelEnderecoCampos.setBorder(BorderFactory.createEmptyBorder(0, 5, 3, 5));
    labelTipoLogradouro.setFont(new Font("Arial", 0, 11));
    labelTipoLogradouro.setForeground(new Color(89, 89, 89));
    labelTipoLogradouro.setText("Tipo logradouro");

    tipoLogradouro.setPreferredSize(new Dimension(115, 20));
    // Matches any os.name that contains "MAC" once upper-cased, so "Mac OS X" becomes "MAC OS X"
    // and passes. Only then is the field given to CaixaMensagem.ajustaComponenteMac; uf gets the
    // same treatment further down.
    if(System.getProperty("os.name").toUpperCase().indexOf("MAC") >= 0) {
      CaixaMensagem.ajustaComponenteMac(tipoLogradouro);
    }

    labelLogradouro.setFont(new Font("Arial", 0, 11));
    labelLogradouro.setForeground(new Color(89, 89, 89));
    labelLogradouro.setText("Logradouro");
    numero.setMinimumSize(new Dimension(90, 20));
    numero.setPreferredSize(new Dimension(90, 20));

    labelComplemento.setFont(new Font("Arial", 0, 11));
    labelComplemento.setForeground(new Color(89, 89, 89));
    labelComplemento.setText("Complemento");
    // The 3-pixel top border on the labels of the second and third rows adds space above them; the
    // first-row labels (tipo logradouro, logradouro, número) have none.
    labelComplemento.setBorder(BorderFactory.createEmptyBorder(3, 0, 0, 0));
    complemento.setMinimumSize(new Dimension(60, 20));
    complemento.setPreferredSize(new Dimension(115, 20));

    labelBairro.setFont(new Font("Arial", 0, 11));
    labelBairro.setForeground(new Color(89, 89, 89));
    labelBairro.setText("Bairro ou distrito");
    labelBairro.setBorder(BorderFactory.createEmptyBorder(3, 0, 0, 0));
    ddd.setMinimumSize(new Dimension(55, 20));
    ddd.setPreferredSize(new Dimension(55, 20));
    telefone.setMinimumSize(new Dimension(90, 20));
    telefone.setPreferredSize(new Dimension(90, 20));

    labelDdd.setFont(new Font("Arial", 0, 11));
    labelDdd.setForeground(new Color(89, 89, 89));
    labelDdd.setText("DDD");
    labelDdd.setBorder(BorderFactory.createEmptyBorder(3, 0, 0, 0));

    labelUf.setFont(new Font("Arial", 0, 11));
    labelUf.setForeground(new Color(89, 89, 89));
    labelUf.setText("UF");
    labelUf.setBorder(BorderFactory.createEmptyBorder(3, 0, 0, 0));

    labelMunicipio.setFont(new Font("Arial", 0, 11));
    labelMunicipio.setForeground(new Color(89, 89, 89));
    labelMunicipio.setText("Município");
    labelMunicipio.setBorder(BorderFactory.createEmptyBorder(3, 0, 0, 0));

    labelCep.setFont(new Font("Arial", 0, 11));
    labelCep.setForeground(new Color(89, 89, 89));
    labelCep.setText("CEP");
    labelCep.setBorder(BorderFactory.createEmptyBorder(3, 0, 0, 0));
    uf.setMinimumSize(new Dimension(60, 20));
    uf.setPreferredSize(new Dimension(85, 20));
    if(System.getProperty("os.name").toUpperCase().indexOf("MAC") >= 0) {
      CaixaMensagem.ajustaComponenteMac(uf);
    }

    // This preferred width of 25 is not what appears on screen: the horizontal group below adds
    // municipio with minimum and maximum equal to a preferred size of 293, which fixes it at 293
    // pixels.
    municipio.setPreferredSize(new Dimension(25, 20));
    cep.setMinimumSize(new Dimension(100, 20));
    cep.setPreferredSize(new Dimension(100, 20));

    labelTelefone.setFont(new Font("Arial", 0, 11));
    labelTelefone.setForeground(new Color(89, 89, 89));
    labelTelefone.setText("Telefone");
    labelTelefone.setBorder(BorderFactory.createEmptyBorder(3, 0, 0, 0));

    labelNumero.setFont(new Font("Arial", 0, 11));
    labelNumero.setForeground(new Color(89, 89, 89));
    labelNumero.setText("Número");

    consultaCepButton.setText("Consulta CEP");
    consultaCepButton.setMinimumSize(new Dimension(80, 23));
    consultaCepButton.setPreferredSize(new Dimension(80, 23));

    // The button's listener is given this panel, the same object that consultaCepActionPerformed
    // takes as its first argument.
    consultaCepButton.addActionListener(new ConsultaCepListener(this));

    // The address grid is five rows stacked in one parallel group, with labels sized to sit over
    // their fields. Example for row one: label widths 134 + 5 + 349 + 65 = 553, and field widths
    // 134 + 5 + 409 + 5 = 553, so the Número label starts right above the número field. The same
    // holds in the bairro row: 244 + 84 = 328 = 323 + 5, placing DDD over ddd.
    GroupLayout painelEnderecoCamposLayout = new GroupLayout(painelEnderecoCampos);
    painelEnderecoCampos.setLayout(painelEnderecoCamposLayout);
    painelEnderecoCamposLayout.setHorizontalGroup(
      painelEnderecoCamposLayout.createParallelGroup(GroupLayout.LEADING)
      .add(painelEnderecoCamposLayout.createSequentialGroup()
        .add(labelTipoLogradouro, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)
        .add(5, 5, 5)
        .add(labelLogradouro, GroupLayout.PREFERRED_SIZE, 349, GroupLayout.PREFERRED_SIZE)
        .add(65, 65, 65)
        .add(labelNumero, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
      )
      .add(painelEnderecoCamposLayout.createSequentialGroup()
        .add(tipoLogradouro, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)
        .add(5, 5, 5)
        .add(logradouro, GroupLayout.PREFERRED_SIZE, 409, GroupLayout.PREFERRED_SIZE)
        .add(5, 5, 5)
        .add(numero, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
      )
      .add(painelEnderecoCamposLayout.createSequentialGroup()
        .add(labelUf, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
        .add(5, 5, 5)
        .add(labelMunicipio)
        .add(254, 254, 254)
        .add(labelCep, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
      )
      .add(painelEnderecoCamposLayout.createSequentialGroup()
        .add(uf, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .add(5, 5, 5)
        .add(municipio, GroupLayout.PREFERRED_SIZE, 293, GroupLayout.PREFERRED_SIZE)
        .add(5, 5, 5)
        .add(cep, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .add(5, 5, 5)
        .add(consultaCepButton, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
      )
      .add(painelEnderecoCamposLayout.createSequentialGroup()
        .add(painelEnderecoCamposLayout.createParallelGroup(GroupLayout.LEADING)
          .add(labelComplemento, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)
          .add(complemento, GroupLayout.PREFERRED_SIZE, 159, GroupLayout.PREFERRED_SIZE)
        )
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelEnderecoCamposLayout.createParallelGroup(GroupLayout.LEADING)
          .add(painelEnderecoCamposLayout.createSequentialGroup()
            .add(labelBairro, GroupLayout.PREFERRED_SIZE, 244, GroupLayout.PREFERRED_SIZE)
            .add(84, 84, 84)
            .add(labelDdd, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE)
            .add(5, 5, 5)
            .add(labelTelefone, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
          )
          .add(painelEnderecoCamposLayout.createSequentialGroup()
            .add(bairro, GroupLayout.PREFERRED_SIZE, 323, GroupLayout.PREFERRED_SIZE)
            .add(5, 5, 5)
            .add(ddd, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .add(5, 5, 5)
            .add(telefone, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          )
        )
      )
    );
    // Vertically, each label row sits 5 pixels above its field row. tipoLogradouro and numero are
    // pushed down 3 pixels relative to logradouro, complemento, ddd and telefone 3 pixels relative
    // to bairro, and uf, municipio and cep 1 pixel relative to the Consulta CEP button, which
    // lines up their baselines.
    painelEnderecoCamposLayout.setVerticalGroup(
      painelEnderecoCamposLayout.createParallelGroup(GroupLayout.LEADING)
      .add(painelEnderecoCamposLayout.createSequentialGroup()
        .add(painelEnderecoCamposLayout.createParallelGroup(GroupLayout.LEADING)
          .add(labelTipoLogradouro)
          .add(labelLogradouro)
          .add(labelNumero)
        )
        .add(5, 5, 5)
        .add(painelEnderecoCamposLayout.createParallelGroup(GroupLayout.LEADING)
          .add(logradouro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .add(painelEnderecoCamposLayout.createSequentialGroup()
            .add(3, 3, 3)
            .add(painelEnderecoCamposLayout.createParallelGroup(GroupLayout.LEADING)
              .add(tipoLogradouro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
              .add(numero, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            )
          )
        )
        .add(painelEnderecoCamposLayout.createParallelGroup(GroupLayout.LEADING)
          .add(painelEnderecoCamposLayout.createSequentialGroup()
            .add(5, 5, 5)
            .add(painelEnderecoCamposLayout.createParallelGroup(GroupLayout.LEADING)
              .add(labelComplemento)
              .add(labelDdd)
              .add(labelTelefone)
            )
          )
          .add(painelEnderecoCamposLayout.createSequentialGroup()
            .addPreferredGap(LayoutStyle.RELATED)
            .add(labelBairro)
          )
        )
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelEnderecoCamposLayout.createParallelGroup(GroupLayout.LEADING)
          .add(bairro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .add(painelEnderecoCamposLayout.createSequentialGroup()
            .add(3, 3, 3)
            .add(painelEnderecoCamposLayout.createParallelGroup(GroupLayout.LEADING)
              .add(complemento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
              .add(ddd, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
              .add(telefone, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            )
          )
        )
        .add(5, 5, 5)
        .add(painelEnderecoCamposLayout.createParallelGroup(GroupLayout.LEADING)
          .add(labelUf)
          .add(labelMunicipio)
          .add(labelCep)
        )
        .add(5, 5, 5)
        .add(painelEnderecoCamposLayout.createParallelGroup(GroupLayout.LEADING)
          .add(consultaCepButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .add(painelEnderecoCamposLayout.createSequentialGroup()
            .add(1, 1, 1)
            .add(painelEnderecoCamposLayout.createParallelGroup(GroupLayout.LEADING)
              .add(uf, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
              .add(municipio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
              .add(cep, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            )
          )
        )
      )
    );
    // The finished grid fills the center of the titled address section's BorderLayout.
    painelEnderecoCorrespondencia.add(painelEnderecoCampos, BorderLayout.CENTER);

    painelEspolio.setBackground(new Color(255, 255, 255));
    painelEspolio.setBorder(BorderFactory.createTitledBorder(null, "Se o imóvel pertence a espólio", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 11), new Color(30, 105, 140)));
    painelEspolio.setLayout(new BorderLayout());

    painelInventariante.setBackground(new Color(255, 255, 255));
    painelInventariante.setBorder(BorderFactory.createEmptyBorder(0, 5, 3, 5));
    // In this GridBag grid the CPF and name widgets are placed explicitly in row 1, at columns 0
    // and 1. Only the name cells carry weightx 1.0, so the name column takes all extra width while
    // the CPF column keeps its preferred 140 pixels.
    painelInventariante.setLayout(new GridBagLayout());

    labelCpfInventariante.setFont(new Font("Arial", 0, 11));
    labelCpfInventariante.setForeground(new Color(89, 89, 89));
    labelCpfInventariante.setText("CPF do Inventariante");
    labelCpfInventariante.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 10));
    GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
    gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
    painelInventariante.add(labelCpfInventariante, gridBagConstraints4);

    // The 10-pixel right border on the CPF widget is the gap between it and the name column.
    cpfInventariante.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 10));
    cpfInventariante.setMinimumSize(new Dimension(120, 20));
    cpfInventariante.setPreferredSize(new Dimension(140, 20));
    GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
    gridBagConstraints5.gridx = 0;
    gridBagConstraints5.gridy = 1;
    gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
    painelInventariante.add(cpfInventariante, gridBagConstraints5);

    labelNomeInventariante.setFont(new Font("Arial", 0, 11));
    labelNomeInventariante.setForeground(new Color(89, 89, 89));
    labelNomeInventariante.setText("Nome do Inventariante");
    GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
    gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints6.weightx = 1.0;
    painelInventariante.add(labelNomeInventariante, gridBagConstraints6);

    GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
    gridBagConstraints7.gridx = 1;
    gridBagConstraints7.gridy = 1;
    gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints7.weightx = 1.0;
    painelInventariante.add(nomeInventariante, gridBagConstraints7);

    painelEspolio.add(painelInventariante, BorderLayout.CENTER);

    painelRepresentanteLegal.setBackground(new Color(255, 255, 255));
    painelRepresentanteLegal.setBorder(BorderFactory.createTitledBorder(null, "Representante Legal", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 11), new Color(30, 105, 140)));
    painelRepresentanteLegal.setLayout(new BorderLayout());

    painelRepresentante.setBackground(new Color(255, 255, 255));
    painelRepresentante.setBorder(BorderFactory.createEmptyBorder(0, 5, 3, 5));
    // Same grid scheme as the inventariante panel: CPF at column 0 and name at column 1 of row 1,
    // with only the name column taking extra width.
    painelRepresentante.setLayout(new GridBagLayout());

    labelCpfRepresentante.setFont(new Font("Arial", 0, 11));
    labelCpfRepresentante.setForeground(new Color(89, 89, 89));
    labelCpfRepresentante.setText("CPF do Repres. Legal");
    labelCpfRepresentante.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 10));
    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    painelRepresentante.add(labelCpfRepresentante, gridBagConstraints1);

    cpfRepresentante.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 10));
    cpfRepresentante.setMinimumSize(new Dimension(120, 20));
    cpfRepresentante.setPreferredSize(new Dimension(140, 20));
    GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
    gridBagConstraints2.gridx = 0;
    gridBagConstraints2.gridy = 1;
    gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
    painelRepresentante.add(cpfRepresentante, gridBagConstraints2);

    labelNomeRepresentante.setFont(new Font("Arial", 0, 11));
    labelNomeRepresentante.setForeground(new Color(89, 89, 89));
    labelNomeRepresentante.setText("Nome do Representante Legal");
    GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
    gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.weightx = 1.0;
    painelRepresentante.add(labelNomeRepresentante, gridBagConstraints3);

    nomeRepresentante.setaVisivel(true);
    GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
    gridBagConstraints31.gridx = 1;
    gridBagConstraints31.gridy = 1;
    gridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints31.weightx = 1.0;
    painelRepresentante.add(nomeRepresentante, gridBagConstraints31);

    painelRepresentanteLegal.add(painelRepresentante, BorderLayout.CENTER);

    // Starts with the field-initializer sub-panels as components A and B; refreshPessoaPanel,
    // called later in the constructor, replaces one of them and chooses which one is shown. Not
    // focusable, so the switcher itself is skipped in keyboard focus traversal.
    flipComponentes.setBackground(new Color(255, 255, 255));
    flipComponentes.setBorder(null);
    flipComponentes.setComponenteA(painelPessoaFisica);
    flipComponentes.setComponenteB(painelPessoaJuridica);
    flipComponentes.setFocusable(false);

    painelAviso.setBackground(new Color(233, 248, 233));
    painelAviso.setBorder(BorderFactory.createEtchedBorder());
    avisoLabel.setFont(new Font("Arial", 0, 11));
    avisoLabel.setForeground(new Color(89, 89, 89));
    avisoLabel.setHorizontalAlignment(SwingConstants.LEFT);
    // The question embeds ConstantesGlobais.EXERCICIO_ANTERIOR, and the HTML br tag breaks it into
    // two lines.
    avisoLabel.setText("<html>Há, nesta ficha, pelo menos um dado diferente do informado na respectiva ficha da Declaração de " + ConstantesGlobais.EXERCICIO_ANTERIOR + " que não foi comunicado<br>à RFB para fins de alteração no Cadastro de Imóveis Rurais (Cafir)?</html>");
    avisoLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
    avisoLabel.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
    houveModificacaoDados.setEstiloFonte(Font.PLAIN);
    houveModificacaoDados.setOrientacaoTexto(2);
    houveModificacaoDados.setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 0));
    GroupLayout avisoLabelPanelLayout = new GroupLayout(painelAviso);
    painelAviso.setLayout(avisoLabelPanelLayout);
    // The label and the answer widget share one left edge after the container gap. The trailing
    // gap can stretch up to Short.MAX_VALUE, so any extra width goes to the right instead of
    // widening either component.
    avisoLabelPanelLayout.setHorizontalGroup(
      avisoLabelPanelLayout.createParallelGroup(GroupLayout.LEADING)
      .add(avisoLabelPanelLayout.createSequentialGroup()
        .addContainerGap()
        .add(avisoLabelPanelLayout.createParallelGroup(GroupLayout.LEADING)
          .add(houveModificacaoDados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .add(avisoLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        )
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      )
    );
    // Top to bottom: a 6-pixel gap, the question, a related gap, then the answer widget, with a
    // bottom gap that absorbs extra height.
    avisoLabelPanelLayout.setVerticalGroup(
      avisoLabelPanelLayout.createParallelGroup(GroupLayout.LEADING)
      .add(GroupLayout.TRAILING, avisoLabelPanelLayout.createSequentialGroup()
        .add(6, 6, 6)
        .add(avisoLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(houveModificacaoDados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      )
    );
    GroupLayout painelPrincipalLayout = new GroupLayout(painelPrincipal);
    painelPrincipal.setLayout(painelPrincipalLayout);
    // The five sections sit in a parallel group built with resizable false, and each may stretch
    // to Short.MAX_VALUE. They therefore all take the group's width, which gives them a common
    // left and right edge.
    painelPrincipalLayout.setHorizontalGroup(
      painelPrincipalLayout.createParallelGroup(GroupLayout.LEADING)
      .add(painelPrincipalLayout.createSequentialGroup()
        .addContainerGap()
        .add(painelPrincipalLayout.createParallelGroup(GroupLayout.TRAILING, false)
          .add(GroupLayout.LEADING, painelAviso, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .add(GroupLayout.LEADING, painelEnderecoCorrespondencia, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .add(GroupLayout.LEADING, painelRepresentanteLegal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .add(GroupLayout.LEADING, painelEspolio, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .add(GroupLayout.LEADING, flipComponentes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        )
        .addContainerGap(18, Short.MAX_VALUE)
      )
    );
    // The switcher is fixed at 73 pixels and the address section at 180; the other sections use
    // their preferred heights. An unrelated gap, wider than the related ones, separates the
    // address section from the espólio section.
    painelPrincipalLayout.setVerticalGroup(
      painelPrincipalLayout.createParallelGroup(GroupLayout.LEADING)
      .add(GroupLayout.TRAILING, painelPrincipalLayout.createSequentialGroup()
        .addContainerGap()
        .add(flipComponentes, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelEnderecoCorrespondencia, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.UNRELATED)
        .add(painelEspolio, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelRepresentanteLegal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelAviso, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      )
    );
    tituloLabel.setFont(new Font("Arial", 1, 12));
    tituloLabel.setForeground(new Color(30, 105, 140));
    tituloLabel.setText("Dados do Contribuinte");
    // The outer layout puts the heading above the main panel, which stretches to Short.MAX_VALUE
    // in both directions and so takes all the space this panel receives.
    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(layout.createSequentialGroup()
        .addContainerGap()
        .add(layout.createParallelGroup(GroupLayout.LEADING)
          .add(tituloLabel)
          .add(painelPrincipal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        )
        .addContainerGap()
      )
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.LEADING)
      .add(GroupLayout.TRAILING, layout.createSequentialGroup()
        .addContainerGap()
        .add(tituloLabel)
        .addPreferredGap(LayoutStyle.RELATED)
        .add(painelPrincipal, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addContainerGap()
      )
    );
  }

  /**
   * The widget fields below have no initializer, so only initComponents sets them; any use before
   * that call finds null.
   */
  private JButton consultaCepButton;
  private JEditAlfa bairro;
  private JEditCPF cpfRepresentante;
  private JEditCPF cpfInventariante;
  private JEditCEP cep;
  private JEditAlfa complemento;
  private JEditMascara ddd;
  /**
   * Answer widget for the question in avisoLabel, bound in the constructor to the contribuinte's
   * getHouveModificacaoDados.
   */
  private JEditLogico houveModificacaoDados;
  private JEditAlfa logradouro;
  /**
   * municipio is a CampoBusca instead of an xbeans edit widget, yet it receives its value through
   * setInformacao like the rest.
   */
  private CampoBusca municipio;
  private JEditAlfa nomeInventariante;
  private JEditAlfa nomeRepresentante;
  private JEditAlfa numero;
  private JEditMascara telefone;
  private JEditCodigo tipoLogradouro;
  private JEditCodigo uf;
  /**
   * Holds painelPessoaFisica as component A and painelPessoaJuridica as component B; within this
   * class only refreshPessoaPanel chooses which one is displayed.
   */
  private JFlipComponentes flipComponentes;
  private JLabel tituloLabel;
  private JLabel avisoLabel;
  private JPanel painelPrincipal;
  private JPanel painelEnderecoCampos;
  private JPanel painelAviso;
  private JPanel painelEnderecoCorrespondencia;
  private JPanel painelInventariante;
  private JPanel painelRepresentante;
  private JLabel labelBairro;
  /**
   * The two inventariante labels are kept as fields because refreshPessoaPanel enables and
   * disables them together with the inventariante field objects.
   */
  private JLabel labelCpfInventariante;
  private JLabel labelCpfRepresentante;
  private JLabel labelCep;
  private JLabel labelComplemento;
  private JLabel labelDdd;
  private JLabel labelLogradouro;
  private JLabel labelMunicipio;
  private JLabel labelNomeInventariante;
  private JLabel labelNomeRepresentante;
  private JLabel labelNumero;
  private JLabel labelTelefone;
  private JLabel labelTipoLogradouro;
  private JLabel labelUf;
  /**
   * The titled outer sections; painelInventariante and painelRepresentante are the GridBag grids
   * placed in their centers.
   */
  private JPanel painelEspolio;
  private JPanel painelRepresentanteLegal;
}
