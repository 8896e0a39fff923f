package serpro.ppgd.irpf.gui.resumo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import classes.IconLoader;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.resumo.CalculoImposto;

/**
 * The screen "Cálculo do Imposto": the tax of the model the declaration follows, step by step, and
 * its result. A balance to pay shows its quotas and debit account; a tax to refund shows the
 * account to credit.
 */
public class PainelCalculoImposto extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final JLabel rotuloResultado = new JLabel();

	private final JEditValor valorResultado = new JEditValor();

	private final JFlipComponentes painelResultado = new JFlipComponentes();

	private final JPanel painelValores = new JPanel(new GridBagLayout());

	private int linha;

	public PainelCalculoImposto() {
		PlataformaPPGD.getPlataforma().setHelpID(this, getHelpText());
		setBackground(new Color(241, 245, 249));
		setLayout(new BorderLayout(0, 8));
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		painelValores.setBackground(Color.WHITE);
		painelValores.setBorder(BorderFactory.createTitledBorder(null, "C\u00e1lculo do imposto", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 12), new Color(0, 74, 106)));
		linha("Total de rendimentos tribut\u00e1veis", "totalRendimentosTributaveis");
		linha("Dedu\u00e7\u00f5es", "totalDeducoes");
		linha("Base de c\u00e1lculo do imposto", "baseCalculo");
		linha("Imposto", "imposto");
		linha("Dedu\u00e7\u00e3o de incentivo", "deducaoImposto");
		linha("Imposto devido", "impostoDevido");
		linha("Imposto devido RRA", "impostoDevidoRRA");
		linha("Total do imposto devido", "totalImpostoDevido");
		linha("Total do imposto pago", "totalImpostoPago");
		rotuloResultado.setFont(new Font("Arial", 1, 11));
		rotuloResultado.setForeground(new Color(0, 74, 106));
		adicionar(rotuloResultado, valorResultado);

		painelResultado.setOpaque(false);
		painelResultado.setComponenteA(new SubPainelParcelamentoInfoBancarias());
		painelResultado.setComponenteB(new SubPainelInformacoesBancarias());
		JPanel vazio = new JPanel();
		vazio.setOpaque(false);
		painelResultado.setComponenteC(vazio);

		add(painelValores, BorderLayout.NORTH);
		add(painelResultado, BorderLayout.CENTER);

		CalculoImposto imposto = IRPFFacade.getInstancia().getResumo().getCalculoImposto();
		ObservadorCalculoAtualiza atualiza = new ObservadorCalculoAtualiza(this);
		imposto.getSaldoImpostoPagar().addObservador(atualiza);
		imposto.getImpostoRestituir().addObservador(atualiza);
		IRPFFacade.getInstancia().getIdDeclaracaoAberto().getTipoDeclaracao().addObservador(new ObservadorCalculoRecalcula(this));
		atualizarImposto();
	}

	private void linha(String rotulo, String campo) {
		JLabel label = rotulo(rotulo);
		JEditValor valor = new JEditValor();
		valor.setInformacaoAssociada("resumo.calculoImposto." + campo);
		adicionar(label, valor);
	}

	private void adicionar(JLabel label, JEditValor valor) {
		linhaValor(painelValores, linha++, label, valor, 2);
	}

	/**
	 * Shows the result of the calculation: the balance to pay with its quotas, the tax to refund
	 * with the account to credit, or no tax due.
	 */
	final void atualizarImposto() {
		CalculoImposto imposto = IRPFFacade.getInstancia().getResumo().getCalculoImposto();
		if (imposto.getImpostoRestituir().comparacao(">", "0,00")) {
			rotuloResultado.setText("Imposto a restituir");
			valorResultado.setInformacao(imposto.getImpostoRestituir());
			painelResultado.exibeComponenteB();
		} else if (imposto.getSaldoImpostoPagar().comparacao(">", "0,00")) {
			rotuloResultado.setText("Saldo de imposto a pagar");
			valorResultado.setInformacao(imposto.getSaldoImpostoPagar());
			painelResultado.exibeComponenteA();
		} else {
			rotuloResultado.setText("Saldo de imposto a pagar");
			valorResultado.setInformacao(imposto.getSaldoImpostoPagar());
			painelResultado.exibeComponenteC();
		}
		valorResultado.getAccessibleContext().setAccessibleName(rotuloResultado.getText());
	}

	/** Calculates the tax of the open declaration again and shows it. */
	final void recalcularImposto() {
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();
		if (declaracao != null) {
			declaracao.calcularImposto();
		}
		atualizarImposto();
	}

	@Override
	public void refresh() {
		recalcularImposto();
	}

	@Override
	public String getTitulo() {
		return "C\u00e1lculo do Imposto";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/RE_calc.png");
	}

	@Override
	public JComponent getComponent() {
		return valorResultado;
	}

	@Override
	public String getHelpText() {
		return "calculo_imposto";
	}
}
