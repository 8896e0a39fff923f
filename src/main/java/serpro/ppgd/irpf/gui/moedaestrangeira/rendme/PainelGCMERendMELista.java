package serpro.ppgd.irpf.gui.moedaestrangeira.rendme;


import serpro.ppgd.irpf.gui.AbaPainel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.moedaestrangeira.PainelGCMELista;
import serpro.ppgd.irpf.moedaestrangeira.rendme.ItemDadosRendME;

/**
 * Tab "Moeda Estrangeira" of the foreign-currency screen: the items imported from GCME
 * received originally in foreign currency. Importar imports a GCME file, Abrir shows the selected
 * item, Excluir removes the selected items.
 */
public class PainelGCMERendMELista extends PainelGCMELista implements AbaPainel {

	private static final long serialVersionUID = 1L;

	public PainelGCMERendMELista(ContainerTab container) {
		super(DeclarationSaver.getDeclaracao().getMoedaEstrangeira().getRendAuferidosMoedaEstrangeira());
	}

	@Override
	public String getText() {
		return "Moeda Estrangeira";
	}

	/** Abrir: the detail of the selected item. */
	@Override
	protected ContainerTab criarDetalhe(Object item) {
		return new PainelGCMERendMEDetalhe((ItemDadosRendME) item);
	}

	/** Excluir: the selected items leave the declaration. */
	@Override
	public void excluir() {
		excluirENumerar(getText());
	}
}
