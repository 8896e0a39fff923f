/*
 * Reuses PainelQuadroAuxiliarValorDetalhadoLista, including its table, editing and deletion, and
 * changes only how a new row is created.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;

import classes.IconLoader;
import serpro.ppgd.irpf.ColecaoItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhadoParcIsentaAposentadoria;

public class PainelQuadroAuxiliarValorDetalhadoParcIsentaAposentadoriaLista extends PainelQuadroAuxiliarValorDetalhadoLista {

	public PainelQuadroAuxiliarValorDetalhadoParcIsentaAposentadoriaLista( ColecaoItemQuadroTransporteDetalhado lista, String textoAjuda) {
		super(lista, textoAjuda);
	}
	

	/**
	 * Creates an ItemQuadroTransporteDetalhadoParcIsentaAposentadoria from the collection's
	 * declaration and opens it in the same PainelEdicaoItemTransporteDetalhado with false. It then
	 * refreshes the inherited DetailedTransportTableModel.
	 */
	@Override
	public final void incluir(ActionEvent arg0) {
		ColecaoItemQuadroTransporteDetalhado colecao = (ColecaoItemQuadroTransporteDetalhado) this.getColecao();
		ItemQuadroTransporteDetalhadoParcIsentaAposentadoria itemDetalhadoParcIsentaAposentadoria = new ItemQuadroTransporteDetalhadoParcIsentaAposentadoria((DeclaracaoIRPF) colecao.getDec().get());
		PainelEdicaoItemTransporteDetalhado tabela = new PainelEdicaoItemTransporteDetalhado(colecao, itemDetalhadoParcIsentaAposentadoria, false);
		IconLoader.exibirDialogo(tabela, true, "Rendimentos", false);
		((DetailedTransportTableModel) this.getOptions().getModel()).fireTableDataChanged();
	}
}
