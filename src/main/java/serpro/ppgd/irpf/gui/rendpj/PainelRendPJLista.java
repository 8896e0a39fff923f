package serpro.ppgd.irpf.gui.rendpj;

import javax.swing.table.TableColumnModel;

import serpro.ppgd.irpf.gui.AbaPainel;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.rendpj.ColecaoRendPJDependente;
import serpro.ppgd.irpf.rendpj.RendPJDependente;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

/**
 * A tab of the ficha "Rendimentos Tributáveis Recebidos de PJ": the titular's or the dependents'
 * incomes, one paying source a row; Incluir and Alterar open the income in PainelRendPJDetalhe.
 */
public class PainelRendPJLista extends PainelListaAb implements AbaPainel {

	private static final long serialVersionUID = 1L;

	private static final String[] TITULOS = { "Item", "CPF do dependente", "CPF/CNPJ da fonte pagadora", "Nome da fonte pagadora",
			"Rendimentos recebidos", "Contribui\u00e7\u00e3o previdenci\u00e1ria oficial", "Imposto retido na fonte", "13\u00ba sal\u00e1rio" };

	public PainelRendPJLista(Colecao colecao) {
		super(colecao);
	}

	private boolean isDependentes() {
		return getColecao() instanceof ColecaoRendPJDependente;
	}

	@Override
	protected InformacaoTableModel createModel() {
		return new ColecaoTableModel(getColecao(), TITULOS) {
			private static final long serialVersionUID = 1L;

			@Override
			public Informacao getInformacao(int linha, int coluna) {
				RendPJTitular rend = (RendPJTitular) ((Colecao) getColecao()).recuperarLista().get(linha);
				switch (coluna) {
				case 1: return rend instanceof RendPJDependente ? ((RendPJDependente) rend).getCpfDependente() : null;
				case 2: return rend.getNIFontePagadora();
				case 3: return rend.getNomeFontePagadora();
				case 4: return rend.getRendRecebidoPJ();
				case 5: return rend.getContribuicaoPrevOficial();
				case 6: return rend.getImpostoRetidoFonte();
				case 7: return rend.getDecimoTerceiro();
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
		return isDependentes() ? "RendPJDependentes" : "RendPJTitular";
	}

	/** The dependent's CPF shows only in the dependents' list. */
	@Override
	protected Integer[] getHiddenColumns() {
		return isDependentes() ? null : new Integer[] { 1 };
	}

	@Override
	protected ContainerTab criarDetalhe(Object item) {
		return new PainelRendPJDetalhe((RendPJTitular) item);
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
