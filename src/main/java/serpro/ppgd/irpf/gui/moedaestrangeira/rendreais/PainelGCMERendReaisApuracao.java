package serpro.ppgd.irpf.gui.moedaestrangeira.rendreais;

import serpro.ppgd.irpf.gui.moedaestrangeira.PainelCamposGCME;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.DadoReais;

/** Tab "Apuração-Reais" of an item received at once: the gain and the tax in reais. */
public class PainelGCMERendReaisApuracao extends PainelCamposGCME {

	private static final long serialVersionUID = 1L;

	public PainelGCMERendReaisApuracao(DadoReais dado) {
		super("Apuração em Reais");
		adicionar("Valor de alienação - R$", dado.getAlienacao());
		adicionar("Custo de aquisição - R$", dado.getAquisicao());
		adicionar("Ganho de capital 1 - R$", dado.getGanhoCapital1());
		adicionar("Redução Lei nº 7.713/1988 - R$", dado.getReducao7713());
		adicionar("Redução Lei nº 11.196/2005 - R$", dado.getReducaoMP252());
		adicionar("Ganho de capital 2 - R$", dado.getGanhoCapital2());
		adicionar("Isenção aquisição imóvel residencial - R$", dado.getCompensacaoMP252());
		adicionar("Ganho de capital 3 - R$", dado.getGanhoCapital3());
		adicionar("Imposto devido - R$", dado.getTotalImpostoDevido());
		adicionar("Imposto pago - R$", dado.getTotalImpostoPago());
	}
}
