package serpro.ppgd.itr.gui;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/** Modelo de uma tabela sobre uma coleção da declaração; a coluna 0 numera os registros. */
public abstract class ModeloColecao extends ModeloBase {

	private static final long serialVersionUID = 1L;

	protected ModeloColecao(ObjetoNegocio colecao) {
		super(colecao);
	}

	@Override
	public int getRowCount() {
		return ((Colecao) getObjetoNegocio()).recuperarLista().size();
	}

	@Override
	public String getColumnName(int coluna) {
		return coluna == 0 ? "Item" : super.getColumnName(coluna);
	}

	/** Coluna 0: o número do registro (a partir de 1). */
	@Override
	public Informacao getValorCelula(int linha, int coluna) {
		Alfa item = new Alfa(null, "Item");
		item.setConteudo(String.valueOf(linha + 1));
		return item;
	}
}
