package serpro.ppgd.irpf.ganhosdecapital;

import java.util.List;

import serpro.ppgd.irpf.P;
import serpro.ppgd.negocio.Colecao;

/** The instalments received of a GCAP disposal, with their totals. */
public class ColecaoCPGC extends Colecao {

	private P percentualDiferimento = new P(this, "Percentual de diferimento", 3, 6);

	private P totalValorRecebido = new P(this, "Total recebido");

	private P totalGanhoCapital = new P(this, "Total do ganho de capital");

	private P totalImpostoDevido = new P(this, "Total do imposto devido");

	private P totalImpostoRendaFonte = new P(this, "Total do imposto retido na fonte");

	private P totalImpostoAposComp = new P(this, "Total do imposto ap\u00f3s a compensa\u00e7\u00e3o");

	private P totalImpostoPago = new P(this, "Total do imposto pago");

	public ColecaoCPGC() {
		super(ItemDadosCPGC.class.getName());
	}

	public void objetoInserido(Object objeto) {
		calculaTotais();
	}

	public void objetoRemovido(Object objeto) {
		calculaTotais();
	}

	/** The totals of the instalments as they are. */
	private void calculaTotais() {
		P[] totais = { totalValorRecebido, totalGanhoCapital, totalImpostoDevido, totalImpostoRendaFonte, totalImpostoAposComp, totalImpostoPago };
		for (P total : totais) {
			total.clear();
		}
		for (ItemDadosCPGC item : (List<ItemDadosCPGC>) (List) recuperarLista()) {
			totalValorRecebido.append('+', item.getValorRecebido());
			totalGanhoCapital.append('+', item.getGanhoCapital());
			totalImpostoDevido.append('+', item.getImpostoDevido());
			totalImpostoRendaFonte.append('+', item.getImpostoRendaFonte());
			totalImpostoAposComp.append('+', item.getImpostoAposComp());
			totalImpostoPago.append('+', item.getImpostoPago());
		}
	}

	public P getPercentualDiferimento() {
		return percentualDiferimento;
	}

	public P getTotalValorRecebido() {
		return totalValorRecebido;
	}

	public P getTotalGanhoCapital() {
		return totalGanhoCapital;
	}

	public P getTotalImpostoDevido() {
		return totalImpostoDevido;
	}

	public P getTotalImpostoRendaFonte() {
		return totalImpostoRendaFonte;
	}

	public P getTotalImpostoAposComp() {
		return totalImpostoAposComp;
	}

	public P getTotalImpostoPago() {
		return totalImpostoPago;
	}
}
