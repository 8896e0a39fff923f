package serpro.ppgd.irpf.gui.moedaestrangeira.rendreais;


import javax.swing.JComponent;
import javax.swing.JScrollPane;

import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabelaPadrao;
import serpro.ppgd.irpf.gui.moedaestrangeira.TabelaParcelasReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ColecaoParcelaApuracaoReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.DadoReais;

/** Tab "Apuração-Reais" of an item received in installments: one row per installment and the totals. */
public class PainelGCMERendReaisApuracaoLista extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final TabelaPadrao tabela;

	public PainelGCMERendReaisApuracaoLista(ColecaoParcelaApuracaoReais parcelas, DadoReais dado) {
		TabelaParcelasReais modelo = new TabelaParcelasReais(parcelas);
		modelo.setDadoReais(dado);
		tabela = new TabelaPadrao(modelo);
		tabela.getTableHeader().setPreferredSize(new java.awt.Dimension(0, 90));
		comTitulo("Apuração em Reais - Parcelas", new JScrollPane(tabela));
	}

	@Override
	public JComponent getComponent() {
		return tabela;
	}
}
