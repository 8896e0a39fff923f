/*
 * Presents a CPGC collection as a fixed table of thirteen rows and six columns. load copies each
 * collection item into the slot for its receipt month and sums four amounts into the last slot.
 * getValueAt and getInformacao then read those slots back by row and column. The table is
 * read-only: no cell is editable and setValueAt ignores its input.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import java.util.List;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoCPGC;
import serpro.ppgd.irpf.ganhosdecapital.ItemDadosCPGC;
import serpro.ppgd.irpf.gui.ModeloDados;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 *
 * Modelo (MVC) para a JTable utilizada no Demonstrativo do CPGC
 *
 */
public final class CpgcAltTableModel extends ModeloDados {
	// um item por mês (0 a 11) e o total na última posição (12)
	private ItemDadosCPGC[] itensMensais;

	public CpgcAltTableModel(ColecaoCPGC colecao) {
		super(colecao);
		itensMensais = new ItemDadosCPGC[] { new ItemDadosCPGC(), new ItemDadosCPGC(), new ItemDadosCPGC(),
				new ItemDadosCPGC(), new ItemDadosCPGC(), new ItemDadosCPGC(), new ItemDadosCPGC(), new ItemDadosCPGC(),
				new ItemDadosCPGC(), new ItemDadosCPGC(), new ItemDadosCPGC(), new ItemDadosCPGC(),
				new ItemDadosCPGC() };
	}

	@Override
	public void load(ObjetoNegocio objeto) {
		super.load(objeto);
		// A load that runs before the array is assigned, such as one reached during
		// super(colecao), finds it null and skips the monthly rebuild.
		if (itensMensais != null) {
			// Every slot, the total included, is replaced with a fresh item, so months absent from
			// the collection and the running total carry nothing over from a previous load.
			for (int i = 0; i < itensMensais.length; i++) {
				itensMensais[i] = new ItemDadosCPGC();
			}
			for (ItemDadosCPGC item : (List<ItemDadosCPGC>) (List) ((Colecao) objeto).recuperarLista()) {
				// An item for month 3 goes to slot 2; when two items share a month, the later one
				// in the list takes the slot.
				int indice = item.getMesRecebimento().asInteger() - 1;
				itensMensais[indice] = item;
			}
			// Sums over the whole list, so an item displaced by a same-month duplicate still
			// counts in the total; the deferral percentage is not summed, so the total row keeps
			// the fresh item's value there.
			for (ItemDadosCPGC item : (List<ItemDadosCPGC>) (List) ((Colecao) objeto).recuperarLista()) {
				itensMensais[12].getRecebido().append('+', item.getRecebido());
				itensMensais[12].getGanhoCapital().append('+', item.getGanhoCapital());
				itensMensais[12].getImpostoDevido().append('+', item.getImpostoDevido());
				itensMensais[12].getImpostoPago().append('+', item.getImpostoPago());
			}
		}
	}

	@Override
	public Informacao getInformacao(int linha, int coluna) {
		ItemDadosCPGC item = itensMensais[linha];
		// Column 0 yields null here; getValueAt serves it from the row label instead.
		switch (coluna) {
		case 1:
			return item.getRecebido();
		case 2:
			return item.getPercentDiferimento();
		case 3:
			return item.getGanhoCapital();
		case 4:
			return item.getImpostoDevido();
		case 5:
			return item.getImpostoPago();
		default:
			break;
		}
		return null;
	}

	@Override
	public boolean isCellEditable(int linha, int coluna) {
		return false;
	}

	@Override
	public void setValueAt(Object valor, int linha, int coluna) {
	}

	@Override
	public String getColumnName(int coluna) {
		switch (coluna) {
		case 0:
			return "<html><center>Mês<br>&nbsp;</center></html>";
		case 1:
			return "<html><center>Valor<br>recebido</center></html>";
		case 2:
			return "<html><center>Ganho de<br>capital (%)</center></html>";
		case 3:
			return "<html><center>Ganho de capital<br>Resultado 5</center></html>";
		case 4:
			return "<html><center>Imposto devido<br>(Res. 5 x 15%)</center></html>";
		case 5:
			return "<html><center>Imposto pago<br>&nbsp;</center></html>";
		default:
			break;
		}
		return null;
	}

	@Override
	public int getColumnCount() {
		return 6;
	}

	@Override
	public int getRowCount() {
		// Fixed at thirteen, twelve months plus the total, however many items the collection
		// holds.
		return 13;
	}

	@Override
	public Object getValueAt(int linha, int coluna) {
		if (coluna == 0) {
			return getRotuloLinha(linha);
		}
		return getInformacao(linha, coluna);
	}
}
