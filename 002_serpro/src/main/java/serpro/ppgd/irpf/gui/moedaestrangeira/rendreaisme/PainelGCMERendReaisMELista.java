package serpro.ppgd.irpf.gui.moedaestrangeira.rendreaisme;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableColumnModel;

import classes.IconLoader;
import serpro.ppgd.app.acoes.ImportarMoedaEstrangeiraAction;
import serpro.ppgd.irpf.gui.AbaPainel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.SortableTable;
import serpro.ppgd.irpf.gui.moedaestrangeira.PainelGCMELista;
import serpro.ppgd.irpf.moedaestrangeira.rendreaisme.ColecaoRendReaisME;
import serpro.ppgd.irpf.moedaestrangeira.rendreaisme.ItemDadosRendReaisME;
import serpro.ppgd.negocio.Colecao;

/**
 * Tab "Reais e Moeda Estrangeira" of the foreign-currency screen: the items imported from GCME
 * received in reais and in foreign currency. Importar imports a GCME file, Abrir shows the selected
 * item, Excluir removes the selected items.
 */
public class PainelGCMERendReaisMELista extends PainelGCMELista implements AbaPainel {

	private static final long serialVersionUID = 1L;

	public PainelGCMERendReaisMELista(ContainerTab container) {
		super(DeclarationSaver.getDeclaracao().getMoedaEstrangeira().getRendAuferidosReaisMoedaEstrangeira());
	}

	@Override
	protected InformacaoTableModel createModel() {
		return new TabelaRendReaisME((ColecaoRendReaisME) getColecao());
	}

	@Override
	protected SortableTable createTable(InformacaoTableModel model, int tipo, Integer[] hiddenColumns) {
		return new SortableTable(model, tipo, hiddenColumns);
	}

	@Override
	protected void setColumnWidths() {
		TableColumnModel colunas = getOptions().getColumnModel();
		colunas.getColumn(0).setPreferredWidth(10);
		colunas.getColumn(1).setPreferredWidth(380);
		colunas.getColumn(2).setPreferredWidth(80);
	}

	@Override
	protected String getHelpId() {
		return "MoedaEstrangeira";
	}

	@Override
	protected int getTipo() {
		return 0;
	}

	@Override
	protected Integer[] getHiddenColumns() {
		return null;
	}

	@Override
	public String getText() {
		return "Reais e Moeda Estrangeira";
	}

	/** Importar: the items of a GCME file come into the declaration. */
	@Override
	public void incluir(ActionEvent evento) {
		new ImportarMoedaEstrangeiraAction().executarAcao(evento);
		numerarItens();
		refresh();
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
		ItemDadosRendReaisME item = (ItemDadosRendReaisME) colecao.recuperarLista().get(getOptions().convertRowIndexToModel(linha));
		DeclarationSaver.exibirPainel(new PainelGCMERendReaisMEDetalhe(item));
	}

	/** Excluir: the selected items leave the declaration. */
	@Override
	public void excluir() {
		int[] linhas = getOptions().getSelectedRows();
		if (linhas.length == 0) {
			IconLoader.exibirMensagemErro("ErroSelecioneItem");
			return;
		}
		if (IconLoader.confirmar("ConfirmaExcluirItens1", new String[] { getText() })) {
			Colecao colecao = (Colecao) ((InformacaoTableModel) getOptions().getModel()).getColecao();
			List<Object> itens = new ArrayList<Object>();
			for (int linha : linhas) {
				itens.add(colecao.recuperarLista().get(getOptions().convertRowIndexToModel(linha)));
			}
			for (Object item : itens) {
				colecao.remove(item);
			}
			numerarItens();
			refresh();
		}
	}
}
