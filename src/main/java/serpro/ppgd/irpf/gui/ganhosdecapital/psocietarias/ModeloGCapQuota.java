package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoGCapQuota;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosGCapQuota;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

public final class ModeloGCapQuota extends ColecaoTableModel {

	/**
	 * Labels for species codes 1 to 4, indexed by code minus one. The same instances are shared by
	 * every row with that code.
	 */
	private Alfa[] especies = new Alfa[] {
			new Alfa("Ação preferencial nominativa"),
			new Alfa("Ação ordinária nominativa"), new Alfa("Quota"),
			new Alfa("Outras"), };

	/**
	 * @param colecaoDadosHomologados
	 *            ColecaoGCapQuota
	 */
	public ModeloGCapQuota(ColecaoGCapQuota colecaoDadosHomologados) {
		super(colecaoDadosHomologados);
		especies[0].setConteudo("Ação preferencial nominativa");
		especies[1].setConteudo("Ação ordinária nominativa");
		especies[2].setConteudo("Quota");
		especies[3].setConteudo("Outras");

	}

	/**
	 * @param rowIndex
	 *            int
	 * @param columnIndex
	 *            int
	 * @return Informacao
	 */
	@Override
	public final Informacao getInformacao(int rowIndex, int columnIndex) {
		Informacao valor = null;
		// The cast needs only a Colecao, and rows are read from recuperarLista by position.
		Colecao colecao = (Colecao) getColecao();
		ItemDadosGCapQuota item = (ItemDadosGCapQuota) colecao.recuperarLista()
				.get(rowIndex);
		switch (columnIndex) {
		case 0:
			// Code 3 gives especies[2], "Quota". A code outside 1 to 4 throws
			// ArrayIndexOutOfBoundsException.
			valor = especies[item.getCodigoEspecie().asInteger() - 1];
			break;
		case 1:
			valor = item.getQuantidadeAlienada();
			break;
		case 2:
			valor = item.getValorPonderado();
			break;
		case 3:
			valor = item.getValorCusto();
			break;
		default:
			break;
		}

		return valor;
	}

	/**
	 * @param rowIndex
	 *            int
	 * @param columnIndex
	 *            int
	 * @return boolean
	 */
	@Override
	public final boolean isCellEditable(int rowIndex, int columnIndex) {
		// The table is read-only, and setValueAt below ignores writes.
		return false;
	}

	/**
	 * @param value
	 *            Object
	 * @param rowIndex
	 *            int
	 * @param columnIndex
	 *            int
	 */
	@Override
	public final void setValueAt(Object value, int rowIndex, int columnIndex) {
		//Não faz nada
	}

	/**
	 * @param column
	 *            int
	 * @return String
	 */
	@Override
	public final String getColumnName(int column) {
		String nomeColuna;
		switch (column) {
		case 0:
			nomeColuna = "<html><center>Esp\u00E9cie de participa\u00E7\u00E3o "
					+ "<br>societ\u00E1ria</center></html>";
			break;
		case 1:
			nomeColuna = "<html><center>Quantidade de "
					+ "<br>quotas/a\u00E7\u00F5es alienadas</center></html>";
			break;
		case 2:
			nomeColuna = "<html><center>Custo m\u00E9dio "
					+ "<br>ponderado/unit\u00E1rio (R$)</center></html>";
			break;
		case 3:
			nomeColuna = "<html><center>Custo total de "
					+ "<br>aquisi\u00E7\u00E3o (R$)</center></html>";
			break;
		default:
			nomeColuna = null;
			break;
		}
		return nomeColuna;
	}

	/**
	 * @return int
	 */
	@Override
	public final int getColumnCount() {
		return 4; // Esp. Participação Societária, Qtde de Quotas/Ações
		// Alinadas, Custo Médio Ponderado/Unitário, Custo Total de Aquisição
	}

	/**
	 * @param rowIndex
	 *            int
	 * @param columnIndex
	 *            int
	 * @return Object
	 */
	@Override
	public final Object getValueAt(int rowIndex, int columnIndex) {
		// There is no label column here, unlike ModeloCPGC, so column 0 is the species.
		return getInformacao(rowIndex, columnIndex);
	}

}
