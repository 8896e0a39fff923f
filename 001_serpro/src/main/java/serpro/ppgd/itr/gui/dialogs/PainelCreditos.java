/*
 * Builds the program's credits screen as a lazily created single panel: a background panel holding
 * a fixed-size, see-through scroll pane over a tall column of styled labels, with an OK button
 * below it. getInstance creates the panel on first use. On every call it rewinds the scroll pane
 * to the top and starts a fresh AnimarRolagemThread if the previous one has finished. The scroll
 * pane and the animator thread are static, so getInstance reaches them without going through the
 * instance. The OK button's listener gets this panel, and okButtonActionPerformed hides the
 * JDialog at the root of the panel's component tree.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

import classes.CaixaMensagem;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Meant to be reached only through getInstance, because the constructor is private; the single
 * instance is reused across showings instead of being rebuilt.
 */
public class PainelCreditos extends JPanel	{
	
	/**
	 * Stays null until the first getInstance call and is never cleared afterward, so the same
	 * labels and layout live for the rest of the process.
	 */
	private static PainelCreditos instance = null;
	private JButton okButton;
	private JLabel logoReceita;
	private JLabel comandoTecnico;
	private JLabel nameSubsecretario;
	private JLabel subsecretario;
	private JLabel nameCoordenadorGeral;
	private JLabel coordenadorGeral;
	private JLabel elaboracaoLabel;
	private JLabel nameChefeReceita;
	private JLabel contributorsCuritiba;
	private JLabel logoSerpro;
	private JLabel desenvolvimentoHeader;
	private JLabel liderProjeto;
	private JLabel nameLiderProjeto;
	private JLabel developersList;
	private JLabel equipeDesenvolvimento;
	private JLabel designHeader;
	private JLabel nameLiderDesign;
	private JLabel liderDesign;
	private JLabel nameSecretario;
	private JLabel designers;
	private JLabel designersList;
	private JLabel nameCoordenadorCobranca;
	private JLabel coordenadorCobranca;
	private JLabel coordenadorNegocios;
	private JLabel nameCoordenadorNegocios;
	private JLabel testadoresHeader;
	private JLabel supervisorDefinicoes;
	private JLabel nameSupervisorDefinicoes;
	private JLabel suporteTributario;
	private JLabel nameChefeDivisao;
	private JLabel nameSuporteTributario;
	private JLabel testadoresList;
	private JLabel chefeDivisao;
	private JLabel supervisorNacional;
	private JLabel nameSupervisorNacional;
	/**
	 * Outer container whose layout places the scroll pane and the OK button; this panel's own
	 * layout holds only this component.
	 */
	private PainelCreditosBackground background;
	/**
	 * Tall view placed inside the scroll pane; its pinned preferred height is what the scroll pane
	 * scrolls through.
	 */
	private JPanel contentPanel;
	
	/**
	 * Static so getInstance can rewind it without an instance reference; it is assigned in
	 * initComponents, so it stays null until the first construction has run.
	 */
	private static JScrollPane scrollPane;

	/**
	 * Static handle to the auto-scroll thread; both the constructor and getInstance replace it,
	 * and getInstance does so only after the old thread is no longer alive.
	 */
	private static AnimarRolagemThread animador;
		
	/**
	 * Returns the shared panel, rewound to the top and with its scrolling animation running, so
	 * each showing starts the roll from the beginning.
	 */
	public static PainelCreditos getInstance()	{
		// Construction happens only on the first call; it builds the components and assigns the
		// static scrollPane and animador that the next lines dereference.
		if	(instance == null)
			instance  = new PainelCreditos();
		// Setting the value to the bar's minimum moves the view back to the top of contentPanel,
		// including when the animator is still running from an earlier showing.
		scrollPane.getVerticalScrollBar().setValue(scrollPane.getVerticalScrollBar().getMinimum());
		// A Java Thread cannot be started twice, so a finished animator is replaced by a new
		// thread bound to the same scroll pane. On the first call the constructor has just started
		// one, so normally no second thread is made then.
		if (!animador.isAlive()) {
			animador = new AnimarRolagemThread(scrollPane);
			animador.start();
		}
		// Callers get the same object every time; showing it in a dialog is left to them.
		return instance;
	}
	
	/** Cria uma nova instância de Creditos */

