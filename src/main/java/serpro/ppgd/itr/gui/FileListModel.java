package serpro.ppgd.itr.gui;

import java.io.File;

import javax.swing.table.AbstractTableModel;

import serpro.ppgd.itr.ITRFacade;

/**
 * Os arquivos de declaração de uma pasta, um por linha: a declaração (DeclarationCell, mostrada
 * pelo NIRF), o imóvel, o contribuinte, o tipo e o número do recibo, quando transmitida.
 */
public class FileListModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	private static final String[] COLUNAS = { "NIRF", "Nome do Imóvel", "CPF/CNPJ", "Nome do Contribuinte", "Tipo", "Recibo" };

	private File[] arquivos;

	private DeclarationCell[] resumos;

	public FileListModel(File[] arquivos) {
		setArquivos(arquivos);
	}

	public File[] getArquivos() {
		return arquivos;
	}

	/** Troca os arquivos (uma pasta ilegível dá null: lista vazia). */
	public void setArquivos(File[] arquivos) {
		this.arquivos = arquivos == null ? new File[0] : arquivos;
		resumos = new DeclarationCell[this.arquivos.length];
		for (int i = 0; i < this.arquivos.length; i++) {
			resumos[i] = ITRFacade.obterIdImovelDecGravada(this.arquivos[i]);
		}
		fireTableDataChanged();
	}

	public int getRowCount() {
		return arquivos.length;
	}

	public int getColumnCount() {
		return COLUNAS.length;
	}

	@Override
	public String getColumnName(int coluna) {
		return COLUNAS[coluna];
	}

	@Override
	public Class<?> getColumnClass(int coluna) {
		return coluna == 0 ? DeclarationCell.class : String.class;
	}

	public Object getValueAt(int linha, int coluna) {
		DeclarationCell resumo = resumos[linha];
		switch (coluna) {
		case 0:
			return resumo;
		case 1:
			return resumo.getNomeImovel();
		case 2:
			return resumo.getNiContribuinte();
		case 3:
			return resumo.getNomeContribuinte();
		case 4:
			return resumo.isRetificadora() ? "Retificadora" : "Original";
		default:
			return resumo.getRecibo();
		}
	}
}
