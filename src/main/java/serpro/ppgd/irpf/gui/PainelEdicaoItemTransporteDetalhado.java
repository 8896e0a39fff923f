package serpro.ppgd.irpf.gui;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCNPJ;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.ColecaoItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;
import serpro.ppgd.negocio.Informacao;

/** Edits one row of a detailed quadro auxiliar: beneficiary, paying source (CNPJ and name), value. */
public class PainelEdicaoItemTransporteDetalhado extends PainelEdicaoItemQuadroAb {

	private static final long serialVersionUID = 1L;

	private final ItemQuadroTransporteDetalhado item;

	public PainelEdicaoItemTransporteDetalhado(ColecaoItemQuadroTransporteDetalhado colecao, ItemQuadroTransporteDetalhado item, boolean alteracao) {
		super(colecao, item, alteracao);
		this.item = item;
		beneficiario(item.getTipo(), item.getCpfBeneficiario());
		linha("CNPJ da Fonte Pagadora", new JEditCNPJ(), item.getCnpjEmpresa(), true);
		JEditAlfa nome = new JEditAlfa();
		nome.setMaxChars(60);
		linha("Nome da Fonte Pagadora", nome, item.getNomeFonte(), false);
		linha("Valor", new JEditValor(), item.getValor(), true);
		adicionarBotoes();
	}

	@Override
	protected Informacao getValor() {
		return item.getValor();
	}
}