	private PainelCreditos() {
		// Must run before the animator is built, because initComponents is what assigns the static
		// scrollPane handed to AnimarRolagemThread.
		initComponents();
		
		// The animator receives the scroll pane built above and is started once per instance;
		// getInstance starts a new one when a later showing finds it ended.
		animador = new AnimarRolagemThread(scrollPane);
		animador.start();	
		// Runs before the panel has been added to any window.
		requestFocus();
	}

        /**
         * Creates every component, sets fonts, colours and texts, then builds three nested
         * GroupLayouts: contentPanel inside scrollPane, scrollPane and okButton inside background,
         * and background inside this panel.
         */
        private void initComponents() {

                // PainelCreditosBackground is created first so it exists when backgroundLayout is
                // built over it further down.
                background = new PainelCreditosBackground();
                // Assigns the static field, so a second construction would replace the scroll pane
                // that getInstance and the animator use.
                scrollPane = new JScrollPane();
                contentPanel = new JPanel();
                nameChefeReceita = new JLabel();
                nameSecretario = new JLabel();
                nameChefeDivisao = new JLabel();
                chefeDivisao = new JLabel();
                supervisorNacional = new JLabel();
                nameSupervisorNacional = new JLabel();
                comandoTecnico = new JLabel();
                elaboracaoLabel = new JLabel();
                contributorsCuritiba = new JLabel();
                logoSerpro = new JLabel();
                desenvolvimentoHeader = new JLabel();
                liderProjeto = new JLabel();
                nameLiderProjeto = new JLabel();
                developersList = new JLabel();
                equipeDesenvolvimento = new JLabel();
                designHeader = new JLabel();
                nameLiderDesign = new JLabel();
                liderDesign = new JLabel();
                designers = new JLabel();
                designersList = new JLabel();
                logoReceita = new JLabel();
                nameSubsecretario = new JLabel();
                subsecretario = new JLabel();
                nameCoordenadorGeral = new JLabel();
                coordenadorGeral = new JLabel();
                nameCoordenadorCobranca = new JLabel();
                coordenadorCobranca = new JLabel();
                supervisorDefinicoes = new JLabel();
                nameSupervisorDefinicoes = new JLabel();
                suporteTributario = new JLabel();
                nameSuporteTributario = new JLabel();
                testadoresHeader = new JLabel();
                testadoresList = new JLabel();
                coordenadorNegocios = new JLabel();
                nameCoordenadorNegocios = new JLabel();
                // okButton is created here with the labels, but it only gets its text and listener
                // after the content layout is done.
                okButton = new JButton();


                // The viewport, the scroll pane and contentPanel are all made non-opaque so the
                // background panel shows through behind the scrolling labels instead of a plain
                // fill.
                scrollPane.getViewport().setOpaque(false);
                // Removing the border keeps the scroll pane from drawing a frame over the
                // background.
                scrollPane.setBorder(null);
                // Only vertical scrolling is possible: the content is 465 pixels wide and the
                // viewport is given a width of 468 in the background layout.
                scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);;
                scrollPane.setOpaque(false);

                contentPanel.setOpaque(false);
                // The preferred height is pinned at 1400, so the scroll pane uses this value and
                // not the sum of the vertical layout below. With the 480-pixel viewport set in
                // backgroundLayout, the view can move down by about 1400 - 480 = 920 pixels.
                contentPanel.setPreferredSize(new Dimension(465, 1400));

                // Every label uses Font style 1, which is Font.BOLD, at 11 points. The colour
                // separates roles: (30, 105, 140) for the leadership names, (90, 150, 180) for
                // titles and section headers, and (102, 102, 102) grey for team members.
                nameChefeReceita.setFont(new Font("Arial", 1, 11));
                nameChefeReceita.setForeground(new Color(30, 105, 140));
                nameChefeReceita.setText("Pessoa Exemplo 01");

                nameSecretario.setFont(new Font("Arial", 1, 11));
                nameSecretario.setForeground(new Color(90, 150, 180));
                // Despite the field name, this label carries a title; the vertical layout places
                // it 1 pixel under nameChefeReceita, forming one name and title pair.
                nameSecretario.setText("Secret\u00e1rio da Receita Federal do Brasil");

                nameChefeDivisao.setFont(new Font("Arial", 1, 11));
                nameChefeDivisao.setForeground(new Color(30, 105, 140));
                nameChefeDivisao.setText("Pessoa Exemplo 02");

