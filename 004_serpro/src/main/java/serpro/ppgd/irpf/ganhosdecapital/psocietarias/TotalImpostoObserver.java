/*
 * Recomputes the declaration's total income tax withheld at source on capital gains by summing the
 * consolidated withheld amount of every entry in the collection. It fires on collection changes,
 * on any entry's withheld-tax field, and directly from ColecaoPSocietarias.calculaTotal.
 */
package serpro.ppgd.irpf.ganhosdecapital.psocietarias;

import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ValorMonetario;
import serpro.ppgd.irpf.gui.AppController;
import serpro.ppgd.negocio.Observador;

final class TotalImpostoObserver extends Observador {
	private ColecaoPSocietarias colecao;

	TotalImpostoObserver(ColecaoPSocietarias colecao) {
		super();
		this.colecao = colecao;
	}

	public final void notifica(Object origem, String propriedade, Object valorAnterior, Object valorNovo) {
		ValorMonetario totalImpostoRetidoFonte = new ValorMonetario();
		
		List lista = colecao.recuperarLista();
		
		Enumeration e = Collections.enumeration(lista);
		
		while (e.hasMoreElements()) {
			ItemDadosPSocietarias item = (ItemDadosPSocietarias)e.nextElement();
			// Each entry's consolidated withheld amount is appended to a new ValorMonetario; with
			// no entries, nothing is appended.
			totalImpostoRetidoFonte.append('+',item.getConsolidacao().getImpRetidoFonte());
		}

		// While the application runs, the total goes to the collection's own declaration.
		// Otherwise it is written only when the origin is a DeclaracaoIRPF, as in
		// calculaTotal(irpf), and is dropped for any other origin.
		if (AppController.isAplicacaoEmExecucao()) {
			((DeclaracaoIRPF)colecao.declaracaoRef.get()).getGanhosDeCapital().getTotalImpostoRetidoFonteSobreGanhosCapital().setConteudo(totalImpostoRetidoFonte);
		} else {
			if (origem != null && origem instanceof DeclaracaoIRPF) {
				((DeclaracaoIRPF)origem).getGanhosDeCapital().getTotalImpostoRetidoFonteSobreGanhosCapital().setConteudo(totalImpostoRetidoFonte);
			}			
		}
	}
}
