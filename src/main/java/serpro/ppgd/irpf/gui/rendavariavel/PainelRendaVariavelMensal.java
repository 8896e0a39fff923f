package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.PainelAbaAb;
import serpro.ppgd.irpf.rendavariavel.ItemRendaVariavelDependente;
import serpro.ppgd.irpf.rendavariavel.MesRendaVariavel;
import serpro.ppgd.irpf.rendavariavel.Operacoes;

/**
 * One month of the common/day-trade demonstrative: the operations of both kinds side by side,
 * then the month's tax. It shows the holder's month until a dependent is loaded. A click on the
 * label of a field to type puts the cursor in that field.
 */
public class PainelRendaVariavelMensal extends PainelAbaAb {

	private static final long serialVersionUID = 1L;

	private static final List<String> MESES = Arrays.asList("JAN", "FEV", "MAR", "ABR", "MAI", "JUN", "JUL", "AGO", "SET", "OUT", "NOV", "DEZ");

	private static final String[] NOMES_MESES = { "Janeiro", "Fevereiro", "Mar\u00e7o", "Abril", "Maio", "Junho", "Julho", "Agosto", "Setembro",
			"Outubro", "Novembro", "Dezembro" };

	/** 0 (January) to 11 (December). */
	private final int indiceMes;

	private final JEditValor[] comuns = new JEditValor[6];

	private final JEditValor[] dayTrade = new JEditValor[6];

	private final JEditValor totalImpostoDevido = new JEditValor();

	private final JEditValor irFonteDayTrade = new JEditValor();

	private final JEditValor impostoRetidoFonteLei11033 = new JEditValor();

	private final JEditValor impostoPagar = new JEditValor();

	private final JEditValor impostoPago = new JEditValor();

	private final JPanel painel = new JPanel(new GridBagLayout());

	private int linha;

	public PainelRendaVariavelMensal(PainelDadosRendaVariavel container, String mes) {
		super(container);
		indiceMes = MESES.indexOf(mes);
		setBackground(new Color(241, 245, 249));
		painel.setBackground(Color.WHITE);
		painel.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.insets = new Insets(8, 8, 8, 8);
		add(painel, c);
		c.gridy = 1;
		c.weighty = 1;
		JPanel espaco = new JPanel();
		espaco.setOpaque(false);
		add(espaco, c);

		for (int i = 0; i < 6; i++) {
			comuns[i] = new JEditValor();
			dayTrade[i] = new JEditValor();
		}
		for (JEditValor campo : new JEditValor[] { comuns[0], comuns[1], comuns[2], comuns[3], comuns[4], comuns[5], dayTrade[0], dayTrade[1],
				dayTrade[2], dayTrade[3], dayTrade[4], dayTrade[5], totalImpostoDevido, irFonteDayTrade, impostoRetidoFonteLei11033, impostoPagar,
				impostoPago }) {
			campo.setPreferredSize(new Dimension(130, campo.getPreferredSize().height));
		}
		comuns[0].setAceitaNumerosNegativos(true);
		dayTrade[0].setAceitaNumerosNegativos(true);

		adicionarTitulos("", "Opera\u00e7\u00f5es Comuns", "Day-Trade");
		adicionarLinha("Resultado l\u00edquido do m\u00eas", comuns[0], dayTrade[0],
				new MensalResultadoComunsClickAdapter(this), new MensalResultadoDayTradeClickAdapter(this));
		adicionarLinha("Resultado negativo at\u00e9 o m\u00eas anterior", comuns[1], dayTrade[1],
				new MensalNegativoAnteriorComunsClickAdapter(this), new MensalNegativoAnteriorDayTradeClickAdapter(this));
		adicionarLinha("Base de c\u00e1lculo do imposto", comuns[2], dayTrade[2], null, null);
		adicionarLinha("Preju\u00edzo a compensar", comuns[3], dayTrade[3], null, null);
		adicionarLinha("Al\u00edquota do imposto", comuns[4], dayTrade[4], null, null);
		adicionarLinha("Imposto devido", comuns[5], dayTrade[5], null, null);
		adicionarTitulos("", "", "");
		adicionarLinha("Total do imposto devido", null, totalImpostoDevido, null, null);
		adicionarLinha("IR fonte (day-trade) no m\u00eas", null, irFonteDayTrade, null, new MensalIrFonteDayTradeClickAdapter(this));
		adicionarLinha("Imposto retido na fonte (Lei n\u00ba 11.033/2004)", null, impostoRetidoFonteLei11033, null,
				new PainelMensalClickListener(this));
		adicionarLinha("Imposto a pagar", null, impostoPagar, null, null);
		adicionarLinha("Imposto pago", null, impostoPago, null, new PainelMensalSecondaryClickListener(this));

		carregarMes(IRPFFacade.getInstancia().getRendaVariavel().getGanhosPorIndice(indiceMes));
	}

