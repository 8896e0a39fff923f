package serpro.ppgd.irpf.gui.moedaestrangeira.rendreaisme;

import serpro.ppgd.irpf.gui.moedaestrangeira.PainelCamposGCME;
import serpro.ppgd.irpf.moedaestrangeira.Identificacao;
import serpro.ppgd.irpf.moedaestrangeira.rendreaisme.ItemDadosRendReaisME;

/** Tab "Identificação" of an item received in reais and foreign currency (or in either). */
public class PainelGCMERendReaisMEIdentificacao extends PainelCamposGCME {

	private static final long serialVersionUID = 1L;

	public PainelGCMERendReaisMEIdentificacao(ItemDadosRendReaisME rendimento) {
		this(rendimento.getIdentificacao());
	}

	/** The identification of an item of any of the three kinds. */
	public PainelGCMERendReaisMEIdentificacao(Identificacao identificacao) {
		super("Identificação do Bem");
		adicionar("CPF", identificacao.getCpf());
		adicionar("Número do item", identificacao.getNumeroItem());
		adicionar("Discriminação do bem, direito ou aplicação financeira", identificacao.getDescricaoBem());
		adicionar("Recebido em prestações (S/N)", identificacao.getIndicadorPrestacao());
	}
}
