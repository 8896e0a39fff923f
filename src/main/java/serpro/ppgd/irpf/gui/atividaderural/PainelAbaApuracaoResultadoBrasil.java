package serpro.ppgd.irpf.gui.atividaderural;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import classes.IconLoader;
import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.irpf.atividaderural.brasil.ApuracaoResultadoBrasil;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.PainelAbaAb;

/**
 * The "Brasil" tab of the rural activity result: the revenue, expenses and Resultado I of the
 * year, the option between the 20% limit and the result, losses of previous years and their
 * compensation, the taxable result, the loss carried forward and the non-taxable result. Each
 * field is bound by its path in the declaration, as on the "Exterior" tab.
 */
public class PainelAbaApuracaoResultadoBrasil extends PainelAbaAb {

	private static final long serialVersionUID = 1L;

	private static final String CAMINHO = "atividadeRural.brasil.apuracaoResultado.";

	private final JPanel painelConteudo = new JPanel(new GridBagLayout());

	private int linha;

	private JButtonGroupPanel opcaoFormaApuracao;

	private PPGDRadioItem radioPeloLimite;

	private PPGDRadioItem radioPeloResultado;

	private JEditValor prejuizoCompensar;

	private JEditValor receitaBrutaTotal;

	public PainelAbaApuracaoResultadoBrasil(ContainerTab containerTab) {
		super(containerTab);
		initComponents();
		// As on the "Exterior" tab: a hidden item lets the group hold no visible choice.
		PPGDRadioItem itemVazio = new PPGDRadioItem();
		itemVazio.setText("Vazio");
		itemVazio.setValorSelecionadoTrue("0");
		opcaoFormaApuracao.adicionaOpcao(itemVazio);
	}

	@Override
	public final String getText() {
		return "Brasil";
	}

	@Override
	public final JComponent getComponent() {
		return receitaBrutaTotal;
	}

	public final JComponent getComponentePrejuizoCompensar() {
		return prejuizoCompensar;
	}

	private void initComponents() {
		setBackground(new Color(241, 245, 249));
		painelConteudo.setBackground(Color.WHITE);
		painelConteudo.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

		receitaBrutaTotal = campo("Receita bruta total", "receitaBrutaTotal");
		campo("Despesa de custeio e investimento", "despesaCusteio");
		JEditValor resultadoI = campo("Resultado I", "resultadoI");
		resultadoI.setAceitaNumerosNegativos(true);
		campo("Preju\u00edzo de exerc\u00edcios anteriores", "prejuizoExercicioAnterior");

		titulo("Op\u00e7\u00e3o pela forma de apura\u00e7\u00e3o do resultado");
		JButtonMensagem botaoMensagem = new JButtonMensagem();
		opcaoFormaApuracao = new JButtonGroupPanel();
		opcaoFormaApuracao.setButtonMensagem(botaoMensagem);
		opcaoFormaApuracao.setInformacaoAssociada(CAMINHO + "opcaoFormaApuracao");
		opcaoFormaApuracao.setBackground(Color.WHITE);
		radioPeloLimite = new PPGDRadioItem();
		radioPeloLimite.setText("Pelo limite de 20% sobre a receita bruta");
		radioPeloLimite.setBackground(Color.WHITE);
		radioPeloLimite.setValorSelecionadoTrue(ApuracaoResultadoBrasil.PELO_LIMITE_20_POR_CENTO);
		radioPeloLimite.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				IconLoader.exibirMensagem("ar_apuracao_resultado_limite_20_perda_direito");
			}
		});
		radioPeloResultado = new PPGDRadioItem();
		radioPeloResultado.setText("Pelo resultado");
		radioPeloResultado.setBackground(Color.WHITE);
		radioPeloResultado.setValorSelecionadoTrue(ApuracaoResultadoBrasil.PELO_RESULTADO);
		opcaoFormaApuracao.add(radioPeloLimite);
		opcaoFormaApuracao.add(radioPeloResultado);
		opcaoFormaApuracao.add(botaoMensagem);
		adiciona(opcaoFormaApuracao, 0);

		campo("Limite de 20% da receita bruta", "limiteVintePorCentoReceitaBruta");
		campo("Compensa\u00e7\u00e3o de preju\u00edzos de exerc\u00edcios anteriores", "compensacaoPrejuizoExerciciosAnteriores");
		campo("Resultado tribut\u00e1vel", "resultadoTributavel");
		prejuizoCompensar = campo("Preju\u00edzo a compensar", "prejuizoCompensar");

		titulo("Exerc\u00edcio seguinte");
		campo("Receita recebida por conta de venda para entrega futura", "receitaRecebidaContaVenda");
		campo("Adiantamento recebido por conta de venda para entrega futura", "valorAdiantamento");
		campo("Resultado n\u00e3o tribut\u00e1vel", "resultadoNaoTributavel");

		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.weightx = 1;
		c.weighty = 1;
		c.insets = new Insets(10, 10, 10, 10);
		add(painelConteudo, c);
	}

	/** A labelled value field bound to the property of the Brazilian result. */
	private JEditValor campo(String rotulo, String propriedade) {
		JLabel label = new JLabel(rotulo);
		label.setFont(new Font("Arial", Font.PLAIN, 11));
		label.setForeground(new Color(89, 89, 89));
		adiciona(label, 6);
		JEditValor valor = new JEditValor();
		valor.setInformacaoAssociada(CAMINHO + propriedade);
		valor.getAccessibleContext().setAccessibleName(rotulo);
		label.setLabelFor(valor);
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 1;
		c.gridy = linha - 1;
		c.insets = new Insets(6, 10, 0, 10);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.ipadx = 120;
		painelConteudo.add(valor, c);
		return valor;
	}

	private void titulo(String texto) {
		JLabel label = new JLabel(texto);
		label.setFont(new Font("Arial", Font.BOLD, 11));
		label.setForeground(new Color(0, 74, 106));
		adiciona(label, 12);
	}

	private void adiciona(JComponent componente, int espaco) {
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = linha++;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(espaco, 10, 0, 10);
		painelConteudo.add(componente, c);
	}
}
