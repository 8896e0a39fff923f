package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.irpf.atividaderural.ItemRebanho;
import serpro.ppgd.irpf.atividaderural.MovimentacaoRebanho;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.negocio.Informacao;

/**
 * The year's movement of the livestock, one row per kind: code, kind, then the heads (initial
 * stock, acquisitions, births, consumption and losses, sales) and the final stock, which follows.
 */
public class MovimentacaoRebanhoModel extends ColecaoTableModel {

	private static final long serialVersionUID = 1L;

	private static final String[] ESPECIES = { "Bovinos e bufalinos", "Su\u00ednos", "Caprinos", "Ovinos", "Outros" };

	private static final String[] TITULOS = { "C\u00f3digo", "Esp\u00e9cie", "Estoque inicial", "Aquisi\u00e7\u00f5es",
			"Nascimentos", "Consumo e perdas", "Vendas", "Estoque final" };

	public MovimentacaoRebanhoModel(MovimentacaoRebanho movimentacao) {
		super(movimentacao);
	}

	@Override
	public int getRowCount() {
		return ESPECIES.length;
	}

	@Override
	public int getColumnCount() {
		return TITULOS.length;
	}

	@Override
	public String getColumnName(int coluna) {
		return TITULOS[coluna];
	}

	private ItemRebanho item(int linha) {
		MovimentacaoRebanho movimentacao = (MovimentacaoRebanho) getColecao();
		switch (linha) {
		case 0:
			return movimentacao.getBovinos();
		case 1:
			return movimentacao.getSuinos();
		case 2:
			return movimentacao.getCaprinos();
		case 3:
			return movimentacao.getOvinos();
		default:
			return movimentacao.getOutros();
		}
	}

	@Override
	public Informacao getInformacao(int linha, int coluna) {
		ItemRebanho item = item(linha);
		switch (coluna) {
		case 2:
			return item.getEstoqueInicial();
		case 3:
			return item.getAquisicoes();
		case 4:
			return item.getNascidos();
		case 5:
			return item.getConsumoPerdas();
		case 6:
			return item.getVendas();
		case 7:
			return item.getEstoqueFinal();
		default:
			return null;
		}
	}

	@Override
	public Object getValueAt(int linha, int coluna) {
		if (coluna == 0) {
			return String.valueOf(linha + 1);
		}
		return coluna == 1 ? ESPECIES[linha] : super.getValueAt(linha, coluna);
	}

	@Override
	public boolean isCellEditable(int linha, int coluna) {
		return coluna > 1 && !getInformacao(linha, coluna).isReadOnly();
	}
}
