package serpro.ppgd.irpf.gui.ganhosdecapital;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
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
		setBackground(new Color(241, 245, 249));
		setLayout(new BorderLayout(0, 5));
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		JLabel titulo = new JLabel("Adquirentes");
		titulo.setFont(new Font("Arial", Font.BOLD, 12));
		titulo.setForeground(new Color(0, 74, 106));
		add(titulo, BorderLayout.NORTH);
		add(new JScrollPane(tabela), BorderLayout.CENTER);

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
