package serpro.ppgd.itr.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

import classes.IconLoader;
import classes.OuvinteCicloDeclaracao;

import serpro.ppgd.infraestrutura.JanelaPrincipalPPGD;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.itr.acoes.EntregarDeclaracaoAction;
import serpro.ppgd.itr.acoes.GravarCopiaSegurancaAction;
import serpro.ppgd.itr.acoes.GravarDeclaracaoAction;
import serpro.ppgd.itr.acoes.ImprimirDarfAction;
import serpro.ppgd.itr.acoes.ImprimirDarfMultaAction;
import serpro.ppgd.itr.acoes.ImprimirDeclaracaoAction;
import serpro.ppgd.itr.acoes.ImprimirReciboAction;
import serpro.ppgd.itr.acoes.MudarPainelAction;
import serpro.ppgd.itr.acoes.NovaDeclaracaoAction;
import serpro.ppgd.itr.acoes.RecuperarExercicioAnteriorAction;
import serpro.ppgd.itr.acoes.RestaurarCopiaSegurancaAction;
import serpro.ppgd.itr.acoes.RestaurarDeclaracaoGravadaAction;
import serpro.ppgd.itr.acoes.SairAction;
import serpro.ppgd.itr.acoes.SobreAction;
import serpro.ppgd.itr.acoes.TransmitirDeclaracaoAction;
import serpro.ppgd.itr.acoes.VerificarPendenciasAction;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.itr.gui.conversormedidas.PainelMedidasComValorInterno;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Observador;

/**
 * Janela principal do programa: os menus com as ações do programa, à esquerda as fichas da
 * declaração aberta (habilitadas conforme a declaração) e a verificação de pendências, no centro a
 * área das telas (PainelContainer) e embaixo os indicadores da declaração aberta.
 */
public class JanelaPrincipalItr extends JFrame implements JanelaPrincipalPPGD, OuvinteCicloDeclaracao {

	private static final long serialVersionUID = 1L;

	private final JPanel painelPrincipal = new JPanel(new BorderLayout());

	private final JPanel areaPaineis = new JPanel(new BorderLayout());

	private final JPanel areaNavegacao = new JPanel();

	private final ButtonGroup grupoNavegacao = new ButtonGroup();

	private final List<JToggleButton> botoesFichas = new ArrayList<JToggleButton>();

	private final JToggleButton botaoPendencias = new JToggleButton(new VerificarPendenciasAction());

	private final JLabel indicadorNirf = new JLabel();

	private final JLabel indicadorNomeImovel = new JLabel();

	private final JLabel indicadorCpfCnpj = new JLabel();

	private final JLabel indicadorExercicio = new JLabel();

	private final JLabel indicadorTipoDeclaracao = new JLabel();

	private final JLabel indicadorSituacao = new JLabel();

	private final JLabel indicadorImposto = new JLabel();

	private final List<JMenuItem> itensComDeclaracao = new ArrayList<JMenuItem>();

	public JanelaPrincipalItr() {
		super("ITR " + ConstantesGlobais.EXERCICIO + " - Declaração do Imposto sobre a Propriedade Territorial Rural");
		setIconImage(IconLoader.carregarIcone("/icones/srf48.gif").getImage());
		setJMenuBar(criarMenus());
		criarNavegacao();
		areaPaineis.setBackground(new Color(240, 245, 240));
		painelPrincipal.add(areaNavegacao, BorderLayout.WEST);
		painelPrincipal.add(areaPaineis, BorderLayout.CENTER);
		painelPrincipal.add(criarIndicadores(), BorderLayout.SOUTH);
		setContentPane(painelPrincipal);
		Dimension tela = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		setSize(new Dimension(Math.min(1260, tela.width), Math.min(880, tela.height)));
		setLocationRelativeTo(null);
		// Alterações na declaração que mudam o que a janela mostra (ver IconLoader.notificarAlteracao)
		getRootPane().addPropertyChangeListener(IconLoader.PROPRIEDADE_ALTERACAO, e -> {
			GerenciadorNavegacaoItr.notificarAlteracaoSecundaria(IconLoader.PROPRIEDADE_ALTERACAO);
			atualizar();
		});
		GerenciadorNavegacaoItr.adicionarOuvinte(this);
		habilitar();
	}

