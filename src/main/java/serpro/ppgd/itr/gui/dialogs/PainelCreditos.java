/*
 * Builds a scrolling credits panel: bold Arial labels and two icon labels stacked in one column
 * inside a transparent scroll pane, with an OK button below it on a background panel. getInstance
 * creates the single instance on first use. On every call it rewinds the vertical scroll bar to
 * the top and starts a new SmoothScrollThread on the shared static scroll pane if the previous
 * thread has ended. The constructor creates and styles every component, nests three GroupLayouts
 * (content column, background, outer panel) and starts the first scroll thread. OK only hides the
 * enclosing dialog, so the same instance can be shown again.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;

import classes.IconLoader;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Credits panel shown inside a dialog. A single shared instance is kept, so the labels and layout
 * are built once and then reused each time the credits are opened.
 */
public class PainelCreditos extends JPanel {
	/**
	 * Created on the first getInstance call and never cleared afterwards, so every later call
	 * returns this same object with its labels and layout already built.
	 */
	private static PainelCreditos instance = null;

	/**
	 * Its listener hides the host dialog without disposing it. That is why the shared instance
	 * stays usable for the next showing.
	 */
	private JButton okButton;

	/**
	 * Icon label at the top of the content column. It has no text, only the image set in the
	 * constructor.
	 */
	private JLabel logoReceita;
	private JLabel comandoTecnico;
	private JLabel nameSubsecretario;
	private JLabel subsecretaria;
	private JLabel nameCoordenadorGeral;
	private JLabel coordenadorGeral;
	private JLabel elaboracaoOrientacoes;
	private JLabel nameSecretario;
	private JLabel elaboracaoAuthors;
	private JLabel logoSerpro;
	private JLabel desenvolvimentoArea;
	private JLabel liderProjeto;
	private JLabel nameLiderProjeto;
	private JLabel equipeDesenvolvimento;
	private JLabel tituloEquipeDesenvolvimento;
	private JLabel designArea;
	private JLabel nameLiderProjetoDesign;
	private JLabel liderProjetoDesign;
	private JLabel secretario;
	private JLabel titleDesigners;
	private JLabel designersList;
	private JLabel nameCoordenadorCobranca;
	private JLabel coordenadorCobranca;
	private JLabel coordenadorNegocios;
	private JLabel nameCoordenadorNegocios;
	private JLabel titleTesters;
	private JLabel supervisorDefinicoes;
	private JLabel nameSupervisorDefinicoes;
	private JLabel suporteTributario;
	private JLabel nameChefeDivisao;
	private JLabel nameSuporteTributario;
	private JLabel testersList;
	private JLabel chefeDivisao;
	private JLabel supervisorNacional;
	private JLabel nameSupervisorNacional;
	/**
	 * Bottom layer of this panel. It holds both the scroll pane and the OK button, and this
	 * panel's own layout sizes it to its preferred size.
	 */
	private PainelCreditosBackground background;
	/**
	 * Single column that holds all labels. It is made non-opaque and given a fixed preferred size,
	 * and that size is what the scroll pane scrolls over.
	 */
	private JPanel contentPanel;
	/**
	 * Static so that the static getInstance can reset its scroll bar. It is assigned in the
	 * constructor, which runs once, so getInstance must not touch it before the first instance
	 * exists.
	 */
	private static JScrollPane scrollPane;

	/**
	 * Also static, and shared across showings. getInstance checks isAlive to decide whether a new
	 * thread is needed, so this field must be non-null before the first check, which the
	 * constructor guarantees.
	 */
	private static SmoothScrollThread scrollThread;

