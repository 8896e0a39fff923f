/*
 * Handles selection of the desconto simplificado radio item. It clears
 * ObservadorModeloDeclaracao.ativo and hands the event to DeclarationSaver.handleTypeChange. It
 * then checks the panel now on screen, and if that panel is one of the three listed types, it
 * switches to the tax calculation panel.
 */
package serpro.ppgd.irpf.gui.comparativo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import serpro.ppgd.irpf.ObservadorModeloDeclaracao;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.eca.PainelEstatutoCriancaAdolescenteDetalhe;
import serpro.ppgd.irpf.gui.eca.PainelEstatutoCriancaAdolescenteLista;
import serpro.ppgd.irpf.gui.resumo.PainelCalculoImposto;
import serpro.ppgd.irpf.gui.resumo.PainelRendimentosTributaveisDeducoes;

final class DescontoSimplificadoActionListener implements ActionListener {

	@SuppressWarnings("unused")
	private PainelComparativoAuxiliar auxiliar;

	DescontoSimplificadoActionListener(PainelComparativoAuxiliar auxiliar) {
		this.auxiliar = auxiliar;
	}

	@Override
	public final void actionPerformed(ActionEvent ae) {
		ObservadorModeloDeclaracao.ativo = false;
    DeclarationSaver.handleTypeChange(ae, null);

    // panels without meaning in the simplified declaration are replaced by the tax calculation panel
    if (DeclarationSaver.getCurrentPanel() instanceof PainelRendimentosTributaveisDeducoes || DeclarationSaver.getCurrentPanel() instanceof PainelEstatutoCriancaAdolescenteLista || DeclarationSaver.getCurrentPanel() instanceof PainelEstatutoCriancaAdolescenteDetalhe) {
      // Both calls take the same class name, so the panel on display and the screen commands stay
      // in step.
      DeclarationSaver.exibirPainel(PainelCalculoImposto.class.getName());
      DeclarationSaver.atualizarComandosTelas(PainelCalculoImposto.class.getName());
    }
	}

}
