/*
 * Builds an "about" panel with a left column holding a large title label above an agency label
 * with an icon, and a right-hand HTML editor pane inside a borderless scroll pane. The constructor
 * first creates and lays out every component, then loads the header HTML into the editor pane and
 * attaches a hyperlink handler and a mouse listener, each given this panel. The panel registers a
 * window listener on its enclosing dialog the first time it paints, and stopWorker stops the
 * shared worker field if one is set. The worker field, scroll pane, editor pane and both HTML
 * strings are package-visible, so other classes in this package can reach them.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.Cursor;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class PainelSobreAntigo extends JPanel {

	/**
	 * Set outside this file, so it may still be null when stopWorker runs.
	 */
	Stoppable worker;
	/**
	 * Cleared on the first paintComponent call so the window listener is added exactly once.
	 * Without it, every repaint would register another listener on the dialog.
	 */
	private boolean firstPaint = true;
	/**
	 * Instance field initializers run in textual order, so this is set before headerHtml below
	 * reads it. The text is fixed when the panel is created and does not follow later changes to
	 * the property.
	 */
	private String versionText = "Vers\u00e3o " + FabricaUtilitarios.getProperties().getProperty("versao");

	/**
	 * initComponents must run first, because the editor pane, scroll pane and agency label it
	 * creates are null until then.
	 */
	public PainelSobreAntigo() {
		initComponents();

		// headerHtml is already built here, since field initializers finish before the constructor
		// body starts.
		editorPane.setText(headerHtml);
		editorPane.addHyperlinkListener(new HyperlinkHandler(this));
		// Replaces the VERTICAL_SCROLLBAR_ALWAYS policy set in initComponents, so the header text
		// shows without a vertical bar.
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

		// The crosshair cursor and the mouse listener both act on the agency label only, not on
		// the whole header column.
		agencyLabel.setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
		agencyLabel.addMouseListener(new CursorLinkMouseListener(this));
	}

	// The enclosing dialog is only reachable once the panel is shown, so the
	// window listener is registered on the first paint.
	@Override
	protected void paintComponent(Graphics g) {
		// The flag is cleared before the cast, so if the root is not a JDialog the
		// ClassCastException is thrown once and registration is never retried. A null root makes
		// the call throw NullPointerException.
		if (firstPaint) {
			firstPaint = false;

			((JDialog) SwingUtilities.getRoot(this)).addWindowListener(new WindowCloseListener(this));
		}
		// Called after the one-time setup so the normal background painting still happens on every
		// call, including the first.
		super.paintComponent(g);
	}

	/**
	 * Null-safe, and worker is not reset after stopping, so a second call calls stop on the same
	 * object again.
	 */
	protected final void stopWorker() {
		if (worker != null) {
			worker.stop();
		}
	}

	final String headerHtml = "<font size=3>"
			+ "<strong><CENTER><P><FONT COLOR=BLUE>MINIST\u00c9RIO DA FAZENDA<BR><BR>"
			+ "SECRETARIA DA RECEITA FEDERAL DO BRASIL</P><BR><BR>" + "<P>Programa ITR "
			+ ConstantesGlobais.EXERCICIO + "</p>" + "<br><hr align=center width='80%'>"
			+ "<p>Este produto foi desenvolvido pelo Serpro sob a <br>" + "supervis\u00e3o da Coordena\u00e7\u00e3o-Geral de Tecnologia <br>"
			+ "da Informa\u00e7\u00e3o - Cotec</P>" + "<br><br>" + "</CENTER>" + "<P ALIGN=RIGHT>" + versionText
			+ " &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; &copy;Copyright RFB/"
			+ ConstantesGlobais.EXERCICIO + "&nbsp;&nbsp;" + "<br></font>"
			+ "<font color=blue><a href=\"http://www.fisco.example\">"
			+ "www.fisco.example</a>&nbsp;&nbsp;</p></FONT><strong></font>";

	/**
	 * Credits HTML: a heading, then role titles in blue, each followed by a two-column table of
	 * names and units. The leading run of line breaks puts blank space above the heading. The
	 * image source is resolved through the system class loader at construction; if the resource is
	 * absent, getResource returns null and the src attribute becomes the text "null".
	 */
	final String creditsHtml = "<font size=3>" + "<P><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR><BR></p>"
			+ "<STRONG><CENTER><P><FONT COLOR=BLUE>PROGRAMA ITR "
			+ ConstantesGlobais.EXERCICIO + "</P></CENTER><BR><BR>" + "<P><STRONG><font color=blue>"
			+ "Secret\u00e1rio da Receita Federal do Brasil</font>" + "<br>Renato Quintela</STRONG></p>"
			+ "<p><STRONG><font color=blue>" + "Coordenadora-Geral de Tecnologia da Informa\u00e7\u00e3o - Cotec</font>"
			+ "<br>Helena Tavares<br>"

			+ "<br><STRONG><font color=blue>Supervisor Nacional do PITR "
			+ ConstantesGlobais.EXERCICIO + "</font><br>" + "Otaviano Rangel</STRONG><br><br>"
			+ "<font color=blue>" + "Chefe do Servi\u00e7o Especial de Tecnologia da Informa\u00e7\u00e3o - Serti 7\u00aa RF</font>"
			+ "<br>Luciana Monteiro<br><br>"

			+ "<font color=blue>Supervisor Geral e Defini\u00e7\u00f5es</font>"
			+ "<table border=0 CELLSPACING=0 CELLPADDING=0 width=100%>"
			+ "<tr><td><strong><font size=3>Gilberto Nogueira</td><td><strong><font size=3>Cotec/Serti 7\u00aa RF</td></tr>"
			+ "</table>"

			+ "<br><STRONG><font color=blue size=3>Elabora\u00e7\u00e3o das Instru\u00e7\u00f5es de Preenchimento da DITR</font>"
			+ "<table border=0 CELLSPACING=0 CELLPADDING=0 width=100%>"
			+ "<tr><td><strong><font size=3>Beatriz Coelho</td><td><strong><font size=3>Cosit/DIRPF</td></tr>"
			+ "<tr><td><strong><font size=3>Murilo Teixeira</td><td><strong><font size=3>Cosit/DIRPF</td></tr>"
			+ "<tr><td><strong><font size=3>Sergio Damasceno</td><td><strong><font size=3>Cosit/DIRPF</td></tr>"
			+ "<tr><td><strong><font size=3>Irene Valadares</td><td><strong><font size=3>Cosit/DIRPF</td></tr>"
			+ "<tr><td><strong><font size=3>Wagner Peixoto</td><td><strong><font size=3>Cosit/DIRPF</td></tr>"
			+ "</table>"

			+ "<br>"
			+ "<br><table border=0 CELLSPACING=0 CELLPADDING=0><tr><td><P>"
			+ "<STRONG><font color=blue size=3>Equipe de Desenvolvimento</font>" + "<td><img src='"
			+ ClassLoader.getSystemClassLoader().getResource("icones/serpro_novo.gif") + "'></td></tr>"
			+ "<tr><td><P><STRONG><font color=blue size=3>L\u00edder de Projeto</p></td><td></td></tr></table>"
			+ "<table border=0 CELLSPACING=0 CELLPADDING=0 width=100%>"
			+ "<tr><td><strong><font size=3>Rogerio Bittencourt</td><td><strong><font size=3>DE5IT/DESDR/SUPDE</td></tr>"
			+ "<tr><td collspan=2><font color=blue size=3>"
			+ "<strong><strong>Desenvolvedores</font></td></tr>"
			+ "<tr><td><strong><font size=3>Marcelo Fontoura</td><td><strong><font size=3>DE5GD/DESDR/SUPDE</td></tr>"
			+ "<tr><td><strong><font size=3>Vinicius Brandt</td><td><strong><font size=3>DE5GD/DESDR/SUPDE</td></tr>"
			+ "<tr><td><strong><font size=3>Eduardo Quaresma</td><td><strong><font size=3>DE5CT/DESDR/SUPDE</td></tr>"
			+ "<tr><td><strong><font size=3>Fernando Arantes</td><td><strong><font size=3>DE5CT/DESDR/SUPDE</td></tr>"
			+ "<tr><td><strong><font size=3>Leandro Mesquita</td><td><strong><font size=3>DE5PP/DESDR/SUPDE</td></tr>"
			+ "<tr><td><strong><font size=3>Patricia Siqueira</td><td><strong><font size=3>DE5GD/DESDR/SUPDE</td></tr>"
			+ "<tr><td><strong><font size=3>Rafael Cordeiro</td><td><strong><font size=3>DE5CT/DESDR/SUPDE</td></tr>"
			+ "<tr><td><strong><font size=3>Gustavo Rezende</td><td><strong><font size=3>DE5IT/DESDR/SUPDE</td></tr>"
			+ "<tr><td><strong><font size=3>Tania Medeiros</td><td><strong><font size=3>DE5PP/DESDR/SUPDE</td></tr>"
			+ "<tr><td><strong><font size=3>Henrique Valente</td><td><strong><font size=3>DE5GD/DESDR/SUPDE</td></tr>"
			+ "</table>"

			+ "<br><P><STRONG><font color=blue size=3>"
			+ "Testadores e Homologadores</font>"
			+ "<table border=0 CELLSPACING=0 CELLPADDING=0 width=100%>"
			+ "<tr><td><strong><font size=3>Caio Sampaio</td><td><strong><font size=3>SRRF/1\u00aaRF</td></tr>"
			+ "<tr><td><strong><font size=3>Jorge Albuquerque</td><td><strong><font size=3>DRF/Curitiba - PR</td></tr>"
			+ "<tr><td><strong><font size=3>Adriana Moreira</td><td><strong><font size=3>SRRF/4\u00aaRF</td></tr>"
			+ "<tr><td><strong><font size=3>Roberto Guedes</td><td><strong><font size=3>DRF/Santa Cruz do Sul - RS</td></tr>"
			+ "<tr><td><strong><font size=3>Igor Salgado</td><td><strong><font size=3>DRJ/Campo Grande - MS</td></tr>"
			+ "<tr><td><strong><font size=3>Debora Castilho</td><td><strong><font size=3>DRF/Caruaru - PE</td></tr>"
			+ "<tr><td><strong><font size=3>Valter Moura</td><td><strong><font size=3>DRF/Passo Fundo - RS</td></tr>"
			+ "<tr><td><strong><font size=3>Samuel Queiroz</td><td><strong><font size=3>DRF/Divin\u00f3polis - MG</td></tr>"
			+ "<tr><td><strong><font size=3>Alcides Portela</td><td><strong><font size=3>DRF/Passo Fundo - RS</td></tr>"
			+ "<tr><td><strong><font size=3>Hugo Falconi</td><td><strong><font size=3>SRRF/2\u00aaRF</td></tr>"
			+ "<tr><td><strong><font size=3>Otto Werneck</td><td><strong><font size=3>SRRF/2\u00aaRF</td></tr>"
			+ "<tr><td><strong><font size=3>Vera Linhares</td><td><strong><font size=3>SRRF/10\u00aaRF</td></tr>"
			+ "<tr><td><strong><font size=3>Livia Campelo</td><td><strong><font size=3>SRRF/3\u00aaRF</td></tr>"
			+ "<tr><td><strong><font size=3>Marta Holanda</td><td><strong><font size=3>SRRF/10\u00aaRF</td></tr>"
			+ "<tr><td><strong><font size=3>Regina Barros</td><td><strong><font size=3>SRRF/8\u00aaRF</td></tr>"
			+ "<tr><td><strong><font size=3>Elson Rocha</td><td><strong><font size=3>DRF/Vit\u00f3ria da Conquista - BA</td></tr>"
			+ "</table>"

			+ "</p>" + "</STRONG></font>";

	private javax.swing.JPanel headerPanel;
	private javax.swing.JLabel titleLabel;
	/**
	 * Package-visible, unlike the other components, so code in this package can change the
	 * displayed HTML and scroll position.
	 */
	JScrollPane scrollPane;
	JEditorPane editorPane;
	private javax.swing.JLabel agencyLabel;
	private javax.swing.JPanel bodyPanel;

	/**
	 * Builds the two-column BorderLayout: headerPanel goes WEST with the title in its centre and
	 * the agency label at its bottom, and bodyPanel goes CENTER holding the scroll pane.
	 */
	private void initComponents() {
		headerPanel = new javax.swing.JPanel();
		this.titleLabel = new javax.swing.JLabel();
		this.agencyLabel = new javax.swing.JLabel();
		bodyPanel = new javax.swing.JPanel();
		scrollPane = new javax.swing.JScrollPane();
		editorPane = new javax.swing.JEditorPane();

		// Only a preferred size; the enclosing container's layout decides the final size.
		setPreferredSize(new java.awt.Dimension(500, 380));
		setLayout(new java.awt.BorderLayout());

		headerPanel.setLayout(new java.awt.BorderLayout());

		titleLabel.setFont(new java.awt.Font("Tahoma", 1, 24));
		this.titleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		this.titleLabel.setText("ITR 2010");
		this.titleLabel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));
		this.titleLabel.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		this.titleLabel.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
		headerPanel.add(this.titleLabel, java.awt.BorderLayout.CENTER);

		this.agencyLabel.setBackground(new java.awt.Color(0, 51, 255));
		this.agencyLabel.setFont(new java.awt.Font("Tahoma", 1, 12));
		this.agencyLabel.setForeground(new java.awt.Color(0, 0, 255));
		this.agencyLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		// Resolved from the classpath root because of the leading slash, so the icon must be
		// packaged there.
		this.agencyLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/srf48.gif")));
		this.agencyLabel.setText("Receita Federal");
		this.agencyLabel.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		this.agencyLabel.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
		// PAGE_END places the agency label under the title inside the WEST column.
		headerPanel.add(this.agencyLabel, java.awt.BorderLayout.PAGE_END);

		add(headerPanel, java.awt.BorderLayout.WEST);

		bodyPanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		bodyPanel.setLayout(new java.awt.BorderLayout());

		// With the borders removed from both the scroll pane and the editor pane, the HTML sits
		// flush inside bodyPanel's 2-pixel top and bottom margin.
		scrollPane.setBorder(null);
		scrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

		editorPane.setBorder(null);
		// Must be set before the constructor's setText call so the strings are parsed as HTML
		// rather than shown as plain text.
		editorPane.setContentType("text/html");
		editorPane.setEditable(false);
		editorPane.setFont(new java.awt.Font("Tahoma", 0, 10));
		editorPane.setDoubleBuffered(true);
		scrollPane.setViewportView(editorPane);

		bodyPanel.add(scrollPane, java.awt.BorderLayout.CENTER);

		add(bodyPanel, java.awt.BorderLayout.CENTER);
	}
}
