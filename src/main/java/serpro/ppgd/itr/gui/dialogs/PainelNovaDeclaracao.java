package serpro.ppgd.itr.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import classes.IconLoader;
import classes.Mensagens;

import serpro.ppgd.gui.xbeans.JEditMascara;
import serpro.ppgd.gui.xbeans.JEditNirf;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.UtilitariosString;

/**
 * Nova declaração: o NIRF do imóvel e o tipo (original ou retificadora, com o número do recibo
 * da declaração anterior). Criar grava a declaração vazia e a abre na ficha do imóvel.
 */
public class PainelNovaDeclaracao extends JPanel {

	private static final long serialVersionUID = 1L;

	private final IdentificadorDeclaracao identificador = new IdentificadorDeclaracao();

	private final JEditNirf campoNirf = new JEditNirf();

	private final JRadioButton jRadioButton0 = new JRadioButton("Original", true);

	private final JRadioButton jRadioButton1 = new JRadioButton("Retificadora");

	private final JLabel rotuloRecibo = new JLabel("Nº do recibo da declaração anterior do exercício de " + ConstantesGlobais.EXERCICIO);

	private final JEditMascara campoRecibo = new JEditMascara();

	public PainelNovaDeclaracao() {
		super(new BorderLayout(0, 10));
		setBackground(new Color(240, 245, 240));
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		identificador.getRetificadora().setConteudo(Logico.NAO);
		campoNirf.setInformacao(identificador.getNirf());
		campoNirf.getComponenteEditor().addKeyListener(new java.awt.event.KeyAdapter() {
			@Override
			public void keyPressed(java.awt.event.KeyEvent e) {
				if (e.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
					new NovaDeclaracaoAcaoListener(PainelNovaDeclaracao.this).actionPerformed(new ActionEvent(campoNirf, 0, "criar"));
				}
			}
		});
		campoRecibo.setInformacao(identificador.getNumeroReciboDeclaracaoAnterior());
		campoRecibo.setCaracteresValidos("0123456789 ");
		campoRecibo.setMascara("************");
		JPanel campos = new JPanel(new GridLayout(0, 1, 0, 4));
		campos.setOpaque(false);
		campos.add(new JLabel("NIRF do imóvel (CIB):"));
		campos.add(campoNirf);
		JPanel tipo = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		tipo.setOpaque(false);
		ButtonGroup grupo = new ButtonGroup();
		for (JRadioButton r : new JRadioButton[] { jRadioButton0, jRadioButton1 }) {
			r.setOpaque(false);
			r.addActionListener(new NovaDeclaracaoTipoListener(this));
			grupo.add(r);
			tipo.add(r);
		}
		campos.add(tipo);
		campos.add(rotuloRecibo);
		campos.add(campoRecibo);
		add(campos, BorderLayout.CENTER);
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		JButton criar = new JButton("Criar");
		criar.addActionListener(new NovaDeclaracaoActionListener(this));
		JButton cancelar = new JButton("Cancelar");
		cancelar.addActionListener(e -> IconLoader.fecharPainel(this));
		botoes.add(criar);
		botoes.add(cancelar);
		add(botoes, BorderLayout.SOUTH);
		PlataformaPPGD.getPlataforma().setHelpID(this, "Nova Declaração");
		jRadioButton1ActionPerformed(null);
	}

	/** O tipo escolhido: a retificadora pede o número do recibo da declaração anterior. */
	void jRadioButton1ActionPerformed(ActionEvent evento) {
		boolean retificadora = jRadioButton1.isSelected();
		identificador.getRetificadora().setConteudo(retificadora ? Logico.SIM : Logico.NAO);
		rotuloRecibo.setVisible(retificadora);
		campoRecibo.setVisible(retificadora);
		if (!retificadora) {
			identificador.getNumeroReciboDeclaracaoAnterior().clear();
		}
	}

	/** Cria a declaração do NIRF informado (se válido e ainda não gravado) e a abre. */
	void criarClicked(ActionEvent evento) {
		campoNirf.tomaConteudo();
		campoRecibo.tomaConteudo();
		RetornoValidacao retorno = identificador.getNirf().validar().getPrimeiroRetornoValidacaoMaisSevero();
		if (retorno != null && retorno.getSeveridade() > 2) {
			IconLoader.exibirMensagemErro(retorno.getMensagemValidacao());
			return;
		}
		String nirf = identificador.getNirf().asString();
		if (ITRFacade.existeDeclaracao(nirf)) {
			IconLoader.exibirMensagemErro(Mensagens.getMensagem("declaracao_ja_existe", new String[] { UtilitariosString.formataNIRF(nirf) }));
			return;
		}
		ITRFacade.criarDeclaracao(identificador);
		IconLoader.fecharPainel(this);
		GerenciadorNavegacaoItr.abrirDeclaracao(identificador, true);
	}

	IdentificadorDeclaracao getIdentificador() {
		return identificador;
	}
}
