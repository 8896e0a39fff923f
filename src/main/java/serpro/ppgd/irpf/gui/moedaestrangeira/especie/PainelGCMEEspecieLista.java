package serpro.ppgd.irpf.gui.moedaestrangeira.especie;


import javax.swing.ImageIcon;

import classes.IconLoader;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.moedaestrangeira.PainelGCMELista;
import serpro.ppgd.irpf.moedaestrangeira.especie.ColecaoEspecie;
import serpro.ppgd.irpf.moedaestrangeira.especie.ItemDadosEspecie;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Informacao;

/**
 * The screen "Moeda Estrangeira - Espécie": the items of gains on foreign currency in cash
 * imported from GCME, one a row (item, CPF, capital gain), read-only. Importar imports a GCME
 * file, Excluir removes the selected items; the gains go to the exclusive-taxation ficha.
 */
public class PainelGCMEEspecieLista extends PainelGCMELista {

	private static final long serialVersionUID = 1L;

	private static final String[] TITULOS = { "Item", "CPF", "Ganho de capital" };

	public PainelGCMEEspecieLista() {
		super(DeclarationSaver.getDeclaracao().getMoedaEstrangeira().getEspecie());
		// An item holds no more than its row shows: there is nothing to open.
		getToolbar().getBotaoAlterar().setVisible(false);
	}

	@Override
	protected InformacaoTableModel createModel() {
		return new ColecaoTableModel(getColecao(), TITULOS) {
			private static final long serialVersionUID = 1L;

			@Override
			public Informacao getInformacao(int linha, int coluna) {
				ItemDadosEspecie item = (ItemDadosEspecie) ((ColecaoEspecie) getColecao()).recuperarLista().get(linha);
				switch (coluna) {
				case 0:
					return item.getNumeroItem();
				case 1:
					return item.getCpf();
				case 2:
					return item.getGanhoCapital();
				default:
					return null;
				}
			}
		};
	}

	@Override
	protected void setColumnWidths() {
		larguras(40, 150, 150);
	}

	/** The row shows the whole item. */
	@Override
	public void editar() {
	}

	/** Excluir: the selected items leave the declaration, and their gains the exclusive-taxation ficha. */
	@Override
	public void excluir() {
		if (excluirSelecionados(getTitulo())) {
			((ColecaoEspecie) getColecao()).calculaTotal(DeclarationSaver.getDeclaracao());
			numerarItens();
			refresh();
		}
	}

	@Override
	public String getTitulo() {
		return "Moeda Estrangeira - Esp\u00e9cie";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/ME_especie.png");
	}

	@Override
	public String getMensagem() {
		return "<html>Os dados de Moeda Estrangeira em Esp\u00e9cie devem ser preenchidos por meio do programa Ganhos de Capital Moeda Estrangeira "
				+ ConstantesGlobais.EXERCICIO_ANTERIOR + " (GCME" + ConstantesGlobais.EXERCICIO_ANTERIOR
				+ ") e, em seguida, feita a importa\u00e7\u00e3o para esta declara\u00e7\u00e3o.</html>";
	}

	@Override
	public boolean possuiMensagem() {
		return true;
	}
}
