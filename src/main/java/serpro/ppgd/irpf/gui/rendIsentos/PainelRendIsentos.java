package serpro.ppgd.irpf.gui.rendIsentos;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import classes.IconLoader;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.ColecaoItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarGanhosAcoesOuroLista;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarMeacaoDissolucaoLista;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarTransferenciaPatrimonialLista;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarValorDetalhadoLista;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarValorDetalhadoParcIsentaAposentadoriaLista;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarValorLista;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarValorPensaoMolestiaGraveLista;
import serpro.ppgd.irpf.rendIsentos.RendIsentos;
import serpro.ppgd.negocio.Valor;

/**
 * The ficha "Rendimentos Isentos e Não Tributáveis": one line per income of the open declaration
 * and the total (RendIsentosTotaisObserver). A line with a quadro auxiliar has a button that opens
 * the quadro; the quadros the model does not follow (lucros e dividendos, parcela isenta de
 * aposentadoria, moléstia grave, dependentes) have their total carried to the line when the quadro
 * closes, as the older form of this ficha did. The lucro na alienação de bens line is the sum of
 * the capital gains values, informed here or carried from the capital gains programs.
 */
public class PainelRendIsentos extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private static final String TITULO_QUADRO = "Quadro auxiliar para transporte de valor";

	private static final String AJUDA_QUADRO = "<HTML><P>Informe a fonte pagadora e o benefici\u00e1rio de cada rendimento. "
			+ "O total do quadro \u00e9 transportado para a linha da ficha.</P></HTML>";

	private final JPanel painelLinhas = new JPanel(new GridBagLayout());

	/** Row 01 (focus on opening). */
	private final JEditValor campoBolsaEstudos = new JEditValor();

	private int linha;

	private int numero;

	public PainelRendIsentos() {
		PlataformaPPGD.getPlataforma().setHelpID(this, "RendimentosIsentos");
		RendIsentos rend = IRPFFacade.getInstancia().getRendIsentos();
		setBackground(new Color(241, 245, 249));
		setLayout(new BorderLayout());
		painelLinhas.setBackground(Color.WHITE);
		painelLinhas.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

		linha("Bolsa de estudo e de pesquisa caracterizada como doa\u00e7\u00e3o, exceto m\u00e9dico-resid\u00eante ou Pronatec",
				campoBolsaEstudos, rend.getBolsaEstudos(), null);
		linha("Capital das ap\u00f3lices de seguro ou pec\u00falio pago por morte do segurado, pr\u00eamio de seguro restitu\u00eddo em qualquer caso e pec\u00falio recebido de entidades de previd\u00eancia privada em decorr\u00eancia de morte ou invalidez permanente",
				new JEditValor(), rend.getCapitalApolices(), null);
		linha("Indeniza\u00e7\u00f5es por rescis\u00e3o de contrato de trabalho, inclusive a t\u00edtulo de PDV, e por acidente de trabalho; e FGTS",
				new JEditValor(), rend.getIndenizacoes(), null);
		linha("Lucro na aliena\u00e7\u00e3o de bens e/ou direitos de pequeno valor ou do \u00fanico im\u00f3vel; redu\u00e7\u00e3o do ganho de capital (soma dos valores abaixo)",
				new JEditValor(), rend.getLucroAlienacao(), null);
		subLinha("Bens de pequeno valor", rend.getBensPequenoValorInformado(), rend.getBensPequenoValorTransportado());
		subLinha("\u00danico im\u00f3vel", rend.getUnicoImovelInformado(), rend.getUnicoImovelTransportado());
		subLinha("Outros bens im\u00f3veis (redu\u00e7\u00e3o do ganho de capital)", rend.getOutrosBensImoveisInformado(), rend.getOutrosBensImoveisTransportado());
		subLinha("Moeda estrangeira em esp\u00e9cie", rend.getMoedaEstrangeiraEspecieInformado(), null);
		subLinha("Total", rend.getTotalInformado(), rend.getTotalTransportado());
		linha("Lucros e dividendos recebidos", new JEditValor(), rend.getLucroRecebido(),
				() -> quadroTransportado(rend.getLucroRecebido(), rend.getLucroRecebidoQuadroAuxiliar()));
		linha("Parcela isenta de proventos de aposentadoria, reserva remunerada, reforma e pens\u00e3o de declarante com 65 anos ou mais",
				new JEditValor(), rend.getParcIsentaAposentadoria(), () -> {
					IconLoader.exibirDialogo(new PainelQuadroAuxiliarValorDetalhadoParcIsentaAposentadoriaLista(
							rend.getParcIsentaAposentadoriaQuadroAuxiliar(), AJUDA_QUADRO), true, TITULO_QUADRO, false);
					transportar(rend.getParcIsentaAposentadoria(), rend.getParcIsentaAposentadoriaQuadroAuxiliar().getTotais());
				});
		linha("Pens\u00e3o, proventos de aposentadoria ou reforma por mol\u00e9stia grave ou aposentadoria ou reforma por acidente em servi\u00e7o",
				new JEditValor(), rend.getPensao(), () -> {
					IconLoader.exibirDialogo(new PainelQuadroAuxiliarValorPensaoMolestiaGraveLista(rend.getPensaoQuadroAuxiliar(), AJUDA_QUADRO), true,
							TITULO_QUADRO, false);
					transportar(rend.getPensao(), rend.getPensaoQuadroAuxiliar().getTotais());
				});
		linha("Rendimentos de cadernetas de poupan\u00e7a, letras hipotec\u00e1rias, LCA, LCI e CRI", new JEditValor(), rend.getPoupanca(), null);
		linha("Rendimento de s\u00f3cio ou titular de microempresa ou empresa de pequeno porte optante pelo Simples Nacional, exceto pro labore, alugu\u00e9is e servi\u00e7os prestados",
				new JEditValor(), rend.getRendSocio(), () -> quadroDetalhado(rend.getRendSocioQuadroAuxiliar()));
		linha("Transfer\u00eancias patrimoniais \u2013 doa\u00e7\u00f5es e heran\u00e7as", new JEditValor(), rend.getTransferencias(),
				() -> IconLoader.exibirDialogo(new PainelQuadroAuxiliarTransferenciaPatrimonialLista(rend.getTransferenciasQuadroAuxiliar(), AJUDA_QUADRO),
						true, TITULO_QUADRO, false));
		linha("Parcela isenta correspondente \u00e0 atividade rural", new JEditValor(), rend.getParcIsentaAtivRural(), null);
		linha("Imposto sobre a renda de anos-calend\u00e1rio anteriores compensado judicialmente neste ano-calend\u00e1rio", new JEditValor(),
				rend.getImpostoRendasAnterioresCompensadoJudicialmente(), null);
		linha("75% dos rendimentos do trabalho assalariado recebidos em moeda estrangeira por servidores de autarquias ou reparti\u00e7\u00f5es do Governo Brasileiro situadas no exterior, convertidos em reais",
				new JEditValor(), rend.getRendAssalariadosMoedaEstrangeira(), () -> quadroDetalhado(rend.getRendAssalariadoMoedaEstrangeiraQuadroAuxiliar()));
		linha("Incorpora\u00e7\u00e3o de reservas ao capital / Bonifica\u00e7\u00f5es em a\u00e7\u00f5es", new JEditValor(), rend.getIncorporacaoReservaCapital(),
				() -> quadroDetalhado(rend.getIncorporacaoReservaCapitalQuadroAuxiliar()));
		linha("Bolsas de estudo e pesquisa de m\u00e9dico-resid\u00eante e do Pronatec", new JEditValor(), rend.getMedicosResidentes(),
				() -> quadroDetalhado(rend.getMedicosResidentesQuadroAuxiliar()));
		linha("Volunt\u00e1rios da Copa do Mundo e da Copa das Confedera\u00e7\u00f5es", new JEditValor(), rend.getVoluntariosCopa(),
				() -> quadroDetalhado(rend.getVoluntariosCopaQuadroAuxiliar()));
		linha("Mea\u00e7\u00e3o e dissolu\u00e7\u00e3o da sociedade conjugal e da unidade familiar", new JEditValor(), rend.getMeacaoDissolucao(),
				() -> IconLoader.exibirDialogo(new PainelQuadroAuxiliarMeacaoDissolucaoLista(rend.getMeacaoDissolucaoQuadroAuxiliar(), AJUDA_QUADRO),
						true, TITULO_QUADRO, false));
		linha("Ganhos l\u00edquidos em opera\u00e7\u00f5es no mercado \u00e0 vista de a\u00e7\u00f5es negociadas em bolsas de valores nas aliena\u00e7\u00f5es at\u00e9 R$ 20.000,00 em cada m\u00eas",
				new JEditValor(), rend.getGanhosLiquidosAcoes(), () -> IconLoader.exibirDialogo(
						new PainelQuadroAuxiliarGanhosAcoesOuroLista(rend.getGanhosAcoesQuadroAuxiliar(), AJUDA_QUADRO), true, TITULO_QUADRO, false));
		linha("Ganhos de capital na aliena\u00e7\u00e3o de ouro, ativo financeiro, nas aliena\u00e7\u00f5es at\u00e9 R$ 20.000,00 em cada m\u00eas", new JEditValor(),
				rend.getGanhosCapitalOuro(), () -> IconLoader.exibirDialogo(
						new PainelQuadroAuxiliarGanhosAcoesOuroLista(rend.getGanhosOuroQuadroAuxiliar(), AJUDA_QUADRO), true, TITULO_QUADRO, false));
		linha("Recupera\u00e7\u00e3o de preju\u00edzos em renda vari\u00e1vel (bolsa de valores, de mercadorias, de futuros e assemelhados e fundos de investimento imobili\u00e1rio)",
				new JEditValor(), rend.getRecuperacaoPrejuizosBolsaValores(), null);
		linha("Transportador de cargas \u2013 parcela isenta", new JEditValor(), rend.getTransportadorCargas(), null);
		linha("Transportador de passageiros \u2013 parcela isenta", new JEditValor(), rend.getTransportadorPassageiros(), null);
		linha("Restitui\u00e7\u00e3o do imposto sobre a renda de anos-calend\u00e1rio anteriores", new JEditValor(), rend.getRestituicaoImpostoRendaAnosAnteriores(),
				null);
		linha("Demais rendimentos isentos e n\u00e3o tribut\u00e1veis dos dependentes", new JEditValor(), rend.getRendDependentes(), () -> {
			if (IRPFFacade.getInstancia().getDependentes().recuperarLista().isEmpty()) {
				IconLoader.exibirMensagem("rendisentos_demais_rend_isentos_trib_dependentes");
				return;
			}
			IconLoader.exibirDialogo(new PainelQuadroAuxiliarValorLista(rend.getRendDependentes(), rend.getRendDependentesQuadroAuxiliar()), true,
					TITULO_QUADRO, false);
			transportar(rend.getRendDependentes(), rend.getRendDependentesQuadroAuxiliar().getTotais());
		});
		JEditAlfa descOutros = new JEditAlfa();
		descOutros.setMaxChars(60);
		descOutros.setInformacao(rend.getDescOutros());
		descOutros.getAccessibleContext().setAccessibleName("Especifica\u00e7\u00e3o de outros");
		linha("Outros (especifique)", new JEditValor(), rend.getOutros(), null);
		adicionar(new JLabel(), rotulo("Especifica\u00e7\u00e3o"), descOutros, null);
		JLabel total = rotulo("TOTAL");
		total.setFont(total.getFont().deriveFont(Font.BOLD));
		JEditValor campoTotal = new JEditValor();
		campoTotal.setInformacao(rend.getTotal());
		campoTotal.getAccessibleContext().setAccessibleName("Total");
		adicionar(new JLabel(), total, campoTotal, null);

		GridBagConstraints fim = new GridBagConstraints();
		fim.gridy = linha;
		fim.weighty = 1;
		painelLinhas.add(new JLabel(), fim);
		JScrollPane rolagem = new JScrollPane(painelLinhas);
		rolagem.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		rolagem.getViewport().setBackground(getBackground());
		rolagem.getVerticalScrollBar().setUnitIncrement(16);
		add(rolagem);
	}

	/** A numbered line: its text, the value's field and, when the line has a quadro, its button. */
	private void linha(String texto, JEditValor campo, Valor valor, Runnable quadro) {
		campo.setInformacao(valor);
		campo.getAccessibleContext().setAccessibleName(texto);
		JButton botao = null;
		if (quadro != null) {
			botao = new JButton(IconLoader.carregarIcone("/icones/png20px/DE_transporte_2.png"));
			botao.setToolTipText("Abrir quadro auxiliar para transporte de valor");
			botao.getAccessibleContext().setAccessibleName("Quadro auxiliar de " + texto);
			botao.addActionListener(e -> quadro.run());
		}
		JLabel label = rotulo("<html><body style='width:380px'>" + texto + "</body></html>");
		label.setLabelFor(campo);
		adicionar(rotulo(String.format("%02d.", ++numero)), label, campo, botao);
	}

	/** A part of the lucro na alienação line: the value informed here and the one carried. */
	private void subLinha(String texto, Valor informado, Valor transportado) {
		JPanel campos = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		campos.setOpaque(false);
		JEditValor campoInformado = new JEditValor();
		campoInformado.setInformacao(informado);
		campoInformado.setPreferredSize(new Dimension(100, campoInformado.getPreferredSize().height));
		campoInformado.getAccessibleContext().setAccessibleName(texto + " (informado)");
		campos.add(rotulo("informado"));
		campos.add(campoInformado);
		if (transportado != null) {
			JEditValor campoTransportado = new JEditValor();
			campoTransportado.setInformacao(transportado);
			campoTransportado.setPreferredSize(new Dimension(100, campoTransportado.getPreferredSize().height));
			campoTransportado.getAccessibleContext().setAccessibleName(texto + " (transportado)");
			campos.add(rotulo("transportado"));
			campos.add(campoTransportado);
		}
		JLabel label = rotulo(texto);
		label.setPreferredSize(new Dimension(230, label.getPreferredSize().height));
		campos.add(label, 0);
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = linha++;
		c.gridx = 1;
		c.gridwidth = 3;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(2, 16, 2, 4);
		painelLinhas.add(campos, c);
	}

	private void adicionar(JLabel numeroLinha, JLabel label, JComponent campo, JButton botao) {
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = linha++;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(4, 8, 4, 4);
		painelLinhas.add(numeroLinha, c);
		c.gridx = 1;
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		painelLinhas.add(label, c);
		c.gridx = 2;
		c.weightx = 0;
		c.fill = GridBagConstraints.NONE;
		if (botao != null) {
			painelLinhas.add(botao, c);
		}
		c.gridx = 3;
		campo.setPreferredSize(new Dimension(campo instanceof JEditValor ? 150 : 250, campo.getPreferredSize().height));
		painelLinhas.add(campo, c);
	}

	/** Opens a detailed quadro whose total the model carries to the line itself. */
	private static void quadroDetalhado(ColecaoItemQuadroTransporteDetalhado quadro) {
		IconLoader.exibirDialogo(new PainelQuadroAuxiliarValorDetalhadoLista(quadro, AJUDA_QUADRO), true, TITULO_QUADRO, false);
	}

	/** Opens a detailed quadro and carries its total to the line once it closes. */
	private static void quadroTransportado(Valor valor, ColecaoItemQuadroTransporteDetalhado quadro) {
		quadroDetalhado(quadro);
		transportar(valor, quadro.getTotais());
	}

	/**
	 * Carries a quadro's total to its line. A quadro left empty clears a line that holds a value
	 * only when the user confirms.
	 */
	static void transportar(Valor valor, Valor totalQuadro) {
		if (valor.isVazio() || !totalQuadro.isVazio() || IconLoader.confirmar("transporte_zerado")) {
			valor.setConteudo(totalQuadro);
		}
	}

	@Override
	public String getTitulo() {
		return "Rendimentos Isentos e N\u00e3o Tribut\u00e1veis";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_rend_isent.png");
	}

	@Override
	public JComponent getComponent() {
		return campoBolsaEstudos;
	}

	@Override
	public String getHelpText() {
		return "RendimentosIsentos";
	}
}
