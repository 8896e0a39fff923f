package serpro.ppgd.irpf.gui.ganhosdecapital;


import javax.swing.JComponent;
import javax.swing.JScrollPane;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoAdquirentes;
import serpro.ppgd.irpf.ganhosdecapital.ItemAdquirente;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosGCap;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Tab "Adquirentes" of a GCAP detail screen: the buyer (CPF/CNPJ and name) of the sold item, in a
 * read-only table.
 */
public class PainelAdquirentes extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final TabelaAdquirentes tabela = new TabelaAdquirentes();

	public PainelAdquirentes(ItemDadosGCap item) {
		comTitulo("Adquirentes", new JScrollPane(tabela));

		ColecaoAdquirentes adquirentes = new ColecaoAdquirentes();
		if (!item.getCGCCPFAdquirente().isVazio() || !item.getNomeAdquirente().isVazio()) {
			ItemAdquirente adquirente = (ItemAdquirente) adquirentes.recuperarLista().get(adquirentes.novoObjeto());
			adquirente.getNi().setConteudo(item.getCGCCPFAdquirente().naoFormatado());
			adquirente.getNome().setConteudo(item.getNomeAdquirente().naoFormatado());
		}
		((AdquirentesTableModel) tabela.getModel()).setColecao(adquirentes);
	}

	@Override
	public JComponent getComponent() {
		return tabela;
	}
}
