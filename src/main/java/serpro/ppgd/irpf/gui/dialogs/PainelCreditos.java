/*
 * Builds a credits panel and hands it out as one shared instance. Headings and people are set as
 * styled labels in a column that a GroupLayout stacks inside a transparent scroll pane, and that
 * pane sits with an OK button on a PainelCreditosBackground. getInstance creates the panel on
 * first use. On every call it moves the vertical scroll bar back to its minimum and starts a fresh
 * ScrollAnimationThread on the shared scroll pane if the previous one has ended. The OK button
 * sends actions to a CreditosActionListener built with this panel and key events to an
 * EasterEggKeyListener. okButtonActionPerformed casts the panel's root to JDialog, so it must be
 * hosted in a JDialog when that runs.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingUtilities;

import classes.IconLoader;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Keeps the single panel in the static instance field. scrollPane and autoScrollThread are static
 * too, so getInstance can reach them directly after the instance exists.
 */
public class PainelCreditos extends JPanel {

	/**
	 * Created with the field, so it already exists when initComponents passes it to the
	 * JScrollPane constructor. The constructor later fills it with the HTML credit text, after
	 * setViewportView in initComponents has put contentPanel in the viewport.
	 */
	private JLabel creditsText = new JLabel();

	/**
	 * Null until the first getInstance call; every later call returns this same object, so
	 * components and layouts are built once.
	 */
	private static PainelCreditos instance = null;
	/**
	 * The only control on the panel; initComponents wires its action listener and the constructor
	 * adds the key listener.
	 */
	private JButton okButton;
	/**
	 * Heading labels like this one get the lighter blue (90, 150, 180) in initComponents. The
	 * matching name and list labels get dark blue (0, 74, 106) or grey (102, 102, 102).
	 */
	private JLabel chiefLabel;
	private JLabel commandLabel;
	private JLabel coordTecLabel;
	private JLabel coordSistemasLabel;
	private JLabel devTeamLabel;
	private JLabel desenvolvimentoLabel;
	private JLabel designInterfaceLabel;
	private JLabel designersLabel;
	private JLabel ajudaTeamLabel;
	private JLabel designLeaderLabel;
	private JLabel projectLeaderLabel;
	private JLabel receitaLogoLabel;
	private JLabel secretarioLabel;
	private JLabel serproLogoLabel;
	private JLabel subsecretarioLabel;
	private JLabel supervisorLabel;
	private JLabel supervisoresLabel;
	private JLabel testersLabel;
	private JLabel chiefNameLabel;
	private JLabel coordTecNameLabel;
	private JLabel coordSistemasNameLabel;
	private JLabel developersListLabel;
	private JLabel designersListLabel;
	private JLabel ajudaNamesLabel;
	private JLabel designLeaderNameLabel;
	private JLabel projectLeaderNameLabel;
	private JLabel secretarioNameLabel;
	private JLabel subsecretarioNameLabel;
	private JLabel supervisorNameLabel;
	private JLabel supervisoresNamesLabel;
	private JLabel testersListLabel;
	/**
	 * Outer panel that holds the scroll pane and OK button; this panel's own layout pins it at its
	 * preferred size.
	 */
	private PainelCreditosBackground backgroundPanel;
	/**
	 * Transparent column of labels that becomes the scroll pane's view; its fixed preferred size
	 * sets how far the content can scroll.
	 */
	private JPanel contentPanel;
	/**
	 * Assigned in initComponents through this.scrollPane, which in Java refers to this static
	 * field; getInstance and each animation thread use it.
	 */
	private static JScrollPane scrollPane;

	/**
	 * Null until the constructor starts the first thread, which is why getInstance checks it only
	 * after the instance has been created.
	 */
	private static ScrollAnimationThread autoScrollThread;

	/**
	 * Returns the shared panel, rewound to the top, with a scroll animation running.
	 */
	public static PainelCreditos getInstance(){

		// The first call runs the private constructor, which builds everything and starts the
		// first animation thread.
		if(instance == null){
			instance = new PainelCreditos();
		}

		// Setting the value to the scroll bar's minimum shows the top of the credits again each
		// time the panel is fetched.
		scrollPane.getVerticalScrollBar().setValue(scrollPane.getVerticalScrollBar().getMinimum());
		// On the first call, the thread the constructor just started is normally still alive here,
		// so no second thread is added to the same scroll pane.
		if (!autoScrollThread.isAlive()) {
			// A finished Java Thread cannot be started again (start throws
			// IllegalThreadStateException), so a new ScrollAnimationThread object is made for the
			// rewound pane.
			autoScrollThread = new ScrollAnimationThread(scrollPane);
			autoScrollThread.start();
		}
		
		return instance;
	}