                chefeDivisao.setFont(new Font("Arial", 1, 11));
                chefeDivisao.setForeground(new Color(90, 150, 180));
                // Text that starts with <html> makes JLabel render it as HTML, so the <br> splits
                // this long title over two lines.
                chefeDivisao.setText("<html>Chefe da Divis\u00e3o de Cobran\u00e7a da Pessoa F\u00edsica, do Im\u00f3vel Rural <br>e de Obras de Constru\u00e7\u00e3o Civil<html>");

                supervisorNacional.setFont(new Font("Arial", 1, 11));
                supervisorNacional.setForeground(new Color(90, 150, 180));
                // The year comes from ConstantesGlobais.EXERCICIO at build time. Because the panel
                // is built once, the text is fixed for the rest of the process.
                supervisorNacional.setText("Supervisor Nacional do PITR " + ConstantesGlobais.EXERCICIO);

                nameSupervisorNacional.setFont(new Font("Arial", 1, 11));
                nameSupervisorNacional.setForeground(new Color(30, 105, 140));
                nameSupervisorNacional.setText("Pessoa Exemplo 03");

                comandoTecnico.setFont(new Font("Arial", 1, 11));
                comandoTecnico.setForeground(new Color(90, 150, 180));
                comandoTecnico.setText("COMANDO T\u00c9CNICO DO PROGRAMA ITR " + ConstantesGlobais.EXERCICIO);

                elaboracaoLabel.setFont(new Font("Arial", 1, 11));
                elaboracaoLabel.setForeground(new Color(90, 150, 180));
                elaboracaoLabel.setText("<html>Elabora\u00e7\u00e3o das Orienta\u00e7\u00f5es para Imposto sobre a<br>Propriedade Territorial Rural (ITR)<html>");

                contributorsCuritiba.setFont(new Font("Arial", 1, 11));
                contributorsCuritiba.setForeground(new Color(102, 102, 102));
                // The list is one HTML label with a <br> after each entry, so it grows taller with
                // each added line; its width is pinned to 418 in the horizontal layout.
                contributorsCuritiba.setText("<html> Pessoa Exemplo 04 - DRF/Curitiba/PR<br> Pessoa Exemplo 05 - Dirpf/Cosit<br> Pessoa Exemplo 06 - SRRF/6\u00aa RF<br> Pessoa Exemplo 07 - Dirpf/Cosit<br> </html>");

                // The resource /imagens/marcaSerpro.png must be on the classpath, because the
                // ImageIcon constructor fails when getResource finds nothing. The next line then
                // replaces the icon with the one loaded by CaixaMensagem.carregarIcone.
                logoSerpro.setIcon(new ImageIcon(getClass().getResource("/imagens/marcaSerpro.png")));
                logoSerpro.setIcon(CaixaMensagem.carregarIcone("/imagens/marcaSerpro.png"));

                desenvolvimentoHeader.setFont(new Font("Arial", 1, 11));
                desenvolvimentoHeader.setForeground(new Color(90, 150, 180));
                desenvolvimentoHeader.setText("DESENVOLVIMENTO - DESDR | SUPDE");

                liderProjeto.setFont(new Font("Arial", 1, 11));
                liderProjeto.setForeground(new Color(90, 150, 180));
                liderProjeto.setText("L\u00edder de Projeto");

                nameLiderProjeto.setFont(new Font("Arial", 1, 11));
                nameLiderProjeto.setForeground(new Color(102, 102, 102));
                nameLiderProjeto.setText("Pessoa Exemplo 08");

                developersList.setFont(new Font("Arial", 1, 11));
                developersList.setForeground(new Color(102, 102, 102));
                // The div with align=justify spreads the pipe-separated names across the label's
                // width; the horizontal layout fixes that width at 418 pixels.
                developersList.setText("<html><div align=\"justify\">Pessoa Exemplo 09 | Pessoa Exemplo 10 | Pessoa Exemplo 11 | Pessoa Exemplo 12 | Pessoa Exemplo 13 | Pessoa Exemplo 14 | Pessoa Exemplo 15 | Pessoa Exemplo 16 | Pessoa Exemplo 17 | Pessoa Exemplo 18 </div></html>");

                equipeDesenvolvimento.setFont(new Font("Arial", 1, 11));
                equipeDesenvolvimento.setForeground(new Color(90, 150, 180));
                equipeDesenvolvimento.setText("Equipe de Desenvolvimento");

                designHeader.setFont(new Font("Arial", 1, 11));
                designHeader.setForeground(new Color(90, 150, 180));
                designHeader.setText("DESIGN DE INTERFACE - DEBHE | SUPDE");

