package serpro.ppgd.irpf.gui.dialogs;

import java.util.List;

import javax.swing.table.AbstractTableModel;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

/** The saved declarations (IRPFFacade.getListaIdDeclaracoes), one per row: CPF, name, kind and model. */
final class ModeloListaDeclaracoes extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	private static final String[] COLUNAS = { "CPF", "Nome", "Tipo", "Modelo" };

	private List<?> declaracoes;

	ModeloListaDeclaracoes() {
		atualizar();
	}

	/** Reads the list of declarations again. */
	void atualizar() {
		declaracoes = IRPFFacade.getListaIdDeclaracoes().recuperarLista();
		fireTableDataChanged();
	}

	IdentificadorDeclaracao getDeclaracao(int linha) {
		return (IdentificadorDeclaracao) declaracoes.get(linha);
	}

	public int getRowCount() {
		return declaracoes.size();
	}

	public int getColumnCount() {
		return COLUNAS.length;
	}

	@Override
	public String getColumnName(int coluna) {
		return COLUNAS[coluna];
	}

	public Object getValueAt(int linha, int coluna) {
		IdentificadorDeclaracao id = getDeclaracao(linha);
		switch (coluna) {
		case 0:
			return id.getCpf().getConteudoFormatado();
		case 1:
			return id.getNome().getConteudoFormatado();
		case 2:
			return id.isEspolio() ? "Final de Esp\u00f3lio" : id.isSaida() ? "Sa\u00edda Definitiva" : "Ajuste Anual";
		default:
			return id.isCompleta() ? "Completa" : "Simplificada";
		}
	}
}
