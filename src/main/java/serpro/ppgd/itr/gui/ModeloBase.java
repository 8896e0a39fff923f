package serpro.ppgd.itr.gui;

import javax.swing.table.AbstractTableModel;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Modelo das tabelas do programa sobre um objeto da declaração: cada célula é um campo
 * (Informacao), mostrado no seu formato.
 */
public abstract class ModeloBase extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	private final ObjetoNegocio objetoNegocio;

	protected ModeloBase(ObjetoNegocio objetoNegocio) {
		this.objetoNegocio = objetoNegocio;
	}

	public ObjetoNegocio getObjetoNegocio() {
		return objetoNegocio;
	}

	/** O campo da célula. */
	public abstract Informacao getValorCelula(int linha, int coluna);

	@Override
	public Object getValueAt(int linha, int coluna) {
		Informacao informacao = getValorCelula(linha, coluna);
		return informacao == null ? "" : informacao.getConteudoFormatado();
	}
}