	/**
	 * Returns the shared panel prepared for a new showing. Step one builds it if absent. Step two
	 * resets the scroll bar to its minimum so the credits start from the top. Step three restarts
	 * the scroller only when the old thread has finished. On the first call the constructor has
	 * just started a thread, so normally no second one is created.
	 */
	public static PainelCreditos getInstance () {
		if (instance == null) {
			instance = new PainelCreditos();
		}

		// Runs before any thread restart, so a newly started scroller begins at the top instead of
		// where the previous showing stopped.
		scrollPane.getVerticalScrollBar ().setValue (scrollPane.getVerticalScrollBar ().getMinimum ());
		// An alive thread is kept as is and is never started twice. A Thread object that has ended
		// cannot be restarted, so a new SmoothScrollThread is built around the same scroll pane.
		if (!scrollThread.isAlive ()) {
			scrollThread = new SmoothScrollThread (scrollPane);
			scrollThread.start ();
		}
		return instance;
	}

	/**
	 * Private, so the only way to get the panel is getInstance. Components are created first, then
	 * styled, then placed with GroupLayout, then the scroll thread starts. The layout calls need
	 * every label to exist, so this order matters.
	 */
	private PainelCreditos () {
		background = new PainelCreditosBackground();
		scrollPane = new JScrollPane();
		contentPanel = new JPanel();
		nameSecretario = new JLabel();
		secretario = new JLabel();
		nameChefeDivisao = new JLabel();
		chefeDivisao = new JLabel();
		supervisorNacional = new JLabel();
		nameSupervisorNacional = new JLabel();

		comandoTecnico = new JLabel();
		elaboracaoOrientacoes = new JLabel();
		elaboracaoAuthors = new JLabel();

		logoSerpro = new JLabel();
		desenvolvimentoArea = new JLabel();
		liderProjeto = new JLabel();
		nameLiderProjeto = new JLabel();
		equipeDesenvolvimento = new JLabel();
		tituloEquipeDesenvolvimento = new JLabel();

		designArea = new JLabel();
		nameLiderProjetoDesign = new JLabel();
		liderProjetoDesign = new JLabel();
		titleDesigners = new JLabel();
		designersList = new JLabel();

		logoReceita = new JLabel();
		nameSubsecretario = new JLabel();
		subsecretaria = new JLabel();
		nameCoordenadorGeral = new JLabel();
		coordenadorGeral = new JLabel();
		nameCoordenadorCobranca = new JLabel();
		coordenadorCobranca = new JLabel();
		supervisorDefinicoes = new JLabel();
		nameSupervisorDefinicoes = new JLabel();
		suporteTributario = new JLabel();

		nameSuporteTributario = new JLabel();

		titleTesters = new JLabel();
		testersList = new JLabel();

		coordenadorNegocios = new JLabel();
		nameCoordenadorNegocios = new JLabel();
		okButton = new JButton ();

		// The viewport and scroll pane are both non-opaque and the border is removed. With that,
		// whatever the background panel draws shows through around the labels.
		scrollPane.getViewport ().setOpaque (false);
		scrollPane.setBorder (null);
		// The content column is narrower than the scroll pane (465 against 468), so only vertical
		// scrolling is ever needed, and the horizontal bar is disabled.
		scrollPane.setHorizontalScrollBarPolicy (JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setOpaque (false);

		contentPanel.setOpaque (false);
		// The fixed height of 1400 is the scroll extent. It is much taller than the 480-pixel
		// viewport set on the background layout, so the text has room to scroll. More labels need
		// a larger height, or they will be cut off.
		contentPanel.setPreferredSize (new Dimension (465, 1400));

		// Name labels in this block use colour 0x1e698c and role labels use 0x5a96b4. Both are
		// bold Arial at size 11.
		nameSecretario.setFont (new Font ("Arial", Font.BOLD, 11));
		nameSecretario.setForeground (new Color (0x1e698c));
		nameSecretario.setText ("Marcos Teixeira Prado");

		secretario.setFont (new Font ("Arial", Font.BOLD, 11));
		secretario.setForeground (new Color (0x5a96b4));
		secretario.setText ("Secretário da Receita Federal do Brasil");

		nameChefeDivisao.setFont (new Font ("Arial", Font.BOLD, 11));
		nameChefeDivisao.setForeground (new Color (0x1e698c));
		nameChefeDivisao.setText ("Otávio Brandão Nunes");

		chefeDivisao.setFont (new Font ("Arial", Font.BOLD, 11));
		chefeDivisao.setForeground (new Color (0x5a96b4));
		// The explicit br splits the long role text across two lines. Without it the label would
		// stay on one wide line, because the column has no width limit for this component.
		chefeDivisao.setText ("<html>Chefe da Divisão de Cobrança da Pessoa Física, do Imóvel Rural <br>e de Obras de Construção Civil<html>");

		supervisorNacional.setFont (new Font ("Arial", Font.BOLD, 11));
		supervisorNacional.setForeground (new Color (0x5a96b4));
		// The year text comes from ConstantesGlobais.EXERCICIO at construction time. Since the
		// instance is built once, the text is fixed for the life of the panel.
		supervisorNacional.setText ("Supervisor Nacional do Programa ITR " + ConstantesGlobais.EXERCICIO);

		nameSupervisorNacional.setFont (new Font ("Arial", Font.BOLD, 11));
		nameSupervisorNacional.setForeground (new Color (0x1e698c));
		nameSupervisorNacional.setText ("Augusto Pereira Falcão");

		comandoTecnico.setFont (new Font ("Arial", Font.BOLD, 11));
		comandoTecnico.setForeground (new Color (0x5a96b4));
		comandoTecnico.setText ("COMANDO TÉCNICO DO PROGRAMA ITR " + ConstantesGlobais.EXERCICIO);

		elaboracaoOrientacoes.setFont (new Font ("Arial", Font.BOLD, 11));
		elaboracaoOrientacoes.setForeground (new Color (0x5a96b4));
		elaboracaoOrientacoes
				.setText ("<html>Elaboração das Orientações para Imposto sobre a<br>Propriedade Territorial Rural (ITR)<html>");

		elaboracaoAuthors.setFont (new Font ("Arial", Font.BOLD, 11));
		// The grey 0x666666 marks people listed under a section heading, as opposed to the blue
		// shades used for titles and names at the top.
		elaboracaoAuthors.setForeground (new Color (0x666666));
		// Each br-separated line becomes one line of the label. The label is kept 418 pixels wide
		// by the horizontal group.
		elaboracaoAuthors.setText ("<html> Beatriz Moura Campos - Cosit/Dirpf<br> Vinícius Rocha Freitas - SRRF/6ª RF<br> </html>");

		logoSerpro.setIcon (new ImageIcon (getClass ().getResource ("/imagens/marcaSerpro.png")));
		// This second setIcon replaces the icon set on the line above, so the label shows the icon
		// returned by IconLoader.carregarIcone for the same resource path.
		logoSerpro.setIcon (IconLoader.carregarIcone ("/imagens/marcaSerpro.png"));

		desenvolvimentoArea.setFont (new Font ("Arial", Font.BOLD, 11));
		desenvolvimentoArea.setForeground (new Color (0x5a96b4));
		desenvolvimentoArea.setText ("DESENVOLVIMENTO - DESDR | SUPDE");

		liderProjeto.setFont (new Font ("Arial", Font.BOLD, 11));
		liderProjeto.setForeground (new Color (0x5a96b4));
		liderProjeto.setText ("Líder de Projeto");

		nameLiderProjeto.setFont (new Font ("Arial", Font.BOLD, 11));
		nameLiderProjeto.setForeground (new Color (0x666666));
		nameLiderProjeto.setText ("Eduardo Pinheiro Castro");

		equipeDesenvolvimento.setFont (new Font ("Arial", Font.BOLD, 11));
		equipeDesenvolvimento.setForeground (new Color (0x666666));
		equipeDesenvolvimento
				.setText ("<html><div align=\"justify\">Alberto Queiroz Dantas | Bruno Vasconcelos Rezende | Caio Fernandes Torres | Davi Moreira Lacerda | Elisa Carvalho Pacheco | Fábio Nogueira Bastos | Gabriela Correia Duarte | Hugo Medeiros Viana | Ítalo Cunha Peixoto | Júlia Ramalho Bittencourt </div></html>");

		tituloEquipeDesenvolvimento.setFont (new Font ("Arial", Font.BOLD, 11));
		tituloEquipeDesenvolvimento.setForeground (new Color (0x5a96b4));
		tituloEquipeDesenvolvimento.setText ("Equipe de Desenvolvimento");

		designArea.setFont (new Font ("Arial", Font.BOLD, 11));
		designArea.setForeground (new Color (0x5a96b4));
		designArea.setText ("DESIGN DE INTERFACE - DEBHE | SUPDE");

		nameLiderProjetoDesign.setFont (new Font ("Arial", Font.BOLD, 11));
		nameLiderProjetoDesign.setForeground (new Color (0x666666));
		nameLiderProjetoDesign.setText ("Renato Amaral Seixas");

		liderProjetoDesign.setFont (new Font ("Arial", Font.BOLD, 11));
		liderProjetoDesign.setForeground (new Color (0x5a96b4));
		liderProjetoDesign.setText ("Líder de Projeto");

		titleDesigners.setFont (new Font ("Arial", Font.BOLD, 11));
		titleDesigners.setForeground (new Color (0x5a96b4));
		titleDesigners.setText ("Designers");

		designersList.setFont (new Font ("Arial", Font.BOLD, 11));
		designersList.setForeground (new Color (0x666666));
		designersList
				.setText ("<html>Lucas Mota Farias | Mariana Leal Brito | Nelson Guedes Araripe | Olívia Prates Sobral | Rafael Xavier Coutinho | Sílvio Tenório Magalhães</html>");

		logoReceita.setIcon (new ImageIcon (getClass ().getResource ("/imagens/marcaReceita.png")));
		// As with the other logo, the IconLoader icon replaces the ImageIcon set just before.
		logoReceita.setIcon (IconLoader.carregarIcone ("/imagens/marcaReceita.png"));

		// Style 1 equals Font.BOLD. The RGB triples equal the hex colours used above: (30,105,140)
		// is 0x1e698c, (90,150,180) is 0x5a96b4 and (102,102,102) is 0x666666. So these labels
		// look the same as the earlier ones.
		nameSubsecretario.setFont (new Font ("Arial", 1, 11));
		nameSubsecretario.setForeground (new Color (30, 105, 140));
		nameSubsecretario.setText ("Gustavo Meireles Borges");

		subsecretaria.setFont (new Font ("Arial", 1, 11));
		subsecretaria.setForeground (new Color (90, 150, 180));
		subsecretaria.setText ("Subsecretário de Arrecadação, Cadastros e Atendimento");

		nameCoordenadorGeral.setFont (new Font ("Arial", 1, 11));
		nameCoordenadorGeral.setForeground (new Color (30, 105, 140));
		nameCoordenadorGeral.setText ("Vítor Salgado Quintela Barros");

		coordenadorGeral.setFont (new Font ("Arial", 1, 11));
		coordenadorGeral.setForeground (new Color (90, 150, 180));
		coordenadorGeral.setText ("Coordenador-Geral de Arrecadação e Cobrança");

		nameCoordenadorCobranca.setFont (new Font ("Arial", 1, 11));
		nameCoordenadorCobranca.setForeground (new Color (30, 105, 140));
		nameCoordenadorCobranca.setText ("Rodrigo Antunes Valente");

		coordenadorCobranca.setFont (new Font ("Arial", 1, 11));
		coordenadorCobranca.setForeground (new Color (90, 150, 180));
		coordenadorCobranca.setText ("Coordenador de Cobrança");

		supervisorDefinicoes.setFont (new Font ("Arial", 1, 11));
		supervisorDefinicoes.setForeground (new Color (90, 150, 180));
		supervisorDefinicoes.setText ("Supervisor de Definições e Desenvolvimento");

		nameSupervisorDefinicoes.setFont (new Font ("Arial", 1, 11));
		nameSupervisorDefinicoes.setForeground (new Color (102, 102, 102));
		nameSupervisorDefinicoes.setText ("Thiago Rangel Couto - Cotec/Sarti 5ª RF");

		suporteTributario.setFont (new Font ("Arial", 1, 11));
		suporteTributario.setForeground (new Color (90, 150, 180));
		suporteTributario.setText ("Suporte Tributário");

		nameSuporteTributario.setFont (new Font ("Arial", 1, 11));
		nameSuporteTributario.setForeground (new Color (102, 102, 102));
		nameSuporteTributario.setText ("Wagner Teles Fontes - Cosit/Dirpf");

		titleTesters.setFont (new Font ("Arial", 1, 11));
		titleTesters.setForeground (new Color (90, 150, 180));
		titleTesters.setText ("Testadores e Homologadores");

		testersList.setFont (new Font ("Arial", 1, 11));
		testersList.setForeground (new Color (102, 102, 102));
		testersList
				.setText ("<html> Abel Furtado Nobre - Cotec/Sarti 6ª RF<br> Benedito Sarmento Vidal - SRRF/5ª RF<br> Celina Barreto Fontoura - SRRF/4ªRF<br> Débora Lins Cavalcanti - Cofis/Dired<br> Emílio Takeshi Nakamura - SRRF/8ª RF<br> Flávio Antero Brandt - DRF/Rio Branco/AC<br> Glória Meneses Arruda - ARF/Ouricuri/PE<br> Heitor Krause Schmitt - DRF/Passo Fundo/RS<br> Inácio Rabelo Aguiar - DRF/Divinópolis/MG<br> Jussara Pimenta Ventura - SRRF/1ª RF <br> Laura Cristina Montenegro Hoffmann - DRF/Santarém/PA<br> Mauro Sérgio Portela - ARF/Capanema/PA<br> Regina Vogel Bueno - SRRF/10ª RF<br> Sueli Amorim Falcone - Codac/Dipef<br> Ubirajara Mendonça Franco - DRF/Vitória da Conquista/BA<br> </html>");

		coordenadorNegocios.setFont (new Font ("Arial", 1, 11));
		coordenadorNegocios.setForeground (new Color (90, 150, 180));
		coordenadorNegocios.setText ("COORDENADOR DE NEGÓCIOS");

		nameCoordenadorNegocios.setFont (new Font ("Arial", 1, 11));
		nameCoordenadorNegocios.setForeground (new Color (102, 102, 102));
		nameCoordenadorNegocios.setText ("Walter Lobato Quaresma");

		// Each label must appear in both the horizontal and the vertical group below. GroupLayout
		// fails at layout time if a component is in only one axis, so a new label has to be added
		// to both.
		GroupLayout jPanel1Layout = new GroupLayout (contentPanel);
		contentPanel.setLayout (jPanel1Layout);
		// Horizontally every label sits in one leading-aligned column after a container gap,
		// followed by a trailing gap of at least 35 pixels. Most labels take their natural width.
		// The two multi-line author and team labels are pinned to 418 pixels and the designers
		// list to 346.
		jPanel1Layout.setHorizontalGroup (jPanel1Layout.createParallelGroup (GroupLayout.Alignment.LEADING).addGroup (
				jPanel1Layout.createSequentialGroup ().addContainerGap ().addGroup (
						jPanel1Layout.createParallelGroup (GroupLayout.Alignment.LEADING).addComponent (logoReceita)
								.addComponent (secretario).addComponent (nameSecretario).addComponent (chefeDivisao,
										GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).addComponent (nameChefeDivisao).addComponent (
										supervisorNacional).addComponent (nameSupervisorNacional).addComponent (comandoTecnico)
								.addComponent (elaboracaoOrientacoes, GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent (
										elaboracaoAuthors, GroupLayout.PREFERRED_SIZE, 418,
										GroupLayout.PREFERRED_SIZE).addComponent (tituloEquipeDesenvolvimento)
								.addComponent (equipeDesenvolvimento, GroupLayout.PREFERRED_SIZE, 418,
										GroupLayout.PREFERRED_SIZE).addComponent (logoSerpro).addComponent (
										desenvolvimentoArea).addComponent (nameLiderProjeto)
								.addComponent (liderProjeto).addComponent (titleDesigners).addComponent (designersList,
										GroupLayout.PREFERRED_SIZE, 346, GroupLayout.PREFERRED_SIZE).addComponent (
										designArea).addComponent (nameLiderProjetoDesign).addComponent (liderProjetoDesign)
								.addComponent (subsecretaria).addComponent (nameSubsecretario).addComponent (
										coordenadorGeral).addComponent (nameCoordenadorGeral).addComponent (coordenadorCobranca)
								.addComponent (nameCoordenadorCobranca).addComponent (nameSupervisorDefinicoes).addComponent (
										supervisorDefinicoes).addComponent (nameSuporteTributario).addComponent (suporteTributario)
								.addComponent (testersList, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).addComponent (titleTesters).addComponent (
										nameCoordenadorNegocios).addComponent (coordenadorNegocios)).addContainerGap (35,
						Short.MAX_VALUE)));

		// The vertical order differs from the field order. It runs: top logo, secretary and
		// management pairs, a 20-pixel gap, the technical heading, supervisor, tax support,
		// orientation authors, testers, the second logo, business coordinator, development area
		// and team, then design and designers. A 1-pixel gap ties each name to its role, and
		// UNRELATED gaps separate pairs. The final container gap of 324 leaves blank space after
		// the last label.
		jPanel1Layout.setVerticalGroup (jPanel1Layout.createParallelGroup (GroupLayout.Alignment.LEADING).addGroup (
				jPanel1Layout.createSequentialGroup ().addComponent (logoReceita).addPreferredGap (
						LayoutStyle.ComponentPlacement.RELATED).addComponent (nameSecretario).addGap (1, 1, 1)
						.addComponent (secretario).addPreferredGap (LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent (nameSubsecretario).addGap (1, 1, 1).addComponent (subsecretaria)
						.addPreferredGap (LayoutStyle.ComponentPlacement.UNRELATED).addComponent (nameCoordenadorGeral).addGap (
								1, 1, 1).addComponent (coordenadorGeral).addPreferredGap (
								LayoutStyle.ComponentPlacement.UNRELATED).addComponent (nameCoordenadorCobranca).addGap (1,
								1, 1).addComponent (coordenadorCobranca).addPreferredGap (
								LayoutStyle.ComponentPlacement.UNRELATED).addComponent (nameChefeDivisao).addGap (1, 1, 1)
						.addComponent (chefeDivisao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
								GroupLayout.PREFERRED_SIZE).addPreferredGap (LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent (nameSupervisorNacional).addGap (1, 1, 1).addComponent (supervisorNacional).addGap (20, 20,
								20).addComponent (comandoTecnico).addPreferredGap (
								LayoutStyle.ComponentPlacement.UNRELATED).addComponent (supervisorDefinicoes).addGap
								(1, 1, 1).addComponent (nameSupervisorDefinicoes).addPreferredGap (
								LayoutStyle.ComponentPlacement.UNRELATED).addComponent (suporteTributario).addGap (1,
								1, 1).addComponent (nameSuporteTributario).addPreferredGap (
								LayoutStyle.ComponentPlacement.UNRELATED).addComponent (elaboracaoOrientacoes,
								GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addGap (1, 1, 1).addComponent (elaboracaoAuthors, GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap (
										LayoutStyle.ComponentPlacement.UNRELATED).addComponent (titleTesters).addGap
										(1, 1, 1).addComponent (testersList, GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addGap (18, 18, 18).addComponent (logoSerpro).addGap (18, 18, 18).addComponent (
										coordenadorNegocios).addGap (1, 1, 1).addComponent (nameCoordenadorNegocios)
								.addGap (18, 18, 18).addComponent (desenvolvimentoArea).addPreferredGap (
										LayoutStyle.ComponentPlacement.UNRELATED).addComponent (liderProjeto).addGap (
										1, 1, 1).addComponent (nameLiderProjeto).addPreferredGap (
										LayoutStyle.ComponentPlacement.UNRELATED).addComponent (
										tituloEquipeDesenvolvimento).addGap (1, 1, 1).addComponent (
										equipeDesenvolvimento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).addGap (18, 18, 18).addComponent (designArea).addGap
										(18, 18, 18).addComponent (liderProjetoDesign).addGap (1, 1, 1).addComponent (
										nameLiderProjetoDesign).addPreferredGap (LayoutStyle.ComponentPlacement.RELATED)
								.addComponent (titleDesigners).addGap (1, 1, 1).addComponent (designersList,
										GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).addContainerGap (324, Short.MAX_VALUE)));

		// Adds the content column to the scroll pane only after its layout is complete, so the
		// viewport sees the final preferred size.
		scrollPane.setViewportView (contentPanel);

		okButton.setText ("OK");
		okButton.addActionListener (new ActionListener () {
			public void actionPerformed (ActionEvent evt) {
				// Forwards the click to the private handler below, which works out the host dialog
				// at click time.
				okButtonActionPerformed (evt);
			}
		});

		GroupLayout background1Layout = new GroupLayout (background);
		background.setLayout (background1Layout);
		// The button is placed 239 pixels from the left and the scroll pane 40 pixels from the
		// left at a fixed width of 468. The trailing gap of at least 18 pixels lets the background
		// grow wider without moving either component.
		background1Layout.setHorizontalGroup (background1Layout.createParallelGroup (GroupLayout.Alignment.LEADING)
				.addGroup (
						background1Layout
								.createSequentialGroup ()
								.addGroup (
										background1Layout.createParallelGroup (GroupLayout.Alignment.LEADING).addGroup (
												background1Layout.createSequentialGroup ().addGap (239, 239, 239)
														.addComponent (okButton)).addGroup (
												background1Layout.createSequentialGroup ().addGap (40, 40, 40)
														.addComponent (scrollPane, GroupLayout.PREFERRED_SIZE, 468,
																GroupLayout.PREFERRED_SIZE))).addContainerGap (18,
										Short.MAX_VALUE)));
		// The sequence is aligned TRAILING and starts with a flexible gap. So the 480-pixel scroll
		// pane, an 18-pixel gap and the button stay packed at the bottom, and any extra height
		// goes above them.
		background1Layout.setVerticalGroup (background1Layout.createParallelGroup (GroupLayout.Alignment.LEADING)
				.addGroup (
						GroupLayout.Alignment.TRAILING,
						background1Layout
								.createSequentialGroup()
								.addContainerGap (-1, Short.MAX_VALUE)
								.addComponent (scrollPane, GroupLayout.PREFERRED_SIZE, 480,
										GroupLayout.PREFERRED_SIZE).addGap (18, 18,
										18).addComponent (okButton).addContainerGap ()));

		GroupLayout layout = new GroupLayout (this);
		this.setLayout (layout);
		// This panel adds no space of its own. The background is held at its preferred size on
		// both axes, so the panel's size comes from the background layout.
		layout.setHorizontalGroup (layout.createParallelGroup (GroupLayout.Alignment.LEADING).addComponent (background,
				GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE));
		layout.setVerticalGroup (layout.createParallelGroup (GroupLayout.Alignment.LEADING).addComponent (background,
				GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE));

		// A SmoothScrollThread is started once per construction and receives the static scroll
		// pane; getInstance starts a new one when a later showing finds it ended.
		scrollThread = new SmoothScrollThread (scrollPane);
		// Starts scrolling as soon as the panel exists, before it is shown. getInstance then finds
		// this thread alive on the first call and does not start another.
		scrollThread.start ();

		// Focus is requested once, during construction. Later showings through getInstance do not
		// request it again.
		this.requestFocus();
	}

	// Hides the dialog that hosts this panel.
	private void okButtonActionPerformed (ActionEvent evt) {
		((JDialog) SwingUtilities.getRoot (this)).setVisible (false);
	}

}
