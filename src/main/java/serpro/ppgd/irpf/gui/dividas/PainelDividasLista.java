package serpro.ppgd.irpf.gui.dividas;

import javax.swing.ImageIcon;

import classes.IconLoader;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.dividas.Divida;
import serpro.ppgd.irpf.dividas.Dividas;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.negocio.Informacao;

/**
 * The ficha "D\u00edvidas e \u00d4nus Reais": the debts of the open declaration, one a row (code,
 * description, value at the end of both years), with the totals of both years under the list;
 * Incluir and Alterar open the debt in PainelDividasDetalhe.
 */
public class PainelDividasLista extends PainelListaAb {

	private static final long serialVersionUID = 1L;

	private static final String[] TITULOS = { "Item", "C\u00f3d.", "Discrimina\u00e7\u00e3o", "31/12 do ano anterior (R$)",
			"31/12 do ano-calend\u00e1rio (R$)" };

	public PainelDividasLista() {
		Dividas dividas = getDividas();
		adicionarTotais(dividas.getTotalExercicioAnterior(), dividas.getTotalExercicioAtual());
	}

	@Override
	protected InformacaoTableModel createModel() {
		return new ColecaoTableModel(IRPFFacade.getInstancia().getDividas(), TITULOS, 1) {
			private static final long serialVersionUID = 1L;

			@Override
			public Informacao getInformacao(int linha, int coluna) {
				Divida divida = (Divida) ((Dividas) getColecao()).recuperarLista().get(linha);
				switch (coluna) {
				case 1:
					return divida.getCodigo();
				case 2:
					return divida.getDiscriminacao();
				case 3:
					return divida.getValorExercicioAnterior();
				case 4:
					return divida.getValorExercicioAtual();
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
		return "ficha_dividas";
	}

	private Dividas getDividas() {
		return (Dividas) ((ColecaoTableModel) getOptions().getModel()).getColecao();
	}

	@Override
	protected ContainerTab criarDetalhe(Object item) {
		return new PainelDividasDetalhe((Divida) item);
	}

	@Override
	public void excluir() {
		excluirSelecionados(getTitulo());
	}

	@Override
	public String getTitulo() {
		return "D\u00edvidas e \u00d4nus Reais";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_dividas.png");
	}
}
