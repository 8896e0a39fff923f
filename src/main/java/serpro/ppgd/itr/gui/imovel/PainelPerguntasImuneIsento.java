package serpro.ppgd.itr.gui.imovel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import classes.IconLoader;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;
import serpro.ppgd.itr.gui.PainelDeclaracaoAb;
import serpro.ppgd.itr.gui.TelaITR;
import serpro.ppgd.itr.imovel.Imovel;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Valor;

/**
 * Questionário que verifica se o imóvel é imune ou isento e por qual motivo (A a E, ver
 * PainelAjudaMotivoIsento). As perguntas começam conforme o imóvel: pessoa física com pequena
 * gleba na 0, pessoa física sem pequena gleba na 12, pessoa jurídica na 39. Concluído com um
 * motivo, o imóvel pode ser declarado imune ou isento por ele.
 */
public class PainelPerguntasImuneIsento extends PainelDeclaracaoAb {

	private static final long serialVersionUID = 1L;

	/** Uma pergunta: o texto, a próxima pergunta (ou o motivo) para sim e para não. */
	private static final class Pergunta {
		final String texto;

		final boolean pedeArea;

		final int seSim;

		final int seNao;

		final String motivoSeSim;

		final String motivoSeNao;

		Pergunta(String texto, boolean pedeArea, int seSim, String motivoSeSim, int seNao, String motivoSeNao) {
			this.texto = texto;
			this.pedeArea = pedeArea;
			this.seSim = seSim;
			this.motivoSeSim = motivoSeSim;
			this.seNao = seNao;
			this.motivoSeNao = motivoSeNao;
		}
	}

	/** Fim do questionário sem motivo de imunidade ou isenção. */
	private static final int FIM = -1;

	private static final Map<Integer, Pergunta> PERGUNTAS = new HashMap<Integer, Pergunta>();

	static {
		PERGUNTAS.put(0, new Pergunta("O imóvel é explorado pelo proprietário, só ou com sua família, sem arrendamento, comodato ou parceria?",
				false, 1, null, 12, null));
		PERGUNTAS.put(1, new Pergunta("O proprietário possui outro imóvel, rural ou urbano?", false, 2, null, FIM, "A"));
		PERGUNTAS.put(2, new Pergunta("O proprietário possui imóvel urbano?", false, 12, null, 3, null));
		PERGUNTAS.put(3, new Pergunta("Informe a soma das áreas de todos os imóveis rurais do proprietário, em hectares.", true, FIM, "B",
				12, null));
		PERGUNTAS.put(12, new Pergunta("O imóvel está compreendido em programa oficial de reforma agrária, caracterizado como "
				+ "assentamento, com fração ideal por família assentada não superior à pequena gleba, titulação em nome coletivo, "
				+ "explorado por associação ou cooperativa de produção, e nenhum assentado possui outro imóvel?", false, FIM, "C", 13, null));
		PERGUNTAS.put(13, new Pergunta("A área total do imóvel é reconhecida como ocupada por remanescentes de comunidades de "
				+ "quilombos, sob sua ocupação direta e explorada por seus membros?", false, FIM, "E", FIM, null));
		PERGUNTAS.put(39, new Pergunta("O imóvel pertence à União, a estado, ao Distrito Federal ou a município, a autarquia ou "
				+ "fundação mantida pelo Poder Público, ou a instituição de educação ou de assistência social sem fins lucrativos, "
				+ "vinculado às suas finalidades essenciais?", false, FIM, "D", 12, null));
	}

	/** As perguntas respondidas, em ordem. */
	List<Integer> listaPerguntas = new ArrayList<Integer>();

	int indicePerguntaInicial;

	private int indicePergunta;

	private String motivo;

	JPanel painelGrupo = new JPanel(new BorderLayout(0, 8));

	JPanel painelConteudo = new JPanel();

	JLabel componentePergunta = new JLabel();

	JPanel componenteResposta = new JPanel(new FlowLayout(FlowLayout.LEFT));

	JLabel labelAviso = new JLabel();

	JLabel textoResumo = new JLabel("<html><body></body></html>");

	StringBuffer historicoRespostas = new StringBuffer();

	/** A área informada nas perguntas que pedem área. */
	Valor informacaoResposta = new Valor(null, "Área");

	JEditValor editResposta = new JEditValor();

	JButton botaoConfirmar = new JButton("Confirmar");

	private final JRadioButton radioSim = new JRadioButton(Logico.LABEL_SIM);

