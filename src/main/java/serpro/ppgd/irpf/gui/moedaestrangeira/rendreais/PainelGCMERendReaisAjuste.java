package serpro.ppgd.irpf.gui.moedaestrangeira.rendreais;

import serpro.ppgd.irpf.gui.moedaestrangeira.PainelCamposGCME;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.DadoReais;

/** Tab "Ajuste-Reais" of an item received in installments whose last installment came in the year. */
public class PainelGCMERendReaisAjuste extends PainelCamposGCME {

	private static final long serialVersionUID = 1L;

	public PainelGCMERendReaisAjuste(DadoReais dado) {
		super("Ajuste em Reais");
		adicionar("Ganho de capital 3 - R$", dado.getGanhoCapital3());
		adicionar("Redução - R$", dado.getReducaoAjuste());
		adicionar("Ganho de capital 4 - R$", dado.getGanhoCapital4());
		adicionar("Redução Lei nº 11.196/2005 - R$", dado.getReducaoAjusteMP());
		adicionar("Ganho de capital 5 - R$", dado.getGanhoCapital5());
		adicionar("Isenção aquisição imóvel residencial - R$", dado.getCompensacaoAjusteMP());
		adicionar("Ganho de capital 6 - R$", dado.getGanhoCapital6());
		adicionar("Imposto devido no ajuste - R$", dado.getImpostoAjuste());
		adicionar("Imposto pago no ajuste - R$", dado.getImpostoPagoAjuste());
		adicionar("Saldo de imposto a pagar - R$", dado.getSaldoImpostoAjuste());
	}
}
