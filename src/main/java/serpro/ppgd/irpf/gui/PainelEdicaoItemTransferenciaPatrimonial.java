package serpro.ppgd.irpf.gui;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ColecaoItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.irpf.ItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.negocio.Informacao;

/** Edits one row of the transferências patrimoniais quadro: beneficiary, donor or estate, value. */
public class PainelEdicaoItemTransferenciaPatrimonial extends PainelEdicaoItemQuadroAb {

	private static final long serialVersionUID = 1L;

	private final ItemQuadroTransferenciaPatrimonial item;

	public PainelEdicaoItemTransferenciaPatrimonial(ColecaoItemQuadroTransferenciaPatrimonial colecao, ItemQuadroTransferenciaPatrimonial item,
			boolean alteracao) {
		super(colecao, item, alteracao);
		this.item = item;
		beneficiario(item.getTipo(), item.getCpfBeneficiario());
		linha("CPF/CNPJ do Doador/Esp\u00f3lio", new JEditNI(), item.getNiDoadorEspolio(), true);
		JEditAlfa nome = new JEditAlfa();
		nome.setMaxChars(60);
		linha("Nome do Doador/Esp\u00f3lio", nome, item.getNomeDoadorEspolio(), false);
		linha("Valor", new JEditValor(), item.getValor(), true);
		adicionarBotoes();
	}

	@Override
	protected Informacao getValor() {
		return item.getValor();
	}
}