                nameLiderDesign.setFont(new Font("Arial", 1, 11));
                nameLiderDesign.setForeground(new Color(102, 102, 102));
                nameLiderDesign.setText("Pessoa Exemplo 19");

                liderDesign.setFont(new Font("Arial", 1, 11));
                liderDesign.setForeground(new Color(90, 150, 180));
                liderDesign.setText("L\u00edder de Projeto");

                designers.setFont(new Font("Arial", 1, 11));
                designers.setForeground(new Color(90, 150, 180));
                designers.setText("Designers");

                designersList.setFont(new Font("Arial", 1, 11));
                designersList.setForeground(new Color(102, 102, 102));
                // Unlike the other name lists, this label is given a width of 346 in the
                // horizontal layout.
                designersList.setText("<html>Pessoa Exemplo 20 | Pessoa Exemplo 21 | Pessoa Exemplo 22 | Pessoa Exemplo 23 | Pessoa Exemplo 24 | Pessoa Exemplo 25</html>");

                // Same two-step icon setup as logoSerpro: the ImageIcon built from getResource is
                // replaced straight away by the CaixaMensagem.carregarIcone result, so
                // /imagens/marcaReceita.png must be on the classpath.
                logoReceita.setIcon(new ImageIcon(getClass().getResource("/imagens/marcaReceita.png")));
                logoReceita.setIcon(CaixaMensagem.carregarIcone("/imagens/marcaReceita.png"));

                nameSubsecretario.setFont(new Font("Arial", 1, 11));
                nameSubsecretario.setForeground(new Color(30, 105, 140));
                nameSubsecretario.setText("Pessoa Exemplo 26");

                subsecretario.setFont(new Font("Arial", 1, 11));
                subsecretario.setForeground(new Color(90, 150, 180));
                subsecretario.setText("Subsecret\u00e1rio de Arrecada\u00e7\u00e3o e Atendimento");

                nameCoordenadorGeral.setFont(new Font("Arial", 1, 11));
                nameCoordenadorGeral.setForeground(new Color(30, 105, 140));
                nameCoordenadorGeral.setText("Pessoa Exemplo 27");

                coordenadorGeral.setFont(new Font("Arial", 1, 11));
                coordenadorGeral.setForeground(new Color(90, 150, 180));
                coordenadorGeral.setText("Coordenador-Geral de Arrecada\u00e7\u00e3o e Cobran\u00e7a");

                nameCoordenadorCobranca.setFont(new Font("Arial", 1, 11));
                nameCoordenadorCobranca.setForeground(new Color(30, 105, 140));
                nameCoordenadorCobranca.setText("Pessoa Exemplo 28");

                coordenadorCobranca.setFont(new Font("Arial", 1, 11));
                coordenadorCobranca.setForeground(new Color(90, 150, 180));
                coordenadorCobranca.setText("Coordenador de Cobran\u00e7a");

                supervisorDefinicoes.setFont(new Font("Arial", 1, 11));
                supervisorDefinicoes.setForeground(new Color(90, 150, 180));
                supervisorDefinicoes.setText("Supervisor de Defini\u00e7\u00f5es e Desenvolvimento");

                nameSupervisorDefinicoes.setFont(new Font("Arial", 1, 11));
                nameSupervisorDefinicoes.setForeground(new Color(102, 102, 102));
                nameSupervisorDefinicoes.setText("Pessoa Exemplo 29 - Cotec/Sarti 5\u00aa RF");

                suporteTributario.setFont(new Font("Arial", 1, 11));
                suporteTributario.setForeground(new Color(90, 150, 180));
                suporteTributario.setText("Suporte Tribut\u00e1rio");

                nameSuporteTributario.setFont(new Font("Arial", 1, 11));
                nameSuporteTributario.setForeground(new Color(102, 102, 102));
                nameSuporteTributario.setText("Pessoa Exemplo 30 - Dirpf/Cosit ");

                testadoresHeader.setFont(new Font("Arial", 1, 11));
                testadoresHeader.setForeground(new Color(90, 150, 180));
                testadoresHeader.setText("Testadores e Homologadores");

