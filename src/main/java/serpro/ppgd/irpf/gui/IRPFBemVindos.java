package serpro.ppgd.irpf.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import classes.IconLoader;
import classes.Mensagens;
import serpro.ppgd.app.acoes.AbrirDemonstrativoAction;
import serpro.ppgd.app.acoes.AjudaAction;
import serpro.ppgd.app.acoes.ImportarAnoAnteriorAction;
import serpro.ppgd.app.acoes.RestaurarCopiaSegurancaAction;
import serpro.ppgd.app.acoes.SugereImportacaoAction;
import serpro.ppgd.app.acoes.TransmitirDeclaracaoAction;
import serpro.ppgd.app.acoes.TutorialAction;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * The welcome screen, shown while no declaration is open: the main commands (new, open, import
 * the previous year's declaration, restore a backup copy, transmit, tutorial, help) and the saved
 * declarations, the one accessed last first, each with its status icons. A click on a declaration
 * opens it; its tooltip tells its status.
 */
public class IRPFBemVindos extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private static final Color COR_TEXTO = new Color(0, 74, 106);

	private static final Color COR_LINHA = new Color(227, 239, 251);

	/** The Abrir button: enabled only while there are declarations to open. */
	static JButton botaoAcao;

	private final JPanel painelDeclaracoes = new JPanel();

	private final JLabel rotuloSemDeclaracoes = new JLabel();

	public IRPFBemVindos() {
		setLayout(new BorderLayout(10, 10));
		setBackground(new Color(241, 245, 249));
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		JPanel painelBotoes = new JPanel(new GridLayout(7, 1, 0, 6));
		painelBotoes.setOpaque(false);
		painelBotoes.add(criarBotao("Nova Declara\u00e7\u00e3o", "/icones/png20px/MN_novo.png", "nova"));
		botaoAcao = criarBotao("Abrir Declara\u00e7\u00e3o", "/icones/png20px/MN_abrir.png", "abrir");
		painelBotoes.add(botaoAcao);
		painelBotoes.add(criarBotao("Importar Dados da Declara\u00e7\u00e3o de " + ConstantesGlobais.EXERCICIO_ANTERIOR,
				"/icones/png20px/MN_import.png", "importar"));
		painelBotoes.add(criarBotao("Restaurar C\u00f3pia de Seguran\u00e7a", "/icones/png20px/MN_recuperar.png", "restaurar"));
		painelBotoes.add(criarBotao("Transmitir via Internet", "/icones/png20px/MN_transmitir_globo.png", "transmitir"));
		painelBotoes.add(criarBotao("Tutorial", "/icones/png20px/AJ_tutorial.png", "tutorial"));
		painelBotoes.add(criarBotao("Ajuda", "/icones/png20px/AJ_conteudo.png", "ajuda"));
		JPanel colunaBotoes = new JPanel(new BorderLayout());
		colunaBotoes.setOpaque(false);
		colunaBotoes.add(painelBotoes, BorderLayout.NORTH);

		JLabel rotuloLista = new JLabel("Declara\u00e7\u00f5es");
		rotuloLista.setFont(new Font("Arial", Font.BOLD, 12));
		rotuloLista.setForeground(COR_TEXTO);
		painelDeclaracoes.setLayout(new BoxLayout(painelDeclaracoes, BoxLayout.Y_AXIS));
		painelDeclaracoes.setOpaque(false);
		rotuloSemDeclaracoes.setFont(new Font("Arial", Font.PLAIN, 11));
		rotuloSemDeclaracoes.setForeground(COR_TEXTO);
		rotuloSemDeclaracoes.setText("Nenhuma declara\u00e7\u00e3o foi criada.");
		JPanel colunaLista = new JPanel(new BorderLayout(0, 6));
		colunaLista.setOpaque(false);
		colunaLista.add(rotuloLista, BorderLayout.NORTH);
		colunaLista.add(painelDeclaracoes, BorderLayout.CENTER);

		add(colunaBotoes, BorderLayout.WEST);
		add(colunaLista, BorderLayout.CENTER);

		PlataformaPPGD.getPlataforma().setHelpID(this, "conteudo");
		atualizar();
	}

	private JButton criarBotao(String texto, String icone, String nome) {
		JButton botao = new JButton(texto, IconLoader.carregarIcone(icone));
		botao.setName(nome);
		botao.setHorizontalAlignment(SwingConstants.LEFT);
		botao.setFont(new Font("Arial", Font.PLAIN, 11));
		botao.setForeground(COR_TEXTO);
		botao.addMouseListener(new CursorHoverListener(this));
		if ("nova".equals(nome)) {
			botao.addActionListener(new WelcomeFirstActionListener(this));
		} else if ("abrir".equals(nome)) {
			botao.addActionListener(new WelcomeSecondActionListener(this));
		} else if ("importar".equals(nome)) {
			botao.addActionListener(new WelcomeThirdActionListener(this));
		} else if ("restaurar".equals(nome)) {
			botao.addActionListener(new WelcomeFourthActionListener(this));
		} else if ("transmitir".equals(nome)) {
			botao.addActionListener(new WelcomeFifthActionListener(this));
		} else if ("tutorial".equals(nome)) {
			botao.addActionListener(new WelcomeSixthActionListener(this));
		} else {
			botao.addActionListener(new WelcomeSeventhActionListener(this));
		}
		return botao;
	}

	/** Shows the saved declarations again, and enables Abrir when there is one. */
	public final void atualizar() {
		painelDeclaracoes.removeAll();
		List<?> ids = IRPFFacade.getListaIdDeclaracoes().recuperarLista();
		if (ids.isEmpty()) {
			painelDeclaracoes.add(rotuloSemDeclaracoes);
			SwingUtilities.invokeLater(new DisableButtonTask(this));
		} else {
			for (Object objeto : ids) {
				painelDeclaracoes.add(criarLinha((IdentificadorDeclaracao) objeto));
			}
			SwingUtilities.invokeLater(new EnableButtonTask(this));
		}
		painelDeclaracoes.revalidate();
		painelDeclaracoes.repaint();
	}

	private JComponent criarLinha(IdentificadorDeclaracao id) {
		int tipo = id.isEspolio() ? StatusDeclaracaoToolTip.ESPOLIO
				: id.isSaida() ? StatusDeclaracaoToolTip.SAIDA : StatusDeclaracaoToolTip.AJUSTE;
		String resultado = id.getResultadoDeclaracao().naoFormatado();
		TooltipLabel rotulo = new TooltipLabel(this, tipo, id.isCompleta() ? StatusDeclaracaoToolTip.COMPLETA
				: StatusDeclaracaoToolTip.SIMPLIFICADA, id.isRetificadora() ? 1 : 0, "IAP".equals(resultado)
				? StatusDeclaracaoToolTip.IMPOSTO_A_PAGAR : "IAR".equals(resultado) ? StatusDeclaracaoToolTip.IMPOSTO_A_RESTITUIR
						: StatusDeclaracaoToolTip.SEM_SALDO);
		rotulo.setText(id.getCpf().getConteudoFormatado() + " - " + id.getNome().getConteudoFormatado());
		rotulo.setToolTipText(rotulo.getText());
		rotulo.setIcon(icone(tipo));
		rotulo.setFont(new Font("Arial", Font.PLAIN, 12));
		rotulo.setForeground(COR_TEXTO);
		rotulo.setOpaque(true);
		rotulo.setBackground(COR_LINHA);
		rotulo.setBorder(BorderFactory.createEmptyBorder(3, 6, 3, 6));
		rotulo.setAlignmentX(LEFT_ALIGNMENT);
		rotulo.addMouseListener(new DeclarationLabelMouseListener(this, rotulo));
		JPanel linha = new JPanel(new BorderLayout());
		linha.setOpaque(false);
		linha.setAlignmentX(LEFT_ALIGNMENT);
		linha.setBorder(BorderFactory.createEmptyBorder(0, 0, 3, 0));
		linha.add(rotulo, BorderLayout.CENTER);
		linha.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, rotulo.getPreferredSize().height + 3));
		return linha;
	}

	private static ImageIcon icone(int tipo) {
		switch (tipo) {
		case StatusDeclaracaoToolTip.ESPOLIO:
			return IconLoader.carregarIcone("/icones/png16px/AB_espolio.png");
		case StatusDeclaracaoToolTip.SAIDA:
			return IconLoader.carregarIcone("/icones/png16px/AB_saida.png");
		default:
			return IconLoader.carregarIcone("/icones/png16px/AB_ajuste.png");
		}
	}

	// ---- the commands

	static void novaActionPerformed(IRPFBemVindos tela, ActionEvent evento) {
		new SugereImportacaoAction().actionPerformed(evento);
	}

	static void abrirActionPerformed(IRPFBemVindos tela, ActionEvent evento) {
		new AbrirDemonstrativoAction().actionPerformed(evento);
	}

	static void importarActionPerformed(IRPFBemVindos tela, ActionEvent evento) {
		new ImportarAnoAnteriorAction().actionPerformed(evento);
	}

	static void restaurarActionPerformed(IRPFBemVindos tela, ActionEvent evento) {
		new RestaurarCopiaSegurancaAction().actionPerformed(evento);
		tela.atualizar();
	}

	static void transmitirActionPerformed(IRPFBemVindos tela, ActionEvent evento) {
		new TransmitirDeclaracaoAction().actionPerformed(evento);
	}

	static void tutorialActionPerformed(IRPFBemVindos tela, ActionEvent evento) {
		new TutorialAction().actionPerformed(evento);
	}

	static void ajudaActionPerformed(IRPFBemVindos tela, ActionEvent evento) {
		new AjudaAction().actionPerformed(evento);
	}

	// ---- the screen

	@Override
	public String getTitulo() {
		return Mensagens.getMensagem("bem_vindos", new String[] { ConstantesGlobais.EXERCICIO });
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png40px/DE_nova.png");
	}

	@Override
	public JComponent getComponent() {
		return botaoAcao.isEnabled() ? botaoAcao : null;
	}

	@Override
	public void refresh() {
		atualizar();
	}

	@Override
	public String getHelpText() {
		return "conteudo";
	}
}
