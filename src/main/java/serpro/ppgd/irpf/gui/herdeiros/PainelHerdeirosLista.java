package serpro.ppgd.irpf.gui.herdeiros;

import javax.swing.ImageIcon;

import classes.IconLoader;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.herdeiros.Herdeiro;
import serpro.ppgd.irpf.herdeiros.Herdeiros;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.negocio.Informacao;

/**
 * The ficha "Herdeiros/Meeiro" of a final espólio declaration: the heirs, legatees and the meeiro,
 * one a row (CPF/CNPJ, name); Incluir and Alterar open the heir in PainelHerdeirosDetalhe.
 */
public class PainelHerdeirosLista extends PainelListaAb {

	private static final long serialVersionUID = 1L;

	private static final String[] TITULOS = { "Item", "CPF/CNPJ", "Nome" };

	@Override
	protected InformacaoTableModel createModel() {
		return new ColecaoTableModel(IRPFFacade.getInstancia().getDeclaracao().getHerdeiros(), TITULOS) {
			private static final long serialVersionUID = 1L;

			@Override
			public Informacao getInformacao(int linha, int coluna) {
				Herdeiro herdeiro = (Herdeiro) ((Herdeiros) getColecao()).recuperarLista().get(linha);
				switch (coluna) {
				case 1:
					return herdeiro.getNiHerdeiro();
				case 2:
					return herdeiro.getNome();
				default:
					return super.getInformacao(linha, coluna);
				}
			}
		};
	}

	@Override
	protected void setColumnWidths() {
		larguras(30, 140, 350);
	}

	@Override
	protected String getHelpId() {
		return "ficha_herdeiros";
	}

	private Herdeiros getHerdeiros() {
		return (Herdeiros) ((ColecaoTableModel) getOptions().getModel()).getColecao();
	}

	@Override
	protected ContainerTab criarDetalhe(Object item) {
		return new PainelHerdeirosDetalhe((Herdeiro) item);
	}

	@Override
	public void excluir() {
		excluirSelecionados("Herdeiros/Meeiro");
	}

	@Override
	public String getTitulo() {
		return "Herdeiros/Meeiro";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/DE_herdeiros.png");
	}
}
