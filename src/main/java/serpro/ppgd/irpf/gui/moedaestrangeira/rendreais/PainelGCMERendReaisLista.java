package serpro.ppgd.irpf.gui.moedaestrangeira.rendreais;


import serpro.ppgd.irpf.gui.AbaPainel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.moedaestrangeira.PainelGCMELista;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ItemDadosRendReais;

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
	public String getText() {
		return "Reais";
	}

	/** Abrir: the detail of the selected item. */
	@Override
	protected ContainerTab criarDetalhe(Object item) {
		return new PainelGCMERendReaisDetalhe((ItemDadosRendReais) item);
	}

	/** Excluir: the selected items leave the declaration. */
	@Override
	public void excluir() {
		excluirENumerar(getText());
	}
}
