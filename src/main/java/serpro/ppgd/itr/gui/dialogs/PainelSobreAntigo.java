/*
 * Builds an about panel with two columns: on the left, a bold title above an icon label; on the
 * right, a read-only HTML editor pane inside a scroll pane that shows the about text. Two HTML
 * strings are built at construction, the about text and a longer credits text, and only the about
 * text is loaded here. Helper objects built with this panel receive hyperlink events and clicks on
 * the icon label. A window listener is attached on the first paint, once the panel has a root
 * dialog. The package-private editor pane, scroll pane and task fields are reachable by
 * same-package code, and stopTask stops the task only when one has been set.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.WindowListener;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class PainelSobreAntigo extends JPanel {

	/**
	 * True until the first paint; paintComponent clears it so the dialog's window listener is
	 * added exactly once, however often the panel repaints.
	 */
	private boolean listenerAttached = true;
	/**
	 * Must stay declared before aboutHtml, because instance initializers run in textual order and
	 * aboutHtml embeds this value when it is built.
	 */
	private String versionText = "Versão " + FabricaUtilitarios.getProperties().getProperty("versao");

	/**
	 * About text that the constructor loads into the editor pane; it embeds the exercise year from
	 * ConstantesGlobais twice and versionText once, all fixed when the panel is created.
	 */
	final String aboutHtml = "<font size=3><strong>" +
			"<CENTER>" +
			"<P><FONT COLOR=BLUE>MINISTÉRIO DA FAZENDA<BR><BR>SECRETARIA DA RECEITA FEDERAL DO BRASIL</P>" +
			"<BR><BR>" +
			"<P>Programa ITR " + ConstantesGlobais.EXERCICIO + "</p><br><hr align=center width='80%'><p>Este produto foi desenvolvido pelo Serpro sob a <br>supervisão da Coordenação-Geral de Tecnologia <br>da Informação - Cotec</P>" +
			"<br><br>" +
			"</CENTER>" +
			"<P ALIGN=RIGHT>" + versionText +
			" &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; &copy;Copyright RFB/" + ConstantesGlobais.EXERCICIO + "&nbsp;&nbsp;<br></font><font color=blue><a href=\"http://www.receita.fazenda.gov.br\">www.receita.fazenda.gov.br</a>&nbsp;&nbsp;</p></FONT><strong></font>";
	/**
	 * Credits text, built once per panel but not loaded by the constructor; the run of leading
	 * line breaks places the first heading well below the top of the document, and the logo source
	 * is the URL string of a system class loader resource, which becomes the text null if that
	 * resource is absent.
	 */
	final String creditsHtml = "<font size=3>" +
		"<P><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR>" +
	    "</p><STRONG>" +
		"<CENTER><P><FONT COLOR=BLUE>PROGRAMA ITR " + ConstantesGlobais.EXERCICIO + "</P></CENTER><BR><BR>" +
		"<P><STRONG><font color=blue>Secretário da Receita Federal do Brasil</font><br>" +
		"Renato Quintela</STRONG></p>" +
		"<p><STRONG><font color=blue>Coordenadora-Geral de Tecnologia da Informação - Cotec</font><br>" +
		"Helena Siqueira<br><br>" +
		"<STRONG><font color=blue>Supervisor Nacional do PITR " + ConstantesGlobais.EXERCICIO + "</font><br>" +
		"Otávio Brandão</STRONG><br><br>" +
		"<font color=blue>Chefe do Serviço Especial de Tecnologia da Informação - Serti 7ª RF</font><br>" +
		"Lúcia Nogueira<br><br>" +
		"<font color=blue>Supervisor Geral e Definições</font>" +
		"<table border=0 CELLSPACING=0 CELLPADDING=0 width=100%>" +
		"<tr><td><strong><font size=3>Marcelo Teixeira</td>" +
		"<td><strong><font size=3>Cotec/Serti 7ª RF</td></tr>" +
		"</table><br>" +
		"<STRONG><font color=blue size=3>Elaboração das Instruções de Preenchimento da DITR</font>" +
		"<table border=0 CELLSPACING=0 CELLPADDING=0 width=100%>" +
		"<tr><td><strong><font size=3>Beatriz Monteiro</td><td><strong><font size=3>Cosit/DIRPF</td></tr>" +
		"<tr><td><strong><font size=3>Gustavo Rezende</td><td><strong><font size=3>Cosit/DIRPF</td></tr>" +
		"<tr><td><strong><font size=3>Henrique Falcão</td><td><strong><font size=3>Cosit/DIRPF</td></tr>" +
		"<tr><td><strong><font size=3>Iara Toledo</td><td><strong><font size=3>Cosit/DIRPF</td></tr>" +
		"<tr><td><strong><font size=3>Vinícius Peixoto</td><td><strong><font size=3>Cosit/DIRPF</td></tr>" +
		"</table><br>" +
		"<br><table border=0 CELLSPACING=0 CELLPADDING=0><tr>" +
		"<td><P><STRONG><font color=blue size=3>Equipe de Desenvolvimento</font>" +
		"<td><img src='" + ClassLoader.getSystemClassLoader().getResource("icones/serpro_novo.gif") +
		"'></td></tr>" +
		"<tr><td><P><STRONG><font color=blue size=3>Líder de Projeto</p></td>" +
		"<td></td></tr></table>" +
		"<table border=0 CELLSPACING=0 CELLPADDING=0 width=100%>" +
		"<tr><td><strong><font size=3>Wagner Coutinho</td>" +
		"<td><strong><font size=3>DE5IT/DESDR/SUPDE</td></tr>" +
		"<tr><td collspan=2><font color=blue size=3><strong><strong>Desenvolvedores</font></td></tr>" +
		"<tr><td><strong><font size=3>Alexandre Moura</td><td><strong><font size=3>DE5GD/DESDR/SUPDE</td></tr>" +
		"<tr><td><strong><font size=3>Caio Rangel</td><td><strong><font size=3>DE5GD/DESDR/SUPDE</td></tr>" +
		"<tr><td><strong><font size=3>Diego Sampaio</td><td><strong><font size=3>DE5CT/DESDR/SUPDE</td></tr>" +
		"<tr><td><strong><font size=3>Felipe Aragão</td><td><strong><font size=3>DE5CT/DESDR/SUPDE</td></tr>" +
		"<tr><td><strong><font size=3>Leonardo Queiroz</td><td><strong><font size=3>DE5PP/DESDR/SUPDE</td></tr>" +
		"<tr><td><strong><font size=3>Mariana Xavier</td><td><strong><font size=3>DE5GD/DESDR/SUPDE</td></tr>" +
		"<tr><td><strong><font size=3>Rafael Tavares</td><td><strong><font size=3>DE5CT/DESDR/SUPDE</td></tr>" +
		"<tr><td><strong><font size=3>Sérgio Medeiros</td><td><strong><font size=3>DE5IT/DESDR/SUPDE</td></tr>" +
		"<tr><td><strong><font size=3>Tatiana Vieira</td><td><strong><font size=3>DE5PP/DESDR/SUPDE</td></tr>" +
		"<tr><td><strong><font size=3>Túlio Barros</td><td><strong><font size=3>DE5GD/DESDR/SUPDE</td></tr>" +
		"</table>" +
		"<br><P><STRONG><font color=blue size=3>Testadores e Homologadores</font>" +
		"<table border=0 CELLSPACING=0 CELLPADDING=0 width=100%>" +
		"<tr><td><strong><font size=3>Augusto Prado</td><td><strong><font size=3>SRRF/1ªRF</td></tr>" +
		"<tr><td><strong><font size=3>Artur Cunha</td><td><strong><font size=3>DRF/Curitiba - PR</td></tr>" +
		"<tr><td><strong><font size=3>Adriana Fontes</td><td><strong><font size=3>SRRF/4ªRF</td></tr>" +
		"<tr><td><strong><font size=3>Fernanda Leal</td><td><strong><font size=3>DRF/Santa Cruz do Sul - RS</td></tr>" +
		"<tr><td><strong><font size=3>Gilberto Assis</td><td><strong><font size=3>DRJ/Campo Grande - MS</td></tr>" +
		"<tr><td><strong><font size=3>Heloísa Duarte</td><td><strong><font size=3>DRF/Caruaru - PE</td></tr>" +
		"<tr><td><strong><font size=3>Igor Bezerra</td><td><strong><font size=3>DRF/Passo Fundo - RS</td></tr>" +
		"<tr><td><strong><font size=3>Jonas Amaral</td><td><strong><font size=3>DRF/Divinópolis - MG</td></tr>" +
		"<tr><td><strong><font size=3>Jorge Miranda</td><td><strong><font size=3>DRF/Passo Fundo - RS</td></tr>" +
		"<tr><td><strong><font size=3>Márcio Porto</td><td><strong><font size=3>SRRF/2ªRF</td></tr>" +
		"<tr><td><strong><font size=3>Pedro Galvão</td><td><strong><font size=3>SRRF/2ªRF</td></tr>" +
		"<tr><td><strong><font size=3>Regina Uchoa</td><td><strong><font size=3>SRRF/10ªRF</td></tr>" +
		"<tr><td><strong><font size=3>Raquel Antunes</td><td><strong><font size=3>SRRF/3ªRF</td></tr>" +
		"<tr><td><strong><font size=3>Rita Salgado</td><td><strong><font size=3>SRRF/10ªRF</td></tr>" +
		"<tr><td><strong><font size=3>Simone Batista</td><td><strong><font size=3>SRRF/8ªRF</td></tr>" +
		"<tr><td><strong><font size=3>Tânia Ramalho</td><td><strong><font size=3>DRF/Vitória da Conquista - BA</td></tr>" +
		"</table>" +
		"</p>" +
		"</STRONG></font>";

	/**
	 * Package-private so same-package code can change what is shown; after construction it
	 * displays aboutHtml.
	 */
	JEditorPane editorPane;
	private JLabel titleLabel;
	private JLabel brandLabel;
	private JPanel headerPanel;
	private JPanel contentPanel;
	/**
	 * Package-private as well; wraps editorPane with no border and never shows a horizontal scroll
	 * bar.
	 */
	JScrollPane scrollPane;

	/**
	 * The children are created first, then configured and added to the layout, then the about text
	 * and listeners are attached; the preferred size is 500 by 380 pixels.
	 */
	public PainelSobreAntigo() {
		headerPanel = new JPanel();
		titleLabel = new JLabel();
		brandLabel = new JLabel();
		contentPanel = new JPanel();
		scrollPane = new JScrollPane();
		editorPane = new JEditorPane();

		setPreferredSize(new java.awt.Dimension(500, 380));
		setLayout(new java.awt.BorderLayout());

		headerPanel.setLayout(new java.awt.BorderLayout());

		// Style 1 is Font.BOLD; the title is centred in the header's CENTER region with 10-pixel
		// padding on each side.
		titleLabel.setFont(new java.awt.Font("Tahoma", 1, 24)); // NOI18N
		titleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		titleLabel.setText("ITR 2010");
		titleLabel.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 10, 0, 10));
		titleLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		titleLabel.setVerticalTextPosition(SwingConstants.TOP);
		headerPanel.add(titleLabel, java.awt.BorderLayout.CENTER);

		brandLabel.setBackground(new java.awt.Color(0, 51, 255));
		brandLabel.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
		brandLabel.setForeground(new java.awt.Color(0, 0, 255));
		brandLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		// getResource resolves the absolute path through the class's loader; a missing icon yields
		// null, and the ImageIcon constructor then throws.
		brandLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/srf48.gif"))); // NOI18N
		brandLabel.setText("Receita Federal");
		brandLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		brandLabel.setVerticalTextPosition(SwingConstants.BOTTOM);
		// In PAGE_END the icon label sits at the bottom of the header column, with its caption
		// drawn under the icon.
		headerPanel.add(brandLabel, java.awt.BorderLayout.PAGE_END);

		// The header goes WEST so it keeps its preferred width, while the content panel in CENTER
		// takes all remaining space.
		add(headerPanel, java.awt.BorderLayout.WEST);

		contentPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(2, 0, 2, 0));
		contentPanel.setLayout(new java.awt.BorderLayout());

		scrollPane.setBorder(null);
		scrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

		editorPane.setBorder(null);
		// The content type must be set before setText so the strings are parsed as HTML rather
		// than shown as raw markup.
		editorPane.setContentType("text/html");
		// A JEditorPane fires hyperlink activation events only when it is not editable, so this is
		// what lets the link in the about text react.
		editorPane.setEditable(false);
		editorPane.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
		editorPane.setDoubleBuffered(true);
		scrollPane.setViewportView(editorPane);

		contentPanel.add(scrollPane, java.awt.BorderLayout.CENTER);

		add(contentPanel, java.awt.BorderLayout.CENTER);

		// The about text is the initial content; creditsHtml stays unused by the constructor.
		editorPane.setText(aboutHtml);
		editorPane.addHyperlinkListener(new SobreAntigoHyperlinkListener(this));
		// Overrides the ALWAYS policy set above, so the about text is shown with no vertical
		// scroll bar.
		scrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

		// The crosshair cursor marks the icon label as clickable; its mouse listener also receives
		// this panel.
		brandLabel.setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
		brandLabel.addMouseListener(new AboutScrollToggleListener(this));
	}

	/**
	 * The listener is registered here rather than in the constructor because the panel has no root
	 * until it is placed in a window. Precondition: by the first paint getRoot must return a
	 * JDialog, or the cast throws.
	 */
	@Override
	protected void paintComponent(Graphics g) {
		// On the first paint the panel is already inside its dialog, so the window listener can be registered
		if (listenerAttached) {
			listenerAttached = false;
			final JDialog dialog = (JDialog) SwingUtilities.getRoot(this);
			final WindowListener listener = new AboutWindowCloseListener(this);
			dialog.addWindowListener(listener);
		}
		// Normal painting follows the one-time setup on every call.
		super.paintComponent(g);
	}

	/**
	 * Package-private and null until same-package code assigns it.
	 */
	AutoScrollThread task;

	/**
	 * Does nothing when no task has been set, so it can be called whether or not scrolling was
	 * ever started.
	 */
	protected final void stopTask() {
		if (task != null) task.stop();
	}

}
