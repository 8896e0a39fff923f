package serpro.ppgd.irpf.gui.resumo;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JEditInteiro;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.PainelAbaAb;
import serpro.ppgd.irpf.resumo.CalculoImposto;

/**
 * Tab "Parcelamento" of the tax calculation: the balance to pay, the number of quotas and the
 * value of each, and the automatic debit of the quotas (with the debit of the first quota).
 */
public class PainelAbaParcelamento extends PainelAbaAb {

	private static final long serialVersionUID = 1L;

	/** Read by the quotas observer (only a shown field warns about quotas). */
	JEditInteiro campoQuotas = new JEditInteiro();

	/** Read by the automatic debit observer (only a shown field warns about the debit). */
	JButtonGroupPanel campoDebitoAutomatico = new JButtonGroupPanel();

	private final JButtonGroupPanel campoPrimeiraQuota = new JButtonGroupPanel();

	private final JEditValor campoSaldo = new JEditValor();

	private final JEditValor campoValorQuota = new JEditValor();

	/** The rows of the automatic debit, which only the annual adjustment offers. */
	final JComponent[] componentesDebito;

	private int linha;

	public PainelAbaParcelamento(ContainerTab tab) {
		super(tab);
		setBackground(Color.WHITE);
		setLayout(new GridBagLayout());

		campoSaldo.setInformacaoAssociada("resumo.calculoImposto.saldoImpostoPagar");
		campoQuotas.setInformacaoAssociada("resumo.calculoImposto.numQuotas");
		campoValorQuota.setInformacaoAssociada("resumo.calculoImposto.valorQuota");
		campoDebitoAutomatico.setInformacaoAssociada("resumo.calculoImposto.debitoAutomatico");
		campoPrimeiraQuota.setInformacaoAssociada("resumo.calculoImposto.indicadorPrimeiraQuota");

		campoDebitoAutomatico.add(opcao("Sim", "autorizado"));
		campoDebitoAutomatico.add(opcao("N\u00e3o", "N"));
		campoPrimeiraQuota.add(opcao("Sim", "1"));
		campoPrimeiraQuota.add(opcao("N\u00e3o", "0"));

		linha("Saldo de imposto a pagar", campoSaldo);
		linha("N\u00famero de quotas", campoQuotas);
		linha("Valor da quota", campoValorQuota);
		JLabel labelDebito = linha("D\u00e9bito autom\u00e1tico", campoDebitoAutomatico);
		JLabel labelPrimeira = linha("D\u00e9bito autom\u00e1tico da 1\u00aa quota ou quota \u00fanica", campoPrimeiraQuota);
		componentesDebito = new JComponent[] { labelDebito, campoDebitoAutomatico, labelPrimeira, campoPrimeiraQuota };

		GridBagConstraints resto = new GridBagConstraints();
		resto.gridy = linha;
		resto.weighty = 1;
		add(new JPanel(null) {
			private static final long serialVersionUID = 1L;
			{
				setOpaque(false);
			}
		}, resto);

		campoQuotas.addFocusListener(new FocoQuotasMarcaAlteracao(this));
		campoDebitoAutomatico.getComponenteFoco().addFocusListener(new FocoDebitoAutomaticoMarcaAlteracao(this));
		for (PPGDRadioItem r : campoDebitoAutomatico.getOpcoes()) {
			r.addFocusListener(new FocoOpcaoDebitoAutomaticoMarcaAlteracao(this));
		}
		for (PPGDRadioItem r : campoPrimeiraQuota.getOpcoes()) {
			r.addFocusListener(new FocoOpcaoPrimeiraQuotaMarcaAlteracao(this));
		}

		CalculoImposto imposto = IRPFFacade.getInstancia().getResumo().getCalculoImposto();
		imposto.getNumQuotas().addObservador(new ObservadorQuotas(this));
		imposto.getDebitoAutomatico().addObservador(new ObservadorDebitoAutomatico(this));
		imposto.getSaldoImpostoPagar().addObservador(new ObservadorSaldoImpostoPagar(this, imposto));
		imposto.getImpostoRestituir().addObservador(new ObservadorImpostoRestituir(this, imposto));
		atualizarParcelamento(imposto);
	}

	private JLabel linha(String rotulo, JComponent campo) {
		JLabel label = rotulo(rotulo);
		label.setLabelFor(campo);
		campo.getAccessibleContext().setAccessibleName(rotulo);
		campo.setBackground(Color.WHITE);
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = linha++;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(4, 8, 4, 8);
		add(label, c);
		c.gridx = 1;
		c.weightx = 1;
		c.fill = GridBagConstraints.NONE;
		add(campo, c);
		if (campo instanceof JEditValor || campo instanceof JEditInteiro) {
			campo.setPreferredSize(new java.awt.Dimension(140, campo.getPreferredSize().height));
		}
		return label;
	}

	/** Shows the quotas again after the number of quotas changed. */
	final void atualizarQuotas() {
		atualizarParcelamento(IRPFFacade.getInstancia().getResumo().getCalculoImposto());
	}

	/** After the notice about quotas, the number of quotas gets the focus back. */
	final void tratarQuotasAlteradas() {
		campoQuotas.requestFocusInWindow();
	}

	/**
	 * The quotas and the automatic debit are answered only with a balance to pay; the number of
	 * quotas only when it may be more than one.
	 */
	final void atualizarParcelamento(CalculoImposto imposto) {
		boolean saldo = imposto.getSaldoImpostoPagar().comparacao(">", "0,00");
		campoQuotas.setEnabled(saldo && imposto.getNumQuotas().getLimiteMaximo() > 1);
		campoDebitoAutomatico.setEnabled(saldo);
		campoPrimeiraQuota.setEnabled(saldo);
		repaint();
	}

	@Override
	public String getText() {
		return "Parcelamento";
	}

	@Override
	public String getTitulo() {
		return getText();
	}

	@Override
	public JComponent getComponent() {
		return campoQuotas;
	}
}