	private JMenuBar criarMenus() {
		JMenuBar barra = new JMenuBar();
		JMenu declaracao = new JMenu("Declaração");
		declaracao.add(item(new NovaDeclaracaoAction(), "Nova", false));
		declaracao.add(item(new RecuperarExercicioAnteriorAction(), "Recuperar Declaração do Exercício Anterior", false));
		declaracao.add(item(new RestaurarDeclaracaoGravadaAction(), "Restaurar Declaração Gravada", false));
		declaracao.addSeparator();
		declaracao.add(item(new VerificarPendenciasAction(), "Verificar Pendências", true));
		declaracao.add(item(new GravarDeclaracaoAction(), "Gravar para Entrega à RFB", false));
		declaracao.add(item(new EntregarDeclaracaoAction(), "Entregar Declaração", false));
		declaracao.add(item(new TransmitirDeclaracaoAction(), "Transmitir via Internet", false));
		declaracao.addSeparator();
		declaracao.add(item(new GravarCopiaSegurancaAction(), "Gravar Cópia de Segurança", false));
		declaracao.add(item(new RestaurarCopiaSegurancaAction(), "Restaurar Cópia de Segurança", false));
		declaracao.addSeparator();
		declaracao.add(item(new SairAction(), "Sair", false));
		barra.add(declaracao);
		JMenu imprimir = new JMenu("Imprimir");
		imprimir.add(item(new ImprimirDeclaracaoAction(), "Declaração", false));
		imprimir.add(item(new ImprimirDarfAction(), "Darf de Imposto", false));
		imprimir.add(item(new ImprimirDarfMultaAction(), "Darf de Multa por Atraso na Entrega", false));
		imprimir.add(item(new ImprimirReciboAction(), "Recibo", false));
		barra.add(imprimir);
		JMenu ferramentas = new JMenu("Ferramentas");
		JMenuItem conversor = new JMenuItem("Conversor de Medidas de Área");
		conversor.addActionListener(e -> abrirConversor());
		ferramentas.add(conversor);
		barra.add(ferramentas);
		JMenu ajuda = new JMenu("Ajuda");
		JMenuItem conteudo = new JMenuItem("Conteúdo");
		conteudo.addActionListener(PlataformaPPGD.getPlataforma().getHelp().displayFromSource());
		ajuda.add(conteudo);
		ajuda.add(item(new SobreAction(), "Sobre", false));
		barra.add(ajuda);
		return barra;
	}

	/** O conversor de medidas de área, numa janela ao lado que leva a área convertida para um campo da ficha. */
	private void abrirConversor() {
		PainelMedidasComValorInterno conversor = new PainelMedidasComValorInterno();
		javax.swing.JDialog janela = IconLoader.criarDialogo(this, conversor, false, "Conversor de Medidas de Área", false);
		conversor.setDialog(janela);
		janela.addWindowListener(new java.awt.event.WindowAdapter() {
			@Override
			public void windowClosing(java.awt.event.WindowEvent e) {
				conversor.cancelarTransporte();
			}
		});
		janela.setVisible(true);
	}

	/** Um item de menu da ação; os que dependem de uma declaração aberta ficam habilitados só com ela. */
	private JMenuItem item(Action acao, String nome, boolean comDeclaracao) {
		JMenuItem item = new JMenuItem(acao);
		item.setText(nome);
		if (comDeclaracao) {
			itensComDeclaracao.add(item);
		}
		return item;
	}

	private void criarNavegacao() {
		areaNavegacao.setLayout(new BoxLayout(areaNavegacao, BoxLayout.Y_AXIS));
		areaNavegacao.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		areaNavegacao.setBackground(new Color(225, 235, 225));
		JLabel titulo = new JLabel("Fichas da Declaração");
		titulo.setFont(new Font("Arial", Font.BOLD, 12));
		titulo.setForeground(new Color(30, 105, 140));
		areaNavegacao.add(titulo);
		areaNavegacao.add(Box.createVerticalStrut(6));
		JPanel fichas = new JPanel(new GridLayout(0, 1, 0, 3));
		fichas.setOpaque(false);
		for (int i = 0; i < TelaITR.FICHAS.length; i++) {
			JToggleButton botao = new JToggleButton(new MudarPainelAction(TelaITR.FICHAS[i]));
			botao.setText(TelaITR.NOMES_FICHAS[i]);
			botao.setActionCommand(TelaITR.FICHAS[i]);
			botao.setHorizontalAlignment(JLabel.LEFT);
			grupoNavegacao.add(botao);
			botoesFichas.add(botao);
			fichas.add(botao);
		}
		botaoPendencias.setText("Verificar Pendências");
		botaoPendencias.setHorizontalAlignment(JLabel.LEFT);
		grupoNavegacao.add(botaoPendencias);
		fichas.add(botaoPendencias);
		fichas.setMaximumSize(new Dimension(220, fichas.getPreferredSize().height));
		fichas.setAlignmentX(Component.LEFT_ALIGNMENT);
		titulo.setAlignmentX(Component.LEFT_ALIGNMENT);
		areaNavegacao.add(fichas);
		areaNavegacao.add(Box.createVerticalGlue());
	}

	private JPanel criarIndicadores() {
		JPanel indicadores = new JPanel(new GridLayout(1, 0, 8, 0));
		indicadores.setBorder(BorderFactory.createEmptyBorder(3, 8, 3, 8));
		indicadores.add(rotulado("NIRF", indicadorNirf));
		indicadores.add(rotulado("Imóvel", indicadorNomeImovel));
		indicadores.add(rotulado("CPF/CNPJ", indicadorCpfCnpj));
		indicadores.add(rotulado("Exercício", indicadorExercicio));
		indicadores.add(rotulado("Declaração", indicadorTipoDeclaracao));
		indicadores.add(rotulado("Situação", indicadorSituacao));
		indicadores.add(rotulado("Imposto devido", indicadorImposto));
		return indicadores;
	}

