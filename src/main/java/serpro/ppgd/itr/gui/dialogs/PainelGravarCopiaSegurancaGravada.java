package serpro.ppgd.itr.gui.dialogs;

import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.gui.DeclaracaoTableModel;

/** Escolha das declarações a gravar para entrega à RFB (.DEC) e da pasta (a das gravadas). */
public class PainelGravarCopiaSegurancaGravada extends PainelGravarCopiaSeguranca {

	private static final long serialVersionUID = 1L;

	public PainelGravarCopiaSegurancaGravada() {
		this(null);
	}

	public PainelGravarCopiaSegurancaGravada(IdentificadorDeclaracao idDec) {
		super(new DeclaracaoTableModel(ITRFacade.getListaIdDeclaracoes().itens()), "Selecione as declarações a gravar para entrega:",
				ITRFacade.obterPastaPadraoGravadas(), idDec);
	}
}
