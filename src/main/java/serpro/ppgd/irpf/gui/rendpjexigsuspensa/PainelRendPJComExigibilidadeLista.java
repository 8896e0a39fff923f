package serpro.ppgd.irpf.gui.rendpjexigsuspensa;

import javax.swing.table.TableColumnModel;

import serpro.ppgd.irpf.gui.AbaPainel;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.rendpjexigibilidade.ColecaoRendPJComExigibilidadeDependente;
import serpro.ppgd.irpf.rendpjexigibilidade.RendPJComExigibilidadeDependente;
import serpro.ppgd.irpf.rendpjexigibilidade.RendPJComExigibilidadeTitular;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

/**
 * A tab of the ficha "Rendimentos Tributáveis de PJ (Imposto com Exigibilidade Suspensa)": the
 * titular's or the dependents' incomes, one paying source a row; Incluir and Alterar open the income
 * in PainelRendPJComExigibilidadeDetalhe.
 */
public class PainelRendPJComExigibilidadeLista extends PainelListaAb implements AbaPainel {

	private static final long serialVersionUID = 1L;

	private static final String[] TITULOS = { "Item", "CPF do dependente", "CPF/CNPJ da fonte pagadora", "Nome da fonte pagadora",
			"Rendimentos tribut\u00e1veis", "Dep\u00f3sito judicial do imposto" };

	public PainelRendPJComExigibilidadeLista(Colecao colecao) {
		super(colecao);
	}

	private boolean isDependentes() {
		return getColecao() instanceof ColecaoRendPJComExigibilidadeDependente;
	}

	@Override
	protected InformacaoTableModel createModel() {
		return new ColecaoTableModel(getColecao(), TITULOS) {
			private static final long serialVersionUID = 1L;

			@Override
			public Informacao getInformacao(int linha, int coluna) {
				RendPJComExigibilidadeTitular rend = (RendPJComExigibilidadeTitular) ((Colecao) getColecao()).recuperarLista().get(linha);
				switch (coluna) {
				case 1: return rend instanceof RendPJComExigibilidadeDependente ? ((RendPJComExigibilidadeDependente) rend).getCpfDependente() : null;
				case 2: return rend.getNIFontePagadora();
				case 3: return rend.getNomeFontePagadora();
				case 4: return rend.getRendExigSuspensa();
				case 5: return rend.getDepositoJudicial();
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
		return isDependentes() ? "RendPJComExigibilidadeDependentes" : "RendPJComExigibilidadeTitular";
	}

	/** The dependent's CPF shows only in the dependents' list. */
	@Override
	protected Integer[] getHiddenColumns() {
		return isDependentes() ? null : new Integer[] { 1 };
	}

	@Override
	protected ContainerTab criarDetalhe(Object item) {
		return new PainelRendPJComExigibilidadeDetalhe((RendPJComExigibilidadeTitular) item);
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
