/*
 * Prints a DARF. With a declaration selected, it saves the declaration, prints it directly by its
 * identifier, and closes it when printing was not cancelled and the
 * aplicacao.impressao.fechar.declaracao property is true. Without a selection, it opens the DARF
 * print dialog instead.
 */
package serpro.ppgd.app.acoes;

import classes.AppUtil;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.ComparativoUtil;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirDARF2;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class ImprimirDarfAction extends ActionAb {

	private static final long serialVersionUID = 1L;
	
	public void executarAcao(ActionEvent e) {
		try {
			
			String fecharAplicacaoStr = FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao");
		    // Boolean.valueOf returns false for a missing property or any text other than "true"
		    // ignoring case, so the declaration stays open by default.
		    boolean fecharAplicacao = Boolean.valueOf(fecharAplicacaoStr);

		    if (ComparativoUtil.isDeclaracaoSelecionada()) {
		    	ComparativoUtil.gravarDeclaracao();
				PainelImprimirDARF2.imprimir(ComparativoUtil.getDeclaracaoSelecionada().getIdentificadorDeclaracao(), true, false);

				if (!PainelImprimirDARF2.isCancelled() && fecharAplicacao) {
					ComparativoUtil.fecharDeclaracao();
				}
			} else {
				PainelImprimirDARF2 p = new PainelImprimirDARF2();
				AppUtil.exibirDialogo(p, true, "Impressão do Darf", false);
			}

		} catch (Exception ex) {
			ComparativoUtil.tratarExcecao(ex);
		}
	}
	
	@Override
	public boolean isDesabilitadoVersaoBeta() {
		return true;
	}
	
}