                testadoresList.setFont(new Font("Arial", 1, 11));
                testadoresList.setForeground(new Color(102, 102, 102));
                // One HTML label holds every tester entry, separated by <br>. The vertical layout
                // gives it its preferred height, so each added line pushes everything below it
                // down.
                testadoresList.setText("<html> Pessoa Exemplo 31 - Cotec/Sarti 6\u00aa RF<br> Pessoa Exemplo 32 - SRRF/5\u00aa RF<br> Pessoa Exemplo 33 - SRRF/4\u00aaRF<br> Pessoa Exemplo 34 - SRRF/8\u00aa RF<br> Pessoa Exemplo 35 - DRF/Rio Branco/AC<br> Pessoa Exemplo 36 - ARF/Ouricuri/PE<br> Pessoa Exemplo 37 - DRF/Passo Fundo/RS<br> Pessoa Exemplo 38 - DRF/Divin\u00f3polis/MG<br> Pessoa Exemplo 39 - SRRF/1\u00aa RF <br> Pessoa Exemplo 40 - DRF/Santar\u00e9m/PA<br> Pessoa Exemplo 41 - ARF/Abaetetuba/PA<br> Pessoa Exemplo 42 - SRRF/10\u00aa RF<br> Pessoa Exemplo 43 - SRRF/10\u00aaRF<br> Pessoa Exemplo 44 - Dipef/Codac<br> Pessoa Exemplo 45 - DRF/Vit\u00f3ria da Conquista/BA<br> </html>  ");

                coordenadorNegocios.setFont(new Font("Arial", 1, 11));
                coordenadorNegocios.setForeground(new Color(90, 150, 180));
                coordenadorNegocios.setText("COORDENADOR DE NEG\u00d3CIOS");

                nameCoordenadorNegocios.setFont(new Font("Arial", 1, 11));
                nameCoordenadorNegocios.setForeground(new Color(102, 102, 102));
                nameCoordenadorNegocios.setText("Pessoa Exemplo 46");

