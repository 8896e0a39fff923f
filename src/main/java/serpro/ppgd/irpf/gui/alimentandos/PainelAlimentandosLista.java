package serpro.ppgd.irpf.gui.alimentandos;

import javax.swing.ImageIcon;

import classes.IconLoader;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.irpf.alimentandos.Alimentandos;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.negocio.Informacao;

/**
 * The ficha "Alimentandos": the people the holder pays alimony to, one a row (name); Incluir and
 * Alterar open the alimentando in PainelAlimentandosDetalhe.
 */
public class PainelAlimentandosLista extends PainelListaAb {

	private static final long serialVersionUID = 1L;

	private static final String[] TITULOS = { "Item", "Nome" };

	@Override
	protected InformacaoTableModel createModel() {
		return new ColecaoTableModel(IRPFFacade.getInstancia().getAlimentandos(), TITULOS) {
			private static final long serialVersionUID = 1L;

			@Override
			public Informacao getInformacao(int linha, int coluna) {
				Alimentando alimentando = (Alimentando) ((Alimentandos) getColecao()).recuperarLista().get(linha);
				switch (coluna) {
				case 1:
					return alimentando.getNome();
				default:
					return super.getInformacao(linha, coluna);
				}
			}
		};
	}

	@Override
	protected void setColumnWidths() {
		larguras(30, 450);
	}

	@Override
	protected String getHelpId() {
		return "ficha_alimentandos";
	}

	private Alimentandos getAlimentandos() {
		return (Alimentandos) ((ColecaoTableModel) getOptions().getModel()).getColecao();
	}

	@Override
	protected ContainerTab criarDetalhe(Object item) {
		return new PainelAlimentandosDetalhe((Alimentando) item);
	}

	@Override
	public void excluir() {
		excluirSelecionados("Alimentandos");
	}

	@Override
	public String getTitulo() {
		return "Alimentandos";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_aliment.png");
	}
}
