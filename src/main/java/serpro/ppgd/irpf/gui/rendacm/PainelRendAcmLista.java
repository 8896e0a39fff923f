package serpro.ppgd.irpf.gui.rendacm;

import javax.swing.table.TableColumnModel;

import serpro.ppgd.irpf.gui.AbaPainel;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.rendacm.ColecaoRendAcmDependente;
import serpro.ppgd.irpf.rendacm.RendAcmDependente;
import serpro.ppgd.irpf.rendacm.RendAcmTitular;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

/**
 * A tab of the ficha "Rendimentos Recebidos Acumuladamente": the titular's or the dependents'
 * incomes, one a row; Incluir and Alterar open the income in PainelRendAcmDetalhe.
 */
public class PainelRendAcmLista extends PainelListaAb implements AbaPainel {

	private static final long serialVersionUID = 1L;

	private static final String[] TITULOS = { "Item", "CPF do dependente", "CPF/CNPJ da fonte pagadora", "Nome da fonte pagadora",
			"Rendimentos recebidos", "Op\u00e7\u00e3o de tributa\u00e7\u00e3o", "Imposto retido na fonte", "Imposto devido RRA" };

	public PainelRendAcmLista(Colecao colecao) {
		super(colecao);
	}

	private boolean isDependentes() {
		return getColecao() instanceof ColecaoRendAcmDependente;
	}

	@Override
	protected InformacaoTableModel createModel() {
		return new ColecaoTableModel(getColecao(), TITULOS) {
			private static final long serialVersionUID = 1L;

			@Override
			public Informacao getInformacao(int linha, int coluna) {
				RendAcmTitular rend = (RendAcmTitular) ((Colecao) getColecao()).recuperarLista().get(linha);
				switch (coluna) {
				case 1: return rend instanceof RendAcmDependente ? ((RendAcmDependente) rend).getCpfDependente() : null;
				case 2: return rend.getNiFontePagadora();
				case 3: return rend.getNomeFontePagadora();
				case 4: return rend.getRendRecebidos();
				case 5: return rend.getOpcaoTributacao();
				case 6: return rend.getImpostoRetidoFonte();
				case 7: return rend.getImpostoDevidoRRA();
				default: return super.getInformacao(linha, coluna);
				}
			}
		};
	}

	@Override
	protected void setColumnWidths() {
		TableColumnModel colunas = getOptions().getColumnModel();
		for (int i = 0; i < colunas.getColumnCount(); i++) {
			int modelo = colunas.getColumn(i).getModelIndex();
			colunas.getColumn(i).setPreferredWidth(modelo == 0 ? 30 : modelo == 3 ? 200 : 100);
		}
	}

	@Override
	protected String getHelpId() {
		return isDependentes() ? "RendAcmDependentes" : "RendAcmTitular";
	}

	/** The dependent's CPF shows only in the dependents' list. */
	@Override
	protected Integer[] getHiddenColumns() {
		return isDependentes() ? null : new Integer[] { 1 };
	}

	@Override
	protected ContainerTab criarDetalhe(Object item) {
		return new PainelRendAcmDetalhe((RendAcmTitular) item);
	}

	@Override
	public void excluir() {
		excluirSelecionados("rendimentos");
	}

	@Override
	public String getText() {
		return isDependentes() ? "Dependentes" : "Titular";
	}
}
