package serpro.ppgd.itr.gui.dialogs;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import serpro.ppgd.gui.pendencia.LinhaPendencia;
import serpro.ppgd.gui.pendencia.TablePendencia;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Pendencia;

/**
 * A tabela das pendências de uma declaração (tipo e texto, com o nome da ficha antes das suas
 * pendências); escolher uma pendência mostra a ficha do campo na declaração aberta.
 */
final class TabelaPendenciasItr extends TablePendencia {

	private static final long serialVersionUID = 1L;

	private static final class Modelo extends AbstractTableModel {

		private static final long serialVersionUID = 1L;

		private final List<LinhaPendencia> linhas = new ArrayList<LinhaPendencia>();

		public int getRowCount() {
			return linhas.size();
		}

		public int getColumnCount() {
			return 2;
		}

		@Override
		public String getColumnName(int coluna) {
			return coluna == 0 ? "Tipo" : "Pendência";
		}

		public Object getValueAt(int linha, int coluna) {
			LinhaPendencia l = linhas.get(linha);
			if (coluna == 0) {
				return l.getSeveridadeAsString();
			}
			return l.getSeveridade() == 0 ? "<html><b>" + l.getCampo() + "</b></html>" : l.getCampo();
		}
	}

	TabelaPendenciasItr() {
		super(new Modelo());
		configuraLayout();
	}

	/** Mostra as pendências. */
	void setPendencias(List<Pendencia> pendencias) {
		Modelo modelo = (Modelo) getModel();
		modelo.linhas.clear();
		modelo.linhas.addAll(LinhaPendencia.montaLinhas(pendencias));
		modelo.fireTableDataChanged();
	}

	List<LinhaPendencia> getLinhas() {
		return ((Modelo) getModel()).linhas;
	}

	/** A pendência da linha selecionada, ou null (linha de título ou nenhuma). */
	Pendencia getPendenciaSelecionada() {
		int linha = getSelectedRow();
		return linha < 0 ? null : getLinhas().get(linha).getPendencia();
	}

	@Override
	protected ObjetoNegocio obterDeclaracaoAberta() {
		return GerenciadorNavegacaoItr.getDeclaracao();
	}

	@Override
	protected void selecionarNodoArvore(String classeFicha, Pendencia pendencia) {
		if (classeFicha != null && GerenciadorNavegacaoItr.temDeclaracaoAberta()) {
			if (GerenciadorNavegacaoItr.abrirPainel(classeFicha)) {
				GerenciadorNavegacaoItr.getJanelaPrincipal2().selecionarComando(classeFicha);
			}
		}
	}
}