                // Every label goes into a single left-aligned parallel group, so they all share
                // one column starting at the container gap. Most keep their preferred width, while
                // contributorsCuritiba and developersList are fixed at 418 and designersList at
                // 346. The trailing gap can grow from 35 to Short.MAX_VALUE, so spare width
                // collects on the right.
                GroupLayout contentPanelLayout = new GroupLayout(contentPanel);
                contentPanel.setLayout(contentPanelLayout);
                contentPanelLayout.setHorizontalGroup(
                    contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(contentPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(logoReceita)
                            .addComponent(nameSecretario)
                            .addComponent(nameChefeReceita)
                            .addComponent(chefeDivisao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(nameChefeDivisao)
                            .addComponent(supervisorNacional)
                            .addComponent(nameSupervisorNacional)
                            .addComponent(comandoTecnico)
                            .addComponent(elaboracaoLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(contributorsCuritiba, GroupLayout.PREFERRED_SIZE, 418, GroupLayout.PREFERRED_SIZE)
                            .addComponent(equipeDesenvolvimento)
                            .addComponent(developersList, GroupLayout.PREFERRED_SIZE, 418, GroupLayout.PREFERRED_SIZE)
                            .addComponent(logoSerpro)
                            .addComponent(desenvolvimentoHeader)
                            .addComponent(nameLiderProjeto)
                            .addComponent(liderProjeto)
                            .addComponent(designers)
                            .addComponent(designersList, GroupLayout.PREFERRED_SIZE, 346, GroupLayout.PREFERRED_SIZE)
                            .addComponent(designHeader)
                            .addComponent(nameLiderDesign)
                            .addComponent(liderDesign)
                            .addComponent(subsecretario)
                            .addComponent(nameSubsecretario)
                            .addComponent(coordenadorGeral)
                            .addComponent(nameCoordenadorGeral)
                            .addComponent(coordenadorCobranca)
                            .addComponent(nameCoordenadorCobranca)
                            .addComponent(nameSupervisorDefinicoes)
                            .addComponent(supervisorDefinicoes)
                            .addComponent(nameSuporteTributario)
                            .addComponent(suporteTributario)
                            .addComponent(testadoresList, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(testadoresHeader)
                            .addComponent(nameCoordenadorNegocios)
                            .addComponent(coordenadorNegocios))
                        .addContainerGap(35, Short.MAX_VALUE))
                );
                // The vertical sequence, not the order in the horizontal group, sets the
                // top-to-bottom reading order. Each name and title pair sits 1 pixel apart, pairs
                // are separated by an UNRELATED preferred gap, and section breaks use fixed gaps
                // of 18 or 20 pixels. The final gap of at least 240 pixels adds blank space after
                // designersList, but the scroll range still comes from the pinned 1400-pixel
                // preferred height.
                contentPanelLayout.setVerticalGroup(
                    contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(contentPanelLayout.createSequentialGroup()
                        .addComponent(logoReceita)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(nameChefeReceita)
                        .addGap(1, 1, 1)
                        .addComponent(nameSecretario)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(nameSubsecretario)
                        .addGap(1, 1, 1)
                        .addComponent(subsecretario)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(nameCoordenadorGeral)
                        .addGap(1, 1, 1)
                        .addComponent(coordenadorGeral)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(nameCoordenadorCobranca)
                        .addGap(1, 1, 1)
                        .addComponent(coordenadorCobranca)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(nameChefeDivisao)
                        .addGap(1, 1, 1)
                        .addComponent(chefeDivisao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(nameSupervisorNacional)
                        .addGap(1, 1, 1)
                        .addComponent(supervisorNacional)
                        .addGap(20, 20, 20)
                        .addComponent(comandoTecnico)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(supervisorDefinicoes)
                        .addGap(1, 1, 1)
                        .addComponent(nameSupervisorDefinicoes)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(suporteTributario)
                        .addGap(1, 1, 1)
                        .addComponent(nameSuporteTributario)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(elaboracaoLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(1, 1, 1)
                        .addComponent(contributorsCuritiba, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(testadoresHeader)
                        .addGap(1, 1, 1)
                        .addComponent(testadoresList, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(logoSerpro)
                        .addGap(18, 18, 18)
                        .addComponent(coordenadorNegocios)
                        .addGap(1, 1, 1)
                        .addComponent(nameCoordenadorNegocios)
                        .addGap(18, 18, 18)
                        .addComponent(desenvolvimentoHeader)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(liderProjeto)
                        .addGap(1, 1, 1)
                        .addComponent(nameLiderProjeto)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(equipeDesenvolvimento)
                        .addGap(1, 1, 1)
                        .addComponent(developersList, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(designHeader)
                        .addGap(18, 18, 18)
                        .addComponent(liderDesign)
                        .addGap(1, 1, 1)
                        .addComponent(nameLiderDesign)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(designers)
                        .addGap(1, 1, 1)
                        .addComponent(designersList, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(240, Short.MAX_VALUE))
                );

                // Installs contentPanel as the scrolled view only after its layout is complete;
                // the scroll pane takes its size from the pinned preferred size set earlier.
                scrollPane.setViewportView(contentPanel);

                okButton.setText("OK");
                // The listener is given this panel, so it can find the dialog that contains the
                // panel when OK is pressed.
                okButton.addActionListener(new OkActionListener(this));

                // Two left-aligned rows share the background: the OK button starts 239 pixels from
                // the left edge, and the scroll pane starts 40 pixels in, fixed at 468 pixels
                // wide. Spare width goes into the trailing gap, which is at least 18 pixels.
                GroupLayout backgroundLayout = new GroupLayout(background);
                background.setLayout(backgroundLayout);
                backgroundLayout.setHorizontalGroup(
                    backgroundLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(backgroundLayout.createSequentialGroup()
                        .addGroup(backgroundLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(backgroundLayout.createSequentialGroup()
                                .addGap(239, 239, 239)
                                .addComponent(okButton))
                            .addGroup(backgroundLayout.createSequentialGroup()
                                .addGap(40, 40, 40)
                                .addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 468, GroupLayout.PREFERRED_SIZE)))
                        .addContainerGap(18, Short.MAX_VALUE))
                );
                // The vertical group is trailing-aligned and starts with a gap that can grow, so
                // extra height goes above the scroll pane and the 480-pixel pane plus the OK
                // button stay at the bottom. The button sits 18 pixels under the pane, followed by
                // the default container gap.
                backgroundLayout.setVerticalGroup(
                    backgroundLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, backgroundLayout.createSequentialGroup()
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 480, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(okButton)
                        .addContainerGap())
                );

                // This panel's own layout only holds the background at its preferred size in both
                // directions, so the panel's preferred size follows the background layout.
                GroupLayout layout = new GroupLayout(this);
                this.setLayout(layout);
                layout.setHorizontalGroup(
                    layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(background, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                );
                // The vertical group matches the horizontal one, so neither direction stretches
                // the background beyond its preferred size.
                layout.setVerticalGroup(
                    layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(background, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                );
        }

        /** Esconde o diálogo que contém o painel ao clicar em OK. */
        static void okButtonActionPerformed(PainelCreditos creditos, ActionEvent event) {
                ((JDialog) SwingUtilities.getRoot(creditos)).setVisible(false);
        }

}
