package serpro.ppgd.irpf.gui.moedaestrangeira.rendme;

import serpro.ppgd.irpf.gui.moedaestrangeira.PainelCamposGCME;
import serpro.ppgd.irpf.moedaestrangeira.rendme.DadoME;

/** Tab "Apuração-M. Estrang." of an item received at once: the gain in foreign currency and in reais. */
public class PainelGCMERendMEApuracao extends PainelCamposGCME {

	private static final long serialVersionUID = 1L;

	public PainelGCMERendMEApuracao(DadoME dado) {
		super("Apuração em Moeda Estrangeira");
		adicionar("Valor recebido - US$", dado.getTotalRecebidoParcelas());
		adicionar("Custo de aquisição - US$", dado.getTotalCustoParcelas());
		adicionar("Ganho de capital 1 - US$", dado.getGanhoCapital1());
		adicionar("Ganho de capital 1 - R$", dado.getGanhoCapital1Reais());
		adicionar("Redução Lei nº 7.713/1988 - R$", dado.getReducao7713());
		adicionar("Redução Lei nº 11.196/2005 - R$", dado.getReducaoMP252());
		adicionar("Ganho de capital 2 - R$", dado.getGanhoCapital2());
		adicionar("Isenção aquisição imóvel residencial - R$", dado.getCompensacaoMP252());
		adicionar("Ganho de capital 3 - R$", dado.getGanhoCapital3());
		adicionar("Imposto devido - R$", dado.getTotalImpostoDevido());
		adicionar("Imposto pago - R$", dado.getTotalImpostoPago());
	}
}
