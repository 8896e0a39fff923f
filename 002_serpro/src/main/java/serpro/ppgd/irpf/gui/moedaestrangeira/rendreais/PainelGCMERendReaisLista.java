package serpro.ppgd.irpf.gui.moedaestrangeira.rendreais;


import javax.swing.table.TableColumnModel;

import classes.IconLoader;
import serpro.ppgd.irpf.gui.AbaPainel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.moedaestrangeira.PainelGCMELista;
import serpro.ppgd.irpf.gui.moedaestrangeira.rendreaisme.TabelaRendReaisME;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ItemDadosRendReais;
import serpro.ppgd.negocio.Colecao;

/**
 * Tab "Reais" of the foreign-currency screen: the items imported from GCME
 * received in reais. Importar imports a GCME file, Abrir shows the selected
 * item, Excluir removes the selected items.
 */
public class PainelGCMERendReaisLista extends PainelGCMELista implements AbaPainel {

	private static final long serialVersionUID = 1L;

	public PainelGCMERendReaisLista(ContainerTab container) {
		super(DeclarationSaver.getDeclaracao().getMoedaEstrangeira().getRendAuferidosReais());
	}

	@Override
	protected InformacaoTableModel createModel() {
		return new TabelaRendReaisME(getColecao());
	}

	@Override
	protected void setColumnWidths() {
		TableColumnModel colunas = getOptions().getColumnModel();
		colunas.getColumn(0).setPreferredWidth(10);
		colunas.getColumn(1).setPreferredWidth(380);
		colunas.getColumn(2).setPreferredWidth(80);
	}

	@Override
	public String getText() {
		return "Reais";
	}

	/** Abrir: the detail of the selected item. */
	@Override
	public void editar() {
		int linha = getOptions().getSelectedRow();
		if (linha < 0) {
			IconLoader.exibirMensagemErro("ErroSelecioneItem");
			return;
		}
		Colecao colecao = (Colecao) ((InformacaoTableModel) getOptions().getModel()).getColecao();
		ItemDadosRendReais item = (ItemDadosRendReais) colecao.recuperarLista().get(getOptions().convertRowIndexToModel(linha));
		DeclarationSaver.exibirPainel(new PainelGCMERendReaisDetalhe(item));
	}

	/** Excluir: the selected items leave the declaration. */
	@Override
	public void excluir() {
		excluirENumerar(getText());
	}
}