	private final JRadioButton radioNao = new JRadioButton(Logico.LABEL_NAO);

	private final ButtonGroup grupoRespostas = new ButtonGroup();

	private final JButton botaoImuneIsento = new JButton();

	public PainelPerguntasImuneIsento() {
		super();
		setLayout(new BorderLayout(0, 10));
		setBackground(new Color(240, 245, 240));
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		painelGrupo.setBackground(new Color(234, 242, 251));
		painelGrupo.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		componentePergunta.setFont(new Font("Arial", Font.BOLD, 12));
		grupoRespostas.add(radioSim);
		grupoRespostas.add(radioNao);
		radioSim.setOpaque(false);
		radioNao.setOpaque(false);
		radioSim.addActionListener(new PerguntasImuneIsentoSegundoListener(this));
		radioNao.addActionListener(new PerguntasImuneIsentoTerceiroListener(this));
		editResposta.setInformacao(informacaoResposta);
		editResposta.getComponenteEditor().addKeyListener(new EnterAcionaBotaoListener(this));
		((JTextField) editResposta.getComponenteEditor()).addActionListener(new ConteudoFormatadoListener(this));
		componenteResposta.setOpaque(false);
		componenteResposta.add(radioSim);
		componenteResposta.add(radioNao);
		componenteResposta.add(editResposta);
		componenteResposta.add(botaoConfirmar);
		botaoConfirmar.addActionListener(new PerguntasImuneIsentoListener(this));
		painelConteudo.setOpaque(false);
		painelConteudo.setLayout(new BoxLayout(painelConteudo, BoxLayout.Y_AXIS));
		painelConteudo.add(componentePergunta);
		painelConteudo.add(componenteResposta);
		painelGrupo.add(labelAviso, BorderLayout.WEST);
		painelGrupo.add(painelConteudo, BorderLayout.CENTER);
		add(painelGrupo, BorderLayout.NORTH);
		textoResumo.setVerticalAlignment(JLabel.TOP);
		add(textoResumo, BorderLayout.CENTER);
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		JButton reiniciar = new JButton("Reiniciar");
		reiniciar.addActionListener(e -> SwingUtilities.invokeLater(new PerguntasImuneIsentoReinicioTarefa(this)));
		botaoImuneIsento.addActionListener(new ImuneIsentoActionListener(this));
		botaoImuneIsento.setVisible(false);
		JButton concluir = new JButton("Voltar ao Imóvel");
		concluir.addActionListener(new PerguntasImuneIsentoAcaoListener(this));
		botoes.add(reiniciar);
		botoes.add(botaoImuneIsento);
		botoes.add(concluir);
		add(botoes, BorderLayout.SOUTH);
		if (ITRFacade.getDeclaracaoAberta() != null) {
			new PerguntasImuneIsentoReinicioTarefa(this).run();
		}
	}

	void definirIndicePergunta(int indice) {
		indicePergunta = indice;
		motivo = null;
		botaoImuneIsento.setVisible(false);
	}

	/** Vai para a pergunta inicial (passo 1) ou para a seguinte à resposta dada. */
	void avancarParaPergunta(int passo) {
		indicePergunta = listaPerguntas.isEmpty() ? indicePerguntaInicial + passo - 1 : indicePergunta;
	}

	/** Mostra a pergunta atual, ou o resultado quando o questionário terminou. */
	void exibirPerguntaAtual() {
		grupoRespostas.clearSelection();
		informacaoResposta.clear();
		if (indicePergunta == FIM) {
			componentePergunta.setText("<html>" + (motivo == null ? "Pelas respostas, o imóvel não é imune nem isento do ITR."
					: "Pelas respostas, o imóvel é " + ("A".equals(motivo) || "D".equals(motivo) ? "imune" : "isento")
							+ " do ITR pelo motivo \"" + motivo + "\".") + "</html>");
			habilitarRespostas(false);
			painelGrupo.setBackground(motivo == null ? new Color(251, 234, 234) : new Color(234, 251, 234));
			labelAviso.setIcon(IconLoader.carregarIcone(motivo == null ? "/icones/png10px/aviso.png" : "/icones/png20px/info.png"));
			botaoImuneIsento.setText("Declarar imóvel " + ("A".equals(motivo) || "D".equals(motivo) ? "imune" : "isento") + " pelo motivo \"" + motivo + "\"");
			botaoImuneIsento.setVisible(motivo != null);
			return;
		}
		Pergunta pergunta = PERGUNTAS.get(Integer.valueOf(indicePergunta));
		componentePergunta.setText("<html>" + pergunta.texto + "</html>");
		radioSim.setVisible(!pergunta.pedeArea);
		radioNao.setVisible(!pergunta.pedeArea);
		editResposta.setVisible(pergunta.pedeArea);
		botaoConfirmar.setEnabled(pergunta.pedeArea);
		painelConteudo.revalidate();
	}

