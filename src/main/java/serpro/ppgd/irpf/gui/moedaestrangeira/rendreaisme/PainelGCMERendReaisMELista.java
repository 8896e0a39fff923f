package serpro.ppgd.irpf.gui.moedaestrangeira.rendreaisme;


import serpro.ppgd.irpf.gui.AbaPainel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.moedaestrangeira.PainelGCMELista;
import serpro.ppgd.irpf.moedaestrangeira.rendreaisme.ItemDadosRendReaisME;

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
	public String getText() {
		return "Reais e Moeda Estrangeira";
	}

	/** Abrir: the detail of the selected item. */
	@Override
	protected ContainerTab criarDetalhe(Object item) {
		return new PainelGCMERendReaisMEDetalhe((ItemDadosRendReaisME) item);
	}

	/** Excluir: the selected items leave the declaration. */
	@Override
	public void excluir() {
		excluirENumerar(getText());
	}
}
