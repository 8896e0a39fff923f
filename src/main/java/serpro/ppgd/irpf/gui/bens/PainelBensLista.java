package serpro.ppgd.irpf.gui.bens;

import javax.swing.ImageIcon;

import classes.IconLoader;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.bens.Bens;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.negocio.Informacao;

/**
 * The ficha "Declara\u00e7\u00e3o de Bens e Direitos": the assets of the open declaration, one a row (code,
 * description, value at the end of both years), with the totals of both years under the list;
 * Incluir and Alterar open the asset in PainelBensDetalhe.
 */
public class PainelBensLista extends PainelListaAb {

	private static final long serialVersionUID = 1L;

	private static final String[] TITULOS = { "Item", "C\u00f3d.", "Discrimina\u00e7\u00e3o", "31/12 do ano anterior (R$)",
			"31/12 do ano-calend\u00e1rio (R$)" };

	public PainelBensLista() {
		Bens bens = getBens();
		adicionarTotais(bens.getTotalExercicioAnterior(), bens.getTotalExercicioAtual());
	}

	@Override
	protected InformacaoTableModel createModel() {
		return new ColecaoTableModel(IRPFFacade.getInstancia().getBens(), TITULOS, 1) {
			private static final long serialVersionUID = 1L;

			@Override
			public Informacao getInformacao(int linha, int coluna) {
				Bem bem = (Bem) ((Bens) getColecao()).recuperarLista().get(linha);
				switch (coluna) {
				case 1:
					return bem.getCodigo();
				case 2:
					return bem.getDiscriminacao();
				case 3:
					return bem.getValorExercicioAnterior();
				case 4:
					return bem.getValorExercicioAtual();
				default:
					return super.getInformacao(linha, coluna);
				}
			}
		};
	}

	@Override
	protected void setColumnWidths() {
		larguras(30, 30, 330, 130, 130);
	}

	@Override
	protected String getHelpId() {
		return "ficha_bens";
	}

	private Bens getBens() {
		return (Bens) ((ColecaoTableModel) getOptions().getModel()).getColecao();
	}

	@Override
	protected ContainerTab criarDetalhe(Object item) {
		return new PainelBensDetalhe((Bem) item);
	}

	@Override
	public void excluir() {
		excluirSelecionados(getTitulo());
	}

	@Override
	public String getTitulo() {
		return "Bens e Direitos";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_bens.png");
	}
}