	private void adicionarTitulos(String rotulo, String coluna1, String coluna2) {
		String[] textos = { rotulo, coluna1, coluna2 };
		for (int i = 0; i < textos.length; i++) {
			JLabel titulo = new JLabel(textos[i]);
			titulo.setFont(new Font("Arial", Font.BOLD, 12));
			titulo.setForeground(new Color(0, 74, 106));
			painel.add(titulo, restricoes(i, i == 0 ? 0.5 : 0.25));
		}
		linha++;
	}

	/**
	 * A row: its label and the field of each column (a null field leaves the column empty); a click
	 * on the label goes to the listener given for the editable field.
	 */
	private void adicionarLinha(String texto, JEditValor campo1, JEditValor campo2, MouseAdapter clique1, MouseAdapter clique2) {
		JLabel rotulo = new JLabel(texto);
		rotulo.setFont(new Font("Arial", Font.PLAIN, 11));
		rotulo.setForeground(new Color(89, 89, 89));
		if (clique1 != null) {
			rotulo.addMouseListener(clique1);
		}
		if (clique2 != null) {
			rotulo.addMouseListener(clique2);
		}
		painel.add(rotulo, restricoes(0, 0.5));
		if (campo1 != null) {
			painel.add(campo1, restricoes(1, 0.25));
		}
		if (campo2 != null) {
			painel.add(campo2, restricoes(2, 0.25));
		}
		linha++;
	}

	private GridBagConstraints restricoes(int coluna, double peso) {
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = coluna;
		c.gridy = linha;
		c.weightx = peso;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(3, 8, 3, 8);
		return c;
	}

	/** Binds the fields to the month (the holder's or a dependent's). */
	private void carregarMes(MesRendaVariavel mes) {
		carregarOperacoes(comuns, mes.getOperacoesComuns());
		carregarOperacoes(dayTrade, mes.getOperacoesDayTrade());
		totalImpostoDevido.setInformacao(mes.getTotalImpostoDevido());
		irFonteDayTrade.setInformacao(mes.getIrFonteDayTrade());
		impostoRetidoFonteLei11033.setInformacao(mes.getImpostoRetidoFonteLei11033());
		impostoPagar.setInformacao(mes.getImpostoPagar());
		impostoPago.setInformacao(mes.getImpostoPago());
	}

	private static void carregarOperacoes(JEditValor[] campos, Operacoes operacoes) {
		campos[0].setInformacao(operacoes.getResultadoLiquidoMes());
		campos[1].setInformacao(operacoes.getResultadoNegativoMesAnterior());
		campos[2].setInformacao(operacoes.getBaseCalculoImposto());
		campos[3].setInformacao(operacoes.getPrejuizoCompensar());
		campos[4].setInformacao(operacoes.getAliquotaImposto());
		campos[5].setInformacao(operacoes.getImpostoDevido());
	}

	/** Shows this month of the dependent's variable income. */
	public final void carregarDependente(ItemRendaVariavelDependente dependente) {
		carregarMes(dependente.getRendaVariavel().getGanhosPorIndice(indiceMes));
	}

	/** The month's name, the title of its tab. */
	@Override
	public final String getText() {
		return NOMES_MESES[indiceMes];
	}

	// ---- a click on a label puts the cursor in its field

	final void cliqueResultadoComuns(MouseEvent evento) {
		comuns[0].getComponenteFoco().requestFocusInWindow();
	}

	final void cliqueResultadoDayTrade(MouseEvent evento) {
		dayTrade[0].getComponenteFoco().requestFocusInWindow();
	}

	final void cliqueNegativoAnteriorComuns(MouseEvent evento) {
		comuns[1].getComponenteFoco().requestFocusInWindow();
	}

	final void cliqueNegativoAnteriorDayTrade(MouseEvent evento) {
		dayTrade[1].getComponenteFoco().requestFocusInWindow();
	}

	final void cliqueIrFonteDayTrade(MouseEvent evento) {
		irFonteDayTrade.getComponenteFoco().requestFocusInWindow();
	}

	final void cliqueImpostoRetidoLei11033(MouseEvent evento) {
		impostoRetidoFonteLei11033.getComponenteFoco().requestFocusInWindow();
	}

	final void cliqueImpostoPago(MouseEvent evento) {
		impostoPago.getComponenteFoco().requestFocusInWindow();
	}
}
