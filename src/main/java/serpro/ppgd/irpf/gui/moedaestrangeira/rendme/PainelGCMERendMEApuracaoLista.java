package serpro.ppgd.irpf.gui.moedaestrangeira.rendme;


import javax.swing.JComponent;
import javax.swing.JScrollPane;

import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabelaPadrao;
import serpro.ppgd.irpf.gui.moedaestrangeira.TabelaParcelasME;
import serpro.ppgd.irpf.moedaestrangeira.rendme.ColecaoParcelaApuracaoME;
import serpro.ppgd.irpf.moedaestrangeira.rendme.DadoME;

/** Tab "Apuração-M. Estrang." of an item received in installments: one row per installment and the totals. */
public class PainelGCMERendMEApuracaoLista extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final TabelaPadrao tabela;

	public PainelGCMERendMEApuracaoLista(ColecaoParcelaApuracaoME parcelas, DadoME dado) {
		TabelaParcelasME modelo = new TabelaParcelasME(parcelas);
		modelo.setDadoME(dado);
		tabela = new TabelaPadrao(modelo);
		tabela.getTableHeader().setPreferredSize(new java.awt.Dimension(0, 90));
		comTitulo("Apuração em Moeda Estrangeira - Parcelas", new JScrollPane(tabela));
	}

	@Override
	public JComponent getComponent() {
		return tabela;
	}
}