	private static JPanel rotulado(String rotulo, JLabel indicador) {
		JPanel painel = new JPanel(new BorderLayout());
		JLabel nome = new JLabel(rotulo);
		nome.setFont(new Font("Arial", Font.PLAIN, 10));
		indicador.setFont(new Font("Arial", Font.BOLD, 11));
		painel.add(nome, BorderLayout.NORTH);
		painel.add(indicador, BorderLayout.CENTER);
		return painel;
	}

	/** Habilita as fichas e os comandos conforme a declaração aberta e mostra os indicadores. */
	public void atualizar() {
		habilitar();
		GerenciadorNavegacaoItr.atualizarIndicadores();
	}

	private void habilitar() {
		DeclaracaoITR dec = GerenciadorNavegacaoItr.getDeclaracao();
		for (JToggleButton botao : botoesFichas) {
			botao.setEnabled(dec != null && TelaITR.isHabilitada(botao.getActionCommand(), dec));
		}
		botaoPendencias.setEnabled(dec != null);
		for (JMenuItem item : itensComDeclaracao) {
			item.setEnabled(dec != null);
		}
		if (dec == null) {
			grupoNavegacao.clearSelection();
		}
	}

	public void exibirNirf(String nirf) {
		indicadorNirf.setText(nirf);
	}

	public void exibirNomeImovel(String nome) {
		indicadorNomeImovel.setText(nome);
	}

	public void exibirCpfCnpj(String ni) {
		indicadorCpfCnpj.setText(ni);
	}

	public void exibirExercicio(String exercicio) {
		indicadorExercicio.setText(exercicio);
	}

	public void exibirTipoDeclaracao(String tipo) {
		indicadorTipoDeclaracao.setText(tipo);
	}

	public void exibirSituacao(String situacao) {
		indicadorSituacao.setText(situacao);
	}

	public void exibirImposto(String imposto) {
		indicadorImposto.setText(imposto);
	}

	/** Marca na navegação a ficha da tela (nome da classe) mostrada. */
	public void selecionarComando(String comando) {
		for (JToggleButton botao : botoesFichas) {
			if (botao.getActionCommand().equals(comando)) {
				botao.setSelected(true);
				return;
			}
		}
		grupoNavegacao.clearSelection();
	}

	/** Marca na navegação o comando da ação que mostrou a tela atual. */
	public void selecionarClasseAcao(Class classeAcao) {
		for (AbstractButton botao : java.util.Collections.list(grupoNavegacao.getElements())) {
			if (botao.getAction() != null && botao.getAction().getClass().equals(classeAcao)) {
				botao.setSelected(true);
				return;
			}
		}
	}

	/** Se há uma declaração aberta. */
	public boolean isSessaoAtiva() {
		return GerenciadorNavegacaoItr.temDeclaracaoAberta();
	}

	public void aoCarregarDeclaracao() {
		atualizar();
		DeclaracaoITR dec = GerenciadorNavegacaoItr.getDeclaracao();
		if (dec != null) {
			// O imposto devido mostrado acompanha o cálculo enquanto se preenche
			dec.getCalculoImposto().getImpostoDevido().addObservador(new Observador() {
				@Override
				public void notifica(Object origem, String nomeCampo, Object antigo, Object novo) {
					javax.swing.SwingUtilities.invokeLater(() -> {
						if (GerenciadorNavegacaoItr.getDeclaracao() != null) {
							GerenciadorNavegacaoItr.atualizarIndicadores();
						}
					});
				}
			});
		}
	}

	public void aoFecharDeclaracao() {
		atualizar();
	}

	public void aoSalvarDeclaracao() {
		atualizar();
	}

	public void aoAtualizar() {
		atualizar();
	}

	public JFrame getJanelaPrincipal() {
		return this;
	}

	public JPanel getPainelPrincipal() {
		return painelPrincipal;
	}

	public Component getAreaPaineis() {
		return areaPaineis;
	}

	public Component getScrollAreaPaineis() {
		return areaPaineis;
	}

	public Component getAreaArvore() {
		return areaNavegacao;
	}

	public Component getArvore() {
		return null;
	}

	public Component getPainelSplit() {
		return null;
	}

	public Component getToolbar() {
		return null;
	}

	public Component getComponent(String idComponente) {
		return null;
	}

	public Map getComponentes() {
		return null;
	}

	public void configurarHelp() {
		PlataformaPPGD.getPlataforma().setHelpID(areaPaineis, "Índice");
	}

	public void aoCarregarFinal() {
	}

	public void aoFinalizar() {
	}

	public void aoLimpar() {
	}
}
