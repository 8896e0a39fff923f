package serpro.ppgd.irpf.gui.moedaestrangeira.rendreais;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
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
		setBackground(new Color(241, 245, 249));
		setLayout(new BorderLayout(0, 5));
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		JLabel titulo = new JLabel("Apuração em Reais - Parcelas");
		titulo.setFont(new Font("Arial", Font.BOLD, 12));
		titulo.setForeground(new Color(0, 74, 106));
		add(titulo, BorderLayout.NORTH);
		add(new JScrollPane(tabela), BorderLayout.CENTER);
	}

	@Override
	public JComponent getComponent() {
		return tabela;
	}
}