	/**
	 * Private, so callers in this code get the panel through getInstance.
	 */
	private PainelCreditos(){

		// Must come first: okButton and scrollPane are null until initComponents assigns them, and
		// the next line and the thread start both dereference them.
		this.initComponents();

		// Key events reach this listener only while the OK button holds keyboard focus.
		this.okButton.addKeyListener(new EasterEggKeyListener());
		 
		// The leading run of empty paragraphs and breaks pushes the text down before the heading.
		// ConstantesGlobais.EXERCICIO is inserted into the heading and the technical-command
		// title. The img src is the String form of the URL from the system class loader. If that
		// resource is not found, getResource returns null and string concatenation puts the text
		// "null" in its place.
		this.creditsText.setText("<HTML><P><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR></p>"
				+ "<STRONG>" + "<CENTER>"
				+ "<P><FONT COLOR=BLUE>PROGRAMA IRPF " + ConstantesGlobais.EXERCICIO + "</P>"
				+ "</CENTER>"
				+ "<BR>"
				+ "<BR>"
				+ "<table border=0 CELLSPACING=0 CELLPADDING=0>"
				+ "<tr><td><P><STRONG><font color=blue>Secretário da Receita Federal do Brasil</font><br>Otávio Teixeira Rocha</STRONG></p></td></tr>"
				+ "</table>"
				+ "<br>" + "<p><STRONG><font color=blue>Subsecretário de Gestão Corporativa da Receita Federal do Brasil</font><br>" + "Heitor Lima Castro<br></STRONG></p>"
				+ "<br>"
				+ "<p><STRONG><font color=blue>Coordenadora-Geral de Tecnologia da Informação</font><br>" + "Beatriz Moraes Pacheco<br></STRONG></p>"
				+ "<br>"
				+ "<P><STRONG><font color=blue>Coordenadora de Sistemas e Soluções</font><br>Camila T. Quintela Barcelos</STRONG></p>"
				+ "<br>"
				+ "<P><STRONG><font color=blue>Chefe da Divisão de Sistemas e Aplicativos</font><br>Débora Valença Fontes Peixoto</STRONG></p>"
				+ "<br>"
				+ "<br><STRONG><font color=blue>Supervisor Nacional do Programa Imposto sobre a Renda</font><br>Bernardo Leal Amaral Lobato</STRONG><br>"
				+ "<br>"
				+ "<p><STRONG><font size='150%' color=red>Comando Técnico dos Programas de IRPF"
				+ ConstantesGlobais.EXERCICIO
				+ "</font><br>"
				+ "<br>"
				+ "<font color=blue>Supervisoras de Definição e Desenvolvimento</font><br>"
				+ "Gabriela N. Sarmento - Cotec/Cosis/Disap<br>"
				+ "Ingrid Bezerra Coutinho - Defis II/Rio de Janeiro/7ª RF<br>"
				+ "<br>"
				+ "<br><STRONG><font color=blue>Equipe de Elaboração do Ajuda - Cosit/Dirpf</font><br>"
				+ "Juliana Damasceno<br>"
				+ "Gustavo Esteves Farias<br>"
				+ "Larissa Garcia Holanda<br>"
				+ "Mônica Jardim Lacerda<br>"
				+ "Fábio Marinho<br>"
				+ "Renato Nóbrega<br>"
				+ "Sérgio Pimentel<br>"
				+ "Túlio Queiroz Resende<br>"
				+ "Natália Salgado<br>"
				+ "Caio Toledo Uchoa<br>"
				+ "<br>"
				+ "<table border=0 CELLSPACING=0 CELLPADDING=0><tr>"
				+ "<td><P><STRONG><font color=blue>Equipe de Desenvolvimento</font>"
				+ "<td><img src='"
				+ ClassLoader.getSystemClassLoader().getResource("icones/serpro_novo.png")
				+ "'></td></tr>"
				+ "<tr><td><P><STRONG><font color=blue>Líder de Projeto</p>"
				+ "</td>"
				+ "<td>"
				+ "</td></tr>"
				+ "</table><table  border=0 CELLSPACING=0 CELLPADDING=0><tr><td><strong>Milton Tenório</td><td><strong>DE5GD/DESDR/SUPDE</td></tr>"
				+"<tr><td collspan=2><font color=blue><strong><strong>Desenvolvedores</font></td></tr>"
				+ "<tr><td><strong>Glória Brum</td><td><strong>DE5CT/DESDR/SUPDE</td></tr>"
				+ "<tr><td><strong>Gervásio Caldas</td><td><strong>DE5GD/DESDR/SUPDE</td></tr>"
				+ "<tr><td><strong>Lauro Dorneles</td><td><strong>DE5GD/DESDR/SUPDE</td></tr>"
				+ "<tr><td><strong>Saulo Goulart</td><td><strong>DE5CT/DESDR/SUPDE</td></tr>"
				+ "<tr><td><strong>Otto Frota</td><td><strong>DE5GD/DESDR/SUPDE</td></tr>"
				+ "<tr><td><strong>Tales Lessa</td><td><strong>DE5GD/DESDR/SUPDE</td></tr>"
				+ "<tr><td><strong>Ramiro Matos</td><td><strong>DE5GD/DESDR/SUPDE</td></tr>"
				+ "<tr><td><strong>Irene Pires</td><td><strong>DE5GD/DESDR/SUPDE</td></tr>"
				+ "<tr><td><strong>Joana Rios</td><td><strong>DE5CT/DESDR/SUPDE</td></tr>"
				+ "<tr><td><strong>Karina Sodré</td><td><strong>DE5GD/DESDR/SUPDE</td></tr>"
				+ "<tr><td><strong>Everton Teles</td><td><strong>DE5GD/DESDR/SUPDE</td></tr>"
				+ "<tr><td><strong>Lorena Viana</td><td><strong>DE5EP/DESDR/SUPDE</td></tr>"
				+ "<tr><td><strong>Osmar Amorim</td><td><strong>DE5CT/DESDR/SUPDE</td></tr>"
				+ "<tr><td><strong>Alceu Brandt</td><td><strong>DE5GD/DESDR/SUPDE</td></tr>"
				+ "<tr><td><strong>Vinícius Moreira</td><td><strong>DE5CT/DESDR/SUPDE</td></tr>"
				+ "<tr><td><strong>Danilo Prates</td><td><strong>DE5CT/DESDR/SUPDE</td></tr>"
				+"</table>" + "<br>"
				+ "<P><STRONG><font color=blue>Testadores e Homologadores</font><br>"
				+ "Enzo Xavier - DRF/RECIFE/4ª RF<br>"
				+ "Igor T Zanetti - DRF/RIO BRANCO/2ª RF<br>"
				+ "Júlio Aguiar - SRRF/ 6ª RF<br>"
				+ "Mateus Bittencourt - SUCOR <br>"
				+ "Larissa Garcia Holanda - DRF/MARINGA/9ªRF<br>"
				+ "Nelson Campos Duarte - COFIS <br>"
				+ "Orlando E. Freire - SRRF/1ª RF<br>"
				+ "Olívia Galvão - CODAC<br>"				
				+ "Renata Neves - COFIS<br>"
				+ "Tânia Ortiz - DIPEF/CODAC<br>"
				+ "Ulisses Paiva - SUCOR<br>"
				+ "Wagner Quadros - SRRF/5ª RF <br>"
				+ "Yuri Ramos Sales - DRF/FORTALEZA/3ªRF<br>"
				+ "Vanessa L. Torres - SRRF/8ª RF<br>"
				+ "Rui Cavalcanti - SRRF/3ª RF<br>"
				+ "Vicente Dantas - SRRF/4ª RF<br>"
				+ "Artur Guerra - DRF/DIVINÓPOLIS/6ª RF<br>"
				+ "Hugo Lins - CAC/DRF/SANTA CRUZ DO SUL/10ª RF<br>"
				+ "Gilberto Meireles - DRF/RIO DE JANEIRO/7ª RF<br>"
				+ "Yara S. Nogueira - DRF/BELÉM/2ª RF<br>"
				+ "Zélia Serra - SRRF/8ª RF<br>"
				+ "Edgar Pontes - COTEC<br>"
				+ "Regina Valadares - DRF/BRASÍLIA/1ª RF<br>"
				+ "Wilson Cordeiro - DIPEF/CODAC<br>"
				+ "Lívia Drummond Furtado - SRRF/10ª RF<br>"
				+ "Cecília Gouveia - DRF/FORTALEZA/3ª RF<br>"
				+ "Denise H. Lopes - SRRF/7ª RF<br>"
				+ "Estela Medina - DRF/SÃO LUIS/3ª RF<br>"
				+ "Augusto Novaes - DRF/MARINGA/9ªRF<br>"
				+ "Everaldo Pestana - DRF/LIMEIRA/8ª RF<br>"
				+ "Fátima Seabra - DRF/SETE LAGOAS/6ªRF <br>" + "</p></STRONG>" + "</HTML>");

				// This must follow initComponents, because the scroll pane it is given is assigned
				// there. Since the constructor is private and reached only through getInstance,
				// one animation thread is started here. Later showings are returned to the top by
				// getInstance, which starts a new thread once this one has reached the end.
				autoScrollThread = new ScrollAnimationThread(scrollPane);
				autoScrollThread.start();
				
				// Requests focus for the panel itself, not for okButton, whose key listener only
				// sees keys while the button is focused.
				this.requestFocus();
	}