	void habilitarRespostas(boolean habilitar) {
		radioSim.setEnabled(habilitar);
		radioNao.setEnabled(habilitar);
		editResposta.setVisible(habilitar && editResposta.isVisible());
		botaoConfirmar.setEnabled(habilitar);
		if (!habilitar) {
			radioSim.setVisible(false);
			radioNao.setVisible(false);
			botaoConfirmar.setVisible(false);
		} else {
			botaoConfirmar.setVisible(true);
		}
	}

	void respostaSegundoGrupo(ActionEvent evento) {
		botaoConfirmar.setEnabled(true);
	}

	void respostaTerceiroGrupo(ActionEvent evento) {
		botaoConfirmar.setEnabled(true);
	}

	void botaoAcao(ActionEvent evento) {
		processarResposta();
	}

	/**
	 * Registra a resposta à pergunta atual e passa à seguinte. Numa pergunta de área, "sim" é a
	 * soma das áreas não ultrapassar a pequena gleba do município do imóvel.
	 */
	void processarResposta() {
		Pergunta pergunta = PERGUNTAS.get(Integer.valueOf(indicePergunta));
		if (pergunta == null) {
			return;
		}
		boolean sim;
		String resposta;
		if (pergunta.pedeArea) {
			if (informacaoResposta.isVazio()) {
				return;
			}
			sim = informacaoResposta.comparacao("<=", limitePequenaGleba());
			resposta = informacaoResposta.getConteudoFormatado() + " ha";
		} else if (radioSim.isSelected() || radioNao.isSelected()) {
			sim = radioSim.isSelected();
			resposta = sim ? Logico.LABEL_SIM : Logico.LABEL_NAO;
		} else {
			return;
		}
		listaPerguntas.add(Integer.valueOf(indicePergunta));
		historicoRespostas.append("<p>").append(pergunta.texto).append(" <b>").append(resposta).append("</b></p>");
		textoResumo.setText("<html><body>" + historicoRespostas + "</body></html>");
		motivo = sim ? pergunta.motivoSeSim : pergunta.motivoSeNao;
		indicePergunta = sim ? pergunta.seSim : pergunta.seNao;
		exibirPerguntaAtual();
	}

	/** Limite da pequena gleba conforme a localização do município do imóvel (100, 50 ou 30 ha). */
	private String limitePequenaGleba() {
		Imovel imovel = ITRFacade.getDeclaracaoAberta().getImovel();
		String localizacao = imovel.getMunicipio().isVazio() ? "" : imovel.getMunicipio().getConteudoAtual(3);
		return "1".equals(localizacao) ? "100" : "2".equals(localizacao) ? "50" : "30";
	}

	/** Declara o imóvel imune ou isento pelo motivo encontrado. */
	void imuneIsentoActionPerformed(ActionEvent evento) {
		Imovel imovel = ITRFacade.getDeclaracaoAberta().getImovel();
		imovel.getMotivoIsencao().setConteudo(motivo);
		if (!Logico.SIM.equals(imovel.getIsento().naoFormatado())) {
			imovel.getIsento().setConteudo(Logico.SIM);
		}
		finalizarDeclaracao(evento);
	}

	/** Volta à ficha do imóvel. */
	void finalizarDeclaracao(ActionEvent evento) {
		if (GerenciadorNavegacaoItr.abrirPainel(TelaITR.PAINEL_INICIAL)) {
			GerenciadorNavegacaoItr.getJanelaPrincipal2().selecionarComando(TelaITR.PAINEL_INICIAL);
		}
	}

	@Override
	public String getTitulo() {
		return "<html>Documento de Informação e Atualização Cadastral do ITR - Diac<br>Imóvel Imune ou Isento</html>";
	}

	@Override
	public String getNomeAjuda() {
		return "Preenchimento de Fichas/Dados do Imóvel Rural";
	}

	@Override
	public JComponent getComponenteFoco() {
		return radioSim;
	}
}
