package serpro.ppgd.irpf.gui.rendTributacaoExclusiva;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import classes.IconLoader;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.rendTributacaoExclusiva.RendTributacaoExclusiva;
import serpro.ppgd.negocio.Valor;

/**
 * The ficha "Rendimentos Sujeitos à Tributação Exclusiva/Definitiva": one line per income of the
 * open declaration and the total. The 13th salaries, the variable income gains and the RRA come from
 * their fichas (read only); the others are typed here.
 */
public class PainelRendTributacaoExclusiva extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final JPanel painelLinhas = new JPanel(new GridBagLayout());

	/** The first line that takes a value (focus on opening). */
	private final JEditValor campoGanhosCapital = new JEditValor();

	private int linha;

	public PainelRendTributacaoExclusiva() {
		PlataformaPPGD.getPlataforma().setHelpID(this, "RendTributacaoExclusiva");
		RendTributacaoExclusiva rend = IRPFFacade.getInstancia().getRendTributacaoExclusiva();
		setBackground(new Color(241, 245, 249));
		setLayout(new java.awt.BorderLayout());
		painelLinhas.setBackground(Color.WHITE);
		painelLinhas.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

		linha("13\u00ba sal\u00e1rio", new JEditValor(), rend.getDecimoTerceiro());
		linha("Ganhos de capital, exceto sobre bens e direitos adquiridos em moeda estrangeira", campoGanhosCapital, rend.getGanhosCapital());
		linha("Ganhos de capital sobre bens e direitos adquiridos em moeda estrangeira", new JEditValor(), rend.getGanhosCapitalEstrangeira());
		linha("Ganhos de capital na aliena\u00e7\u00e3o de moeda estrangeira em esp\u00e9cie", new JEditValor(), rend.getGanhosCapitalEmEspecie());
		linha("Ganhos l\u00edquidos em renda vari\u00e1vel (bolsa de valores, de mercadorias, de futuros e assemelhados e fundos de investimento imobili\u00e1rio)",
				new JEditValor(), rend.getGanhosRendaVariavel());
		linha("Rendimentos de aplica\u00e7\u00f5es financeiras", new JEditValor(), rend.getRendAplicacoes());
		linha("Outros", new JEditValor(), rend.getOutros());
		linha("Rendimentos recebidos acumuladamente pelo titular", new JEditValor(), rend.getRraTitular());
		linha("Rendimentos recebidos acumuladamente pelos dependentes", new JEditValor(), rend.getRraDependentes());
		linha("13\u00ba sal\u00e1rio recebido pelos dependentes", new JEditValor(), rend.getDecimoTerceiroDependentes());
		linha("Rendimentos recebidos pelos dependentes (exceto 13\u00ba sal\u00e1rio e RRA)", new JEditValor(), rend.getOutrosDependentes());
		linhaTotal(rend.getTotal());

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

	private void linha(String texto, JEditValor campo, Valor valor) {
		JLabel numero = rotulo(String.format("%02d.", linha + 1));
		JLabel label = rotulo("<html><body style='width:380px'>" + texto + "</body></html>");
		label.setLabelFor(campo);
		campo.setInformacao(valor);
		campo.getAccessibleContext().setAccessibleName(texto);
		adicionar(numero, label, campo);
	}

	private void linhaTotal(Valor total) {
		JLabel label = rotulo("TOTAL");
		label.setFont(label.getFont().deriveFont(Font.BOLD));
		JEditValor campo = new JEditValor();
		campo.setInformacao(total);
		campo.getAccessibleContext().setAccessibleName("Total");
		adicionar(new JLabel(), label, campo);
	}

	private void adicionar(JLabel numero, JLabel label, JEditValor campo) {
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = linha++;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(4, 8, 4, 4);
		painelLinhas.add(numero, c);
		c.gridx = 1;
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		painelLinhas.add(label, c);
		c.gridx = 2;
		c.weightx = 0;
		c.fill = GridBagConstraints.NONE;
		campo.setPreferredSize(new Dimension(150, campo.getPreferredSize().height));
		painelLinhas.add(campo, c);
	}

	@Override
	public String getTitulo() {
		return "Rendimentos Sujeitos \u00e0 Tributa\u00e7\u00e3o Exclusiva/Definitiva";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_rend_excl.png");
	}

	@Override
	public JComponent getComponent() {
		return campoGanhosCapital;
	}

	@Override
	public String getHelpText() {
		return "RendTributacaoExclusiva";
	}
}