	/**
	 * Creates every component, styles the labels, and builds three nested GroupLayouts: labels in
	 * contentPanel, contentPanel in scrollPane, scrollPane plus okButton on backgroundPanel, and
	 * backgroundPanel in this panel.
	 */
	private void initComponents(){

		this.backgroundPanel = new PainelCreditosBackground();
		// The label passed here is only the initial view; the setViewportView call further down
		// swaps in contentPanel.
		this.scrollPane = new JScrollPane(this.creditsText);
		this.contentPanel = new JPanel();
		this.secretarioNameLabel = new JLabel();
		this.secretarioLabel = new JLabel();
		this.subsecretarioNameLabel = new JLabel();
		this.subsecretarioLabel = new JLabel();
		this.coordTecNameLabel = new JLabel();
		this.coordTecLabel = new JLabel();
		this.coordSistemasNameLabel = new JLabel();
		this.coordSistemasLabel = new JLabel();
		this.chiefNameLabel = new JLabel();
		this.chiefLabel = new JLabel();
		this.supervisorNameLabel = new JLabel();
		this.supervisorLabel = new JLabel();
		this.commandLabel = new JLabel();
		this.supervisoresLabel = new JLabel();
		this.supervisoresNamesLabel = new JLabel();
		this.ajudaTeamLabel = new JLabel();
		this.ajudaNamesLabel = new JLabel();
		this.testersLabel = new JLabel();
		this.testersListLabel = new JLabel();
		this.serproLogoLabel = new JLabel();
		this.desenvolvimentoLabel = new JLabel();
		this.projectLeaderLabel = new JLabel();
		this.projectLeaderNameLabel = new JLabel();
		this.devTeamLabel = new JLabel();
		this.developersListLabel = new JLabel();
		this.designInterfaceLabel = new JLabel();
		this.designLeaderLabel = new JLabel();
		this.designLeaderNameLabel = new JLabel();
		this.designersLabel = new JLabel();
		this.designersListLabel = new JLabel();
		this.receitaLogoLabel = new JLabel();
		this.okButton = new JButton();
		
		// Both the viewport and the pane are made non-opaque; if either stayed opaque it would
		// paint its background over the backgroundPanel behind it.
		this.scrollPane.getViewport().setOpaque(false);
		// Removing the border lets the labels sit directly on the background with no frame.
		this.scrollPane.setBorder(null);
		// With no horizontal bar, content wider than the viewport is clipped. contentPanel's
		// preferred width of 465 fits inside the 468-pixel scroll pane set on the background
		// layout.
		this.scrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		this.scrollPane.setOpaque(false);

		this.contentPanel.setOpaque(false);
		// The fixed preferred height sets the scroll range. With the 514-pixel viewport from the
		// background layout, the scroll bar can move 1280 - 514 = 766 pixels. Text added below the
		// current last label needs this height raised, or it falls outside the range.
		this.contentPanel.setPreferredSize(new Dimension(465, 1280));

		// Style 1 is Font.BOLD, so every label here uses bold 11-point Arial; dark blue marks a
		// person's name.
		this.secretarioNameLabel.setFont(new Font("Arial", 1, 11));
		this.secretarioNameLabel.setForeground(new Color(0, 74, 106));
		this.secretarioNameLabel.setText("Otávio Teixeira Rocha");

		this.secretarioLabel.setFont(new Font("Arial", 1, 11));
		// The lighter blue marks a title; each title label is placed directly under its name label
		// by the vertical layout group.
		this.secretarioLabel.setForeground(new Color(90, 150, 180));
		this.secretarioLabel.setText("Secretário da Receita Federal do Brasil");

		this.subsecretarioNameLabel.setFont(new Font("Arial", 1, 11));
		this.subsecretarioNameLabel.setForeground(new Color(0, 74, 106));
		this.subsecretarioNameLabel.setText("Heitor Lima Castro");

		this.subsecretarioLabel.setFont(new Font("Arial", 1, 11));
		this.subsecretarioLabel.setForeground(new Color(90, 150, 180));
		this.subsecretarioLabel.setText("Subsecretário de Gestão Corporativa da Receita Federal do Brasil");

		this.coordTecNameLabel.setFont(new Font("Arial", 1, 11));
		this.coordTecNameLabel.setForeground(new Color(0, 74, 106));
		this.coordTecNameLabel.setText("Beatriz Moraes Pacheco");

		this.coordTecLabel.setFont(new Font("Arial", 1, 11));
		this.coordTecLabel.setForeground(new Color(90, 150, 180));
		this.coordTecLabel.setText("Coordenadora-Geral de Tecnologia da Informação");

		this.coordSistemasNameLabel.setFont(new Font("Arial", 1, 11));
		this.coordSistemasNameLabel.setForeground(new Color(0, 74, 106));
		this.coordSistemasNameLabel.setText("Camila T. Quintela Barcelos");

		this.coordSistemasLabel.setFont(new Font("Arial", 1, 11));
		this.coordSistemasLabel.setForeground(new Color(90, 150, 180));
		this.coordSistemasLabel.setText("Coordenadora de Sistemas e Soluções");

		this.chiefNameLabel.setFont(new Font("Arial", 1, 11));
		this.chiefNameLabel.setForeground(new Color(0, 74, 106));
		this.chiefNameLabel.setText("Débora Valença Fontes Peixoto");

		this.chiefLabel.setFont(new Font("Arial", 1, 11));
		this.chiefLabel.setForeground(new Color(90, 150, 180));
		this.chiefLabel.setText("Chefe da Divisão de Sistemas e Aplicativos");

		this.supervisorNameLabel.setFont(new Font("Arial", 1, 11));
		this.supervisorNameLabel.setForeground(new Color(0, 74, 106));
		this.supervisorNameLabel.setText("Bernardo Leal Amaral Lobato");

		this.supervisorLabel.setFont(new Font("Arial", 1, 11));
		this.supervisorLabel.setForeground(new Color(90, 150, 180));
		this.supervisorLabel.setText("Supervisor Nacional do Programa Imposto sobre a Renda");

		this.commandLabel.setFont(new Font("Arial", 1, 11));
		this.commandLabel.setForeground(new Color(90, 150, 180));
		this.commandLabel.setText("COMANDO TÉCNICO DOS PROGRAMAS DE IRPF " + ConstantesGlobais.EXERCICIO);

		this.supervisoresLabel.setFont(new Font("Arial", 1, 11));
		this.supervisoresLabel.setForeground(new Color(90, 150, 180));
		this.supervisoresLabel.setText("Supervisoras de Definição e Desenvolvimento");

		this.supervisoresNamesLabel.setFont(new Font("Arial", 1, 11));
		// Grey marks the multi-person lists under a heading.
		this.supervisoresNamesLabel.setForeground(new Color(102, 102, 102));
		// Text that starts with <html> is rendered by JLabel as HTML, so the <br> gives a two-line
		// label.
		this.supervisoresNamesLabel.setText("<html>Gabriela N. Sarmento - Cotec/Cosis/Disap<br>Ingrid Bezerra Coutinho - Defis II/Rio de Janeiro/7ª RF</html>");

		this.ajudaTeamLabel.setFont(new Font("Arial", 1, 11));
		this.ajudaTeamLabel.setForeground(new Color(90, 150, 180));
		this.ajudaTeamLabel.setText("Equipe de Elaboração do Ajuda - Cosit/Dirpf");

		this.ajudaNamesLabel.setFont(new Font("Arial", 1, 11));
		this.ajudaNamesLabel.setForeground(new Color(102, 102, 102));
		// The justified div lets the long list wrap. Wrapping depends on the width the horizontal
		// group assigns: at least the 418-pixel preferred size this label is given there.
		this.ajudaNamesLabel.setText("<html><div align=\"justify\">Juliana Damasceno | Gustavo Esteves Farias | Larissa Garcia Holanda  | Mônica Jardim Lacerda | Fábio Marinho | Renato Nóbrega | Sérgio Pimentel | Túlio Queiroz Resende | Natália Salgado | Caio Toledo Uchoa | Davi Veloso</div></html>");

		this.testersLabel.setFont(new Font("Arial", 1, 11));
		this.testersLabel.setForeground(new Color(90, 150, 180));
		this.testersLabel.setText("Testadores e Homologadores");

		this.testersListLabel.setFont(new Font("Arial", 1, 11));
		this.testersListLabel.setForeground(new Color(102, 102, 102));
		// This label's horizontal size is min 0 and preferred 0, so its long text cannot widen the
		// column; it wraps to whatever width the other members set.
		this.testersListLabel.setText("<html><div align=\"justify\">Enzo Xavier - DRF/RECIFE/4ª RF | Igor T Zanetti - DRF/RIO BRANCO/2ª RF | Júlio Aguiar - COTEC | Mateus Bittencourt - SUCOR | Larissa Garcia Holanda - DRF/MARINGA/9ª RF | Nelson Campos Duarte - COFIS | Orlando E. Freire - SRRF/1ª RF | Olívia Galvão - CODAC | Rafael Leite - SRRF/7ª RF | Priscila Magalhães - DRF/SALVADOR/5ª RF | Renata Neves - COFIS | Ulisses Paiva - SUCOR | Wagner Quadros - SRRF/5ª RF | Yuri Ramos Sales - DRF/FORTALEZA/3ª RF | Vanessa L. Torres - SRRF/8ª RF | Rui Cavalcanti - SRRF/3ª RF | Vicente Dantas - SRRF/4ª RF | Artur Guerra - DRF/DIVINÓPOLIS/6ª RF | Hugo Lins - CAC/DRF/Santa Cruz do Sul/10ª RF | Gilberto Meireles - DRF/RIO DE JANEIRO/7ª RF | Yara S. Nogueira - DRF/BELÉM/2ª RF | Edgar Pontes - COTEC | Zélia Serra - SRRF/8ª RF | Ivo Trindade - COGET | Regina Valadares - DRF/BRASÍLIA/1ª RF | Wilson Cordeiro - DIPEF/CODAC | Lívia Drummond Furtado - SRRF/10ª RF | Cecília Gouveia - DRF/FORTALEZA/3ª RF | Denise H. Lopes - SRRF/7ª RF | Estela Medina - DRF/SÃO LUIS/3ª RF | Augusto Novaes - DRF/MARINGA/9ª RF | Everaldo Pestana - DRF/LIMEIRA/8ª RF | Fátima Seabra - DRF/SETE LAGOAS/6ª RF</div></html>");

		// The resource path starts with a slash, so getClass().getResource looks it up from the
		// classpath root rather than from this class's package.
		this.serproLogoLabel.setIcon(new ImageIcon(getClass().getResource("/imagens/marcaSerpro.png")));
		// This second setIcon replaces the icon from the previous line, so the image shown is the
		// one returned by IconLoader.carregarIcone.
		this.serproLogoLabel.setIcon(IconLoader.carregarIcone("/imagens/marcaSerpro.png"));;

		this.desenvolvimentoLabel.setFont(new Font("Arial", 1, 11));
		this.desenvolvimentoLabel.setForeground(new Color(90, 150, 180));
		this.desenvolvimentoLabel.setText("DESENVOLVIMENTO - DESDR | SUPDE");

		this.projectLeaderLabel.setFont(new Font("Arial", 1, 11));
		this.projectLeaderLabel.setForeground(new Color(90, 150, 180));
		this.projectLeaderLabel.setText("Líder de Projeto");

		this.projectLeaderNameLabel.setFont(new Font("Arial", 1, 11));
		this.projectLeaderNameLabel.setForeground(new Color(102, 102, 102));
		this.projectLeaderNameLabel.setText("Milton Tenório");

		this.devTeamLabel.setFont(new Font("Arial", 1, 11));
		this.devTeamLabel.setForeground(new Color(90, 150, 180));
		this.devTeamLabel.setText("Equipe de Desenvolvimento");

		this.developersListLabel.setFont(new Font("Arial", 1, 11));
		this.developersListLabel.setForeground(new Color(102, 102, 102));
		this.developersListLabel.setText("<html><div align=\"justify\">Glória Brum | Gervásio Caldas | Lauro Dorneles | Otto Frota | Saulo Goulart | Tales Lessa | Ramiro Matos | Irene Pires | Joana Rios | Karina Sodré | Everton Teles | Lorena Viana | Osmar Amorim | Alceu Brandt | Vinícius Moreira | Danilo Prates</div></html>");

		this.designInterfaceLabel.setFont(new Font("Arial", 1, 11));
		this.designInterfaceLabel.setForeground(new Color(90, 150, 180));
		this.designInterfaceLabel.setText("DESIGN DE INTERFACE - DEBHE | SUPDE");

		this.designLeaderLabel.setFont(new Font("Arial", 1, 11));
		this.designLeaderLabel.setForeground(new Color(90, 150, 180));
		this.designLeaderLabel.setText("Líder de Projeto");

		this.designLeaderNameLabel.setFont(new Font("Arial", 1, 11));
		this.designLeaderNameLabel.setForeground(new Color(102, 102, 102));
		this.designLeaderNameLabel.setText("Noemi Carvalhal");

		this.designersLabel.setFont(new Font("Arial", 1, 11));
		this.designersLabel.setForeground(new Color(90, 150, 180));
		this.designersLabel.setText("Designers");

		this.designersListLabel.setFont(new Font("Arial", 1, 11));
		this.designersListLabel.setForeground(new Color(102, 102, 102));
		this.designersListLabel.setText("<html><div align=\"justify\">Abel Fonseca | Paloma Reis | Sueli Aranha | Emílio Vasques | Fausto Sobral | Telma Guedes</div></html>");

		// Same pattern as the Serpro logo: the IconLoader result on the next line is the icon that
		// ends up set.
		this.receitaLogoLabel.setIcon(new ImageIcon(getClass().getResource("/imagens/marcaReceita.png")));
		this.receitaLogoLabel.setIcon(IconLoader.carregarIcone("/imagens/marcaReceita.png"));

		// The layout is bound to contentPanel, and every label must be added to both the
		// horizontal and vertical groups. GroupLayout throws IllegalStateException at layout time
		// for a component placed on only one axis.
		GroupLayout contentPanelLayout = new GroupLayout(this.contentPanel);
		this.contentPanel.setLayout(contentPanelLayout);
		// The inner parallel group is created non-resizable, so it takes the width of its widest
		// preferred member, for example the 418 preferred of ajudaNamesLabel and
		// developersListLabel. Members whose maximum is Short.MAX_VALUE, such as testersListLabel
		// and designersListLabel, stretch to that width and wrap inside it. Order inside this
		// parallel group has no visual effect.
		contentPanelLayout.setHorizontalGroup(contentPanelLayout.createParallelGroup(Alignment.LEADING).addGroup(
				contentPanelLayout.createSequentialGroup().addContainerGap().addGroup(
						contentPanelLayout.createParallelGroup(Alignment.LEADING, false).addComponent(this.receitaLogoLabel).addComponent(this.supervisorLabel).addComponent(
								this.supervisorNameLabel).addComponent(this.secretarioLabel).addComponent(this.secretarioNameLabel).addComponent(this.subsecretarioLabel).addComponent(
								this.subsecretarioNameLabel).addComponent(this.coordTecLabel).addComponent(this.coordTecNameLabel).addComponent(this.coordSistemasLabel).addComponent(
								this.coordSistemasNameLabel).addComponent(this.chiefLabel).addComponent(this.chiefNameLabel).addComponent(this.commandLabel).addComponent(
								this.testersLabel).addComponent(this.supervisoresNamesLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(
								this.supervisoresLabel).addComponent(this.ajudaTeamLabel).addComponent(this.ajudaNamesLabel, GroupLayout.DEFAULT_SIZE, 418, Short.MAX_VALUE)
								.addComponent(this.testersListLabel, 0, 0, Short.MAX_VALUE).addComponent(this.devTeamLabel).addComponent(this.developersListLabel,
										GroupLayout.DEFAULT_SIZE, 418, Short.MAX_VALUE).addComponent(this.serproLogoLabel).addComponent(this.desenvolvimentoLabel).addComponent(
										this.projectLeaderNameLabel).addComponent(this.projectLeaderLabel).addComponent(this.designersLabel).addComponent(this.designInterfaceLabel).addComponent(
										this.designLeaderNameLabel).addComponent(this.designLeaderLabel).addComponent(this.designersListLabel, 0, 0,
												Short.MAX_VALUE)).addContainerGap(35, Short.MAX_VALUE)));
		// This sequential group alone decides top-to-bottom order: each name label comes before
		// its title with a 1-pixel gap. RELATED and UNRELATED gaps come from the look and feel,
		// while 18, 27, 30 and 33 are fixed pixel gaps. To move an entry, move it here. The
		// trailing container gap of at least 336 pads the column below the last label.
		contentPanelLayout.setVerticalGroup(contentPanelLayout.createParallelGroup(Alignment.LEADING).addGroup(
				contentPanelLayout.createSequentialGroup().addComponent(this.receitaLogoLabel).addPreferredGap(ComponentPlacement.RELATED).addComponent(this.secretarioNameLabel).addGap(1,
						1, 1).addComponent(this.secretarioLabel).addPreferredGap(ComponentPlacement.UNRELATED).addComponent(this.subsecretarioNameLabel).addGap(1, 1, 1).addComponent(
						this.subsecretarioLabel).addPreferredGap(ComponentPlacement.UNRELATED).addComponent(this.coordTecNameLabel).addGap(1, 1, 1).addComponent(this.coordTecLabel)
						.addPreferredGap(ComponentPlacement.UNRELATED).addComponent(this.coordSistemasNameLabel).addGap(1, 1, 1).addComponent(this.coordSistemasLabel).addPreferredGap(
								ComponentPlacement.UNRELATED).addComponent(this.chiefNameLabel).addGap(1, 1, 1).addComponent(this.chiefLabel).addPreferredGap(
								ComponentPlacement.RELATED).addComponent(this.supervisorNameLabel).addGap(1, 1, 1).addComponent(this.supervisorLabel).addGap(30, 30, 30).addComponent(
								this.commandLabel).addGap(18, 18, 18).addComponent(this.supervisoresLabel).addGap(1, 1, 1).addComponent(this.supervisoresNamesLabel,
								GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(ComponentPlacement.UNRELATED).addComponent(
								this.ajudaTeamLabel).addGap(1, 1, 1).addComponent(this.ajudaNamesLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
								GroupLayout.PREFERRED_SIZE).addGap(18, 18, 18).addComponent(this.testersLabel).addGap(1, 1, 1).addComponent(this.testersListLabel,
								GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(33, 33, 33).addComponent(this.serproLogoLabel)
								.addPreferredGap(ComponentPlacement.RELATED).addComponent(this.desenvolvimentoLabel).addGap(18, 18, 18).addComponent(this.projectLeaderLabel).addGap(
										1, 1, 1).addComponent(this.projectLeaderNameLabel).addGap(18, 18, 18).addComponent(this.devTeamLabel).addGap(1, 1, 1).addComponent(
										this.developersListLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(27, 27, 27).addComponent(
										this.designInterfaceLabel).addGap(18, 18, 18).addComponent(this.designLeaderLabel).addGap(1, 1, 1).addComponent(this.designLeaderNameLabel)
										.addPreferredGap(ComponentPlacement.RELATED).addComponent(this.designersLabel).addGap(1, 1, 1).addComponent(this.designersListLabel,
												GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(336, Short.MAX_VALUE)));

		// Replaces the view given to the JScrollPane constructor, so the column of labels is what
		// the vertical scroll bar and the animation thread move.
		this.scrollPane.setViewportView(this.contentPanel);

		this.okButton.setText("OK");

		// The button's click handling lives in CreditosActionListener, which is handed this panel.
		this.okButton.addActionListener(new CreditosActionListener(this));

		// Horizontally the button is indented 239 pixels and the scroll pane 40 pixels. The pane
		// has min, preferred and max all 468, so it never resizes, and a gap of at least 18
		// follows on the right.
		GroupLayout backgroundPanelLayout = new GroupLayout(this.backgroundPanel);
		this.backgroundPanel.setLayout(backgroundPanelLayout);
		backgroundPanelLayout.setHorizontalGroup(backgroundPanelLayout.createParallelGroup(Alignment.LEADING).addGroup(
				backgroundPanelLayout.createSequentialGroup().addGroup(
						backgroundPanelLayout.createParallelGroup(Alignment.LEADING).addGroup(
								backgroundPanelLayout.createSequentialGroup().addGap(239, 239, 239).addComponent(this.okButton)).addGroup(
								backgroundPanelLayout.createSequentialGroup().addGap(40, 40, 40).addComponent(this.scrollPane, GroupLayout.PREFERRED_SIZE, 468,
										GroupLayout.PREFERRED_SIZE))).addContainerGap(18, Short.MAX_VALUE)));
		// Aligned to the trailing edge with a growable top gap of at least 63: any extra height
		// goes above the 514-pixel scroll pane, keeping the pane and button anchored to the
		// bottom.
		backgroundPanelLayout.setVerticalGroup(backgroundPanelLayout.createParallelGroup(Alignment.LEADING).addGroup(
				GroupLayout.Alignment.TRAILING,
				backgroundPanelLayout.createSequentialGroup().addContainerGap(63, Short.MAX_VALUE).addComponent(this.scrollPane, GroupLayout.PREFERRED_SIZE, 514,
						GroupLayout.PREFERRED_SIZE).addPreferredGap(ComponentPlacement.UNRELATED).addComponent(this.okButton).addContainerGap()));

		// This panel wraps backgroundPanel at exactly its preferred size on both axes, so the
		// panel's own preferred size follows the background's layout.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(this.backgroundPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
				GroupLayout.PREFERRED_SIZE));
		layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(this.backgroundPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
				GroupLayout.PREFERRED_SIZE));
	
	}

	// Hides the dialog that hosts this panel.
	void okButtonActionPerformed(ActionEvent evt){
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}
	
}
