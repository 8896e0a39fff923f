package serpro.ppgd.irpf.gui.dialogs;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import classes.DeclaracaoManager;
import classes.RegistroArquivo;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.util.UtilitariosString;

/**
 * The delivery files (.DEC) of a folder, one per row, sorted by name: the declarant's CPF and name
 * and the kind of declaration read from the file's header, and its status — saved for delivery,
 * or transmitted with the number of the receipt found beside it.
 */
final class ModeloArquivosDeclaracao extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	private static final String[] COLUNAS = { "CPF", "Nome", "Declara\u00e7\u00e3o", "Situa\u00e7\u00e3o" };

	private final List<File> arquivos = new ArrayList<File>();

	private final List<IdentificadorDeclaracao> identificadores = new ArrayList<IdentificadorDeclaracao>();

	private final List<String> recibos = new ArrayList<String>();

	/** The rows of the files (null: none). */
	void setArquivos(File[] lista) {
		arquivos.clear();
		identificadores.clear();
		recibos.clear();
		if (lista != null) {
			File[] ordenados = lista.clone();
			Arrays.sort(ordenados);
			for (File arquivo : ordenados) {
				arquivos.add(arquivo);
				identificadores.add(lerIdentificador(arquivo));
				recibos.add(RegistroArquivo.lerNumeroRecibo(RegistroArquivo.getArquivoRecibo(arquivo)));
			}
		}
		fireTableDataChanged();
	}

	/** The identifier in the file's header and identification; an empty one when it cannot be read. */
	private static IdentificadorDeclaracao lerIdentificador(File arquivo) {
		try {
			return new DeclaracaoManager(RegistroArquivo.ARQ_IRPF, arquivo).lerDeclaracaoSemRecibo();
		} catch (RuntimeException e) {
			return new IdentificadorDeclaracao();
		}
	}

	File getArquivo(int linha) {
		return arquivos.get(linha);
	}

	public int getRowCount() {
		return arquivos.size();
	}

	public int getColumnCount() {
		return COLUNAS.length;
	}

	@Override
	public String getColumnName(int coluna) {
		return COLUNAS[coluna];
	}

	public Object getValueAt(int linha, int coluna) {
		IdentificadorDeclaracao id = identificadores.get(linha);
		switch (coluna) {
		case 0:
			return id.getCpf().isVazio() ? arquivos.get(linha).getName() : id.getCpf().getConteudoFormatado();
		case 1:
			return id.getNome().getConteudoFormatado();
		case 2:
			return (id.isEspolio() ? "Final de Esp\u00f3lio" : id.isSaida() ? "Sa\u00edda Definitiva" : "Ajuste Anual")
					+ (id.isRetificadora() ? " - Retificadora" : " - Original");
		default:
			String recibo = recibos.get(linha);
			return recibo == null ? "Gravada para entrega" : "Transmitida - Recibo " + UtilitariosString.formataComPontos(recibo, 2);
		}
	}
}
